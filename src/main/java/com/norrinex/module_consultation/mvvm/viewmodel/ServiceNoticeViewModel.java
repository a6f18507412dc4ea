/*
 * Runs a three-second countdown for a notice screen. Each tick's remaining count goes to a Long
 * observable value, and when the count ends a success value is set to true. It also carries a
 * notice type that the caller sets and reads back, which is -1 until setNoticeType is called.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import app.core.common.livedata.ObservableValue;
import c.c.k.net.RxUtils;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ServiceNoticeViewModel extends BaseViewModel<ConsultationRepository> {
    private int noticeType = -1;
    private ObservableValue<Long> countdownLive;
    private ObservableValue<Boolean> successLive;

    public ServiceNoticeViewModel(Application application, ConsultationRepository repository) {
        super(application, repository);
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public ObservableValue<Long> getCountdownLive() {
        return countdownLive = createLiveData(countdownLive);
    }

    /**
     * Same pattern as getCountdownLive: the stored field is passed to createLiveData and replaced
     * by its result.
     */
    public ObservableValue<Boolean> getSuccessLive() {
        return successLive = createLiveData(successLive);
    }

    /**
     * take(3) keeps ticks 0,1,2 and map turns them into 2,1,0, published unformatted as Longs;
     * success is set only after the third tick completes the stream.
     */
    @SuppressLint("CheckResult")
    public void startCountdown(com.trello.rxlifecycle3.LifecycleProvider<com.trello.rxlifecycle3.android.ActivityEvent> lifecycleProvider) {
        //开启计时
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxUtils.bindUntilDestroy(lifecycleProvider))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .take(3)
                .map(aLong -> 3 - 1 - aLong)
                .doOnComplete(() -> getSuccessLive().setValue(true))
                .subscribe(aLong -> getCountdownLive().setValue(aLong));
    }
}
