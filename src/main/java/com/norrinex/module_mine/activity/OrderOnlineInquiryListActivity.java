/*
 * Lists online consultation orders, with a tab strip on top that filters them, and turns each
 * order's status code into a status label and a set of action buttons. Every reload asks the view
 * model for page 1 with the current filter code. Reloads come from a tab tap, a pull to refresh,
 * onResume, a confirmed cancel or a confirmed payment. The initData observer then copies the
 * result into orders and redraws the list. A payment starts from the order's stored prepay string
 * or from viewModel.payOrder. The pay result event then opens a countdown popup that keeps calling
 * updateStatus until the status observer reports success, and after that chat messages go to the
 * order's doctor.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import chat.rong.RongManager;
import app.dialog.ConfirmPayPopup;
import app.dialog.SelectDialog;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.PayUtils;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.binding2.OrderInquiryListBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.InternetInterrogationOrderBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.SelectBean;
import com.google.gson.Gson;

import io.reactivex.Flowable;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/OrderOnlineInquiryListActivity")
public class OrderOnlineInquiryListActivity extends BaseMvvmActivity<OrderInquiryListBinding, OrderViewModel> {

    /**
     * Backing list shared with the order adapter; the initData observer clears and refills it in
     * place, so the adapter keeps the same reference.
     */
    public List<InternetInterrogationOrderBean> orders = new ArrayList<>();
    /**
     * Filter code of the last tapped tab; it is null until a tab is tapped and is passed unchanged
     * to every page load.
     */
    public String selectedCode;
    /**
     * Order whose payment was confirmed in the pay dialog; registerDoctorChat reads it once the
     * status check reports success.
     */
    public InternetInterrogationOrderBean selectedOrder;
    /**
     * Created in showPayDialog and dismissed by the status observer when the payment is confirmed.
     */
    public ConfirmPayPopup payPopup;
    /**
     * Order being paid; it is set on the prepay path or from the payOrder result, and every
     * updateStatus call uses it.
     */
    public String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_inquiry_list;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Dark status bar icons, with the toolbar offset below the status bar; init applies both
        // settings.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        // The tab adapter uses the view model's option list directly, so select flags changed on
        // those beans show after the next notify; only the selected tab is bold and underlined.
        BaseListAdapter<SelectBean> adapter = new BaseListAdapter<SelectBean>(this, viewModel.getInterrogationOptions(), R.layout.item_tap) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean bean, int position) {
                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                View viewLine = holder.findView(R.id.view_line);

                tvName.setText(bean.getContent());
                tvName.setSelected(bean.isSelect());
                tvName.getPaint().setFakeBoldText(bean.isSelect());
                viewLine.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        adapter.setOnItemClickListener((bean, position) -> {
            // Clears every option's select flag before the tapped one is set, so at most one tab
            // is marked; fromIterable emits on the calling thread, so the loop has finished before
            // dispose runs.
            Flowable.fromIterable(viewModel.getInterrogationOptions()).subscribe(e -> e.setSelect(false)).dispose();
            bean.setSelect(true);
            // Redraws the whole strip because both the old and the new tab changed.
            binding.rvFilter.getAdapter().notifyDataSetChanged();
            selectedCode = bean.getCode();
            // Reloads page 1 with the new filter code, as onResume does.
            viewModel.loadInterrogationPageBySearch(1, selectedCode);
        });
        binding.rvFilter.setAdapter(adapter);

        // Order adapter over the shared orders list; each status branch below sets the visibility
        // of all six action buttons, so a row bound again never keeps buttons from an earlier
        // order.
        BaseListAdapter<InternetInterrogationOrderBean> adapter2 = new BaseListAdapter<InternetInterrogationOrderBean>(this, orders, R.layout.item_order_inquiry_view) {
            @Override
            public void bindItem(CommonViewHolder holder, InternetInterrogationOrderBean bean, int position) {
                ImageView ivAvatar = (ImageView) holder.findView(R.id.iv_avatar);
                ImageLoader.loadAvatar(ivAvatar, bean.getDoctorImage());
                // Doctor name and department share one field, separated by two spaces.
                holder.setText2(R.id.tv_name_dept, bean.getDoctorName() + "  " + bean.getDeptName());
                // 问诊类型
                TextView tvType = (TextView) holder.findView(R.id.tv_wz_type);
                TextView tvStatus = (TextView) holder.findView(R.id.tv_status);

                holder.setText2(R.id.tv_patient, bean.getRealName());
                holder.setText2(R.id.tv_time, bean.getOrderTimeStr());
                // The amount string is shown as sent, with only the yen sign added.
                holder.setText2(R.id.tv_cost, "¥" + bean.getOrderAmount());

                // 1 图文，2 电话，3视频
                switch (bean.getInterrogationType()) {
                    case "1":
                        tvType.setText("图文");
                        break;
                    case "2":
                        tvType.setText("电话");
                        break;
                    case "3":
                        tvType.setText("视频");
                        break;
                    default:
                        tvType.setText("未知");
                        break;
                }

                TextView tvRequestRefund = (TextView) holder.findView(R.id.tv_request_refund);
                TextView tvInquiry = (TextView) holder.findView(R.id.tv_inquiry);
                TextView tvWait = (TextView) holder.findView(R.id.tv_wait);
                TextView tvEvaluate = (TextView) holder.findView(R.id.tv_evaluate);
                TextView tvCancel = (TextView) holder.findView(R.id.tv_cancel);
                TextView tvPay = (TextView) holder.findView(R.id.tv_pay);

                // 状态 1.待支付 2.待接受 3.待开始 4.进行中 5.已取消 6.已拒绝 7.待退费 10.退费失败 11.退费成功 12.已完成 14.支付中
                switch (bean.getShowStatus()) {
                    case "1":
                        // 待支付---取消、支付
                        tvStatus.setText("待支付");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));

                        tvRequestRefund.setVisibility(View.GONE);
                        tvInquiry.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.VISIBLE);
                        tvPay.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        // 待接受---取消问诊
                        tvStatus.setText("待接受");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));

                        tvRequestRefund.setVisibility(View.VISIBLE);
                        tvRequestRefund.setText("取消问诊");
                        tvInquiry.setVisibility(View.VISIBLE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        tvInquiry.setText("问诊室");
                        break;
                        // 待开始---取消问诊
                    case "3":
                        tvStatus.setText("待开始");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));

                        tvRequestRefund.setVisibility(View.VISIBLE);
                        tvRequestRefund.setText("取消问诊");
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        tvInquiry.setText("问诊室");
                       // In status 3 only type 1 opens the chat room; phone and video orders get
                       // the waiting room button instead.
                       if ("1".equals(bean.getInterrogationType())) {
                           // 图文
                           tvInquiry.setVisibility(View.VISIBLE);
                           tvWait.setVisibility(View.GONE);
                       } else {
                           // 电话视频
                           tvInquiry.setVisibility(View.GONE);
                           tvWait.setVisibility(View.VISIBLE);
                       }
                        break;
                    case "4":
                        // 进行中---问诊
                        tvStatus.setText("进行中");
                        tvStatus.setTextColor(Color.parseColor("#444B5D"));

                        tvRequestRefund.setVisibility(View.GONE);
                        tvInquiry.setVisibility(View.VISIBLE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        tvInquiry.setText("问诊");
                        break;
                    case "5":
                        // 已取消---
                        tvStatus.setText("已取消");
                        tvStatus.setTextColor(Color.parseColor("#B7BBC7"));

                        tvRequestRefund.setVisibility(View.GONE);
                        tvInquiry.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "6":
                        // 已拒绝---
                        tvStatus.setText("已拒绝");
                        tvStatus.setTextColor(Color.parseColor("#B7BBC7"));

                        tvRequestRefund.setVisibility(View.GONE);
                        tvInquiry.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "7":
                        // 待退费---
                        tvStatus.setText("待退费");
                        tvStatus.setTextColor(Color.parseColor("#FF7D00"));

                        tvRequestRefund.setVisibility(View.GONE);
                        tvInquiry.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "10":
                        // 退费失败---
                        tvStatus.setText("退费失败");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));

                        tvRequestRefund.setVisibility(View.GONE);
                        tvInquiry.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "11":
                        // 退费成功---
                        tvStatus.setText("退费成功");
                        tvStatus.setTextColor(Color.parseColor("#B7BBC7"));

                        tvRequestRefund.setVisibility(View.GONE);
                        tvInquiry.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "12":
                        // 已完成------未开始问诊：申请退费,已开始问诊未评价：评价
                        tvStatus.setText("已完成");
                        tvStatus.setTextColor(Color.parseColor("#B7BBC7"));

                        // Status 12 picks its button from getInterrogationBeginTime: an empty
                        // value shows the refund button; a non-empty value with getIsEvaluation 0
                        // shows evaluate; a non-empty value already evaluated shows neither. The
                        // begin time must be non-null.
                        tvRequestRefund.setVisibility(bean.getInterrogationBeginTime().isEmpty() ? View.VISIBLE : View.GONE);
                        tvRequestRefund.setText("申请退费");
                        tvInquiry.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(!bean.getInterrogationBeginTime().isEmpty() && bean.getIsEvaluation() == 0 ? View.VISIBLE : View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    case "14":
                        tvStatus.setText("支付中");
                        tvStatus.setTextColor(Color.parseColor("#444B5D"));

                        tvRequestRefund.setVisibility(View.GONE);
                        tvInquiry.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                    default:
                        tvStatus.setText("未知");
                        tvStatus.setTextColor(Color.parseColor("#FF3A3A"));

                        tvRequestRefund.setVisibility(View.GONE);
                        tvInquiry.setVisibility(View.GONE);
                        tvWait.setVisibility(View.GONE);
                        tvEvaluate.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvPay.setVisibility(View.GONE);
                        break;
                }

                // 支付
                tvPay.setOnClickListener(v -> {
                    // ClickGuard drops rapid repeated taps; every button handler in this row
                    // starts with the same guard.
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    SelectDialog dialog = new SelectDialog(CommonUtils.getPayMethods());
                    dialog.setTitle("支付方式");
                    dialog.setConfirmText("确定");
                    dialog.setConfirmListener((item, position2) -> {
                        // Records the order for registerDoctorChat before payment starts,
                        // whichever path follows.
                        selectedOrder = bean;
                       // With no stored prepay string, payOrder asks the server and the
                       // getPayResult observer continues. Otherwise the stored JSON is parsed and
                       // paid directly, but only when its paySource is 1; any other source only
                       // shows a toast. orderId is set here on the direct path only.
                       if (bean.getPrePayParam().isEmpty()) {
                           viewModel.payOrder(1,  bean.getOrderId(), bean.getOrderAmount());
                       } else {
                           PayResultBean payResultBean = new Gson().fromJson(bean.getPrePayParam(), PayResultBean.class);
                           orderId = bean.getOrderId();
                           if (payResultBean.getPaySource() == 1) {
                               PayUtils.pay(payResultBean);
                           } else {
                               ToastUtil.showCustomToast("支付场景不一致。");
                           }
                       }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                });

                // 取消订单
                tvCancel.setOnClickListener(v -> {
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    SelectDialog dialog = new SelectDialog(CommonUtils.getOrderReasons());
                    dialog.setTitle("取消原因");
                    dialog.setConfirmText("确定");
                    // Sends the chosen reason text and the order id; a true getBindResult then
                    // shows a toast and reloads page 1.
                    dialog.setConfirmListener((item, position2) -> viewModel.bindUser(item.getContent(), bean.getOrderId()));
                    dialog.show(getSupportFragmentManager(), "");
                });
                // 未评价：评价,已评价：查看评价
                tvEvaluate.setOnClickListener(v -> {
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    // isEvaluation 0 opens the evaluation form with type 1; any other value opens
                    // the existing evaluation.
                    if (bean.getIsEvaluation() == 0) {
                        // 评价
                        ARouter.getInstance().build("/mine/ToEvaluateActivity")
                                .withString("orderId", bean.getOrderId())
                                .withString("doctor_id", bean.getDoctorId())
                                .withInt("type", 1)
                                .navigation();
                    } else {
                        // 查看评价
                        ARouter.getInstance().build("/mine/EvaluateDetailsActivity")
                                .withString("orderId", bean.getOrderId())
                                .withString("doctor_id", bean.getDoctorId())
                                .navigation();
                    }
                });

                // 申请退费、取消问诊
                tvRequestRefund.setOnClickListener(v -> {
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    // Both button labels, cancel and request refund, lead to this one screen with
                    // the same fixed title extra and the amount passed as a string.
                    ARouter.getInstance().build("/mine/ToRefundActivity")
                            .withString("orderId", bean.getOrderId())
                            .withString("title", "取消问诊")
                            .withString("orderAmount", bean.getOrderAmount())
                            .navigation();
                });
                // 问诊室
                tvInquiry.setOnClickListener(v -> {
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    // Opens the chat conversation for this doctor, tagged with the order id.
                    RongManager.getInstance().openConversation(bean.getDoctorId(), bean.getDoctorName(), bean.getOrderId());
                });

                // 候诊室
                tvWait.setOnClickListener(v -> {
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    // Opens the waiting room without any order extras.
                    ARouter.getInstance().build("/main/WarteZimmerActivity").navigation();
                });
            }
        };
        // A tap on the row itself, outside the buttons, opens the order detail screen.
        adapter2.setOnItemClickListener((bean, position) -> {
            ARouter.getInstance().build("/mine/OrderOnlineInquiryDetailsActivity")
                    .withString("orderId", bean.getOrderId())
                    .navigation();
        });
        binding.rvList.setAdapter(adapter2);
    }

    /**
     * Runs on the main thread because it shows a popup; code 0 starts the status check, and any
     * other code shows the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent payResult) {
        if (payResult.getCode() == 0) {
           showPayDialog();
        } else {
            ToastUtil.showCustomToast(payResult.getMessage());
        }
    }

    /**
     * Sets the view model's refreshing flag, which keeps the status observer checking again. It
     * shows the countdown popup centred on the refresh layout and sends the first status request.
     * When the countdown ends, the flag is cleared, one last request is sent and the popup's
     * button appears.
     */
    public final void showPayDialog() {
        viewModel.setRefreshing(true);
        // Kept in a field so the status observer can dismiss it on success.
        payPopup = new ConfirmPayPopup(OrderOnlineInquiryListActivity.this, null);
        payPopup.startCountDown(9000,
                () -> {
                    viewModel.setRefreshing(false);
                    viewModel.updateStatus(orderId, 3);
                    payPopup.setButtonVisible(true);
                });
        payPopup.showAtLocation(binding.refreshLayout, Gravity.CENTER, 0, 0);

        // First status request; later ones come from the status observer for as long as refreshing
        // stays true.
        viewModel.updateStatus(orderId, 3);
    }

    @Override
    public void initListeners() {
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        String appUserId = loginBean.getAppUserId();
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
    public void initData() {
        // Each result replaces the whole list and stops the spinner. Only page 1 is ever asked
        // for. With zero orders, rvList is hidden and noDataView shown; with one or more, the
        // reverse.
        viewModel.getInterrogationOrders().observe(this, listBaseBean -> {
            binding.refreshLayout.setRefreshing(false);
            orders.clear();
            orders.addAll(listBaseBean);
            binding.rvList.getAdapter().notifyDataSetChanged();

            binding.rvList.setVisibility(orders.size() == 0 ? View.GONE : View.VISIBLE);
            binding.noDataView.setVisibility(orders.size() == 0 ? View.VISIBLE : View.GONE);
        });

        viewModel.getBindResult().observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtil.showCustomToast("已取消订单");
                viewModel.loadInterrogationPageBySearch(1, selectedCode);
            }
        });

        // The server's orderId is taken and payment started only when body is empty; a result with
        // a non-empty body is ignored here.
        viewModel.getPayResult().observe(this, payResultBean -> {
            if (payResultBean.getBody().isEmpty()) {
                orderId = payResultBean.getOrderId();
                PayUtils.pay(payResultBean);
            }
        });

        // The status loop works like this: pay event, then showPayDialog, then updateStatus. A
        // false result sends updateStatus again while refreshing is true. A true result dismisses
        // the popup, shows a toast, messages the doctor and reloads. Once the countdown clears
        // refreshing, a false result stops the loop.
        viewModel.getStatusResult().observe(this, b -> {
            if (b) {
                payPopup.dismiss();
                ToastUtil.showCustomToast("已完成支付");
                registerDoctorChat();
                viewModel.loadInterrogationPageBySearch(1, selectedCode);
            } else {
                if (viewModel.isRefreshing()) {
                    viewModel.updateStatus(orderId, 3);
                }
            }
        });
    }

    @Override
    public void afterInitView() {
        binding.setHandler(new StateHandler());
        // Load more is off because only page 1 is ever requested; pull to refresh reloads page 1
        // with the current filter.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(() -> {
            viewModel.loadInterrogationPageBySearch(1, selectedCode);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so orders show fresh statuses after the refund, evaluation or
        // detail screens close.
        viewModel.loadInterrogationPageBySearch(1, selectedCode);
    }

    @Override
    public String getTitleString() {
        return "线上问诊订单";
    }

    public class StateHandler {

    }

    /**
     * Does nothing until an order has been confirmed in the pay dialog. It first registers the
     * doctor in the chat user cache, then sends the tip message and then the disease description,
     * in that order.
     */
    public final void registerDoctorChat() {
        if (selectedOrder != null) {
            // The doctor's chat id is the doctor id with a D in front; the cache entry and both
            // messages use this same id.
            UserInfo doctorInfo = new UserInfo("D" + selectedOrder.getDoctorId(), selectedOrder.getDoctorName(), Uri.parse(selectedOrder.getDoctorImage()));
            RongManager.getInstance().refreshUserInfoCache2(doctorInfo);

            RongManager.getInstance().sendMessage2("D" + selectedOrder.getDoctorId(), viewModel.buildTipMessage(selectedOrder.getOrderType(), selectedOrder.getOrderId()));
            DiseaseDepictMessage message = viewModel.buildDiseaseMessageFromOrder(selectedOrder);
            RongManager.getInstance().sendMessage2("D" + selectedOrder.getDoctorId(), message);
        }
    }
}
