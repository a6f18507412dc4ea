/*
 * Collects the offline-visit queries: price publicity, outpatient and inpatient records, EMR lists
 * and details, lab-test bills, cost lists, triage stations, medical cards, order and payment
 * status, and two payment calls. Most methods build a HashMap of identifiers and date or type
 * filters, turn it into a UTF-8 JSON RequestBody with a new Gson, and post it to the patient or
 * hospital API from ApiClient.getInstance(); the rest pass plain arguments. Each returned
 * Observable is composed with RxUtils.ioToMainTransformer followed by RxUtils.responseTransformer,
 * and the class declares no fields of its own.
 */
package app.repository;

import android.app.Application;

import app.base.BasePresenter;
import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CostPatientListBean;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.ExpeseDetailsDoctorBean;
import com.norrinex.net.entity.InOrderInfoListBean;
import com.norrinex.net.entity.InPatientEmrDetBean;
import com.norrinex.net.entity.InPatientEmrListBean;
import com.norrinex.net.entity.InPayListBean;
import com.norrinex.net.entity.InpatientSettlementBean;
import com.norrinex.net.entity.IptCostPatientDetBean;
import com.norrinex.net.entity.IptDayCostPatientListBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineCaseHistoryBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.PricePublicityBean;
import com.norrinex.net.entity.TriageStationVo;
import com.norrinex.net.param.PricePublicityParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineRepository extends BasePresenter {

    public OfflineRepository(Application application) {
        super(application);
    }

    public Observable<ResponseBean<DataListO<PricePublicityBean>>> queryPricePublicity(PricePublicityParam param) {
        // The whole PricePublicityParam object is serialized by Gson, so its field names become
        // the JSON keys and any null fields are left out.
        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(param));

        return ApiClient.getInstance().getPatientApi().getPricePublicity(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<OfflineCaseHistoryBean>> queryOfflineCaseHistory(String clinicNo,String patientId) {
        Map<String, Object> paramGroup = new HashMap<>();
        paramGroup.put("clinicNo",clinicNo);
        // The key is written as patientID, with a capital ID, here and in the other offline
        // queries, while the Java parameter is patientId; the JSON carries the key exactly as
        // written.
        paramGroup.put("patientID",patientId);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));

        // Case history is fetched from the hospital API rather than the patient API that most
        // methods here use.
        return ApiClient.getInstance().getHospitalApi().getOfflineCaseHistory(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 住院结算信息查询
     */
    public Observable<ResponseBean<InpatientSettlementBean>> queryInpatientSettlement(String intNo) {
        Map<String, Object> param = new HashMap<>();
        // intNo is the only key; if it is null, Gson omits it and the body becomes {}.
        param.put("intNo", intNo);

        // Each method builds its own Gson with default settings, so HashMap iteration order sets
        // the key order in the body.
        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(param));

        return ApiClient.getInstance().getPatientApi().getInpatientSettlement(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询住院患者日清单列表
     */

    public Observable<ResponseBean<List<IptDayCostPatientListBean>>> queryInpatientDayCosts(String intNo) {
        Map<String, Object> paramGroup = new HashMap<>();
        paramGroup.put("intNo",intNo);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));

        // Day costs use the same intNo-only body as queryInpatientSettlement but post to
        // getInpatientDayCosts and expect a list.
        return ApiClient.getInstance().getPatientApi().getInpatientDayCosts(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询医保信息
     */
    public Observable<ResponseBean<List<MedicalCardBean>>> queryMedicalCards(String appUserId) {
        // Same call as AddressRepository.queryMedicalCards: the second argument to getMedicalCards
        // is always null.
        return ApiClient.getInstance().getPatientApi().getMedicalCards(appUserId,null)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean> queryRecordStatus(String patientQRInfo) {

        // patientQRInfo is passed through unchanged; the result is an untyped ResponseBean, so any
        // payload has to be read by the caller.
        return ApiClient.getInstance().getPatientApi().getRecordStatus(patientQRInfo)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询患者所在分诊站
     */
    public Observable<ResponseBean<List<TriageStationVo>>> queryTriageStations(String hospitalCode) {
        // hospitalCode is the only input and is passed as a plain argument, not as a JSON body.
        return ApiClient.getInstance().getPatientApi().getTriageStations(hospitalCode)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询患者费用明细
     */
    public Observable<ResponseBean<List<ExpeseDetailsDoctorBean>>> queryExpenseDetails(String chargeId, int typeParam, String patientId, String clinicNo) {
        Map<String, Object> paramGroup = new HashMap<>();
        paramGroup.put("chargeId",chargeId);
        // typeParam is an int here and is written as a JSON number, while queryLabTestsByClinic
        // and queryCostPatients take it as a String and send it quoted, e.g. 1 versus "1".
        paramGroup.put("typeParam",typeParam);
        paramGroup.put("patientID",patientId);
        paramGroup.put("clinicNo",clinicNo);

        Gson gson = new Gson();

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));
        return ApiClient.getInstance().getPatientApi().getExpenseDetails(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询门诊 电子病历列表
     */
    public Observable<ResponseBean<List<OfflineRecordBean>>> queryOfflineRecords(int type, String patientId, String startDate, String endDate, String clinicNo) {
        Map<String, Object> paramGroups = new HashMap<>();
        // The int argument named type is sent under the key typeParam.
        paramGroups.put("typeParam", type);
        paramGroups.put("clinicNo", clinicNo);
        paramGroups.put("patientID", patientId);
        paramGroups.put("startDate", startDate);
        paramGroups.put("endDate", endDate);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroups));

        // Outpatient records come from the hospital API's getOutpatientRecords; the inpatient
        // version below uses getInpatientRecords and a different key for the visit number.
        return ApiClient.getInstance().getHospitalApi().getOutpatientRecords(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询住院清单列表
     */
    public Observable<ResponseBean<List<OfflineRecordBean>>> queryInpatientRecords(int type, String patientId, String startDate, String endDate, String clinicNo) {
        Map<String, Object> paramGroup = new HashMap<>();
        paramGroup.put("typeParam",type);
        // Unlike queryOfflineRecords, the clinicNo argument is sent under the key intNo here.
        paramGroup.put("intNo",clinicNo);
        paramGroup.put("patientID",patientId);
        paramGroup.put("startDate",startDate);
        paramGroup.put("endDate",endDate);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));

        return ApiClient.getInstance().getHospitalApi().getInpatientRecords(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 住院生化点检查-单据查询
     */
    public Observable<ResponseBean<List<LabTestMasterListBean>>> queryLabTestsByClinic(String clinicNo, String endDate, String intNo, String patientId, String startDate, String typeParam) {
        // Builds the same six keys as queryLabTestsByIntNo; the two methods differ only in the
        // endpoint, getLabTestsByClinic versus getLabTestsByIntNo.
        Map<String, Object> paramGroup = new HashMap<>();
        paramGroup.put("clinicNo", clinicNo);
        paramGroup.put("endDate", endDate);
        paramGroup.put("intNo", intNo);
        paramGroup.put("patientID", patientId);
        paramGroup.put("startDate", startDate);
        paramGroup.put("typeParam", typeParam);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));
        return ApiClient.getInstance().getPatientApi().getLabTestsByClinic(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询住院费用信息
     */
    public Observable<ResponseBean<List<IptCostPatientDetBean>>> queryIptCostDetails(String intNo, String startDate, String endDate, String typeParam) {

        // No patient or clinic number is sent; intNo, the date range and typeParam are the only
        // filters.
        Map<String, Object> paramGroup = new HashMap<>();
        paramGroup.put("typeParam", typeParam);
        paramGroup.put("endDate", endDate);
        paramGroup.put("intNo", intNo);
        paramGroup.put("startDate", startDate);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));

        return ApiClient.getInstance().getPatientApi().getIptCostDetails(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<List<LabTestMasterListBean>>> queryLabTestsByIntNo(String clinicNo, String endDate, String intNo, String patientId, String startDate, String typeParam) {

        Map<String, Object> paramGroup = new HashMap<>();
        // Same six keys as queryLabTestsByClinic, and the String typeParam is likewise sent
        // quoted.
        paramGroup.put("clinicNo", clinicNo);
        paramGroup.put("endDate", endDate);
        paramGroup.put("intNo", intNo);
        paramGroup.put("patientID", patientId);
        paramGroup.put("startDate", startDate);
        paramGroup.put("typeParam", typeParam);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));
        return ApiClient.getInstance().getPatientApi().getLabTestsByIntNo(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 查询住院电子病历详情
     */
    public Observable<ResponseBean<InPatientEmrDetBean>> queryInpatientEmrDetail(String intNo, String patientId, String emrId, String startDate, String endDate) {
        // The detail call needs emrId in addition to the visit and patient keys; null dates are
        // simply omitted, and put order has no effect on the key order Gson writes.
        Map<String, Object> paramGroup = new HashMap<>();
        paramGroup.put("intNo",intNo);
        paramGroup.put("patientID",patientId);
        paramGroup.put("emrId",emrId);
        paramGroup.put("endDate",endDate);
        paramGroup.put("startDate",startDate);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));

        return ApiClient.getInstance().getPatientApi().getInpatientEmrDetail(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean> queryPayStatus(String orderNo,int payStyle) {

        // orderNo and payStyle go to getPayStatus as separate arguments rather than a JSON body;
        // the untyped ResponseBean leaves the status to be read by the caller.
        return ApiClient.getInstance().getPatientApi().getPayStatus(orderNo,payStyle)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean> queryOrderStatus(String orderNo,int type) {

        // Mirrors queryPayStatus but calls getOrderStatus with a type value in place of payStyle.
        return ApiClient.getInstance().getPatientApi().getOrderStatus(orderNo,type)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * 住院电子病历列表查询接口
     */
    public Observable<ResponseBean<List<InPatientEmrListBean>>> queryInpatientEmrList(String intNo, String patientId) {

        // The body needs both intNo and patientID; a null for either drops that key.
        Map<String, Object> paramGroup = new HashMap<>();
        paramGroup.put("intNo", intNo);
        paramGroup.put("patientID", patientId);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));
        return ApiClient.getInstance().getPatientApi().getInpatientEmrList(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<List<InOrderInfoListBean>>> queryInOrderInfoList(String intNo) {
        Map<String, Object> paramGroup = new HashMap<>();
        // The body carries only intNo, the same shape as queryInpatientSettlement and
        // queryInpatientDayCosts.
        paramGroup.put("intNo",intNo);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));

        return ApiClient.getInstance().getPatientApi().getInOrderInfoList(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }


    public Observable<ResponseBean<PayResultBean>> payOrder(String payType, String outPatientId, String orderNo,String visitType) {

        // The four payment values go to payOrder as separate arguments, in the same order as this
        // method's parameters, and a typed PayResultBean comes back.
        return ApiClient.getInstance().getPatientApi().payOrder(payType,outPatientId,orderNo,visitType)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<PayResultBean>> payInpatientBill(String deptName, String appUserId, String patientId, String totalCost, String payType, String visitId) {

        Map<String, Object> paramGroup = new HashMap<>();
        // Parameter names are mapped to different keys: patientId becomes inpatientId, totalCost
        // becomes totalAmount and payType becomes paymentMethod, e.g. totalCost "12.50" is sent as
        // "totalAmount":"12.50", a string and not a number.
        paramGroup.put("appUserId", appUserId);
        paramGroup.put("deptName", deptName);
        paramGroup.put("inpatientId", patientId);
        paramGroup.put("totalAmount", totalCost);
        paramGroup.put("paymentMethod", payType);
        paramGroup.put("visitId", visitId);


        // tradeType is fixed to "APP" on every call and cannot be set by the caller.
        paramGroup.put("tradeType", "APP");

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramGroup));

        // The body goes to payInpatientBill on the patient API, and the typed PayResultBean is
        // returned through the usual transformer chain.
        return ApiClient.getInstance().getPatientApi().payInpatientBill(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());

    }

    /**
     * 住院清单查询接口
     */
    public Observable<ResponseBean<List<InPayListBean>>> queryInPayList(String patientId) {

        Map<String, Object> param = new HashMap<>();
        // Whatever is passed as patientId reaches the server under the key intNo.
        param.put("intNo",patientId);
        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(param));
        return ApiClient.getInstance().getPatientApi().getInPayList(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    public Observable<ResponseBean<List<CostPatientListBean>>> queryCostPatients(String clinicNo, String endDate, String patientId, String startDate, String typeParam) {
        Map<String, Object> param = new HashMap<>();
        // typeParam is a String here, so it is quoted in the JSON; clinicNo, patientID and the two
        // dates make up the rest of the filter, and nulls are omitted.
        param.put("clinicNo",clinicNo);
        param.put("endDate",endDate);
        param.put("patientID",patientId);
        param.put("startDate",startDate);
        param.put("typeParam",typeParam);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(param));
        return ApiClient.getInstance().getPatientApi().getCostPatients(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }
}
