/*
 * Shows one lab test report in detail: a header with the patient's name, gender and age, the test
 * number, name and result time, and a list of the test's items. The screen has no base toolbar;
 * its own title row is pushed down by the status bar height. initView sets up the status bar, the
 * margin and the adapter over the view model's item list. initListeners reads both intent extras
 * and starts loading the items by test id, and the observer in initData fills the list when they
 * arrive.
 */
package com.norrinex.module_consultation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayTextUtils;
import app.util.StatusBarUtils;
import app.util.TextFormatter;
import com.norrinex.patient2qbj.R;
import app.adapter.InspectionProjectAdapter;
import app.consultation.binding.TitleBaseBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.InspectionReportItemViewModel;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.MedicalCardBean;

/**
 * 检验报告单详情
 */
@Route(path = "/consultation/InspectionReportItemActivity", name = "检验报告单详情")
public class InspectionReportItemActivity extends BaseMvvmActivity<TitleBaseBinding, InspectionReportItemViewModel> {
    public InspectionProjectAdapter itemAdapter;

    /**
     * vm的数据监听
     */
    @Override
    public void initData() {
        // The view model's list is cleared and refilled in place, so the list object passed to the
        // adapter stays the same one that gets redrawn.
        viewModel.getLabTestState().observe(this, item -> {
            viewModel.getLabTestItems().clear();
            viewModel.getLabTestItems().addAll(item);
            itemAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_report_item;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public boolean hasToolbar() {
        // No base toolbar; the layout's own title row with its back icon takes its place.
        return false;
    }

    @Override
    public Class<InspectionReportItemViewModel> getViewModelClass() {
        return InspectionReportItemViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    // 标题栏顶部留出状态栏高度
    public final void applyTopMargin() {
        int statusHeight = StatusBarUtils.getStatusBarHeight(getContext2());
        // A negative status bar height falls back to 25dp converted to pixels, e.g. -1 becomes
        // dpToPx(25).
        if (statusHeight < 0) {
            statusHeight = DisplayTextUtils.dpToPx(25.0F);
        }
        // The cast requires rlTitle to sit in a ConstraintLayout; the params are set back so the
        // new margin takes effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlTitle.getLayoutParams();
        layoutParams.topMargin = statusHeight;
        binding.rlTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void initView() {
        super.initView();
        // 状态栏设置
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
        // Runs after ImmersionBar init so the title row clears the status bar.
        applyTopMargin();
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext2(), RecyclerView.VERTICAL, false));
        itemAdapter = new InspectionProjectAdapter(this, viewModel.getLabTestItems());
        binding.rvList.setAdapter(itemAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // 需要传参进行布局设置
        LabTestMasterListBean bean = (LabTestMasterListBean) getIntent().getSerializableExtra("content");
        MedicalCardBean patientBean = (MedicalCardBean) getIntent().getSerializableExtra("medical_card_bean");
        if (patientBean != null) {
            // The header reads "<name> <gender text>/<age>岁" and is filled only when the patient
            // extra is present.
            binding.tvCardAge.setText(patientBean.getRealName() + " "
                    + TextFormatter.genderText(patientBean.getGender()) + "/"
                    + patientBean.getAge() + "岁");
        }
        // Without the content extra the labels stay unset and no items are loaded, so the list
        // stays empty.
        if (bean != null) {
            binding.tvNumber.setText(bean.getTestNo());
            binding.tvProject.setText(bean.getTestName());
            binding.tvCheckTime.setText(bean.getResultTimeStr());
            viewModel.loadLabTests(bean.getTestId());
        }
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // The back icon in the custom title row closes the screen.
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
