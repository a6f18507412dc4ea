/*
 * Declares Retrofit endpoints for a patient's health records, each returning an Observable that
 * sends its request on subscription and emits one ResponseBean. Every method but getHealthInfo is
 * a POST taking a caller-built RequestBody; getHealthInfo is a GET keyed by patientId. Results
 * come either as plain lists or wrapped in DataListO.
 */
package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ConsultVo;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.DrugDetailVo;
import com.norrinex.net.entity.DrugVo;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.HealthInfoBean;
import com.norrinex.net.entity.HealthPlanBean;
import com.norrinex.net.entity.HealthTestBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.OfflineRecordBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Health records: plans, tests, offline records, lab tests, exams, drugs, consultations (HealthRepository, ClassRoomRepository).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface HealthService {

    @POST("patientApp/health/getConsultList")
    Observable<ResponseBean<List<ConsultVo>>> getConsultList(@Body RequestBody body);

    @POST("patientApp/health/getDrugDetails")
    Observable<ResponseBean<List<DrugDetailVo>>> getDrugDetails(@Body RequestBody body);

    /**
     * Same path and result type as DrugService.getDrugList, so either interface reaches the same
     * endpoint.
     */
    @POST("patientApp/health/getDrugList")
    Observable<ResponseBean<List<DrugVo>>> getDrugList(@Body RequestBody body);

    @POST("patientApp/health/getExamList")
    Observable<ResponseBean<List<ExamMasterListBean>>> getExamList(@Body RequestBody body);

    @GET("patientApp/health/getHealthInfo")
    Observable<ResponseBean<HealthInfoBean>> getHealthInfo(@Query("patientId") String patientId);

    /**
     * getHealthPlanList and getHealthPlanPage share the DataListO<HealthPlanBean> result and
     * differ only in path.
     */
    @POST("patientApp/health/getHealthPlanList")
    Observable<ResponseBean<DataListO<HealthPlanBean>>> getHealthPlanList(@Body RequestBody body);

    @POST("patientApp/health/getHealthPlanPage")
    Observable<ResponseBean<DataListO<HealthPlanBean>>> getHealthPlanPage(@Body RequestBody body);

    @POST("patientApp/health/getHealthTests")
    Observable<ResponseBean<DataListO<HealthTestBean>>> getHealthTests(@Body RequestBody body);

    @POST("patientApp/health/getLabTestList")
    Observable<ResponseBean<List<LabTestMasterListBean>>> getLabTestList(@Body RequestBody body);

    /**
     * Clinic and treatment records share OfflineRecordBean, so both results can be handled with
     * one element type.
     */
    @POST("patientApp/health/getOfflineClinicRecords")
    Observable<ResponseBean<List<OfflineRecordBean>>> getOfflineClinicRecords(@Body RequestBody body);

    @POST("patientApp/health/getOfflineTreatmentRecords")
    Observable<ResponseBean<List<OfflineRecordBean>>> getOfflineTreatmentRecords(@Body RequestBody body);

    @POST("patientApp/health/getUserHealthTests")
    Observable<ResponseBean<DataListO<HealthTestBean>>> getUserHealthTests(@Body RequestBody body);

    /**
     * Returns DataListO<HealthPlanBean>, so a submission hands plan data back to the caller.
     */
    @POST("patientApp/health/submitHealthInfo")
    Observable<ResponseBean<DataListO<HealthPlanBean>>> submitHealthInfo(@Body RequestBody body);
}
