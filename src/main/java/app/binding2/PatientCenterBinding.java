package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mine.fragment.MineFragment;

/**
 * The Impl sets one shared click listener, built from mPresenter, on twenty of these views.
 */
public abstract class PatientCenterBinding extends ViewDataBinding {
  /**
   * Set by the Impl's setPresenter. While it is null, the clickable views have no click listener.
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
   * The count views, tvUserName and rvMedicalCard get no click listener from the Impl.
   */
  public final TextView tvCollectionCount;

  public final TextView tvDept;

  public final TextView tvFamilyCount;

  public final TextView tvFollowCount;

  public final TextView tvDoctor;

  public final TextView tvHospital;

  public final TextView tvLevel;

  public final TextView tvPhone;

  public final TextView tvPoints;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvOrders;

  public final TextView tvFeedback;

  public final TextView tvPrescriptionCount;

  public final TextView tvUserName;

  /**
   * cardView is accepted but not kept in a field. Parameter order must match the casts in the
   * Impl, which read from scattered slots.
   */
  public PatientCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivAvatar, ImageView ivSettings, LinearLayout llCollection,
      LinearLayout llFamily, LinearLayout llFollow, LinearLayout llOrder,
      LinearLayout llPrescription, RecyclerView rvMedicalCard, TextView tvAddress,
      TextView tvCardInfo, TextView tvCardNo, TextView tvCollectionCount, TextView tvDept,
      TextView tvFamilyCount, TextView tvFollowCount, TextView tvDoctor, TextView tvHospital,
      TextView tvLevel, TextView tvPhone, TextView tvPoints, TextView tvStatus,
      TextView tvTime, TextView tvOrders, TextView tvFeedback, TextView tvPrescriptionCount,
      TextView tvUserName) {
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
    this.tvDept = tvDept;
    this.tvFamilyCount = tvFamilyCount;
    this.tvFollowCount = tvFollowCount;
    this.tvDoctor = tvDoctor;
    this.tvHospital = tvHospital;
    this.tvLevel = tvLevel;
    this.tvPhone = tvPhone;
    this.tvPoints = tvPoints;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvOrders = tvOrders;
    this.tvFeedback = tvFeedback;
    this.tvPrescriptionCount = tvPrescriptionCount;
    this.tvUserName = tvUserName;
  }

  public abstract void setPresenter(MineFragment.MenuClickHandler presenter);
}
