package com.norrinex.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The refresh layout the screens put in their layouts: BaseRefreshLayout in the app's colour.
 */
public class DaisyRefreshLayout extends BaseRefreshLayout {

    public DaisyRefreshLayout(Context context) {
        this(context, null);
    }

    public DaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(com.norrinex.patient2qbj.R.color.colorPrimary);
    }
}
