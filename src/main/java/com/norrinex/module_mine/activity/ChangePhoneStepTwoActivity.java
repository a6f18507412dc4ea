/*
 * Makes the user re-confirm their current mobile number with an SMS code, then moves on to either
 * the phone-change step or the password-change screen. getTitleString reads the "type" extra into
 * changeType, and every later branch reads that field: 0 means phone change, anything else means
 * password change. Text watchers on the phone and code fields decide when the get-code and confirm
 * buttons are enabled. A get-code click checks the number against the mobile saved under
 * "user_info" and asks the view model for a code. A true smsSent value starts a 60-second
 * countdown, and a true operationResult value opens the next screen and closes this one.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.util.ToastUtil;
import app.util.MaskUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.BindMobileBaseBinding;

import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseActivity;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.SettingViewModel;
import com.norrinex.net.entity.LoginBean;

import c.c.k.storage.SpUtils;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import mine.viewmodel.MineViewModelFactory;

import java.util.concurrent.TimeUnit;

public class ChangePhoneStepTwoActivity extends BaseMvvmActivity<BindMobileBaseBinding, com.norrinex.module_mine.viewmodel.SettingViewModel> {

    /**
     * Number of one-second ticks in the countdown, and also the first value shown on the button.
     */
    public int countdownSeconds = 60;
    /**
     * Null or disposed means no countdown is running. The phone watcher relies on this to decide
     * whether get-code may be re-enabled.
     */
    public Disposable countdownDisposable;
    public int changeType = 0; //修改类型，0：修改手机号 其他：修改密码
    /**
     * Filled in initView from stored user data. The get-code click dereferences it without a null
     * check.
     */
    public LoginBean loginBean = null;

    @Override
    public void initData() {
        viewModel.getOperationResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored, so a failed operation leaves the user on this screen.
                if (aBoolean) {
                    // Phone change opens step three with request code 1001, and its OK result is
                    // handled in onActivityResult. Password change opens its screen without
                    // waiting for a result.
                    if (changeType ==0){
                        openActivityForResult(ChangePhoneStepThreeActivity.class, null, 1001);
                    }else if (aBoolean){
                        openActivity(ChangePassWordActivity.class, null);
                    }
                    finishActivity();
                }
            }
        });
        viewModel.getSmsSent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {

                    startCountdown();
                }
            }
        });

    }

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    public final void startCountdown() {
        // 禁用按钮
        binding.getCodeView.setEnabled(false);
        
        // 创建倒计时定时器
        cancelCountdown();
        // Any running timer is cancelled first, so a second send does not stack two timers.
        // intervalRange(0, 60, 0, 1s) emits 0 to 59 starting at once, so the label counts from
        // "(60s)" when aLong=0 down to "(1s)" when aLong=59. The ticks arrive off the main thread,
        // which is why observeOn is applied before the view updates.
        countdownDisposable = Flowable.intervalRange(0L, countdownSeconds, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    Log.e(BaseActivity.TAG, "createTask: 验证码结束");

                })
                .doOnNext(aLong -> {
                    // 更新按钮文字
                    binding.getCodeView.setText("已发送"+"(" + (countdownSeconds - aLong) + "s)");
                })
                .doAfterTerminate(() -> {
                    // 倒计时结束，启用按钮
                    binding.getCodeView.setEnabled(true);
                    // doAfterTerminate runs on completion or error but not on dispose, so a
                    // cancelled countdown leaves the button disabled with its last text.
                    binding.getCodeView.setText("获取验证码");
                })
                .subscribe();

    }


    /**
     * Confirm is enabled only when the phone text is exactly 11 characters and the code text
     * exactly 6. Both lengths are taken untrimmed.
     */
    public final void refreshSubmitState() {
        binding.confirmButton
                .setEnabled(binding.phoneEdit.getText().toString().length() == 11 && binding.codeEdit.getText().toString().length() == 6);
    }


    /**
     * Disposes and clears the timer. If the timer is already null or disposed, nothing happens.
     */
    public final void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // finish cancels the timer, and onDestroy does so again; the second call is a no-op once
        // the field is null.
        cancelCountdown();
    }

    @Override
    public void onDestroy() {
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // The tip is filled in only when a stored user with a non-empty mobile exists. It is made
        // visible only when the launching intent carries extras.
        loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        if (loginBean != null && !TextUtils.isEmpty(loginBean.getMobile())) {
            if (getIntent().getExtras() != null) {
                binding.tipView.setVisibility(View.VISIBLE);
            }
            binding.tipView.setText("更换新密码前，请输入您的原手机号" + MaskUtils.maskPhoneNumber(loginBean.getMobile()) + "的完整手机号码以验证身份");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes an OK result from step three up to this screen's caller and closes this screen.
        // Any other result keeps it open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finishActivity();
        }
    }

    @Override
    public String getTitleString() {
        if (getIntent().getExtras() != null) {
            // If "type" is missing from the extras, it defaults to 0, which is phone change.
            changeType=getIntent().getExtras().getInt("type",0);
        }
        return changeType==0?"修改手机号":"修改密码";
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At 11 characters, get-code is enabled only when no countdown is running. Any
                // other length disables it.
                if (s.toString().length() == 11) {
                    binding.getCodeView.setEnabled(countdownDisposable == null || countdownDisposable.isDisposed());
                } else {
                    binding.getCodeView.setEnabled(false);
                }
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.getCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check trims the input, while the confirm state and the submit call use the
                // raw text.
                String phone = binding.phoneEdit.getText().toString().trim();
                if (phone.length() != 11) {
                    ToastUtil.showCustomToast(getString(R.string.please_input_phone));
                    return;
                }
                // The entered number must equal the stored mobile exactly, so only the user's
                // current number can receive a code.
                if (!phone.equals(loginBean.getMobile())) {
                    ToastUtil.showCustomToast("请输入之前的手机号码");
                    return;
                }
                // Phone change sends 3 and password change sends 5. The confirm handler passes the
                // same values as strings.
                if (changeType==0){
                    viewModel.sendSmsCode(phone, 3);
                }else {
                    viewModel.sendSmsCode(phone, 5);

                }
            }
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeType == 0) {
                    // The raw, untrimmed phone and code text is submitted.
                    viewModel.resetPassword(binding.phoneEdit.getText().toString(),
                            binding.codeEdit.getText().toString(), "3");
                } else {
                    viewModel.resetPassword(binding.phoneEdit.getText().toString(),
                            binding.codeEdit.getText().toString(), "5");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_two;
    }

    @Override
    public int getVariableId() {
        return 0;
    }
}
