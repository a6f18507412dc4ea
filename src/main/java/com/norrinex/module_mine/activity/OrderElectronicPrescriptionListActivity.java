/*
 * Lists the user's electronic prescription orders in a paged, refreshable list that is filtered by
 * a row of status tabs. The tabs come from the view model's goods options. Clicking one marks it
 * as the only selected tab, stores its code in statusCode and reloads page 1. Every load goes
 * through viewModel.loadInterrogationPage with the current statusCode. The observer in initData
 * replaces the list when the page index is 1 and appends otherwise. Row buttons lead to payment
 * through openBill or to confirming receipt through a shared dialog, and a successful confirm
 * reloads page 1.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import com.app.common.dialog.ConfirmDialog;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import app.util.ClickGuard;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.binding2.ElectronicPrescriptionListBaseBinding;
import mine.viewmodel.MineViewModelFactory;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.InternetInterrogationOrderBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, which is how other screens open it; the generic types
 * fix the binding fields and the OrderViewModel used below.
 */
@Route(path = "/mine/OrderElectronicPrescriptionListActivity")
public class OrderElectronicPrescriptionListActivity extends BaseMvvmActivity<ElectronicPrescriptionListBaseBinding, OrderViewModel> {
    /**
     * Order id of the row whose confirm-receipt button was clicked last; the dialog's onConfirm
     * reads it, so it must be set before the dialog is shown.
     */
    public String orderId;
    /**
     * Code of the selected status tab, passed to every page load; it stays null until a tab is
     * clicked, so the first load from onResume sends null.
     */
    public String statusCode;
    /**
     * Backing list for the order adapter; it changes only in the interrogation-orders observer,
     * which then calls notifyDataSetChanged.
     */
    public List<InternetInterrogationOrderBean> orders = new ArrayList<>();
    /**
     * Created lazily on the first confirm-receipt click and reused for later clicks.
     */
    public ConfirmDialog confirmDialog;

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronic_prescription_list;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // Dark status bar icons; the toolbar view is registered as the title bar so it sits below
        // the status bar.
        final ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        RecyclerView rv = binding.tapView;
        // The tab adapter works directly on the view model's option list, so selection flags set
        // on those objects show on the next rebind.
        BaseListAdapter<SelectBean> tapAdapter = (new BaseListAdapter<SelectBean>(this, viewModel.getGoodsOptions(), R.layout.item_tap) {

            @Override
            public void bindItem(CommonViewHolder holder, SelectBean data, int position) {
                TextView tapView = holder.findView(R.id.tv_name);
                View view = holder.findView(R.id.view_line);
                tapView.setText(data.getContent());
                // Selection drives the text selector, the bold text and the underline; unselected
                // tabs use INVISIBLE rather than GONE, so the underline keeps its space.
                tapView.setSelected(data.isSelect());
                tapView.getPaint().setFakeBoldText(data.isSelect());
                view.setVisibility(data.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        });
        tapAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<SelectBean>() {
            @Override
            public void onItemClick(SelectBean data, int position) {
                // Flowable.fromIterable without a scheduler emits synchronously, so every option
                // is deselected before the clicked one is selected; dispose runs after the
                // emission has already finished.
                Flowable.fromIterable(viewModel.getGoodsOptions()).subscribe(e->e.setSelect(false)).dispose();
                data.setSelect(true);
                binding.tapView.getAdapter().notifyDataSetChanged();
                statusCode = data.getCode();
                // Resetting to page 1 first makes the observer replace the list instead of
                // appending to the previous tab's results.
                viewModel.setPageIndex(1);
                viewModel.loadInterrogationPage(true, 4, statusCode);
            }
        });
        rv.setAdapter(tapAdapter);
        // The same rv variable is reused for the order list.
        rv = binding.listView;
        BaseListAdapter<InternetInterrogationOrderBean> adapter = (new BaseListAdapter<InternetInterrogationOrderBean>(this, orders, R.layout.item_order_presciption_view) {
            @Override
            public void bindItem(CommonViewHolder holder, final InternetInterrogationOrderBean bean, int position) {
                ImageLoader.loadAvatar((ImageView) holder.findView(R.id.iv_avatar),bean.getDoctorImage());
                holder.setText2(R.id.tv_name_dept, bean.getDoctorName()+"  "+bean.getDeptName());
                TextView tvStatus = holder.findView(R.id.tv_status);
                holder.setText2(R.id.tv_patient, bean.getRealName());
                holder.setText2(R.id.tv_diagnosis, bean.getDiagnoseName());
                holder.setText2(R.id.tv_time, bean.getOrderTimeStr());
                holder.setText2(R.id.tv_cost, "¥"+bean.getOrderAmount());
                TextView tvPay = holder.findView(R.id.tv_pay);
                TextView tvConfirmReceipt = holder.findView(R.id.tv_confirm_receipt);
                // Each status code sets a label and a colour; only "1" shows the pay button and
                // only "8" shows confirm receipt, and every branch sets both buttons because
                // holders are recycled.
                switch (bean.getShowStatus()) {
                    case "9" :
                        tvStatus.setText("待发货");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.GONE);
                        tvConfirmReceipt.setVisibility(View.GONE);
                        break;
                    case "1" :
                        tvStatus.setText("待支付");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.VISIBLE);
                        tvConfirmReceipt.setVisibility(View.GONE);
                        break;
                    case "5" :
                        tvStatus.setText("已取消");
                        tvStatus.setTextColor(Color.parseColor("#B7BBC7"));
                        tvPay.setVisibility(View.GONE);
                        tvConfirmReceipt.setVisibility(View.GONE);
                        break;
                    case "12" :
                        tvStatus.setText("已完成");
                        tvStatus.setTextColor(Color.parseColor("#B7BBC7"));
                        tvPay.setVisibility(View.GONE);
                        tvConfirmReceipt.setVisibility(View.GONE);
                        break;
                    case "8" :
                        tvStatus.setText("待收货");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.GONE);
                        tvConfirmReceipt.setVisibility(View.VISIBLE);
                        break;
                    case "13" :
                        tvStatus.setText("待取货");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.GONE);
                        tvConfirmReceipt.setVisibility(View.GONE);
                        break;
                    case "14" :
                        tvStatus.setText("支付中");
                        tvStatus.setTextColor(Color.parseColor("#444B5D"));
                        tvPay.setVisibility(View.GONE);
                        tvConfirmReceipt.setVisibility(View.GONE);
                        break;
                    case "11" :
                        tvStatus.setText("退费成功");
                        tvStatus.setTextColor(Color.parseColor("#B7BBC7"));
                        tvConfirmReceipt.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "10" :
                        tvStatus.setText("退费失败");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
                        tvConfirmReceipt.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "7" :
                        tvStatus.setText("待退费");
                        tvStatus.setTextColor(Color.parseColor("#FF7D00"));
                        tvConfirmReceipt.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    // Unknown codes clear the label and hide both buttons, but the colour is left
                    // as the recycled view had it.
                    default:
                        tvStatus.setText("");
                        tvPay.setVisibility(View.GONE);
                        tvConfirmReceipt.setVisibility(View.GONE);
                }
                // Listeners are reattached on every bind so they capture the current row's bean.
                tvConfirmReceipt.setOnClickListener(v -> {
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    // Stored in the field rather than captured, because the dialog and its
                    // listener are built once and read orderId only at confirm time.
                    orderId = bean.getOrderId();
                    if (confirmDialog == null) {
                        createConfirmDialog();
                    }
                    confirmDialog.show(getSupportFragmentManager(), "confirm_receipt_dialog");
                });
                tvPay.setOnClickListener(v -> {
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    openBill(bean);
                });
            }
        });
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<InternetInterrogationOrderBean>() {
            @Override
            public void onItemClick(InternetInterrogationOrderBean data, int position) {
                // Rows in status "1" go straight to payment, as the pay button does; all other
                // rows open the details screen with their order id.
                if ("1".equals(data.getShowStatus())) {
                    openBill(data);
                }else {
                    ARouter.getInstance().build("/mine/OrderElectronicPrescriptionDetailsActivity").withString("orderId", data.getOrderId()).navigation();
                }
            }
        });
        rv.setAdapter(adapter);
    }

    /**
     * Builds the confirm-receipt dialog once; cancel does nothing, confirm calls unbindUser with
     * the orderId field, and the result comes back through getUnbindResult, which is observed in
     * initData.
     */
    public final void createConfirmDialog() {
        final ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setCancelText("取消");
        builder.setConfirmText("确认");
        builder.setMessage("是否确认收货？");
        confirmDialog = builder.build();
        confirmDialog.setListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onCancel(View view) {
            }
            @Override
            public void onConfirm(View view) {
                viewModel.unbindUser(orderId);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen returns to the foreground, for example when coming
        // back from the bill or details screen, and resets the refresh layout's load-more and
        // refreshing states.
        viewModel.setPageIndex(1);
        viewModel.loadInterrogationPage(true, 4, statusCode);
        binding.refreshLayout.setLoadMore(false);
        binding.refreshLayout.setRefreshing(false);
    }

    public final void openBill(InternetInterrogationOrderBean bean) {
        // Without getHisOrderId the bill screen would get no clinicNo, so a toast is shown and
        // nothing opens.
        if (TextUtils.isEmpty(bean.getHisOrderId())){
            ToastUtil.showCustomToast("参数错误，请稍后重新");
            return;
        }
        // Patient summary passed as "content": name, then age with the 岁/ suffix, then gender text
        // and card number; for example, age 30 gives "<name> 30岁/<gender> <card>".
        final StringBuffer sb = new StringBuffer()
                .append(bean.getRealName()).append(" ")
                .append(bean.getAge()).append("岁/")
                .append(TextFormatter.genderText(bean.getGender())).append(" ")
                .append(bean.getCardNumber());
        // type is fixed at 1, id carries the patient id, and clinicNo comes from getHisOrderId,
        // separate from orderId.
        ARouter.getInstance().build("/mine/BillActivity")
                .withString("clinicNo", bean.getHisOrderId())
                .withString("orderId", bean.getOrderId())
                .withInt("type", 1)
                .withString("id", bean.getPatientId())
                .withString("content", sb.toString())
                .navigation();
    }

    @Override
    public void initData() {
        viewModel.getInterrogationOrders().observe(this, orders -> {
            binding.refreshLayout.setRefreshing(false);
            // Page index 1, which is set by tabs, refresh, resume and a successful unbind,
            // replaces the list; higher pages append to it.
            if (viewModel.getPageIndex() <= 1) {
                this.orders.clear();
            }
            this.orders.addAll(orders);
            binding.listView.getAdapter().notifyDataSetChanged();
            // Load more stays enabled while the view model's total exceeds the rows shown; for
            // example, a total of 25 with 20 rows loaded allows another load, while 25 of 25
            // disables it.
            binding.refreshLayout.setEnableLoadMore(viewModel.getTotalCount4() > this.orders.size());
            // An empty list hides the RecyclerView and shows the no-data view instead.
            binding.listView.setVisibility(this.orders.size() == 0 ? View.GONE : View.VISIBLE);
            binding.noDataView.setVisibility(this.orders.size() == 0 ? View.VISIBLE : View.GONE);
        });
        viewModel.getUnbindResult().observe(this, result -> {
            // Only a true result reloads; a false result leaves the list as it is.
            if (result) {
                viewModel.setPageIndex(1);
                viewModel.loadInterrogationPage(true, 4, statusCode);
            }
        });
    }

    @Override
    public void afterInitView() {
        binding.setPresenter(new BindingPresenter());
        // Load more starts disabled, and the orders observer turns it on once more rows exist.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(() -> {
            viewModel.setPageIndex(1);
            // Pull-to-refresh and load more pass false where tab clicks, resume and unbind success
            // pass true; all of them reuse statusCode.
            viewModel.loadInterrogationPage(false, 4, statusCode);
        });
        binding.refreshLayout.setOnLoadMoreListener(() -> {
            // The page index is advanced before loading, so the observer sees a value above 1 and
            // appends.
            viewModel.setPageIndex(viewModel.getPageIndex() + 1);
            viewModel.loadInterrogationPage(false, 4, statusCode);
        });
    }

    @Override
    public String getTitleString() {
        return "电子处方订单";
    }

    public class BindingPresenter {

    }
}
