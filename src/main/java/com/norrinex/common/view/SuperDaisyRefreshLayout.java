package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * The refresh layout of the home pages (health and service home); the same as DaisyRefreshLayout.
 */
public class SuperDaisyRefreshLayout extends DaisyRefreshLayout {

    public SuperDaisyRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperDaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
