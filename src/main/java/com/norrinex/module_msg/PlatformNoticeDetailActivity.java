/*
 * Displays one platform notice passed in the launching intent: its title, creation time and HTML
 * content. Nothing is loaded from the network; initListeners reads the serialized notice and an
 * optional title extra and fills the views.
 */
package com.norrinex.module_msg;

import com.norrinex.patient2qbj.R;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.notification.databinding.TitleTimeContentBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_msg.mvvm.viewmodel.MsgViewModel;
import com.norrinex.net.entity.AppNoticeResultBean;
import app.msg.viewmodel.MsgViewModelFactory;
import androidx.core.text.HtmlCompat;

/**平台通知详情*/
@Route(name = "平台通知详情", path = "/module_msg/PlatformNoticeDetailActivity")
public class PlatformNoticeDetailActivity extends BaseMvvmActivity<TitleTimeContentBinding, MsgViewModel> {
    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_notice_detail;
    }

    @Override
    public Class<MsgViewModel> getViewModelClass() {
        return MsgViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MsgViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleString() {
        return "平台通知";
    }

    /**
     * Left empty, so title changes from the framework don't reach the toolbar; the toolbar text is
     * set in initListeners instead.
     */
    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    public void initData() {

    }

    @SuppressLint("WrongConstant")
    public final void bindNotice(AppNoticeResultBean item) {
        binding.titleText.setText(item.getTitle());
        binding.timeText.setText(item.getCreateTime());
        // Content is parsed as HTML with flag 0, the legacy mode, so tags render as styled text
        // instead of showing as raw markup.
        binding.contentText.setText(HtmlCompat.fromHtml(item.getContent(), 0));
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        AppNoticeResultBean item = (AppNoticeResultBean) getIntent().getSerializableExtra("to_dateil_info");
        // With no notice extra the fields keep their layout defaults and the screen still opens.
        if (item != null) {
            bindNotice(item);
        }
        String title = getIntent().getStringExtra("title");
        // An empty or missing "title" extra falls back to the default heading.
        if(!TextUtils.isEmpty(title)){
            toolbarTitle.setText(title);
        }else{
            toolbarTitle.setText("平台通知");
        }
    }
}
