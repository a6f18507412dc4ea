/*
 * Shows a disease encyclopedia as two linked lists: departments, and the diseases of the selected
 * department. initListeners asks the view model for the department list. Its observer fills the
 * department adapter, selects the first department and fills the disease list from it. Tapping a
 * department swaps the disease rows for that department's diseases. Tapping a disease requests its
 * detail, and the detail observer opens IllnessDetailActivity with it.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.databinding3.BaseIllDepartBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DiseaseDetail;
import com.norrinex.net.entity.IllessListVo;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;

import java.util.List;

@Route(path = "/main/IllnessActivity")
public class IllnessActivity extends BaseMvvmActivity<BaseIllDepartBinding, SplashViewModel> {
    /**
     * The department click handler writes into diseaseAdapter, so both adapters must exist before
     * any click; initView creates both.
     */
    public BaseListAdapter<IllessListVo.DiseaseInfoListBean> diseaseAdapter;
    public BaseListAdapter<IllessListVo> departmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_illness;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        // Both adapters start with null items and are later filled only through getItems, which
        // the observers and click handlers clear and refill in place.
        departmentAdapter = new BaseListAdapter<IllessListVo>(getContext2(), null, R.layout.item_drug_depart) {
            @Override
            public void bindItem(CommonViewHolder holder, IllessListVo item, int position) {
                holder.setText2(R.id.item_name, item.getDeptName());
                // A row's selected state follows the adapter's selected position. The highlight
                // therefore moves only when notifyDataSetChanged rebinds the rows after
                // setSelectedPosition.
                holder.getRootView().setSelected(departmentAdapter.getSelectedPosition() == position);
            }
        };
        departmentAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<IllessListVo>() {
            @Override
            public void onItemClick(IllessListVo item, int position) {
                departmentAdapter.setSelectedPosition(position);
                // The disease rows are cleared before the check, so a department with a null or
                // empty disease list shows no diseases instead of the previous department's ones.
                diseaseAdapter.getItems().clear();
                if (item.getDiseaseInfoList() != null && item.getDiseaseInfoList().size() > 0) {
                    diseaseAdapter.getItems().addAll(item.getDiseaseInfoList());
                }
                // Both adapters are notified: the department list to move the highlight, the
                // disease list to show the new rows.
                departmentAdapter.notifyDataSetChanged();
                diseaseAdapter.notifyDataSetChanged();
            }
        });
        binding.recyclerView.setAdapter(departmentAdapter);

        diseaseAdapter = new BaseListAdapter<IllessListVo.DiseaseInfoListBean>(this, null, R.layout.item_drug_illdescribe) {

            @Override
            public void bindItem(CommonViewHolder holder, IllessListVo.DiseaseInfoListBean item, int position) {
                holder.setText2(R.id.item_name, item.getDiseaseName());
            }
        };
        diseaseAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<IllessListVo.DiseaseInfoListBean>() {
            @Override
            public void onItemClick(IllessListVo.DiseaseInfoListBean item, int position) {
                // The disease id is turned into a String by concatenation before the detail
                // request.
                viewModel.loadDisease(item.getId() + "");
            }
        });
        binding.diseaseList.setAdapter(diseaseAdapter);
    }

    @Override
    public void initData() {
        viewModel.getIllnesses().observe(this, new Observer<List<IllessListVo>>() {
            @Override
            public void onChanged(List<IllessListVo> illessListVos) {
                // Each emission rebuilds both lists from scratch. A null or empty result shows the
                // no-data view and leaves both lists empty. For example, three departments select
                // position 0 and show that department's diseases.
                departmentAdapter.getItems().clear();
                diseaseAdapter.getItems().clear();
                if (illessListVos == null || illessListVos.size() == 0) {
                    showNoData(true);
                } else {
                    showNoData(false);
                    departmentAdapter.getItems().addAll(illessListVos);
                    departmentAdapter.setSelectedPosition(0);
                    // If the first department is null or has no disease list, it is still selected
                    // but the disease list stays empty.
                    if (illessListVos.get(0) != null && illessListVos.get(0).getDiseaseInfoList() != null) {
                        diseaseAdapter.getItems().addAll(illessListVos.get(0).getDiseaseInfoList());
                    }
                }
                departmentAdapter.notifyDataSetChanged();
                diseaseAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getDisease().observe(this, new Observer<DiseaseDetail>() {
            @Override
            public void onChanged(DiseaseDetail diseaseDetail) {
                // A null detail is ignored, so only a loaded disease opens the detail screen.
                if (diseaseDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DiseaseDetail", diseaseDetail);
                    openActivity(IllnessDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // The search bar acts only as a button that opens the separate search screen; no text is
        // entered here.
        binding.searchBar.setOnClickListener(v -> openActivity(IllnessSearchActivity.class, null));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        viewModel.loadIllnesses();
    }

    @Override
    public String getTitleString() {
        return "疾病百科";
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
