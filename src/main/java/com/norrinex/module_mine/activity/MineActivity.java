/*
 * Hosts the mine fragment: a dark-icon status bar is offset for the toolbar, then a new
 * MineFragment is placed in activity_mine's fragment container, and hasToolbar returns false.
 */
package com.norrinex.module_mine.activity;

import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.patient2qbj.R;

import mine.fragment.MineFragment;

import com.norrinex.common.mvvm.BaseActivity;

public class MineActivity extends BaseActivity {

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        addFragment(R.id.fragment, MineFragment.newInstance());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
