/*
 * Declares Retrofit endpoints for notices, doctor chats and inquiry templates, each returning an
 * Observable that sends its request on subscription. Three of them use the same notice paths as
 * NoticeApi's getAppNotices, getUnreadNotices and markNoticeRead.
 */
package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AppNoticeResultBean;
import com.norrinex.net.entity.CosultationTabDetailBean;
import com.norrinex.net.entity.DoctorChatListBean;
import com.norrinex.net.entity.UnReadNoticeBean;
import com.norrinex.net.param.AddInquiryTemplateUserParam;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Notices and inquiry templates of the message tab (MsgRepository).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface MsgApi {

    /**
     * The param object is serialized by the converter into the body; the reply payload is a
     * String.
     */
    @POST("patientApp/msg/addInquiryTemplate")
    Observable<ResponseBean<String>> addInquiryTemplate(@Body AddInquiryTemplateUserParam param);

    @POST("patientApp/msg/getConsultationTabDetail")
    Observable<ResponseBean<CosultationTabDetailBean>> getConsultationTabDetail(@Body RequestBody body);

    /**
     * pageSize is an int query parameter and is always sent, even when zero.
     */
    @GET("patientApp/msg/getDoctorChatList")
    Observable<ResponseBean<List<DoctorChatListBean>>> getDoctorChatList(@Query("pageSize") int pageSize, @Query("appUserId") String appUserId);

    @POST("patientApp/notice/getAppNotices")
    Observable<ResponseBean<ResponsePageBean<AppNoticeResultBean>>> getNoticeList(@Body RequestBody body);

    @POST("patientApp/notice/getUnreadNotices")
    Observable<ResponseBean<List<UnReadNoticeBean>>> getUnreadNotices(@Body RequestBody body);

    /**
     * Returns a raw ResponseBean, so no typed payload comes back from marking a notice read.
     */
    @POST("patientApp/notice/markNoticeRead")
    Observable<ResponseBean> markNoticeRead(@Body RequestBody body);
}
