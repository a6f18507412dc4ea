/*
 * Shows drug categories in the left column and the drugs of the chosen category in the right
 * column. initListeners requests the categories, and the observer in initData fills both columns,
 * selecting the first category. Tapping a drug opens DrugSearchActivity with that drug under the
 * key "DrugTypeBean.DrugInfoListBean", and tapping the empty view opens DrugSearchActivity with no
 * extras. The category highlight comes from the adapter's selected position rather than from flags
 * on the beans.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.databinding3.BaseRecyclerBinding;
import app.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DrugTypeBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;

import java.util.List;

/***
 * 药品列表
 */
@Route(path = "/main/DrugListActivity")
public class DrugListActivity extends BaseMvvmActivity<BaseRecyclerBinding, SplashViewModel> {

    public BaseListAdapter<DrugTypeBean> drugTypeAdapter;
    public BaseListAdapter<DrugTypeBean.DrugInfoListBean> drugInfoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drug_list;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "药品查询";
    }

    @Override
    public void initView() {
        // 设置状态栏
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        drugTypeAdapter = new BaseListAdapter<DrugTypeBean>(this, null, R.layout.item_drug_depart) {
            @Override
            public void bindItem(CommonViewHolder holder, DrugTypeBean item,int position) {
                holder.setText2(R.id.item_name, item.getTitle());
                // The highlight is derived from the adapter's selected position, so a row's look
                // changes only after the adapter is notified.
                holder.getRootView().setSelected(drugTypeAdapter.getSelectedPosition() == position);
            }
        };

        binding.recyclerFirst.setAdapter(drugTypeAdapter);
        drugInfoAdapter = new BaseListAdapter<DrugTypeBean.DrugInfoListBean>(this, null, R.layout.item_drug_illdescribe) {
            @Override
            public void bindItem(CommonViewHolder holder, DrugTypeBean.DrugInfoListBean item, int position) {
                holder.setText2(R.id.item_name, item.getTitle());
            }
        };

        binding.recyclerSecond.setAdapter(drugInfoAdapter);

        drugTypeAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<DrugTypeBean>() {
            @Override
            public void onItemClick(DrugTypeBean item, int position) {
                // The drug column is replaced with the clicked category's drugs. A category with a
                // null or empty drug list leaves that column empty.
                drugTypeAdapter.setSelectedPosition(position);
                drugInfoAdapter.getItems().clear();
                if(item.getDrugInfoList()!=null && item.getDrugInfoList().size() > 0){
                    drugInfoAdapter.getItems().addAll(item.getDrugInfoList());
                }
                // Both adapters are notified, so the old and new category rows redraw their
                // highlight.
                drugTypeAdapter.notifyDataSetChanged();
                drugInfoAdapter.notifyDataSetChanged();
            }
        });
        drugInfoAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<DrugTypeBean.DrugInfoListBean>() {
            @Override
            public void onItemClick(DrugTypeBean.DrugInfoListBean item, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DrugTypeBean.DrugInfoListBean",item);
                openActivity(DrugSearchActivity.class,bundle);
            }
        });

    }

    @Override
    public void initListeners() {
        super.initListeners();
        viewModel.loadDrugTypes();
    }

    @Override
    public void initData() {
        viewModel.getDrugTypes().observe(this, new Observer<List<DrugTypeBean>>() {
            @Override
            public void onChanged(List<DrugTypeBean> items) {
                // Both columns are cleared first, so each delivery replaces the lists instead of
                // appending to them. A null or empty result shows the no-data state. Otherwise the
                // first category is selected and its drugs are shown, which matches what a click
                // on it would show.
                drugTypeAdapter.getItems().clear();
                drugInfoAdapter.getItems().clear();
                if(items == null || items.size() ==0)
                {
                    showNoData(true);
                }else{
                    showNoData(false);
                    drugTypeAdapter.getItems().addAll(items);
                    drugTypeAdapter.setSelectedPosition(0);
                    if(items.get(0) != null && items.get(0).getDrugInfoList()!=null){
                        drugInfoAdapter.getItems().addAll(items.get(0).getDrugInfoList());
                    }
                }
                drugTypeAdapter.notifyDataSetChanged();
                drugInfoAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // The empty view doubles as a shortcut to drug search, which opens with no extras.
        binding.tvEmpty.setOnClickListener(v -> openActivity(DrugSearchActivity.class, null));
    }

    @Override
    public Class getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

}
