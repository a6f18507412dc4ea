/*
 * Shows the day-by-day cost entries of one inpatient record passed in from the expense statement
 * list. initListeners reads the record and card from the intent extras and asks the view model for
 * costs by the record's number; the cost live data then refills the shared costs list that the
 * adapter renders. Pull-to-refresh reruns initListeners, and the click listener opens the summary
 * and settlement screens with the same record and card.
 */
package com.norrinex.patient2qbj.main;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.databinding3.ExpenseStatementDetailsBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.IptDayCostPatientListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/ExpenseStatementDetailsActivity")
public class ExpenseStatementDetailsActivity extends BaseMvvmActivity<ExpenseStatementDetailsBinding, OfflineRecordListViewModel> {
    public MedicalCardBean medicalCard;
    /**
     * Both come from intent extras in initListeners and are forwarded unchanged by the click
     * listener; either is null if the caller did not supply it.
     */
    public OfflineRecordBean record;
    public List<IptDayCostPatientListBean> costs = new ArrayList<>();
    /**
     * Record number used for the cost query; empty when no record was passed.
     */
    public String recordNo = "";

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OfflineRecordListViewModel> getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        RecyclerView recyclerView = binding.recyclerView;
        BaseListAdapter<IptDayCostPatientListBean> adapter = new BaseListAdapter<IptDayCostPatientListBean>(this, costs, R.layout.item_expense_statement_details) {

            @Override
            public void bindItem(CommonViewHolder holder, IptDayCostPatientListBean item, int position) {
                // The amount is shown as received with a yen sign prefix; no number formatting is
                // applied.
                holder.setText2(R.id.tv_amount, "¥" + item.getTotalAmount());
                holder.setText2(R.id.tv_time, item.getBillTime());
            }
        };
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<IptDayCostPatientListBean>() {
            @Override
            public void onItemClick(IptDayCostPatientListBean data, int position) {
                // Type 1 marks a single day's cost item, while the statistics button sends type 2
                // with the whole record to the same route.
                ARouter.getInstance()
                    .build("/main/ExpenseDetailsActivity")
                    .withString("type", "1")
                    .withSerializable("content", data)
                    .navigation();
            }
        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void initListeners() {
        // Extras are read again on every call, since refresh also comes through here.
        record = (OfflineRecordBean) getIntent().getSerializableExtra("content");
        medicalCard = (MedicalCardBean) getIntent().getSerializableExtra("medical_card_bean");

        if (record != null) {
            recordNo = record.getIntNo();
            viewModel.loadIptDayCost(recordNo);
        } else {
            // Without a record no request is made and only the refresh indicator stops, so the
            // list keeps whatever it showed before.
            recordNo = "";
            binding.refreshLayout.setRefreshing(false);
        }
        // The summary text shows only when a record exists and its settlement status equals the
        // string 1; any other value, including null, hides it.
        binding.summaryText.setVisibility(record != null && "1".equals(record.getSettlementStatus()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterInitView() {
        binding.setListener(new DetailsClickListener());

        // Refresh reuses initListeners, which both reloads the costs and re-evaluates the summary
        // visibility.
        binding.refreshLayout.setOnRefreshListener(() -> initListeners());
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expense_statement_details;
    }

    @Override
    public String getTitleString() {
        return "住院费用明细";
    }

    @Override
    public void initData() {
        viewModel.getIptDayCostLiveData().observe(this, new Observer<List<IptDayCostPatientListBean>>() {
            @Override
            public void onChanged(List<IptDayCostPatientListBean> costPatientListBeans) {
                binding.refreshLayout.setRefreshing(false);
                // Refilling in place keeps the adapter's reference valid; an empty result hides
                // both the list and the content area and shows the no-data view.
                costs.clear();
                costs.addAll(costPatientListBeans);
                binding.recyclerView.getAdapter().notifyDataSetChanged();

                binding.recyclerView.setVisibility(costs.size() == 0 ? View.GONE : View.VISIBLE);
                binding.noDataView.setVisibility(costs.size() == 0 ? View.VISIBLE : View.GONE);
                binding.contentLayout.setVisibility(costs.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public class DetailsClickListener {

        public void onClick(View view) {
            // Rapid repeat taps are ignored before the id is checked.
            if (ClickGuard.isFastClick()) return;
            int id = view.getId();
            if (id == R.id.tv_statistics) {
                ARouter.getInstance()
                    .build("/main/ExpenseDetailsActivity")
                    .withString("type", "2")
                    .withSerializable("content", record)
                    .withSerializable("medical_card_bean", medicalCard)
                    .navigation();
            } else if (id == R.id.tv_settlement_list) {
                // The settlement screen gets the same record and card but no type extra.
                ARouter.getInstance()
                    .build("/main/SettlementListDetailsActivity")
                    .withSerializable("content", record)
                    .withSerializable("medical_card_bean", medicalCard)
                    .navigation();
            }
        }
    }
}
