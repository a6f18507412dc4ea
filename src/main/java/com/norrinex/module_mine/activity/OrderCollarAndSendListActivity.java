/*
 * Shows the user's appointment-registration orders as a paged list, filtered by a row of tabs, and
 * lets an unpaid order be paid or cancelled. initView builds both adapters over lists supplied by
 * the OrderViewModel, and initData observes its LiveData results to redraw, reload or react to
 * payment. Paying runs through PayUtils; a WechatPayResultEvent with code 0 then opens a countdown
 * popup that repeatedly asks the viewModel for the order's status. That polling loop is shared
 * between showPayDialog and the status observer through the refreshing flag, orderId and payPopup.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.ImageLoader;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import app.util.PayUtils;
import app.util.CommonUtils;
import app.util.ToastUtil;
import app.dialog.SelectDialog;
import app.dialog.ConfirmPayPopup;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.binding2.OrderCollarAndSendListBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.OrderAppointListBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.SelectBean;
import com.google.gson.Gson;

import io.reactivex.Flowable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类的介绍:预约列表
 */
@Route(path = "/mine/OrderCollarAndSendListActivity")
public class OrderCollarAndSendListActivity extends BaseMvvmActivity<OrderCollarAndSendListBinding, OrderViewModel> {

    /**
     * Created anew by each showPayDialog call; the status observer dismisses it on success, so it
     * must already exist when a true status arrives.
     */
    public ConfirmPayPopup payPopup;
    /**
     * Order being paid, set just before PayUtils.pay in both payment paths and read by every
     * updateStatus call, so it must be assigned before the payment-result event triggers
     * showPayDialog.
     */
    public String orderId;

