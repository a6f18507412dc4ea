/*
 * Drives the patient login screen: account-and-password sign-in, WeChat sign-in, and links to
 * registration, password reset and the agreement pages. initView restores the remember-me state
 * and resolves h5Url. afterInitView wires the text watchers, the keyboard action and the
 * ClickHandler. initData observes the LoginViewModel results. Account login goes through login(),
 * while WeChat login sends a SendAuth request and continues in onEvent with the returned code;
 * what the viewmodel then publishes on loginData, errorMessage or bindPhone decides whether the
 * user reaches the main screen, sees an error, or is sent to WeChat binding.
 */
package com.norrinex.module_login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import c.c.k.storage.SpUtils;

import com.norrinex.patient2qbj.R;
import app.login.binding.AbstractLoginBinding;
import app.login.viewmodel.LoginViewModelFactory;
import com.norrinex.common.manager.ActivityTracker;
import app.util.ClickGuard;
import com.norrinex.base.utils.DeviceUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtil;

import chat.rong.RongManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.BaseApplication;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.net.param.ToWebParam;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered at this ARouter path; LoginAgainActivity's switch-accounts action navigates here
 * through it.
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends BaseMvvmActivity<AbstractLoginBinding, LoginViewModel> {
    /**
     * Window in milliseconds within which a second back press exits the app; see exitOnBackPress.
     */
    private static final long EXIT_APP_DELAY = 2000L;

    /**
     * Base address of the H5 pages; the agreement and privacy links append a query path straight
     * onto it, so it must already end with the route prefix.
     */
    public String h5Url;
    /**
     * Time of the last back press that only showed the exit toast; it starts at 0, so the very
     * first press can never exit.
     */
    public long lastBackPressTime = 0L;


    @Override
    public void initData() {
        viewModel.getLoginData().observe(this, loginBean -> {
            ToastUtil.showCustomToast("登录成功");
            // The remember flag is saved, and the mobile is stored only while it is set; otherwise
            // an empty string is stored, so initView restores nothing next time.
            SpUtils.putBoolean(this, "is_remember_password", binding.secondCheckBox.isChecked());
            SpUtils.putString(this, "phone", binding.secondCheckBox.isChecked() ? loginBean.getMobile() : "");
            SpUtils.putString(this, "token", loginBean.getToken());
            // The token and the whole bean are saved before navigating, and finish removes this
            // screen from the back stack.
            SpUtils.putSerializable(this, "user_info", loginBean);
            ARouter.getInstance().build("/main/MainActivity").navigation();
            finish();
        });
        //登陆报错信息
        viewModel.getErrorMessage().observe(this, errorMessage -> {
            // Checked in this order, so a message containing both substrings shows only secondTip;
            // that tip stays visible until passwordInput is edited.
            if (errorMessage.contains("未注册")) {
                binding.secondTip.setVisibility(View.VISIBLE);
            } else if (errorMessage.contains("错误")) {
                // thirdTip shows the server text itself and is hidden again once phoneInput
                // changes.
                binding.thirdTip.setVisibility(View.VISIBLE);
                binding.thirdTip.setText(errorMessage);
            } else {
                ToastUtil.showCustomToast(errorMessage);
            }
        });
        viewModel.getBindPhone().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Opens the WeChat binding screen, passing the emitted string as the "code" extra.
                ARouter.getInstance().build("/login/WeChatBindingActivity").withString("code", s).navigation();
            }
        });
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Both login screens take their LoginViewModel from this same factory call.
        return LoginViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.init();
        // The value saved under "phone" at the last successful login (empty when remember was off)
        // goes into passwordInput, with the checkbox restored alongside it.
        String passWord = SpUtils.getString(this, "phone");
        binding.secondCheckBox.setChecked(SpUtils.getBoolean(this, "is_remember_password", false));
        binding.passwordInput.setText(passWord);
        h5Url = SpUtils.getString(getActivityContext(), "h5_action_ip");
        // An empty stored address falls back to the built-in default.
        if (h5Url.isEmpty()) {
            h5Url = "https://hospital.example/patientH5/#/";
        }
    }

    @Override
    public void handleBackPressed() {
        exitOnBackPress();
    }

    /**
     * 返回键处理
     */
    public void exitOnBackPress() {
        // Example: a toast-only press at t=10000 sets lastBackPressTime; a press at 11500 gives
        // 1500 < 2000 and exits, while a press at 12500 gives 2500 and only shows the toast again.
        long diff = System.currentTimeMillis() - lastBackPressTime;
        if (diff < EXIT_APP_DELAY) {
            // The chat connection is disconnected before ActivityTracker is asked to exit the app.
            RongManager.getInstance().disconnect();
            ActivityTracker.getInstance().exitApp(this, true);
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.showCustomToast("再按一次退出");
        }
    }

    //登陆回调事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BaseResp baseResp) {
        // Sticky, so a WeChat response posted before this screen registered is still delivered;
        // it is removed once handled. Only a successful SendAuth.Resp leads to a login.
        EventBus.getDefault().removeStickyEvent(baseResp);
        if (!(baseResp instanceof SendAuth.Resp) || baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        // The auth code is handed to the viewmodel; the observers registered in initData react to
        // what it publishes.
        viewModel.loginByWeChatCode(((SendAuth.Resp) baseResp).code, 1);
    }

    @Override
    public boolean hasToolbar() {
        // Tells the base activity not to add a toolbar to this screen.
        return false;
    }

    @Override
    public void afterInitView() {
        // Binds ClickHandler into the layout so its handleClick receives the taps wired there.
        binding.setHandler(new ClickHandler());
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing passwordInput clears the tip shown by the error observer.
                if (binding.secondTip.getVisibility() == View.VISIBLE) {
                    binding.secondTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing phoneInput clears the server error text shown in thirdTip.
                if (binding.thirdTip.getVisibility() == View.VISIBLE) {
                    binding.thirdTip.setVisibility(View.GONE);
                }
                // The show/hide toggle is visible only while phoneInput has text; INVISIBLE keeps
                // its space so the layout does not shift, and its checked state is kept while
                // hidden.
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
        binding.firstCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When checked, phoneInput is shown in plain text; when unchecked, it is masked.
            if (isChecked) {
                binding.phoneInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.phoneInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        //密码框回车触发登录
        binding.phoneInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // GO from the keyboard runs the same consent-gated login as the button; returning
                // true consumes the action, and any other action returns false so default handling
                // continues.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (binding.thirdCheckBox.isChecked()) {
                        login();
                    } else {
                        ToastUtil.showCustomToast("请阅读并同意《用户协议》和《隐私政策》");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Set as the layout handler in afterInitView; its single method dispatches on the tapped
     * view's id.
     */
    public class ClickHandler {
        public void handleClick(View view) {
            // Rapid repeat taps are dropped before any dispatch, so a double tap does not fire two
            // logins or navigations.
            if (ClickGuard.isFastClick()) return;
            int viewId = view.getId();
            if (viewId == R.id.tv_register_account) {
                ARouter.getInstance().build("/login/RegisterAccountActivity").navigation();
            } else if (viewId == R.id.tv_forget_password) {
                ARouter.getInstance().build("/login/ForgetPasswordActivity").navigation();
            } else if (viewId == R.id.bt_login) {
                // thirdCheckBox is the agreement consent; account and WeChat login are both
                // refused with a toast until it is checked.
                if (binding.thirdCheckBox.isChecked()) {
                    login();
                } else {
                    ToastUtil.showCustomToast("请阅读并同意《用户协议》和《隐私政策》");
                }
            } else if (viewId == R.id.tv_wechat_login) {
                if (binding.thirdCheckBox.isChecked()) {
                    // No request is sent unless the WeChat client is installed.
                    if (!BaseApplication.getInstance().wxApi.isWXAppInstalled()) {
                        ToastUtil.showCustomToast("您还未安装微信客户端");
                        return;
                    }
                    // Requests the userinfo scope with a fixed state string; the reply is handled
                    // by onEvent.
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "adas_wx_login";
                    BaseApplication.getInstance().wxApi.sendReq(req);
                } else {
                    ToastUtil.showCustomToast("请阅读并同意《用户协议》和《隐私政策》");
                }
            } else if (viewId == R.id.tv_user_agreement) {
                //用户协议
                String url = h5Url + "introduce?id=yhxy&token=";
                ToWebParam toWebParam = new ToWebParam("用户协议", url);
                // ToWebParam carries the title and URL to the web screen as a serializable extra;
                // the token query value is left empty.
                ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", toWebParam).navigation();
            } else if (viewId == R.id.tv_privacy_policy) {
                //隐私政策
                String url = h5Url + "introduce?id=yszc&token=";
                ToWebParam toWebParam = new ToWebParam("隐私政策", url);
                ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", toWebParam).navigation();
            }
        }
    }

    /**
     * Hides the keyboard, then validates the trimmed passwordInput before phoneInput, toasting the
     * empty field's own hint. Only when both are non-empty is loginByAccount called with them and
     * the device id. Example: "  " in passwordInput trims to empty, so its hint is shown and no
     * request is made.
     */
    public final void login() {
        KeyboardUtils.hideKeyboard(this, binding.phoneInput);
        String psd = binding.passwordInput.getText().toString().trim();
        String mobile = binding.phoneInput.getText().toString().trim();
        if (psd.isEmpty()) {
            ToastUtil.showCustomToast(binding.passwordInput.getHint().toString());
        } else if (mobile.isEmpty()) {
            ToastUtil.showCustomToast(binding.phoneInput.getHint().toString());
        } else {
            //账号密码登陆
            viewModel.loginByAccount(psd, mobile, DeviceUtils.getDeviceId(getApplication()));
        }
    }

}
