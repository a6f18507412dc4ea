/*
 * Shows the outpatient payment order screen: a row of selectable tabs built from the view model's
 * pay options, above a list of order ids. Each order row builds all its text from the id string,
 * and by id "1" or "2" shows an unpaid or a completed status; the pay button opens a
 * payment-method picker. orderIds is shared between the order adapter and reload(), which both
 * onResume and pull-to-refresh call to refill it and redraw. Tapping a row opens the detail screen
 * for that id.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.ToastUtil;
import app.dialog.SelectDialog;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.binding2.PaymentListBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊缴费订单页
 */
@Route(path = "/mine/OrderOutpatientPaymentListActivity")
public class OrderOutpatientPaymentListActivity extends BaseMvvmActivity<PaymentListBinding, OrderViewModel> {

    /**
     * Passed to the order adapter in initView and refilled in place by reload(), which then
     * notifies that adapter.
     */
    public List<String> orderIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_outpatient_payment_list;
    }

    @Override
    public int getVariableId() {
        return BR.payment;
    }

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // Dark status-bar text, with the toolbar offset so it sits below the status bar.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        RecyclerView tapView = binding.tapView;
        // The selected tab is bold, marked selected and shows its underline; the others use
        // INVISIBLE rather than GONE, so the underline keeps its space and the tab height does not
        // shift.
        BaseListAdapter<SelectBean> tapAdapter = new BaseListAdapter<SelectBean>(this, viewModel.getPayOptions(), R.layout.item_tap) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean bean, int position1) {
                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                View view_line = holder.findView(R.id.view_line);
                tvName.setText(bean.getContent());
                tvName.setSelected(bean.isSelect());
                tvName.getPaint().setFakeBoldText(bean.isSelect());
                view_line.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        tapAdapter.setOnItemClickListener((SelectBean bean, int position) -> {
            // Clears every option's flag before setting the tapped one, so exactly one tab ends up
            // selected; with no scheduler the Flowable walks the list synchronously, so the flags
            // are cleared before bean.setSelect runs.
            Flowable.fromIterable(viewModel.getPayOptions()).subscribe((it)->{
                it.setSelect(false);
            }).dispose();
            bean.setSelect(true);
            // Redraws all tabs, since both the old and the new selection change.
            binding.tapView.getAdapter().notifyDataSetChanged();
        });
        tapView.setAdapter(tapAdapter);

        RecyclerView recyclerView = binding.listView;
        BaseListAdapter<String> mAdapter = new BaseListAdapter<String>(this, orderIds, R.layout.item_order_outpatient_view) {
            @Override
            public void bindItem(CommonViewHolder holder, String item, int position) {
                ImageView iv_avatar = (ImageView) holder.findView(R.id.iv_avatar);
                // Each text is composed from the id itself, e.g. id "2" gives patient "患者2" and
                // cost "¥2".
                holder.setText2(R.id.tv_name_dept, "医生" + item + "  科室" + item);
                TextView tvStatusView = (TextView) holder.findView(R.id.tv_status);
                holder.setText2(R.id.tv_patient, "患者" + item);
                holder.setText2(R.id.tv_visiting_time, "时间" + item);
                holder.setText2(R.id.tv_time, "2021-03-0" + item + " " + "14:52");
                holder.setText2(R.id.tv_cost, "¥" + item);
                TextView tvPay = (TextView) holder.findView(R.id.tv_pay);
                // Only ids "1" (待支付, red, pay button shown) and "2" (已完成, grey, pay button hidden)
                // set the status; any other id leaves the status text and pay button as that view
                // had them before.
                switch (item) {
                    case "1"://1:待支付
                        tvStatusView.setText("待支付");
                        tvStatusView.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.VISIBLE);
                        break;
                    case "2"://2:已完成
                        tvStatusView.setText("已完成");
                        tvStatusView.setTextColor(Color.parseColor("#B7BBC7"));
                        tvPay.setVisibility(View.GONE);
                        break;
                }
                tvPay.setOnClickListener(view -> {
                    if (ClickGuard.isFastClick()) return;

                    // Lists the methods from CommonUtils.getPayMethods(); confirming only shows
                    // the chosen method's content as a toast.
                    SelectDialog dialog = new SelectDialog(CommonUtils.getPayMethods());
                    dialog.setTitle("支付方式");
                    dialog.setConfirmText("确定");
                    dialog.setConfirmListener((selectItem, position1) -> {
                        ToastUtil.showCustomToast(selectItem.getContent());
                    });
                    dialog.show(getSupportFragmentManager(), "");
                });
            }
        };
        // Opens the detail screen by route path and passes the row's id as the "orderId" extra.
        mAdapter.setOnItemClickListener((String model, int position) -> {
            if (ClickGuard.isFastClick()) return;

            ARouter.getInstance()
                    .build("/mine/OrderOutpatientPaymentDetailsActivity")
                    .withString("orderId", model)
                    .navigation();
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the list on every resume, so it is redrawn when the user returns from the detail
        // screen.
        reload();
    }

    private void reload() {
        // Clearing first means repeated calls leave exactly the two ids instead of appending
        // duplicates.
        orderIds.clear();
        orderIds.add("1");
        orderIds.add("2");

        binding.listView.getAdapter().notifyDataSetChanged();

        // Ends both loading indicators, so a pull-to-refresh that started this call stops
        // spinning.
        binding.refreshLayout.setLoadMore(false);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void afterInitView() {
        // The empty ClickHandler is set as the layout's payment variable, the same variable named
        // by getVariableId.
        binding.setPayment(new ClickHandler());

        // Load-more is off. Pull-to-refresh reloads as onResume does.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(() -> {
            reload();
        });
    }

    public class ClickHandler {
    }

    @Override
    public String getTitleString() {
        return "门诊缴费订单";
    }

}
