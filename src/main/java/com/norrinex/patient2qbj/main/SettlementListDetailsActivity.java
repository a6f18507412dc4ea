/*
 * Shows the details of one inpatient settlement. The admission record and medical card arrive as
 * serializable intent extras and fill their fields at once in initListeners. The admission number
 * then drives a settlement load, and the observer set up in initData writes the result into the
 * settlement fields.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.viewmodel.ViewModelFactory;
import com.norrinex.patient2qbj.BR;
import app.databinding3.BaseSettlementBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.InpatientSettlementBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

/**
 * 结算清单详情
 */
@Route(path = "/main/SettlementListDetailsActivity")
public class SettlementListDetailsActivity extends BaseMvvmActivity<BaseSettlementBinding, OfflineRecordListViewModel> {

    @Override
    public void initData() {
        // Fills department, total amount, payment mode code and settlement time each time the
        // settlement data changes. The amount gets a yuan sign prefix, so an amount of 120.5 shows
        // as ￥120.5.
        viewModel.getSettlementLiveData().observe(this, new Observer<InpatientSettlementBean>() {
            @Override
            public void onChanged(InpatientSettlementBean inpatientSettlementBean) {
                binding.tvIntDept.setText(inpatientSettlementBean.getIntDeptName());
                binding.tvTotalAmount.setText("￥" + inpatientSettlementBean.getTotalAmount());
                binding.tvPaymentMode.setText(inpatientSettlementBean.getPaymentModeCode());
                binding.tvSettlementTime.setText(inpatientSettlementBean.getSettlementTime());
            }
        });
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement_list_details;
    }

    @Override
    public Class<OfflineRecordListViewModel> getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void initView() {
        super.initView();
        // Dark status bar icons are used, and the toolbar is offset below the status bar.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
    }

    @Override
    public void initListeners() {
        // Both extras are optional and checked separately. Without the record nothing is loaded
        // and the settlement fields stay empty; without the card only the name and card number
        // fields stay empty.
        OfflineRecordBean content = (OfflineRecordBean) getIntent().getSerializableExtra("content");
        MedicalCardBean medicalCard = (MedicalCardBean) getIntent().getSerializableExtra("medical_card_bean");
        if (content != null) {
            binding.tvIntNo.setText(content.getIntNo());
            binding.tvDeptName.setText(content.getDeptName());
            binding.tvDoctorName.setText(content.getDoctorName());
            binding.tvAdmissionTime.setText(content.getAdmissionTime());
            binding.tvDischargeTime.setText(content.getDischargeTime());
            binding.tvBedNumber.setText(content.getBedNumber());
            // The settlement is requested by the same admission number that is shown in tvIntNo.
            viewModel.loadSettlement(content.getIntNo());
        }
        if (medicalCard != null) {
            binding.tvRealName.setText(medicalCard.getRealName());
            binding.tvCardNumber.setText(medicalCard.getCardNumber());
        }


    }

    @Override
    public String getTitleString() {
        return "结算清单";
    }
}
