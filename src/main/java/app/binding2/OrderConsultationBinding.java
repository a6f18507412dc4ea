/*
 * Abstract base for the online-consultation order details binding. It keeps references to the
 * order's status, doctor, payment, refund and action views, and declares setClickHandler for the
 * one click variable. OrderDetailsBindingImpl passes the views in from the array that mapBindings
 * builds and supplies the listener wiring; this class only stores what it is given.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.module_mine.activity.OrderOnlineConsultationDetailsActivity;

public abstract class OrderConsultationBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor.
     */
    public final ConstraintLayout llDoctorInfo;
    public final View doctorLine;
    public final ImageView ivDoctorAvatar;
    public final ImageView ivStatus;
    public final LinearLayout llBottom;
    public final LinearLayout llEvaluateView;
    public final LinearLayout llRefundHistory;
    public final LinearLayout llCompleted;
    public final LinearLayout llDoctor;
    public final FixNineGridView ngvImages;
    public final RecyclerView rvRefundHistory;
    public final TextView tvConsultation;
    public final TextView tvConsultationAgain;
    public final TextView llConsultationRecord;
    public final TextView tvRequestRefund;
    public final TextView tvCancel;
    public final TextView tvOrderTime;
    public final TextView tvWait;
    public final TextView tvDeptOrganization;
    public final TextView tvSymptom;
    public final TextView tvDoctorName;
    public final TextView tvDoctorLabel;
    public final TextView tvEvaluateStatus;
    public final TextView tvOrderAmount;
    public final TextView tvOrderId;
    public final TextView tvPatientInfo;
    public final TextView tvPay;
    public final TextView tvPayMethod;
    public final TextView tvPayTime;
    public final TextView tvJobTitle;
    public final TextView tvCopy;
    public final TextView tvTradeNo;
    public final TextView tvStatus;
    public final TextView tvStatusDesc;
    public final TextView tvCustomerService;
    public final TextView tvAppointTime;
    public final TextView tvConsultationType;
    /**
     * Last handler passed to setClickHandler. OrderDetailsBindingImpl reads it during executeBindings
     * and forwards clicks on the listened views to it; when it is null, those views get no click
     * listener.
     */
    public OrderOnlineConsultationDetailsActivity.ClickHandler mOrderInfo;

    /**
     * Forty-one views arrive by position, and the subclass lists its casts in the same order.
     * Inserting, removing or swapping a parameter therefore means changing that call to match;
     * otherwise a view lands in the wrong field or fails its cast.
     */
    public OrderConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ConstraintLayout llDoctorInfo, View doctorLine,
        Guideline guideline1, ImageView ivDoctorAvatar, ImageView ivStatus, LinearLayout llBottom,
        LinearLayout llEvaluateView, LinearLayout llRefundHistory, LinearLayout llCompleted,
        LinearLayout llView1, LinearLayout llDoctor, LinearLayout llView3, FixNineGridView ngvImages,
        RecyclerView rvRefundHistory, TextView tvConsultation, TextView tvConsultationAgain,
          TextView llConsultationRecord, TextView tvRequestRefund, TextView tvCancel,
        TextView tvOrderTime, TextView tvWait, TextView tvDeptOrganization,
        TextView tvSymptom, TextView tvDoctorName, TextView tvDoctorLabel, TextView tvEvaluateStatus,
        TextView tvOrderAmount, TextView tvOrderId, TextView tvPatientInfo,
        TextView tvPay, TextView tvPayMethod, TextView tvPayTime, TextView tvJobTitle,
        TextView tvCopy, TextView tvTradeNo, TextView tvStatus, TextView tvStatusDesc,
        TextView tvCustomerService, TextView tvAppointTime, TextView tvConsultationType) {
        // The local field count is the number of observable fields the subclass tracks;
        // OrderDetailsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llDoctorInfo = llDoctorInfo;
        this.doctorLine = doctorLine;
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.ivStatus = ivStatus;
        this.llBottom = llBottom;
        this.llEvaluateView = llEvaluateView;
        this.llRefundHistory = llRefundHistory;
        this.llCompleted = llCompleted;
        this.llDoctor = llDoctor;
        this.ngvImages = ngvImages;
        this.rvRefundHistory = rvRefundHistory;
        this.tvConsultation = tvConsultation;
        this.tvConsultationAgain = tvConsultationAgain;
        this.llConsultationRecord = llConsultationRecord;
        this.tvRequestRefund = tvRequestRefund;
        this.tvCancel = tvCancel;
        this.tvOrderTime = tvOrderTime;
        this.tvWait = tvWait;
        this.tvDeptOrganization = tvDeptOrganization;
        this.tvSymptom = tvSymptom;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorLabel = tvDoctorLabel;
        this.tvEvaluateStatus = tvEvaluateStatus;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderId = tvOrderId;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPay = tvPay;
        this.tvPayMethod = tvPayMethod;
        this.tvPayTime = tvPayTime;
        this.tvJobTitle = tvJobTitle;
        this.tvCopy = tvCopy;
        this.tvTradeNo = tvTradeNo;
        this.tvStatus = tvStatus;
        this.tvStatusDesc = tvStatusDesc;
        this.tvCustomerService = tvCustomerService;
        this.tvAppointTime = tvAppointTime;
        this.tvConsultationType = tvConsultationType;
    }

    /**
     * OrderDetailsBindingImpl stores the handler in mOrderInfo, sets dirty bit 0x1 and requests a
     * rebind, so the new handler reaches the views on the next executeBindings.
     */
    public abstract void setClickHandler(OrderOnlineConsultationDetailsActivity.ClickHandler orderInfo);
}
