/*
 * Holds the state of a payment-result screen: the order being checked, a finished flag, a loading
 * flag and three observable values the view watches. queryPayStatus asks the repository for the
 * order's status and publishes true or false to the success value. updateOrderStatus sends a
 * status update and only logs when it succeeds. startCountdown runs a five-second countdown into
 * the countdown value and sets the fail value when it runs out. Both network methods read
 * payOrder, so setPayOrder must be called before either of them.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.AppLogger;
import c.c.k.net.RxUtils;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.PayOrderBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PayResultViewModel extends BaseViewModel<ConsultationRepository> {

    private boolean finished = false;
    private PayOrderBean payOrder;
    private ObservableValue<Boolean> successLive;
    private ObservableValue<String> countdownLive;
    private ObservableValue<Boolean> failLive;
    /**
     * Boxed Boolean starting at false; it is stored and returned as is and is separate from the
     * showLoading calls below.
     */
    private Boolean loading = false;


    public PayResultViewModel(Application application, ConsultationRepository repository) {
        super(application, repository);
    }

    public void setPayOrder(PayOrderBean payOrder) {
        this.payOrder = payOrder;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Passes the current field to createLiveData and stores what comes back, so each later call
     * hands over the instance returned by the call before; the other two getters use the same
     * pattern.
     */
    public ObservableValue<Boolean> getSuccessLive() {
        return successLive = createLiveData(successLive);
    }

    public ObservableValue<String> getCountdownLive() {
        return countdownLive = createLiveData(countdownLive);
    }

    /**
     * With no network it shows the network error and sends no request; otherwise it clears the
     * error first. Any response code other than 200 publishes false, so observers get an explicit
     * result either way.
     */
    public void queryPayStatus() {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);
        model.getOrderStatus(payOrder.getOrderId(), 3).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean dto) {
                if (dto.code == 200) {
                    getSuccessLive().setValue(true);
                }else {
                    getSuccessLive().setValue(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request publishes nothing to the success value; only the loading
                // indicator is hidden.
                showLoading(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public Boolean getLoading() {
        return loading;
    }

    public PayOrderBean getPayOrder() {
        return payOrder;
    }

    public ObservableValue<Boolean> getFailLive() {
        return failLive = createLiveData(failLive);
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Unlike queryPayStatus, an offline call returns silently without showing the network error.
     */
    public void updateOrderStatus() {
        if (!NetUtil.isNetworkConnected()) {
            return;
        }
        model.updateOrderState(payOrder.getOrderId(), 3).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean dto) {
                if (dto.code == 200) {
                    AppLogger.logDebug("更新订单状态成功");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                showLoading(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
    }

    /**
     * interval emits 0,1,2,... once a second; take(5) stops after five ticks and map turns them
     * into 4,3,2,1,0, each formatted by DateUtil.formatSeconds before it reaches the countdown
     * value. Completion after the fifth tick sets the fail value to true. The stream is composed
     * with RxUtils.bindUntilDestroy on the given provider and observed on the main thread, which
     * is why setValue can be used.
     */
    @SuppressLint("CheckResult")
    public void startCountdown(com.trello.rxlifecycle3.LifecycleProvider<com.trello.rxlifecycle3.android.ActivityEvent> lifecycleProvider) {
        //开启计时
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxUtils.bindUntilDestroy(lifecycleProvider))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .take(5)
                .map(aLong -> 5 - 1 - aLong)
                .doOnComplete(() -> getFailLive().setValue(true))
                .subscribe(aLong -> getCountdownLive().setValue(DateUtil.formatSeconds(aLong)));
    }
}
