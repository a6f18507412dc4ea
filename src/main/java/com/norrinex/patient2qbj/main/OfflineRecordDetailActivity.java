/*
 * Shows the detail of one offline outpatient or inpatient record, and routes taps to related fee,
 * prescription, report and case-history screens. initListeners sets the query mode from
 * "offline_record_type" and applies the matching labels. It then requires a non-empty record
 * number from the "id" extra, or finishes. If a record bean came with the intent, it binds that
 * bean at once and then calls loadOfflineRecord(false); otherwise it calls
 * loadOfflineRecord(true). The query-status observer rebinds after each change. The medical card
 * from the intent is kept on the view model, so ClickHandler can forward it with each navigation.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.ClickGuard;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import app.databinding3.BaseRecordDetailBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordDetailViewModel;

@Route(path = "/main/OfflineRecordDetailActivity", name = "门诊、住院记录详情")
public class OfflineRecordDetailActivity extends BaseMvvmActivity<BaseRecordDetailBinding, OfflineRecordDetailViewModel> {

    @Override
    public void initView() {
        super.initView();
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
    }

    @Override
    public void initData() {
        // Every query-status emission re-runs bindRecordFields against the view model's current
        // record; the emitted value itself is unused.
        viewModel.getQueryStatus().observe(this, s -> bindRecordFields());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_record_detail;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OfflineRecordDetailViewModel> getViewModelClass() {
        return OfflineRecordDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Returns the factory from ViewModelFactory.getInstance, built with the Application rather
        // than this activity.
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // Hands the layout a ClickHandler, so clicks on the tagged rows reach onClick below.
        binding.setRecordDetail(new ClickHandler());
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // record type: 1 = outpatient, 2 = inpatient
        int recordType = getIntent().getIntExtra("offline_record_type", 1);
        viewModel.setQueryMode(recordType);
        // For mode 2 this title is overwritten by applyRecordTypeLabels a moment later, so the
        // final title shown for mode 2 is "住院记录".
        if (viewModel.getQueryMode() == 1) {
            toolbarTitle.setText("门诊记录详情");
        } else if (viewModel.getQueryMode() == 2) {
            toolbarTitle.setText("住院记录详情");
        }
        // Must follow setQueryMode, because the labels are chosen from the mode stored on the view
        // model.
        applyRecordTypeLabels();

        viewModel.setRecordNo(getIntent().getStringExtra("id"));
        // A null or empty "id" shows a toast and closes the screen. The return keeps the record
        // and card below from being bound or loaded.
        if (TextUtils.isEmpty(viewModel.getRecordNo())) {
            ToastUtil.showCustomToast("参数错误");
            finish();
            return;
        }

        // The extra key is spelled "to_dateil_info" and has to match what the caller puts in. When
        // the bean is present, the screen shows it before any load completes, and the load is
        // started with false instead of true.
        OfflineRecordBean offlineRecordBean = (OfflineRecordBean) getIntent().getSerializableExtra("to_dateil_info");
        if (offlineRecordBean != null) {
            viewModel.setOfflineRecord(offlineRecordBean);
            bindRecordFields();
            viewModel.loadOfflineRecord(false);
        } else {
            viewModel.loadOfflineRecord(true);
        }

        MedicalCardBean medicalCardBean = (MedicalCardBean) getIntent().getSerializableExtra("medical_card_bean");
        // The card is kept on the view model even though only the number and phone are shown. Fee,
        // prescription, report and case-history navigation all forward it.
        if (medicalCardBean != null) {
            viewModel.setMedicalCard(medicalCardBean);
            binding.cardNumberText.setText(medicalCardBean.getCardNumber());
            binding.cardPhoneText.setText(medicalCardBean.getMobile());
        }
    }

    /**
     * Non-static inner class, so it can reach the activity's viewModel directly.
     */
    public class ClickHandler {
        public void onClick(View view) {
            // Taps that ClickGuard.isFastClick reports as too rapid are dropped before any branch
            // runs.
            if (ClickGuard.isFastClick()) return;

            if (view.getId() == R.id.ll_fee) {
                // Outpatient and inpatient fees go to different screens. Only the inpatient one
                // gets an extra "type" of "2". Both receive the record and card as they stand,
                // including null.
                if (viewModel.getQueryMode() == 1) {
                    ARouter.getInstance()
                            .build("/main/ExpenseDetailsOutPayActivity")
                            .withSerializable("content", viewModel.getOfflineRecord())
                            .withSerializable("medical_card_bean", viewModel.getMedicalCard())
                            .navigation();
                } else if (viewModel.getQueryMode() == 2) {
                    ARouter.getInstance()
                            .build("/main/ExpenseDetailsActivity")
                            .withString("type", "2")
                            .withSerializable("content", viewModel.getOfflineRecord())
                            .withSerializable("medical_card_bean", viewModel.getMedicalCard())
                            .navigation();
                }
            } else if (view.getId() == R.id.ll_prescription) {
                switch (viewModel.getQueryMode()) {
                    case 1:
                        // For outpatient records an empty record number shows a toast instead of
                        // opening the prescription list. Inpatient orders are opened with "intNo"
                        // and no card.
                        if (TextUtils.isEmpty(viewModel.getRecordNo())) {
                            ToastUtil.showCustomToast("当前订单未开处方");
                            return;
                        }
                        ARouter.getInstance()
                                .build("/health/PrescriptionListActivity")
                                .withString("clinicNo", viewModel.getRecordNo())
                                .withSerializable("medical_card_bean", viewModel.getMedicalCard())
                                .navigation();
                        break;
                    case 2:
                        ARouter.getInstance()
                                .build("/main/InpatientOrdersActivity")
                                .withString("intNo", viewModel.getRecordNo())
                                .navigation();
                        break;
                }
            } else if (view.getId() == R.id.ll_inspect) {
                if (viewModel.getOfflineRecord() == null) {
                    ToastUtil.showCustomToast("暂无数据");
                    return;
                }
                // Report types are 1 for outpatient (clinic number) and 2 for inpatient (inpatient
                // number). Any other mode leaves type 0 and a null orderId.
                int type = 0;
                String orderId = null;
                if (viewModel.getQueryMode() == 1) {
                    type = 1;
                    orderId = viewModel.getOfflineRecord().getClinicNo();
                } else if (viewModel.getQueryMode() == 2) {
                    orderId = viewModel.getOfflineRecord().getIntNo();
                    type = 2;
                }
                ARouter.getInstance()
                        .build("/main/InspectionReportListActivity")
                        .withInt("offline_consultion_inspectionreport_type", type)
                        .withString("orderId", orderId)
                        .withSerializable("medical_card_bean", viewModel.getMedicalCard())
                        .navigation();
            } else if (view.getId() == R.id.ll_check) {
                if (viewModel.getOfflineRecord() == null) {
                    ToastUtil.showCustomToast("暂无数据");
                    return;
                }
                // Same route as the inspect branch, but with types 3 for outpatient and 4 for
                // inpatient.
                int type = 0;
                String orderId = null;
                if (viewModel.getQueryMode() == 1) {
                    type = 3;
                    orderId = viewModel.getOfflineRecord().getClinicNo();
                } else if (viewModel.getQueryMode() == 2) {
                    orderId = viewModel.getOfflineRecord().getIntNo();
                    type = 4;
                }
                ARouter.getInstance()
                        .build("/main/InspectionReportListActivity")
                        .withInt("offline_consultion_inspectionreport_type", type)
                        .withString("orderId", orderId)
                        .withSerializable("medical_card_bean", viewModel.getMedicalCard())
                        .navigation();
            } else if (view.getId() == R.id.ll_case_history) {
                // Both objects are required, because every target below reads the patient id from
                // the card and the inpatient target also reads times from the record.
                if (viewModel.getOfflineRecord() == null || viewModel.getMedicalCard() == null) {
                    ToastUtil.showCustomToast("暂无数据");
                    return;
                }
                switch (viewModel.getQueryMode()) {
                    case 1:
                        ARouter.getInstance()
                                .build("/main/OfflineCaseHistoryActivity")
                                .withInt("offline_record_type", 1)
                                .withString("clinicNo", viewModel.getRecordNo())
                                .withString("patient_id", viewModel.getMedicalCard().getPatientId())
                                .withSerializable("medical_card_bean", viewModel.getMedicalCard())
                                .navigation();
                        break;
                    case 2:
                        // The inpatient book gets the record number, the patient id, and the
                        // admission and discharge times taken from the loaded record.
                        ARouter.getInstance()
                                .build("/main/HospitalizationBookActivity")
                                .withString("intNo", viewModel.getRecordNo())
                                .withString("patient_id", viewModel.getMedicalCard().getPatientId())
                                .withString("ry_time", viewModel.getOfflineRecord().getAdmissionTime())
                                .withString("cy_time", viewModel.getOfflineRecord().getDischargeTime())
                                .navigation();
                        break;
                }
            }
        }
    }

    public final void bindRecordFields(){
        // Nothing is bound until a record exists, so an early observer emission with no data is
        // harmless.
        if (viewModel.getOfflineRecord() == null) return;
        binding.deptText.setText(viewModel.getOfflineRecord().getDeptName());
        binding.doctorText.setText(viewModel.getOfflineRecord().getDoctorName());
        binding.resultText.setText(viewModel.getOfflineRecord().getDiagnose());
        // The amount is concatenated after "¥" exactly as getTotalAmount returns it; a total of
        // 12.5 shows "¥12.5".
        binding.feeText.setText("¥" + viewModel.getOfflineRecord().getTotalAmount());
        // Outpatient mode shows the clinic number, illness description and visit time. Inpatient
        // mode shows the inpatient number, admission time, bed number and discharge time.
        if (viewModel.getQueryMode() == 1) {
            binding.numberText.setText(viewModel.getOfflineRecord().getClinicNo());
            binding.msgInputText.setText(viewModel.getOfflineRecord().getIllnessDesc());
            binding.timeText.setText(viewModel.getOfflineRecord().getVisitTime());
        } else if (viewModel.getQueryMode() == 2) {
            binding.numberText.setText(viewModel.getOfflineRecord().getIntNo());
            binding.timeText.setText(viewModel.getOfflineRecord().getAdmissionTime());
            binding.bedNoText.setText(viewModel.getOfflineRecord().getBedNumber());
            binding.timeEndText.setText(viewModel.getOfflineRecord().getDischargeTime());
        }
    }

    /**
     * Only sets static labels and visibility for the current mode. It touches no record data, so
     * it can run before any record is loaded. Mode 1 hides the bed, end-time and result rows; mode
     * 2 shows them and hides the input row, which mode 1 leaves at its layout default.
     */
    public final void applyRecordTypeLabels(){
        if (viewModel.getQueryMode() == 1) {
            toolbarTitle.setText("门诊记录详情");
            binding.titleText.setText("门诊记录");
            binding.numberTitleText.setText("门诊号：    ");
            binding.deptTitleText.setText("就诊科室：");
            binding.bedNoLayout.setVisibility(View.GONE);
            binding.doctorTitleText.setText("主治医生：");
            binding.resultTitleText.setText("诊断结果：");
            binding.timeTitleText.setText("就诊时间：");
            binding.timeEndLayout.setVisibility(View.GONE);
            binding.caseHistoryText.setText("门诊病历");
            binding.prescriptionText.setText("电子处方：");
            binding.resultLayout.setVisibility(View.GONE);
        } else if (viewModel.getQueryMode() == 2) {
            toolbarTitle.setText("住院记录");
            binding.titleText.setText("住院记录");
            binding.numberTitleText.setText("住院号：    ");
            binding.deptTitleText.setText("住院科室：");
            binding.bedNoLayout.setVisibility(View.VISIBLE);
            binding.doctorTitleText.setText("责任医生：");
            binding.resultTitleText.setText("入院诊断：");
            binding.timeTitleText.setText("入院时间：");
            binding.timeEndLayout.setVisibility(View.VISIBLE);
            binding.caseHistoryText.setText("住院病历");
            binding.inputLayout.setVisibility(View.GONE);
            binding.prescriptionText.setText("住院医嘱：");
            binding.resultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty, so a title change reported through this callback makes no change here.
     */
    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

}
