/*
 * Abstract base for a confirm-order report binding: it stores the address container and four text
 * views passed to its constructor as public final fields and declares mReport to hold the report
 * model.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmOrderReportBindingBase extends ViewDataBinding {
  // views
  public final ConstraintLayout layoutAddress;
  public final android.widget.TextView tvReceiver;
  public final android.widget.TextView tvAddress;
  public final android.widget.TextView resultText;
  public final android.widget.TextView remarkText;
  // variables
  public com.norrinex.patient2qbj.main.ConfirmOrderReportActivity.ConfirmOrderReportViewModel mReport;

  /**
   * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  public ConfirmOrderReportBindingBase(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout layoutAddress
    , android.widget.ImageView logoImage
    , android.widget.TextView tvReceiver
    , android.widget.TextView tvAddress
    , android.widget.TextView resultText
    , android.widget.TextView remarkText
    , android.widget.TextView amountText
    , android.widget.TextView dateText
    , android.widget.TextView statusText
    , android.widget.TextView noteText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.layoutAddress = layoutAddress;
    this.tvReceiver = tvReceiver;
    this.tvAddress = tvAddress;
    this.resultText = resultText;
    this.remarkText = remarkText;
  }
  /**
   * Abstract setter for the report model; mReport above is the field declared to hold it.
   */
  public abstract void setReport(com.norrinex.patient2qbj.main.ConfirmOrderReportActivity.ConfirmOrderReportViewModel Report);

}
