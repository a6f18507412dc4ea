/*
 * Builds requests for health tests, class room items, health plans and medical cards and returns
 * them as Observables. Four methods put their arguments into a HashMap (or take one from the
 * caller), turn it into a JSON RequestBody with Gson, and call a service on the ApiClient
 * singleton. queryMedicalCards passes its id directly instead of a body. Every method then
 * composes RxUtils.ioToMainTransformer followed by responseTransformer.
 */
package health.network.api;

import android.app.Application;

import app.base.BasePresenter;
import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.HealthPlanBean;
import com.norrinex.net.entity.HealthTestBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;

/**
 * 健教接口请求
 */
public class ClassRoomRepository extends BasePresenter {

    /**
     * The Application goes to BasePresenter; this class keeps no fields of its own.
     */
    public ClassRoomRepository(Application application) {
        super(application);
    }

    /**
     * 查询健康检测量表
     */
    public Observable<ResponseBean<DataListO<HealthTestBean>>> queryHealthTests(String organizationId, int pageSize, int pageNum, String title, String cardNumber, int healthTestType) {
        // pageSize is sent as everyPage. The int arguments are boxed and serialized as JSON
        // numbers.
        HashMap<String, Object> params = new HashMap<>();
        // Under Gson's default settings, a null String such as a null title is left out of the
        // JSON, so the key is missing rather than set to null.
        params.put("organizationId", organizationId);
        params.put("everyPage", pageSize);
        params.put("pageNum", pageNum);
        params.put("title", title);
        params.put("cardNumber", cardNumber);
        params.put("healthTestType", healthTestType);
        // The media type carries charset=utf-8, and RequestBody.create(MediaType, String) encodes
        // the JSON text in that charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        // ioToMainTransformer is composed before responseTransformer in every method here; keep
        // that order when adding a method.
        return ApiClient.getInstance().getHealthService().getUserHealthTests(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 查询健康检测量表
     */
    public Observable<ResponseBean<DataListO<HealthTestBean>>> queryHealthTestsByType(String organizationId, int pageSize, int pageNum, String title, String cardNumber, int healthTestType) {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike queryHealthTests, this body has no cardNumber key, so the cardNumber argument is
        // not sent.
        params.put("organizationId", organizationId);
        params.put("everyPage", pageSize);
        params.put("pageNum", pageNum);
        params.put("title", title);
        params.put("healthTestType", healthTestType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        // Posts to getHealthTests, while queryHealthTests uses getUserHealthTests.
        return ApiClient.getInstance().getHealthService().getHealthTests(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 查询健教信息
     */
    public Observable<ResponseBean<ClassRoomItemBean>> queryClassRoomItems(int pageNum, int everyPage, String createUserId, String id, String keyWord) {
        // This request goes to the app service, not the health service.
        HashMap<String, Object> params = new HashMap<>();
        // The parameter order differs from the health-test queries: pageNum comes first, and the
        // page size arrives already named everyPage.
        params.put("pageNum", pageNum);
        params.put("everyPage", everyPage);
        params.put("createUserId", createUserId);
        params.put("id", id);
        params.put("keyWord", keyWord);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getAppService().getClassRoomItems(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 分页查询计划
     */
    public Observable<ResponseBean<DataListO<HealthPlanBean>>> queryHealthPlanPage(HashMap<String, Object> params) {
        // The caller's map is serialized as given, so its keys and value types alone decide the
        // JSON; this method adds no keys.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getHealthService().getHealthPlanPage(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 获取病人社保信息(不分页)
     */
    public Observable<ResponseBean<List<MedicalCardBean>>> queryMedicalCards(String patientID) {
        // No JSON body is built: patientID and a null second argument go straight to
        // getMedicalCards.
        return ApiClient.getInstance().getAppService().getMedicalCards(patientID, null)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

}
