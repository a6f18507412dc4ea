/*
 * Shows the user's offline examination orders as a list filtered by a row of tabs, and reloads
 * from OrderViewModel whenever the screen resumes, a tab is tapped or the list is pulled down.
 * Each reload calls loadInterrogationPage(true, 7, selectedCode). The observer in initData then
 * replaces orderList with the result and switches between the list and the empty view. Tapping a
 * tab marks only that option selected and stores its code in selectedCode, which later reloads
 * reuse. Rows in status "1" lead to the bill screen, from either the pay button or the row itself,
 * and any other row opens the order details.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.binding2.OrderOfflineCheckListBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.InternetInterrogationOrderBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;
import mine.viewmodel.MineViewModelFactory;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/OrderOfflineCheckListActivity")
//线下检查订单
public class OrderOfflineCheckListActivity extends BaseMvvmActivity<OrderOfflineCheckListBinding, OrderViewModel> {
    /**
     * Handed to the order adapter in initView. The observer in initData refills it in place and
     * then tells that adapter to redraw.
     */
    public List<InternetInterrogationOrderBean> orderList = new ArrayList<>();
    /**
     * Code of the tapped tab. It is null until the first tap, so the first onResume load passes a
     * null filter as is.
     */
    public String selectedCode;

    @Override
    public void initView() {
        // Gives the status bar dark text and offsets the toolbar below it. init() applies the
        // settings, so it has to come after them.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        //init点击tap
        RecyclerView rvTap = binding.rvTap;
        // Tab adapter over the view model's option list. The selected option is drawn bold, in the
        // selected state and with its underline visible. The others set the underline to
        // INVISIBLE, which keeps its space, so the layout does not shift between states.
        BaseListAdapter<SelectBean> adapter = new BaseListAdapter<SelectBean>(this, viewModel.getCheckOptions(), R.layout.item_tap_refund) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean bean, int position) {
                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                View viewLineView = holder.findView(R.id.view_line);
                tvName.setText(bean.getContent());
                tvName.setSelected(bean.isSelect());
                tvName.getPaint().setFakeBoldText(bean.isSelect());
                viewLineView.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        adapter.setOnItemClickListener((bean, position) -> {
            // Clears every option's flag first so that exactly one tab ends up selected.
            // fromIterable runs synchronously on subscribe, so the loop has finished before
            // dispose() and before the tapped bean is set.
            Flowable.fromIterable(viewModel.getCheckOptions())
                .subscribe(selectBean -> selectBean.setSelect(false)).dispose();
            bean.setSelect(true);
            // Redraws all tabs because the previously selected tab changed too.
            binding.rvTap.getAdapter().notifyDataSetChanged();
            selectedCode = bean.getCode();
            // Tab changes reload with the same request onResume makes. Pull-to-refresh does the
            // same, so every reload path sends the current selectedCode.
            viewModel.loadInterrogationPage(true, 7, selectedCode);
        });
        rvTap.setAdapter(adapter);
        //init
        RecyclerView rvList = binding.rvList;
        // Order row adapter. The status string picks the label, its colour and whether the pay
        // button shows.
        BaseListAdapter<InternetInterrogationOrderBean> adapter2 = new BaseListAdapter<InternetInterrogationOrderBean>(this, orderList, R.layout.item_order_check_view) {

            @Override
            public void bindItem(CommonViewHolder holder, InternetInterrogationOrderBean bean, int position) {
                ImageLoader.loadAvatar((ImageView) holder.findView(R.id.iv_avatar), bean.getDoctorImage());
                holder.setText2(R.id.tv_name_dept, bean.getDoctorName() + "  " + bean.getDeptName());
                TextView tvAvatar = (TextView) holder.findView(R.id.tv_status);
                holder.setText2(R.id.tv_patient, bean.getRealName());
                holder.setText2(R.id.tv_diagnosis, bean.getDiagnoseName());
                holder.setText2(R.id.tv_time, bean.getOrderTimeStr());
                // Prefixes the amount with the yuan sign, e.g. an amount of "25.00" shows as
                // "¥25.00".
                holder.setText2(R.id.tv_cost, "\u00A5" + bean.getOrderAmount());
                TextView tvPay = (TextView) holder.findView(R.id.tv_pay);

                // Only status "1" shows the pay button. Any code outside the five listed falls to
                // the default label in red, with the button hidden.
                switch (bean.getShowStatus()) {
                    case "14"://支付中
                        tvAvatar.setText("支付中");
                        tvAvatar.setTextColor(Color.parseColor("#444B5D"));
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "1":
                        tvAvatar.setText("待支付");
                        tvAvatar.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        tvAvatar.setText("待检查");
                        tvAvatar.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "5":
                        tvAvatar.setText("已取消");
                        tvAvatar.setTextColor(Color.parseColor("#B7BBC7"));
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "12":
                        tvAvatar.setText("已完成");
                        tvAvatar.setTextColor(Color.parseColor("#B7BBC7"));
                        tvPay.setVisibility(View.GONE);
                        break;
                    default:
                        tvAvatar.setText("未知");
                        tvAvatar.setTextColor(Color.parseColor("#FF3A3A"));
                        tvPay.setVisibility(View.GONE);
                        break;
                }


                // The listener is set on every bind and replaces the previous one, so a recycled
                // row always pays for the bean it currently shows.
                tvPay.setOnClickListener(v -> {
                    if (!ClickGuard.isFastClick()) {
                        // Without getHisOrderId the bill screen is not opened, and a toast is
                        // shown instead.
                        if (TextUtils.isEmpty(bean.getHisOrderId())) {
                            ToastUtil.showCustomToast("参数错误，请稍后重新");
                            return;
                        }
                        // Builds the patient line from name, age, gender text and card number,
                        // e.g. age 30 and card 123 give "<name> 30岁/<gender> 123".
                        StringBuffer stringBuffer = new StringBuffer()
                                .append(bean.getRealName()).append(" ")
                                .append(bean.getAge()).append("岁").append("/")
                                .append(TextFormatter.genderText(bean.getGender())).append(" ")
                                .append(bean.getCardNumber());
                        // Opens the bill with type 2. The row click below sends the same extras,
                        // so the two paths must stay in step.
                        ARouter.getInstance()
                                .build("/mine/BillActivity")
                                .withString("clinicNo", bean.getHisOrderId())
                                .withString("orderId", bean.getOrderId())
                                .withInt("type", 2)
                                .withString("id", bean.getPatientId())
                                .withString("content", stringBuffer.toString())
                                .navigation();
                    }
                });
            }
        };
        adapter2.setOnItemClickListener((bean, position) -> {
            // Status "1" rows go to the bill exactly as the pay button does. Every other status
            // opens the details screen by order id.
            if ("1".equals(bean.getShowStatus())) {
                if (TextUtils.isEmpty(bean.getHisOrderId())) {
                    ToastUtil.showCustomToast("参数错误，请稍后重新");
                    return;
                }
                StringBuffer stringBuffer = new StringBuffer()
                        .append(bean.getRealName()).append(" ")
                        .append(bean.getAge()).append("岁").append("/")
                        .append(TextFormatter.genderText(bean.getGender())).append(" ")
                        .append(bean.getCardNumber());
                ARouter.getInstance().build("/mine/BillActivity")
                        .withString("clinicNo", bean.getHisOrderId())
                        .withString("orderId", bean.getOrderId())
                        .withString("id", bean.getPatientId())
                        .withInt("type", 2)
                        .withString("content", stringBuffer.toString())
                        .navigation();
            } else {
                ARouter.getInstance().build("/mine/OrderOfflineCheckDetailsActivity").withString("orderId", bean.getOrderId()).navigation();
            }
        });
        rvList.setAdapter(adapter2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to the screen with the current tab filter, so status changes made
        // on screens opened from here show when the user comes back.
        viewModel.loadInterrogationPage(true, 7, selectedCode);
    }

    @Override
    public void afterInitView() {
        binding.setPresenter(new OrderOfflineCheckListHandler());
        // Only pull-to-refresh is enabled. Load-more is off, so the list is only refreshed through
        // the same call that the tabs and onResume use.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setOnRefreshListener(() -> viewModel.loadInterrogationPage(true, 7, selectedCode));
    }

    @Override
    public void initData() {
        viewModel.getInterrogationOrders().observe(this, bean -> {
            // Stops the refresh spinner, whether the load came from a pull, a tab or onResume.
            binding.refresh.setRefreshing(false);

            // Clears before adding, so each result replaces everything shown rather than appending
            // to it.
            orderList.clear();
            orderList.addAll(bean);
            binding.rvList.getAdapter().notifyDataSetChanged();

            // An empty result hides the list and shows the no-data view. A later non-empty result
            // swaps them back.
            binding.rvList.setVisibility(orderList.size() == 0 ? View.GONE : View.VISIBLE);
            binding.viewNoData.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
        });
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
    public int getLayoutId() {
        return R.layout.activity_offline_check_list;
    }

    @Override
    public String getTitleString() {
        return "线下检查订单";
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Bound as the layout's presenter in afterInitView. It declares no handlers.
     */
    public class OrderOfflineCheckListHandler {
    }
}
