/*
 * Builds two hospital-side queries as composed Observables: a department detail lookup by code,
 * and a volunteer-doctor search that sends its filters as a JSON body to the content API.
 */
package app.repository;

import android.app.Application;

import app.base.BasePresenter;
import app.net.api.ApiClient;
import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DepartmentInfoBean;
import com.norrinex.net.entity.VolunteerDoctorListBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepartmentRepository extends BasePresenter {
    public DepartmentRepository(Application application) {
        super(application);
    }


    /**
     * 科室信息
     */
    public Observable<ResponseBean<DepartmentInfoBean>> queryDepartmentInfo(String deptCode) {
        return ApiClient.getInstance().getHospitalApi().getDepartmentInfo(deptCode)
                .compose(RxUtils.<ResponseBean<DepartmentInfoBean>>ioToMainTransformer())
                .compose(RxUtils.<DepartmentInfoBean>responseTransformer());

    }

    public Observable<ResponseBean<List<VolunteerDoctorListBean>>> queryVolunteerDoctors(String hospitalCode, String[] deptCodes) {
        Map<String, Object> param = new HashMap<>();
        param.put("organizationId", hospitalCode);
        // Gson writes the String array as a JSON array, e.g. {"a","b"} becomes ["a","b"]; a null
        // array is left out of the body.
        param.put("deptIds", deptCodes);
        // queryDeptDoctor is fixed at the integer 1 on every call and is written as a JSON number,
        // not a string.
        param.put("queryDeptDoctor", 1);

        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(param));
        return ApiClient.getInstance().getContentApi().getVolunteerDoctors(requestBody)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer());
    }

}
