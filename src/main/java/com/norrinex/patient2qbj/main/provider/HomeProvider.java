package com.norrinex.patient2qbj.main.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.IHomeProvider;

import app.expense.ui.HomeFragment;

/**
 * The home tab's provider at "/main/main": MainActivity's injector looks it up there and shows
 * the fragment it hands out.
 */
@Route(path = "/main/main", name = "首页")
public class HomeProvider implements IHomeProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public HomeFragment getHomeService() {
        return HomeFragment.newInstance();
    }
}
