/*
 * Shows a splash screen with a three-second countdown, then opens either the re-login screen or
 * the regular login screen, depending on cached user data. startCountdown builds an RxJava timer
 * whose termination calls navigateNext. The skip handler and finish both dispose that timer
 * through cancelCountdown, so navigation happens once and the ending timer does not trigger it
 * again. Permission results restart the countdown when granted and close the screen when denied.
 */
package com.norrinex.module_login.activity;

import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.AppLogger;
import app.util.ClickGuard;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.patient2qbj.R;
import app.login.binding.SplashBaseBinding;
import app.login.viewmodel.LoginViewModelFactory;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;
import com.norrinex.net.entity.LoginBean;
import c.c.k.storage.SpUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseMvvmActivity<SplashBaseBinding, LoginViewModel> {

    public static final String TAG3 = SplashActivity.class.getSimpleName();

    /**
     * Number of ticks and the first value shown; with 3 the label reads 3, 2, 1 before navigation.
     */
    public int countdownSeconds = 3;

    /**
     * Kept so the timer can be disposed; disposing stops doAfterTerminate from firing, which is
     * how a skip avoids a second navigation.
     */
    public Disposable timerDisposable;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        startCountdown();
        binding.setHandler(new SkipClickHandler());
    }

    public final void startCountdown() {
        // Disposes any running timer first, so calling this again (for example after a permission
        // grant) restarts from the full count instead of running two timers.
        cancelCountdown();
        // Emits 0, 1, 2 at 0s, 1s and 2s, then completes; observeOn moves ticks and the terminal
        // callback to the main thread so views can be touched and the activity can navigate.
        timerDisposable = Flowable.intervalRange(0, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() ->AppLogger.initLogger(TAG3,"任务结束！"))
                .doOnNext(aLong -> {
                    if (binding.messageText != null) {
                        // Remaining seconds are countdownSeconds minus the tick: ticks 0, 1, 2
                        // display 3, 2, 1.
                        binding.messageText.setText(countdownSeconds-aLong+"秒后跳过");
                    }
                    AppLogger.initLogger(TAG3,"倒计时剩余："+aLong);
                })
                .doAfterTerminate(() -> {
                    // Runs on completion or error but not on dispose, so only a timer that ran out
                    // navigates from here.
                    navigateNext();
                })
                .subscribe();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return LoginViewModelFactory.getInstance(getApplication());
    }

    public void navigateNext() {
        // 已缓存用户信息且记住密码时跳转到再次登录页，否则跳转到登录页
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(getApplicationContext(), "user_info");
        boolean is_remember_password = SpUtils.getBoolean2(this, "is_remember_password",false);//是否需要记住密码默认是false
     if (loginBean != null && is_remember_password){
            ARouter.getInstance().build("/login/LoginAgainActivity").navigation();
        } else {
            ARouter.getInstance().build("/login/LoginActivity").navigation();
        }
        // Removing the splash from the back stack keeps Back from returning to it.
        finish();
    }
    public class SkipClickHandler {
        public void handleClick(View view) {
            // Repeated taps within the guard's window are ignored, so one tap routes once.
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.tv_time) {
                // Cancel before navigating; otherwise the still-running timer would call
                // navigateNext again when it ends.
                cancelCountdown();
                navigateNext();
            }
        }
    }


    public final void cancelCountdown() {
        // The null and isDisposed checks let this run any number of times; clearing the field lets
        // a later start store a fresh timer.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Disposing here means a timer still running when the screen closes cannot route again.
        cancelCountdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // Request 1 covers a single permission: only the first result is checked.
            case 1: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("appdev", "获取" + permissions[0] + "的权限打开了");
                    //获取到了权限
                    startCountdown();
                } else {
                    finish();
                    // permissions can be empty when the request is interrupted, hence the guarded
                    // index.
                    Log.i("appdev", "获取" + (permissions.length > 0 ? permissions[0] : "") + "的权限被拒了");
                }
            }
            break;
            case 2: {

                // An empty result array leaves the screen as it is, with neither a countdown nor
                // finish.
                if (grantResults.length > 0) {
                    boolean allGranted = true;
                    // Every result is logged; any single denial makes the outcome finish instead
                    // of the countdown.
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            Log.i("appdev", "获取" + permissions[i] + "的权限被拒了");
                            allGranted = false;
                        } else {
                            Log.i("appdev", "获取" + permissions[i] + "的权限打开了");
                        }
                    }
                    if (allGranted) {
                        startCountdown();
                    } else {
                        finish();
                    }
                }
            }

            break;

        }
    }
}
