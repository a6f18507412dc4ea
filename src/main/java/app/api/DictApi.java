/*
 * Builds requests for dictionary lookups, ID-number lookups, family-member management and
 * medical-card listing, and returns each one as an Observable. Each method either packs its
 * arguments into a JSON body (a HashMap, a one-element list or a whole bean, serialized by a fresh
 * Gson) or passes them to the service method as plain arguments. Every method calls the service
 * from the ApiClient singleton, fetched at call time. Each returned stream is composed with
 * RxUtils.ioToMainTransformer() and then RxUtils.responseTransformer(). The class declares no
 * fields, so calls share nothing here beyond that ApiClient instance.
 */
package app.api;

import android.app.Application;

import app.base.BasePresenter;

import app.net.api.ApiClient;

import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.IdNoDictBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.UserFamilyBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//字典管理

public class DictApi  extends BasePresenter {

    /**
     * The constructor only hands the Application to BasePresenter, and no service reference is
     * cached, so every request looks up ApiClient.getInstance() when it runs.
     */
    public DictApi(Application application) {
        super(application);

    }

    //通用字典API

    public Observable<ResponseBean<CommonDictBean>> queryCommonDict(String type){
        // Sends a one-key JSON object, so a type T becomes {"dictType":T}. A null type is left out
        // by the default Gson, which sends {}.
        Map<String,String> params = new HashMap<>();
        params.put("dictType",type);
        // With this media type, RequestBody.create encodes the JSON string as UTF-8. Every
        // JSON-body method in the class builds its body the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // The two transformers are applied in this order, ioToMainTransformer first and then
        // responseTransformer. Every method here chains them identically, so a change in RxUtils
        // reaches all of them.
        return ApiClient.getInstance().getApiService().queryCommonDict(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
   }


    //通过身份证号查看用户正常相关信息

    public Observable<ResponseBean<IdNoDictBean>> queryIdNoDict(String idNo){
        // The ID number travels in the JSON body as {"idNo":...}, not as a plain argument. The
        // IdNoDictBean that comes back is the same type saveFamilyMember reads birthday, age and
        // gender from.
        Map<String,String> params = new HashMap<>();
        params.put("idNo",idNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().queryIdNoDict(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
   }



    //家庭成员列表

    public Observable<ResponseBean<UserFamilyBean>> listFamilyMembers (String appUserId,int pageNum,int pageSize){
        // Values are typed Object so the int page arguments serialize as JSON numbers; pageNum 1
        // and pageSize 20 give "pageNum":1,"pageSize":20. A HashMap does not keep insertion order,
        // so the keys may appear in the JSON in a different order than they are put.
        Map<String,Object> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listFamilyMembers(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
   }

      //添加家庭成员

    public Observable<ResponseBean> saveFamilyMember (String address,String appUserId,int authentication, String idNo ,String jtgxCode,String  mobile ,
                                                                          String organizationId,String  realName,IdNoDictBean idNoBean){
        // Eight keys come from the arguments and three (birthday, age, gender) from idNoBean. The
        // default Gson leaves a null String argument out of the JSON instead of writing null.
        Map<String,Object> params = new HashMap<>();
        params.put("address",address);
        params.put("appUserId",appUserId);
        params.put("authentication",authentication);
        params.put("jtgxCode",jtgxCode);
        params.put("idNo",idNo);
        params.put("mobile",mobile);
        params.put("organizationId",organizationId);
        params.put("realName",realName);
        // idNoBean is dereferenced here, so a null bean throws NullPointerException while the body
        // is being built, before any request exists.
        params.put("birthday",idNoBean.getBirthdayStr());
        params.put("age",idNoBean.getAge());
        params.put("gender",idNoBean.getGender());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().saveFamilyMember(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
   }

     //就诊卡列表

    public Observable<ResponseBean<List<MedicalCardBean>>> listMedicalCards(String appUserId,String familyMemberId){
        // No JSON body is built; appUserId and familyMemberId go to the service method as separate
        // arguments. UserApi.listUserMedicalCards reaches the same service method with a null
        // familyMemberId.
        return ApiClient.getInstance().getApiService().listMedicalCards(appUserId,familyMemberId)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }
    //家庭成员删除

    public Observable<ResponseBean> deleteFamilyMembers(int familyMemberId ){
        // The id is wrapped in a one-element list so the body is a JSON array; familyMemberId 12
        // gives [12], not an object.
        List<Integer> list= new ArrayList<>();
        list.add(familyMemberId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(list));
        return ApiClient.getInstance().getApiService().deleteFamilyMembers(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
   }


       //修改家庭成员

    public Observable<ResponseBean> updateFamilyMember(UserFamilyBean.DataListBean dataBean ){

        // Gson serializes the whole bean by reflection, so each field it holds (except null ones,
        // by default) becomes a JSON key. Changing the bean's fields therefore changes this
        // request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(dataBean));
        return ApiClient.getInstance().getApiService().updateFamilyMember(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
   }

        //家庭成员验证接口
    public Observable<ResponseBean> verifyFamilyMember(String appUserId, String realName,String idNo ){
        // Sends the three strings as one JSON object. The reply is an untyped ResponseBean, so
        // this check gives callers no typed payload.
        Map<String,Object> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("realName",realName);
        params.put("idNo",idNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().verifyFamilyMember(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
   }

}
