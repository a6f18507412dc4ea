package com.norrinex.common.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.core.common.dialog.list.ItemAdapter;

/**
 * Container of the patient-info history sections and the hospital-map floor list; a LinearLayout.
 * With an ItemAdapter set, it holds one row per adapter entry and rebuilds them when the adapter's
 * data change.
 */
public class MyLinearLayout extends LinearLayout {

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemAdapter adapter;

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setDataObserver(this::fillRows);
        }
        fillRows();
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public void fillRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i));
        }
    }
}
