/*
 * Runs a two-step password reset screen. In the first step the user enters an ID card number, a
 * phone number and a verification code, which is sent via the view model with a 60-second RxJava
 * countdown on the send button. The entries are checked locally and then passed to
 * `submitWeChatBinding`. Its result opens a timed dialog, and on success that dialog switches to
 * the second layout for the new password. Confirming the password calls `resetPassword`, and on
 * success the screen navigates to the login route and finishes. A `Handler` holds the delayed
 * dialog action, which is removed in `onStop` and posted again in `onStart`.
 */
package com.norrinex.module_login.activity;

import com.norrinex.patient2qbj.R;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import c.c.k.storage.SpUtils;

import app.dialog.ResultDialogFragment;
import app.login.binding.AbstractForgetPasswordBinding;
import app.login.viewmodel.LoginViewModelFactory;
import app.strings.StringResources;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.KeyboardUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 */
@Route(path = "/login/ForgetPasswordActivity")
public class ForgetPasswordActivity extends BaseMvvmActivity<AbstractForgetPasswordBinding, LoginViewModel> {

    public static final String TAG = ForgetPasswordActivity.class.getSimpleName();
    /**
     * Number of one-second ticks; the label shows `countdownSeconds - tick`, so a value of 60
     * reads from 60s down to 1s.
     */
    public int countdownSeconds = 60;
    /**
     * A non-null, undisposed value means a countdown is running; the phone watcher checks this to
     * keep the send-code view disabled.
     */
    public Disposable countdownDisposable; // 用于RxJava的Disposable
    /**
     * The no-argument `Handler` binds to the Looper of the thread constructing the activity, so
     * posted actions run on that thread, where they touch views.
     */
    private final Handler resultHandler = new Handler();
    /**
     * Set by `showResultDialog` and cleared when the action runs, so a non-null value means the
     * dialog action has not run yet and `onStart` must post it again.
     */
    private Runnable pendingResultAction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void finish() {
        super.finish();
        // Disposing stops further ticks, so the label stops updating once the activity is
        // finishing.
        cancelCountdown();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (pendingResultAction != null) {
            // The action removed in `onStop` is posted again with the full 2500 ms, so after
            // returning the dialog stays up another 2.5 s however long it had shown before.
            resultHandler.postDelayed(pendingResultAction, 2500);
        }
    }

    @Override
    protected void onStop() {
        // Passing null removes every pending post on this handler, so the dialog action never
        // dismisses or navigates while stopped; `pendingResultAction` stays set for `onStart`.
        resultHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // `cancelCountdown` is also called from `finish`; its null and disposed check makes this
        // second call harmless.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        SpUtils.getString2(getApplication(), "phone");
    }

    @Override
    public void initData() {
        // Code 200 shows the "验证通过" title, whose delayed action in `showResultDialog` moves to the
        // second layout; any other code shows the server message under the code field.
        viewModel.getBindResult().observe(this, bean -> {
            if (bean.code == 200) {
                showResultDialog("验证通过");
            } else {
                showResultDialog("验证失败");
                binding.codeTip.setText(bean.getMsg());
                binding.codeTip.setVisibility(View.VISIBLE);
            }
        });

        // Code 200 shows the "重置成功" title, whose delayed action opens the login route and finishes
        // this activity; failures put the message under the password fields.
        viewModel.getResetResult().observe(this, bean -> {
            if (bean.code == 200) {
                showResultDialog("重置成功");
            } else {
                showResultDialog("重置失败");
                binding.passTip.setText(bean.getMsg());
                binding.passTip.setVisibility(View.VISIBLE);
                        }
        });
        viewModel.getCodeSent().observe(this, isSuccess -> {
            if (isSuccess) {
                // Only a true value starts the countdown; false leaves the send-code view as it
                // was.
                startCountdown();
            }
        });
        }


        @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return LoginViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleString() {
        return "忘记密码";
    }

