/*
 * Wraps the message, notice and chat endpoints from ApiClient in Observables for the module's view
 * models. Each method builds its request from plain arguments or from a Gson-serialized JSON body,
 * then calls the matching ApiClient API. It then composes RxUtils.ioToMainTransformer and
 * RxUtils.responseTransformer, in that order. The methods share no state, so they can be called in
 * any order.
 */
package app.msg.repository;

import android.app.Application;

import app.base.BasePresenter;
import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AppNoticeResultBean;
import com.norrinex.net.entity.CosultationTabDetailBean;
import com.norrinex.net.entity.DoctorChatListBean;
import com.norrinex.net.entity.UnReadNoticeBean;
import com.norrinex.net.entity.WarteDoctorChat;
import com.norrinex.net.param.AddInquiryTemplateUserParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MsgRepository extends BasePresenter {

    public MsgRepository(Application application) {
        super(application);
    }

    /**
     * pageSize and appUserId are passed straight to the API method rather than in a JSON body.
     */
    public Observable<ResponseBean<List<DoctorChatListBean>>> getDoctorChatList(int pageSize, String appUserId) {
        return ApiClient.getInstance().getMsgApi()
                .getDoctorChatList(pageSize, appUserId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<List<UnReadNoticeBean>>> getUnreadNotices(String appUserId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("appUserId", appUserId);
        // Gson serializes the map into a body such as {"appUserId":"u1"}, sent as application/json
        // in UTF-8. The other body-based calls follow the same pattern.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramMap));

        return ApiClient.getInstance().getMsgApi()
                .getUnreadNotices(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<String>> fetchMessageInfo(String appUserId) {
        // This call goes through the notice API, not the message API that most methods here use.
        return ApiClient.getInstance().getNoticeApi()
                .fetchMessageInfo(appUserId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<ResponsePageBean<AppNoticeResultBean>>> getNoticeList(int pageNum,
                                                                                         int everyPage,
                                                                                         String appUserId,
                                                                                         Integer type,
                                                                                         Integer reminder) {
        // HashMap keeps no key order, so the JSON field order may differ from the order of the put
        // calls. With Gson's default settings a null type or reminder is left out of the body.
        // type = null sends only pageNum, everyPage, appUserId and reminder.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", pageNum);
        paramMap.put("everyPage", everyPage);
        paramMap.put("appUserId", appUserId);
        paramMap.put("type", type);
        paramMap.put("reminder", reminder);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramMap));

        return ApiClient.getInstance().getMsgApi()
                .getNoticeList(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }
    /**
     * Sends the notice id together with the read flag to set. The response carries no typed
     * payload, so the return type is the raw ResponseBean.
     */
    public Observable<ResponseBean> markNoticeRead(int id, int isRead) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        paramMap.put("isRead", isRead);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramMap));

        return ApiClient.getInstance().getMsgApi()
                .markNoticeRead(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<List<WarteDoctorChat>>> getWarteDoctorChatList(String appUserId, String version) {
        // The chat API receives a fixed third argument, "2", alongside the user id and the
        // version.
        return ApiClient.getInstance().getChatApi()
                .getWarteDoctorChatList(appUserId, version, "2")
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<CosultationTabDetailBean>> getConsultationTabDetail(int templateId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("templateId", templateId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramMap));

        return ApiClient.getInstance().getMsgApi()
                .getConsultationTabDetail(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<String>> addInquiryTemplate(AddInquiryTemplateUserParam param) {
        // The param object is passed to the API unchanged; how it becomes a request body depends
        // on that API method's declaration.
        return ApiClient.getInstance().getMsgApi()
                .addInquiryTemplate(param)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());

    }

}
