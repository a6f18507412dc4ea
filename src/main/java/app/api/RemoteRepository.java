/*
 * Wraps the app's remote endpoints as RxJava Observables: each public method gets a service from
 * the ApiClient singleton, calls one endpoint, and composes RxUtils.ioToMainTransformer and then
 * RxUtils.responseTransformer onto the result. Most methods hand their arguments straight to the
 * service. sendVerificationCode and getDrugList instead fill a HashMap, serialize it with Gson and
 * send it as a JSON RequestBody. The class declares no fields of its own and only passes the
 * Application on to BasePresenter.
 */
package app.api;

import android.app.Application;

import app.base.BasePresenter;

import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.DrugVo;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.AddressAddOrEditParam;
import com.norrinex.net.param.AddressListParam;
import com.norrinex.net.param.UpdateParam;
import com.norrinex.net.param.UpdateUserInfoParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteRepository extends BasePresenter {

    public RemoteRepository(Application application) {
        super(application);
    }

    /**
     * 检查app版本
     */
    public Observable<ResponseBean<UpdateBean>> checkUpdate(UpdateParam param) {
        // Every method here composes the same two transformers in this same order, so a new
        // endpoint added in the same way stays consistent with the others.
        return ApiClient.getInstance().getApiService()
                .checkUpdate(param)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 订单详情
     */
    public Observable<ResponseBean> getOrderDetail(String orderNo) {
        return ApiClient.getInstance().getApiService()
                .getOrderDetail(orderNo)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 单个字段修改
     */
    public Observable<ResponseBean> updateField(int type, String id) {
        // type and id reach the service unchanged; nothing here limits which type values are
        // accepted.
        return ApiClient.getInstance().getApiService()
                .updateField(type, id)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 发送验证码
     */
    public Observable<ResponseBean> sendVerificationCode(String phone, String verificationCode, String businessType) {
        // The map keys become the JSON field names of the request, so the phone argument goes out
        // under the name mobile.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("verificationCode", verificationCode);
        map.put("businessType", businessType);

        // A fresh Gson instance serializes the map on each call, and the body is labelled as UTF-8
        // JSON; HashMap gives no fixed key order in that output.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        return ApiClient.getInstance().getApiService()
                .sendVerificationCode(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 修改用户信息
     */
    public Observable<ResponseBean> updateUserInfo(UpdateUserInfoParam param) {

        return ApiClient.getInstance().getApiService()
                .updateUserInfo(param)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 获取就诊人列表
     */
    public Observable<ResponseBean<List<MedicalCardBean>>> getMedicalCards(String userKey) {
        // The service's second argument is always null here, so callers can only vary userKey.
        return ApiClient.getInstance().getApiService()
                .getMedicalCards(userKey, null)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }


    /**
     * 药品信息调取
     */
    public Observable<ResponseBean<List<DrugVo>>> getDrugList(String patientID, String startDate, String endDate) {
        // typeParam is fixed at 1 on every call, and the two dates are sent as the given strings
        // with no parsing or range check before the request.
        Map<String, Object> params = new HashMap<>();
        params.put("endDate", endDate);//截止日期。
        params.put("startDate", startDate);//起始日期
        params.put("typeParam", 1);
        params.put("patientID", patientID);//患者ID。

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));
        // Unlike every other method in this class, this request goes through getDrugService
        // instead of getApiService.
        return ApiClient.getInstance().getDrugService()
                .getDrugList(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }


    /**
     * 获取地址列表
     */
    public Observable<ResponseBean<AddressListBean>> getAddressList(AddressListParam param) {
        return ApiClient.getInstance().getApiService()
                .getAddressList(param)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 新增、编辑地址
     */
    public Observable<ResponseBean> saveAddress(AddressAddOrEditParam param) {
        return ApiClient.getInstance().getApiService()
                .saveAddress(param)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 删除地址
     */
    public Observable<ResponseBean> deleteAddress(int logicAddressId) {
        // Only the numeric logicAddressId is sent; no address object is needed to delete one.
        return ApiClient.getInstance().getApiService()
                .deleteAddress(logicAddressId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }
}
