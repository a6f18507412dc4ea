/*
 * Shows one DrugRecordFragment inside the layout's fragment container. initView reads a clinic
 * number string and a serialized MedicalCardBean from two separate intent extras and hands both to
 * the fragment. Either value is null when the launching intent did not set it.
 */
package com.norrinex.module_health.activity;

import androidx.lifecycle.ViewModelProvider;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.databinding2.FrameBinding;
import app.health.fileinfo.DrugRecordFragment;
import app.health.viewmodel.HealthViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_health.viewmodel.HealthViewModel;
import com.norrinex.net.entity.MedicalCardBean;

/**
 * 电子处方
 */
@Route(path = "/health/PrescriptionListActivity")
public class PrescriptionListActivity extends BaseMvvmActivity<FrameBinding, HealthViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_prescription_list;
    }

    @Override
    public int getVariableId() {
        // Returns BR._all as the binding variable id, where the pager screens in this package
        // return 0.
        return BR._all;
    }

    @Override
    public Class<HealthViewModel> getViewModelClass() {
        return HealthViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return HealthViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // The keys "clinicNo" and "medical_card_bean" differ from the "MedicalCardBean" key the
        // pager screens read, so callers must use these names.
        String clinicNo = getIntent().getStringExtra("clinicNo");
        MedicalCardBean medicalCardBean = (MedicalCardBean) this.getIntent().getSerializableExtra("medical_card_bean");
        // The fragment receives both extras as read, without any null check here.
        loadFragment(R.id.fragment, DrugRecordFragment.newInstance(clinicNo,medicalCardBean));
    }

    @Override
    public String getTitleString() {
        return "电子处方";
    }
}
