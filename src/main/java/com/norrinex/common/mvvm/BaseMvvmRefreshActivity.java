/*
 * Adds refresh handling to the MVVM activity. After the binding exists, the subclass supplies the
 * refresh layout, and the ViewModel's refresh commands are observed to start a refresh, stop it or
 * end load-more.
 */
package com.norrinex.common.mvvm;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.Observer;

import com.norrinex.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * Mvvm Activity支持刷新
 */

public abstract class BaseMvvmRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshViewModel>

        extends BaseMvvmActivity<V, VM> {

    public DaisyRefreshLayout refreshLayout;

    public abstract DaisyRefreshLayout getRefreshLayout();

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // This runs inside initContentView before initRefreshLayout sets refreshLayout. The
        // handlers read the field only when an event arrives.
        observeRefreshEvents();
    }

    public void finishRefresh(){
        // Starts the layout's automatic refresh; the auto-refresh command is routed here.
        refreshLayout.autoRefresh();
    }

    public final void observeRefreshEvents(){
        viewModel.getRefreshCommands().getAutoRefreshEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                finishRefresh();
            }
        });
        viewModel.getRefreshCommands().getStopRefreshEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                stopRefreshing();
            }
        });
        viewModel.getRefreshCommands().getStopLoadMoreEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                hideLoadMore();
            }
        });
    }

    public void initRefreshLayout(){
        refreshLayout = getRefreshLayout();
    }

    public void hideLoadMore() {
        refreshLayout.setLoadMore(false);
    }

    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Called after the parent has bound the layout, so getRefreshLayout can return a view from
        // the binding.
        initRefreshLayout();
    }


}
