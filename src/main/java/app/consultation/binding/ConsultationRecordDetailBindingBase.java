/*
 * Holds the consultation record detail page's views as final fields and the page's click handler
 * in a mutable field. A subclass resolves each view from the inflated layout and passes it to the
 * constructor in the declared order. The constructor only copies them, so which view a field names
 * depends solely on its position in that argument list. The handler comes through the subclass's
 * setClick and stays null until then.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.module_consultation.ConsultationRecordDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The consultation record detail page's views under the names the page reads
 * (ConsultationRecordDetailActivity), and its click variable. Written from that page: the patient
 * rows (inquiry patient, or the consultation's card and mobile), the doctor, the times, the
 * order's information, the result rows (chat record, prescription, inspection, check) and the
 * order link. The constructor takes them in the order ConsultationRecordDetailBinding resolves
 * them.
 */
public abstract class ConsultationRecordDetailBindingBase extends ViewDataBinding {

    /**
     * The inquiry patient row is a ConstraintLayout, while the other row containers are
     * LinearLayouts, so code that casts rows to one type must treat this one apart.
     */
    public final ConstraintLayout llInquiryPatient;
    public final CircleImageView ivDoctorAvatar;
    /**
     * These three divider fields are typed as plain View, so only generic calls such as
     * setVisibility apply without a cast.
     */
    public final View prescriptionDivider;
    public final View inspectDivider;
    public final View checkDivider;
    /**
     * Card and mobile rows of the consultation patient, the counterpart to the inquiry patient row
     * above.
     */
    public final LinearLayout llConsultationCard;
    public final LinearLayout llConsultationMobile;
    /**
     * Row containers of the result block and the inquiry sections; the page switches them as whole
     * groups, together with their texts.
     */
    public final LinearLayout llChatRecord;
    public final LinearLayout llCheck;
    public final LinearLayout llInquiryHistory;
    public final LinearLayout llInspect;
    public final LinearLayout llInquiryDetail;
    public final LinearLayout llPrescription;
    public final LinearLayout llResult;
    public final LinearLayout llInquiryDiagnosis;
    /**
     * Image grid of the record, typed as the app's FixNineGridView, not as a standard Android
     * view.
     */
    public final FixNineGridView nineGridImages;
    /**
     * Patient detail texts. Both a card number and a consultation card number field exist, and
     * likewise for the mobile, one for each patient row variant.
     */
    public final TextView tvAge;
    public final TextView tvIdNo;
    public final TextView tvName;
    public final TextView tvCardNumber;
    public final TextView tvConsultationCardNumber;
    public final TextView tvMobile;
    public final TextView tvConsultationMobile;
    public final TextView tvGender;
    /**
     * Label and title texts that the page can rewrite, kept apart from the value texts they
     * introduce.
     */
    public final TextView tvPatientLabel;
    public final TextView tvRecordTitle;
    /**
     * Doctor section texts: department, name and title, shown next to ivDoctorAvatar.
     */
    public final TextView tvDoctorDept;
    public final TextView tvDoctorName;
    public final TextView tvDoctorTitle;
    public final TextView tvHistoryDiagnosis;
    public final TextView tvIsSelf;
    /**
     * Label and value texts come in pairs (amount and amount label, type and type label), so the
     * page can set a caption and its value separately.
     */
    public final TextView tvAmount;
    public final TextView tvAmountLabel;
    public final TextView tvSymptom;
    public final TextView tvInfoTitle;
    public final TextView tvType;
    public final TextView tvTypeLabel;
    public final TextView tvOrder;
    public final TextView tvDiagnose;
    public final TextView tvResultTitle;
    public final TextView tvStatus;
    /**
     * Time texts of the record: end time, appointment time and their labels.
     */
    public final TextView tvEndTime;
    public final TextView tvAppointTime;
    public final TextView tvAppointPeriodLabel;
    public final TextView tvTimeLabel;

    /** The page's click handler, set through setClick; null until then. */
    @Nullable
    public ConsultationRecordDetailActivity.RecordClickListener mDetail;

