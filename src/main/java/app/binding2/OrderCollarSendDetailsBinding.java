/*
 * Exposes typed view fields for an order detail screen: status, amounts, doctor and patient
 * details, a refund history list and several clickable texts and images. It also holds the click
 * handler set through setItem. A subclass casts every view out of its bindings array and passes
 * them to the constructor in a fixed parameter order. mItem is read during each binding pass to
 * decide whether the clickable views receive a listener.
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

public abstract class OrderCollarSendDetailsBinding extends ViewDataBinding {
    /**
     * Handler from the last setItem call. It is null until then, and while it is null the
     * clickable views get a null listener.
     */
    public com.norrinex.module_mine.activity.OrderCollarAndSendDetailsActivity.ClickHandler mItem;
    public final ImageView avatarImage;
    public final ImageView ivAction;
    public final LinearLayout btnLayout;
    public final LinearLayout feeNumberLayout;
    public final LinearLayout refundHistoryLayout;
    public final LinearLayout serialNumberLayout;
    public final RecyclerView refundHistoryList;
    public final TextView remarkText;
    public final TextView refundTimeText;
    public final TextView costText;
    public final TextView createTimeText;
    public final TextView payAmountText;
    public final TextView deptOrganizationText;
    public final TextView doctorNameText;
    public final TextView feeNumberText;
    public final TextView jzTimeText;
    public final TextView orderAmountText;
    public final TextView orderIdText;
    public final TextView patientInfoText;
    public final TextView refundReasonText;
    public final TextView payMethodText;
    public final TextView paymentTimeText;
    public final TextView payTipText;
    public final TextView nameText;
    public final TextView serialNumberText;
    public final TextView statusText;
    public final TextView statusTipText;

    /**
     * The parameter order must match the order of casts in the subclass. Many parameters share the
     * type TextView or LinearLayout, so a reordering still compiles but silently swaps which view
     * lands in which field.
     */
    public OrderCollarSendDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, Guideline guideline1, ImageView ivAvatar, ImageView ivAction, LinearLayout llBtView, LinearLayout llFeeNumber
        , LinearLayout llRefundHistoryView, LinearLayout llSerialNumberView, LinearLayout llShdzView, LinearLayout llView1, LinearLayout llView2
        , LinearLayout llView3, RecyclerView rvRefundHistory, TextView tvAddressAll, TextView tvRemark, TextView tvRefundTime, TextView tvCost
        , TextView tvCreateTime, TextView tvPayAmount, TextView tvDeptOrganization, TextView tvDoctorName, TextView tvFeeNumber, TextView tvJzTime
        , TextView tvOrderAmount, TextView tvOrderId, TextView tvPatientInfo, TextView tvRefundReason, TextView tvPayMethod, TextView tvPayTime
        , TextView tvPayTip, TextView tvName, TextView tvPostName, TextView tvSerialNumber, TextView tvStatus, TextView tvStatusTip
        , View viewBottomLine) {
        // The subclass passes 0 here, so no observable fields are tracked and onFieldChange has
        // nothing to report.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = ivAvatar;
        this.ivAction = ivAction;
        this.btnLayout = llBtView;
        this.feeNumberLayout = llFeeNumber;
        this.refundHistoryLayout = llRefundHistoryView;
        this.serialNumberLayout = llSerialNumberView;
        this.refundHistoryList = rvRefundHistory;
        this.remarkText = tvRemark;
        this.refundTimeText = tvRefundTime;
        this.costText = tvCost;
        this.createTimeText = tvCreateTime;
        this.payAmountText = tvPayAmount;
        this.deptOrganizationText = tvDeptOrganization;
        this.doctorNameText = tvDoctorName;
        this.feeNumberText = tvFeeNumber;
        this.jzTimeText = tvJzTime;
        this.orderAmountText = tvOrderAmount;
        this.orderIdText = tvOrderId;
        this.patientInfoText = tvPatientInfo;
        this.refundReasonText = tvRefundReason;
        this.payMethodText = tvPayMethod;
        this.paymentTimeText = tvPayTime;
        this.payTipText = tvPayTip;
        this.nameText = tvName;
        this.serialNumberText = tvSerialNumber;
        this.statusText = tvStatus;
        this.statusTipText = tvStatusTip;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind. That pass then
     * attaches a listener backed by the handler to the clickable views, or null when the handler
     * is null.
     */
    public abstract void setItem(com.norrinex.module_mine.activity.OrderCollarAndSendDetailsActivity.ClickHandler item);
}
