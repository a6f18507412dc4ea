package com.norrinex.common.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress bar that runs down over a given time (the "paying…" popup) and then tells its
 * listener; cancelCountDown stops it without telling.
 */
public class CountDownProgressBar extends ProgressBar {

    public interface OnCountDownListener {
        void onFinish();
    }

    private CountDownTimer timer;

    public CountDownProgressBar(Context context) {
        this(context, null);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Runs down over millis milliseconds (callers pass 9000), then calls the listener once. */
    public void startCountDown(Integer millis, OnCountDownListener listener) {
        cancelCountDown();
        final long total = millis;
        setMax(1000);
        setProgress(1000);
        timer = new CountDownTimer(total, 100) {
            @Override
            public void onTick(long left) {
                setProgress((int) (left * 1000 / total));
            }

            @Override
            public void onFinish() {
                setProgress(0);
                timer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
