/*
 * Binds each dictionary entry to a selectable text label showing its name, and attaches a click
 * listener that flips that entry's selection and redraws the list.
 */
package com.norrinex.module_mine.activity;

import android.content.Context;
import android.widget.TextView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import com.norrinex.patient2qbj.R;

import com.norrinex.net.entity.CommonDictBean;

import java.util.List;

public class DictAdapter extends BaseListAdapter<CommonDictBean.DataListBean> {

    public DictAdapter(ToEvaluateActivity activity, Context context, List<CommonDictBean.DataListBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void bindItem(CommonViewHolder holder, CommonDictBean.DataListBean bean, int position) {
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        tvName.setText(bean.getDictName());
        tvName.setSelected(bean.isSelect());

        // A fresh listener is created on every bind and holds the entry bound at that moment, so a
        // recycled row toggles the entry it currently shows.
        tvName.setOnClickListener(new DictClickListener(this, bean));
    }
}
