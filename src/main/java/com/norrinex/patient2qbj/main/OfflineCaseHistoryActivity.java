/*
 * Shows a read-only outpatient case history. Patient card details come from the intent's
 * "medical_card_bean" extra, and the clinical fields come from the view model after a load.
 * initListeners reads the record type. For type 1 it stores the clinic number and patient id on
 * the view model and starts loadCaseHistory. The case-status observer registered in initData then
 * calls bindCaseHistory, which fills the bound layout from both sources.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.patient2qbj.BR;
import app.util.CommonUtils;
import app.util.TextFormatter;
import app.databinding3.MedicalRecordDetailBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineCaseHistoryViewModel;

/**
 * Reached through ARouter at "/main/OfflineCaseHistoryActivity", which OfflineRecordDetailActivity
 * builds for outpatient records with type 1, "clinicNo", "patient_id" and the card bean as extras.
 */
@Deprecated
@Route(name = "门诊病历", path = "/main/OfflineCaseHistoryActivity")
public class OfflineCaseHistoryActivity extends BaseMvvmActivity<MedicalRecordDetailBinding, OfflineCaseHistoryViewModel> {
    @Override
    public void initData() {
        // The emitted value is ignored. Every status change re-runs the full bind, re-reading the
        // intent extra and the view model's current case history.
        viewModel.getCaseStatus().observe(this, s -> bindCaseHistory());
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OfflineCaseHistoryViewModel> getViewModelClass() {
        return OfflineCaseHistoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Returns the factory from ViewModelFactory.getInstance, built with the Application rather
        // than this activity.
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * The card block and the history block are independent, and each is skipped when its source is
     * null. If the card extra is present but no history has loaded yet, only the patient fields
     * are filled. Age gets the 岁 suffix appended, so age 30 renders from "30岁".
     */
    public final void bindCaseHistory() {
        MedicalCardBean medicalCard = (MedicalCardBean) getIntent().getSerializableExtra("medical_card_bean");
        if (medicalCard != null) {
            binding.cardNumberText.setText(CommonUtils.underlineHtml(medicalCard.getCardNumber()));
            binding.nameText.setText(CommonUtils.underlineHtml(medicalCard.getRealName()));
            binding.idNoText.setText(CommonUtils.underlineHtml(medicalCard.getIdNo()));
            binding.mobileText.setText(CommonUtils.underlineHtml(medicalCard.getMobile()));
            binding.ageText.setText(CommonUtils.underlineHtml(medicalCard.getAge() + "岁"));
            binding.genderText.setText(CommonUtils.underlineHtml(TextFormatter.genderText(medicalCard.getGender())));
        }

        // Before loadCaseHistory has delivered a result, this is expected to be null, and the
        // clinical fields keep their layout defaults.
        if (viewModel.getCaseHistory() != null) {
            binding.visitTimeText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getVisitTime()));
            binding.firstFlagText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getFirstFlag()));
            binding.deptText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getDeptName()));
            // The three spacer views always get five fixed spaces; no record data goes into them.
            binding.spacerText1.setText("     ");
            binding.fbsjText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getFbsj()));
            binding.spacerText2.setText("     ");
            binding.spacerText3.setText("     ");
            binding.diagnoseText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getDiagnose()));
            binding.epidemiologyText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getEpidemiologyHistory()));
            binding.positiveSymptomsText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getPositiveSymptoms()));
            binding.outsideSeeDoctorText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getOutsideSeeDoctor()));
            binding.specialProfessionalText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getSpecialProfessional()));
            binding.fociStayText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getFociStayHistory()));
            binding.safetyProtectionText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getCorrectSafetyProtection()));
            binding.illnessDescText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getIllnessDesc()));
            binding.meHistoryText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getMeHistory()));
            binding.anamnesisText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getAnamnesis()));
            binding.infectionText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getInfectionHistory()));
            binding.familyIllText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getFamilyIll()));
            binding.allergyText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getAllergyDesc()));
            binding.sickSymptomText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getSickSynptom()));
            binding.fzjcText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getFzjc()));
            binding.treatmentIdeaText.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getTreatmentIdea()));
            // For each of the four mutual items, the item view's selected state and the matching
            // hospital text's visibility both follow whether the item string is non-empty. For
            // example, mutualItem_2 equal to "" gives an unselected view and a GONE hospital text.
            // The hospital text is set even when hidden.
            binding.mutualItemView1.setSelected(!viewModel.getCaseHistory().getMutualItem_1().isEmpty());
            binding.mutualHospitalText1.setVisibility(!viewModel.getCaseHistory().getMutualItem_1().isEmpty() ? View.VISIBLE : View.GONE);
            binding.mutualHospitalText1.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getMutualHospital_1()));
            binding.mutualItemView2.setSelected(!viewModel.getCaseHistory().getMutualItem_2().isEmpty());
            binding.mutualHospitalText2.setVisibility(!viewModel.getCaseHistory().getMutualItem_2().isEmpty() ? View.VISIBLE : View.GONE);
            binding.mutualHospitalText2.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getMutualHospital_2()));
            binding.mutualItemView3.setSelected(!viewModel.getCaseHistory().getMutualItem_3().isEmpty());
            binding.mutualHospitalText3.setVisibility(!viewModel.getCaseHistory().getMutualItem_3().isEmpty() ? View.VISIBLE : View.GONE);
            binding.mutualHospitalText3.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getMutualHospital_3()));
            binding.mutualItemView4.setSelected(!viewModel.getCaseHistory().getMutualItem_4().isEmpty());
            // The ternary is written the other way round from the first three, but the result is
            // the same: an empty item hides the text.
            binding.mutualHospitalText4.setVisibility(viewModel.getCaseHistory().getMutualItem_4().isEmpty() ? View.GONE : View.VISIBLE);
            binding.mutualHospitalText4.setText(CommonUtils.underlineHtml(viewModel.getCaseHistory().getMutualHospital_4()));
        }
    }

    /**
     * Left empty, so a title change reported through this callback makes no change here.
     */
    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    public void initView() {
        super.initView();
        // Sets dark status-bar icons and lets ImmersionBar adjust the toolbar for the status bar.
        // init() must come after the other settings for them to take effect.
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_case_history;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // record type: 1 = outpatient, 2 = inpatient
        int recordType = getIntent().getIntExtra("offline_record_type", 1);
        viewModel.setCaseType(recordType);
        if (viewModel.getCaseType() == 1) {
            toolbarTitle.setText("门诊病历");
            // Case id and keyword must be set before loadCaseHistory, which is expected to use
            // them. Results reach the screen only through the observer from initData.
            String clinicNo = getIntent().getStringExtra("clinicNo");
            String keyword = getIntent().getStringExtra("patient_id");
            viewModel.setCaseId(clinicNo);
            viewModel.setKeyword(keyword);
            viewModel.loadCaseHistory();
        } else if (viewModel.getCaseType() == 2) {
            // For type 2 only the title is set and no load is started, so the clinical block stays
            // unbound. Any other value leaves the title untouched.
            toolbarTitle.setText("住院病历");
        }
    }
}
