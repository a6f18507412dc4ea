package com.norrinex.module_consultation.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.consultation.repository.ConsultationRepository;
import c.c.k.net.RxUtils;
import c.c.k.storage.SpUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ChatExtraBean;
import com.norrinex.net.entity.ChatOrderBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.QuickDiseaseBean;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Drives one consultation chat. It loads the order and keeps the server time and the local time of
 * that load for countdowns. Results go out through signals that are created lazily by their
 * getters.
 */
public class ConversationViewModel extends BaseViewModel<ConsultationRepository> {

    public LoginBean loginUser = null;

    public int mode = 0;

    public String consultationId = null;

    public String groupId = null;

    public ChatExtraBean extra = null;

    public ChatOrderBean order = null;

    public boolean finished = false;

    public ObservableValue<Boolean> orderReadySignal;

    public ObservableValue<Boolean> timeUpSignal;

    public ObservableValue<Boolean> beginTimeSignal;

    public ObservableValue<Boolean> sendResultSignal;

    public ObservableValue<Long> countdownSeconds;

    public ObservableValue<Integer> unreadCount;

    public ObservableValue<Integer> resultCodeSignal;

    public ObservableValue<QuickDiseaseBean> quickDiseaseSignal;

    public ConversationViewModel(Application application, ConsultationRepository model) {
        super(application, model);
        loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public String getConsultationId() {
        return consultationId;
    }

    public void setGroupId(String groupId) {
        // A null group id is stored as "", so after any call here the groupId == null guards below
        // no longer return early.
        this.groupId = groupId == null ? "" : groupId;
    }

    public void setExtra(ChatExtraBean extra) {
        this.extra = extra;
    }

    public ChatOrderBean getOrder() {
        return order;
    }

    /**
     * 加载订单详情
     */
    public void loadDetail() {
        // Without a group id nothing is loaded, even though the request itself uses
        // consultationId.
        if (groupId == null)
            return;

        // Unlike confirmStatus, an offline state returns silently with no network error shown.
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }

        model.getInternetInterrogationDetail(loginUser.getAppUserId(), consultationId, null)
            .subscribe(new Observer<ResponseBean<InternetInterrogationDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<InternetInterrogationDetailBean> dto) {
                if (dto.getCode() == 200) {
                    // fillOrder already sets the ready signal to true, so a success emits true
                    // twice.
                    fillOrder(dto.getData());
                    getOrderReadySignal().setData(true);
                } else {
                    ToastUtil.showToast(dto.getMsg());
                    getOrderReadySignal().setData(false);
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

    public void refreshStatus() {
        if (groupId == null)
            return;

        if (!NetUtil.isNetworkAvailable()) {
            return;
        }

        model.getOrderPayInfo(consultationId).subscribe(new Observer<ResponseBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean dto) {
                if (dto.getCode() == 200) {
                    getSendResultSignal().postData(true);
                } else {
                    getSendResultSignal().postData(false);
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

    /**
     * 填充订单数据
     */
    public final void fillOrder(InternetInterrogationDetailBean order) {
        // The existing order object is updated in place, so any reference already handed out by
        // getOrder sees the new values.
        if (this.order == null) {
            this.order = new ChatOrderBean();
        }

        this.order.setInterrogationStatus(order.getOrderInterrogation().getInterrogationStatus());
        this.order.setOrderType(order.getOrderType());
        this.order.setInterrogationType(order.getOrderInterrogation().getInterrogationType());
        this.order.setReminderEndTime(5 * 60L);
        // The server time and the local time are captured together. Countdowns later subtract the
        // locally elapsed time from the server time, so an offset in the device clock cancels out.
        this.order.setSystemTime(DateUtil.parseMillis(order.getOrderInterrogation().getSystemTimeStr()));
        this.order.setLocalTime(System.currentTimeMillis());
        this.order.setEndTimeStr(order.getOrderInterrogation().getExpectEndTime());
        this.order.setBeginTimeStr(buildBeginTime(order));
        this.order.setAppointTime(order.getOrderPatient().getAppointDate() + " "
            + order.getOrderPatient().getAppointTime());
        this.order.setOrderAmount(order.getOrderAmount());
        getOrderReadySignal().setData(true);
    }

    /**
     * Returns null when the patient, date or time is missing, or when the time does not split into
     * exactly two parts on "-". For example, time "09:00-09:30" gives "<date> 09:00:00".
     */
    public final String buildBeginTime(InternetInterrogationDetailBean order) {
        String beginTime = null;
        String appointDate = null;
        String appointTime = null;
        if (order != null) {
            if (order.getOrderPatient() != null) {
                appointDate = order.getOrderPatient().getAppointDate();
                appointTime = order.getOrderPatient().getAppointTime();

                if (appointDate != null && appointTime != null) {
                    String[] split = appointTime.split("-");
                    if (split.length == 2) {
                        beginTime = appointDate + " " + split[0] + ":00";
                    }
                }
            }
        }

        return beginTime;
    }

    /**
     * The Disposable is not kept; the subscription's lifetime is tied to lifecycleProvider through
     * bindUntilDestroy.
     */
    @SuppressLint("CheckResult")
    public void startEndCountdown(LifecycleProvider<ActivityEvent> lifecycleProvider) {
        // Nothing starts until fillOrder has built the order.
        if (order == null)
            return;

        // time elapsed locally since the server time was taken
        long interval = System.currentTimeMillis() - order.getLocalTime();

        long endTime = DateUtil.parseMillis(order.getEndTimeStr());
        // For example, with the end 600000 ms after the server time and 120000 ms elapsed locally,
        // timeDif is 480000 ms.
        long timeDif = endTime - order.getSystemTime() - interval;

        if (timeDif <= 0) {
            getTimeUpSignal().setData(true);
            return;
        }

        // Integer division drops the partial second, so 480900 ms gives 480.
        long seconds = timeDif / 1000;
        // The first tick comes one second after start. take(seconds) limits the ticks, and map
        // turns tick index 0..seconds-1 into the seconds left. With seconds = 3 the values are 2,
        // 1, 0, and then time-up is signalled.
        Observable.interval(1, TimeUnit.SECONDS)
            .compose(RxUtils.<Long> bindUntilDestroy(lifecycleProvider))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .take(seconds)
            .map((time) -> {
                return seconds - 1 - time;
            })
            .doOnComplete(() -> {
                getTimeUpSignal().setData(true);
            })
            .subscribe((time) -> {
                getCountdownSeconds().setData(time);
            });

    }

    public void startBeginCountdown(LifecycleProvider<ActivityEvent> lifecycleProvider) {
        if (order == null)
            return;

        if (TextUtils.isEmpty(order.getBeginTimeStr())) {
            return;
        }

        long interval = System.currentTimeMillis() - order.getLocalTime();

        long beginTime = DateUtil.parseDate(order.getBeginTimeStr()).getTime();
        long timeDif = beginTime - order.getSystemTime() - interval;

        // If the begin time has already passed, no timer starts and no signal is sent.
        if (timeDif <= 0) {
            return;
        }

        long seconds = timeDif / 1000;
        // only starts when the begin time is at most 30 minutes away
        if (seconds > 30 * 60) {
            return;
        }

        // A single timer fires beginTimeSignal after the remaining whole seconds. The subscriber
        // is empty because the signal is raised in doOnComplete.
        Observable.timer(seconds, TimeUnit.SECONDS)
            .compose(RxUtils.<Long> bindUntilDestroy(lifecycleProvider))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnComplete(() -> {
                getBeginTimeSignal().setData(true);
            })
            .subscribe((time) -> {
            });

    }

    public void sendPending() {
        if (!NetUtil.isConnected()) {
            return;
        }
        model.getVideoToken(consultationId).subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<String> dto) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void confirmStatus(int resultCode) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }

        model.cancelOrder(consultationId).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean dto) {
                // Codes 200 and 101 both forward the caller's resultCode. Any other code only
                // shows the message and leaves the signal unset.
                if (dto.getCode() == 200) {
                    getResultCodeSignal().setData(resultCode);
                } else if (dto.getCode() == 101) {
                    getResultCodeSignal().setData(resultCode);
                } else {
                    ToastUtil.showToast(dto.getMsg());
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

    public void loadUnreadCount() {
        if (groupId == null)
            return;
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }
        // This loader shows no loading dialog and ignores errors, and it publishes through
        // postData rather than setData.
        model.getInquiryCount(groupId).subscribe(new Observer<ResponseBean<Integer>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean<Integer> dto) {
                if (dto.getCode() == 200) {
                    getUnreadCount().postData(dto.getData());
                } else {
                    ToastUtil.showToast(dto.getMsg());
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

    /**
     * 加载快速问诊
     */
    public void loadQuickDisease() {
        if (!NetUtil.isConnected()) {
            return;
        }
        model.getQuickDiseaseDetail(consultationId)
            .subscribe(new Observer<ResponseBean<QuickDiseaseBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<QuickDiseaseBean> dto) {
                // Any other code leaves the signal unchanged and shows nothing.
                if (dto.getCode() == 200) {
                    getQuickDiseaseSignal().setData(dto.getData());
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

    public void onGroupChanged(String groupId) {

    }

    /**
     * Returns null while extra is unset, otherwise extra as JSON.
     */
    public String getExtraJson() {
        if (extra == null) {
            return null;
        }

        return new Gson().toJson(extra);
    }

    public String getGroupId() {
        // Never returns null, matching the empty-string rule in setGroupId.
        return groupId == null ? "" : groupId;
    }

    /**
     * Each signal getter stores its result back into the field, so always read signals through the
     * getters.
     */
    public ObservableValue<Boolean> getOrderReadySignal() {
        return orderReadySignal = obtainValue(orderReadySignal);
    }

    public ObservableValue<Boolean> getSendResultSignal() {
        return sendResultSignal = obtainValue(sendResultSignal);
    }

    public ObservableValue<Boolean> getTimeUpSignal() {
        return timeUpSignal = obtainValue(timeUpSignal);
    }

    public ObservableValue<Boolean> getBeginTimeSignal() {
        return beginTimeSignal = obtainValue(beginTimeSignal);
    }

    public ObservableValue<Long> getCountdownSeconds() {
        return countdownSeconds = obtainValue(countdownSeconds);
    }

    public ObservableValue<Integer> getUnreadCount() {
        return unreadCount = obtainValue(unreadCount);
    }

    public ObservableValue<Integer> getResultCodeSignal() {
        return resultCodeSignal = obtainValue(resultCodeSignal);
    }

    public ObservableValue<QuickDiseaseBean> getQuickDiseaseSignal() {
        return quickDiseaseSignal = obtainValue(quickDiseaseSignal);
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

}
