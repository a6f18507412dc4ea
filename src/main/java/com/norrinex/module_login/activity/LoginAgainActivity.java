/*
 * Drives the quick re-login screen for a user already stored in SpUtils. It shows the saved mobile
 * and lets the user continue by verifying the stored token, sign in through WeChat, switch
 * accounts, or open the agreement pages. It shares LoginViewModel and its factory with
 * LoginActivity. initData observes tokenVerified, loginData, errorMessage and bindPhone, and
 * either a verified token or a successful login routes to the main screen and finishes this one.
 */
package com.norrinex.module_login.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import c.c.k.storage.SpUtils;

import com.norrinex.patient2qbj.R;
import app.login.binding.AbstractLoginAgainBinding;
import app.login.viewmodel.LoginViewModelFactory;
import app.util.ClickGuard;
import app.util.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.BaseApplication;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.ToWebParam;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 再次登录
 */
@Route(path = "/login/LoginAgainActivity")
public class LoginAgainActivity extends BaseMvvmActivity<AbstractLoginAgainBinding, LoginViewModel> {
    /**
     * Base address for the agreement pages, resolved in initView from storage or a default.
     */
    public String h5Url;

    @Override
    public void initData() {
        // A WeChat code that needs a phone binding opens the binding screen with that code.
        viewModel.getBindPhone().observe(this, s -> {
            ARouter.getInstance().build("/login/WeChatBindingActivity").withString("code", s).navigation();
        });
        // Every error is shown as a toast here; this screen has no inline tips.
        viewModel.getErrorMessage().observe(this, s -> ToastUtil.showCustomToast(s));
        viewModel.getLoginData().observe(this, loginBean -> {
            ToastUtil.showCustomToast("登录成功");
            // Unlike the first-login screen, the mobile is always saved, together with the token
            // and the full bean.
            SpUtils.putString(this, "phone", loginBean.getMobile());
            SpUtils.putString(this, "token", loginBean.getToken());
            SpUtils.putSerializable(this, "user_info", loginBean);
            ARouter.getInstance().build("/main/MainActivity").navigation();
            finish();
        });
        viewModel.getTokenVerified().observe(this, aBoolean -> {
            // Only true navigates; false leaves the user on this screen with nothing done by this
            // observer.
            if (aBoolean) {
                ARouter.getInstance().build("/main/MainActivity").navigation();
                finish();
            }
        });
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_again_login;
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
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.init();
        // The bean saved at the last login; when none is stored, the label is left empty.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        binding.secondLabel.setText(loginBean != null ? loginBean.getMobile() : "");
        h5Url = SpUtils.getString(getActivityContext(), "h5_action_ip");
        // An empty stored address falls back to this default.
        if (h5Url.isEmpty()) {
            h5Url = "http://203.0.113.10:8998/patientH5/#/";
        }
    }

    //登陆回调事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BaseResp baseResp) {
        // Anything other than a successful SendAuth response is ignored.
        if (!(baseResp instanceof SendAuth.Resp) || baseResp.errCode != BaseResp.ErrCode.ERR_OK) return;
        viewModel.loginByWeChatCode(((SendAuth.Resp) baseResp).code, 1);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void afterInitView() {
        // Binds AgainClickHandler so the layout's taps reach handleClick.
        binding.setHandler(new AgainClickHandler());
    }

    public class AgainClickHandler {

        public void handleClick(View view) {
            if (ClickGuard.isFastClick()) return;
            int viewId = view.getId();
            // Continuing as the stored user asks the viewmodel to verify the saved token; the
            // tokenVerified observer handles the outcome.
            if (viewId == R.id.bt_login) {
                //验证token
                viewModel.verifyToken();
            } else if (viewId == R.id.tv_switch_accounts) {
                // Only user_info is removed before LoginActivity opens; the token and phone
                // entries are left as they are.
                SpUtils.remove(LoginAgainActivity.this, "user_info");
                ARouter.getInstance().build("/login/LoginActivity").navigation();
                finish();
            } else if (viewId == R.id.tv_wechat_login) {
                // Same request LoginActivity sends, and only when the WeChat client is installed;
                // the reply is handled by onEvent.
                if (!BaseApplication.getInstance().wxApi.isWXAppInstalled()) {
                    ToastUtil.showCustomToast("您还未安装微信客户端");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "adas_wx_login";
                BaseApplication.getInstance().wxApi.sendReq(req);
            } else if (viewId == R.id.tv_user_agreement) {
                //用户协议
                String url = h5Url + "introduce?id=yhxy&token=";
                // The agreement and privacy URLs are built the same way as on LoginActivity, with
                // an empty token value.
                ToWebParam toWebParam = new ToWebParam("用户协议", url);
                ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", toWebParam).navigation();
            } else if (viewId == R.id.tv_privacy_policy) {
                //隐私政策
                String url = h5Url + "introduce?id=yszc&token=";
                ToWebParam toWebParam = new ToWebParam("隐私政策", url);
                ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", toWebParam).navigation();
            }
        }

    }


}
