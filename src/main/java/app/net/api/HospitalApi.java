package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DepartmentInfoBean;
import com.norrinex.net.entity.OfflineCaseHistoryBean;
import com.norrinex.net.entity.OfflineRecordBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Department information and offline (outpatient/inpatient) records (DepartmentRepository, OfflineRepository).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface HospitalApi {

    @GET("patientApp/hospital/getDepartmentInfo")
    Observable<ResponseBean<DepartmentInfoBean>> getDepartmentInfo(@Query("deptCode") String deptCode);

    @POST("patientApp/hospital/getInpatientRecords")
    Observable<ResponseBean<List<OfflineRecordBean>>> getInpatientRecords(@Body RequestBody body);

    @POST("patientApp/hospital/getOfflineCaseHistory")
    Observable<ResponseBean<OfflineCaseHistoryBean>> getOfflineCaseHistory(@Body RequestBody body);

    @POST("patientApp/hospital/getOutpatientRecords")
    Observable<ResponseBean<List<OfflineRecordBean>>> getOutpatientRecords(@Body RequestBody body);
}
