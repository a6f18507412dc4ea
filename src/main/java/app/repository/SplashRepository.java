/*
 * Builds Retrofit calls for the patient API's reference queries. Each query method packs its
 * arguments into a HashMap and turns it into a JSON body through json. It then calls the matching
 * patient-API method on the ApiClient singleton and composes RxUtils' ioToMainTransformer and then
 * responseTransformer onto the returned Observable. The class keeps no state between calls, and
 * queryIllnesses and queryDrugTypes take no arguments and send no body.
 */
package app.repository;

import android.app.Application;

import app.base.BasePresenter;
import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import com.google.gson.Gson;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.BuildingInfoVo;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.DiseaseDetail;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.DrugTypeBean;
import com.norrinex.net.entity.IllessListVo;
import com.norrinex.net.entity.ManualVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The hospital's reference data: buildings and floors, the outpatient guides, the drug
 * catalogue and the illness library. Bodies are JSON maps; Gson leaves out null values.
 */
public class SplashRepository extends BasePresenter {

    /**
     * Passes the Application to BasePresenter; none of the query methods here read it.
     */
    public SplashRepository(Application application) {
        super(application);
    }

    /**
     * Serializes the map with a new Gson on each call and labels the body as UTF-8 JSON. For
     * example, a map of deptName to "ward" becomes {"deptName":"ward"}, while a map holding only
     * null values becomes {}.
     */
    private static RequestBody json(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    /** The buildings of a hospital with their floors and departments; keyWord filters departments. */
    public Observable<ResponseBean<List<BuildingInfoVo>>> queryBuildings(String organizationId, String keyWord) {
        // organizationId goes to getFloorDeptList as its own argument, apart from the body, so the
        // body carries only deptName; with a null keyWord it is {}.
        Map<String, Object> params = new HashMap<>();
        params.put("deptName", keyWord);
        // ioToMainTransformer is composed before responseTransformer, and every query method here
        // keeps that order.
        return ApiClient.getInstance().getPatientApi().getFloorDeptList(organizationId, json(params))
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /** The drugs of a type, or those whose name holds the keyword. */
    public Observable<ResponseBean<List<DrugBean>>> queryDrugs(String drugType, String drugName) {
        // Both keys are always put, but a null one drops out of the JSON, so passing only drugType
        // or only drugName sends a single-key body.
        Map<String, Object> params = new HashMap<>();
        params.put("drugType", drugType);
        params.put("drugName", drugName);
        return ApiClient.getInstance().getPatientApi().getDrugList(json(params))
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * Fetches one drug's details by id, sent as {"id": id} in the body.
     */
    public Observable<ResponseBean<DrugBean>> queryDrug(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return ApiClient.getInstance().getPatientApi().getDrugInfo(json(params))
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /** The outpatient guides of a hospital. */
    public Observable<ResponseBean<DataListO<ManualVO>>> queryManuals(String organizationId) {
        // Although the API method is a by-page list, only organizationId is sent; no page number
        // or page size goes in the body.
        Map<String, Object> params = new HashMap<>();
        params.put("organizationId", organizationId);
        return ApiClient.getInstance().getPatientApi().getManualListByPage(json(params))
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /** The departments with their common illnesses. */
    public Observable<ResponseBean<List<IllessListVo>>> queryIllnesses() {
        // Sends no request body, because getDeptTypeList takes no arguments.
        return ApiClient.getInstance().getPatientApi().getDeptTypeList()
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /** The drug types with their drugs. */
    public Observable<ResponseBean<List<DrugTypeBean>>> queryDrugTypes() {
        return ApiClient.getInstance().getPatientApi().getDrugTypeList()
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * Fetches one illness by id, using the same {"id": id} body shape as queryDrug.
     */
    public Observable<ResponseBean<DiseaseDetail>> queryDisease(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        return ApiClient.getInstance().getPatientApi().getDiseaseInfo(json(params))
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

    /** The illnesses whose name holds the keyword. */
    public Observable<ResponseBean<List<DiseaseDetail>>> queryDiseases(String diseaseName) {
        // A null diseaseName sends {}.
        Map<String, Object> params = new HashMap<>();
        params.put("diseaseName", diseaseName);
        return ApiClient.getInstance().getPatientApi().getDiseaseList(json(params))
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }
}
