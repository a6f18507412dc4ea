/*
 * Holds the views of a patient info form as final fields that are set once, in the constructor,
 * and never reassigned. A subclass finds the views in the layout, casts them and passes them in
 * the order of the constructor's parameters. The form has TextViews for patient details such as
 * name, age, blood type, nation and card id, a save text, three MyEditText inputs and five
 * MyLinearLayout containers for the history sections.
 */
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
public abstract class PatientInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardIdText;
    /**
     * This is a TextView, separate from the heightEdit input below.
     */
    @NonNull
    public final TextView heightKilometreText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView bloodText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final MyEditText heightEdit;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nationText;
    @NonNull
    public final MyEditText weightEdit;
    @NonNull
    public final MyLinearLayout allergyLayout;
    @NonNull
    public final MyLinearLayout familyLayout;
    @NonNull
    public final MyLinearLayout operationLayout;
    @NonNull
    public final MyLinearLayout pastMedicalLayout;
    @NonNull
    public final MyLinearLayout presentIllnessLayout;
    @NonNull
    public final TextView maritalStatusText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final MyEditText waistEdit;

    /**
     * Parameters are sorted by view name, and PatientInfoBindingImpl passes its casts in that
     * order. A new view must be inserted by name, or every later argument lands in the wrong
     * parameter.
     */
    public PatientInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cardId, TextView heiKilometre, TextView itemAge, TextView itemBlood,
            TextView itemGender, MyEditText itemHeight, TextView itemName, TextView itemNation,
            MyEditText itemWeight, RelativeLayout llNation, MyLinearLayout lyInfoAllergy,
            MyLinearLayout lyInfoFamily, MyLinearLayout lyInfoOperation,
            MyLinearLayout lyInfoPastMedical, MyLinearLayout lyInfoPresentIllness,
            TextView maritalStatus, LinearLayout tempBottom, TextView toSave,
            MyEditText waistCircumference) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields
        // by it; the views are stored only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter for its view under a new name: item* parameters become
        // *Text or *Edit fields, lyInfo* parameters become *Layout fields, and cardId,
        // heiKilometre, maritalStatus and toSave become *Text fields.
        this.cardIdText = cardId;
        this.heightKilometreText = heiKilometre;
        this.ageText = itemAge;
        this.bloodText = itemBlood;
        this.genderText = itemGender;
        this.heightEdit = itemHeight;
        this.nameText = itemName;
        this.nationText = itemNation;
        this.weightEdit = itemWeight;
        // The five history containers are stored in the same order as their parameters: allergy,
        // family, operation, past medical, present illness.
        this.allergyLayout = lyInfoAllergy;
        this.familyLayout = lyInfoFamily;
        this.operationLayout = lyInfoOperation;
        this.pastMedicalLayout = lyInfoPastMedical;
        this.presentIllnessLayout = lyInfoPresentIllness;
        this.maritalStatusText = maritalStatus;
        this.saveText = toSave;
        this.waistEdit = waistCircumference;
    }
}
