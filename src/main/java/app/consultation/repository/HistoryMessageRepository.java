/*
 * Fetches an order's message history as a list of HistoryMessageBean. It sends a Gson-built JSON
 * body to the consultation API and composes the same two RxUtils transformers, in the same order,
 * as the consultation calls.
 */
package app.consultation.repository;

import android.app.Application;

import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import app.base.BasePresenter;

import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.HistoryMessageBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryMessageRepository  extends BasePresenter {

    /**
     * 构造函数
     *
     * @param application 全局Application
     */
    public HistoryMessageRepository(Application application) {
        super(application);
    }

    /**
     * 历史消息记录
     */
    public Observable<ResponseBean<List<HistoryMessageBean>>> getHistoryMessages(int getVideoOrText, String orderId, String targetId, String fromUserId, String startTimeStr, String endTimeStr) {
        Map<String, Object> map = new HashMap<>();
        // appKey always comes from KeyConstants.RONG_YUN_APP_KEY, never from the caller.
        map.put("appKey", KeyConstants.RONG_YUN_APP_KEY);
        map.put("orderId", orderId);
        map.put("getVideoOrText", getVideoOrText);
        // Only getVideoOrText 1 adds targetId, fromUserId and the two time strings. Any other
        // value, e.g. 0, sends just appKey, orderId and getVideoOrText, so the other four
        // arguments are ignored.
        if (getVideoOrText == 1) {
            map.put("targetId", targetId);
            map.put("fromUserId", fromUserId);
            map.put("startTimeStr", startTimeStr);
            map.put("endTimeStr", endTimeStr);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getConsultationApi()
                .getHistoryMessages(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }
}
