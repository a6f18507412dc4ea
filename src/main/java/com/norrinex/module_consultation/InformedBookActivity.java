/*
 * Shows the internet hospital informed-consent page in a WebView, with its own back control in
 * place of the base toolbar. The page address is a base URL read from storage under h5_action_ip,
 * followed by introduce?id=zqs.
 */
package com.norrinex.module_consultation;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.consultation.binding.TitleWebBinding;
import c.c.k.storage.SpUtils;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.ServiceNoticeViewModel;

/**
 * 互联网医院知情书
 */
@Route(path = "/consultation/InformedBookActivity", name = "互联网医院知情书")
public class InformedBookActivity
        extends BaseMvvmActivity<TitleWebBinding, ServiceNoticeViewModel> {

    @Override
    public boolean hasToolbar() {
        // With no toolbar, tvBack is the only on-screen way to leave.
        return false;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<ServiceNoticeViewModel> getViewModelClass() {
        return ServiceNoticeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.fitsSystemWindows(true);
        helper.init();

        String actionUrl = SpUtils.getString2(getContext2(), "h5_action_ip");
        String id = "zqs";

        // No separator is added, so the stored base must end in a slash for the path to join
        // correctly.
        String url = actionUrl + "introduce?id=" + id;
        // An empty or missing base leaves the WebView blank.
        if(!TextUtils.isEmpty(actionUrl)) {
            // JavaScript is switched on before loadUrl so the page's scripts run on the first
            // load.
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            binding.webView.getSettings().setJavaScriptEnabled(true);

            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void afterInitView() {
        super.afterInitView();

        binding.tvBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_informed_book;
    }
}
