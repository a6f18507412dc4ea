package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DrugVo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * The drug catalogue (RemoteRepository).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface DrugService {

    @POST("patientApp/diseaseInfo/getDrugList")
    Observable<ResponseBean<List<DrugVo>>> getDrugList(@Body RequestBody body);
}
