/*
 * Declares the patient-side REST endpoints as a Retrofit interface that ApiClient turns into a
 * proxy on the shared client. Each method maps to one path relative to the base URL and returns an
 * RxJava Observable of a ResponseBean wrapper, whose type argument is the payload shape; the
 * request is sent when the Observable is subscribed. Request data reaches the server in one of
 * three ways: a prebuilt RequestBody passed through unchanged, a parameter object turned into JSON
 * by Gson, or @Query values appended to the URL.
 */
package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.CardUserInfo;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.CollectionBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.CommonProblemBean;
import com.norrinex.net.entity.DoctorInfoBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.ExpeseDetailsDoctorBean;
import com.norrinex.net.entity.FollowUpPatientListBean;
import com.norrinex.net.entity.HistoryConsultationTabBean;
import com.norrinex.net.entity.IdNoDictBean;
import com.norrinex.net.entity.InpatientOrderBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.MyStatisticsBean;
import com.norrinex.net.entity.OrderAppointDetailBean;
import com.norrinex.net.entity.OrderAppointListBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.entity.UserFamilyBean;
import com.norrinex.net.entity.UserInfoBean;
import com.norrinex.net.entity.UserInfoSimpleBean;
import com.norrinex.net.param.AddressAddOrEditParam;
import com.norrinex.net.param.AddressListParam;
import com.norrinex.net.param.CollectionParam;
import com.norrinex.net.param.UpdateParam;
import com.norrinex.net.param.UpdateUserInfoParam;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

