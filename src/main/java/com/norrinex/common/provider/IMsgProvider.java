package com.norrinex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.base.BaseFragment;

/**
 * The message tab's provider, found by MainActivity under "/module_msg/msg": it hands out the tab's
 * fragment.
 */
public interface IMsgProvider extends IProvider {
    BaseFragment getMsgService();
}
