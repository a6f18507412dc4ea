/*
 * Declares the payment-detail views that subclasses bind, plus the click handler they attach.
 * Subclasses pass every looked-up view to the constructor, which keeps an avatar, three rows and
 * five text views under positional names. PaymentDetailsBinding implements setHandler by storing
 * the handler in paymentDetails and rebinding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.norrinex.module_mine.activity.OrderOutpatientPaymentDetailsActivity;

public abstract class PaymentDetailsBaseBinding extends ViewDataBinding {

  public PaymentDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
      Guideline guideline1, ImageView ivStatus, ImageView ivAvatar, LinearLayout llDoctorDeptOrganizationInfo,
      LinearLayout llAdviceSource, LinearLayout mbBu, LinearLayout llViewOne, LinearLayout llPaysum, TextView
      tvDoctorName, TextView tvDeptOrganization, TextView tvOrganization, TextView tvPostName, TextView tvDept,
      TextView tvOrderIdTitle, TextView tvOrderId, TextView tvAdviceSource, TextView tvAdviceSourceTip, TextView
      tvCreateTime, TextView tvCreateTimeTip, TextView tvStatus, TextView tvStatusTip, TextView tvVisitingTime, View
      view) {
    super(_bindingComponent, _root, _localFieldCount);
    // Positional mapping: firstRow is llDoctorDeptOrganizationInfo, secondRow llAdviceSource and
    // thirdRow mbBu. firstText to fifthText are tvDoctorName, tvDept, tvOrderId, tvStatus and
    // tvStatusTip.
    this.avatarView = ivAvatar;
    this.firstRow = llDoctorDeptOrganizationInfo;
    this.secondRow = llAdviceSource;
    this.thirdRow = mbBu;
    this.firstText = tvDoctorName;
    this.secondText = tvDept;
    this.thirdText = tvOrderId;
    this.fourthText = tvStatus;
    this.fifthText = tvStatusTip;
  }

  /**
   * In PaymentDetailsBinding this is reached through setVariable for BR.listener as well as by
   * direct calls.
   */
  public abstract void setHandler(@Nullable OrderOutpatientPaymentDetailsActivity
      .ClickHandler paymentDetails);

  /**
   * In PaymentDetailsBinding a null value leaves the bound views with no click listener.
   */
  @Nullable public OrderOutpatientPaymentDetailsActivity.ClickHandler paymentDetails;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;
  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;
}
