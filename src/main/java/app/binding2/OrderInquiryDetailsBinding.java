/*
 * Gives callers typed references to the views of one details layout. The constructor receives
 * thirty-nine views and keeps thirty-six in final fields. The card view, the guideline and
 * layoutTip are accepted but not stored. Seven other view fields and proxy are not final and are
 * never assigned in this class, so they read as null until code outside it sets them. setProxy is
 * abstract, so how a handler reaches proxy is left to the subclass.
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

import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.module_mine.activity.OrderOnlineInquiryDetailsActivity;

public abstract class OrderInquiryDetailsBinding extends ViewDataBinding {
    /** Views the screen reads that the layout adds beside the ones above; set by the layout's binding class. */
    public android.widget.LinearLayout layoutEvaluate;
    /**
     * These fields start null because the constructor never assigns them, unlike the final fields
     * that follow.
     */
    public android.widget.TextView tvCustomerService;
    public android.widget.TextView tvRequestRefund;
    /**
     * A separate field from tvOrderNo below; only tvOrderNo is filled by the constructor.
     */
    public android.widget.TextView tvOrderId;
    public android.widget.TextView tvRemarkDetail;
    /**
     * Not filled by the constructor; only layoutSymptom is.
     */
    public android.widget.TextView tvSymptom;
    /**
     * Distinct from tvFee and tvCouponFee, which the constructor fills; this one is not.
     */
    public android.widget.TextView tvTotalFee;
    /**
     * Field order differs from parameter order; the constructor assigns by name, so reordering
     * fields is harmless.
     */
    public final LinearLayout layoutPrescription;
    public final ImageView ivAvatar;
    public final ImageView ivStatus;
    public final LinearLayout layoutDiagnosis;
    public final LinearLayout layoutDoctor;
    public final LinearLayout layoutInfo;
    public final LinearLayout layoutMed;
    public final LinearLayout layoutSymptom;
    public final FixNineGridView nineGridPictures;
    public final RecyclerView rvItems;
    public final TextView tvCancelTime;
    public final TextView tvConsultTime;
    public final TextView tvCopyPrescriptionNo;
    public final TextView tvCopyPrescriptionWm;
    public final TextView tvCopyWm;
    public final TextView tvCopyYm;
    public final TextView tvCouponFee;
    public final TextView tvCreateTime;
    public final TextView tvDeliveryAddress;
    public final TextView tvDepartment;
    public final TextView tvDiagnosis;
    public final TextView tvDoctorName;
    public final TextView tvFee;
    public final TextView tvGender;
    public final TextView tvIdCard;
    public final TextView tvInvoice;
    public final TextView tvInvoiceNo;
    public final TextView tvOrderNo;
    public final TextView tvPatientAddress;
    public final TextView tvPatientName;
    public final TextView tvPayTime;
    public final TextView tvPayType;
    public final TextView tvPharmacy;
    public final TextView tvPhone;
    public final TextView tvPrescriptionNo;
    public final TextView tvRecipe;
    /**
     * The base class never writes this field, including through setProxy, whose argument it does
     * not see.
     */
    public OrderOnlineInquiryDetailsActivity.InquiryClickProxy proxy;

    // the card view, the guideline and two of the layouts are passed in but not kept
    public OrderInquiryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvItem, Guideline guideline, ImageView ivAvatar, ImageView ivStatus,
        LinearLayout layoutDiagnosis, LinearLayout layoutDoctor, LinearLayout layoutInfo,
        LinearLayout layoutMed, LinearLayout layoutPrescription,
        LinearLayout layoutSymptom, LinearLayout layoutTip, FixNineGridView nineGridPictures,
        RecyclerView rvItems,
        TextView tvCancelTime, TextView tvConsultTime, TextView tvCopyPrescriptionNo,
        TextView tvCopyPrescriptionWm, TextView tvCopyWm, TextView tvCopyYm, TextView tvCouponFee,
        TextView tvCreateTime, TextView tvDeliveryAddress, TextView tvDepartment,
        TextView tvDiagnosis, TextView tvDoctorName, TextView tvFee, TextView tvGender,
        TextView tvIdCard, TextView tvInvoice, TextView tvInvoiceNo, TextView tvOrderNo,
        TextView tvPatientAddress, TextView tvPatientName, TextView tvPayTime, TextView tvPayType,
        TextView tvPharmacy, TextView tvPhone, TextView tvPrescriptionNo, TextView tvRecipe) {
        // _localFieldCount goes straight to ViewDataBinding. Each view argument is stored as
        // given, with no null check, so a null argument leaves a null final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivStatus = ivStatus;
        this.layoutDiagnosis = layoutDiagnosis;
        this.layoutDoctor = layoutDoctor;
        this.layoutInfo = layoutInfo;
        this.layoutMed = layoutMed;
        this.layoutSymptom = layoutSymptom;
        this.layoutPrescription = layoutPrescription;
        this.nineGridPictures = nineGridPictures;
        this.rvItems = rvItems;
        this.tvCancelTime = tvCancelTime;
        this.tvConsultTime = tvConsultTime;
        this.tvCopyPrescriptionNo = tvCopyPrescriptionNo;
        this.tvCopyPrescriptionWm = tvCopyPrescriptionWm;
        this.tvCopyWm = tvCopyWm;
        this.tvCopyYm = tvCopyYm;
        this.tvCouponFee = tvCouponFee;
        this.tvCreateTime = tvCreateTime;
        this.tvDeliveryAddress = tvDeliveryAddress;
        this.tvDepartment = tvDepartment;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDoctorName = tvDoctorName;
        this.tvFee = tvFee;
        this.tvGender = tvGender;
        this.tvIdCard = tvIdCard;
        this.tvInvoice = tvInvoice;
        this.tvInvoiceNo = tvInvoiceNo;
        this.tvOrderNo = tvOrderNo;
        this.tvPatientAddress = tvPatientAddress;
        this.tvPatientName = tvPatientName;
        this.tvPayTime = tvPayTime;
        this.tvPayType = tvPayType;
        this.tvPharmacy = tvPharmacy;
        this.tvPhone = tvPhone;
        this.tvPrescriptionNo = tvPrescriptionNo;
        this.tvRecipe = tvRecipe;
    }

    /**
     * Has no base-class body, so whether proxy or any view is updated is up to the implementing
     * subclass.
     */
    public abstract void setProxy(
        OrderOnlineInquiryDetailsActivity.InquiryClickProxy itemHandler);
}
