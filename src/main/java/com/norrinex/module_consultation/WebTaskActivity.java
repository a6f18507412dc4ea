package com.norrinex.module_consultation;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.WebTaskViewModel;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import app.consultation.binding.ProgressWebBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;

/**
 * The in-app web page (written from its callers, which route here with a ToWebParam under
 * "ToWebParam"): it loads the parameter's address in the page's web view, with a progress bar
 * while the page loads. The toolbar shows the parameter's title; a caller that passes an empty
 * title gets the page's own title. Back goes back in the page's history first.
 */
@Route(path = "/consultation/WebTaskActivity", name = "网页")
public class WebTaskActivity extends BaseMvvmActivity<ProgressWebBinding, WebTaskViewModel> {

    public ToWebParam webParam;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<WebTaskViewModel> getViewModelClass() {
        return WebTaskViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_detail;
    }

    @Override
    public String getTitleString() {
        // The base puts this into the toolbar when the screen's title is set.
        return viewModel == null ? "" : viewModel.getTitleLive().getValue();
    }

    @Override
    public void initData() {
        webParam = (ToWebParam) getIntent().getSerializableExtra("ToWebParam");
        if (webParam == null) {
            webParam = new ToWebParam("", "");
        }
        viewModel.getTitleLive().setData(webParam.getTitle());
        viewModel.getTitleLive().observe(this, title -> {
            if (toolbarTitle != null) {
                toolbarTitle.setText(title);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this page, not in a browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The caller's title wins; the page's own title fills an empty one.
                if (TextUtils.isEmpty(webParam.getTitle()) && !TextUtils.isEmpty(title)) {
                    viewModel.getTitleLive().setData(title);
                }
            }
        });
        if (!TextUtils.isEmpty(webParam.getURL())) {
            binding.webView.loadUrl(webParam.getURL());
        }
    }

    @Override
    public void handleBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onDestroy();
    }
}
