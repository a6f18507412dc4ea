/*
 * Loads the per-doctor expense breakdown for one order and patient. Callers set orderNo and
 * patientId, observe getDoctorList, and call loadDoctors. loadDoctors publishes the server's list,
 * or an empty list on a non-200 reply.
 */
package com.norrinex.module_mine.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.api.OrderApi;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ExpeseDetailsDoctorBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BillViewModel extends BaseViewModel<OrderApi> {

    public String orderNo;
    public String patientId;
    public ObservableValue<List<ExpeseDetailsDoctorBean>> doctorListLiveData;

    public BillViewModel(Application application,OrderApi api) {
        super(application,api);
    }

    public void setOrderNo(String orderNo) {
        // Null is stored as "", and the getters also map a null field to "", so reads never return
        // null.
        this.orderNo = orderNo == null ? "" : orderNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId == null ? "" : patientId;
    }

    /**
     * Created on first use and cached, so the observer and loadDoctors share one instance.
     */
    public ObservableValue<List<ExpeseDetailsDoctorBean>> getDoctorList() {
        return doctorListLiveData = createLiveData(doctorListLiveData);
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getPatientId() {
        return patientId == null ? "" : patientId;
    }

    public void loadDoctors() {
        if (!NetUtil.isNetworkAvailable()) {
            showNetError(true);
            return;
        }
        // orderNo goes in the id slot with search type 2 and no order number, unlike
        // BillDetailViewModel.loadExpenseDetails, which takes all four values from its caller.
        model.listExpenseDetails(orderNo, 2, patientId, null)
                .subscribe(new Observer<ResponseBean<List<ExpeseDetailsDoctorBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<ExpeseDetailsDoctorBean>> value) {
                        if (value.getCode() == 200) {
                            getDoctorList().postValue(value.getData());
                        } else {
                            // A non-200 reply posts an empty list, so observers always get a list
                            // for a reply; a request error posts nothing and only hides loading.
                            getDoctorList().postValue(new ArrayList<>());
                        }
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
}
