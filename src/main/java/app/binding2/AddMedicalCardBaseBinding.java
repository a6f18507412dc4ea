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

/**
 * Base for the add-medical-card form. It holds text inputs, a gender radio group, a checkbox, and
 * the form click listener.
 */
public abstract class AddMedicalCardBaseBinding extends ViewDataBinding {

    /**
     * Not final, so it can be replaced after construction through setCardItem.
     */
    public AddMedicalCardActivity.FormClickListener mCardItem;
    public final Button btnSubmit;
    public final CheckBox cb;
    public final ClearEditText etIdCard;
    public final ClearEditText etName;
    public final EditText etCardNo;
    public final ClearEditText etAge;
    public final LinearLayout llSex;
    public final RadioButton rbGenderFemale;
    public final RadioButton rbGenderMale;
    public final RadioGroup rbgGender;
    public final TextView tvAge;
    public final TextView tvCardNo;
    public final TextView tvRelationship;
    public final TextView tvGender;
    public final View view5;

    /**
     * Sixteen views are taken positionally in an order that differs from the field declarations.
     * Same-typed arguments swapped here would wire the wrong view.
     */
    public AddMedicalCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSubmit
            , CheckBox cb
            , ClearEditText etName
            , ClearEditText etIdCard
            , EditText etCardNo
            , ClearEditText etAge
            , LinearLayout llSex
            , RadioButton rbGenderMale
            , RadioButton rbGenderFemale
            , RadioGroup rbgGender
            , TextView tvAge
            , TextView tvRelationship
            , TextView tvCardNo
            , TextView tvGender
            , TextView view3
            , View view5
            ) {
        // Each field is assigned from its parameter by name, so the assignment order here carries
        // no meaning.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cb = cb;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etCardNo = etCardNo;
        this.etAge = etAge;
        this.llSex = llSex;
        this.rbGenderFemale = rbGenderFemale;
        this.rbGenderMale = rbGenderMale;
        this.rbgGender = rbgGender;
        this.tvAge = tvAge;
        this.tvCardNo = tvCardNo;
        this.tvRelationship = tvRelationship;
        this.tvGender = tvGender;
        // Typed as plain View, so a view of any type fits this slot.
        this.view5 = view5;
    }
    public abstract void setCardItem(AddMedicalCardActivity.FormClickListener item);
}
