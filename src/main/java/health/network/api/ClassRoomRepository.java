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

    public ClassRoomRepository(Application application) {
        super(application);
    }

    /**
     * 查询健康检测量表
     */
    public Observable<ResponseBean<DataListO<HealthTestBean>>> queryHealthTests(String organizationId, int pageSize, int pageNum, String healthTestId, String healthPlanId, int healthTestType) {
        // pageSize is sent as everyPage, healthTestId as title and healthPlanId as cardNumber. The
        // int arguments are boxed and serialized as JSON numbers.
        HashMap<String, Object> params = new HashMap<>();
        params.put("organizationId", organizationId);
        params.put("everyPage", pageSize);
        params.put("pageNum", pageNum);
        params.put("title", healthTestId);
        params.put("cardNumber", healthPlanId);
        params.put("healthTestType", healthTestType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        return ApiClient.getInstance().getHealthService().getUserHealthTests(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 查询健康检测量表
     */
    public Observable<ResponseBean<DataListO<HealthTestBean>>> queryHealthTestsByType(String cardNumber, int pageSize, int pageNum, String status, String user, int type) {
        HashMap<String, Object> params = new HashMap<>();
        // The cardNumber argument is sent under organizationId. Unlike queryHealthTests, this body
        // has no cardNumber key.
        params.put("organizationId", cardNumber);
        params.put("everyPage", pageSize);
        params.put("pageNum", pageNum);
        params.put("title", status);
        params.put("healthTestType", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));

        return ApiClient.getInstance().getHealthService().getHealthTests(body)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

    /**
     * 查询健教信息
     */
    public Observable<ResponseBean<ClassRoomItemBean>> queryClassRoomItems(int pageNum, int everyPage, String organizationId, String createUserID, String title) {
        // organizationId is sent as createUserId, createUserID as id and title as keyWord. This
        // request goes to the app service, not the health service.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("everyPage", everyPage);
        params.put("createUserId", organizationId);
        params.put("id", createUserID);
        params.put("keyWord", title);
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
        // The caller's map is serialized unchanged, so it must already hold the paging keys the
        // service expects.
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
        // Only the patient ID is supplied; the second argument is always null here.
        return ApiClient.getInstance().getAppService().getMedicalCards(patientID, null)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                ;
    }

}
