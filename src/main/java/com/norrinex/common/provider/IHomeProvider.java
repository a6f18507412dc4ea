package com.norrinex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.base.BaseFragment;

/**
 * The 首页 tab's provider: MainActivity gets it injected by its route and shows the fragment it
 * hands out.
 */
public interface IHomeProvider extends IProvider {

    BaseFragment getHomeService();
}
