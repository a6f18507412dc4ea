/*
 * Shows a paged, pull-to-refresh list of platform notices and opens a detail screen when one is
 * tapped. The view model owns the notice list and the paging; the adapter is built over the list
 * from getNotices. Each change of the list state refreshes the adapter, the load-more switch and
 * the empty view. Loading starts in initListeners, refresh and load-more set the page index before
 * reloading, and a tap marks the notice read before navigating.
 */
package com.norrinex.module_msg;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.notification.databinding.PlatformNotificationBinding;
import app.notification.res.StateFlags;
import app.msg.adapter.PlatformNotificationAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_msg.mvvm.viewmodel.PlatformNotificationViewModel;
import app.msg.viewmodel.MsgViewModelFactory;

/**
 * 平台通知
 */
@Route(name = "平台通知", path = "/module_msg/PlatformNotificationActivity")
public class PlatformNoticeActivity extends BaseMvvmActivity<PlatformNotificationBinding, PlatformNotificationViewModel> {

    /**
     * Created in initView; afterInitView attaches its click listener, so it relies on initView
     * having run first.
     */
    public PlatformNotificationAdapter adapter;

    @Override
    public void initData() {
        // Fires after each load whatever the outcome, so both the refresh and load-more spinners
        // are stopped here.
        viewModel.getListState().observe(this, nil -> {
            binding.refreshLayout.setRefreshing(false);
            binding.refreshLayout.setLoadMore(false);
            // Load-more stays on only while fewer notices are held than the server total: a total
            // of 45 with 40 held enables it, while 45 held or a total of 0 disables it.
            binding.refreshLayout.setEnableLoadMore(viewModel.getTotalCount() > 0 &&
                    viewModel.getNotices().size() < viewModel.getTotalCount());
            adapter.notifyDataSetChanged();
            binding.noDataView.setVisibility(viewModel.getNotices().size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public int getVariableId() {
        return StateFlags.NONE;
    }

    @Override
    public String getTitleString() {
        return "平台通知";
    }

    @Override
    public Class<PlatformNotificationViewModel> getViewModelClass() {
        return PlatformNotificationViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MsgViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_notification;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // Off until the first result shows that more pages exist.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext2(), RecyclerView.VERTICAL, false));
        adapter = new PlatformNotificationAdapter(this,viewModel.getNotices());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        viewModel.loadNotices(true);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.refreshLayout.setOnRefreshListener(()->{
            // Pull-to-refresh goes back to page 1 without the loading dialog.
            viewModel.setPageIndex(1);
            viewModel.loadNotices(false);
        });
        binding.refreshLayout.setOnLoadMoreListener(()->{
            viewModel.setPageIndex(viewModel.getPageIndex()+1);
            viewModel.loadNotices(false);
        });
        adapter.setListener((item, pos) -> {
            viewModel.markNoticeRead(item.getId(),1);
            // Updates the item in place so the row redraws as read without waiting for a reload.
            item.setIsRead(1);
            adapter.notifyItemChanged(pos);
            // The extra key must match the one PlatformNoticeDetailActivity reads back.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_msg/PlatformNoticeDetailActivity")
                    .withSerializable("to_dateil_info",item)
                    .navigation();
        });
    }
}
