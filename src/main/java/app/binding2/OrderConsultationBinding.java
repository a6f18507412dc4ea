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

/**
 * Base binding for the consultation order details layout. Each view is exposed as a final field,
 * assigned once by the subclass constructor and never reassigned.
 */
public abstract class OrderConsultationBinding extends ViewDataBinding {
    public final ConstraintLayout clDoctor;
    public final View doctorLine;
    public final ImageView ivAvatar;
    public final ImageView ivStatus;
    public final LinearLayout llBtView;
    public final LinearLayout llView4;
    public final LinearLayout llRefundHistoryView;
    public final LinearLayout llSerialNumberView;
    public final LinearLayout llView2;
    public final FixNineGridView ngvImages;
    public final RecyclerView rvRefundHistory;
    public final TextView tvCancelMode;
    public final TextView tvCancelTime;
    public final TextView tvRefundLabel;
    public final TextView tvRefundAmount;
    public final TextView tvCancelButton;
    public final TextView tvCreateTime;
    public final TextView tvNote;
    public final TextView tvDeptOrganization;
    public final TextView tvDescribe;
    public final TextView tvDoctorName;
    public final TextView tvDoctorTitle;
    public final TextView tvEvaluate;
    public final TextView tvOrderAmount;
    public final TextView tvOrderId;
    public final TextView tvPatientInfo;
    public final TextView tvEvaluateLabel;
    public final TextView tvPayMethod;
    public final TextView tvPayTime;
    public final TextView tvPostName;
    public final TextView tvCopy;
    public final TextView tvSerialNumber;
    public final TextView tvStatus;
    public final TextView tvStatusTip;
    public final TextView tvContact;
    public final TextView tvWzTime;
    public final TextView tvWzType;
    /**
     * Last handler passed to setOrderInfo. OrderDetailsBindingImpl reads it during executeBindings
     * and forwards clicks on the listened views to it; when it is null, those views get no click
     * listener.
     */
    public OrderOnlineConsultationDetailsActivity.ClickHandler mOrderInfo;

    /**
     * Views arrive by position, not by name. OrderDetailsBindingImpl passes bindings[] entries in
     * exactly this parameter order, so swapping two parameters of the same type, such as two
     * TextViews, still compiles but wires the wrong view into each field.
     */
    public OrderConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ConstraintLayout clDoctor, View doctorLine,
        Guideline guideline1, ImageView ivAvatar, ImageView ivStatus, LinearLayout llBtView,
        LinearLayout llView4, LinearLayout llRefundHistoryView, LinearLayout llSerialNumberView,
        LinearLayout llView1, LinearLayout llView2, LinearLayout llView3, FixNineGridView ngvImages,
        RecyclerView rvRefundHistory, TextView tvCancelMode, TextView tvCancelTime,
          TextView tvRefundLabel, TextView tvRefundAmount, TextView tvCancelButton,
        TextView tvCreateTime, TextView tvNote, TextView tvDeptOrganization,
        TextView tvDescribe, TextView tvDoctorName, TextView tvDoctorTitle, TextView tvEvaluate,
        TextView tvOrderAmount, TextView tvOrderId, TextView tvPatientInfo,
        TextView tvEvaluateLabel, TextView tvPayMethod, TextView tvPayTime, TextView tvPostName,
        TextView tvCopy, TextView tvSerialNumber, TextView tvStatus, TextView tvStatusTip,
        TextView tvContact, TextView tvWzTime, TextView tvWzType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDoctor = clDoctor;
        this.doctorLine = doctorLine;
        this.ivAvatar = ivAvatar;
        this.ivStatus = ivStatus;
        this.llBtView = llBtView;
        this.llView4 = llView4;
        this.llRefundHistoryView = llRefundHistoryView;
        this.llSerialNumberView = llSerialNumberView;
        this.llView2 = llView2;
        this.ngvImages = ngvImages;
        this.rvRefundHistory = rvRefundHistory;
        this.tvCancelMode = tvCancelMode;
        this.tvCancelTime = tvCancelTime;
        this.tvRefundLabel = tvRefundLabel;
        this.tvRefundAmount = tvRefundAmount;
        this.tvCancelButton = tvCancelButton;
        this.tvCreateTime = tvCreateTime;
        this.tvNote = tvNote;
        this.tvDeptOrganization = tvDeptOrganization;
        this.tvDescribe = tvDescribe;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvEvaluate = tvEvaluate;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderId = tvOrderId;
        this.tvPatientInfo = tvPatientInfo;
        this.tvEvaluateLabel = tvEvaluateLabel;
        this.tvPayMethod = tvPayMethod;
        this.tvPayTime = tvPayTime;
        this.tvPostName = tvPostName;
        this.tvCopy = tvCopy;
        this.tvSerialNumber = tvSerialNumber;
        this.tvStatus = tvStatus;
        this.tvStatusTip = tvStatusTip;
        this.tvContact = tvContact;
        this.tvWzTime = tvWzTime;
        this.tvWzType = tvWzType;
    }

    /**
     * Implementations store the handler, raise the click dirty bit and request a rebind. Listeners
     * change on the next executeBindings pass, not during this call.
     */
    public abstract void setOrderInfo(OrderOnlineConsultationDetailsActivity.ClickHandler orderInfo);
}
