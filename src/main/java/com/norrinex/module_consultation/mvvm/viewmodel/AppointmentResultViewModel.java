/*
 * Shows and cancels one appointment order, identified by orderId, which must be set through
 * setOrderId before either call. loadDetail publishes the fetched order through detailLiveData.
 * cancelAppointment sends a status change for the same order on behalf of the stored user and
 * publishes true or false through cancelLiveData. Both hide the loading state when the request
 * ends and toast failures.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.OrderAppointDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import c.c.k.storage.SpUtils;

public class AppointmentResultViewModel extends BaseViewModel<ConsultationRepository> {

    public ObservableValue<OrderAppointDetailBean> detailLiveData;
    public ObservableValue<Boolean> cancelLiveData;

    public String orderId=null;
    public AppointmentResultViewModel(Application application, ConsultationRepository repository) {
        super(application, repository);


    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public ObservableValue<Boolean> getCancelLiveData() {
        return cancelLiveData= lazyLiveData(cancelLiveData);
    }

    public void loadDetail() {
        if(!NetUtil.isNetworkConnected()){
            showNoNetwork(true);
            return;
        }
        // On a non-200 reply only the server message is toasted, and detailLiveData keeps its
        // previous value.
        model.getOrderDetail(orderId).subscribe(new Observer<ResponseBean<OrderAppointDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<OrderAppointDetailBean> result) {
                if(result.getCode()==200) {
                    getDetailLiveData().setValue(result.getData());
                }else {
                    ToastUtil.showCustomToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                ToastUtil.showCustomToast("网络请求失败");
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableValue<OrderAppointDetailBean> getDetailLiveData() {
        return detailLiveData= lazyLiveData(detailLiveData);
    }

    public void cancelAppointment() {
        // Offline, cancelling returns silently, with no toast and no LiveData update.
        if(!NetUtil.isNetworkConnected()){
            return;
        }
        // The logged-in user is read from the serialized object stored under "user_info"; its app
        // user id identifies who cancels.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(getContext(),"user_info");
        // The status text "取消预约" (cancel appointment) is the change requested for this order.
        model.getScheduleStatus(loginBean.getAppUserId(),"取消预约",orderId).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean result) {
                // cancelLiveData also gets false for a rejected reply and for a network error, so
                // observers receive an outcome either way.
                if(result.code==200){
                    ToastUtil.showCustomToast("已取消当前预约");
                    getCancelLiveData().setValue(true);
                }else {
                    ToastUtil.showCustomToast(result.getMsg());
                    getCancelLiveData().setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                ToastUtil.showCustomToast("网络请求失败");
                getCancelLiveData().setValue(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }
}
