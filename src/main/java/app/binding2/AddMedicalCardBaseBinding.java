/*
 * Declares the abstract binding for the medical-card form. It holds references to fifteen views,
 * among them the card-type radio group with its two buttons, the card-number row and its divider,
 * the text inputs and an error text. It also has a click listener field that subclasses set
 * through setClickHandler.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_mine.activity.AddMedicalCardActivity;

public abstract class AddMedicalCardBaseBinding extends ViewDataBinding {

    /**
     * Not final, so it can be replaced after construction through setClickHandler.
     */
    public AddMedicalCardActivity.FormClickListener mAddCardData;
    public final Button btnSubmit;
    public final CheckBox checkBox;
    public final ClearEditText etIdCard;
    public final ClearEditText etCardNumber;
    public final EditText etRealName;
    public final ClearEditText etPhone;
    public final LinearLayout cardNumberLayout;
    public final RadioButton rbJzk;
    public final RadioButton rbJkm;
    public final RadioGroup rgCardType;
    public final TextView tvAge;
    public final TextView tvFamilyRelations;
    public final TextView tvErrorMsg;
    public final TextView tvGender;
    public final View cardNumberDivider;

    /**
     * Views are taken positionally in this parameter order, which differs from the field order:
     * etCardNumber comes before etIdCard, and rbJkm before rbJzk. A subclass must match this list
     * exactly, and each stored view is then assigned to the field of the same name, so swapping
     * two arguments of the same type would compile but bind the wrong view.
     */
    public AddMedicalCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSubmit
            , CheckBox checkBox
            , ClearEditText etCardNumber
            , ClearEditText etIdCard
            , EditText etRealName
            , ClearEditText etPhone
            , LinearLayout cardNumberLayout
            , RadioButton rbJkm
            , RadioButton rbJzk
            , RadioGroup rgCardType
            , TextView tvAge
            , TextView tvErrorMsg
            , TextView tvFamilyRelations
            , TextView tvGender
            , TextView view3
            , View cardNumberDivider
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.checkBox = checkBox;
        this.etIdCard = etIdCard;
        this.etCardNumber = etCardNumber;
        this.etRealName = etRealName;
        this.etPhone = etPhone;
        this.cardNumberLayout = cardNumberLayout;
        this.rbJzk = rbJzk;
        this.rbJkm = rbJkm;
        this.rgCardType = rgCardType;
        this.tvAge = tvAge;
        this.tvFamilyRelations = tvFamilyRelations;
        this.tvErrorMsg = tvErrorMsg;
        this.tvGender = tvGender;
        this.cardNumberDivider = cardNumberDivider;
    }
    /**
     * Abstract, so each concrete layout binding decides how the listener is stored and when the
     * views are rebound.
     */
    public abstract void setClickHandler(AddMedicalCardActivity.FormClickListener item);
}
