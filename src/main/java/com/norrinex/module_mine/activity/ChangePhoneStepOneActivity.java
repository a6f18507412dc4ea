/*
 * First step of changing the phone number: it shows the stored mobile with its middle digits
 * masked, and its confirm button opens the next step for a result with request code 1001. When
 * that screen returns RESULT_OK, this one passes RESULT_OK on to its own caller and closes, so a
 * success further along the flow also unwinds this step. It needs no data of its own, so it uses
 * the plain BaseViewModel and leaves initData empty.
 */
package com.norrinex.module_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.patient2qbj.R;
import app.binding2.ConfirmMobileBinding;
import c.c.k.storage.SpUtils;
import mine.viewmodel.MineViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.net.entity.LoginBean;

public class ChangePhoneStepOneActivity extends BaseMvvmActivity<ConfirmMobileBinding, BaseViewModel> {

    @Override
    public Class getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        LoginBean info = (LoginBean) SpUtils.getSerializable(this, "user_info");
        // With no stored info or an empty mobile, the label keeps whatever text the layout gives
        // it.
        if (info != null && !TextUtils.isEmpty(info.getMobile())) {
            String phone = info.getMobile();
            // Keeps the first three and last four of eleven consecutive digits, e.g. "13800001234"
            // becomes "138****1234"; text with no such run is shown unchanged.
            String finalPhone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            binding.mobileText.setText("当前手机号 " + finalPhone);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理从第二个页面返回的结果
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested, so any RESULT_OK return closes this screen whatever the
        // request code.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finishActivity();
        }
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityForResult(ChangePhoneStepTwoActivity.class, null, 1001);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_one;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "修改手机号";
    }
}
