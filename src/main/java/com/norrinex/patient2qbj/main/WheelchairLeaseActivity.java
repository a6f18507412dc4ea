/*
 * Displays the wheelchair layout under a fixed title, with dark status bar text and the status bar
 * padded to the toolbar. It uses the splash view model from the shared factory. initData loads
 * nothing, and the title view's click listener has an empty body, so the screen shows only its
 * static layout.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.databinding3.WheelchairItemBinding;
import app.viewmodel.ViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;

public class WheelchairLeaseActivity extends BaseMvvmActivity<WheelchairItemBinding, SplashViewModel> {

    @Override
    public Class getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // Same status bar setup as the other activities: dark icons, with the toolbar offset below
        // the status bar.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
    }


    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wheelchair;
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
        return "自助轮椅租赁服务";
    }
}
