/*
 * Shows a patient's inpatient orders as a two-level list: groups of orders, each with its own
 * nested list of order details. A number read from the launching intent under "intNo" is passed to
 * the view model to load the groups. initListeners starts that load, and the pull-to-refresh
 * listener calls it again. The observer in initData copies each result into the shared orders list
 * that the outer adapter reads, then switches between the list and the empty view. The back button
 * closes the screen.
 */
package com.norrinex.patient2qbj.main;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.databinding3.AbstractNoDataListBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.InOrderInfoListBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordDetailViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/InpatientOrdersActivity")
public class InpatientOrdersActivity extends BaseMvvmActivity<AbstractNoDataListBinding, OfflineRecordDetailViewModel> implements View.OnClickListener {
    /**
     * The same list instance is handed to the outer adapter in initView. It is only cleared and
     * refilled, never reassigned, so notifyDataSetChanged draws the new rows.
     */
    public List<InOrderInfoListBean> orders = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_inpatient_orders;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OfflineRecordDetailViewModel> getViewModelClass() {
        return OfflineRecordDetailViewModel.class;
    }

    @Override
    public float getSizeInDp() {
        return 580;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleString() {
        return "住院医嘱";
    }

    @Override
    public void initListeners() {
        // A missing extra is passed on as null to loadOrderInfos. Each refresh reads the same
        // extra again.
        String intNo = getIntent().getStringExtra("intNo");
        viewModel.loadOrderInfos(intNo);
    }


    @Override
    public void afterInitView() {
        binding.setClick(this);
        // Only pull-to-refresh is enabled, and loadOrderInfos takes no page argument.
        binding.refreshLayout.setEnableLoadMore(false);
        // Refresh reuses initListeners, so each pull reloads the whole list for the same intNo.
        binding.refreshLayout.setOnRefreshListener(() -> {
            initListeners();
        });
    }

    @Override
    public void initData() {
        viewModel.getOrderInfos().observe(this, orderList -> {
            // The spinner is stopped on every emission, so a pull ends whether or not any orders
            // came back.
            binding.refreshLayout.setRefreshing(false);
            orders.clear();
            orders.addAll(orderList);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            // For example, an empty result hides the recycler view and shows the no-data view, and
            // a list of 2 does the reverse.
            binding.recyclerView.setVisibility(orders.size() == 0 ? View.GONE : View.VISIBLE);
            binding.noDataView.setVisibility(orders.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initView() {


        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        binding.recyclerView.setAdapter(new BaseListAdapter<InOrderInfoListBean>(InpatientOrdersActivity.this, orders, R.layout.item_inpatient_orders_one) {


            @Override
            public void bindItem(CommonViewHolder holder, InOrderInfoListBean one, int position) {

                // The group header shows the repeat indicator, and the group's own details go into
                // the nested list below.
                holder.setText2(R.id.tv_type, one.getRepeatIndicator());
                RecyclerView recyclerView2 = (RecyclerView) holder.findView(R.id.rv_list_two);
                // The divider is hidden under the last group: with 3 groups, position 2 gets
                // INVISIBLE and positions 0 and 1 stay VISIBLE.
                holder.findView(R.id.view_line_one).setVisibility(position == orders.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                // A new inner adapter over this group's detail list is built on every bind and set
                // on the nested view. A recycled holder therefore never keeps the previous group's
                // rows.
                BaseListAdapter adapter = new BaseListAdapter<InOrderInfoListBean.DataBean>(holder.getRootView().getContext(), one.getOrderDetList(), R.layout.item_inpatient_orders_two) {


                    @Override
                    public void bindItem(CommonViewHolder holder, InOrderInfoListBean.DataBean two, int position) {
                        holder.setText2(R.id.tv_name, two.getContent());
                        holder.setText2(R.id.tv_frequency, two.getFrequency());
                        holder.setText2(R.id.tv_dose, two.getDosage());
                        holder.setText2(R.id.tv_channel, two.getAdministration());
                        holder.setText2(R.id.tv_open_doctor, two.getDoctorName());
                        holder.setText2(R.id.tv_open_time, two.getStartDateTime());
                        holder.setText2(R.id.tv_close_time, two.getEndDateTime());
                        holder.setText2(R.id.tv_status, two.getOrderStatusCode());
                        holder.setText2(R.id.tv_is_urgent, two.getIsUrgent());
                        // Hides the divider under the final detail row of the group.
                        if (position == one.getOrderDetList().size() - 1) {
                            holder.findView(R.id.view_line_two).setVisibility(View.INVISIBLE);
                        }
                    }
                };
                recyclerView2.setAdapter(adapter);
            }

        });


    }


    @Override
    public void onClick(View v) {
        // Taps that come too fast after the previous one are dropped.
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.btn_back) {
            finish();
        }
    }
}
