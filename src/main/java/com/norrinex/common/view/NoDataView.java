package com.norrinex.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrinex.patient2qbj.R;

/**
 * Empty-state view: a picture and a tip ("暂无数据" unless a screen sets its own tip).
 */
public class NoDataView extends LinearLayout {

    private final ImageView imageView;
    private final TextView tipView;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        if (getBackground() == null) {
            setBackgroundResource(R.color.widget_no_data_bg);
        }
        imageView = new ImageView(context);
        imageView.setId(R.id.iv_no_data);
        imageView.setImageResource(R.drawable.widget_no_data);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tipView = new TextView(context);
        tipView.setId(R.id.tv_no_data);
        tipView.setGravity(Gravity.CENTER);
        tipView.setText(R.string.widget_no_data);
        tipView.setTextColor(getResources().getColor(R.color.widget_text_grey));
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the tip under the picture; an empty tip restores the default one. */
    public void setNoDataTip(String tip) {
        if (TextUtils.isEmpty(tip)) {
            tipView.setText(R.string.widget_no_data);
        } else {
            tipView.setText(tip);
        }
    }

    /** Sets the background from a colour resource (e.g. R.color.transparent over a coloured page). */
    public void setNoDataBackground(int colorRes) {
        setBackgroundResource(colorRes);
    }
}