/**
 * The patient account, card, family, address, order and dictionary endpoints that app.api (UserApi, OrderApi, DictApi, RemoteRepository) and the login repository call.
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface ApiService {

    /**
     * A raw ResponseBean leaves the payload type unchecked, so callers read the wrapper rather
     * than a typed result.
     */
    @POST("patientApp/myManagerbyDoctor/addFeedbackByDoctor")
    Observable<ResponseBean> addFeedback(@Body RequestBody body);

    /**
     * The body is sent exactly as the caller built it, and the reply is parsed as one
     * MedicalCardBean.
     */
    @POST("patientApp/user/addUserVisitCard")
    Observable<ResponseBean<MedicalCardBean>> addMedicalCard(@Body RequestBody body);

    @GET("patientApp/user/cancelCollection")
    Observable<ResponseBean> cancelCollection(@Query("appUserId") String appUserId, @Query("chatUserId") String chatUserId);

    /**
     * cancelReason is sent as a number in the query string; an int of 2 becomes cancelReason=2.
     */
    @GET("patientApp/user/cancelOrder")
    Observable<ResponseBean> cancelOrder(@Query("orderId") String orderId, @Query("cancelReason") int cancelReason);

    @POST("patientApp/user/forgetPassword")
    Observable<ResponseBean> changePassword(@Body RequestBody body);

    /**
     * Gson, the converter that ApiClient registers, serializes UpdateParam to JSON, unlike the
     * methods that take a RequestBody.
     */
    @POST("patientApp/appVersion/getAppVersion")
    Observable<ResponseBean<UpdateBean>> checkUpdate(@Body UpdateParam param);

    @GET("patientApp/user/confirmOrder")
    Observable<ResponseBean> confirmOrder(@Query("orderId") String orderId, @Query("paymentMethod") int paymentMethod);

    @POST("patientApp/user/createDeliveryOrder")
    Observable<ResponseBean<PayResultBean>> createDeliveryOrder(@Body RequestBody body);

    /**
     * Arguments bind to the query names in the annotations, not to the Java parameter names: the
     * first argument is sent as doctorId, the second as evaluateContent, the third as orderId and
     * the fourth as satisfaction.
     */
    @GET("patientApp/order/addEvaluation")
    Observable<ResponseBean> createOrder(@Query("doctorId") String userId, @Query("evaluateContent") String doctorId, @Query("orderId") String patientId, @Query("satisfaction") String orderId);

    @POST("patientApp/user/createPayment")
    Observable<ResponseBean<PayResultBean>> createPayment(@Body RequestBody body);

    /**
     * logicAddressId goes out as a query value on a GET, and the reply carries no typed payload.
     */
    @GET("patientApp/user/deleteAddress")
    Observable<ResponseBean> deleteAddress(@Query("logicAddressId") int logicAddressId);

    @POST("patientApp/userFamily/deleteUserFamily")
    Observable<ResponseBean> deleteFamilyMembers(@Body RequestBody body);

    @POST("patientApp/user/deleteUserVisitCard")
    Observable<ResponseBean> deleteMedicalCards(@Body RequestBody body);

    /**
     * The path asks for addresses by page, and Gson serializes AddressListParam as the JSON body.
     */
    @POST("patientApp/getReceiverAddressByPage")
    Observable<ResponseBean<AddressListBean>> getAddressList(@Body AddressListParam param);

    @POST("patientApp/user/getAppConfig")
    Observable<ResponseBean> getAppConfig(@Body RequestBody body);

    @GET("patientApp/user/getCollectionState")
    Observable<ResponseBean> getCollectionState(@Query("appUserId") String appUserId, @Query("chatUserId") String chatUserId);

    @POST("patientApp/myManagerbyDoctor/getCommonProblemList")
    Observable<ResponseBean<CommonProblemBean>> getCommonProblems(@Body RequestBody body);

    /**
     * Takes no arguments, so the POST carries an empty body; the reply is a single address entry
     * rather than a list.
     */
    @POST("patientApp/getReceiverAddressisDefault")
    Observable<ResponseBean<AddressListBean.DataListBean>> getDefaultAddress();

    @POST("patientApp/inquiry/getDoctorInfo")
    Observable<ResponseBean<DoctorInfoBean>> getDoctorInfo(@Query("doctorId") String doctorId);

    @POST("patientApp/user/getInterrogationDetail")
    Observable<ResponseBean<InternetInterrogationDetailBean>> getInterrogationDetail(@Body RequestBody body);

    @GET("patientApp/user/getMedicalCard")
    Observable<ResponseBean<MedicalCardBean>> getMedicalCard(@Query("mobile") String mobile, @Query("idNo") String idNo);

    /**
     * Has the same path and signature as listMedicalCards, so both send the same request for a
     * given appUserId and idNo.
     */
    @POST("patientApp/user/getUserVisitCardList")
    Observable<ResponseBean<List<MedicalCardBean>>> getMedicalCards(@Query("appUserId") String appUserId, @Query("idNo") String idNo);

    @POST("patientApp/attention/getMyStatistics")
    Observable<ResponseBean<MyStatisticsBean>> getMyStatistics(@Query("appUserId") String appUserId);

    /**
     * Overloads getOrderDetail by parameter type: a String argument selects this GET on
     * patientApp/user/logout, and a RequestBody selects the POST below.
     */
    @GET("patientApp/user/logout")
    Observable<ResponseBean> getOrderDetail(@Query("orderNo") String orderNo);

    @POST("patientApp/user/getOrderDetail")
    Observable<ResponseBean<OrderAppointDetailBean>> getOrderDetail(@Body RequestBody body);

    @POST("patientApp/user/getUserInfoById")
    Observable<ResponseBean<UserInfoBean>> getUserInfo(@Query("appUserId") String appUserId);

    @POST("patientApp/user/getMyInfo")
    Observable<ResponseBean<UserInfoSimpleBean>> getUserInfoSimple(@Query("appUserId") String appUserId);

    @POST("patientApp/InquiryTemplate/getInquiryTemplateUserById")
    Observable<ResponseBean<HistoryConsultationTabBean>> getUserTemplate(@Body RequestBody body);

    @POST("patientApp/newsManager/getNews")
    Observable<ResponseBean<ClassRoomItemBean>> listClassRooms(@Body RequestBody body);

    /**
     * Both values are appended as query parameters; Retrofit leaves a null argument out of the
     * URL.
     */
    @GET("patientApp/user/listDoctorItems")
    Observable<ResponseBean<List<DoctorItemInfoBean>>> listDoctorItems(@Query("displayLocation") String displayLocation, @Query("key") String key);

    @POST("patientApp/user/listExpenseDetails")
    Observable<ResponseBean<List<ExpeseDetailsDoctorBean>>> listExpenseDetails(@Body RequestBody body);

    @POST("patientApp/userFamily/getUserFamilyList")
    Observable<ResponseBean<UserFamilyBean>> listFamilyMembers(@Body RequestBody body);

    @POST("patientApp/patientArchives/getFollowUpPatientList")
    Observable<ResponseBean<List<FollowUpPatientListBean>>> listFollowUpPatients(@Body RequestBody body);

    /**
     * The payload is nested twice: ResponseBean wraps a ResponsePageBean whose type argument is
     * HistoryConsultationTabBean.
     */
    @POST("patientApp/InquiryTemplate/getInquiryTemplateUserList")
    Observable<ResponseBean<ResponsePageBean<HistoryConsultationTabBean>>> listHistoryConsultations(@Body RequestBody body);

    @POST("patientApp/user/listInpatientOrders")
    Observable<ResponseBean<List<InpatientOrderBean>>> listInpatientOrders(@Body RequestBody body);

    @POST("patientApp/user/getUserVisitCardList")
    Observable<ResponseBean<List<MedicalCardBean>>> listMedicalCards(@Query("appUserId") String appUserId, @Query("idNo") String idNo);

    @POST("patientApp/order/getOrderAppointList")
    Observable<ResponseBean<List<OrderAppointListBean>>> listOrderAppoints(@Body RequestBody body);

    // Its one caller (OrderViewModel.unbindUser, from the prescription orders' 确认收货) sends the
    // user and the delivered order: the order received.
    @GET("patientApp/order/confirmReceipt")
    Observable<ResponseBean> listPaymentsByOrder(@Query("appUserId") String appUserId, @Query("orderId") String orderId);

    /**
     * All three values travel in the query string of a POST; thirdPartyType is passed as a string,
     * not a number.
     */
    @POST("patientApp/user/loginByThirdParty")
    Observable<ResponseBean<LoginBean>> loginByCode(@Query("imei") String imei, @Query("code") String code, @Query("thirdPartyType") String thirdPartyType);

    @POST("patientApp/user/login")
    Observable<ResponseBean<LoginBean>> loginByPassword(@Body RequestBody body);

    @POST("patientApp/user/loginByCode")
    Observable<ResponseBean<LoginBean>> loginWithCode(@Body RequestBody body);

    /**
     * Takes mobile, card number and card type, all sent as query values on a GET.
     */
    @GET("patientApp/user/queryCardUser")
    Observable<ResponseBean<CardUserInfo>> queryCardUser(@Query("mobile") String mobile, @Query("cardNumber") String cardNumber, @Query("cardType") String cardType);

    @POST("patientApp/dict/getCommonDict")
    Observable<ResponseBean<CommonDictBean>> queryCommonDict(@Body RequestBody body);

    @POST("patientApp/dict/getIdNoDict")
    Observable<ResponseBean<IdNoDictBean>> queryIdNoDict(@Body RequestBody body);

    /**
     * Shares its path with updateField but uses POST; both send the same query names, businessType
     * and mobile.
     */
    @POST("patientApp/user/sendVerificationCode")
    Observable<ResponseBean> queryStatus(@Query("businessType") int businessType, @Query("mobile") String mobile);

    @POST("patientApp/user/register")
    Observable<ResponseBean> registerAccount(@Body RequestBody body);

    @POST("patientApp/user/resetPassword")
    Observable<ResponseBean> resetPassword(@Body RequestBody body);

    @POST("patientApp/addReceiverAddressMix")
    Observable<ResponseBean> saveAddress(@Body AddressAddOrEditParam param);

    /**
     * Gson serializes CollectionParam as the body, and the reply is parsed into a CollectionBean.
     */
    @POST("patientApp/user/saveCollection")
    Observable<ResponseBean<CollectionBean>> saveCollection(@Body CollectionParam param);

    @POST("patientApp/userFamily/addUserFamily")
    Observable<ResponseBean> saveFamilyMember(@Body RequestBody body);

    @POST("patientApp/user/updatePasswordCheckIdentity")
    Observable<ResponseBean> sendVerificationCode(@Body RequestBody body);

    @POST("patientApp/userFamily/updateUserFamily")
    Observable<ResponseBean> updateFamilyMember(@Body RequestBody body);

    /**
     * The Java names type and id map to the query names businessType and mobile.
     */
    @GET("patientApp/user/sendVerificationCode")
    Observable<ResponseBean> updateField(@Query("businessType") int type, @Query("mobile") String id);

    @POST("patientApp/user/updateUserVisitCard")
    Observable<ResponseBean> updateMedicalCard(@Body RequestBody body);

    /**
     * reMark, spelled as in its query name, is sent in the URL of a GET, so Retrofit URL-encodes
     * its text.
     */
    @GET("patientApp/user/updateOrderRemark")
    Observable<ResponseBean> updateOrderRemark(@Query("orderId") String orderId, @Query("reMark") String reMark);

    /**
     * Gson serializes UpdateUserInfoParam as the body, while the profile reads above take
     * appUserId as a query value instead.
     */
    @POST("patientApp/user/updateUserInfoById")
    Observable<ResponseBean> updateUserInfo(@Body UpdateUserInfoParam param);

    @Multipart
    @POST
    Observable<ResponseBean<String>> uploadFile(@Url String url, @Query("filePath") String filePath, @Part MultipartBody.Part file);

    @POST("patientApp/doctorCertificationCheck/realNameAuthentication")
    Observable<ResponseBean> verifyCertificate(@Body RequestBody body);

    @POST("patientApp/userFamily/authenticationUserFamily")
    Observable<ResponseBean> verifyFamilyMember(@Body RequestBody body);
}
