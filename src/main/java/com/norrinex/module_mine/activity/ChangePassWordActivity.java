/*
 * Lets the user set a new password: two text fields are rechecked by validatePasswords after every
 * edit, and the confirm button is enabled only when both pass CommonUtils.isValidPassword and are
 * equal. Tapping confirm sends three values to MineViewModel.submitRecord: the app user id, the
 * first field's text and the mobile number. The id and the mobile come from the LoginBean that
 * initView reads from SpUtils under "user_info". initData observes the view model's common result,
 * and a response with code 200 routes to the login screen and closes this one.
 */
package com.norrinex.module_mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.gyf.immersionbar.ImmersionBar;
import app.util.CommonUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.SetPasswordBaseBinding;
import c.c.k.storage.SpUtils;
import mine.viewmodel.MineViewModelFactory;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;

public class ChangePassWordActivity extends BaseMvvmActivity<SetPasswordBaseBinding, MineViewModel> {


    /**
     * Loaded in initView and read again at confirm time for the id and mobile sent with the new
     * password.
     */
    public LoginBean userInfo;

    @Override
    public void initData() {
        viewModel.getCommonResult().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean responseBean) {
                // Only a non-null response with code 200 acts; any other code leaves the screen
                // open and shows nothing.
                if (responseBean != null && responseBean.getCode() == 200) {
//                    成功后返回登录页面
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    finishActivity();

                }
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    /**
     * Three outcomes, checked in order. If either field fails the format rule, the format hint
     * shows and confirm is disabled. If both pass but differ, the mismatch message shows and
     * confirm stays disabled. If both pass and are equal, the format hint is restored and confirm
     * is enabled.
     */
    public final void validatePasswords() {
        String password = binding.passwordEdit.getText().toString();
        String passwordAgain = binding.passwordAgainEdit.getText().toString();
        boolean isValidPassword1 = CommonUtils.isValidPassword(password);

        // Format is tested before equality, so the mismatch message can only appear once both
        // entries satisfy the rule.
        if (!isValidPassword1 || !CommonUtils.isValidPassword(passwordAgain)) {
            binding.tipView.setText("请按上方要求设置新密码");
            binding.confirmButton.setEnabled(false);
        } else if (!password.equals(passwordAgain)) {
            binding.tipView.setText("两次输入密码不一致");
            binding.confirmButton.setEnabled(false);
        } else {
            binding.tipView.setText("请按上方要求设置新密码");
            binding.confirmButton.setEnabled(true);
        }
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        userInfo = (LoginBean) SpUtils.getSerializable(this, "user_info");


    }

    @Override
    public void afterInitView() {
        // Both fields call the same check because the result depends on both values, so editing
        // either one can enable or disable the button.
        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validatePasswords();
            }

        });
        // Checked shows the first field as plain text, unchecked masks it again; the second field
        // has its own checkbox below.
        binding.showPasswordCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        binding.passwordAgainEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validatePasswords();
            }

        });
        binding.showPasswordAgainCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.passwordAgainEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.passwordAgainEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first field's text is sent; the button is enabled only in the branch
                // where it equals the second field.
                viewModel.submitRecord(userInfo.getAppUserId(), binding.passwordEdit.getText().toString(), userInfo.getMobile());

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "修改密码";
    }
}
