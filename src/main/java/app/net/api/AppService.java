package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.MedicalCardBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * The classroom and medical-card endpoints the health module's ClassRoomRepository calls.
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface AppService {

    @POST("patientApp/newsManager/getNews")
    Observable<ResponseBean<ClassRoomItemBean>> getClassRoomItems(@Body RequestBody body);

    @POST("patientApp/user/getUserVisitCardList")
    Observable<ResponseBean<List<MedicalCardBean>>> getMedicalCards(@Query("appUserId") String appUserId, @Query("idNo") String idNo);
}
