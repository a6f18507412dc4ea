/*
 * Exposes the views of an inpatient recharge order detail layout as final fields, along with a
 * click presenter. The subclass stores the presenter in mPresenter and reads it when it wires
 * click listeners during a rebind.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.module_mine.activity.OrderInpatientRechargeDetailsActivity;

public abstract class OrderInpatientRechargeDetailsBinding extends ViewDataBinding {
  /**
   * Written by setPresenter and read once in each executeBindings. When it is null, the clickable
   * views end up with no listener.
   */
  public OrderInpatientRechargeDetailsActivity.InpatientRechargeClickHandler mPresenter;

  public final ImageView ivArrow;

  public final LinearLayout llSerialNumber;

  public final TextView tvTitle;

  public final TextView tvCreateTime;

  public final TextView tvDeptName;

  public final TextView tvOrderAmount;

  public final TextView tvOrderId;

  public final TextView tvPatientInfo;

  public final TextView tvPayMethod;

  public final TextView tvPayTime;

  public final TextView tvSerialNumber;

  public final TextView tvStatus;
  /**
   * Filled from the tvInpatientStatus constructor argument, not from a parameter with its own
   * name.
   */
  public final TextView tvOrderStatus;

  /**
   * The subclass passes views in exactly this parameter order and casts each one first, so a slot
   * holding the wrong view type fails at that cast.
   */
  public OrderInpatientRechargeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, LinearLayout llSerialNumber, LinearLayout llView1,
      LinearLayout llView3, TextView tvTitle, TextView tvCreateTime, TextView tvDeptName,
      TextView tvInpatientStatus, TextView tvOrderAmount, TextView tvOrderId, TextView tvPatientInfo,
      TextView tvPayMethod, TextView tvPayTime, TextView tvSerialNumber, TextView tvStatus,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llSerialNumber = llSerialNumber;
    this.tvTitle = tvTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvDeptName = tvDeptName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPayMethod = tvPayMethod;
    this.tvPayTime = tvPayTime;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvOrderStatus = tvInpatientStatus;
  }

  public abstract void setPresenter(
      OrderInpatientRechargeDetailsActivity.InpatientRechargeClickHandler presenter);
}
