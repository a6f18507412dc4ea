/*
 * Abstract data-binding base for the electronic prescription detail screen. It keeps final
 * references to the status header, receiver and address blocks, doctor card, item list, order and
 * payment rows and bottom action bar, plus a ClickHandler field.
 * ElectronicPrescriptionDetailBindingImpl calls the constructor with views looked up from the
 * inflated layout and implements setPrescription, which attaches that handler as the click
 * listener of the action views. Callers read the view fields directly and hand over one handler
 * through setPrescription.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_mine.activity.OrderElectronicPrescriptionDetailsActivity;

public abstract class ElectronicPrescriptionDetailBinding extends ViewDataBinding {
	// views
	public final ConstraintLayout clAddressView;
	public final ConstraintLayout clAddressView2;
	public final ConstraintLayout clRoot;
	/**
	 * A ConstraintLayout Group changes the visibility of every view it references at once. Setting
	 * visibility on this field therefore affects that whole set of views, not only a single view.
	 */
	public final Group groupSelectAddress;
	public final ImageView ivAvatar;
	public final ImageView ivStatusIcon;
	/**
	 * This field is assigned from the constructor parameter llBtView, so the field name and the
	 * parameter name differ.
	 */
	public final LinearLayout llBottomView;
	public final LinearLayout llSerialNumberView;
	public final LinearLayout llShdzView;
	public final LinearLayout llView2;
	public final LinearLayout llView1;
	/**
	 * This field takes the llView3 parameter. A caller passing views by position must put this
	 * panel in the llView3 slot.
	 */
	public final LinearLayout layoutCompleted;
	public final TextView tvNameCost;
	public final TextView tvReceiverTime;
	public final TextView tvReceiverTip;
	/**
	 * This class sets no adapter or layout manager on the list view. Whoever holds the binding
	 * must attach them before any rows can appear.
	 */
	public final RecyclerView rvListItem;
	/**
	 * This field is separate from tvSerialNumber, and the two are filled from different
	 * constructor slots.
	 */
	public final TextView tvSerial;
	public final TextView tvAddressDetails;
	/**
	 * This field takes the tvAddressDetails2 parameter; there is no parameter named tvAddressName.
	 */
	public final TextView tvAddressName;
	public final TextView tvAddressNamePhone;
	public final TextView tvAddressNamePhone2;
	public final TextView tvBottomAction;
	public final TextView tvCost;
	public final TextView tvCreateTime;
	public final TextView tvDoctorNameText;
	public final TextView tvDescribe;
	public final TextView tvDoctorName;
	public final TextView tvDoctorAction;
	public final TextView tvFeeNumber;
	public final TextView tvOrderAmount;
	public final TextView tvOrderId;
	public final TextView tvPatientInfo;
	public final TextView tvPayMethod;
	public final TextView tvPayTime;
	public final TextView tvPayAction;
	public final TextView tvPostName;
	public final TextView tvSerialNumber;
	public final TextView tvStatus;
	public final TextView tvStatusTip;
	public final TextView tvTime;

	// bind data values
	public OrderElectronicPrescriptionDetailsActivity.ClickHandler prescription;

	/**
	 * Takes 47 views in a fixed positional order, 27 of them TextViews. Reordering or inserting a
	 * parameter shifts every later argument in ElectronicPrescriptionDetailBindingImpl. Because
	 * many neighbouring slots share a type, a swapped pair still compiles.
	 */
	public ElectronicPrescriptionDetailBinding(Object bindingComponent,
	                                           View root,
	                                           int localFieldCount,
	                                           CardView cardView,
	                                           ConstraintLayout clAddressView,
	                                           ConstraintLayout clAddressView2,
	                                           ConstraintLayout clRoot,
	                                           FrameLayout fmLine,
	                                           Group groupSelectAddress,
	                                           Guideline guideline1,
	                                           ImageView ivAddressIco,
	                                           ImageView ivAddressIco2,
	                                           ImageView ivAvatar,
	                                           ImageView ivStatusIcon,
	                                           ImageView ivReceiverIco,
	                                           LinearLayout llBtView,
	                                           LinearLayout llSerialNumberView,
	                                           LinearLayout llShdzView,
	                                           LinearLayout llView1,
	                                           LinearLayout llView2,
	                                           LinearLayout llView3,
	                                           RecyclerView rvListItem,
	                                           TextView tvSerial,
	                                           TextView tvAddressDetails,
	                                           TextView tvAddressDetails2,
	                                           TextView tvAddressNamePhone,
	                                           TextView tvAddressNamePhone2,
	                                           TextView tvBottomAction,
	                                           TextView tvCost,
	                                           TextView tvCreateTime,
	                                           TextView tvDoctorNameText,
	                                           TextView tvDescribe,
	                                           TextView tvDoctorName,
	                                           TextView tvDoctorAction,
	                                           TextView tvFeeNumber,
	                                           TextView tvNameCost,
	                                           TextView tvOrderAmount,
	                                           TextView tvOrderId,
	                                           TextView tvPatientInfo,
	                                           TextView tvPayMethod,
	                                           TextView tvPayTime,
	                                           TextView tvPayAction,
	                                           TextView tvPostName,
	                                           TextView tvReceiverTime,
	                                           TextView tvReceiverTip,
	                                           TextView tvSerialNumber,
	                                           TextView tvStatus,
	                                           TextView tvStatusTip,
	                                           TextView tvTime,
	                                           View view) {
		// ViewDataBinding's constructor runs first. Every field below is final, so each must be
		// assigned exactly once in this constructor.
		super(bindingComponent, root, localFieldCount);
		this.clAddressView = clAddressView;
		this.clAddressView2 = clAddressView2;
		this.clRoot = clRoot;
		this.groupSelectAddress = groupSelectAddress;
		this.ivAvatar = ivAvatar;
		this.ivStatusIcon = ivStatusIcon;
		this.llBottomView = llBtView;
		this.llSerialNumberView = llSerialNumberView;
		this.llShdzView = llShdzView;
		this.llView2 = llView2;
		this.llView1 = llView1;
		this.layoutCompleted = llView3;
		this.tvNameCost = tvNameCost;
		this.tvReceiverTime = tvReceiverTime;
		this.tvReceiverTip = tvReceiverTip;
		this.rvListItem = rvListItem;
		this.tvSerial = tvSerial;
		this.tvAddressDetails = tvAddressDetails;
		this.tvAddressName = tvAddressDetails2;
		this.tvAddressNamePhone = tvAddressNamePhone;
		this.tvAddressNamePhone2 = tvAddressNamePhone2;
		this.tvBottomAction = tvBottomAction;
		this.tvCost = tvCost;
		this.tvCreateTime = tvCreateTime;
		this.tvDoctorNameText = tvDoctorNameText;
		this.tvDescribe = tvDescribe;
		this.tvDoctorName = tvDoctorName;
		this.tvDoctorAction = tvDoctorAction;
		this.tvFeeNumber = tvFeeNumber;
		this.tvOrderAmount = tvOrderAmount;
		this.tvOrderId = tvOrderId;
		this.tvPatientInfo = tvPatientInfo;
		this.tvPayMethod = tvPayMethod;
		this.tvPayTime = tvPayTime;
		this.tvPayAction = tvPayAction;
		this.tvPostName = tvPostName;
		this.tvSerialNumber = tvSerialNumber;
		this.tvStatus = tvStatus;
		this.tvStatusTip = tvStatusTip;
		this.tvTime = tvTime;
	}

	/**
	 * 设置点击事件处理
	 *
	 * @param prescription 点击事件
	 */
	public abstract void setPrescription(OrderElectronicPrescriptionDetailsActivity.ClickHandler prescription);
}
