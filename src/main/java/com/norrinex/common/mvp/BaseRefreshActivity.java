/*
 * Extends the MVP activity with a refresh layout. Its pull-to-refresh, load-more and auto-load
 * callbacks are forwarded to this activity's refresh, loadMore and autoLoad methods.
 */
package com.norrinex.common.mvp;

import com.norrinex.common.mvp.presenter.BasePresenter;
import com.norrinex.common.mvp.view.RefreshView;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * 支持MVP模式和刷新功能的Activity基类
 */

public abstract class BaseRefreshActivity<M, V extends RefreshView<T>, P extends BasePresenter<M, V>, T>
        extends BaseMvpActivity<M, V, P>
        implements
        RefreshView<T> {

    public DaisyRefreshLayout refreshLayout;



    @Override
    public void initViewStubs() {
        // The refresh layout is looked up only after the parent has inflated the content stub,
        // because the id from getRefreshLayoutId is searched among the inflated views.
        super.initViewStubs();
        initRefreshLayout();
    }

    public abstract int getRefreshLayoutId();

    public void initRefreshLayout() {
        // The cast assumes the id names a DaisyRefreshLayout. A missing view makes the listener
        // calls below fail, and a view of another type fails at the cast.
        refreshLayout = (DaisyRefreshLayout) findViewById(getRefreshLayoutId());
        refreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                BaseRefreshActivity.this.refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                BaseRefreshActivity.this.loadMore();
            }
        });
        refreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                BaseRefreshActivity.this.autoLoad();
            }
        });

    }
}