    /**
     * Each argument is stored unchecked. Passing views in an order other than the declaration list
     * silently swaps fields, and a null view stays null until the page dereferences it.
     */
    public ConsultationRecordDetailBindingBase(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout llInquiryPatient
            , CircleImageView ivDoctorAvatar
            , View prescriptionDivider
            , View inspectDivider
            , View checkDivider
            , LinearLayout llConsultationCard
            , LinearLayout llConsultationMobile
            , LinearLayout llChatRecord
            , LinearLayout llCheck
            , LinearLayout llInquiryHistory
            , LinearLayout llInspect
            , LinearLayout llInquiryDetail
            , LinearLayout llPrescription
            , LinearLayout llResult
            , LinearLayout llInquiryDiagnosis
            , FixNineGridView nineGridImages
            , TextView tvAge
            , TextView tvIdNo
            , TextView tvName
            , TextView tvCardNumber
            , TextView tvConsultationCardNumber
            , TextView tvMobile
            , TextView tvConsultationMobile
            , TextView tvGender
            , TextView tvPatientLabel
            , TextView tvRecordTitle
            , TextView tvDoctorDept
            , TextView tvDoctorName
            , TextView tvDoctorTitle
            , TextView tvHistoryDiagnosis
            , TextView tvIsSelf
            , TextView tvAmount
            , TextView tvAmountLabel
            , TextView tvSymptom
            , TextView tvInfoTitle
            , TextView tvType
            , TextView tvTypeLabel
            , TextView tvOrder
            , TextView tvDiagnose
            , TextView tvResultTitle
            , TextView tvStatus
            , TextView tvEndTime
            , TextView tvAppointTime
            , TextView tvAppointPeriodLabel
            , TextView tvTimeLabel
    ) {
        // localFieldCount sizes the base class's table of observed fields before any view is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.llInquiryPatient = llInquiryPatient;
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.prescriptionDivider = prescriptionDivider;
        this.inspectDivider = inspectDivider;
        this.checkDivider = checkDivider;
        this.llConsultationCard = llConsultationCard;
        this.llConsultationMobile = llConsultationMobile;
        this.llChatRecord = llChatRecord;
        this.llCheck = llCheck;
        this.llInquiryHistory = llInquiryHistory;
        this.llInspect = llInspect;
        this.llInquiryDetail = llInquiryDetail;
        this.llPrescription = llPrescription;
        this.llResult = llResult;
        this.llInquiryDiagnosis = llInquiryDiagnosis;
        this.nineGridImages = nineGridImages;
        this.tvAge = tvAge;
        this.tvIdNo = tvIdNo;
        this.tvName = tvName;
        this.tvCardNumber = tvCardNumber;
        this.tvConsultationCardNumber = tvConsultationCardNumber;
        this.tvMobile = tvMobile;
        this.tvConsultationMobile = tvConsultationMobile;
        this.tvGender = tvGender;
        this.tvPatientLabel = tvPatientLabel;
        this.tvRecordTitle = tvRecordTitle;
        this.tvDoctorDept = tvDoctorDept;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvHistoryDiagnosis = tvHistoryDiagnosis;
        this.tvIsSelf = tvIsSelf;
        this.tvAmount = tvAmount;
        this.tvAmountLabel = tvAmountLabel;
        this.tvSymptom = tvSymptom;
        this.tvInfoTitle = tvInfoTitle;
        this.tvType = tvType;
        this.tvTypeLabel = tvTypeLabel;
        this.tvOrder = tvOrder;
        this.tvDiagnose = tvDiagnose;
        this.tvResultTitle = tvResultTitle;
        this.tvStatus = tvStatus;
        this.tvEndTime = tvEndTime;
        this.tvAppointTime = tvAppointTime;
        this.tvAppointPeriodLabel = tvAppointPeriodLabel;
        this.tvTimeLabel = tvTimeLabel;
    }

    /** Stores the click handler; the rows and the order link call it. */
    public abstract void setClick(@Nullable ConsultationRecordDetailActivity.RecordClickListener click);
}
