/*
 * Holds the state and server calls behind the login screens: password, account, WeChat and
 * phone-code login, SMS codes, phone binding, password reset and token checks. Each action checks
 * connectivity first and, if offline, shows a no-network state and stops. Otherwise it subscribes
 * to a repository call, shows loading on subscribe and hides it on error or completion. Results
 * reach screens through observable values created by their getters, with success and failure told
 * apart by the response code; network errors only hide the loading indicator. Phone and SMS code
 * are two-way fields filled by the layout.
 */
package com.norrinex.module_login.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.core.common.livedata.ObservableValue;
import com.norrinex.base.utils.DeviceUtils;
import app.util.ToastUtil;
import com.norrinex.common.BaseApplication;
import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import app.util.AppLogger;
import com.norrinex.patient2qbj.R;
import app.login.repository.LoginRepository;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import c.c.k.storage.SpUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginViewModel extends BaseViewModel<LoginRepository> {
    /**
     * Phone number bound two-way to the input; loginByPhoneCode reads it.
     */
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * These observable fields start null and are filled only through their getters, so observers
     * and the code in this class both go through the getters.
     */
    public ObservableValue<String> errorMessage; // 错误信息的数据存储字段
    public ObservableValue<LoginBean> loginData; // 登录数据的数据存储字段
    public ObservableValue<Boolean> codeSent; // 验证码发送标志的数据存储字段
    //验证登录
    public ObservableValue<Boolean> tokenVerified; // 验证 token 的数据存储字段

    /**
     * SMS code typed by the user; loginByPhoneCode reads it as this.code because its parameter of
     * the same name is the WeChat code.
     */
    public ObservableField<String> code = new ObservableField<>();//手机验证码
    //注册账号
    public ObservableValue<ResponseBean> loginResult;
    // 重置密码的数据存储字段
    public ObservableValue<ResponseBean> resetResult;

    /**
     * Set by loginByWeChatCode on response 101 with the WeChat code, so a binding screen can reuse
     * it.
     */
    public ObservableValue<String> bindPhone;
    /**
     * Set by loginByPhoneCode on response 103 with the entered phone; WeChatBindingActivity shows
     * a rebind dialog for it.
     */
    public ObservableValue<String> unregisteredPhone;

    // 绑定手机
    public ObservableValue<ResponseBean> bindResult;

    public LoginViewModel(Application application, LoginRepository repository) {
        super(application, repository);
    }

    public void loginByPassword(final String mobile, final String code, final String password) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // Sends a registerAccount request of type 1 with flag "1" and no id number or real name;
        // the raw response goes to loginResult unchecked, so observers must read its code.
        model.registerAccount(1, null, mobile, password, null, "1", code).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Loading starts on subscribe and is cleared by onError or onComplete, so every
                // path ends with it hidden.
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                getLoginResult().setData(responseBean);

            }

            @Override
            public void onError(Throwable e) {
                // Errors only hide loading; nothing is published, so the screen receives no
                // result.
                showLoading(false);

            }

            @Override
            public void onComplete() {
                showLoading(false);

            }
        });
    }

    //账号登录
    public void loginByAccount(final String username, final String password, String deviceId) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model.loginByPassword(username, password, deviceId).subscribe(new Observer<ResponseBean<LoginBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<LoginBean> responseBean) {
                AppLogger.logDebug("登录接口返参：" + responseBean.getCode());
                // 200 publishes the user data to loginData; any other code publishes the server
                // message to errorMessage.
                if (responseBean.getCode() == 200) {
                    //登录成功发送通知
                    getLoginData().postData(responseBean.getData());
                } else {
                    //错误展示
                    getErrorMessage().postData(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);

            }

            @Override
            public void onComplete() {
                showLoading(false);

            }
        });
    }

    public ObservableValue<ResponseBean> getLoginResult() {
        // The field is handed to createLiveData and replaced by its result before being returned;
        // every getter below repeats this.
        this.loginResult = createLiveData(loginResult);
        return this.loginResult;
    }

    public ObservableValue<String> getBindPhone() {
        this.bindPhone = createLiveData(bindPhone);
        return this.bindPhone;
    }

    public ObservableValue<String> getUnregisteredPhone() {
        this.unregisteredPhone = createLiveData(unregisteredPhone);
        return this.unregisteredPhone;
    }

    public ObservableValue<Boolean> getTokenVerified() {
        this.tokenVerified = createLiveData(this.tokenVerified);
        return this.tokenVerified;
    }

    public ObservableValue<ResponseBean> getBindResult() {
        this.bindResult = createLiveData(this.bindResult);
        return this.bindResult;
    }

    public ObservableValue<ResponseBean> getResetResult() {
        this.resetResult = createLiveData(this.resetResult);
        return this.resetResult;
    }

    public void verifyToken() {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // The app config request serves as the token check: 200 posts true, 401 stays silent and
        // other codes toast the server message. tokenVerified is never set to false, so observers
        // hear only of success.
        model.getAppConfig().subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                int code = responseBean.code;
                if (code == 200) {
                    //验证成功 持续做事情
                    getTokenVerified().postData(true);
                } else if (code != 401) {
                    ToastUtil.showCustomToast(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }


        });
    }

    public ObservableValue<String> getErrorMessage() {
        this.errorMessage = createLiveData(this.errorMessage);
        return this.errorMessage;
    }

    public ObservableValue<LoginBean> getLoginData() {
        this.loginData = createLiveData(this.loginData);
        return this.loginData;
    }

    public ObservableValue<Boolean> getCodeSent() {
        this.codeSent = createLiveData(this.codeSent);
        return this.codeSent;
    }

    //发送验证码
    public void sendVerificationCode(String mobile, int codeType) {

        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // The repository call receives the code type and the number; the type decides which kind
        // of SMS is sent.
        model.queryStatus(codeType, mobile).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                // Success toasts and posts true to codeSent, which starts the resend countdown;
                // otherwise the server message is shown, as "null" when msg is null.
                if (responseBean.code == 200) {
                    ToastUtil.showCustomToast("验证码发送成功！");
                    getCodeSent().postData(true);
                } else {
                    ToastUtil.showCustomToast("" + responseBean.msg);

                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);

            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public void bindPhoneNumber(String realName, String idNo, String mobile, String password, String code) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // Same registerAccount call as loginByPassword, but with type 2, flag "2", id number and
        // real name.
        model.registerAccount(2, idNo, mobile, password, realName, "2", code).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                // The response is published before the phone is stored, and only code 200 saves
                // the number under "phone".
                getBindResult().setData(responseBean);
                if (responseBean.getCode() == 200) {
                    SpUtils.putString(BaseApplication.getContext(), "phone", mobile); //绑定成功后保存手机号
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public void submitWeChatBinding(String code, String phone, String smsCode, int type) {

        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // The repository call carries the WeChat code, phone and SMS code; its response goes to
        // bindResult, which bindPhoneNumber also fills, so an observer cannot tell the two
        // requests apart.
        model.sendVerificationCode(type, code, phone, smsCode).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                getBindResult().setData(responseBean);
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public void resetPassword(String appUserId, String phone, String newPassword, String confirmPassword) {

        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // The repository takes confirmPassword before newPassword, the reverse of this method's
        // parameters; swapping them changes what is sent.
        model.resetPassword(appUserId, confirmPassword, newPassword, phone).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                getResetResult().setData(responseBean);
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public void loginByWeChatCode(final String code, final int loginType) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // The device id and the login type, turned into a string, go with the WeChat code.
        model.loginByCode(DeviceUtils.getDeviceId(getContext()), code, "" + loginType).subscribe(new Observer<ResponseBean<LoginBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<LoginBean> registerAccountResultBeanResponseBean) {

                // 200 posts the user to loginData, 101 posts the WeChat code to bindPhone to start
                // phone binding, and anything else posts the server message to errorMessage.
                if (registerAccountResultBeanResponseBean.getCode() == 200) {
                    //登录成功发送通知
                    getLoginData().postData(registerAccountResultBeanResponseBean.getData());
                } else if (registerAccountResultBeanResponseBean.code == 101) {
                    getBindPhone().postData(code);
                } else {
                    //错误展示
                    getErrorMessage().postData(registerAccountResultBeanResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    /**
     * code is the WeChat authorization code, and the SMS code comes from the field.
     * WeChatBindingActivity passes type 1 from its login button and 2 after the user confirms
     * changing the binding.
     */
    public void loginByPhoneCode(String code, int loginType, int type) {

        // Both inputs are checked before connectivity, so an empty field shows its toast even
        // offline.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showCustomToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(this.code.get())) {
            ToastUtil.showCustomToast(getContext().getResources().getString(R.string.please_input_code));
            return;
        }

        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model.loginWithCode(loginType, phone.get(), code, this.code.get(), type).subscribe(new Observer<ResponseBean<LoginBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<LoginBean> loginByPhoneBeanResponseBean) {
                // 200 sets loginData, 103 sets unregisteredPhone to the entered number, and
                // anything else toasts the server message.
                if (loginByPhoneBeanResponseBean.code == 200) {
                    //登录成功
                    getLoginData().setData(loginByPhoneBeanResponseBean.getData());


                } else if (loginByPhoneBeanResponseBean.code == 103) {
                    getUnregisteredPhone().setData(phone.get());
                } else {
                    ToastUtil.showCustomToast("error:" + loginByPhoneBeanResponseBean.msg);

                }


            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }
}
