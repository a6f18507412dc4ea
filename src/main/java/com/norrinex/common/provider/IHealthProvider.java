package com.norrinex.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.base.BaseFragment;

/**
 * The health tab's provider, found by MainActivity under "/module_health/health": it hands out the
 * tab's fragment.
 */
public interface IHealthProvider extends IProvider {
    BaseFragment getHealthService();
}
