/*
 * Turns consultation, scheduling, payment and record queries into RxJava Observables for callers
 * to subscribe to. Each method gets an API interface (consultation, common or schedule) from the
 * ApiClient singleton. It either passes its arguments straight to that interface, or first gathers
 * them into a HashMap, serializes the map or a parameter object with Gson, and wraps the JSON in
 * an OkHttp RequestBody. Every resulting stream is composed with RxUtils.ioToMainTransformer and
 * then RxUtils.responseTransformer, always in that order. The class keeps no fields of its own, so
 * its methods can be called in any order and share only the Application passed to BasePresenter.
 */
package app.consultation.repository;

import android.app.Application;
import android.text.TextUtils;

import app.net.api.ApiClient;
import c.c.k.config.ServerConfig;
import c.c.k.net.RxUtils;

import app.base.BasePresenter;

import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AppointmentScheduleDeptBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.DeptBean;
import com.norrinex.net.entity.DeptListBean;
import com.norrinex.net.entity.DoctorAttentionMsgBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.DoctorJzScheduleBean;
import com.norrinex.net.entity.DoctorScheduleBean;
import com.norrinex.net.entity.EvaluationDetailBean;
import com.norrinex.net.entity.ExamMasterDetVo;
import com.norrinex.net.entity.HospitalBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.InterrogationListBean;
import com.norrinex.net.entity.JobTitleDictBean;
import com.norrinex.net.entity.JzScheduleLockParam;
import com.norrinex.net.entity.LabTestMasterDetBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OrderAppointDetailBean;
import com.norrinex.net.entity.OrderOnlineBean;
import com.norrinex.net.entity.PayOrderBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.QuickDiseaseBean;
import com.norrinex.net.entity.QuickServiceBean;
import com.norrinex.net.param.OrderOnlineParam;
import com.norrinex.net.param.PayOrderParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BasePresenter only to receive the Application through the constructor; no method here
 * reads inherited state, and each call builds its own map, Gson and body, so one request never
 * touches another's data.
 */
public class ConsultationRepository extends BasePresenter {

    /**
     * 构造函数
     *
     * @param application 全局Application
     */
    public ConsultationRepository(Application application) {
        // The Application is only passed up and nothing else is kept, so building one is cheap,
        // and the factory creates a fresh one for each view model.
        super(application);
    }

