package app.net.api;

import com.norrinex.net.dto.ResponseBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Binds an audio/video call session to its consultation order (CustomCallActivity).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface CallApi {

    @GET("patientApp/call/bindCallSession")
    Observable<ResponseBean> bindCallSession(@Query("orderId") String orderId, @Query("sessionId") String sessionId);
}
