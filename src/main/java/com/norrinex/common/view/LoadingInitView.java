/*
 * Builds its content in code: a spinner above a grey loading text, centred in a vertical column.
 * setLoading toggles only the spinner, so the text stays visible.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrinex.patient2qbj.R;

/**
 * Full-screen loading view shown while a screen loads its first data (BaseActivity.showInitLoading).
 * Opaque background, so the empty content below does not show through.
 */
public class LoadingInitView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView loadingText;

    public LoadingInitView(Context context) {
        this(context, null);
    }

    public LoadingInitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingInitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Clickable, so touches on this view are consumed and do not fall through to the screen
        // beneath.
        setClickable(true);
        // A background given in the layout is kept; the opaque default applies only when there is
        // none.
        if (getBackground() == null) {
            setBackgroundResource(R.color.widget_loading_init_bg);
        }
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        loadingText = new TextView(context);
        loadingText.setText(R.string.widget_loading);
        loadingText.setTextColor(getResources().getColor(R.color.widget_text_grey));
        addView(loadingText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the spinner while loading; hides it otherwise. */
    public void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the centred column re-centres on the text alone when the
        // spinner hides.
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
