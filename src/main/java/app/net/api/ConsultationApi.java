/*
 * Declares the Retrofit endpoints for online consultation, each yielding an RxJava Observable that
 * sends its request only on subscription and emits the reply wrapped in ResponseBean. The
 * interface keeps no state and requires no call order. Query-annotated Strings and ints are
 * appended to the URL, RequestBody arguments are sent as given, and OrderOnlineParam is serialized
 * by the converter. Several methods return a raw ResponseBean, leaving their payload untyped for
 * the caller to read.
 */
package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AppointmentScheduleDeptBean;
import com.norrinex.net.entity.DeptBean;
import com.norrinex.net.entity.DeptListBean;
import com.norrinex.net.entity.DoctorAttentionMsgBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.DoctorJzScheduleBean;
import com.norrinex.net.entity.DoctorScheduleBean;
import com.norrinex.net.entity.EvaluationDetailBean;
import com.norrinex.net.entity.HistoryMessageBean;
import com.norrinex.net.entity.HospitalBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.InterrogationListBean;
import com.norrinex.net.entity.JobTitleDictBean;
import com.norrinex.net.entity.OrderOnlineBean;
import com.norrinex.net.entity.PayOrderBean;
import com.norrinex.net.entity.QuickDiseaseBean;
import com.norrinex.net.entity.QuickServiceBean;
import com.norrinex.net.param.OrderOnlineParam;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Online consultation: hospitals, departments, doctors, schedules, consultation orders and payments (ConsultationRepository, HistoryMessageRepository, CustomCallActivity).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface ConsultationApi {

    /**
     * A POST carrying only query parameters, so the request body is empty; attentionType is sent
     * exactly as passed.
     */
    @POST("patientApp/attention/addAttention")
    Observable<ResponseBean> addAttention(@Query("attentionUserId") String attentionUserId, @Query("attentionType") int attentionType);
    /**
     * Needs formType besides the two values addAttention takes, so a cancel call must supply all
     * three.
     */
    @POST("patientApp/attention/cancelAttention")
    Observable<ResponseBean> cancelAttention(@Query("attentionUserId") String attentionUserId, @Query("formType") int formType, @Query("attentionType") int attentionType);
    @POST("patientApp/inquiry/cancelOrder")
    Observable<ResponseBean> cancelOrder(@Body RequestBody body);

    /**
     * createPayOrder and createScheduleOrder both resolve to PayOrderBean, so their results can be
     * handled with one type.
     */
    @POST("patientApp/inquiry/createPayOrder")
    Observable<ResponseBean<PayOrderBean>> createPayOrder(@Body RequestBody body);

    @POST("patientApp/inquiry/createScheduleOrder")
    Observable<ResponseBean<PayOrderBean>> createScheduleOrder(@Body RequestBody body);

    /**
     * Takes no arguments, so the request is a bare GET of this path.
     */
    @GET("patientApp/inquiry/getAllDepts")
    Observable<ResponseBean<List<DeptBean>>> getAllDepts();

    @POST("patientApp/inquiry/getAppointmentSchedules")
    Observable<ResponseBean<List<AppointmentScheduleDeptBean>>> getAppointmentSchedules(@Body RequestBody body);

    /**
     * parentId is an int and always sent, even when zero; Retrofit omits a null organizationId
     * from the URL.
     */
    @GET("patientApp/inquiry/getDeptListByType")
    Observable<ResponseBean<List<DeptListBean>>> getDeptListByType(@Query("parentId") int parentId, @Query("organizationId") String organizationId);

    @GET("patientApp/inquiry/getDeptsByHospital")
    Observable<ResponseBean<List<DeptBean>>> getDeptsByHospital(@Query("hospitalId") String hospitalId);

    @GET("patientApp/inquiry/getDoctorAttentionMessage")
    Observable<ResponseBean<DoctorAttentionMsgBean>> getDoctorAttentionMessage(@Query("doctorId") String doctorId);

    @POST("patientApp/inquiry/getDoctorEvaluations")
    Observable<ResponseBean<EvaluationDetailBean>> getDoctorEvaluations(@Body RequestBody body);

    @GET("patientApp/inquiry/getDoctorItemInfo")
    Observable<ResponseBean<DoctorItemInfoBean>> getDoctorItemInfo(@Query("id") String id);

    @POST("patientApp/inquiry/getDoctorJzSchedules")
    Observable<ResponseBean<List<DoctorJzScheduleBean>>> getDoctorJzSchedules(@Body RequestBody body);

    @POST("patientApp/inquiry/getDoctorList")
    Observable<ResponseBean<List<DoctorItemInfoBean>>> getDoctorList(@Body RequestBody body);

    /**
     * scheduleDate is sent as the string the caller passes, so its format is the caller's to
     * match; the two ints are always included.
     */
    @GET("patientApp/inquiry/getDoctorSchedules")
    Observable<ResponseBean<List<DoctorScheduleBean>>> getDoctorSchedules(@Query("doctorId") String doctorId, @Query("scheduleDate") String scheduleDate, @Query("orderType") int orderType, @Query("service") int service);

    @POST("patientApp/inquiry/getDoctorsByDeptAndDate")
    Observable<ResponseBean<List<DoctorItemInfoBean>>> getDoctorsByDeptAndDate(@Body RequestBody body);

    @POST("patientApp/inquiry/getHistoryMessages")
    Observable<ResponseBean<List<HistoryMessageBean>>> getHistoryMessages(@Body RequestBody body);

    @POST("patientApp/inquiry/getHospitalList")
    Observable<ResponseBean<List<HospitalBean>>> getHospitalList(@Body RequestBody body);

    /**
     * The payload is typed as Integer, so the converter must map the reply to a number.
     */
    @GET("patientApp/inquiry/getInquiryCount")
    Observable<ResponseBean<Integer>> getInquiryCount(@Query("doctorId") String doctorId);

    /**
     * pageIndex is a String while orderType and memberId are ints, so a null pageIndex is dropped
     * from the URL but the ints never are.
     */
    @GET("patientApp/inquiry/getInterrogationList")
    Observable<ResponseBean<List<InterrogationListBean>>> getInterrogationList(@Query("orderType") int orderType, @Query("pageIndex") String pageIndex, @Query("memberId") int memberId);

    @POST("patientApp/inquiry/getJobTitles")
    Observable<ResponseBean<List<JobTitleDictBean>>> getJobTitles(@Body RequestBody body);

    /**
     * The whole OrderOnlineParam object is converted into the body rather than passed as a
     * prebuilt RequestBody.
     */
    @POST("patientApp/inquiry/getOnlineOrders")
    Observable<ResponseBean<List<OrderOnlineBean>>> getOnlineOrders(@Body OrderOnlineParam param);

    @POST("patientApp/inquiry/getOrderBySession")
    Observable<ResponseBean<InternetInterrogationDetailBean>> getOrderBySession(@Body RequestBody body);

    @GET("patientApp/inquiry/getOrderPayInfo")
    Observable<ResponseBean> getOrderPayInfo(@Query("orderId") String orderId);

    @GET("patientApp/inquiry/getQuickDiseaseDetail")
    Observable<ResponseBean<QuickDiseaseBean>> getQuickDiseaseDetail(@Query("quickTypeId") String quickTypeId);

    /**
     * Two layers of wrapping: ResponsePageBean holds the page of QuickServiceBean inside the
     * ResponseBean.
     */
    @POST("patientApp/inquiry/getQuickServices")
    Observable<ResponseBean<ResponsePageBean<QuickServiceBean>>> getQuickServices(@Body RequestBody body);

    @GET("patientApp/inquiry/getRoomInfo")
    Observable<ResponseBean<String>> getRoomInfo(@Query("orderId") String orderId);

    /**
     * Like getRoomInfo, this takes only orderId and yields a String payload.
     */
    @GET("patientApp/inquiry/getVideoToken")
    Observable<ResponseBean<String>> getVideoToken(@Query("orderId") String orderId);

    /**
     * All three values are query parameters; tradeType and payType are ints and always sent.
     */
    @GET("patientApp/inquiry/queryPayStatus")
    Observable<ResponseBean> queryPayStatus(@Query("associateId") String associateId, @Query("tradeType") int tradeType, @Query("payType") int payType);

    /**
     * orderStatus is sent as an int query parameter on a GET, so the whole request lives in the
     * URL.
     */
    @GET("patientApp/inquiry/updateOrderState")
    Observable<ResponseBean> updateOrderState(@Query("orderId") String orderId, @Query("orderStatus") int orderStatus);
}
