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
    Observable<ResponseBean> getScheduleStatus(@Query("appUserId") String appUserId, @Query("cancelReason") String cancelReason, @Query("orderId") String orderId);

    @GET("patientApp/schedule/lockSchedule")
    Observable<ResponseBean> lockSchedule(@Query("appUserId") String appUserId, @Query("cancelReason") String cancelReason, @Query("orderId") String orderId);
}
