package com.norrinex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.base.BaseFragment;

/**
 * The 我的 tab's provider: MainActivity gets it injected by its route and shows the fragment it
 * hands out.
 */
public interface IMineProvider extends IProvider {

    BaseFragment getMineService();
}
