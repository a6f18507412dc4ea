package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DrugVo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * A patient's prescribed drugs (RemoteRepository.getDrugList, for the my-prescriptions screen):
 * the request the health records send to HealthService.getDrugList (typeParam 1, patientID, the
 * dates), not the drug catalogue's search under patientApp/diseaseInfo.
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface DrugService {

    @POST("patientApp/health/getDrugList")
    Observable<ResponseBean<List<DrugVo>>> getDrugList(@Body RequestBody body);
}
