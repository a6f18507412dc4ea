/*
 * Declares Retrofit endpoints that the client turns into HTTP calls against its base URL, each
 * returning an RxJava Observable of the reply wrapped in ResponseBean. The interface holds no
 * state and sets no call order; each request is sent only when its Observable is subscribed. GET
 * methods carry their inputs as URL query parameters, while most POST methods take a RequestBody
 * the caller has already built and encoded.
 */
package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.DepartmentDropDownValSelfBean;
import com.norrinex.net.entity.ExamMasterDetVo;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LabTestMasterDetBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OrderAppointDetailBean;
import com.norrinex.net.entity.OrgInfoLevelBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.entity.WarteDoctorChat;
import com.norrinex.net.param.UpdateParam;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

/**
 * Shared endpoints: update check, dictionaries, departments, orders, reports, uploads (HomeRepository, ConsultationRepository).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface CommonApi {

    /**
     * UpdateParam goes through the Retrofit converter to become the body, unlike the methods here
     * that take a raw RequestBody.
     */
    @POST("patientApp/appVersion/getAppVersion")
    Observable<ResponseBean<UpdateBean>> checkUpdate(@Body UpdateParam updateParam);

    @POST("patientApp/dict/getCommonDict")
    Observable<ResponseBean<CommonDictBean>> getCommonDict(@Body RequestBody body);

    @GET("patientApp/common/getDepartmentDropDown")
    Observable<ResponseBean<List<DepartmentDropDownValSelfBean>>> getDepartmentDropDown(@Query("deptCode") String deptCode);

    @POST("patientApp/patientArchives/getExamMasterDet")
    Observable<ResponseBean<ExamMasterDetVo>> getExamDetail(@Body RequestBody body);

    @POST("patientApp/common/getInternetInterrogationDetail")
    Observable<ResponseBean<InternetInterrogationDetailBean>> getInternetInterrogationDetail(@Body RequestBody body);

    @POST("patientApp/patientArchives/getLabTestMasterDet")
    Observable<ResponseBean<List<LabTestMasterDetBean>>> getLabTestDetail(@Body RequestBody body);

    /**
     * Although this is a POST, both arguments travel as URL query parameters and the request
     * carries no body.
     */
    @POST("patientApp/user/getUserVisitCardList")
    Observable<ResponseBean<List<MedicalCardBean>>> getMedicalCards(@Query("appUserId") String appUserId, @Query("idNo") String idNo);

    @POST("patientApp/common/getOrderDetail")
    Observable<ResponseBean<OrderAppointDetailBean>> getOrderDetail(@Body RequestBody body);

    /**
     * The raw ResponseBean leaves the payload untyped, so callers read it without a generic result
     * type; the int orderType is always sent, even when zero.
     */
    @GET("patientApp/common/getOrderStatus")
    Observable<ResponseBean> getOrderStatus(@Query("orderId") String orderId, @Query("orderType") int orderType);

    @POST("patientApp/common/getOrgInfoLevels")
    Observable<ResponseBean<List<OrgInfoLevelBean>>> getOrgInfoLevels(@Body RequestBody body);

    @GET("patientApp/common/getOrganizationInfo")
    Observable<ResponseBean> getOrganizationInfo(@Query("id") String id, @Query("type") int type);

    @GET("patientApp/common/getWarteDoctorChats")
    Observable<ResponseBean<List<WarteDoctorChat>>> getWarteDoctorChats(@Query("organizationId") String organizationId, @Query("flag") String flag, @Query("type") String type);

    @POST("patientApp/common/payOrder")
    Observable<ResponseBean<PayResultBean>> payOrder(@Body RequestBody body);

    @POST
    Observable<ResponseBean<String>> uploadImage(@Url String url, @Body RequestBody body);
}
