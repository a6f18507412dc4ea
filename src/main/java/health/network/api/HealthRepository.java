/*
 * Wraps health-service queries for plans, clinic records, drugs, lab tests, exams and health info
 * as Observables. Most methods build a small map, turn it into a JSON RequestBody with Gson and
 * post it. getHealthInfo passes the patient id directly, while queryHealthPlans and
 * submitHealthInfo serialize the caller's object as given. Every call goes through
 * ApiClient.getInstance().getHealthService() and then RxUtils.ioToMainTransformer followed by
 * responseTransformer, and the class keeps no state of its own.
 */
package health.network.api;

import android.app.Application;

import app.base.BasePresenter;
import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ConsultVo;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.DrugDetailVo;
import com.norrinex.net.entity.DrugVo;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.HealthInfoBean;
import com.norrinex.net.entity.HealthPlanBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;

public class HealthRepository extends BasePresenter {

    /**
     * The Application goes to BasePresenter; no other construction work is done.
     */
    public HealthRepository(Application application) {
        super(application);
    }

    /**
     * 获取病人全部health plan
     */
    public Observable<ResponseBean<DataListO<HealthPlanBean>>> queryHealthPlans(HashMap<String, Object> map) {
        // The caller's map becomes the body unchanged; under Gson's default settings, entries
        // whose value is null are left out of the JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getHealthService().getHealthPlanList(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }


    /**
     * 线下诊疗记录
     */
    public Observable<ResponseBean<List<OfflineRecordBean>>> queryOfflineRecords(String patientID, String clinicStartDT, String clinicEndDT, String cardNumber) {
        HashMap<String, String> map = new HashMap<>();
        // This is a HashMap<String, String>, so typeParam goes out as the JSON string "1";
        // queryDrugDetails uses an Object map and sends typeParam as the number 1.
        map.put("typeParam", "1");
        map.put("patientID", patientID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Posts to getOfflineClinicRecords; queryOfflineRecordsAlt builds the same two-key body
        // but posts to getOfflineTreatmentRecords.
        return ApiClient.getInstance().getHealthService().getOfflineClinicRecords(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 查询子药品明细
     */
    public Observable<ResponseBean<List<DrugDetailVo>>> queryDrugDetails(String orderid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeParam", 1);
        // orderid is passed through as given; if it is null, Gson's defaults leave the key out.
        map.put("orderid", orderid);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getHealthService().getDrugDetails(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 查询健康信息表
     */
    public Observable<ResponseBean<HealthInfoBean>> getHealthInfo(String patientId) {
        // patientId goes straight to the service call; no body is built.
        return ApiClient.getInstance().getHealthService().getHealthInfo(patientId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 提交随访信息
     */
    public Observable<ResponseBean<DataListO<HealthPlanBean>>> submitHealthInfo(HealthInfoBean params) {
        // The whole HealthInfoBean is serialized by Gson as the request body, with no map in
        // between.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getHealthService().submitHealthInfo(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 查询化验单列表
     */
    public Observable<ResponseBean<List<LabTestMasterListBean>>> queryLabTests(String patientID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("patientID", patientID);
        map.put("typeParam", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // Posts to getLabTestList; the result is a plain List, not a DataListO page as in
        // queryHealthPlans.
        return ApiClient.getInstance().getHealthService().getLabTestList(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 查询线下治疗记录
     */
    public Observable<ResponseBean<List<OfflineRecordBean>>> queryOfflineRecordsAlt(String patientID, String clinicStartDT, String clinicEndDT, String cardNumber) {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeParam", "1");
        map.put("patientID", patientID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getHealthService().getOfflineTreatmentRecords(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 用药查询
     */
    public Observable<ResponseBean<List<DrugVo>>> queryDrugs(String clinicNo, String patient, String typeParams) {
        // Here typeParam comes from the caller, whereas every other map in this class that has
        // typeParam fixes it at 1; a null typeParams is left out of the JSON by Gson's defaults.
        HashMap<String, String> map = new HashMap<>();
        map.put("clinicNo", clinicNo);
        // The patient argument is sent under the key patientID.
        map.put("patientID", patient);
        map.put("typeParam", typeParams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getHealthService().getDrugList(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 查询处方
     */
    public Observable<ResponseBean<List<ConsultVo>>> queryConsults(String cardNumber, String orderType) {
        // This body has only cardNumber and orderType, with no patientID or typeParam key.
        HashMap<String, String> map = new HashMap<>();
        map.put("cardNumber", cardNumber);
        map.put("orderType", orderType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getHealthService().getConsultList(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 查询检查申请单
     */
    public Observable<ResponseBean<List<ExamMasterListBean>>> queryExamMasters(String patientID) {
        // Same body shape as queryLabTests (patientID plus typeParam "1"), posted to getExamList.
        HashMap<String, String> map = new HashMap<>();
        map.put("patientID", patientID);
        map.put("typeParam", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        return ApiClient.getInstance().getHealthService().getExamList(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }
}
