/*
 * Adds a presenter to BaseActivity. initBeforeSetup is expected to create presenter, which is
 * attached before the parent onCreate runs the view hooks and detached after the parent onDestroy.
 * If presenter stays null, both steps are skipped.
 */
package com.norrinex.common.mvp;

import android.os.Bundle;

import com.norrinex.common.mvp.presenter.BasePresenter;

public abstract class BaseMvpActivity <M, V, P extends BasePresenter<M, V>> extends BaseActivity {


    public P presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        initBeforeSetup();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }


    public abstract void initBeforeSetup();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
