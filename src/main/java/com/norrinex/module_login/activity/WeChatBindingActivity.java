/*
 * Completes a WeChat sign-in by linking a phone number: the user requests an SMS code, then logs
 * in with the WeChat authorization code from the intent plus that SMS code. The view model reports
 * back through three observed values. The login result stores the token and user info and opens
 * the main screen. A conflict signal asks whether to move the binding to this WeChat account, and
 * a code-sent flag starts a 60-second resend lock. The countdown timer is disposed on finish and
 * on destroy.
 */
package com.norrinex.module_login.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.manager.ActivityTracker;
import app.util.AppLogger;
import app.util.ClickGuard;
import app.util.ToastUtil;
import app.core.common.dialog.CommonDialog;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.login.binding.WeChatBindingBaseBinding;
import app.login.viewmodel.LoginViewModelFactory;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.net.entity.LoginBean;
import c.c.k.storage.SpUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/login/WeChatBindingActivity", name = "微信绑定验证页面")
public class WeChatBindingActivity extends BaseMvvmActivity<WeChatBindingBaseBinding, LoginViewModel> {
    /**
     * WeChat authorization code read from the "code" intent extra in initListeners; both login
     * paths pass it to the view model.
     */
    public String authCode;

    public static final String TAG4 = WeChatBindingActivity.class.getSimpleName();
    /**
     * 60 ticks, shown as 60s down to 1s.
     */
    public int countdownSeconds = 60;
    public Disposable timerDisposable;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initData() {
        viewModel.getLoginData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                // Closes every tracked screen first, so after navigation the main screen is left
                // alone and Back cannot return to login.
                ActivityTracker.getInstance().finishAllActivity();
                SpUtils.putString(WeChatBindingActivity.this, "token", loginBean.getToken());
                // Same key SplashActivity reads on the next start to choose the re-login screen.
                SpUtils.putSerializable(WeChatBindingActivity.this, "user_info", loginBean); // 缓存用户信息

                ARouter.getInstance().build("/main/MainActivity").navigation();
                finish();
            }
        });
        //绑定验证
        viewModel.getUnregisteredPhone().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Shown when the phone-code login answers 103, meaning the number is already tied
                // to a WeChat account.
                CommonDialog.Builder builder = new CommonDialog.Builder();
                builder.setTitle("提示");
                builder.setCancelText("取消");
                builder.setConfirmText("更换");
                builder.setTextColor(getResources().getColor(R.color.color_444B5D));
                builder.setMessage("该手机号已绑定过微信，是否需要更换绑定当前微信号？");
                CommonDialog dialog = builder.build();
                dialog.setOnClickListener(new CommonDialog.OnClickListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onConfirmClick(View view) {
                        // Retries the same login with type 2 instead of the type 1 used by the
                        // login button, so the server moves the existing binding.
                        viewModel.loginByPhoneCode(authCode, 4, 2);
                    }
                });
                dialog.show(getSupportFragmentManager(), "binding");
            }
        });

        //获取验证码成功后
        viewModel.getCodeSent().observe(this, aBoolean -> {
            // Only true starts the timer; the view model only ever posts true here.
            if (aBoolean) {
                binding.inputPhone.clearFocus();
                binding.inputCode.setFocusable(true);
                startCountdown();
            }
        });

    }

    public final void startCountdown() {
        // The label stays disabled for the whole run, so another code request cannot start during
        // the lock.
        binding.hintText.setEnabled(false);
        // Disposing an earlier timer keeps a second code request from running two timers over the
        // same label.
        cancelCountdown();
        timerDisposable = Flowable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> AppLogger.logMessage(TAG4, "任务结束！"))
                .doOnNext(aLong -> {
                    if (binding.hintText != null) {
                        binding.hintText.setTextColor(getResources().getColor(R.color.color_B7BBC7));
                        // Remaining seconds are countdownSeconds minus the tick: tick 0 shows 60s,
                        // tick 59 shows 1s.
                        binding.hintText.setText((countdownSeconds - aLong) + "s");
                    }
                    AppLogger.logMessage(TAG4, "倒计时剩余：" + aLong);
                })
                .doAfterTerminate(() -> {
                    // Runs when the ticks complete but not on dispose, so the label is restored
                    // only after a full run.
                    binding.hintText.setEnabled(true);
                    binding.hintText.setTextColor(getResources().getColor(R.color.color_4080FF));
                    binding.hintText.setText("获取验证码");
                }).subscribe();
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return LoginViewModelFactory.getInstance(getApplication());
    }

    public class WeChatBindingClickHandler {
        public void handleClick(View view) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.close_we_chat_binding_view) {
                finish();
            } else if (view.getId() == R.id.get_verification_code) {
                // The phone comes from the view model's two-way field; an empty number stops here
                // with a toast and no request.
                if (TextUtils.isEmpty(viewModel.phone.get())) {
                    ToastUtil.showCustomToast("请输入手机号码");
                    return;
                }
                // Code type 4 goes with the request; the same 4 is the loginType both login calls
                // use.
                viewModel.sendVerificationCode(viewModel.phone.get(), 4);
            } else if (view.getId() == R.id.right_now_register) {
                ARouter.getInstance().build("/login/RegisterAccountActivity").navigation();
            } else if (view.getId() == R.id.right_now_login) {
                // Type 1 is the plain login; the rebind dialog uses type 2.
                viewModel.loginByPhoneCode(authCode, 4, 1);
            }
        }
    }

    public final void cancelCountdown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Also cancelled in onDestroy, which covers a screen destroyed without finish.
        cancelCountdown();
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops further ticks that would touch the views of a
        // destroyed screen.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void afterInitView() {
    }

    @Override
    public void initListeners() {
        authCode = this.getIntent().getStringExtra("code");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_we_chat_binding;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        // Each click branch matches the clicked view's id.
        binding.setHandler(new WeChatBindingClickHandler());
    }
}
