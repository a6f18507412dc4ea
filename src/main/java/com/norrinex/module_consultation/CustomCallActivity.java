/*
 * A call screen built on the Rong single-call activity that shows how long a consultation order
 * has left and hangs up when the time runs out. Order data comes either from the launching intent
 * extras or, when the call connects without an order id, from a session lookup that is retried for
 * a while. Both paths end in loadFromBundle, which binds the views, starts the countdown and wires
 * the end button. The countdown is an RxJava interval kept in timerDisposable and disposed in
 * onDestroy. When the call is minimized to a floating box, the order id and order info are written
 * to the bundle and read back on restore.
 */
package com.norrinex.module_consultation;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import chat.rong.RongManager;
import com.app.common.event.EndDialogEvent;
import com.app.common.event.RefreshEvent;
import app.util.AppLogger;
import app.util.MessageUtil;
import com.norrinex.patient2qbj.R;
import app.net.api.ApiClient;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ChatOrderBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.google.gson.Gson;

import c.c.k.net.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Observer;

import io.rong.callkit.SingleCallActivity;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 融云单人通话页面，显示问诊订单的剩余时间并在到时后结束通话。
 */
public class CustomCallActivity extends SingleCallActivity {

    /**
     * Set only when the call connects without an order id; it is the key fetchOrderBySession
     * sends.
     */
    public String sessionId;
    public LinearLayout messageLayout;
    public TextView typeView;
    public TextView timeView;
    public Button endButton;
    public TextView connectionStateView;
    public String orderId;
    /**
     * When non-null, loadFromBundle starts the countdown; getOrderTypeLabel and onCountdownTick
     * dereference it without a null check.
     */
    public ChatOrderBean orderInfo;
    public Disposable timerDisposable;
    /**
     * 重试查询订单次数
     */
    public int retryCount = 0;
    /**
     * 是否已提醒过剩余时间
     */
    public boolean reminded = false;


    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallOutgoing(callSession, localVideo);
    }

    //通话连接成功后，根据订单或会话查询订单信息
    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallConnected(callSession, localVideo);
        // Without a session id there is nothing to bind or look up, so the screen stays without
        // order data.
        if (TextUtils.isEmpty(callSession.getSessionId())){
            return;
        }

        // With a known order id, the session is bound to that order on the server. Otherwise the
        // order is looked up by session one second later.
        if (!TextUtils.isEmpty(orderId)){
            queryOrder(orderId,callSession.getSessionId());
        }else {
            sessionId = callSession.getSessionId();
            // Reset so that each connection gets its own allowance of five lookup requests.
            retryCount = 0;
            //主动查询订单信息
            connectionStateView.postDelayed(()-> fetchOrderBySession(), 1000L);

        }
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        super.onCallDisconnected(callSession, reason);
        AppLogger.logMessage("RongCallSession",callSession.getSessionId());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons, and the layout is not padded for system windows.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.transparent);
        statusBar.fitsSystemWindows(false);
        statusBar.init();
        loadFromBundle(getIntent().getExtras());
    }

    /**
     * The bundle must be non-null because it is read directly. This is called on create, on
     * floating-box restore and after a successful session lookup. Each call finds the views again
     * and sets the click listener again, and a call with order info starts a countdown.
     */
    public final void loadFromBundle(Bundle bundle){
        connectionStateView = (TextView) findViewById(R.id.rc_tv_connection_state);
        messageLayout = (LinearLayout) findViewById(R.id.ll_msg);
        typeView = (TextView)findViewById(R.id.tv_type);
        timeView = (TextView) findViewById(R.id.tv_time);
        endButton = (Button) findViewById(R.id.btn_end);
        orderId =   bundle.getString("orderId");
        orderInfo = (ChatOrderBean) bundle.getSerializable("chat_key_order_info");
        if(orderInfo != null){
            //开始计时
            startCountdown();
            messageLayout.setVisibility(View.VISIBLE);
            endButton.setText("结束"+getOrderTypeLabel());
            typeView.setText(MessageUtil.describeService(orderInfo.getOrderType(),orderInfo.getInterrogationType()) +"-剩余时");
            findViewById(R.id.rc_voip_call_minimize).setVisibility(View.VISIBLE);
        }

        // Ending hangs up, notifies listeners through EventBus with an EndDialogEvent, then closes
        // the screen.
        endButton.setOnClickListener((view) -> {
            RongManager.getInstance().hangUpCall2();
            EventBus.getDefault().post(new EndDialogEvent<>(1,"结束"));
            finish();
        });
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // Remaining time is (end time − server time at fetch) − (local time elapsed since fetch).
        // For example, an end time 30 minutes after the server time gives 1,800,000 ms; with
        // 60,000 ms elapsed locally, 1,740,000 ms remain.
        if(orderInfo == null) return;
        // 暂停时间 = 当前时间 - 本地记录时间
        long pauseTime = System.currentTimeMillis() - orderInfo.getLocalTime();
        // 问诊时长 = 结束时间 - 系统时间
        long durationStr = DateUtil.parseDate(orderInfo.getEndTimeStr()).getTime() - orderInfo.getSystemTime();
        long duration = durationStr - pauseTime;
        // If the order has already expired, the call is ended at once and no timer is created.
        if(duration<=0){
            RongManager.getInstance().hangUpCall2();
            finish();
            return;
        }

        // Integer division drops leftover milliseconds, so 1,740,000 ms gives 1740 ticks. The map
        // turns tick n into 1739 − n, so the display counts down to 0 and completes after the
        // 1740th second. A duration under 1000 ms gives take(0), which completes right away and
        // hangs up without any tick.
        long start = duration/1000;
        // 每秒发出一次剩余秒数，计时结束后结束通话
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .take(start)
                .map(aLong -> start - 1L - aLong)
                .doOnComplete(() -> {
                    // Runs only when all ticks are done, not when the timer is disposed.
                    RongManager.getInstance().hangUpCall2();
                    finish();
                })
                .subscribe((Consumer<Long>) (aLong) ->{
                    timeView.setText(DateUtil.formatCountdown(aLong));
                    onCountdownTick(aLong);
                });
    }

    /**
     * Vibrates for 200 ms.
     */
    public final void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    public final String getOrderTypeLabel(){
        return MessageUtil.getModeName(orderInfo.getOrderType());
    }

    /**
     * 检查相应是否需要提示：剩余时间进行提醒，
     */
    public void onCountdownTick(Long aLong) {
        // 未提醒过且剩余时间在提醒时间内？
        if (!reminded && orderInfo.getReminderEndTime()>=aLong) {
            // The flag makes the banner and first vibration happen only once. If the countdown
            // starts already below the threshold, they fire on the first tick.
            reminded = true;
            connectionStateView.setVisibility(View.VISIBLE);
            connectionStateView.setText(getOrderTypeLabel()+"时间即将到达，到达后系统将自动结束本次"+getOrderTypeLabel());
            vibrate();
        }
        // 剩余时间<4秒时进行震动提醒
        if(aLong<4L){
            // Fires on the ticks 3, 2, 1 and 0, so the last four seconds each vibrate.
            vibrate();
        }
    }

    /**
     * 查询订单
     */
    public void queryOrder(String orderId,String sessionId){
        // When offline, the binding is skipped and not retried.
        if(!NetUtil.isNetworkAvailable()) return;
        // The server response is only logged, and errors are ignored.
        ApiClient.getInstance().getCallApi().bindCallSession(orderId,sessionId)
                .compose(RxUtils.ioToMainTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(new Observer<ResponseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean responseBean) {
                        AppLogger.logVerbose(responseBean.toString());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from touching views and prevents the completion hang-up
        // after the screen is gone.
        if(timerDisposable != null)
            timerDisposable.dispose();
    }

    /**
     * 恢复状态
     */
    @Override
    public void onRestoreFloatBox(Bundle bundle) {
        super.onRestoreFloatBox(bundle);
        // Rebuilds the views and countdown from the saved state. Local time spent minimized is
        // subtracted by startCountdown.
        loadFromBundle(bundle);
        if(orderInfo!=null){
            EventBus.getDefault().post(new RefreshEvent(1, null));
        }
    }

    /**
     * 状态保存
     */
    @Override
    public String onSaveFloatBoxState(Bundle bundle) {
        // These keys must match the ones loadFromBundle reads.
        bundle.putString("orderId",orderId);
        bundle.putSerializable("chat_key_order_info",orderInfo);
        if(orderInfo!=null){
            EventBus.getDefault().post(new RefreshEvent(0, orderInfo));
        }
        return super.onSaveFloatBoxState(bundle);
    }

    /**
     * 根据sessionId获取订单明细
     */
    public void fetchOrderBySession(){
        // When offline, it returns without counting an attempt or scheduling a retry, so the
        // lookup stops.
        if(!NetUtil.isNetworkAvailable()) return;
        retryCount++;
        Map<String,String> params = new HashMap();
        params.put("sessionId",sessionId);
        // The body is the JSON object {"sessionId": value}.
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        ApiClient.getInstance().getConsultationApi().getOrderBySession(body).compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer())
                .subscribe(new Observer<ResponseBean<InternetInterrogationDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBean<InternetInterrogationDetailBean> internetInterrogationDetailBeanResponseBean) {
                        if(internetInterrogationDetailBeanResponseBean.getCode() == 200){
                            ChatOrderBean orderInfo = buildChatOrder(internetInterrogationDetailBeanResponseBean.getData());
                            // Reuses the intent extras, which must be non-null, so that the order
                            // goes through the same loadFromBundle path as a launch with extras.
                            Bundle bundle = getIntent().getExtras();
                            bundle.putString("orderId",internetInterrogationDetailBeanResponseBean.getData().getOrderId());
                            bundle.putSerializable("chat_key_order_info",orderInfo);
                            loadFromBundle(bundle);
                        }else{
                            //重试
                            if(retryCount<5){
                                // Retries one second later. With the counter incremented before
                                // each request, at most five requests are made. Network errors go
                                // to onError, which does not retry.
                                connectionStateView.postDelayed(()-> fetchOrderBySession(),1000L);
                            }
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
     * 转换为订单信息
     */
    public final ChatOrderBean buildChatOrder(InternetInterrogationDetailBean interrogation){
        // Assumes the detail has a non-null order interrogation and order patient.
        ChatOrderBean bean = new ChatOrderBean();
        bean.setInterrogationStatus(interrogation.getOrderInterrogation().getInterrogationStatus());
        bean.setOrderType(interrogation.getOrderType());
        bean.setInterrogationType(interrogation.getOrderInterrogation().getInterrogationType());
        // Reminder threshold in seconds: onCountdownTick compares it with the remaining seconds,
        // so the banner appears at 5 minutes left.
        bean.setReminderEndTime(5 * 60);
        bean.setSystemTime(DateUtil.toTimestamp(interrogation.getOrderInterrogation().getSystemTimeStr()));
        // Server time and local time are captured at the same moment, so startCountdown can
        // subtract the local time elapsed since the fetch.
        bean.setLocalTime(System.currentTimeMillis());
        bean.setEndTimeStr(interrogation.getOrderInterrogation().getExpectEndTime());
        //无预约时间时开始时间为null
        bean.setBeginTimeStr(formatStartTime(interrogation));
        bean.setAppointTime(interrogation.getOrderPatient().getAppointDate()+" "+interrogation.getOrderPatient().getAppointTime());
        bean.setOrderAmount(interrogation.getOrderAmount());
        return bean;
    }
    /**
     * Builds the start time from the appointment. For example, an appointment time "09:00-09:30"
     * becomes the appointment date + " 09:00:00". It returns null if any part is missing or the
     * time does not split into exactly two pieces on "-".
     */
    public final String formatStartTime(InternetInterrogationDetailBean orderInterrogation){
        if(orderInterrogation != null && orderInterrogation.getOrderPatient()!=null
                && orderInterrogation.getOrderPatient().getAppointDate() !=null
                && orderInterrogation.getOrderPatient().getAppointTime()!=null
        ){
            String[] times = orderInterrogation.getOrderPatient().getAppointTime().split("-");
            if(times.length==2){
                return orderInterrogation.getOrderPatient().getAppointDate() + " " + times[0] + ":00";
            }
        }
        return null;
    }
}
