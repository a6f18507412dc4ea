/*
 * Exposes the views of a patient profile screen as final fields, together with the menu click
 * handler that the subclass stores in mPresenter. The subclass constructor fills every field from
 * its bindings array. A rebind then attaches one listener that wraps mPresenter to most of those
 * views, and all of them report to that single handler.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mine.fragment.MineFragment;

public abstract class PatientCenterBinding extends ViewDataBinding {
  /**
   * Set by setPresenter and read once in each executeBindings. When it is null, the clickable
   * views are left without a listener.
   */
  public MineFragment.MenuClickHandler mPresenter;

  public final ImageView ivAvatar;

  public final ImageView ivSettings;

  public final LinearLayout llCollection;

  public final LinearLayout llFamily;

  public final LinearLayout llFollow;

  public final LinearLayout llOrder;

  public final LinearLayout llPrescription;

  public final RecyclerView rvMedicalCard;

  public final TextView tvAddress;

  public final TextView tvCardInfo;

  public final TextView tvCardNo;

  /**
   * The count views, tvNote and rvMedicalCard get no click listener from the Impl.
   */
  public final TextView tvCollectionCount;

  public final TextView tvDeptName;

  /**
   * The subclass fills this field with the view whose id is tv_family_count.
   */
  public final TextView tvHospital;

  /**
   * The subclass fills this field with the view whose id is tv_follow_count.
   */
  public final TextView tvDept;

  public final TextView tvDoctor;

  public final TextView tvHospitalName;

  public final TextView tvLevel;

  public final TextView tvPhone;

  public final TextView tvPoints;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvOrders;

  public final TextView tvFeedback;

  /**
   * The subclass fills this field with the view whose id is tv_prescription_count.
   */
  public final TextView tvTitle;

  /**
   * The subclass fills this field with the view whose id is tv_user_name.
   */
  public final TextView tvNote;

  /**
   * Each argument is stored in the field of the same name. What a field holds is therefore
   * whatever view the subclass passes in that position, and the subclass's casts must follow this
   * parameter order.
   */
  public PatientCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivAvatar, ImageView ivSettings, LinearLayout llCollection,
      LinearLayout llFamily, LinearLayout llFollow, LinearLayout llOrder,
      LinearLayout llPrescription, RecyclerView rvMedicalCard, TextView tvAddress,
      TextView tvCardInfo, TextView tvCardNo, TextView tvCollectionCount, TextView tvDeptName,
      TextView tvHospital, TextView tvDept, TextView tvDoctor, TextView tvHospitalName,
      TextView tvLevel, TextView tvPhone, TextView tvPoints, TextView tvStatus,
      TextView tvTime, TextView tvOrders, TextView tvFeedback, TextView tvTitle,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivSettings = ivSettings;
    this.llCollection = llCollection;
    this.llFamily = llFamily;
    this.llFollow = llFollow;
    this.llOrder = llOrder;
    this.llPrescription = llPrescription;
    this.rvMedicalCard = rvMedicalCard;
    this.tvAddress = tvAddress;
    this.tvCardInfo = tvCardInfo;
    this.tvCardNo = tvCardNo;
    this.tvCollectionCount = tvCollectionCount;
    this.tvDeptName = tvDeptName;
    this.tvHospital = tvHospital;
    this.tvDept = tvDept;
    this.tvDoctor = tvDoctor;
    this.tvHospitalName = tvHospitalName;
    this.tvLevel = tvLevel;
    this.tvPhone = tvPhone;
    this.tvPoints = tvPoints;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvOrders = tvOrders;
    this.tvFeedback = tvFeedback;
    this.tvTitle = tvTitle;
    this.tvNote = tvNote;
  }

  public abstract void setPresenter(MineFragment.MenuClickHandler presenter);
}