    /**
     * deptIds is serialized as a JSON array (an empty list gives []). organizationId, queryType
     * and keyWord are always put, but Gson's default settings drop any map entry whose value is
     * null, so a null keyWord or deptIds sends no key at all.
     */
    public Observable<ResponseBean<List<DoctorItemInfoBean>>> getDoctorList(String organizationId, List<Integer> deptIds, String jobTitleId, int queryType, String keyWord) {
        Map<String, Object> map = new HashMap<>();

        map.put("deptIds", deptIds);
        // TextUtils.isEmpty is true for both null and "", so either leaves jobTitleId out. When
        // present it is sent as a string, e.g. "3" becomes "jobTitleId":"3", unlike
        // getDoctorsByDeptAndDate, which sends a number.
        if (!TextUtils.isEmpty(jobTitleId)) {
            map.put("jobTitleId", jobTitleId);
        }
        map.put("organizationId", organizationId);
        map.put("queryType", queryType);
        map.put("keyWord", keyWord);
        // The media type fixes the body as UTF-8 JSON; every other JSON body in this class is
        // built the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // ioToMainTransformer is composed before responseTransformer, and every method in this
        // class keeps that order.
        return ApiClient.getInstance().getConsultationApi()
                .getDoctorList(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 获取服务单位数据
     */
    public Observable<ResponseBean> getOrganizationInfo(String id, int type) {
        // Both arguments go straight into the API call with no body; type is passed on as given,
        // without any mapping here.
        return ApiClient.getInstance().getCommonApi()
                .getOrganizationInfo(id, type)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 获取医院列表
     */
    public Observable<ResponseBean<List<HospitalBean>>> getHospitalList() {
        Map<String, Object> map = new HashMap<>();
        // keyWord is always the empty string, so callers cannot narrow the hospital list through
        // this method; unlike a null, Gson keeps the empty string in the JSON.
        map.put("keyWord", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getConsultationApi()
                .getHospitalList(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询医生详情
     */
    public Observable<ResponseBean<DoctorItemInfoBean>> getDoctorItemInfo(String id) {
        return ApiClient.getInstance().getConsultationApi()
                .getDoctorItemInfo(id)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 根据科室和日期获取排班医生
     */
    public Observable<ResponseBean<List<DoctorItemInfoBean>>> getDoctorsByDeptAndDate(String deptCode, String jobTitleId, String scheduleDate) {
        Map<String, Object> map = new HashMap<>();
        map.put("deptCode", deptCode);
        if (!TextUtils.isEmpty(jobTitleId)) {
            // Here jobTitleId is parsed to a number, so "3" is sent as 3. A non-numeric value such
            // as "abc" makes Integer.valueOf throw NumberFormatException at call time, before any
            // Observable is returned.
            map.put("jobTitleId", Integer.valueOf(jobTitleId));
        }
        map.put("scheduleDate", scheduleDate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getConsultationApi()
                .getDoctorsByDeptAndDate(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 判断时间段是否可以预约的
     */
    public Observable<ResponseBean> getScheduleStatus(String startTime, String endTime, String orderType) {
        // The three strings pass through unparsed and unchecked, so their format is left entirely
        // to the schedule API.
        return ApiClient.getInstance().getScheduleApi()
                .getScheduleStatus(startTime, endTime, orderType)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 根据预约订单id查询订单详情
     */
    public Observable<ResponseBean<OrderAppointDetailBean>> getOrderDetail(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Goes to the common API, although cancelOrder sends the same single-key orderId body to
        // the consultation API.
        return ApiClient.getInstance().getCommonApi()
                .getOrderDetail(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 快速问诊疾病类别查询详情
     *
     * @param quickTypeId 快速问诊疾病类别ID
     */
    public Observable<ResponseBean<QuickDiseaseBean>> getQuickDiseaseDetail(String quickTypeId) {
        return ApiClient.getInstance().getConsultationApi()
                .getQuickDiseaseDetail(quickTypeId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询医生今日接诊量
     */
    public Observable<ResponseBean<Integer>> getInquiryCount(String doctorId) {
        return ApiClient.getInstance().getConsultationApi()
                .getInquiryCount(doctorId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询医保卡列表
     *
     * @param memberId 会员id
     */
    public Observable<ResponseBean<List<MedicalCardBean>>> getMedicalCards(String memberId) {
        // The second argument is always null, so callers can only filter the cards by memberId.
        return ApiClient.getInstance().getCommonApi()
                .getMedicalCards(memberId, null)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 获取房间号
     */
    public Observable<ResponseBean<String>> getRoomInfo(String orderId) {
        return ApiClient.getInstance().getConsultationApi()
                .getRoomInfo(orderId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 获取音视频通话Token
     */
    public Observable<ResponseBean<String>> getVideoToken(String orderId) {
        return ApiClient.getInstance().getConsultationApi()
                .getVideoToken(orderId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 根据医院id获取科室列表
     */
    public Observable<ResponseBean<List<DeptBean>>> getDeptsByHospital(String hospitalId) {
        return ApiClient.getInstance().getConsultationApi()
                .getDeptsByHospital(hospitalId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 取消订单
     */
    public Observable<ResponseBean> cancelOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getConsultationApi()
                .cancelOrder(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询门诊放号医生数据
     */
    public Observable<ResponseBean<List<AppointmentScheduleDeptBean>>> getAppointmentSchedules(String doctorId, String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        // doctorId and the two time bounds are put as given strings; a null one is dropped from
        // the JSON rather than sent as null.
        map.put("doctorId", doctorId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getConsultationApi()
                .getAppointmentSchedules(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 检验检测列表详情预览列表
     */
    public Observable<ResponseBean<List<LabTestMasterDetBean>>> getLabTestDetail(String testId) {
        Map<String, Object> map = new HashMap<>();
        map.put("testId", testId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getCommonApi()
                .getLabTestDetail(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询医生就诊提醒
     */
    public Observable<ResponseBean<DoctorAttentionMsgBean>> getDoctorAttentionMessage(String doctorId) {
        return ApiClient.getInstance().getConsultationApi()
                .getDoctorAttentionMessage(doctorId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查看检查详情
     */
    public Observable<ResponseBean<ExamMasterDetVo>> getExamDetail(String examId) {
        Map<String, Object> map = new HashMap<>();
        map.put("examId", examId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getCommonApi()
                .getExamDetail(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询职务
     */
    public Observable<ResponseBean<List<JobTitleDictBean>>> getJobTitles() {
        Map<String, Object> map = new HashMap<>();
        // Page 1 with pageSize Integer.MAX_VALUE (2147483647) asks for every job title in a single
        // page, so callers never page through them.
        map.put("pageNum", 1);
        map.put("pageSize", Integer.MAX_VALUE);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getConsultationApi()
                .getJobTitles(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询订单状态
     */
    public Observable<ResponseBean> getOrderStatus(String orderId, int orderType) {
        return ApiClient.getInstance().getCommonApi()
                .getOrderStatus(orderId, orderType)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询所有科室数据
     */
    public Observable<ResponseBean<List<DeptBean>>> getAllDepts() {
        return ApiClient.getInstance().getConsultationApi()
                .getAllDepts()
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询科室列表
     */
    public Observable<ResponseBean<List<DeptListBean>>> getDeptListByType(int parentId, String organizationId) {
        // parentId is an int and organizationId a string; both go into the call unchanged, with no
        // body.
        return ApiClient.getInstance().getConsultationApi()
                .getDeptListByType(parentId, organizationId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 获取问诊详情
     */
    public Observable<ResponseBean<InternetInterrogationDetailBean>> getInternetInterrogationDetail(String appUserId, String orderId, String sessionId) {
        Map<String, Object> map = new HashMap<>();
        // A null id among the three is left out of the JSON, so the body carries only the ids that
        // were supplied.
        map.put("appUserId", appUserId);
        map.put("orderId", orderId);
        map.put("sessionId", sessionId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getCommonApi()
                .getInternetInterrogationDetail(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 更新订单状态
     */
    public Observable<ResponseBean> updateOrderState(String orderId, int orderStatus) {
        // orderStatus is forwarded as a raw int code; no mapping or validation happens here.
        return ApiClient.getInstance().getConsultationApi()
                .updateOrderState(orderId, orderStatus)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询支付状态
     */
    public Observable<ResponseBean> queryPayStatus(String associateId, int tradeType, int payType) {
        // The three values go out as separate call arguments rather than in a JSON body.
        return ApiClient.getInstance().getConsultationApi()
                .queryPayStatus(associateId, tradeType, payType)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询通用字典信息
     */
    public Observable<ResponseBean<CommonDictBean>> getCommonDict(String dictCode, String dictType, String codeType) {
        Map<String, Object> map = new HashMap<>();
        map.put("dictCode", dictCode);
        map.put("dictType", dictType);
        map.put("codeType", codeType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getCommonApi()
                .getCommonDict(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询医生评价列表信息
     */
    public Observable<ResponseBean<EvaluationDetailBean>> getDoctorEvaluations(int pageNum, int everyPage, String doctorId) {
        Map<String, Object> map = new HashMap<>();
        // Paging uses pageNum with everyPage as the page size, not the pageSize key used by
        // getJobTitles and getQuickServices; e.g. pageNum 2 with everyPage 10 sends both numbers
        // as they are.
        map.put("pageNum", pageNum);
        map.put("everyPage", everyPage);
        map.put("doctorId", doctorId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getConsultationApi()
                .getDoctorEvaluations(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询问诊列表
     */
    public Observable<ResponseBean<List<InterrogationListBean>>> getInterrogationList(int orderType, String pageIndex, int memberId) {
        // pageIndex is a string and memberId an int; both are forwarded without conversion.
        return ApiClient.getInstance().getConsultationApi()
                .getInterrogationList(orderType, pageIndex, memberId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * The image travels as base64 text inside JSON under base64File. The name goes under filePath,
     * and the target is the upload address of the stored server (read at each upload, as the
     * stored address can change while KeyConstants.UPLOAD_IP_IMG keeps the first one).
     */
    public Observable<ResponseBean<String>> uploadImage(String imgData, String fileName) {
        Map<String, Object> map = new HashMap<>();
        // imgData must already be base64 text; nothing here encodes or checks it.
        map.put("base64File", imgData);
        map.put("filePath", fileName);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getCommonApi()
                .uploadImage(ServerConfig.getInstance().getUploadUrl() + "uploader/uploadBase64Image", body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 生成加号订单
     */
    public Observable<ResponseBean<PayOrderBean>> createPayOrder(PayOrderParam paramBean) {
        // The whole PayOrderParam is serialized, so its field names become the JSON keys, and any
        // null field is left out.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramBean));
        return ApiClient.getInstance().getConsultationApi()
                .createPayOrder(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询排班数据
     */
    public Observable<ResponseBean<List<DoctorScheduleBean>>> getDoctorSchedules(String deptCode, String doctorId, int orderType, int quantityType) {
        // All four values go straight into the call; unlike getDoctorJzSchedules, no JSON body is
        // built.
        return ApiClient.getInstance().getConsultationApi()
                .getDoctorSchedules(deptCode, doctorId, orderType, quantityType)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询订单支付信息
     */
    public Observable<ResponseBean> getOrderPayInfo(String orderId) {
        return ApiClient.getInstance().getConsultationApi()
                .getOrderPayInfo(orderId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询项目数据
     */
    public Observable<ResponseBean<ResponsePageBean<QuickServiceBean>>> getQuickServices(int costCodeType) {
        Map<String, Object> map = new HashMap<>();
        // costState is sent as the string "1" and costCodeType as a number. pageSize
        // Integer.MAX_VALUE asks for every item at once, yet the reply still comes wrapped in a
        // ResponsePageBean.
        map.put("costState", "1");
        map.put("costCodeType", costCodeType);
        map.put("pageSize", Integer.MAX_VALUE);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getConsultationApi()
                .getQuickServices(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询门诊预约的排班数据
     */
    public Observable<ResponseBean<List<DoctorJzScheduleBean>>> getDoctorJzSchedules(String deptCode, String doctorId, int orderType, int queryType, String scheduleDate) {
        // All five values go into the body: orderType and queryType as JSON numbers, and deptCode,
        // doctorId and scheduleDate as strings, with any null string dropped.
        Map<String, Object> map = new HashMap<>();
        map.put("deptCode", deptCode);
        map.put("doctorId", doctorId);
        map.put("orderType", orderType);
        map.put("queryType", queryType);
        map.put("scheduleDate", scheduleDate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getConsultationApi()
                .getDoctorJzSchedules(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 操作排班锁定、解锁
     */
    public Observable<ResponseBean> lockSchedule(String subscribeNum, String subscribeKey, String status) {
        // status is forwarded as a plain string; this method does not itself choose between
        // locking and unlocking.
        return ApiClient.getInstance().getScheduleApi()
                .lockSchedule(subscribeNum, subscribeKey, status)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 门诊预约生成平台订单
     */
    public Observable<ResponseBean<PayOrderBean>> createScheduleOrder(JzScheduleLockParam paramBean) {
        // Same pattern as createPayOrder: the fields of JzScheduleLockParam become the JSON keys,
        // and the reply is also a PayOrderBean.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramBean));
        return ApiClient.getInstance().getConsultationApi()
                .createScheduleOrder(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 订单支付
     */
    public Observable<ResponseBean<PayResultBean>> payOrder(String orderId, int orderType, int paymentMethod, double totalAmount) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("orderType", orderType);
        map.put("paymentMethod", paymentMethod);
        // totalAmount is a double, so Gson writes it as a JSON number, e.g. 12.5 stays 12.5.
        // tradeType is always the string "APP", whatever the caller passes.
        map.put("totalAmount", totalAmount);
        map.put("tradeType", "APP");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Payment goes through the common API, not the consultation API that createPayOrder and
        // createScheduleOrder use.
        return ApiClient.getInstance().getCommonApi()
                .payOrder(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * The param object is passed directly rather than wrapped in a RequestBody, so how it is
     * encoded depends on how the API interface declares that parameter.
     */
    public Observable<ResponseBean<List<OrderOnlineBean>>> getOnlineOrders(OrderOnlineParam param) {
        return ApiClient.getInstance().getConsultationApi()
                .getOnlineOrders(param)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * Follows a doctor (the doctor's app user id); attentionType 1 is a doctor.
     */
    public Observable<ResponseBean> addAttention(String attentionUserId, int attentionType) {
        // Both values pass through unchanged as call arguments, with no JSON body.
        return ApiClient.getInstance().getConsultationApi()
                .addAttention(attentionUserId, attentionType)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * Unfollows a doctor; formType says which screen asked (1 the doctor's page).
     */
    public Observable<ResponseBean> cancelAttention(String attentionUserId, int formType, int attentionType) {
        // Takes one more argument than addAttention, formType, and forwards all three unchanged.
        return ApiClient.getInstance().getConsultationApi()
                .cancelAttention(attentionUserId, formType, attentionType)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }
}
