/*
 * Groups home-screen requests spread over four ApiClient services (common, content, notice and
 * patient): update check, topics, organization and department lookups, notices, banners,
 * dictionaries, classroom items and doctor chats. Methods that take several filters copy them into
 * a HashMap, serialize it with a new Gson into a UTF-8 JSON RequestBody and hand that to the API,
 * while the rest pass their arguments straight through. Every result is composed with
 * RxUtils.ioToMainTransformer and then RxUtils.responseTransformer, and the class declares no
 * fields of its own.
 */
package app.repository;

import android.app.Application;

import app.base.BasePresenter;
import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AppNoticeResultBean;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.DepartmentDropDownValSelfBean;
import com.norrinex.net.entity.MainTopBannerBean;
import com.norrinex.net.entity.OrgInfoLevelBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.entity.UnReadNoticeBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.entity.WarteDoctorChat;
import com.norrinex.net.param.UpdateParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRepository extends BasePresenter{
    public HomeRepository(Application application) {
        super(application);
    }



    /**
     * 检查应用更新
     */
    public Observable<ResponseBean<UpdateBean>> checkUpdate(UpdateParam updateParam){
        // UpdateParam is handed to checkUpdate as an object and not turned into a RequestBody
        // here, unlike the map-based methods below.
        return ApiClient.getInstance().getCommonApi().checkUpdate(updateParam)
                .compose(RxUtils.<ResponseBean<UpdateBean>>ioToMainTransformer())
                .compose(RxUtils.<UpdateBean>responseTransformer());
    }


    public Observable<ResponseBean<List<TopicListBean>>> queryTopicList() {

        return ApiClient.getInstance().getContentApi().getTopicList()
                .compose(RxUtils.<ResponseBean<List<TopicListBean>>>ioToMainTransformer())
                .compose(RxUtils.<List<TopicListBean>>responseTransformer());
    }

    public Observable<ResponseBean<List<OrgInfoLevelBean>>> queryOrgInfoLevels(String keyWord) {
        Map<String, Object> paramGroup = new HashMap<String, Object>();
        // A null keyWord is dropped under Gson's default settings, which leaves an empty JSON
        // object {} as the body.
        paramGroup.put("keyWord", keyWord);

        // Each call builds its own Gson with default settings; HashMap iteration order, not
        // insertion order, decides the key order in the JSON.
        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));

        return ApiClient.getInstance().getCommonApi().getOrgInfoLevels(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }


    public Observable<ResponseBean<List<DepartmentDropDownValSelfBean>>> queryDepartmentDropDown(String deptCode) {
        return ApiClient.getInstance().getCommonApi().getDepartmentDropDown(deptCode)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }



    public Observable<ResponseBean<List<UnReadNoticeBean>>> queryUnreadNotices(String appUserId) {
        Map<String, Object> paramGroup = new HashMap<String, Object>();
        paramGroup.put("appUserId", appUserId);
        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));
        // Unread notices go to the notice API, which the paged notice list and the read-flag
        // update below also use.
        return ApiClient.getInstance().getNoticeApi().getUnreadNotices(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<List<MainTopBannerBean>>> queryMainTopBanners(String organizationId) {
        return ApiClient.getInstance().getContentApi().getMainTopBanners(organizationId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<CommonDictBean>> queryCommonDict(String dictType) {
        Map<String, Object> paramGroup = new HashMap<String, Object>();
        // Sends only dictType; queryCommonDictByCode posts to the same getCommonDict endpoint with
        // codeType and dictCode instead, so the two differ only in which keys the body carries.
        paramGroup.put("dictType", dictType);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));
        return ApiClient.getInstance().getPatientApi().getCommonDict(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());

    }

    public Observable<ResponseBean<ClassRoomItemBean>> queryClassRoomItems(int pageNum, int everyPage, String createUserId, String id, String keyWord) {

        Map<String, Object> param = new HashMap<>();
        // The paging values are ints and are always present, e.g. pageNum 1 and everyPage 10 give
        // "pageNum":1 and "everyPage":10, while any null among createUserId, id and keyWord is
        // omitted.
        param.put("pageNum", pageNum);
        param.put("everyPage", everyPage);
        param.put("createUserId",createUserId);
        param.put("id", id);
        param.put("keyWord", keyWord);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(param));

        return ApiClient.getInstance().getPatientApi().getClassRoomItems(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }



    public Observable<ResponseBean<List<WarteDoctorChat>>> queryWarteDoctorChats(String organizationId, String flag) {
        // The third argument is fixed to the string "2" on every call; only organizationId and
        // flag vary.
        return ApiClient.getInstance().getCommonApi().getWarteDoctorChats(organizationId,flag,"2")
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<CommonDictBean>> queryCommonDictByCode(String codeType, String dictCode) {
        Map<String, Object> paramGroup = new HashMap<String, Object>();
        paramGroup.put("codeType", codeType);
        paramGroup.put("dictCode", dictCode);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));
        return ApiClient.getInstance().getPatientApi().getCommonDict(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }


    /**
     * 分页查询app消息
     */
    public Observable<ResponseBean<ResponsePageBean<AppNoticeResultBean>>> queryAppNotices(int pageNum, int everyPage, String appUserId, Integer type, int reminder) {
        // type is a boxed Integer, so passing null leaves that key out of the JSON, whereas
        // reminder is a primitive int and is always sent, e.g. 0 gives "reminder":0.
        Map<String, Object> paramGroup = new HashMap<String, Object>();
        paramGroup.put("pageNum", pageNum);
        paramGroup.put("everyPage", everyPage);
        paramGroup.put("appUserId",appUserId);
        paramGroup.put("type", type);
        paramGroup.put("reminder", reminder);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));

        return ApiClient.getInstance().getNoticeApi().getAppNotices(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }


    /**
     * Posts the notice id and the isRead value as JSON numbers; the response has no typed payload,
     * so callers can only inspect the raw ResponseBean.
     */
    public Observable<ResponseBean> markNoticeRead(int id,int isRead) {

        Map<String, Object> paramGroup = new HashMap<String, Object>();
        paramGroup.put("id", id);
        paramGroup.put("isRead", isRead);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));

        return ApiClient.getInstance().getNoticeApi().markNoticeRead(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());

    }

}
