package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.MyEditText;
import com.norrinex.common.view.layout.MyLinearLayout;

/**
 * Views of the patient info form. Height, weight and waist circumference are MyEditText inputs.
 * The history sections are MyLinearLayout containers.
 */
public abstract class PatientInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView cardId;
    @NonNull
    public final TextView heiKilometre;
    @NonNull
    public final TextView itemAge;
    @NonNull
    public final TextView itemBlood;
    @NonNull
    public final TextView itemGender;
    @NonNull
    public final MyEditText itemHeight;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemNation;
    @NonNull
    public final MyEditText itemWeight;
    @NonNull
    public final MyLinearLayout lyInfoAllergy;
    @NonNull
    public final MyLinearLayout lyInfoFamily;
    @NonNull
    public final MyLinearLayout lyInfoOperation;
    @NonNull
    public final MyLinearLayout lyInfoPastMedical;
    @NonNull
    public final MyLinearLayout lyInfoPresentIllness;
    @NonNull
    public final TextView maritalStatus;
    @NonNull
    public final TextView toSave;
    @NonNull
    public final MyEditText waistCircumference;

    /**
     * Parameters are sorted by view name, and PatientInfoBindingImpl passes its casts in that
     * order. A new view must be inserted by name, or every later argument lands in the wrong
     * parameter.
     */
    public PatientInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cardId, TextView heiKilometre, TextView itemAge, TextView itemBlood,
            TextView itemGender, MyEditText itemHeight, TextView itemName, TextView itemNation,
            MyEditText itemWeight, RelativeLayout llNation, MyLinearLayout lyInfoAllergy,
            MyLinearLayout lyInfoFamily, MyLinearLayout lyInfoOperation,
            MyLinearLayout lyInfoPastMedical, MyLinearLayout lyInfoPresentIllness,
            TextView maritalStatus, LinearLayout tempBottom, TextView toSave,
            MyEditText waistCircumference) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardId = cardId;
        this.heiKilometre = heiKilometre;
        this.itemAge = itemAge;
        this.itemBlood = itemBlood;
        this.itemGender = itemGender;
        this.itemHeight = itemHeight;
        this.itemName = itemName;
        this.itemNation = itemNation;
        this.itemWeight = itemWeight;
        this.lyInfoAllergy = lyInfoAllergy;
        this.lyInfoFamily = lyInfoFamily;
        this.lyInfoOperation = lyInfoOperation;
        this.lyInfoPastMedical = lyInfoPastMedical;
        this.lyInfoPresentIllness = lyInfoPresentIllness;
        this.maritalStatus = maritalStatus;
        this.toSave = toSave;
        this.waistCircumference = waistCircumference;
    }
}
