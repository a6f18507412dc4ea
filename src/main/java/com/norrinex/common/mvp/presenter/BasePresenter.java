package com.norrinex.common.mvp.presenter;

/** Presenter of an MVP screen: holds its model and, while attached, its view. */
public class BasePresenter<M, V> {

    public M model;

    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
