/*
 * Loads the hospital list and one hospital's department list through the repository and exposes
 * them as observable lists for binding. Two boolean result values tell the view whether the latest
 * load succeeded. Callers set the hospital with setHospitalId before calling loadDepts. Each
 * department list that arrives with code 200 is kept in deptCache under its hospital, so a later
 * load for the same id fills depts from memory. Every request's Disposable goes into one
 * CompositeDisposable that onCleared clears.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DeptListBean;
import com.norrinex.net.entity.HospitalBean;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeptViewModel extends BaseViewModel<ConsultationRepository> {

    /**
     * Read these through getHospitalResult and getDeptResult, not directly. Both fields start
     * null, and each getter passes its field to createLiveData and stores the result back.
     */
    public ObservableValue<Boolean> hospitalResult;
    public ObservableValue<Boolean> deptResult;

    /**
     * Starts null, so a loadDepts call before setHospitalId looks up and caches under a null key,
     * which HashMap permits. setHospitalId turns null into an empty string instead.
     */
    public String hospitalId = null;
    public ObservableArrayList <HospitalBean> hospitals = new ObservableArrayList<>();
    public ObservableArrayList<DeptListBean> depts = new ObservableArrayList<>();
    // Departments already loaded, keyed by hospital id
    public Map<String, List<DeptListBean>> deptCache = new HashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DeptViewModel(Application application, ConsultationRepository repository) {
        super(application, repository);
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId == null ? "" : hospitalId;
    }

    /**
     * A cache hit replaces depts with the cached list and returns at once. It sends no request,
     * shows no loading and does not touch deptResult. A null cached value counts as a miss, so a
     * 200 reply carrying null data is requested again next time.
     */
    public void loadDepts() {
        if (deptCache.get(hospitalId) != null) {
            depts.clear();
            depts.addAll(deptCache.get(hospitalId));
            return;
        }
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        // Captured so each reply can be matched to the hospital it was asked for. If the user
        // switches from hospital A to B before A's reply arrives, A's list is still cached under
        // A, but depts and deptResult are left for B.
        final String requestedHospitalId = hospitalId;
        model.getDeptListByType(1, requestedHospitalId)
                .subscribe(new Observer<ResponseBean<List<DeptListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<DeptListBean>> responseBean) {
                        boolean current = TextUtils.equals(requestedHospitalId, hospitalId);
                        if (responseBean.getCode() == 200) {
                            // The cache holds the same list object that is added to depts.
                            // Its key is the hospitalId the request was made for.
                            deptCache.put(requestedHospitalId, responseBean.getData());
                            if (current) {
                                depts.clear();
                                depts.addAll(responseBean.getData());
                                getDeptResult().setData(true);
                            }
                        } else if (current) {
                            // A failed code for the still-current hospital empties depts so the
                            // previous departments don't stay shown. A failure for a stale
                            // hospital is dropped, and so are errors in onError.
                            depts.clear();
                            getDeptResult().setData(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        if (TextUtils.equals(requestedHospitalId, hospitalId)) {
                            depts.clear();
                            getDeptResult().setData(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * There is no cache or staleness check here. Each 200 reply replaces hospitals. A non-200
     * reply shows the server message as a toast and keeps the old list.
     */
    public void loadHospitals() {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        model.getHospitalList()
                .subscribe(new Observer<ResponseBean<List<HospitalBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<HospitalBean>> listResponseBean) {
                        if (listResponseBean.getCode() == 200) {
                            hospitals.clear();
                            hospitals.addAll(listResponseBean.getData());
                            getHospitalResult().setData(true);
                        } else {
                            getHospitalResult().setData(false);
                            ToastUtil.showCustomToast(listResponseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        getHospitalResult().setData(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    public ObservableValue<Boolean> getHospitalResult() {
        return hospitalResult = createLiveData(hospitalResult);
    }

    public ObservableValue<Boolean> getDeptResult() {
        return deptResult = createLiveData(deptResult);
    }

    public ObservableArrayList<HospitalBean> getHospitals() {
        return hospitals;
    }

    public ObservableArrayList<DeptListBean> getDepts() {
        return depts;
    }

    @Override
    public void onCleared() {
        // Disposes requests still in flight before the base class cleans up.
        disposables.clear();
        super.onCleared();
    }
}
