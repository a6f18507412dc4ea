/*
 * Lists inspection reports in a pull-to-refresh list with load-more turned off. The adapter is
 * built over the view model's report list. The view model then signals each finished load through
 * getResultSignal, whose observer stops the spinner, redraws the list and toggles the empty view.
 * The first load passes true to loadReports and pull-to-refresh passes false. Item taps open the
 * report detail route with no extras. The action button opens the offline check order page with an
 * empty orderId.
 */
package com.norrinex.module_consultation;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.adapter.InspectionReportAdapter;
import app.consultation.binding.RefreshRecyclerAltBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.CheckReportViewModel;

@Route(path = "/consultation/CheckReportActivity",
        name = "检查报告单")
@Deprecated
public class CheckReportActivity extends BaseMvvmActivity<RefreshRecyclerAltBinding, CheckReportViewModel> {
    /**
     * Created in initView over viewModel.getReports(). The result observer redraws it with
     * notifyDataSetChanged after each load.
     */
    public InspectionReportAdapter adapter;

    @Override
    public void initData() {
        viewModel.getResultSignal().observe(this, value -> {
            // Stops the refresh spinner on every result, whether or not the list changed.
            binding.refreshLayout.setRefreshing(false);
            adapter.notifyDataSetChanged();
            // The empty view shows only when the report list has no entries, and the list hides
            // then.
            binding.emptyView.setVisibility(viewModel.getReports().size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public int getVariableId() {
        return BR.viewModels;
    }

    @Override
    public Class<CheckReportViewModel> getViewModelClass() {
        return CheckReportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext2(), RecyclerView.VERTICAL, false));
        // Hands the adapter the view model's own list object, so later loads show once the
        // observer notifies the adapter.
        adapter = new InspectionReportAdapter(this, viewModel.getReports());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Starts the first load as soon as listeners are set; the refresh listener below repeats
        // it with false.
        viewModel.loadReports(true);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();

        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadReports(false));
        // The clicked item and position are ignored, so every row opens the same route with
        // nothing attached.
        adapter.setListener((BaseBindingAdapter.OnItemClickListener<String>) (item, position) -> ARouter.getInstance()
                .build("/consultation/CheckReportItemActivity")
                .navigation());
        binding.btnAction.setOnClickListener(v -> {
            // Drops rapid repeat taps so the order page is not pushed twice.
            if (ClickGuard.isFastClick()) {
                return;
            }
            ARouter.getInstance()
                    .build("/mine/OrderOfflineCheckDetailsActivity")
                    .withString("orderId", "")
                    .navigation();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_report;
    }

    @Override
    public String getTitleString() {
        return "检查报告单";
    }
}
