/*
 * Lays out its children as a plain LinearLayout would; it adds only two constructors that pass
 * straight to the superclass.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of the web page screen; a LinearLayout.
 */
public class FixFitSystemWindowsLinearLayout extends LinearLayout {

    public FixFitSystemWindowsLinearLayout(Context context) {
        super(context);
    }

    public FixFitSystemWindowsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
