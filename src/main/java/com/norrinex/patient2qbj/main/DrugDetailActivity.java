/*
 * Shows one drug's instructions. initView reads a DrugBean from the intent extras under "DrugBean"
 * and renders its instructions text as HTML into tvInstructions. The title uses the bean's title
 * when one was passed, and "药品查询" otherwise.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import androidx.lifecycle.ViewModelProvider;

import app.databinding3.BaseDrugDetailBinding;
import app.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;

/***
 * 药品详情
 */
@Route(path = "/main/DrugDetailActivity")
public class DrugDetailActivity extends BaseMvvmActivity<BaseDrugDetailBinding, SplashViewModel> {

    /**
     * Stays null when the intent has no extras or no bean under "DrugBean". In that case nothing
     * is rendered.
     */
    public DrugBean drugBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drug_detail;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        // The fallback title is returned whenever drugBean is still null, including any call made
        // before initView reads the extras.
        return drugBean == null ? "药品查询" : drugBean.getTitle();
    }

    @Override
    public void initView() {
        // 设置状态栏
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();

        if (getIntent().getExtras() != null) {
            drugBean = (DrugBean) getIntent().getExtras().getSerializable("DrugBean");
        }

        if (drugBean != null) {
            // HtmlCompat flag 0 is the legacy mode, so markup in the instructions shows as styled
            // text instead of raw tags.
            binding.tvInstructions.setText(androidx.core.text.HtmlCompat.fromHtml(drugBean.getInstructions(), 0));
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

    }

    @Override
    public void initData() {
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
    }

    @Override
    public Class getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

}
