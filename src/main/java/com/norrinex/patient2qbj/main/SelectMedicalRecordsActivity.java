/*
 * Lets the user set a count for each medical record in a list and pick one option from a dropdown
 * popup, then moves on to the record details screen. initView binds an adapter to the shared
 * records list, and initListeners refills that list with four fixed items. The minus and plus
 * buttons change an item's count in place and redraw the list. The popup's options come from the
 * view model, and its choice is written into firstText. The handler bound in afterInitView toggles
 * the popup and handles navigation.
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
import app.dialog.TimeSelectPopup;
import com.app.common.event.CountedItem;
import app.databinding3.SelectMedicalRecordsBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.CollarAndSendViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/SelectMedicalRecordsActivity")
public class SelectMedicalRecordsActivity extends BaseMvvmActivity<SelectMedicalRecordsBinding, CollarAndSendViewModel> {

    /**
     * Created in initView and used by the click handler, so it must exist before tv_choose can be
     * tapped.
     */
    public TimeSelectPopup recordPopup;

    /**
     * The adapter holds this same list, so it is edited in place rather than replaced.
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
                // The row labels are built from the item's id with fixed prefixes, and the
                // department name is constant text.
                holder.setText2(R.id.tv_fee_no, "门诊/住院号  " + item.getId());
                holder.setText2(R.id.tv_admission_time, "2020.11.0" + item.getId());
                holder.setText2(R.id.tv_discharge_time, "2020.12.0" + item.getId());
                holder.setText2(R.id.tv_dept_name, "科室名称");
                ImageView ivCut = (ImageView) holder.findView(R.id.iv_cut);
                ImageView ivAdd = (ImageView) holder.findView(R.id.tv_add);
                tvCount.setText(item.getCount() + "");
                // At zero the minus button and the count are hidden, so the list cannot lower a
                // count below zero. The first plus tap shows both again.
                if (item.getCount() == 0) {
                    ivCut.setVisibility(View.GONE);
                    tvCount.setVisibility(View.GONE);
                } else {
                    ivCut.setVisibility(View.VISIBLE);
                    tvCount.setVisibility(View.VISIBLE);
                }
                ivCut.setOnClickListener(v -> {
                    item.setCount(item.getCount() - 1);
                    // The whole list is redrawn after each change so that visibility follows the
                    // new count.
                    notifyDataSetChanged();
                });
                ivAdd.setOnClickListener(v -> {
                    item.setCount(item.getCount() + 1);
                    notifyDataSetChanged();
                });

            }
        });

        recordPopup = new TimeSelectPopup(this);
        recordPopup.setItems(viewModel.getOptions());
        recordPopup.setListener(new TimeSelectPopup.TimeSelectListener() {
            @Override
            public void onSelected(SelectBean item) {
                // firstText shows the chosen option's content. Its selected state is set when the
                // popup opens and cleared on dismiss, so it tracks whether the popup is open.
                binding.firstText.setText(item.getContent());
            }

            @Override
            public void onDismiss() {
                binding.firstText.setSelected(false);
            }
        });
    }

    @Override
    public void initListeners() {
        // Clearing first keeps repeated calls from duplicating rows. The notify needs the adapter
        // set in initView, because getAdapter() would otherwise return null.
        records.clear();
        records.add(new CountedItem<>(1, 0));
        records.add(new CountedItem<>(2, 0));
        records.add(new CountedItem<>(3, 0));
        records.add(new CountedItem<>(4, 0));
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void afterInitView() {
        binding.setRecord(new RecordsClickHandler());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_medical_records;
    }

    @Override
    public void initData() {
    }

    public class RecordsClickHandler {
        public void onClick(View view) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.tv_choose) {
                // A tap while the popup is showing closes it instead of reopening it.
                if (!recordPopup.isShowing()) {
                    binding.firstText.setSelected(true);
                    recordPopup.showAsDropDown(view);
                } else {
                    recordPopup.dismiss();
                }
            } else if (id == R.id.tv_next) {
                // Routes by path alone; neither the chosen option nor the counts are handed to the
                // next screen.
                ARouter.getInstance().build("/main/SelectMedicalRecordsDetailsActivity").navigation();
            }

        }
    }


    @Override
    public String getTitleString() {
        return "选择病历";
    }
}