    public final void startCountdown() {
        // Cancelling first means a second successful send restarts from the full count instead of
        // running two timers writing to the same label.
        cancelCountdown();
        binding.sendCodeView.setEnabled(false);
        // Emits 0 to countdownSeconds-1 with no initial delay, one per second, moved to the main
        // thread for view updates; for example, tick 0 shows 60s, tick 59 shows 1s, and then the
        // sequence completes.
        countdownDisposable = Flowable.intervalRange(0L, countdownSeconds, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> Log.e(TAG, "createTask: 验证码结束"))
                .doOnNext(it -> binding.sendCodeView.setText("已发送" + "(" + (countdownSeconds - it) + "s)"))
                .doAfterTerminate(() -> {
                    // `doAfterTerminate` runs after completion or error, not on dispose, so the
                    // button is restored here only when the countdown ends by itself.
                    binding.sendCodeView.setEnabled(true);
                    binding.sendCodeView.setText("获取验证码");
                })
                .subscribe();
    }

    /**
     * 取消RxJava倒计时，释放资源
     */
    public final void cancelCountdown() {
        // The check makes the method idempotent, and setting the field to null lets the phone
        // watcher's null test see that no countdown is running.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    public void handleBackPressed() {
        // On the second step, back returns to the first step instead of leaving; only visibility
        // changes, so the first-step fields keep their text.
        if (binding.secondLayout.getVisibility() == View.VISIBLE) {
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.secondLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * The dialog is shown at once and its follow-up runs 2.5 s later; the follow-up branches on
     * exact title equality, so only the success titles from `initData` change the step, and other
     * titles just dismiss.
     */
    public final void showResultDialog(final String title) {
        ResultDialogFragment.Builder builder = new ResultDialogFragment.Builder();
        builder.setTitle(title);
        final ResultDialogFragment mResultDialogFragment = builder.build();
        mResultDialogFragment.show(getSupportFragmentManager(), "");

        pendingResultAction = () -> {
            // Cleared first so that `onStart` does not post this action again once it has run.
            pendingResultAction = null;
            mResultDialogFragment.dismiss();
            if ("验证通过".equals(title)) {
                binding.firstLayout.setVisibility(View.GONE);
                binding.secondLayout.setVisibility(View.VISIBLE);
            } else if ("重置成功".equals(title)) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                finish();
            }
        };
        // Each call replaces the field; a runnable posted earlier stays queued, and the field
        // tracks only the latest one for posting again.
        resultHandler.postDelayed(pendingResultAction, 2500);

    }

    @Override
    public void afterInitView() {
        // Exposes the click dispatcher below to the layout binding as its handler.
        binding.setHandler(new ClickHandler());

        // Each watcher hides its field's tip on any edit, so a stale validation or server message
        // goes away once the user types.
        binding.idCardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.idCardTip.getVisibility() == View.VISIBLE) {
                    binding.idCardTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        binding.phoneNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.phoneTip.getVisibility() == View.VISIBLE) {
                    binding.phoneTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send-code view is enabled only when the phone field holds exactly 11
                // characters, matching the length checked on click, and no countdown is running.
                if (s.length() == 11 && (countdownDisposable == null || countdownDisposable.isDisposed())) {
                    binding.sendCodeView.setEnabled(true);
                } else {
                    binding.sendCodeView.setEnabled(false);
                }
            }
        });

        // The reveal checkbox appears only while the field has text; INVISIBLE rather than GONE
        // keeps its space, so the layout does not shift.
        binding.newPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.passTip.getVisibility() == View.VISIBLE) {
                    binding.passTip.setVisibility(View.GONE);
                }
                if (s.toString().length() > 0) {
                    binding.firstCheckBox.setVisibility(View.VISIBLE);
                } else {
                    binding.firstCheckBox.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both password watchers clear the shared `passTip`, since any password error is shown
        // there.
        binding.newPassword2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.passTip.getVisibility() == View.VISIBLE) {
                    binding.passTip.setVisibility(View.GONE);
                }
                if (s.toString().length() > 0) {
                    binding.secondCheckBox.setVisibility(View.VISIBLE);
                } else {
                    binding.secondCheckBox.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // `codeTip` also carries the server message from a failed bind, so editing the code clears
        // that too.
        binding.verificationCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.codeTip.getVisibility() == View.VISIBLE) {
                    binding.codeTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dispatches layout clicks by view id; ids that are not matched are ignored.
     */
    public class ClickHandler {

        public void onClick(View view) {
            // Rapid repeated taps are dropped before any id is checked.
            if (ClickGuard.isFastClick()) return;

            int id = view.getId();
            if (id == R.id.btn_next) {
                // 隐藏软键盘
                KeyboardUtils.hideKeyboard(ForgetPasswordActivity.this, binding.idCardNumberInput);

                String idCardNumber = binding.idCardNumberInput.getText().toString().trim();
                String phoneNumber = binding.phoneNumberInput.getText().toString().trim();
                String verificationCode = binding.verificationCodeInput.getText().toString().trim();
                // Only the first failing check is reported. A trimmed ID of 15 characters fails
                // here, while 16 or more passes; the phone must be exactly 11 characters.
                if (idCardNumber.length() < 16) {
                    binding.idCardTip.setText("请输入完整位数的身份证号码");
                    binding.idCardTip.setVisibility(View.VISIBLE);
                } else if (phoneNumber.length() != 11) {
                    binding.phoneTip.setText(getString(StringResources.please_input_phone));
                    binding.phoneTip.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(verificationCode)) {
                    binding.codeTip.setText(getString(StringResources.please_input_code));
                    binding.codeTip.setVisibility(View.VISIBLE);
                } else {
                    // The outcome arrives through the `getBindResult` observer in `initData`, not
                    // as a return value.
                    viewModel.submitWeChatBinding(idCardNumber, phoneNumber, verificationCode, 2);
                }
            } else if (id == R.id.tv_get_verification_code) {
                String phone = binding.phoneNumberInput.getText().toString().trim();
                if (phone.length() != 11) {
                    binding.phoneTip.setText(getString(StringResources.please_input_phone));
                    binding.phoneTip.setVisibility(View.VISIBLE);
                } else {
                    // On success the `getCodeSent` observer starts the countdown.
                    viewModel.sendVerificationCode(phone, 2);
                }
            } else if (id == R.id.btn_comfirm) {
                String phoneNumber = binding.phoneNumberInput.getText().toString().trim();
                String pass = binding.newPasswordInput.getText().toString().trim();
                String pass2 = binding.newPassword2Input.getText().toString().trim();
                // Checks run in order: empty first field, empty second field, `isValidPassword` on
                // both, then equality, so two entries that both pass `isValidPassword` but differ
                // are caught only by the last check.
                if (pass.isEmpty()) {
                    binding.passTip.setText("请输入登录密码");
                    binding.passTip.setVisibility(View.VISIBLE);
                } else if (pass2.isEmpty()) {
                    binding.passTip.setText("请再次输入登录密码");
                    binding.passTip.setVisibility(View.VISIBLE);
                } else if (!CommonUtils.isValidPassword(pass) || !CommonUtils.isValidPassword(pass2)) {
                    binding.passTip.setText(StringResources.please_input_pass_macher);
                    binding.passTip.setVisibility(View.VISIBLE);
                } else if (!pass.equals(pass2)) {
                    binding.passTip.setText("两次密码输入不一致，请重新输入");
                    binding.passTip.setVisibility(View.VISIBLE);
                } else {
                    // The phone number is read from the first-step field, which still holds its
                    // text because that layout is only hidden; the result arrives via
                    // `getResetResult`.
                    viewModel.resetPassword(null, phoneNumber, pass, pass2);
                }
            } else if (id == R.id.cb_look_pass) {
                // The checkbox state is read after the click has toggled it;
                // `HideReturnsTransformationMethod` shows plain text and
                // `PasswordTransformationMethod` masks it.
                boolean isChecked = ((AppCompatCheckBox) view).isChecked();
                if (isChecked) {
                    binding.newPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } else if (id == R.id.cb_look_pass2) {
                boolean isChecked = ((AppCompatCheckBox) view).isChecked();
                if (isChecked) {
                    binding.newPassword2Input.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.newPassword2Input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } else if (id == R.id.btn_back) {
                // The layout's back button uses the same step-aware logic as the system back
                // action.
                handleBackPressed();
            }
        }
    }
}
