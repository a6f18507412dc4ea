/*
 * Final step of changing the phone number: the user enters a new 11-digit number, requests an SMS
 * code with type 3, and submits the number and a 6-digit code through updateUserInfo with business
 * type 3. Requesting a code starts a 60-second countdown on the get-code view. The countdown's
 * Disposable is shared: the number field's watcher reads it to decide whether get-code may be
 * enabled, and finish and onDestroy dispose it. When getUserInfoUpdated emits true, the new number
 * is written to the stored account, the "user_info" bean and the "phone" key. A PhoneChangedEvent
 * is then posted, the login screen is opened and this screen finishes with RESULT_OK.
 */
package com.norrinex.module_mine.activity;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.binding2.ChangeMobileBaseBinding;
import app.common.mine.event.PhoneChangedEvent;
import c.c.k.storage.SpUtils;
import mine.viewmodel.MineViewModelFactory;

import com.norrinex.common.mvvm.BaseActivity;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.SettingViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.UpdateUserInfoParam;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneStepThreeActivity extends BaseMvvmActivity<ChangeMobileBaseBinding, SettingViewModel> {
    //        倒计时时长
    public int countdownSeconds = 60;
    //        倒计时任务
    public Disposable countdownDisposable;

    /**
     * Read from storage in initView; confirm parses its app user id, and on success its mobile is
     * replaced and the bean is saved again.
     */
    public LoginBean userInfo;

    @Override
    public void initData() {
        viewModel.getUserInfoUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (result) {
                    //更新本地保存的账号
                    if (SpUtils.getString(ChangePhoneStepThreeActivity.this, "account_info") != null && !"".equals(SpUtils.getString(ChangePhoneStepThreeActivity.this, "account_info")) && SpUtils.getString(ChangePhoneStepThreeActivity.this, "account_info").length() < 15) {
                        // Reached only when the saved account is non-empty and shorter than 15
                        // characters; an 11-digit stored number is replaced, while an empty or
                        // longer value is left as it is.
                        SpUtils.putString(ChangePhoneStepThreeActivity.this, "account_info", binding.phoneEdit.getText().toString());
                    }
                    ToastUtil.showCustomToast("手机号修改成功");
                    //                手机号修改成功后发送eventbus
                    EventBus.getDefault().post(new PhoneChangedEvent(binding.phoneEdit.getText().toString()));
                    //更新个人信息
                    userInfo.setMobile(binding.phoneEdit.getText().toString());
//                    保存用户信息
                    SpUtils.putSerializable(ChangePhoneStepThreeActivity.this, "user_info", userInfo);
                    // The new number goes under "phone" as well as into the serialized bean, so
                    // both stored copies agree.
                    SpUtils.putString(ChangePhoneStepThreeActivity.this, "phone", binding.phoneEdit.getText().toString());

//                返回登录页面
                    ARouter.getInstance().build("/login/LoginActivity").navigation();
                    // RESULT_OK tells the screen that started this one for a result that the
                    // change succeeded; the login route has already been requested.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {

                    ToastUtil.showCustomToast("修改失败");
                }

            }
        });


    }

    @Override
    public Class getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    /**
     * 开启倒计时ui
     */
    public final void startCountdown() {
        // Disabled at once so another tap cannot start a second countdown while this one runs.
        binding.getCodeView.setEnabled(false);

        // intervalRange(0, 60, 0, 1s) emits 0 to 59, the first at once and then one per second.
        // The label shows 60 minus the value, counting from 60s down to 1s. After the last value,
        // doAfterTerminate re-enables the view and restores its text. Results are observed on the
        // main thread because every callback touches views.
        countdownDisposable = Flowable.intervalRange(0L, countdownSeconds, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    Log.e(BaseActivity.TAG, "createTask: 验证码结束");
                })
                .doOnNext(aLong -> {
                    binding.getCodeView.setText("已发送(" + (countdownSeconds - aLong.longValue()) + "s)");
                })
                .doAfterTerminate(() -> {
                    binding.getCodeView.setEnabled(true);
                    binding.getCodeView.setText("获取验证码");
                })
                .subscribe();

    }

    public final void updateSubmitButton() {
        // Only raw lengths are compared, exactly 11 for the number and 6 for the code; a
        // 10-character number keeps confirm disabled whatever the code.
        boolean isPhoneValid = binding.phoneEdit.getText().toString().length() == 11;
        boolean isCodeValid = binding.codeEdit.getText().toString().length() == 6;
        binding.confirmButton.setEnabled(isPhoneValid && isCodeValid);

    }

    public final void disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            // Cleared after disposing so the number watcher's null test treats the countdown as
            // idle and a repeat call does nothing.
            countdownDisposable = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Disposing here as well as in onDestroy stops the countdown as soon as the screen starts
        // finishing; the later call finds the field already null.
        disposeCountdown();
    }

    @Override
    public void onDestroy() {
        disposeCountdown();
        super.onDestroy();
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        userInfo = (LoginBean) SpUtils.getSerializable(this, "user_info");

        if (userInfo != null) {
            TextUtils.isEmpty(userInfo.getMobile());
        }

    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Get-code is enabled only for an 11-character entry while no countdown is
                // running; any other length disables it, and confirm is then re-evaluated.
                if (s.toString().length() == 11 && (countdownDisposable == null || countdownDisposable.isDisposed())) {
                    binding.getCodeView.setEnabled(true);

                } else {
                    binding.getCodeView.setEnabled(false);
                }
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //        获取验证码
        binding.getCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The click rechecks the trimmed length and stops with a toast if it is not 11;
                // otherwise it requests the code and starts the countdown.
                String phone = binding.phoneEdit.getText().toString().trim();
//                判断是否合法
                if (phone.length() != 11) {
                    ToastUtil.showCustomToast(getString(R.string.please_input_phone));
                    return;
                }
//                发送验证码
                viewModel.sendSmsCode(phone, 3);
//                开始倒计时
                startCountdown();

            }
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButton();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateUserInfoParam param = new UpdateUserInfoParam();
                // The stored id is a string and is parsed to an int here; business type 3 matches
                // the type used when the code was requested.
                param.setAppUserId(Integer.parseInt(userInfo.getAppUserId()));
                param.setBusinessType(3);
                param.setVerificationCode(binding.codeEdit.getText().toString());
                param.setMobile(binding.phoneEdit.getText().toString());
                viewModel.updateUserInfo(param);


            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_three;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "     ";
    }
}
