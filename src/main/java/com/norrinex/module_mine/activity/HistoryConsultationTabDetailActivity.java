/*
 * Shows one past consultation form by taking its id from the launching intent, having the view
 * model load the form, and redrawing the header fields and the item list whenever the load state
 * changes. initView creates the adapter, initData ties the load state to updateViews, and
 * initListeners reads the id and starts the load.
 */
package com.norrinex.module_mine.activity;

import com.norrinex.patient2qbj.BR;

import android.view.View;

import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.mine.adapter.ConsultationTabAdapter;
import app.binding2.FamilyDetailBaseBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.HistoryConsultationTabDetailViewModel;

// 历史问诊表单详情
@Route(name = "历史问诊表详情", path = "/mine/HistoryConsultationTabDetailActivity")
public class HistoryConsultationTabDetailActivity extends BaseMvvmActivity<FamilyDetailBaseBinding, HistoryConsultationTabDetailViewModel> {
    /**
     * Created in initView and refilled by updateViews, so it must exist before the first
     * load-state emission reaches updateViews.
     */
    public ConsultationTabAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_consultation_tab_detail;
    }

    @Override
    public int getVariableId() {
        return BR._all;
    }

    @Override
    public Class<HistoryConsultationTabDetailViewModel> getViewModelClass() {
        return HistoryConsultationTabDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleString() {
        return "问诊表详情";
    }

    /**
     * Redraws from the view model's current form. The summary line joins the age, "岁/" and the
     * gender label, so age 35 gives "35岁/" followed by that label. The whole list section is
     * hidden when the form has no detail rows.
     */
    public final void updateViews() {

        // The load state can fire before any form is held, and a null form leaves every view as it
        // was.
        if (viewModel.getConsultationTab() == null) {
            return;
        }

        binding.detailText.setText(viewModel.getConsultationTab().getRealName());
        binding.summaryText.setText(viewModel.getConsultationTab().getAge() + "岁/" + TextFormatter.genderText(viewModel.getConsultationTab().getGender()));
        binding.statusText.setText(viewModel.getConsultationTab().getItemAddtime());
        binding.noteText.setText(viewModel.getConsultationTab().getTemplateName());

        // An empty detail list skips the adapter update, so its previous rows stay in it while
        // hidden.
        if (viewModel.getConsultationTab().getDetList().size() > 0) {
            binding.rootLayout.setVisibility(View.VISIBLE);

            adapter.setItems(viewModel.getConsultationTab().getDetList());
            adapter.notifyDataSetChanged();
        } else {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The emitted Boolean is ignored, and every emission redraws from
        // viewModel.getConsultationTab().
        viewModel.getLoadState().observe(this, aBoolean -> updateViews());
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        adapter = new ConsultationTabAdapter(HistoryConsultationTabDetailActivity.this);

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // An intent without this extra yields -1, which the check below rejects.
        viewModel.setConsultationId(getIntent().getIntExtra("to_dateil_info", -1));
        if (viewModel.getConsultationId() < 0) {
            ToastUtil.showCustomToast("参数错误！");
            finish();
        }

        // The result reaches the screen only through the load state observed in initData.
        viewModel.loadConsultationTab(true);
    }
}
