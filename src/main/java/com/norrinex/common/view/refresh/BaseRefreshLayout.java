package com.norrinex.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container (a SwipeRefreshLayout) that also loads more: when its list is
 * scrolled to the end, load-more is enabled and no refresh or load is running, it enters the
 * loading-more state and calls the OnLoadMoreListener; the screen ends that state with
 * setLoadMore(false). autoRefresh() starts a refresh from code: it shows the spinner and calls the
 * OnAutoLoadListener (the OnRefreshListener when none is set).
 */
public class BaseRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnAutoLoadListener {
        void onAutoLoad();
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnAutoLoadListener autoLoadListener;
    private boolean enableLoadMore = true;
    private boolean loadingMore;
    private View scrollTarget;

    public BaseRefreshLayout(Context context) {
        this(context, null);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        this.refreshListener = listener;
        super.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnAutoLoadListener(OnAutoLoadListener listener) {
        this.autoLoadListener = listener;
    }

    /** Whether reaching the end of the list loads more; turning it off also ends a running load. */
    public void setEnableLoadMore(boolean enable) {
        this.enableLoadMore = enable;
        if (!enable) {
            loadingMore = false;
        }
    }

    /** Whether the user can pull to refresh. */
    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }

    /** Sets the loading-more state; screens call setLoadMore(false) when a page has arrived. */
    public void setLoadMore(boolean loading) {
        this.loadingMore = loading;
    }

    /** Starts a refresh from code: spinner on, then the auto-load (or refresh) listener. */
    public void autoRefresh() {
        setRefreshing(true);
        if (autoLoadListener != null) {
            autoLoadListener.onAutoLoad();
        } else if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Starts loading more when the list can scroll no further down. Returns whether it started.
     */
    boolean loadMoreIfAtEnd() {
        if (!enableLoadMore || loadingMore || isRefreshing() || loadMoreListener == null) {
            return false;
        }
        if (scrollTarget != null && scrollTarget.canScrollVertically(1)) {
            return false;
        }
        loadingMore = true;
        loadMoreListener.onLoadMore();
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scrollTarget == null) {
            scrollTarget = findScrollable(this);
            if (scrollTarget != null) {
                scrollTarget.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                    if (!v.canScrollVertically(1) && v.canScrollVertically(-1)) {
                        loadMoreIfAtEnd();
                    }
                });
            }
        }
    }

    private static View findScrollable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView || child instanceof AbsListView
                    || child instanceof ScrollView || child instanceof NestedScrollView) {
                return child;
            }
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                View found = findScrollable((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
