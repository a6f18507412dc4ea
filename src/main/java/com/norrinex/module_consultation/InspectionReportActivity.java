/*
 * Shows a pull-to-refresh list of inspection report numbers, marked deprecated. initView builds
 * the adapter over the view model's report list, and initListeners starts the first load. The
 * load-state observer in initData stops the spinner, redraws the list and toggles the empty view.
 * afterInitView wires refresh, item taps that open the report detail screen and an action button
 * that opens offline test details.
 */
package com.norrinex.module_consultation;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ClickGuard;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.adapter.InspectionReportAdapter;
import app.consultation.binding.RefreshRecyclerBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.InspectionReportViewModel;

/**
 * 检验报告单
 */
@Deprecated
@Route(path = "/consultation/InspectionReportActivity", name = "检验报告单")
public class InspectionReportActivity extends BaseMvvmActivity<RefreshRecyclerBinding, InspectionReportViewModel> {
    public InspectionReportAdapter reportAdapter;

    /**
     * vm的数据监听
     */
    @Override
    public void initData() {
        // The emitted value is ignored; the list and the empty check read the view model's report
        // list directly.
        viewModel.getLoadState().observe(this, reportNumbers -> {
            binding.refreshLayout.setRefreshing(false);
            reportAdapter.notifyDataSetChanged();
            // The empty view shows only when the list has zero entries after a load.
            binding.emptyView.setVisibility(viewModel.getReportNumbers().size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_report;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<InspectionReportViewModel> getViewModelClass() {
        return InspectionReportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        // 状态栏设置
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // The list has no load-more paging, only pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext2(), RecyclerView.VERTICAL, false));
        reportAdapter = new InspectionReportAdapter(this, viewModel.getReportNumbers());
        binding.recyclerView.setAdapter(reportAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // 加载数据
        viewModel.loadReports(true);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // 刷新监听
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadReports(false));
        // Item taps ignore the tapped item and open the detail screen with no extras, so that
        // screen's null checks skip its header text and lab test load.
        reportAdapter.setListener((item, position) ->
                ARouter.getInstance()
                .build("/consultation/InspectionReportItemActivity")
                .navigation());
        binding.btnAction.setOnClickListener(v -> {
            if (ClickGuard.isFastClick()) return;
            // Guarded against fast repeat taps, then opens offline test details with an orderId
            // extra.
            ARouter.getInstance()
                    .build("/mine/OrderOfflineTestDetailsActivity")
                    .withString("orderId", "")
                    .navigation();
        });
    }

    @Override
    public String getTitleString() {
        return "检验报告单";
    }
}