    @Override
    public void initData() {
        // Runs after each page load: stops both the pull-to-refresh and load-more indicators,
        // redraws the list, and shows the no-data view only when the loaded list is empty.
        viewModel.getOrderListResult().observe(this, aBoolean -> {
            binding.refresh.setRefreshing(false);
            binding.refresh.setLoadMore(false);
            binding.rvList.getAdapter().notifyDataSetChanged();
            binding.viewNoData.setVisibility(viewModel.getAppointListData().size() > 0 ? View.GONE : View.VISIBLE);
        });
        // Result of bindUser, which the cancel dialog calls with the chosen reason; a false result
        // is ignored.
        viewModel.getBindResult().observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtil.showCustomToast("已取消订单");
                // Reloads page 1 after the order is cancelled, as onResume does.
                reload();
            }
        });
        // Payment parameters returned after payOrder; the order id is stored first so the later
        // status polling checks this order.
        viewModel.getPayResult().observe(this, data -> {
            if (data.getBody().isEmpty()) {
                orderId = data.getOrderId();
                PayUtils.pay(data);
            }
        });
        // Drives the polling loop: success closes the popup and reloads, while a failed check
        // queries again only while the refreshing flag is still set, that is, until the countdown
        // ends.
        viewModel.getStatusResult().observe(this, aBoolean -> {
            if (aBoolean) {
                payPopup.dismiss();
                ToastUtil.showCustomToast("已完成支付");
                reload();
            } else {
                if (viewModel.isRefreshing()) {
                    viewModel.updateStatus(orderId, 3);
                }
            }
        });
        // Any evaluation result, true or false, reloads page 1.
        viewModel.getEvaluateResult().observe(this, aBoolean -> {
            reload();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collar_and_send_list;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    // Shows a countdown popup while the payment status of the order is being checked
    public final void showPayDialog() {
        // Marks the polling loop as active; the status observer keeps re-querying only while this
        // stays true.
        viewModel.setRefreshing(true);
        payPopup = new ConfirmPayPopup(this, null);
        // When the countdown finishes, polling stops, one last status check is made and the
        // popup's button becomes visible.
        payPopup.startCountDown(9000, () -> {
            viewModel.setRefreshing(false);
            viewModel.updateStatus(orderId, 3);
            payPopup.setButtonVisible(true);
        });
        payPopup.showAtLocation(binding.refresh, Gravity.CENTER, 0, 0);
        // First status query, fired immediately rather than waiting for the countdown.
        viewModel.updateStatus(orderId, 3);
    }

    @Override
    public String getTitleString() {
        return "预约挂号订单";
    }

    @Override
    public void initView() {
        // ImmersionBar gives the status bar dark text and keeps the toolbar from sitting under it.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        RecyclerView tapRecycler = binding.rvTap;
        // Tab strip over the viewModel's visit options; the selected tab is bold and shows its
        // underline, the others hide it as INVISIBLE so the row height stays fixed.
        BaseListAdapter<SelectBean> tapAdapter = new BaseListAdapter<SelectBean>(this, viewModel.getVisitOptions(),
                R.layout.item_tap_refund) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean item, int position) {
                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                View viewLine = holder.findView(R.id.view_line);
                tvName.setText(item.getContent());
                tvName.setSelected(item.isSelect());
                tvName.getPaint().setFakeBoldText(item.isSelect());
                viewLine.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        tapAdapter.setOnItemClickListener((item, position) -> {
            // Flowable.fromIterable with no scheduler runs synchronously, so every option is
            // unselected before the tapped one is marked.
            Flowable.fromIterable(viewModel.getVisitOptions()).subscribe(bean -> bean.setSelect(false)).dispose();
            item.setSelect(true);
            binding.rvTap.getAdapter().notifyDataSetChanged();
            // Switching tab changes the order type and restarts at page 1.
            viewModel.setOrderType(item.getCode());
            viewModel.setPageIndex(1);
            viewModel.loadAppointList(true);
        });
        tapRecycler.setAdapter(tapAdapter);

        RecyclerView listRecycler = binding.rvList;
        // Order rows; the adapter is given the viewModel's appointment list, which the list
        // observer redraws after each load.
        BaseListAdapter<OrderAppointListBean> listAdapter = new BaseListAdapter<OrderAppointListBean>(this, viewModel.getAppointListData(),
                R.layout.item_order_collar_send_view) {
            @Override
            public void bindItem(CommonViewHolder holder, OrderAppointListBean item, int position) {
                ImageLoader.loadAvatar((ImageView) holder.findView(R.id.iv_avatar), item.getAppointDoctorImage());
                holder.setText2(R.id.tv_name_dept, item.getAppointDoctorName() + " " + item.getAppointDeptName());
                TextView status = (TextView) holder.findView(R.id.tv_status);
                holder.setText2(R.id.tv_appointment_time, item.getAppointDate() + " " + item.getWeek() + item.getTimeStr() + " " + item.getAppointTime());
                holder.setText2(R.id.tv_time, item.getOrderTime());
                holder.setText2(R.id.tv_patient, item.getRealName());
                holder.setText2(R.id.tv_cost, "¥" + item.getOrderAmount());
                TextView cancel = (TextView) holder.findView(R.id.tv_cancel);
                TextView pay = (TextView) holder.findView(R.id.tv_pay);
                // Maps showStatus to a label and colour; only status 1 shows the pay and cancel
                // buttons, and every other branch hides both so recycled rows don't keep them.
                switch (item.getShowStatus()) {
                    case 1:
                        status.setText("待支付");
                        status.setTextColor(Color.parseColor("#FF3A3A"));
                        pay.setVisibility(View.VISIBLE);
                        cancel.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        status.setText("待就诊");
                        status.setTextColor(Color.parseColor("#FF3A3A"));
                        pay.setVisibility(View.GONE);
                        cancel.setVisibility(View.GONE);
                        break;
                    case 5:
                        status.setText("已取消");
                        status.setTextColor(Color.parseColor("#B7BBC7"));
                        pay.setVisibility(View.GONE);
                        cancel.setVisibility(View.GONE);
                        break;
                    case 7:
                        status.setText("待退费");
                        status.setTextColor(Color.parseColor("#FF7D00"));
                        pay.setVisibility(View.GONE);
                        cancel.setVisibility(View.GONE);
                        break;
                    case 10:
                        status.setText("退费失败");
                        status.setTextColor(Color.parseColor("#FF3A3A"));
                        pay.setVisibility(View.GONE);
                        cancel.setVisibility(View.GONE);
                        break;
                    case 11:
                    // 11 and 14 share the hidden buttons and differ only in text and colour, e.g.
                    // 11 gives the grey refund-success label, 14 the dark paying label.
                    case 14:
                        status.setText(item.getShowStatus() == 11 ? "退款成功" : "支付中");
                        status.setTextColor(Color.parseColor(item.getShowStatus() == 11 ? "#B7BBC7" : "#444B5D"));
                        pay.setVisibility(View.GONE);
                        cancel.setVisibility(View.GONE);
                        break;
                    case 12:
                        status.setText("已完成");
                        status.setTextColor(Color.parseColor("#B7BBC7"));
                        pay.setVisibility(View.GONE);
                        cancel.setVisibility(View.GONE);
                        break;
                    // Any code not listed shows an unknown label with both buttons hidden.
                    default:
                        status.setText("未知");
                        status.setTextColor(Color.parseColor("#FF3A3A"));
                        pay.setVisibility(View.GONE);
                        cancel.setVisibility(View.GONE);
                        break;
                }
                pay.setOnClickListener(v -> {
                    // ClickGuard drops rapid repeat taps so only one dialog opens.
                    if (ClickGuard.isFastClick()) return;
                    SelectDialog payDialog = new SelectDialog(CommonUtils.getPayMethods());
                    payDialog.setTitle("支付方式");
                    payDialog.setConfirmText("确定");
                    payDialog.setConfirmListener((bean, index) -> {
                        // Without stored pre-pay parameters the server is asked to create a
                        // payment; otherwise the stored JSON is parsed into a PayResultBean and
                        // paid directly.
                        if (item.getPrePayParam().isEmpty()) {
                            viewModel.payOrder(2, item.getOrderId(), item.getOrderAmount());
                        } else {
                            PayResultBean payResultBean = new Gson().fromJson(item.getPrePayParam(), PayResultBean.class);
                            // Needed because this path skips the payResult observer, which is the
                            // other place orderId is set.
                            OrderCollarAndSendListActivity.this.orderId = item.getOrderId();
                            PayUtils.pay(payResultBean);
                        }
                    });
                    payDialog.show(OrderCollarAndSendListActivity.this.getSupportFragmentManager(), "");
                });
                cancel.setOnClickListener(v -> {
                    if (ClickGuard.isFastClick()) return;
                    SelectDialog cancelDialog = new SelectDialog(CommonUtils.getOrderReasons());
                    cancelDialog.setTitle("取消原因");
                    cancelDialog.setConfirmText("确定");
                    // The chosen reason's text and the order id go to bindUser; its outcome
                    // arrives through getBindResult.
                    cancelDialog.setConfirmListener((bean, index) -> viewModel.bindUser(bean.getContent(), item.getOrderId()));
                    cancelDialog.show(OrderCollarAndSendListActivity.this.getSupportFragmentManager(), "");
                });
            }
        };
        // Tapping a row opens the details screen, passing only the order id.
        listAdapter.setOnItemClickListener((item, position) ->
                ARouter.getInstance().build("/mine/OrderCollarAndSendDetailsActivity")
                .withString("orderId", item.getOrderId()).navigation());
        listRecycler.setAdapter(listAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent event) {
        // Code 0 starts the status polling popup; any other code just shows the event's message.
        if (event.getCode() == 0) {
            showPayDialog();
        } else {
            ToastUtil.showCustomToast(event.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings back page 1 whenever the screen returns, for example
        // after the details screen.
        reload();
    }

    /**
     * Resets to page 1 before loading so a refresh doesn't continue from a later page.
     */
    private void reload() {
        viewModel.setPageIndex(1);
        viewModel.loadAppointList(true);
    }

    @Override
    public void afterInitView() {
        binding.setPresenter(new EmptyPlaceholder());
        // Pull-to-refresh starts again from page 1.
        binding.refresh.setOnRefreshListener(() -> {
            viewModel.setPageIndex(1);
            viewModel.loadAppointList(true);
        });
        binding.refresh.setOnLoadMoreListener(() -> {
            // Load-more asks for the next page, e.g. from page 2 to 3, without resetting the
            // list's page counter first.
            viewModel.setPageIndex(viewModel.getPageIndex() + 1);
            viewModel.loadAppointList(true);
        });
    }

    /**
     * Has no members; an instance is bound as the layout's presenter variable in afterInitView.
     */
    public class EmptyPlaceholder {
    }
}
