/*
 * Wraps three patient endpoints from ApiClient.getInstance().getPatientApi() as Observables: two
 * plain lookups and one card-binding submission whose arguments are packed into a JSON map. Each
 * returned stream is composed first with RxUtils.ioToMainTransformer and then with
 * RxUtils.responseTransformer, so callers receive a chain that is already composed.
 */
package app.repository;

import android.app.Application;

import app.base.BasePresenter;
import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressRepository extends BasePresenter {

    public AddressRepository(Application application) {
        super(application);
    }

    public Observable<ResponseBean<List<MedicalCardBean>>> queryMedicalCards(String appUserId) {
        // The second argument to getMedicalCards is always null here, so appUserId is the only
        // value the caller controls.
        return ApiClient.getInstance().getPatientApi().getMedicalCards(appUserId,null)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<AddressListBean.DataListBean>> queryAddressList() {
        return ApiClient.getInstance().getPatientApi().getAddressList()
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean> submitMedicalCard(String appUserId, String cardNumber, String identityHeadImg, String identityBackImg, String identityAllImg) {
        // Gson leaves out map entries whose value is null by default, so a null card number or
        // image URL is absent from the JSON body rather than sent as null.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appUserId", appUserId);
        paramsMap.put("cardNumber", cardNumber);
        paramsMap.put("identityAllImg", identityAllImg);
        paramsMap.put("identityBackImg", identityBackImg);
        paramsMap.put("identityHeadImg", identityHeadImg);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsMap));

        return ApiClient.getInstance().getPatientApi().bindMedicalCard(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }
}
