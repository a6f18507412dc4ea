package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.WarteDoctorChat;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

/**
 * The doctor conversations of the message tab (MsgRepository).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface ChatApi {

    @GET("patientApp/chat/getWarteDoctorChatList")
    Observable<ResponseBean<List<WarteDoctorChat>>> getWarteDoctorChatList(@Query("appUserId") String appUserId, @Query("version") String version, @Query("type") String type);
}
