/*
 * Holds the paged appointment list for a history screen filtered by status. The view picks a
 * status from statusList with setOrderStatus and a page with setPageIndex, then calls loadOrders.
 * loadOrders fetches that page for the stored user, adds it to orderList, and reports success or
 * failure through finishEvent.
 */
package com.norrinex.module_mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.api.UserApi;
import c.c.k.storage.SpUtils;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.OrderAppointListBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AppointmentHistoryViewModel extends BaseViewModel<UserApi> {

    public List<SelectBean> statusList = new ArrayList<>();

    /**
     * 1-based page number; loadOrders never changes it, so the caller must advance it before
     * loading the next page.
     */
    public int pageIndex = 1;

    /**
     * Status code sent to the server; the default "0" matches the first entry ("全部") of
     * statusList.
     */
    public String orderStatus = "0";

    public ObservableArrayList<OrderAppointListBean> orderList = new ObservableArrayList<>();

    public ObservableValue<Boolean> finishEvent;

    public AppointmentHistoryViewModel(Application application, UserApi api) {
        super(application,api);
        initStatusList();
    }

    public final void initStatusList() {
        statusList.add(new SelectBean("全部", "0"));
        statusList.add(new SelectBean("待就诊", "3"));
        statusList.add(new SelectBean("已完成", "12"));
        statusList.add(new SelectBean("已取消", "5"));
    }

    public ObservableArrayList<OrderAppointListBean> getOrderList() {
        return this.orderList;
    }

    public ObservableValue<Boolean> getFinishEvent() {
        // Created on first call through createLiveData and cached in the field, so every caller
        // shares one instance.
        return finishEvent = createLiveData(finishEvent);
    }

    public void loadOrders(boolean showLoad) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetError(true);
            return;
        }
        // Reads the logged-in user saved under "user_info"; the cast and getAppUserId assume it
        // was stored earlier.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
        model.listOrderAppoints(loginBean.getAppUserId(), 5, orderStatus, pageIndex).subscribe(new Observer<ResponseBean<List<OrderAppointListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(showLoad);
            }

            @Override
            public void onNext(ResponseBean<List<OrderAppointListBean>> value) {
                // Page 1 clears the list before the code check, so a failed first page leaves it
                // empty, while later pages append to what is already shown.
                if (pageIndex == 1) {
                    orderList.clear();
                }
                if (value.getCode() == 200) {
                    orderList.addAll(value.getData());
                    getFinishEvent().setValue(true);
                } else {
                    getFinishEvent().setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                // A request error ends with finishEvent false, the same as a non-200 reply, so
                // observers see false in both cases.
                getFinishEvent().setValue(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<SelectBean> getStatusList() {
        return statusList;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
