package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_mine.activity.OrderOfflineTestDetailsActivity;

/**
 * Abstract binding for the offline test order detail layout. Only a subset of the constructor's
 * views is stored, and the generated subclass wires clicks to the offlineTest handler.
 */
public abstract class OfflineTestDetailBinding extends ViewDataBinding {
	// views
	public final ImageView ivAvatar;
	public final ImageView ivStatusIcon;
	public final ImageView ivResult;
	public final LinearLayout llBtView;
	public final LinearLayout llAction;
	public final LinearLayout llResult;
	public final LinearLayout llSerialNumberView;
	public final LinearLayout llView2;
	public final RecyclerView rvListItem;
	public final TextView tvOrderAmount;
	public final TextView tvDoctorName;
	public final TextView tvPostName;
	public final TextView tvDeptOrganization;
	public final TextView tvPatientInfo;
	public final TextView tvDiagnosis;
	public final TextView tvOrderId;
	public final TextView tvCreateTime;
	public final TextView tvFeeNumber;
	public final TextView tvSerialNumber;
	public final TextView tvPayTime;
	public final TextView tvPayMethod;
	public final TextView tvStatus;
	public final TextView tvStatusTip;
	public final TextView tvBottomAction;
	public final TextView tvPatientAction;
	public final TextView tvPayAction;

	// bind data values
	public OrderOfflineTestDetailsActivity.OrderOfflineTestDetailsClickHandler offlineTest;

	/**
	 * Parameter order must match the casts in OfflineTestDetailBindingImpl, which reads each view
	 * from the bindings array by index. cardView, guideline1, llView1, llView3, tvNameCost and
	 * view are accepted but not stored. Assigning the offlineTest field directly does not mark the
	 * binding dirty; only the subclass setter schedules a rebind that rewires clicks.
	 */
	public OfflineTestDetailBinding(Object bindingComponent,
	                                View root,
	                                int localFieldCount,
	                                CardView cardView,
	                                Guideline guideline1,
	                                ImageView ivAvatar,
	                                ImageView ivStatusIcon,
	                                ImageView ivResult,
	                                LinearLayout llBtView,
	                                LinearLayout llAction,
	                                LinearLayout llResult,
	                                LinearLayout llSerialNumberView,
	                                LinearLayout llView1,
	                                LinearLayout llView2,
	                                LinearLayout llView3,
	                                RecyclerView rvListItem,
	                                TextView tvBottomAction,
	                                TextView tvCreateTime,
	                                TextView tvDeptOrganization,
	                                TextView tvDiagnosis,
	                                TextView tvDoctorName,
	                                TextView tvFeeNumber,
	                                TextView tvNameCost,
	                                TextView tvOrderAmount,
	                                TextView tvOrderId,
	                                TextView tvPatientInfo,
	                                TextView tvPatientAction,
	                                TextView tvPayMethod,
	                                TextView tvPayTime,
	                                TextView tvPayAction,
	                                TextView tvPostName,
	                                TextView tvSerialNumber,
	                                TextView tvStatus,
	                                TextView tvStatusTip,
	                                View view) {
		super(bindingComponent, root, localFieldCount);
		this.ivAvatar = ivAvatar;
		this.ivStatusIcon = ivStatusIcon;
		this.ivResult = ivResult;
		this.llBtView = llBtView;
		this.llAction = llAction;
		this.llResult = llResult;
		this.llSerialNumberView = llSerialNumberView;
		this.llView2 = llView2;
		this.rvListItem = rvListItem;
		this.tvOrderAmount = tvOrderAmount;
		this.tvDoctorName = tvDoctorName;
		this.tvPostName = tvPostName;
		this.tvDeptOrganization = tvDeptOrganization;
		this.tvPatientInfo = tvPatientInfo;
		this.tvDiagnosis = tvDiagnosis;
		this.tvOrderId = tvOrderId;
		this.tvCreateTime = tvCreateTime;
		this.tvFeeNumber = tvFeeNumber;
		this.tvSerialNumber = tvSerialNumber;
		this.tvPayTime = tvPayTime;
		this.tvPayMethod = tvPayMethod;
		this.tvStatus = tvStatus;
		this.tvStatusTip = tvStatusTip;
		this.tvBottomAction = tvBottomAction;
		this.tvPatientAction = tvPatientAction;
		this.tvPayAction = tvPayAction;
	}

	/**
	 * 设置点击事件处理
	 *
	 * @param offlineTest 点击事件
	 */
	public abstract void setOfflineTest(OrderOfflineTestDetailsActivity.OrderOfflineTestDetailsClickHandler offlineTest);
}
