/*
 * Lists the kinds of health device that can be added. initView builds a fixed list of five
 * EquipmentVo entries, each with a name and a drawable resource. It binds them to the recycler
 * view through a BaseListAdapter that sets each row's name text and image. No item click is
 * handled and initData loads nothing, so the list never changes.
 */
package com.norrinex.module_health.activity;

import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import com.norrinex.patient2qbj.R;
import app.databinding2.RecyclerListBinding;
import app.health.viewmodel.HealthViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_health.viewmodel.HealthViewModel;
import com.norrinex.net.entity.EquipmentVo;

import java.util.ArrayList;

public class HealthAddEquipmentActivity extends BaseMvvmActivity<RecyclerListBinding, HealthViewModel> {

    private BaseListAdapter<EquipmentVo> equipmentAdapter;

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
        // The list is built here and handed straight to the adapter; only each entry's name and
        // image are read when a row is bound.
        ArrayList<EquipmentVo> equipmentVos = new ArrayList<>();
        equipmentVos.add(new EquipmentVo("智能手环", "", R.mipmap.icon_healthy_normal_shouhuan, 0));
        equipmentVos.add(new EquipmentVo("血糖仪", "", R.mipmap.icon_healthy_normal_xty, 0));
        equipmentVos.add(new EquipmentVo("体温计", "", R.mipmap.icon_healthy_normal_twj, 0));
        equipmentVos.add(new EquipmentVo("体脂秤", "", R.mipmap.icon_healthy_normal_tzc, 0));
        equipmentVos.add(new EquipmentVo("血压仪", "", R.mipmap.icon_healthy_normal_xyy, 0));
        // The anonymous subclass supplies bindItem, which is called for each row with the entry at
        // that position.
        equipmentAdapter = new BaseListAdapter<EquipmentVo>(getContext2(), equipmentVos, R.layout.item_add_equipment) {
            @Override
            public void bindItem(CommonViewHolder holder, EquipmentVo item, int position) {
                holder.setText2(R.id.item_name, item.getName());
                holder.setImageResource2(R.id.item_image, item.getImg());
            }
        };
        binding.recyclerView.setAdapter(equipmentAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_equipment;
    }

    @Override
    public String getTitleString() {
        // Unlike the blank titles on the other screens here, a visible title string is returned.
        return "添加健康设备";
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }
}
