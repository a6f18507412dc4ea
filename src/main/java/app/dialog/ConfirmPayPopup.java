/*
 * Shows a pop-up holding a countdown progress bar and one button, and dims the host activity while
 * the pop-up exists. The constructor inflates the layout, binds the views, then configures the
 * window. Dismissing, whether through the button or directly, cancels the countdown and restores
 * full window opacity. The dimming is applied at construction, not when the pop-up is shown.
 */
package app.dialog;

import com.norrinex.patient2qbj.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;


import com.norrinex.common.view.CountDownProgressBar;

/**
 * 支付确认弹窗
 */
public class ConfirmPayPopup extends PopupWindow {

    public final View contentView;

    public Button failedButton;

    public CountDownProgressBar progressBar;

    public View.OnClickListener clickListener;

    public Activity activity;

    public ConfirmPayPopup(final Activity activity, View.OnClickListener listener) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_confirmpay, null);
        clickListener = listener;
        this.activity = activity;
        // Must run before any dismiss call, since dismiss uses the progress bar bound here.
        bindViews();
        setupPopup();
    }

    public final void bindViews(){
        progressBar = contentView.findViewById(R.id.cpb_countdown);
        failedButton = contentView.findViewById(R.id.btn_failed);
        // The caller's listener runs before the pop-up closes, and the pop-up closes even when no
        // listener is set.
        failedButton.setOnClickListener(v -> {
            if(clickListener!=null) {
                clickListener.onClick(v);
            }
            dismiss();
        });
    }

    @Override
    public void dismiss(){
        super.dismiss();
        progressBar.cancelCountDown();
        setWindowAlpha(activity, 1f);
    }

    public void startCountDown(Integer second, CountDownProgressBar.OnCountDownListener countDownListener){
        progressBar.startCountDown(second,countDownListener);
    }

    public void setButtonVisible(boolean visible) {
        if(failedButton != null){
            failedButton.setVisibility(visible? View.VISIBLE:View.GONE);
        }
    }

    public final void setupPopup(){
        //填充弹框
        setContentView( contentView);

        //设置宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // Forwards each touch to the content view while outside touches are off. With the
        // focusable, not-outside-touchable settings made here it returns true, so the pop-up's own
        // outside-touch handling is bypassed.
        setTouchInterceptor((v, event) -> {
            if(!isOutsideTouchable()) {
                View view = getContentView();
                if(view != null) {
                    view.dispatchTouchEvent(event);
                }
            }
            return isFocusable() && !isOutsideTouchable();
        });
        //设置Popup外部背景
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        setWindowAlpha(activity, 0.8f);
    }

    /**
     * 设置窗口透明度
     */
    public void setWindowAlpha(Activity activity,float alpa){
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpa;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // setAttributes is what applies the changed alpha; the dim flag added above stays on the
        // activity window.
        activity.getWindow().setAttributes(layoutParams);
    }

}
