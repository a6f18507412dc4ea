/*
 * Lists the user's appointment orders, filtered by status tabs and paged through pull-to-refresh
 * and load-more. The tabs come from the view model's status list. Selecting a tab stores its
 * status code, resets the page index to 1 and reloads. Every load ends in the finish event
 * observed in initData, which stops both refresh indicators, redraws the shared order list and
 * shows the empty view when there are no orders. Tapping an order opens the appointment result
 * screen with its order id.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.TypefaceCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.mine.adapter.AppointmentHistoryAdapter;
import app.binding2.TabRefreshListBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.AppointmentHistoryViewModel;
import com.norrinex.net.entity.OrderAppointListBean;
import com.google.android.material.tabs.TabLayout;

@Route(path = "/mine/AppointmentHistoryActivity",name = "预约历史")
public class AppointmentHistoryActivity extends BaseMvvmActivity<TabRefreshListBinding, AppointmentHistoryViewModel> implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener {

    /**
     * Built in initView over the view model's order list, so notifyDataSetChanged shows whatever
     * the view model last loaded.
     */
    public AppointmentHistoryAdapter adapter;

    @Override
    public String getTitleString() {
        return "预约历史";
    }

    @Override
    public int getVariableId() {
        return BR._all;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_history;
    }

    @Override
    public Class<AppointmentHistoryViewModel> getViewModelClass() {
        return AppointmentHistoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        // Fires after each load, whether from refresh, load-more, resume or a tab switch; the
        // event value is ignored.
        viewModel.getFinishEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setLoadMore(false);
                adapter.notifyDataSetChanged();
                // The empty view appears only when the order list has zero items.
                binding.emptyView.setVisibility(viewModel.getOrderList().size() > 0 ? View.GONE : View.VISIBLE);

            }
        });
    }

    /**
     * One tab is created per status, in list order, so a tab's position is also its index into the
     * status list in onTabSelected.
     */
    public final void initTabs() {
        for (int i = 0; i < viewModel.getStatusList().size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();

            tab.setCustomView(R.layout.item_tab_appointment_history);

            // The first tab is styled and its status set by hand because the selection listener is
            // not attached yet. TabLayout's automatic selection of the first added tab therefore
            // fires no onTabSelected.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);

                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_name);
                tvTitle.setTextColor(getResources().getColor(R.color.color_010916));
                tvTitle.setTypeface(TypefaceCompat.create(AppointmentHistoryActivity.this, null, Typeface.BOLD));
                viewModel.setOrderStatus(viewModel.getStatusList().get(0).getCode());

            }

            TextView tvName = tab.getCustomView().findViewById(R.id.tv_name);
            tvName.setText(viewModel.getStatusList().get(i).getContent());

            binding.tabLayout.addTab(tab);
        }
        // Attached only after all tabs exist, so building the tabs triggers no load.
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // create with Activity
        ImmersionBar helper = ImmersionBar.with(this);
        // 设置浅色模式
        helper.statusBarDarkFont(true);
        //指定标题栏
        helper.titleBar(R.id.toolbar);
        helper.init();

        // Tabs come first so that the first status code is already set when onResume issues the
        // first load.
        initTabs();

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext2(), RecyclerView.VERTICAL, false));
        adapter = new AppointmentHistoryAdapter(getContext2(), viewModel.getOrderList());
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.setClickListener(this);

        adapter.setListener(new BaseBindingAdapter.OnItemClickListener<OrderAppointListBean>() {
            @Override
            public void onItemClick(OrderAppointListBean bean, int position) {
                ARouter.getInstance().build("/consultation/AppointmentResultActivity").withString("orderId", bean.getOrderId()).navigation();
            }

        });

        binding.refreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh restarts paging at page 1.
            viewModel.setPageIndex(1);
            viewModel.loadOrders(true);
        });

        binding.refreshLayout.setOnLoadMoreListener(() -> {
            // Load-more moves to the next page, for example from 2 to 3, then loads it.
            viewModel.setPageIndex(viewModel.getPageIndex() + 1);
            viewModel.loadOrders(true);
        });
    }

    @Override
    public void onClick(View v) {
        // Only debounces taps; no view id is handled after the guard.
        if (ClickGuard.isFastClick()) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, including the first, with the current status and page index,
        // which is not reset here.
        viewModel.loadOrders(true);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.VISIBLE);

        TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_name);
        tvTitle.setTextColor(getResources().getColor(R.color.color_010916));
        tvTitle.setTypeface(TypefaceCompat.create(AppointmentHistoryActivity.this, null, Typeface.BOLD));

        // For example, selecting the third tab uses the code from getStatusList().get(2), and
        // paging restarts at 1.
        viewModel.setOrderStatus(viewModel.getStatusList().get(tab.getPosition()).getCode());
        viewModel.setPageIndex(1);
        viewModel.loadOrders(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // INVISIBLE rather than GONE keeps the underline's layout space, so the tab does not
        // change size when deselected.
        tab.getCustomView().findViewById(R.id.view_line).setVisibility(View.INVISIBLE);

        TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_name);
        tvTitle.setTextColor(getResources().getColor(R.color.color_7F8595));
        tvTitle.setTypeface(TypefaceCompat.create(AppointmentHistoryActivity.this, null, Typeface.NORMAL));
    }

    /**
     * Tapping the current tab again does nothing, so it triggers no reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
