/*
 * Exposes typed view fields for an offline check order detail screen. These include a result image
 * and section, a RecyclerView of items, cost, payment and doctor details, and action views. A
 * subclass casts each view out of its bindings array in the constructor's parameter order. The
 * handler field is read by the subclass whenever it rewires the click listeners.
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

public abstract class OrderOfflineCheckDetailsBinding extends ViewDataBinding {
    /**
     * Handler from the last setClickHandler call. It stays null until then.
     */
    public com.norrinex.module_mine.activity.OrderOfflineCheckDetailsActivity.ClickHandler mItem;
    public final ImageView avatarImage;
    public final ImageView ivAction;
    /**
     * resultImage and resultLayout are found by id, in slots 10 and 9 of the subclass array, not
     * through binding tags.
     */
    public final ImageView resultImage;
    public final LinearLayout payLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout resultLayout;
    public final LinearLayout llSerialNumber;
    public final LinearLayout llView1;
    public final LinearLayout llView2;
    public final LinearLayout llView3;
    public final TextView nameCostText;
    public final RecyclerView rvListItem;
    public final TextView actionText;
    public final TextView createTimeText;
    public final TextView deptText;
    public final TextView diagnosisText;
    public final TextView doctorNameText;
    public final TextView feeNumberText;
    public final TextView orderAmountText;
    public final TextView payTipText;
    public final TextView patientInfoText;
    public final TextView payAmountText;
    public final TextView payMethodText;
    public final TextView payTimeText;
    public final TextView refundTipText;
    public final TextView postNameText;
    public final TextView serialNumberText;
    public final TextView doctorPostText;
    public final TextView statusTipText;
    /**
     * The parameter order must match the subclass's casts. Most parameters are TextView or
     * LinearLayout, so swapping two still compiles but binds the wrong view to a field.
     */
    public OrderOfflineCheckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, Guideline guideline1, ImageView ivAvatar, ImageView ivAction, ImageView ivResult
        , LinearLayout llBtView, LinearLayout llAction, LinearLayout llResult, LinearLayout llSerialNumberView
        , LinearLayout llView1, LinearLayout llView2, LinearLayout llView3, RecyclerView rvListItem
        , TextView tvAction, TextView tvCreateTime, TextView tvDeptOrganization, TextView tvDiagnosis, TextView tvDoctorName
        , TextView tvFeeNumber, TextView tvNameCost, TextView tvOrderAmount, TextView tvOrderId, TextView tvPatientInfo
        , TextView tvPayAmount, TextView tvPayMethod, TextView tvPayTime, TextView tvRemark, TextView tvPostName
        , TextView tvSerialNumber, TextView tvStatus, TextView tvStatusTip, View viewDivider) {
        // The subclass passes 0, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = ivAvatar;
        this.ivAction = ivAction;
        this.resultImage = ivResult;
        this.payLayout = llBtView;
        this.actionLayout = llAction;
        this.resultLayout = llResult;
        this.llSerialNumber = llSerialNumberView;
        this.llView1 = llView1;
        this.llView2 = llView2;
        this.llView3 = llView3;
        this.nameCostText = tvNameCost;
        this.rvListItem = rvListItem;
        this.actionText = tvAction;
        this.createTimeText = tvCreateTime;
        this.deptText = tvDeptOrganization;
        this.diagnosisText = tvDiagnosis;
        this.doctorNameText = tvDoctorName;
        this.feeNumberText = tvFeeNumber;
        this.orderAmountText = tvOrderAmount;
        // Field and parameter names differ here: payTipText gets tvOrderId, and below
        // refundTipText gets tvRemark and doctorPostText gets tvStatus. Other code uses the field
        // names.
        this.payTipText = tvOrderId;
        this.patientInfoText = tvPatientInfo;
        this.payAmountText = tvPayAmount;
        this.payMethodText = tvPayMethod;
        this.payTimeText = tvPayTime;
        this.refundTipText = tvRemark;
        this.postNameText = tvPostName;
        this.serialNumberText = tvSerialNumber;
        this.doctorPostText = tvStatus;
        this.statusTipText = tvStatusTip;
    }

    /**
     * The implementation stores the handler and rewires the listeners of ivAction, actionLayout,
     * actionText, payAmountText and refundTipText.
     */
    public abstract void setClickHandler(com.norrinex.module_mine.activity.OrderOfflineCheckDetailsActivity.ClickHandler item);

}
