/*
 * Abstract data-binding base for the offline test order detail screen. It keeps final references
 * to the status header, doctor card, item list, order and payment rows, the pay, pending, paid and
 * completed panels and the bottom action views, plus an OrderOfflineTestDetailsClickHandler field.
 * OfflineTestDetailBindingImpl passes the views in from the inflated layout and implements
 * setPresenter, which wires that handler to the action views as their click listener.
 */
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

public abstract class OfflineTestDetailBinding extends ViewDataBinding {
	// views
	public final ImageView ivAvatar;
	/**
	 * ivStatusIcon, layoutCompleted, tvBottomAction, tvPatientAction and tvPayTip are the five
	 * views the implementation gives the click handler. The handler must tell them apart by the
	 * clicked view.
	 */
	public final ImageView ivStatusIcon;
	public final ImageView ivTakeMedical;
	/**
	 * layoutPay, layoutPaid and layoutPending carry no binding logic in the implementation.
	 * Switching their visibility is left to whoever holds this binding.
	 */
	public final LinearLayout layoutPay;
	public final LinearLayout layoutCompleted;
	public final LinearLayout layoutTakeMedical;
	public final LinearLayout layoutPaid;
	public final LinearLayout layoutPending;
	/**
	 * layoutTestItems is filled from the parameter named llView3; it is the only field whose
	 * parameter has a different name.
	 */
	public final LinearLayout layoutTestItems;
	public final RecyclerView rvListItem;
	public final TextView tvAmount;
	public final TextView tvDoctorName;
	public final TextView tvJobTitle;
	public final TextView tvDeptOrg;
	public final TextView tvPatientInfo;
	public final TextView tvDiagnose;
	public final TextView tvOrderId;
	public final TextView tvOrderTime;
	public final TextView tvSettleNo;
	public final TextView tvTradeNo;
	public final TextView tvPayTime;
	public final TextView tvPayMethod;
	public final TextView tvStatus;
	public final TextView tvStatusDesc;
	public final TextView tvBottomAction;
	public final TextView tvPatientAction;
	public final TextView tvPayTip;

	// bind data values
	public OrderOfflineTestDetailsActivity.OrderOfflineTestDetailsClickHandler offlineTest;

	/**
	 * Takes 32 views in a fixed positional order, 18 of them TextViews, so a swap between
	 * same-typed slots compiles without complaint. The argument list in
	 * OfflineTestDetailBindingImpl must change together with any edit here.
	 */
	public OfflineTestDetailBinding(Object bindingComponent,
	                                View root,
	                                int localFieldCount,
	                                CardView cardView,
	                                Guideline guideline1,
	                                ImageView ivAvatar,
	                                ImageView ivStatusIcon,
	                                ImageView ivTakeMedical,
	                                LinearLayout layoutPay,
	                                LinearLayout layoutCompleted,
	                                LinearLayout layoutTakeMedical,
	                                LinearLayout layoutPaid,
	                                LinearLayout llView1,
	                                LinearLayout layoutPending,
	                                LinearLayout llView3,
	                                RecyclerView rvListItem,
	                                TextView tvBottomAction,
	                                TextView tvOrderTime,
	                                TextView tvDeptOrg,
	                                TextView tvDiagnose,
	                                TextView tvDoctorName,
	                                TextView tvSettleNo,
	                                TextView tvNameCost,
	                                TextView tvAmount,
	                                TextView tvOrderId,
	                                TextView tvPatientInfo,
	                                TextView tvPatientAction,
	                                TextView tvPayMethod,
	                                TextView tvPayTime,
	                                TextView tvPayTip,
	                                TextView tvJobTitle,
	                                TextView tvTradeNo,
	                                TextView tvStatus,
	                                TextView tvStatusDesc,
	                                View view) {
		// The fields are assigned in a different order from the parameters. Each is matched by
		// name except layoutTestItems.
		super(bindingComponent, root, localFieldCount);
		this.ivAvatar = ivAvatar;
		this.ivStatusIcon = ivStatusIcon;
		this.ivTakeMedical = ivTakeMedical;
		this.layoutPay = layoutPay;
		this.layoutCompleted = layoutCompleted;
		this.layoutTakeMedical = layoutTakeMedical;
		this.layoutPaid = layoutPaid;
		this.layoutPending = layoutPending;
		this.layoutTestItems = llView3;
		this.rvListItem = rvListItem;
		this.tvAmount = tvAmount;
		this.tvDoctorName = tvDoctorName;
		this.tvJobTitle = tvJobTitle;
		this.tvDeptOrg = tvDeptOrg;
		this.tvPatientInfo = tvPatientInfo;
		this.tvDiagnose = tvDiagnose;
		this.tvOrderId = tvOrderId;
		this.tvOrderTime = tvOrderTime;
		this.tvSettleNo = tvSettleNo;
		this.tvTradeNo = tvTradeNo;
		this.tvPayTime = tvPayTime;
		this.tvPayMethod = tvPayMethod;
		this.tvStatus = tvStatus;
		this.tvStatusDesc = tvStatusDesc;
		this.tvBottomAction = tvBottomAction;
		this.tvPatientAction = tvPatientAction;
		this.tvPayTip = tvPayTip;
	}

	/**
	 * 设置点击事件处理
	 *
	 * @param offlineTest 点击事件
	 */
	public abstract void setPresenter(OrderOfflineTestDetailsActivity.OrderOfflineTestDetailsClickHandler offlineTest);
}
