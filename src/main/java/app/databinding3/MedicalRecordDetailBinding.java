/*
 * Abstract base for a medical record detail binding that holds 38 text views as final fields. A
 * subclass locates the views and passes them to the constructor, which stores each one in its
 * field. No binding logic lives here: invalidation, variables and executeBindings are left to the
 * subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An outpatient case history: the patient, the visit and each section of the record.
 */
public abstract class MedicalRecordDetailBinding extends ViewDataBinding {

    /**
     * Fields follow the same order as the constructor parameters. Every one is a TextView, so a
     * swapped argument in the subclass compiles without error and quietly puts a view in the wrong
     * field.
     */
    public final android.widget.TextView spacerText2;
    public final android.widget.TextView ageText;
    /**
     * The mutual item and hospital fields come in four numbered pairs, declared in the order 1, 3,
     * 4, 2. The number, not the position, tells the pairs apart.
     */
    public final android.widget.TextView mutualItemView1;
    public final android.widget.TextView mutualHospitalText1;
    public final android.widget.TextView epidemiologyText;
    public final android.widget.TextView cardNumberText;
    public final android.widget.TextView infectionText;
    public final android.widget.TextView deptText;
    public final android.widget.TextView diagnoseText;
    public final android.widget.TextView fbsjText;
    public final android.widget.TextView fzjcText;
    public final android.widget.TextView genderText;
    public final android.widget.TextView allergyText;
    public final android.widget.TextView idNoText;
    public final android.widget.TextView anamnesisText;
    public final android.widget.TextView mutualItemView3;
    public final android.widget.TextView mutualHospitalText3;
    public final android.widget.TextView firstFlagText;
    public final android.widget.TextView familyIllText;
    /**
     * The spacer texts are likewise numbered 1 to 3 but declared as 2, 1, 3, so their order in the
     * list says nothing about their order on screen.
     */
    public final android.widget.TextView spacerText1;
    public final android.widget.TextView nameText;
    public final android.widget.TextView mobileText;
    public final android.widget.TextView tempText;
    public final android.widget.TextView sickSymptomText;
    public final android.widget.TextView specialProfessionalText;
    public final android.widget.TextView visitTimeText;
    public final android.widget.TextView spacerText3;
    public final android.widget.TextView meHistoryText;
    public final android.widget.TextView mutualItemView4;
    public final android.widget.TextView mutualHospitalText4;
    public final android.widget.TextView fociStayText;
    public final android.widget.TextView outsideSeeDoctorText;
    public final android.widget.TextView mutualItemView2;
    public final android.widget.TextView mutualHospitalText2;
    public final android.widget.TextView positiveSymptomsText;
    public final android.widget.TextView treatmentIdeaText;
    public final android.widget.TextView safetyProtectionText;
    public final android.widget.TextView illnessDescText;

    /**
     * Because all 38 parameters share one type, only the order in the subclass's call decides
     * which view lands in which field.
     */
    public MedicalRecordDetailBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView spacerText2
            , android.widget.TextView ageText
            , android.widget.TextView mutualItemView1
            , android.widget.TextView mutualHospitalText1
            , android.widget.TextView epidemiologyText
            , android.widget.TextView cardNumberText
            , android.widget.TextView infectionText
            , android.widget.TextView deptText
            , android.widget.TextView diagnoseText
            , android.widget.TextView fbsjText
            , android.widget.TextView fzjcText
            , android.widget.TextView genderText
            , android.widget.TextView allergyText
            , android.widget.TextView idNoText
            , android.widget.TextView anamnesisText
            , android.widget.TextView mutualItemView3
            , android.widget.TextView mutualHospitalText3
            , android.widget.TextView firstFlagText
            , android.widget.TextView familyIllText
            , android.widget.TextView spacerText1
            , android.widget.TextView nameText
            , android.widget.TextView mobileText
            , android.widget.TextView tempText
            , android.widget.TextView sickSymptomText
            , android.widget.TextView specialProfessionalText
            , android.widget.TextView visitTimeText
            , android.widget.TextView spacerText3
            , android.widget.TextView meHistoryText
            , android.widget.TextView mutualItemView4
            , android.widget.TextView mutualHospitalText4
            , android.widget.TextView fociStayText
            , android.widget.TextView outsideSeeDoctorText
            , android.widget.TextView mutualItemView2
            , android.widget.TextView mutualHospitalText2
            , android.widget.TextView positiveSymptomsText
            , android.widget.TextView treatmentIdeaText
            , android.widget.TextView safetyProtectionText
            , android.widget.TextView illnessDescText) {
        // Java requires the base constructor to run first. The local field count is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies one parameter into the field of the same name. There is no null
        // check, so a null view is stored as null.
        this.spacerText2 = spacerText2;
        this.ageText = ageText;
        this.mutualItemView1 = mutualItemView1;
        this.mutualHospitalText1 = mutualHospitalText1;
        this.epidemiologyText = epidemiologyText;
        this.cardNumberText = cardNumberText;
        this.infectionText = infectionText;
        this.deptText = deptText;
        this.diagnoseText = diagnoseText;
        this.fbsjText = fbsjText;
        this.fzjcText = fzjcText;
        this.genderText = genderText;
        this.allergyText = allergyText;
        this.idNoText = idNoText;
        this.anamnesisText = anamnesisText;
        this.mutualItemView3 = mutualItemView3;
        this.mutualHospitalText3 = mutualHospitalText3;
        this.firstFlagText = firstFlagText;
        this.familyIllText = familyIllText;
        this.spacerText1 = spacerText1;
        this.nameText = nameText;
        this.mobileText = mobileText;
        this.tempText = tempText;
        this.sickSymptomText = sickSymptomText;
        this.specialProfessionalText = specialProfessionalText;
        this.visitTimeText = visitTimeText;
        this.spacerText3 = spacerText3;
        this.meHistoryText = meHistoryText;
        this.mutualItemView4 = mutualItemView4;
        this.mutualHospitalText4 = mutualHospitalText4;
        this.fociStayText = fociStayText;
        this.outsideSeeDoctorText = outsideSeeDoctorText;
        this.mutualItemView2 = mutualItemView2;
        this.mutualHospitalText2 = mutualHospitalText2;
        this.positiveSymptomsText = positiveSymptomsText;
        this.treatmentIdeaText = treatmentIdeaText;
        this.safetyProtectionText = safetyProtectionText;
        // The last assignment ends the list. Adding a view takes a new field, a new parameter and
        // a new assignment, each in matching position.
        this.illnessDescText = illnessDescText;
    }
}
