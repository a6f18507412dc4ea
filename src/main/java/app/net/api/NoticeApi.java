package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AppNoticeResultBean;
import com.norrinex.net.entity.UnReadNoticeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * App notices and their unread counts (HomeRepository, MsgRepository).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface NoticeApi {

    @GET("patientApp/notice/fetchMessageInfo")
    Observable<ResponseBean<String>> fetchMessageInfo(@Query("appUserId") String appUserId);

    @POST("patientApp/notice/getAppNotices")
    Observable<ResponseBean<ResponsePageBean<AppNoticeResultBean>>> getAppNotices(@Body RequestBody body);

    @POST("patientApp/notice/getUnreadNotices")
    Observable<ResponseBean<List<UnReadNoticeBean>>> getUnreadNotices(@Body RequestBody body);

    @POST("patientApp/notice/markNoticeRead")
    Observable<ResponseBean> markNoticeRead(@Body RequestBody body);
}
