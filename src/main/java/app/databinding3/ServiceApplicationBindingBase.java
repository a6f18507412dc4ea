/*
 * Abstract base that holds the service application layout's submit button, three images, card
 * layout and three text views as public final fields, set once by the constructor. It also
 * declares mServiceApplication, the click handler that ServiceApplicationBinding stores in
 * setServiceApplication and reads in executeBindings when it wires the click listeners.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ServiceApplicationBindingBase extends ViewDataBinding {
  // views
  public final android.widget.Button submitButton;
  public final android.widget.ImageView counterImage;
  public final android.widget.ImageView frontImage;
  public final android.widget.ImageView holdImage;
  public final android.widget.LinearLayout cardLayout;
  public final android.widget.TextView tvIdNo;
  public final android.widget.TextView tvRealName;
  public final android.widget.TextView tvNameCard;
  // variables
  public com.norrinex.patient2qbj.main.ServiceApplicationActivity.ServiceApplicationClickHandler mServiceApplication;

  public ServiceApplicationBindingBase(Object bindingComponent, View root, int localFieldCount
    , android.widget.Button submitButton
    , android.widget.ImageView counterImage
    , android.widget.ImageView frontImage
    , android.widget.ImageView holdImage
    , android.widget.LinearLayout cardLayout
    , android.widget.TextView tvIdNo
    , android.widget.TextView tvRealName
    , android.widget.TextView tvNameCard
  ) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.counterImage = counterImage;
    this.frontImage = frontImage;
    this.holdImage = holdImage;
    this.cardLayout = cardLayout;
    this.tvIdNo = tvIdNo;
    this.tvRealName = tvRealName;
    this.tvNameCard = tvNameCard;
  }
  /**
   * The concrete binding stores the handler here and marks it dirty, so the next pass rewires the
   * listeners.
   */
  public abstract void setServiceApplication(com.norrinex.patient2qbj.main.ServiceApplicationActivity.ServiceApplicationClickHandler ServiceApplication);

}
