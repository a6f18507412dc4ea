/*
 * Toggles one dictionary entry's selection flag when its label is clicked, then asks the owning
 * adapter to redraw.
 */
package com.norrinex.module_mine.activity;

import android.view.View;

import com.norrinex.net.entity.CommonDictBean;

public class DictClickListener implements View.OnClickListener {
    private final DictAdapter adapter;
    private final CommonDictBean.DataListBean item;

    public DictClickListener(DictAdapter adapter, CommonDictBean.DataListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.setSelect(!item.isSelect());
        // A full refresh is used because bindItem reads isSelect() to set each label's selected
        // state.
        adapter.notifyDataSetChanged();
    }
}
