/*
 * Screen titled 医院公告 that shows the announcement layout under a status bar with dark icons. It
 * borrows SplashViewModel through the shared ViewModelFactory and never reads or observes it,
 * because initData is empty and getVariableId returns 0.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import androidx.lifecycle.ViewModelProvider;

import app.databinding3.GenericDataBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;

public class AnnouncementActivity extends BaseMvvmActivity<GenericDataBinding, SplashViewModel> {

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public void initView() {
        // Sets status-bar icons to dark for a light background and pads the status bar by the
        // toolbar's height, so the toolbar is not drawn under the system bar.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Uses the same factory instance as the other screens, built from the application context
        // rather than the activity.
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "医院公告";
    }
}
