/*
 * Abstract binding base that holds final references to the section layouts and the title and value
 * text views of a record detail layout, plus one mutable ClickHandler variable. A subclass
 * resolves each view from its mapped binding array and passes them in a fixed positional order.
 * The constructor forwards the binding component to ViewDataBinding and copies the views into
 * fields. Setting the handler is abstract, so the subclass controls how it is stored and when the
 * views are rebound to it.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.main.OfflineRecordDetailActivity;

public abstract class BaseRecordDetailBinding extends ViewDataBinding {
    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout inputLayout;
    public final LinearLayout numberLayout;
    public final LinearLayout bedNoLayout;
    public final LinearLayout timeEndLayout;
    public final LinearLayout doctorLayout;
    public final LinearLayout resultLayout;
    public final TextView cardNumberText;
    public final TextView cardPhoneText;
    public final TextView caseHistoryText;
    public final TextView feeText;
    public final TextView bedNoText;
    public final TextView deptText;
    public final TextView deptTitleText;
    public final TextView doctorText;
    public final TextView doctorTitleText;
    public final TextView msgInputText;
    public final TextView numberText;
    public final TextView numberTitleText;
    public final TextView resultText;
    public final TextView resultTitleText;
    public final TextView timeText;
    public final TextView timeEndText;
    public final TextView timeTitleText;
    public final TextView titleText;
    public final TextView prescriptionText;
    /**
     * Mutable slot for the click handler; null until the setter runs, and the subclass reads it
     * when applying click listeners.
     */
    public OfflineRecordDetailActivity.ClickHandler recordDetail;

    /**
     * Parameter order is matched positionally by the subclass. Many neighbouring parameters share
     * the TextView type, so a misordered argument still compiles but attaches the wrong view. For
     * example, swapping deptText and deptTitleText would exchange their fields.
     */
    public BaseRecordDetailBinding(Object bindingComponent, View root, int localFieldCount
            , View line1
            , View line2
            , View line3
            , View line4
            , LinearLayout topLayout
            , LinearLayout middleLayout
            , LinearLayout bottomLayout
            , LinearLayout inputLayout
            , LinearLayout numberLayout
            , LinearLayout bedNoLayout
            , LinearLayout timeEndLayout
            , LinearLayout doctorLayout
            , LinearLayout resultLayout
            , TextView cardNumberText
            , TextView cardPhoneText
            , TextView caseHistoryText
            , TextView feeText
            , TextView bedNoText
            , TextView deptText
            , TextView deptTitleText
            , TextView doctorText
            , TextView doctorTitleText
            , TextView msgInputText
            , TextView numberText
            , TextView numberTitleText
            , TextView resultText
            , TextView resultTitleText
            , TextView timeText
            , TextView timeEndText
            , TextView timeEndTitleText
            , TextView timeTitleText
            , TextView titleText
            , TextView prescriptionText
    ) {
        // ViewDataBinding is initialised first, before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.inputLayout = inputLayout;
        this.numberLayout = numberLayout;
        this.bedNoLayout = bedNoLayout;
        this.timeEndLayout = timeEndLayout;
        this.doctorLayout = doctorLayout;
        this.resultLayout = resultLayout;
        this.cardNumberText = cardNumberText;
        this.cardPhoneText = cardPhoneText;
        this.caseHistoryText = caseHistoryText;
        this.feeText = feeText;
        this.bedNoText = bedNoText;
        this.deptText = deptText;
        this.deptTitleText = deptTitleText;
        this.doctorText = doctorText;
        this.doctorTitleText = doctorTitleText;
        this.msgInputText = msgInputText;
        this.numberText = numberText;
        this.numberTitleText = numberTitleText;
        this.resultText = resultText;
        this.resultTitleText = resultTitleText;
        this.timeText = timeText;
        this.timeEndText = timeEndText;
        this.timeTitleText = timeTitleText;
        this.titleText = titleText;
        this.prescriptionText = prescriptionText;
    }

    /**
     * The shown RecordDetailBinding implements this by storing the handler, setting dirty bit 0x1
     * and requesting a rebind.
     */
    public abstract void setRecordDetail(OfflineRecordDetailActivity.ClickHandler recordDetail);
}
