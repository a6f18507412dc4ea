package app.net.api;

import com.norrinex.net.dto.ResponseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Appointment schedule status and number locks (ConsultationRepository).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface ScheduleApi {

    @GET("patientApp/schedule/getScheduleStatus")
    Observable<ResponseBean> getScheduleStatus(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("orderType") String orderType);

    @GET("patientApp/schedule/lockSchedule")
    Observable<ResponseBean> lockSchedule(@Query("subscribeNum") String subscribeNum, @Query("subscribeKey") String subscribeKey, @Query("status") String status);
}
