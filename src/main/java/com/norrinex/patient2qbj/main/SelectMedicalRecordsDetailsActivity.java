/*
 * Shows a list of medical records with a count for each and a settlement button that routes on to
 * order confirmation. initView binds an adapter to the shared records list, and initListeners
 * refills that list with four fixed items. afterInitView binds a handler for the settlement click.
 * The minus and plus buttons on each row change that item's count in place and redraw the list.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import com.app.common.event.CountedItem;
import app.databinding3.BaseRecordListBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.CollarAndSendViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/SelectMedicalRecordsDetailsActivity")
public class SelectMedicalRecordsDetailsActivity extends BaseMvvmActivity<BaseRecordListBinding, CollarAndSendViewModel> {


    /**
     * The adapter holds this same list, so it is changed in place and not reassigned.
     */
    public List<CountedItem<Integer>> records = new ArrayList<>();

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<CollarAndSendViewModel> getViewModelClass() {
        return CollarAndSendViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        binding.recyclerView.setAdapter(new BaseListAdapter<CountedItem<Integer>>(this, records, R.layout.item_medical_records) {
            @Override
            public void bindItem(CommonViewHolder holder, CountedItem<Integer> item, int position) {
                TextView tvCount = (TextView) holder.findView(R.id.tv_count);
                // The labels come from the item's id with fixed prefixes, and the department name
                // is constant text.
                holder.setText2(R.id.tv_fee_no, "门诊/住院号  " + item.getId());
                holder.setText2(R.id.tv_admission_time, "2020.11.0" + item.getId());
                holder.setText2(R.id.tv_discharge_time, "2020.12.0" + item.getId());
                holder.setText2(R.id.tv_dept_name, "科室名称");
                ImageView ivCut = (ImageView) holder.findView(R.id.iv_cut);
                ImageView ivAdd = (ImageView) holder.findView(R.id.tv_add);
                tvCount.setText(item.getCount() + "");
                // A count of zero hides the minus button and the count, so the list cannot take a
                // count below zero. The first plus tap reveals both.
                if (item.getCount() == 0) {
                    ivCut.setVisibility(View.GONE);
                    tvCount.setVisibility(View.GONE);
                } else {
                    ivCut.setVisibility(View.VISIBLE);
                    tvCount.setVisibility(View.VISIBLE);
                }
                ivCut.setOnClickListener(v -> {
                    item.setCount(item.getCount() - 1);
                    // The full list is redrawn so the row's visibility follows its new count.
                    notifyDataSetChanged();
                });
                ivAdd.setOnClickListener(v -> {
                    item.setCount(item.getCount() + 1);
                    notifyDataSetChanged();
                });

            }
        });
    }

    @Override
    public void initListeners() {
        // Clearing first prevents duplicate rows if this runs again. The notify relies on initView
        // having set the adapter; otherwise getAdapter() returns null.
        records.clear();
        records.add(new CountedItem<>(1, 0));
        records.add(new CountedItem<>(2, 0));
        records.add(new CountedItem<>(3, 0));
        records.add(new CountedItem<>(4, 0));
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void afterInitView() {
        binding.setListModel(new DetailsClickHandler());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_medical_records_details;
    }

    @Override
    public void initData() {
    }

    public class DetailsClickHandler {
        public void onClick(View view) {
            // Clicks that ClickGuard.isFastClick reports as too quick are ignored, so a double tap
            // does not open the confirmation screen twice.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.tv_settlement) {
                // Navigation is by route path only; no counts are passed along.
                ARouter.getInstance().build("/main/ConfirmOrderMedicalRecordsActivity").navigation();
            }

        }
    }


    @Override
    public String getTitleString() {
        return "选择病历";
    }
}
