package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a report confirmation layout bound to a ReportViewModel through setReport.
 */
public abstract class ConfirmOrderReportBindingBase extends ViewDataBinding {
  // views
  public final ConstraintLayout rootLayout;
  public final android.widget.TextView nameText;
  public final android.widget.TextView timeText;
  public final android.widget.TextView resultText;
  public final android.widget.TextView remarkText;
  // variables
  public com.norrinex.patient2qbj.main.ConfirmOrderReportActivity.ReportViewModel mReport;

  /**
   * Parameters are positional, so a subclass must pass its views in exactly this order.
   */
  public ConfirmOrderReportBindingBase(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout rootLayout
    , android.widget.ImageView logoImage
    , android.widget.TextView nameText
    , android.widget.TextView timeText
    , android.widget.TextView resultText
    , android.widget.TextView remarkText
    , android.widget.TextView amountText
    , android.widget.TextView dateText
    , android.widget.TextView statusText
    , android.widget.TextView noteText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.resultText = resultText;
    this.remarkText = remarkText;
  }
  public abstract void setReport(com.norrinex.patient2qbj.main.ConfirmOrderReportActivity.ReportViewModel Report);

}
