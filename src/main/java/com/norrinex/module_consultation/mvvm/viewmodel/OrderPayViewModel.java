/*
 * Runs the payment step of a consultation order: counting down to the pay deadline, checking the
 * order before paying, sending the payment request and cancelling. setPayOrder must be called
 * first. cancelOrder and checkPayStatus return silently while the order is null, but
 * startCountdown and requestPayment read it directly. checkPayStatus is the entry point for
 * paying: a 200 reply marks the order expired, and any other code goes on to requestPayment, whose
 * result is published through payResultState. Each outcome reaches the UI through its own lazily
 * created ObservableValue.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.consultation.repository.ConsultationRepository;
import c.c.k.net.RxUtils;
import c.c.k.storage.SpUtils;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PayMethodBean;
import com.norrinex.net.entity.PayOrderBean;
import com.norrinex.net.entity.PayResultBean;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

public class OrderPayViewModel extends BaseViewModel<ConsultationRepository> {
    /**
     * Holds a single entry, added in the constructor, with channel value 2.
     */
    private ObservableArrayList<PayMethodBean> payMethods = new ObservableArrayList<>();
    /**
     * The order being paid; it must be set before the countdown or any request that reads it.
     */
    private PayOrderBean payOrder;
    private ObservableValue<Boolean> timeoutState;
    /**
     * Receives each second's remaining time, formatted by DateUtil.formatCountdown.
     */
    private ObservableValue<String> payStringState;
    /**
     * Read once from stored preferences under "user_info" when the view model is built.
     */
    private LoginBean loginUser = null;
    private ObservableValue<Boolean> expiredState;
    private ObservableValue<Boolean> cancelState;
    private ObservableValue<PayResultBean> payResultState;
    private ObservableValue<CommonDictBean> payDictState;
    private String payText = null;

    public OrderPayViewModel(Application application, ConsultationRepository model) {
        super(application, model);
        // The user is loaded at construction so that cancelOrder can use its id.
        loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
        addWechatPayMethod();
    }

    public ObservableValue<Boolean> getCancelState() {
        cancelState = createLiveData(cancelState);
        return cancelState;
    }

    public ObservableValue<Boolean> getExpiredState() {
        expiredState = createLiveData(expiredState);
        return expiredState;
    }

    public ObservableValue<CommonDictBean> getPayDictState() {
        payDictState = createLiveData(payDictState);
        return payDictState;
    }

    public ObservableValue<String> getPayStringState() {
        payStringState = createLiveData(payStringState);
        return payStringState;
    }

    public ObservableValue<PayResultBean> getPayResultState() {
        payResultState = createLiveData(payResultState);
        return payResultState;
    }

    public String getPayText() {
        return payText;
    }

    public ObservableArrayList<PayMethodBean> getPayMethods() {
        return payMethods;
    }

    public PayOrderBean getPayOrder() {
        return payOrder;
    }

    public ObservableValue<Boolean> getTimeoutState() {
        timeoutState = createLiveData(timeoutState);
        return timeoutState;
    }

    private void addWechatPayMethod() {
        payMethods.add(new PayMethodBean("微信支付", R.drawable.wechat_pay_ico, 2));
    }

    /**
     * No network and no order both return silently here, without telling the UI.
     */
    public void cancelOrder() {
        if (!NetUtil.isNetworkConnected()) {
            return;
        }
        if (payOrder == null) return;
        // Sends the user id, a fixed reason text and the order id; a 200 reply sets cancelState to
        // true.
        model.lockSchedule(loginUser.getAppUserId(), "取消支付", payOrder.getOrderId()).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean value) {
                if (value.code == 200) {
                    getCancelState().setData(true);
                } else {
                    ToastUtil.showCustomToast(value.getMsg());
                    getCancelState().setData(false);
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

    public void setPayOrder(PayOrderBean payOrder) {
        this.payOrder = payOrder;
    }

    @SuppressLint("CheckResult")
    public void startCountdown(com.trello.rxlifecycle3.LifecycleProvider<com.trello.rxlifecycle3.android.ActivityEvent> activityEvent) {
        // Time passed on this device since the order was stamped with its local time.
        long betweenMillis = System.currentTimeMillis() - payOrder.getLocalTime();
        // Without an order time, neither a countdown nor a timeout signal is produced.
        if (payOrder.getOrderTime() == null) {
            return;
        }
        // Remaining time is the order time plus the pay limit in minutes, minus the server time
        // when the order was fetched, minus the local time elapsed since. For example, ordered at
        // 10:00 with a 15-minute limit, server time 10:05 and 60 s elapsed gives 15 − 5 − 1 = 9
        // minutes, which is 540000 ms.
        long countMillis = DateUtil.toMillis(payOrder.getOrderTime()) + payOrder.getPayExpireLimit() * 60 * 1000 - DateUtil.toMillis(payOrder.getSystemDate()) -
                betweenMillis;
        // Already past the deadline: the timeout is reported at once and no timer starts.
        if (countMillis <= 0) {
            getTimeoutState().setData(true);
            return;
        }
        // Truncated to whole seconds; for example, 540999 ms becomes 540.
        countMillis = countMillis / 1000;
        final long countSeconds = countMillis;
        // Emits 0, 1, 2, … once a second and stops when the activity is destroyed through
        // bindUntilDestroy. take(countSeconds) ends the stream after that many ticks. map turns
        // tick n into countSeconds − 1 − n, so 540 seconds shows 539 down to 0. The completion
        // after the last tick then sets timeoutState.
        Observable.interval(1L, TimeUnit.SECONDS)
                .compose(RxUtils.<Long>bindUntilDestroy(activityEvent))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .take(countSeconds)
                .map(aLong -> countSeconds - 1 - aLong)
                .doOnComplete(() -> getTimeoutState().setData(true))
                .subscribe((Consumer<Long>) _it -> getPayStringState().setData(DateUtil.formatCountdown(_it)));
    }

    // 判断订单是否失效
    public void checkPayStatus(int payChannel) {
        // When offline it shows the no-network state; the previous no-network state is cleared
        // only once a connection exists.
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        if (payOrder == null) return;
        // A 200 reply sets expiredState. Any other code goes on to requestPayment with the order's
        // own type and the given channel.
        model.getOrganizationInfo(payOrder.getOrderId(), 3).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(ResponseBean value) {
                if (value.code == 200) {
                    getExpiredState().setData(true);
                } else {
                    requestPayment(payOrder.getOrderType(), payChannel);
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    // 发起支付请求
    public void requestPayment(int orderType, int payChannel) {
        // 网络判断
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // Sends the order id, type, channel and amount. On 200 the result is stamped with the
        // order id before publishing, since observers receive only the PayResultBean.
        model.payOrder(payOrder.getOrderId(), orderType, payChannel, payOrder.getOrderAmount()).subscribe(new Observer<ResponseBean<PayResultBean>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<PayResultBean> value) {
                new Gson().toJson(value);
                if (value.code == 200) {
                    PayResultBean data = value.getData();
                    data.setOrderId(payOrder.getOrderId());
                    getPayResultState().setData(data);
                } else {
                    ToastUtil.showCustomToast(value.msg);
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

    // 加载字典
    public void loadPayDict(String dictType, String dictLabel, String dictKey) {

        // Uses isNetworkAvailable rather than isNetworkConnected and returns silently when
        // offline. Only a 200 response publishes the dictionary entry; other codes and errors are
        // ignored.
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        model.getCommonDict(dictType, dictLabel, dictKey).subscribe(new Observer<ResponseBean<CommonDictBean>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<CommonDictBean> value) {
                if (value.code == 200) {
                    getPayDictState().setData(value.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
