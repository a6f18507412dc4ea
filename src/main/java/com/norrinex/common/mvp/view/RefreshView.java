package com.norrinex.common.mvp.view;

/** An MVP view with a refreshable list of T: pull to refresh, load more, load on scroll. */
public interface RefreshView<T> extends MvpView {

    void refresh();

    void loadMore();

    void autoLoad();
}
