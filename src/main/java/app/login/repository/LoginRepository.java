/*
 * Wraps the login and registration calls of the API service as Observables. Most methods put their
 * arguments into a HashMap, turn it into JSON with Gson and send that as a UTF-8 JSON request
 * body. loginByCode and queryStatus instead pass their arguments straight to the service method.
 * Every result goes through the same two RxUtils transformers, ioToMainTransformer and then
 * responseTransformer. The repository declares no fields of its own, and each call builds its body
 * anew.
 */
package app.login.repository;

import android.app.Application;

import app.base.BasePresenter;
import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

public class LoginRepository extends BasePresenter {

    public LoginRepository(Application application) {
        // The Application is only passed on to BasePresenter.
        super(application);
    }

    /**
     * The account, password and device id go in a JSON body, so the password stays out of the URL.
     */
    public Observable<ResponseBean<LoginBean>> loginByPassword(String account, String password, String deviceId) {
        // The keys are written as the request's field names, here "passwords" and "imei" for the
        // password and device id.
        Map<String, Object> params = new HashMap<>();
        params.put("accountNo", account);
        params.put("passwords", password);
        params.put("imei", deviceId);
        // Under Gson's default settings a null value drops its key from the JSON, so a null device
        // id sends no imei field at all.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().loginByPassword(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<LoginBean>> loginByCode(String imei, String code, String thirdPartyType) {
        // No JSON body here: the three strings go to the service method as separate arguments.
        return ApiClient.getInstance().getApiService().loginByCode(imei, code, thirdPartyType)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean> registerAccount(int businessType, String idCardNumber, String phone, String password,
                                           String realName, String type, String code) {
        Map<String, Object> params = new HashMap<>();
        // businessType is boxed to an Integer and written as a JSON number, not a string; the
        // other six values are strings.
        params.put("businessType", businessType);
        params.put("idNo", idCardNumber);
        params.put("mobile", phone);
        params.put("passwords", password);
        params.put("realName", realName);
        params.put("type", type);
        params.put("verificationCode", code);
        String jsonParams = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);
        return ApiClient.getInstance().getApiService().registerAccount(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean> getAppConfig(){
        // An empty map serialises to {}, so the request carries an empty JSON object rather than
        // no body.
        Map<String, Object> params = new HashMap<>();
        String jsonParams = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);
        return ApiClient.getInstance().getApiService().getAppConfig(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean> sendVerificationCode(int businessType, String idCardNumber, String phone, String code) {
        // Sends the same businessType, idNo, mobile and verificationCode fields as
        // registerAccount, without passwords, realName or type.
        Map<String, Object> params = new HashMap<>();
        params.put("businessType", businessType);
        params.put("idNo", idCardNumber);
        params.put("mobile", phone);
        params.put("verificationCode", code);
        String jsonParams = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);
        return ApiClient.getInstance().getApiService().sendVerificationCode(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean> resetPassword(String appUserId, String confirmPassword, String newPassword, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", appUserId);
        // Both passwords are sent as given, under checkPasswords and passwords; this method does
        // not compare them.
        params.put("checkPasswords", confirmPassword);
        params.put("passwords", newPassword);
        params.put("mobile", phone);
        String jsonParams = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);
        return ApiClient.getInstance().getApiService().resetPassword(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean> queryStatus(int businessType, String phone) {
        // Passes businessType and phone straight to the service method, with no JSON body.
        return ApiClient.getInstance().getApiService().queryStatus(businessType, phone)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<LoginBean>> loginWithCode(int businessType, String phone, String code, String verificationCode, int type) {
        Map<String, Object> params = new HashMap<>();
        // type is an int and, like businessType, goes out as a JSON number; code and
        // verificationCode are two separate fields.
        params.put("businessType", businessType);
        params.put("mobile", phone);
        params.put("code", code);
        params.put("type", type);
        params.put("verificationCode", verificationCode);
        String jsonParams = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams);
        return ApiClient.getInstance().getApiService().loginWithCode(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }
}
