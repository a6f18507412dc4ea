/*
 * Account management screen that shows the user's mobile number, read from the stored "user_info"
 * LoginBean. The number is refreshed in onResume and after any successful result. The left row
 * opens the first phone-change step for a result with request code 1001. The right row opens the
 * second step directly with "type" set to 1.
 */
package com.norrinex.module_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.RelativeRowBinding;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.SettingViewModel;
import com.norrinex.net.entity.LoginBean;

import mine.viewmodel.MineViewModelFactory;

/**
 * 账号管理界面
 */
public class AccountManageActivity extends BaseMvvmActivity<RelativeRowBinding, SettingViewModel> {
    public LoginBean userInfo;

    @Override
    public void initData() {

    }

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initView() {
        //设置状态栏
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        binding.rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result of this launch is handled in onActivityResult, which refreshes the
                // shown number when the result is OK.
                openActivityForResult(ChangePhoneStepOneActivity.class, null, 1001);
            }
        });
        binding.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                openActivity(ChangePhoneStepTwoActivity.class, bundle);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK refreshes the mobile number from
        // storage.
        if (resultCode == Activity.RESULT_OK) {
            userInfo = (LoginBean) SpUtils.getSerializable(this, "user_info");
            if (userInfo != null) {
                binding.tvLabel.setText(userInfo.getMobile());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the stored user again on every resume keeps the label current after changes made
        // on other screens. If nothing is stored, the previous text is left unchanged.
        userInfo = (LoginBean) SpUtils.getSerializable(this, "user_info");
        if (userInfo != null) {
            binding.tvLabel.setText(userInfo.getMobile());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "账号管理";
    }


}
