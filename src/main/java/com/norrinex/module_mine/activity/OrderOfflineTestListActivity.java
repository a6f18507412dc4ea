/*
 * Shows the user's offline test orders, filtered by a row of test-type tabs. initView builds two
 * RecyclerView adapters: one for the tabs, backed by viewModel.getTestOptions(), and one for the
 * orders, backed by the shared orderList field. Tapping a tab marks only that option as selected,
 * stores its code in selectedCode and asks the view model for the first page. onResume and
 * pull-to-refresh send the same request. initData observes the view model's order LiveData, copies
 * each result into orderList and switches between the list and the empty view. Tapping an order
 * opens the bill screen if the order awaits payment, and the detail screen otherwise.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.binding2.OfflineTestListBaseBinding;
import mine.viewmodel.MineViewModelFactory;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.InternetInterrogationOrderBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/OrderOfflineTestListActivity")
public class OrderOfflineTestListActivity extends BaseMvvmActivity<OfflineTestListBaseBinding, OrderViewModel> {

    public List<InternetInterrogationOrderBean> orderList = new ArrayList<>();//订单集合
    /**
     * Stays null until a tab is tapped, so loads from onResume or pull-to-refresh before that pass
     * null as the code.
     */
    public String selectedCode;

    @Override
    public void initData() {
        // The activity is the lifecycle owner, so results arrive only while it is active. Each
        // result replaces the list's contents rather than adding to them, which matches requesting
        // only the first page.
        viewModel.getInterrogationOrders().observe(this, new Observer<List<InternetInterrogationOrderBean>>() {
            @Override
            public void onChanged(List<InternetInterrogationOrderBean> beans) {
                // Stops the pull-to-refresh spinner whichever path started the load.
                binding.refreshLayout.setRefreshing(false);
                // The order adapter was given this list object in initView, so the list is
                // refilled in place rather than replaced with a new one.
                orderList.clear();
                orderList.addAll(beans);
                binding.listView.getAdapter().notifyDataSetChanged();
                // For example, an empty result hides the list and shows noDataView, and three
                // orders do the reverse.
                binding.listView.setVisibility(orderList.size() == 0 ? View.GONE : View.VISIBLE);
                binding.noDataView.setVisibility(orderList.size() != 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public int getVariableId() {
        // Binding variable through which the layout reaches the view model.
        return BR.viewModel;
    }

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Supplies the factory that BaseMvvmActivity uses to create OrderViewModel.
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // Turns on dark status-bar icons and fits the toolbar below the status bar.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        RecyclerView recyclerView = binding.tapView;
        // Selection state lives on each SelectBean, so bindItem reads isSelect to set the selected
        // state, the bold text and the underline of each tab.
        BaseListAdapter tapAdapter = new BaseListAdapter<SelectBean>(this, viewModel.getTestOptions(), R.layout.item_tap_refund) {
            @Override
            public void bindItem(CommonViewHolder baseHolder, SelectBean item, int pos) {
                TextView tvName = (TextView) baseHolder.findView(R.id.tv_name);
                View viewLine = baseHolder.findView(R.id.view_line);
                tvName.setText(item.getContent());
                tvName.setSelected(item.isSelect());
                tvName.getPaint().setFakeBoldText(item.isSelect());
                viewLine.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        tapAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<SelectBean>) (item, position) -> {
            // The subscription runs over every option at once and then ends, so all flags are
            // cleared before the tapped one is set. Exactly one tab stays selected.
            Observable.fromIterable(viewModel.getTestOptions()).subscribe(it -> it.setSelect(false)).dispose();
            item.setSelect(true);
            // Redraws the whole tab row, because both the old and the new selected tab change.
            binding.tapView.getAdapter().notifyDataSetChanged();
            selectedCode = item.getCode();
            // Reloads the first page for the newly selected code, as onResume does.
            viewModel.loadInterrogationPage(true, 8, selectedCode);
        });
        recyclerView.setAdapter(tapAdapter);
        recyclerView = binding.listView;
        // Rows come from orderList, which initData refills.
        BaseListAdapter orderAdapter = new BaseListAdapter<InternetInterrogationOrderBean>(this, orderList, R.layout.item_order_check_view) {
            @Override
            public void bindItem(CommonViewHolder baseHolder, InternetInterrogationOrderBean item, int pos) {
                ImageLoader.loadAvatar((ImageView) baseHolder.findView(R.id.iv_avatar), item.getDoctorImage());
                baseHolder.setText2(R.id.tv_name_dept, item.getDoctorName() + "  " + item.getDeptName());
                TextView tvStatus = (TextView) baseHolder.findView(R.id.tv_status);
                baseHolder.setText2(R.id.tv_patient, item.getRealName());
                baseHolder.setText2(R.id.tv_diagnosis, item.getDiagnoseName());
                baseHolder.setText2(R.id.tv_time, item.getOrderTimeStr());
                baseHolder.setText2(R.id.tv_cost, "¥" + item.getOrderAmount());
                TextView tvPay = (TextView) baseHolder.findView(R.id.tv_pay);
                // Only status "1" (awaiting payment) shows the pay button. Any code not listed
                // falls to the default and shows "未知" in red.
                switch (item.getShowStatus()) {
                    case "1":
                        tvStatus.setText("待支付");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        tvStatus.setText("待检验");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "5":
                        tvStatus.setText("已取消");
                        tvStatus.setTextColor(Color.parseColor("#B7BBC7"));
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "12":
                        tvStatus.setText("已完成");
                        tvStatus.setTextColor(Color.parseColor("#B7BBC7"));
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "14":
                        tvStatus.setText("支付中");
                        tvStatus.setTextColor(Color.parseColor("#444B5D"));
                        tvPay.setVisibility(View.GONE);
                        break;
                    default:
                        tvStatus.setText("未知");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.GONE);
                }
                // The listener is set again on every bind, so a reused row always pays for the
                // order it currently shows.
                tvPay.setOnClickListener(v -> {
                    // ClickGuard drops rapid repeated taps, so the bill screen is not opened
                    // twice.
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    // The HIS order id becomes the bill screen's clinicNo. Without it, a toast is
                    // shown and nothing opens.
                    if (TextUtils.isEmpty(item.getHisOrderId())) {
                        ToastUtil.showCustomToast("参数错误，请稍后重新");
                        return;
                    }
                    // Builds the patient summary for the bill screen, for example name "N", age 30
                    // and card "C" give "N 30岁/<gender text> C".
                    StringBuffer sb = new StringBuffer();
                    sb.append(item.getRealName()).append(" ").
                            append(item.getAge()).append("岁/").
                            append(TextFormatter.genderText(item.getGender())).append(" ").
                            append(item.getCardNumber());

                    // Type 3 together with these extras matches the row-click path below, so both
                    // ways of paying open the bill screen the same way.
                    ARouter.getInstance().build("/mine/BillActivity")
                            .withString("clinicNo", item.getHisOrderId())
                            .withString("orderId", item.getOrderId())
                            .withInt("type", 3)
                            .withString("id", item.getPatientId())
                            .withString("content", sb.toString())
                            .navigation();
                });
            }
        };
        // The row tap repeats the pay button's checks, but it has no fast-click guard. Orders that
        // do not await payment open the detail screen with only their orderId.
        orderAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<InternetInterrogationOrderBean>) (item, position) -> {
            if ("1".equals(item.getShowStatus())) {
                if (TextUtils.isEmpty(item.getHisOrderId())) {
                    ToastUtil.showCustomToast("参数错误，请稍后重新");
                    return;
                }
                StringBuffer sb = new StringBuffer();
                sb.append(item.getRealName()).append(" ").
                        append(item.getAge()).append("岁/").
                        append(TextFormatter.genderText(item.getGender())).append(" ").
                        append(item.getCardNumber());
                ARouter.getInstance().build("/mine/BillActivity")
                        .withString("clinicNo", item.getHisOrderId())
                        .withString("orderId", item.getOrderId())
                        .withString("id", item.getPatientId())
                        .withInt("type", 3)
                        .withString("content", sb.toString())
                        .navigation();
            } else {
                ARouter.getInstance().build("/mine/OrderOfflineTestDetailsActivity")
                        .withString("orderId", item.getOrderId())
                        .navigation();
            }
        });
        recyclerView.setAdapter(orderAdapter);
    }

    // Reloads the first page for the selected test type each time the screen is shown or refreshed
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadInterrogationPage(true, 8, selectedCode);
    }

    @Override
    public void afterInitView() {
        // EventHandler has no members, so the layout binding receives an empty handler object.
        binding.setEventHandler(new EventHandler());
        // Only the first page is ever requested. Pull-to-refresh reloads it as onResume does.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadInterrogationPage(true, 8, selectedCode));
    }

    @Override
    public int getLayoutId() {
        // Layout that holds toolbar, tapView, refreshLayout, listView and noDataView used above.
        return R.layout.activity_offline_test_list;
    }

    public class EventHandler {
    }

    @Override
    public String getTitleString() {
        return "线下检验订单";
    }
}
