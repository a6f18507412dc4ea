/*
 * Loads a department's details and its list of volunteer doctors through DepartmentRepository,
 * publishing each response through a lazily created ObservableValue. Both loaders stop at an
 * offline check and drive the loading indicator from their subscribe callbacks. Department info is
 * posted as the whole ResponseBean whatever its code, so observers must check the code themselves.
 * The doctor list is published only when the response is usable and null otherwise.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.repository.DepartmentRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DepartmentInfoBean;
import com.norrinex.net.entity.VolunteerDoctorListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DepartmentDoctorViewModel extends BaseViewModel<DepartmentRepository> {

    public ObservableValue<ResponseBean<List<VolunteerDoctorListBean>>> doctorList;
    public ObservableValue<ResponseBean<DepartmentInfoBean>> departmentInfo;

    public DepartmentDoctorViewModel(Application application, DepartmentRepository departmentRepository) {
        super(application, departmentRepository);
    }

    public void loadDepartmentInfo(String id) {
        if (!NetUtil.checkNetwork()) {
            showNoNetwork(true);
            return;
        }
        // Unlike the loaders in other view models, this does not clear the no-network flag after
        // the check passes.
        model.queryDepartmentInfo(id).subscribe(new Observer<ResponseBean<DepartmentInfoBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DepartmentInfoBean> departmentInfoBeanResponseBean) {
                // Loading is hidden as soon as data arrives and again in onComplete; hiding it
                // twice does no harm.
                showLoading(false);
                getDepartmentInfo().postValue(departmentInfoBeanResponseBean);
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableValue<ResponseBean<List<VolunteerDoctorListBean>>> getDoctorList() {
        doctorList = createLiveData(doctorList);
        return doctorList;
    }

    public ObservableValue<ResponseBean<DepartmentInfoBean>> getDepartmentInfo() {
        departmentInfo = createLiveData(departmentInfo);
        return departmentInfo;
    }

    /**
     * The date array is passed as is to queryVolunteerDoctors.
     */
    public void loadDoctors(String departmentId, String[] date) {
        if (!NetUtil.checkNetwork()) {
            showNoNetwork(true);
            return;
        }
        model.queryVolunteerDoctors(departmentId, date).subscribe(new Observer<ResponseBean<List<VolunteerDoctorListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<VolunteerDoctorListBean>> listResponseBean) {
                showLoading(false);
                // A 200 response with an empty list yields null, the same as a failure, so
                // observers treat null as "no doctors to show".
                if (listResponseBean.getCode() == 200 && listResponseBean.getData().size() > 0) {
                    getDoctorList().setValue(listResponseBean);
                } else {
                    getDoctorList().setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                // On error, null is set as well, so observers get one signal for every kind of
                // failure.
                getDoctorList().setValue(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }
}
