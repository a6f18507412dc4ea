/*
 * Drives a two-step account registration screen: step one collects phone, SMS code and password,
 * and step two collects real name and ID card number. Clicks from the data-bound layout go to
 * RegisterClickListener, which validates input locally and only then calls the LoginViewModel. The
 * activity observes three LiveData results: the step-one result switches to step two, the
 * code-sent flag starts a 60-second resend countdown, and the bind result shows a dialog. On
 * success that dialog leads to the login route. Back navigation returns from step two to step one
 * before it will close the screen, and the countdown subscription is disposed when the screen
 * finishes or is destroyed.
 */
package com.norrinex.module_login.activity;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.dialog.ResultDialogFragment;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.login.binding.RegisterAccountBaseBinding;
import app.login.viewmodel.LoginViewModelFactory;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.net.param.ToWebParam;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 账号注册页
 */
@Route(path = "/login/RegisterAccountActivity")
public class RegisterAccountActivity extends BaseMvvmActivity<RegisterAccountBaseBinding, LoginViewModel> {

    public static final String TAG2 = RegisterAccountActivity.class.getSimpleName();
    /**
     * 验证码倒计时时间
     */
    public int countdownSeconds = 60;
    /**
     * Holds the running countdown subscription, or null when none is active; cancelCountdown
     * resets it to null after disposing it.
     */
    public Disposable timerDisposable;
    /**
     * Base URL for the agreement and privacy pages; set in initView and later joined with a
     * relative path.
     */
    public String actionIpUrl;

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return LoginViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "账号注册";
    }

    @Override
    public void finish() {
        // The countdown is cancelled even after finishing, so no tick callback keeps touching the
        // binding once the screen is on its way out.
        super.finish();
        cancelCountdown();
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops the interval's main-thread callbacks before the
        // views are torn down.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        // Reads a stored H5 base address; if the stored value is empty the built-in default is
        // used, so actionIpUrl is non-empty from here on.
        actionIpUrl = SpUtils.getString2(getContext2(), "h5_action_ip");
        if (actionIpUrl.isEmpty()) {
            actionIpUrl = "https://h5.example/patient/#/";
        }
    }

    /**
     * 初始化点击
     */
    @Override
    public void afterInitView() {
        // Installs the listener object that the layout's click bindings call, so every button
        // below routes through RegisterClickListener.onClick.
        binding.setAccount(new RegisterClickListener());
        binding.realNameForm.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the password clears its error message, so a stale error never stays
                // next to changed input.
                if (binding.realNameForm.tvPasswordError.getVisibility() == VISIBLE) {
                    binding.realNameForm.tvPasswordError.setVisibility(GONE);
                }
                // The show-password toggle appears only while the field has text; INVISIBLE rather
                // than GONE keeps its space in the layout when empty.
                if (charSequence.toString().length() > 0) {
                    binding.realNameForm.cbLookPass.setVisibility(VISIBLE);
                } else {
                    binding.realNameForm.cbLookPass.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //本地手机号
        binding.realNameForm.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // As with the password field, typing clears the phone error; the same pattern
                // repeats for code, name and ID fields below.
                if (binding.realNameForm.tvPhoneError.getVisibility() == VISIBLE) {
                    binding.realNameForm.tvPhoneError.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //验证码
        binding.realNameForm.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (binding.realNameForm.tvCodeError.getVisibility() == VISIBLE) {
                    binding.realNameForm.tvCodeError.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        /** 真实姓名输入框*/
        binding.registerForm.etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(binding.registerForm.tvNameError.getVisibility() == VISIBLE){
                    binding.registerForm.tvNameError.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.registerForm.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(binding.registerForm.tvIdCardError.getVisibility() == VISIBLE){
                    binding.registerForm.tvIdCardError.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The back button goes through handleBackPressed, so on step two it returns to step one
        // instead of closing the screen.
        backButton.setOnClickListener(v -> handleBackPressed());
    }


    /**
     * 逻辑数据的获取结果
     */
    @Override
    public void initData() {
        //  操作是否成功的反馈
        viewModel.getLoginResult().observe(this, bean -> {
            // A 200 code means step one passed and the form moves on; otherwise the server message
            // is routed by keyword to the field it concerns.
            if (bean.getCode() == 200) {
                showRegisterSuccessState();
            } else if (bean.getMsg().contains("验证码")) {
                // A message that mentions both the verification code and registration lands here,
                // because the code check is tested first.
                binding.realNameForm.tvCodeError.setText(bean.getMsg());
                binding.realNameForm.tvCodeError.setVisibility(VISIBLE);
            } else if (bean.getMsg().contains("注册")) {
                // Messages about registration (for example an already registered number) are shown
                // under the phone field; anything else becomes a toast.
                binding.realNameForm.tvPhoneError.setText(bean.getMsg());
                binding.realNameForm.tvPhoneError.setVisibility(VISIBLE);
            } else {
                ToastUtil.showCustomToast(bean.getMsg());
            }

        });
        //  注册结果
        viewModel.getBindResult().observe(this, nullStringResponseBean -> {
            //  操作是否成功的反馈
            if (nullStringResponseBean.code == 200) {
                //  需要跳转到登录页面
                showToastAndNavigate("注册成功");
            } else {
                // A failure still opens the result dialog, which closes itself without navigating,
                // and the server message is also shown under the ID card field.
                showToastAndNavigate("注册失败");
                binding.registerForm.tvIdCardError.setText(nullStringResponseBean.getMsg());
                binding.registerForm.tvIdCardError.setVisibility(VISIBLE);
            }
        });
        //  获取验证码的反馈
        viewModel.getCodeSent().observe(this, flag -> {
            // Only a true flag starts the countdown, so a failed send leaves the button enabled
            // for retry.
            if (flag) {
                startCountdown();
            }
        });
    }

    /**
     * 开启倒计时
     */
    public final void startCountdown() {
        // The button is disabled for the whole countdown and re-enabled only in doAfterTerminate.
        binding.realNameForm.tvGetCode.setEnabled(false);
        // intervalRange emits 0 through countdownSeconds-1 at one-second steps with no initial
        // delay, so with 60 it emits 60 values.
        timerDisposable = Flowable.intervalRange(
                0,// 从0开始
                countdownSeconds,// 发送的总数量
                0,// 延迟多久开始
                1,// 每次间隔多久
                TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> Log.e(TAG2, "createTask: 验证码结束"))
                .doOnNext(aLong -> {
                    // Shows the seconds left: value 0 shows 60s and the last value 59 shows 1s,
                    // then the stream completes.
                    binding.realNameForm.tvGetCode.setText("已发送(" + (countdownSeconds - aLong) + "s)");
                })
                .doAfterTerminate(() -> {
                    //  恢复获取验证码按钮
                    binding.realNameForm.tvGetCode.setEnabled(true);
                    // Runs on completion or error, restoring the label; disposing the subscription
                    // in cancelCountdown does not run this block.
                    binding.realNameForm.tvGetCode.setText("获取验证码");
                }).subscribe();
    }

    /**
     * 切换到第二步
     */
    public final void showRegisterSuccessState() {
        // Step one becomes INVISIBLE, keeping its field values, so handleBackPressed can show it
        // again and the step-two submit can still read phone, code and password from it.
        binding.realNameForm.stepOneLayout.setVisibility(INVISIBLE);
        binding.registerForm.stepTwoLayout.setVisibility(VISIBLE);
        binding.secondStepNumber.setTextColor(getResources().getColor(R.color.color_4080FF));
        binding.secondStepTitle.setTextColor(getResources().getColor(R.color.color_4080FF));
    }

    /**
     * 取消倒计时
     */
    public final void cancelCountdown() {
        // Guarded so that repeated calls from finish and onDestroy are harmless; the second call
        // sees null and does nothing.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }


    /**
     * 用户点击返回按钮，直接退回到原来的注册状态，
     */
    @Override
    public void handleBackPressed() {
        // Step two's visibility is the only marker of which step is showing; when it is visible,
        // the views are restored to step one with step two's label greyed out.
        if (binding.registerForm.stepTwoLayout.getVisibility() == VISIBLE) {
            binding.realNameForm.stepOneLayout.setVisibility(VISIBLE);
            binding.registerForm.stepTwoLayout.setVisibility(INVISIBLE);
            binding.secondStepNumber.setTextColor(getResources().getColor(R.color.color_D7DAE3));
            binding.secondStepTitle.setTextColor(getResources().getColor(R.color.color_D7DAE3));
            //  需要将第一步恢复是原样
            binding.oneStepNumber.setTextColor(getResources().getColor(R.color.color_4080FF));
            binding.oneStepTitle.setTextColor(getResources().getColor(R.color.color_4080FF));
        } else {
            // On step one, back closes the screen, which also cancels any running countdown
            // through finish.
            finish();
        }
    }

    /**
     * 显示注册结果弹窗
     */
    public final void showToastAndNavigate(String message) {
        ResultDialogFragment.Builder builder = new ResultDialogFragment.Builder();
        builder.setTitle(message);
        ResultDialogFragment resultDialogFragment = builder.build();
        resultDialogFragment.show(getSupportFragmentManager(), "");
        // The Handler is created on the UI thread, so the delayed block runs there 2.5 seconds
        // after the dialog appears.
        new Handler().postDelayed(() -> {
            // If the activity was destroyed during the delay, nothing is touched, since dismissing
            // or navigating would act on a dead screen.
            if (isDestroyed()) {
                return;
            }
            // dismissAllowingStateLoss lets the dialog close even if the activity has already
            // saved its state.
            resultDialogFragment.dismissAllowingStateLoss();
            //  注册成功，跳转到登录页
            if ("注册成功".equals(message)) {
                ARouter.getInstance().build("/login/LoginActivity")
                        .navigation();
                finish();
            }
        }, 2500);
    }

    /**
     * 点击事件
     */
    public class RegisterClickListener {
        public void onClick(View view) {
            // 不能快速点击
            if (ClickGuard.isFastClick()) {
                return;
            }
            int i = view.getId();
            // Step one: the privacy checkbox is checked first, then phone, code and password in
            // that order, and only the first failing field shows its error.
            if (i == R.id.btn_next) {
                //  下一步事件

                if (!binding.privacyCheckBox.isChecked()) {
                    ToastUtil.showCustomToast("请阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                KeyboardUtils.hideKeyboard(RegisterAccountActivity.this, binding.realNameForm.etPassword);
                String phone = binding.realNameForm.etPhone.getText().toString().trim();
                String code = binding.realNameForm.etCode.getText().toString().trim();
                String pass = binding.realNameForm.etPassword.getText().toString().trim();

                // A phone counts as valid only by length: exactly 11 characters after trimming,
                // with no digit check here.
                if (phone.length() != 11) {
                    binding.realNameForm.tvPhoneError.setText(getString(R.string.please_input_phone));
                    binding.realNameForm.tvPhoneError.setVisibility(VISIBLE);
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    binding.realNameForm.tvCodeError.setText(getString(R.string.please_input_code));
                    binding.realNameForm.tvCodeError.setVisibility(VISIBLE);
                } else if (!CommonUtils.isValidPassword(pass)) {
                    binding.realNameForm.tvPasswordError.setText(R.string.please_input_pass_macher);
                    binding.realNameForm.tvPasswordError.setVisibility(VISIBLE);
                } else
                    viewModel.loginByPassword(phone, code, pass);
            } else if (i == R.id.btn_submit_register) {
                //  注册完成事件
                if (!binding.privacyCheckBox.isChecked()) {
                    ToastUtil.showCustomToast("请阅读并同意《用户协议》和《隐私政策》");
                    return;
                }

                // Step two reads the step-one fields again, because they stay filled while hidden,
                // so the bind request carries them along.
                String phone = binding.realNameForm.etPhone.getText().toString().trim();
                String code = binding.realNameForm.etCode.getText().toString().trim();
                String pass = binding.realNameForm.etPassword.getText().toString().trim();

                //  身份证
                String userNo = binding.registerForm.etIdCard.getText().toString().trim();
                //  真实姓名
                String realName = binding.registerForm.etRealName.getText().toString().trim();

                // 匹配特殊符号的正则表达式
                Pattern pat = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#¥￥%……&*（）——+|{}【】‘；：”“’。，、？·]");
                // The pattern matches single ASCII and full-width punctuation characters, so
                // find() rejects a name that has any one of them anywhere.
                Matcher mat = pat.matcher(realName);
                //如果包含非法字符
                if (mat.find()) {
                    binding.registerForm.tvNameError.setText("不允许输入特殊符号");
                    binding.registerForm.tvNameError.setVisibility(VISIBLE);
                    return;
                } else if (TextUtils.isEmpty(realName)) {
                    binding.registerForm.tvNameError.setText("请输入您的真实姓名");
                    binding.registerForm.tvNameError.setVisibility(VISIBLE);
                    return;
                } else if (userNo.length() < 16) {
                    binding.registerForm.tvIdCardError.setText("请输入完整位数的身份证号码");
                    binding.registerForm.tvIdCardError.setVisibility(VISIBLE);

                    return;
                } else {
                    // The bind result returns through getBindResult, which shows the success or
                    // failure dialog.
                    viewModel.bindPhoneNumber(realName, userNo, phone, pass, code);
                }
            } else if (i == R.id.right_now_login) {
                // Jumps to the login screen and closes this one, so back from login does not
                // return to this form.
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                finish();
            } else if (i == R.id.tv_get_verification_code) {
                String phone = binding.realNameForm.etPhone.getText().toString().trim();
                // Uses the same 11-character phone rule as step one before asking for an SMS code.
                if (phone.length() != 11) {
                    binding.realNameForm.tvPhoneError.setText(getString(R.string.please_input_phone));
                    binding.realNameForm.tvPhoneError.setVisibility(VISIBLE);
                    return;
                }//  获取验证码事件
                // The send result arrives as the code-sent flag, which starts the countdown.
                viewModel.sendVerificationCode(phone, 1);
            } else if (i == R.id.cb_look_pass) {
                // 查看密码
                if (((AppCompatCheckBox) view).isChecked()) {
                    // A checked toggle shows the password as plain text, and unchecking masks it
                    // again.
                    binding.realNameForm.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.realNameForm.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } else if (i == R.id.tv_user_agreement) {
                // 用户协议
                String url = actionIpUrl + "introduce?id=yhxy&token=";
                ToWebParam param = new ToWebParam("用户协议", url);
                ARouter.getInstance().build("/consultation/WebTaskActivity")
                        .withSerializable("ToWebParam", param)
                        .navigation();
            } else if (i == R.id.tv_privacy_policy) {
                //  隐私政策
                String url = actionIpUrl + "introduce?id=yszc&token=";
                // Same route as the user agreement, with a different id value and title.
                ToWebParam param = new ToWebParam("隐私政策", url);
                ARouter.getInstance().build("/consultation/WebTaskActivity")
                        .withSerializable("ToWebParam", param)
                        .navigation();
            }
        }
    }
}
