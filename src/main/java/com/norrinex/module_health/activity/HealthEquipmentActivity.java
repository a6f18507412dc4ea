/*
 * Lists the user's health devices and offers an add button. initView fills the list with five
 * identical strings. bindItem ignores each string and shows the same name, bound state and
 * wristband icon in every row. The add button opens HealthAddEquipmentActivity for a result with
 * request code 10010. onActivityResult only passes the result to the superclass, so nothing on
 * this screen changes when that screen returns.
 */
package com.norrinex.module_health.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import com.norrinex.patient2qbj.R;
import app.databinding2.ListWithTitleBinding;
import app.health.viewmodel.HealthViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_health.viewmodel.HealthViewModel;

import java.util.ArrayList;

public class HealthEquipmentActivity extends BaseMvvmActivity<ListWithTitleBinding, HealthViewModel> {

    private BaseListAdapter<String> deviceAdapter;

    @Override
    public Class getViewModelClass() {
        return HealthViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return HealthViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        // Only the number of entries matters here, since each row is drawn from fixed values.
        ArrayList<String> deviceVos = new ArrayList<>();
        deviceVos.add("dddd");
        deviceVos.add("dddd");
        deviceVos.add("dddd");
        deviceVos.add("dddd");
        deviceVos.add("dddd");
        deviceAdapter = new BaseListAdapter<String>(getContext2(), deviceVos, R.layout.item_equipment) {
            // Every row gets the same text and image whatever its item or position.
            @Override
            public void bindItem(CommonViewHolder holder, String item, int position) {
                holder.setText2(R.id.item_name, "智能手环1 / S23");
                holder.setText2(R.id.item_state, "已绑定");
                holder.setImageResource2(R.id.item_image, R.mipmap.icon_healthy_normal_shouhuan);
            }
        };
        binding.recyclerView.setAdapter(deviceAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // Registered in afterInitView, after initView has set up the list; the second argument is
        // null.
        binding.addButton.setOnClickListener((View v) -> openActivityForResult(HealthAddEquipmentActivity.class, null, 10010));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipment;
    }

    @Override
    public String getTitleString() {
        return "我的健康设备";
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }
}
