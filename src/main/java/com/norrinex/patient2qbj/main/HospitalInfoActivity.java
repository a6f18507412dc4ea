/*
 * Shows an organization introduction inside a WebView and offers dialogs for dialing a number or
 * starting map navigation. initView sets up the WebView and its client and builds the two option
 * lists. initListeners loads an H5 page built from stored values, while initData's observer loads
 * the introduction HTML from the view model into the same WebView. afterInitView's click handlers
 * read callItems and mapItems, so initView has to run before those clicks. After every finished
 * page load, two scripts are injected to resize and hook up the page's images.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.GenderDialog;
import app.util.NavigationUtils;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import app.databinding3.BaseWebBinding;
import app.viewmodel.ViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.LngLat;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.PlatfromServiceViewModel;

import java.util.ArrayList;

/**
 * 医院简介活动类，用于展示医院的详细信息，包括网页展示、样式优化及联系方式处理等功能。
 */
public class HospitalInfoActivity extends BaseMvvmActivity<BaseWebBinding, PlatfromServiceViewModel> {

    /**
     * Options for the dial dialog; each entry's tag is the number appended after "tel:" when it is
     * picked.
     */
    public ArrayList<SelectBean> callItems;
    //拨打电话弹框
    public GenderDialog callDialog;
    /**
     * Created on the first map tap and reused afterwards, showing mapItems.
     */
    public GenderDialog mapDialog;
    public ArrayList<SelectBean> mapItems;

    @Override
    public void initData() {
        // Each non-null emission replaces whatever the WebView is showing, including the page
        // loaded by initListeners, with the introduction HTML.
        viewModel.getHospitalInfo().observe(this, bean -> {
            if (bean != null) {
                bean.getData().getImgList();
                binding.webView.loadDataWithBaseURL(null, bean.getData().getOrganizationIntroduction(), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    public Class<PlatfromServiceViewModel> getViewModelClass() {
        return PlatfromServiceViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospital_info;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        //支持H5
        WebSettings settings = binding.webView.getSettings();
        // SINGLE_COLUMN lays content out to fit the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Without JavaScript the scripts injected from onPageFinished would not run.
        settings.setJavaScriptEnabled(true);// 设置js可用
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every finished load, including links followed inside the
                // WebView, so images on each new page are also resized and made clickable.
                injectImageScaleJs();
                injectImageClickJs();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps web links inside this WebView instead of handing them to an external
                // browser; other schemes are handed to the matching app.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                // Returning true in both branches means the WebView itself never loads non-http
                // schemes; for example a "tel:" link becomes an ACTION_VIEW intent, and a toast
                // replaces a crash when no app can handle it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    ToastUtil.showToast("未找到可打开的应用！");
                }
                return true;
            }
        });
        //拨打电话
        callItems = new ArrayList<>();
        // The fourth argument is the tag the dial listener uses; the label is only displayed, so a
        // number change must update the tag too.
        callItems.add(new SelectBean("急救中心 120（010—55550101）", "1", false, "010-55550101"));
        callItems.add(new SelectBean("医院总机 010-55550102", "2", false, "010-55550102"));

        //导航
        mapItems = new ArrayList<>();
        // The map listener compares getCode() with "1"; any other code falls to the second
        // navigation branch.
        mapItems.add(new SelectBean("高德地图", "1"));
        mapItems.add(new SelectBean("百度地图", "2"));
    }


    //获取医院简介h5链接
    @Override
    public void initListeners() {
        super.initListeners();
        LoginBean user_bean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        // The base is joined to the path with no separator added, so it needs its own trailing
        // slash.
        String h5_action_ip = SpUtils.getString2(getContext2(), "h5_action_ip");
        if (!h5_action_ip.isEmpty()) {
            String url = h5_action_ip + "hospital/introduce?token=" + user_bean.getToken() + "&organizationId=" + user_bean.getOrganizationId();
            binding.webView.loadUrl(url);
        } else {
            // The WebView then stays blank unless initData's observer delivers HTML.
            ToastUtil.showToast("暂无详情");
        }
    }

    @Override
    public String getTitleString() {
        return null;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        binding.callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built on the first tap only, so its items and listener are set once and the same
                // dialog is shown again later.
                if (callDialog == null) {
                    callDialog = new GenderDialog();
                    callDialog.setItems(callItems);
                    callDialog.setListener(new GenderDialog.GenderListener() {
                        @Override
                        public void onGenderSelected(SelectBean bean) {
                            // ACTION_DIAL opens the dialer with the number filled in without
                            // placing the call; checking resolveActivity first avoids an exception
                            // on devices with no dialer.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getTag()));
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast("未找到拨号应用！");
                            }
                        }
                    });
                }
                callDialog.show(getSupportFragmentManager(), "call");
            }
        });
        binding.mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapDialog == null) {
                    mapDialog = new GenderDialog();
                    mapDialog.setItems(mapItems);
                    mapDialog.setListener(new GenderDialog.GenderListener() {
                        @Override
                        public void onGenderSelected(SelectBean bean) {
                            // Code "1" opens Amap with the coordinate passed through bd09ToGcj02
                            // first; any other code opens Baidu with the raw coordinate.
                            if ("1".equals(bean.getCode())) {
                                NavigationUtils.navigateToAmap(HospitalInfoActivity.this,NavigationUtils.bd09ToGcj02(new LngLat(104.298692, 30.884167)),"示例诊疗中心");
                            } else {
                                NavigationUtils.navigateToBaidu(HospitalInfoActivity.this,new LngLat(104.298692, 30.884167),"示例诊疗中心");
                            }
                        }
                    });
                }
                mapDialog.show(getSupportFragmentManager(), "map");
            }
        });
    }

    /**
     * 注入点击js给图片
     */
    public final void injectImageClickJs() {
        // A javascript: URL runs in the current page; each img gets an onclick that passes its src
        // to openImage on the window object named imagelistner.
        binding.webView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "    objs[i].onclick=function()" + "      {"

                + "          window.imagelistner.openImage(this.src);"//通过js代码找到标签为img的代码块，设置点击的监听方法

                + "      }" + "  }" + "})()");
    }

    /**
     * 注入css js给图片，为的是让图片适应手机屏幕
     */
    public final void injectImageScaleJs() {
        //注入图片自适应手机屏幕
        binding.webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto';  "
                + "}" + "})()");

    }
}
