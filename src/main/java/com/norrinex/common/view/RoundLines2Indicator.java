package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.indicator.RoundLinesIndicator;

/**
 * The home banner's indicator: one rounded bar with the selected page's segment drawn in the
 * selected colour.
 */
public class RoundLines2Indicator extends RoundLinesIndicator {

    public RoundLines2Indicator(Context context) {
        super(context);
    }

    public RoundLines2Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
