/*
 * Shows the detail page of one appointment registration order, named by the "orderId" intent
 * extra, and lets the user cancel, pay, copy the order number, dial a listed phone number or open
 * the help and new-appointment screens. initListeners asks OrderViewModel for the order detail and
 * two dictionary tips. initData observes the LiveData results and rewrites the page for the
 * order's status, its refund history and the tip texts. Paying runs from a SelectDialog through
 * viewModel.payOrder and PayUtils to a WechatPayResultEvent, which opens a popup and polls the
 * order status until it succeeds or the popup countdown ends. Several observers call initListeners
 * again so the page reloads after each state change.
 */
package com.norrinex.module_mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.dialog.ConfirmPayPopup;
import app.dialog.GenderDialog;
import app.dialog.SelectDialog;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.PayUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.OrderCollarSendDetailsBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.OrderAppointDetailBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.ToWebParam;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter path other screens build to open this page; callers must use exactly this string.
 */
@Route(path = "/mine/OrderCollarAndSendDetailsActivity")
public class OrderCollarAndSendDetailsActivity
        extends BaseMvvmActivity<OrderCollarSendDetailsBinding, OrderViewModel> {

    /**
     * Read from the intent in initListeners and replaced by the orderId of a pay result; every
     * detail load, status query, cancel and pay request sends it.
     */
    public String orderId;//订单号
    /**
     * Copied from each loaded detail and sent with payOrder; it stays null until the first detail
     * arrives.
     */
    public String orderAmount;
    /**
     * Created anew on each showPayPopup call; the status observer dismisses it once a query
     * reports success.
     */
    public ConfirmPayPopup payPopup;
    /**
     * Backing list shared with the refund history adapter; it is cleared and refilled in place on
     * every detail load, so the adapter keeps the same list reference.
     */
    public List<OrderAppointDetailBean.OrderRefundBean> refundList = new ArrayList<>();
    /**
     * Built on the first customer-service tap and reused on later taps.
     */
    public GenderDialog callDialog;
    /**
     * When non-empty, the pay dialog parses this JSON into a PayResultBean and pays with it
     * instead of requesting a new payment from the server.
     */
    public String payResultJson = "";

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collar_and_send_details;
    }

    @Override
    public boolean hasToolbar() {
        return false;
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
        // Dark status-bar icons, with the toolbar view fitted below the status bar.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // Rows bind against refundList, which the detail observer fills, so the list is empty
        // until the first detail loads.
        binding.refundHistoryList.setAdapter(new BaseListAdapter<OrderAppointDetailBean.OrderRefundBean>(this,
                refundList, R.layout.item_refund_history_view) {
            @Override
            public void bindItem(CommonViewHolder holder, OrderAppointDetailBean.OrderRefundBean item, int position) {
                // Shows the review time when present and falls back to the apply time, e.g. an
                // empty authTime shows applyRefundTime; getAuthTime must not return null.
                holder.setText2(R.id.tv_time, item.getAuthTime().isEmpty() ? item.getApplyRefundTime() : item.getAuthTime());
                // Codes outside 1 to 5 leave tv_status as it is.
                switch (item.getRefundStatus()) {
                    case 1://退费完成
                        holder.setText2(R.id.tv_status, "退费完成");
                        break;
                    case 2://待审核
                        holder.setText2(R.id.tv_status, "待审核");
                        break;
                    case 3://同意退费
                        holder.setText2(R.id.tv_status, "同意退费");
                        break;
                    case 4://退费拒绝
                        holder.setText2(R.id.tv_status, "退费拒绝");
                        break;
                    case 5://退费取消
                        holder.setText2(R.id.tv_status, "退费取消");
                        break;
                }
                holder.setText2(R.id.tv_refund_reason, item.getRefundReason());
                holder.setText2(R.id.tv_refund_describe, item.getRefundDesc());
            }
        });
    }

    /**
     * Sets refreshing before the first query so that each false status result triggers another
     * query, which makes a polling loop.
     */
    public final void showPayPopup() {
        viewModel.setRefreshing(true);
        payPopup = new ConfirmPayPopup(this, null);
        //等待支付结果，倒计时结束后再次查询订单状态
        payPopup.startCountDown(9000, () -> {
            viewModel.setRefreshing(false);
            viewModel.updateStatus(orderId, 3);
            payPopup.setButtonVisible(true);
        });
        payPopup.showAtLocation(binding.refundTimeText, Gravity.CENTER, 0, 0);
        // First status query; its result arrives on getStatusResult.
        viewModel.updateStatus(orderId, 3);
    }

    /**
     * Runs on the main thread because the handler touches views; code 0 is the only value that
     * opens the pay popup, and any other code shows the event message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent event) {
        if (0 == event.getCode()) {
            showPayPopup();
        } else {
            ToastUtil.showCustomToast(event.getMessage());
        }
    }

    @Override
    public void initListeners() {
        // Must be set before the detail load; observers call this method again to reload the page
        // for the same order.
        orderId = getIntent().getStringExtra("orderId");
        viewModel.loadAppointDetail(orderId);
        // Both dictionary results arrive on the same getCommonDict LiveData and are told apart by
        // dictCode in its observer.
        viewModel.loadCommonDict("yyghxszfhtfts", null, "agreement");
        viewModel.loadCommonDict("yyghzfqtfts", null, "agreement");
    }


    @Override
    public void initData() {
        viewModel.getAppointDetail().observe(this, item -> {
            if (item != null) {
                orderAmount = item.getOrderAmount();
                // Each case sets only some views, and views a case leaves alone keep their layout
                // default or their state from an earlier load; for example, refundHistoryLayout,
                // once made visible by status "7" or "11", is never hidden again in this method.
                switch (item.getShowStatus()) {
                    case "1"://待支付
                        binding.statusText.setText("订单待支付");
                        binding.statusTipText.setText("订单待支付");
                        binding.refundTimeText.setVisibility(View.VISIBLE);
                        binding.refundReasonText.setVisibility(View.VISIBLE);
                        binding.payTipText.setVisibility(View.VISIBLE);
                        binding.nameText.setVisibility(View.GONE);
                        binding.feeNumberLayout.setVisibility(View.GONE);
                        // The bean only carries order time, payment expiry limit and server time
                        // into the view model's countdown; ticks come back on getCountdownText and
                        // the end on getCountdownEnd.
                        InternetInterrogationDetailBean bean = new InternetInterrogationDetailBean();
                        bean.setOrderTimeStr(item.getOrderTime());
                        bean.setPayExpireLimit(item.getPayExpireLimit());
                        bean.setSystemTimeStr(item.getSystemTimeStr());
                        viewModel.startCountdown(this, bean);
                        break;
                    case "3"://待就诊
                        binding.statusText.setText("待就诊");
                        binding.statusTipText.setText("预约挂号成功，记得到医院就诊，不能就诊及时取消预约");
                        binding.serialNumberLayout.setVisibility(View.VISIBLE);
                        binding.payTipText.setVisibility(View.GONE);
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.feeNumberLayout.setVisibility(View.VISIBLE);
                        binding.btnLayout.setVisibility(View.GONE);
                        break;
                    case "5"://订单已取消
                        binding.statusText.setText("订单已取消");
                        // Cancel type 4 is the only case that shows the overdue-unpaid tip; other
                        // cancel types hide the tip line.
                        if (4 == item.getCancelType()) {
                            binding.statusTipText.setVisibility(View.VISIBLE);
                            binding.statusTipText.setText("逾期未付款");
                        } else {
                            binding.statusTipText.setVisibility(View.GONE);
                        }
                        binding.remarkText.setVisibility(View.VISIBLE);
                        binding.refundTimeText.setVisibility(View.GONE);
                        binding.refundReasonText.setVisibility(View.GONE);
                        binding.payTipText.setVisibility(View.GONE);
                        binding.nameText.setVisibility(View.GONE);
                        binding.feeNumberLayout.setVisibility(View.VISIBLE);
                        break;
                    case "7"://待退费
                        binding.statusText.setText("订单待退费");
                        binding.statusTipText.setText("工作人员会在三个工作日内处理，请您耐心等待");
                        binding.btnLayout.setVisibility(View.GONE);
                        binding.serialNumberLayout.setVisibility(View.VISIBLE);
                        binding.refundHistoryLayout.setVisibility(View.VISIBLE);
                        binding.payTipText.setVisibility(View.GONE);
                        binding.nameText.setVisibility(View.GONE);
                        binding.feeNumberLayout.setVisibility(View.VISIBLE);
                        break;
                    case "10"://退费失败
                        binding.statusText.setText("订单退费失败");
                        binding.statusTipText.setText("异常订单，联系客服处理");
                        binding.statusTipText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.yichang_ico), null, null, null);
                        binding.payAmountText.setVisibility(View.VISIBLE);
                        binding.payTipText.setVisibility(View.GONE);
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.feeNumberLayout.setVisibility(View.VISIBLE);
                        break;
                    case "11"://退费成功
                        binding.statusText.setText("订单退费成功");
                        // Shows the first refund's reason as the tip; an empty refund list hides
                        // the tip.
                        if (item.getOrderRefund().size() > 0) {
                            binding.statusTipText.setText(item.getOrderRefund().get(0).getRefundReason());
                            binding.statusTipText.setVisibility(View.VISIBLE);
                        } else {
                            binding.statusTipText.setVisibility(View.GONE);
                        }
                        binding.btnLayout.setVisibility(View.GONE);
                        binding.serialNumberLayout.setVisibility(View.VISIBLE);
                        binding.refundHistoryLayout.setVisibility(View.VISIBLE);
                        binding.payTipText.setVisibility(View.GONE);
                        binding.nameText.setVisibility(View.GONE);
                        binding.feeNumberLayout.setVisibility(View.VISIBLE);
                        break;
                    case "12"://已完成
                        binding.statusText.setText("订单已完成");
                        binding.statusTipText.setText("已在医院挂号，挂号成功");
                        binding.serialNumberLayout.setVisibility(View.VISIBLE);
                        binding.payTipText.setVisibility(View.GONE);
                        binding.nameText.setVisibility(View.GONE);
                        binding.feeNumberLayout.setVisibility(View.VISIBLE);
                        binding.btnLayout.setVisibility(View.GONE);
                        break;
                    case "14"://支付中
                        binding.statusText.setText("订单支付中");
                        binding.statusTipText.setVisibility(View.GONE);
                        binding.serialNumberLayout.setVisibility(View.GONE);
                        binding.btnLayout.setVisibility(View.GONE);
                        binding.payTipText.setVisibility(View.GONE);
                        binding.nameText.setVisibility(View.VISIBLE);
                        binding.feeNumberLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        binding.statusText.setText("未知错误");
                        binding.statusTipText.setVisibility(View.GONE);
                        break;
                }
                // Refills the shared list in place and notifies the adapter, so the history
                // matches this load with no leftover rows.
                refundList.clear();
                refundList.addAll(item.getOrderRefund());
                binding.refundHistoryList.getAdapter().notifyDataSetChanged();
                binding.orderAmountText.setText(item.getOrderAmount());
                ImageLoader.loadAvatar(binding.avatarImage, item.getAppointDoctorImage());
                binding.doctorNameText.setText(item.getAppointDoctorName());
                // An empty organization name is replaced by a fixed fallback label, e.g. "Dept |
                // 示例诊疗中心".
                binding.deptOrganizationText.setText(item.getAppointDeptName() + " | "
                        + (item.getOrganizationName().isEmpty() ? "示例诊疗中心" : item.getOrganizationName()));
                binding.jzTimeText.setText(item.getAppointDate() + " " + item.getWeek() + item.getTimeStr() + " " + item.getAppointTime());
                // Name and age run together, e.g. realName "Li" and age 30 give "Li30岁/", then the
                // gender text, three spaces and the card number.
                binding.patientInfoText.setText(item.getRealName() + item.getAge() + "岁/"
                        + TextFormatter.genderText(item.getGender()) + "   "
                        + item.getCardNumber());
                // Shows the activity's orderId field rather than a value from the loaded detail.
                binding.orderIdText.setText(orderId);
                binding.createTimeText.setText(item.getOrderTime());
                binding.serialNumberText.setText(item.getTradeNo());
                binding.paymentTimeText.setText(item.getPaymentTime());
                binding.feeNumberText.setText(item.getSettleNo());
                // Method "1" shows Alipay and "2" shows WeChat Pay; any other value clears the
                // text.
                if ("1".equals(item.getPaymentMethod())) {
                    binding.payMethodText.setText("支付宝支付");
                } else if ("2".equals(item.getPaymentMethod())) {
                    binding.payMethodText.setText("微信支付");
                } else {
                    binding.payMethodText.setText("");
                }
            }
        });
        // True means the cancel request succeeded, so a toast is shown and the detail reloads;
        // false is ignored.
        viewModel.getBindResult().observe(this, item -> {
            if (item) {
                ToastUtil.showCustomToast("已取消订单");
                initListeners();
            }
        });
        // Only a result with an empty body starts payment; it also replaces orderId so later
        // status queries use the order the server returned.
        viewModel.getPayResult().observe(this, item -> {
            if (item.getBody().isEmpty()) {
                orderId = item.getOrderId();
                PayUtils.pay(item);
            }
        });
        // True ends the flow: the popup closes and the page reloads. False re-queries only while
        // refreshing is set, so polling stops after the popup countdown clears the flag.
        viewModel.getStatusResult().observe(this, item -> {
            if (item) {
                payPopup.dismiss();
                ToastUtil.showCustomToast("已完成支付");
                initListeners();
            } else {
                if (viewModel.isRefreshing()) {
                    viewModel.updateStatus(orderId, 3);
                }
            }
        });
        // Any evaluate result, whatever its value, reloads the detail.
        viewModel.getEvaluateResult().observe(this, item -> {
            initListeners();
        });
        // Only the first data entry is used; the <p> tags are stripped before HTML parsing so
        // legacy mode adds no paragraph spacing around the tip.
        viewModel.getCommonDict().observe(this, item -> {
            if (item != null && item.getDataList().size() > 0) {
                CommonDictBean.DataListBean dataBean = item.getDataList().get(0);
                String tip = dataBean.getRemarks().replaceAll("<p>", "").replaceAll("</p>", "");
                if ("yyghzfqtfts".equals(dataBean.getDictCode())) {
                    binding.payTipText.setText(HtmlCompat.fromHtml(tip, HtmlCompat.FROM_HTML_MODE_LEGACY));
                } else if ("yyghxszfhtfts".equals(dataBean.getDictCode())) {
                    // Appends the help manual title in blue after the tip text.
                    binding.nameText.setText(HtmlCompat.fromHtml(tip + "<font color='#4080FF'>《线下退费帮助手册》</font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
            }
        });
        // Each countdown tick overwrites the tip line that the "1" status case filled.
        viewModel.getCountdownText().observe(this, countdownText -> {
            binding.statusTipText.setText("支付剩余：" + countdownText);
        });
        // When the payment window runs out, the refund texts are hidden and the detail reloads so
        // the page shows the order's new status.
        viewModel.getCountdownEnd().observe(this, item -> {
            binding.refundTimeText.setVisibility(View.GONE);
            binding.refundReasonText.setVisibility(View.GONE);
            initListeners();
        });
    }

    @Override
    public void afterInitView() {
        // Hands the layout its click handler; views bound in the layout call onClick, which
        // dispatches by view id.
        binding.setItem(new ClickHandler());
    }

    /**
     * One handler for every clickable view on the page, told apart by view id.
     */
    public class ClickHandler {

        public void onClick(View view) {
            // Fast repeat taps are dropped so dialogs and requests are not started twice.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.iv_back) {
                finish();
            } else if (viewId == R.id.tv_cancel) {
                // The content of the chosen reason is sent with orderId to bindUser; the outcome
                // arrives on getBindResult.
                SelectDialog reasonDialog = new SelectDialog(CommonUtils.getOrderReasons());
                reasonDialog.setTitle("取消原因");
                reasonDialog.setConfirmText("确定");
                reasonDialog.setConfirmListener((item, whichButton) -> {
                    viewModel.bindUser(item.getContent(), orderId);
                });
                reasonDialog.show(getSupportFragmentManager(), "");
            } else if (viewId == R.id.tv_pay) {
                SelectDialog payDialog = new SelectDialog(CommonUtils.getPayMethods());
                payDialog.setTitle("支付方式");
                payDialog.setConfirmText("确定");
                // The chosen item is not read; with payResultJson empty, payOrder runs with the
                // fixed first argument 2, the current orderId and orderAmount.
                payDialog.setConfirmListener((item, whichButton) -> {
                    if (payResultJson.isEmpty()) {
                        viewModel.payOrder(2, orderId, orderAmount);
                    } else {
                        Gson gson = new Gson();
                        PayUtils.pay(gson.fromJson(payResultJson, PayResultBean.class));
                    }
                });
                payDialog.show(getSupportFragmentManager(), "");
            } else if (viewId == R.id.tv_pay_tip_after) {
                // The base web address comes from shared preferences; if it is empty, the tap does
                // nothing.
                String actionIp = SpUtils.getString2(getContext2(), "h5_action_ip");
                if (!TextUtils.isEmpty(actionIp)) {
                    String url = actionIp + "introduce?id=xxtfbzsc";
                    ToWebParam webParam = new ToWebParam("线下退费帮助手册", url);
                    ARouter.getInstance().build("/consultation/WebTaskActivity")
                            .withSerializable("ToWebParam", webParam)
                            .navigation();
                }
            } else if (viewId == R.id.tv_again_appion) {
                // If the service-notice flag is set, go straight to the doctor list; otherwise
                // show the service notice first. Both routes get project type 2.
                String path = SpUtils.getBoolean2(OrderCollarAndSendDetailsActivity.this, "consultation_key_servicenotice", false) ?
                        "/consultation/DoctorListActivity" : "/consultation/ServiceNoticeActivity";
                ARouter.getInstance().build(path)
                        .withInt("consultation_key_project_type", 2)
                        .navigation();
            } else if (viewId == R.id.tv_copy) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed order number, which the detail observer sets from orderId.
                ClipData clip = ClipData.newPlainText("com.example.patient", binding.orderIdText.getText().toString());
                clipboard.setPrimaryClip(clip);
                ToastUtil.showCustomToast("已复制到剪切板");
            } else if (viewId == R.id.tv_customer_service) {
                // The two phone entries and the listener are set up once; later taps only show the
                // same dialog again.
                if (callDialog == null) {
                    callDialog = new GenderDialog();
                    ArrayList<SelectBean> lists = new ArrayList<>();
                    lists.add(new SelectBean("急救中心 120（000—00000001）", "1", false, "000-00000001"));
                    lists.add(new SelectBean("医院总机 000-00000002", "2", false, "000-00000002"));
                    callDialog.setItems(lists);
                    callDialog.setListener(new GenderDialog.GenderListener() {
                        @Override
                        public void onGenderSelected(SelectBean item) {
                            // The item's tag holds the number; ACTION_DIAL opens the dialer with
                            // the number filled in and does not place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getTag()));
                            // When no app can handle the intent, a toast is shown instead of
                            // starting an activity that would fail.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                ToastUtil.showCustomToast("未找到拨号应用！");
                            }
                        }
                    });
                }
                callDialog.show(getSupportFragmentManager(), "call");
            }
        }
    }
}
