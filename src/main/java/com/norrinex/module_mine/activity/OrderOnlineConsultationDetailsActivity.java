/*
 * Displays one online consultation order and offers the actions its status allows: pay, cancel,
 * request a refund, evaluate, open the chat, call support or book again. onResume calls loadOrder,
 * which hides every action view and asks OrderViewModel for the order named by the "orderId"
 * intent extra. The detail observer in initData then turns on only the views that the status code
 * calls for and fills in the remaining fields. Payment goes from a method dialog through PayUtils.
 * A WeChat pay event with code 0 opens a popup that keeps querying the order's pay status through
 * the view model until it succeeds or the popup countdown ends.
 */
package com.norrinex.module_mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.dialog.ConfirmPayPopup;
import app.dialog.GenderDialog;
import app.dialog.SelectDialog;
import chat.rong.RongManager;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.MessageUtil;
import app.util.PayUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.common.adapter.NineGridViewClick2Adapter;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.utils.DateUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.OrderConsultationBinding;
import mine.viewmodel.MineViewModelFactory;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.SelectBean;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;
import com.lzy.ninegrid.ImageInfo;

import io.rong.imlib.model.UserInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through ARouter by this path and expects an "orderId" string extra, which loadOrder
 * reads again on every reload.
 */
@Route(path = "/mine/OrderOnlineConsultationDetailsActivity")
public class OrderOnlineConsultationDetailsActivity extends BaseMvvmActivity<OrderConsultationBinding, OrderViewModel> {
    /**
     * Created on the first customer service tap and reused afterwards, so its phone list and
     * listener are built only once.
     */
    public GenderDialog serviceDialog;
    /**
     * Backing list of the refund history adapter set in initView; the detail observer clears and
     * refills this same object, so replacing it would leave the adapter showing a stale list.
     */
    public List<InternetInterrogationDetailBean.OrderRefundBean> refundList = new ArrayList<>();

    /**
     * Taken from the intent in loadOrder and replaced by a pay response's order id in the pay
     * observer; used by every navigation, payment and status call.
     */
    public String orderId;
    /**
     * Stays "0" until the first detail arrives; passed as a string to the refund screen and to
     * payOrder.
     */
    public String orderAmount = "0";
    /**
     * Null until the first detail load; the click handlers that need it show "参数错误！" (parameter
     * error) and return while it is null.
     */
    public InternetInterrogationDetailBean orderDetail;
    /**
     * The code treats "-1" as an order without a doctor: the doctor views are hidden and "consult
     * again" opens disease input instead of a doctor page.
     */
    public String doctorId;

    @Override
    public void initData() {
        // Each detail emission redraws the page but mostly only turns views on. It relies on
        // loadOrder having hidden them first, so without that reset, buttons from an earlier
        // status would stay visible.
        viewModel.getInterrogationDetailResult().observe(this, data -> {
            orderDetail = data;
            InternetInterrogationDetailBean.OrderInterrogationBean orderInter = data.getOrderInterrogation();
            doctorId = orderInter.getDoctorId();
            orderAmount = data.getOrderAmount();
            binding.tvConsultationType.setText(MessageUtil.getTypeName(orderInter.getInterrogationType()));
            List<InternetInterrogationDetailBean.OrderRefundBean> refundBeans = data.getOrderRefund();
            // The status strings map to the states named by the texts set below, such as pending
            // payment, awaiting acceptance, in progress, cancelled, refund pending or completed.
            switch (data.getShowStatus()) {
                case "1":
                    binding.tvStatus.setText("订单待支付");
                    binding.tvStatusDesc.setText("订单待支付");
                    //订单待支付(状态：1)：取消订单、去支付
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.tvPay.setVisibility(View.VISIBLE);
                    // The view model's payment countdown feeds the getCountdownText and
                    // getCountdownEnd observers registered further down.
                    viewModel.startCountdown(this, orderDetail);
                    break;
                case "2":
                    binding.tvStatus.setText("咨询待接受");
                    // Without a doctor the description is fixed text. Otherwise the stored
                    // "accept_limit" string is inserted as is, so "30" gives
                    // "等待医生接受，30分钟内医生未接受将自动取消订单并退费".
                    if ("-1".equals(orderInter.getDoctorId())) {
                        binding.tvStatusDesc.setText("超过预约时间医生未接单将自动取消订单并退费");
                    } else {
                        String accept_limit = SpUtils.getString2(this, "accept_limit");
                        binding.tvStatusDesc.setText("等待医生接受，" + accept_limit + "分钟内医生未接受将自动取消订单并退费");
                    }
                    binding.llEvaluateView.setVisibility(View.VISIBLE);
                    binding.tvRequestRefund.setVisibility(View.VISIBLE);
                    binding.tvConsultation.setVisibility(View.VISIBLE);
                    binding.tvConsultation.setText("咨询室");
                    break;
                case "3":
                    binding.tvConsultation.setText("咨询室");
                    binding.tvRequestRefund.setVisibility(View.VISIBLE);
                    // Interrogation type "1" gets the consultation room button, and every other
                    // type gets the waiting room button instead.
                    if ("1".equals(orderInter.getInterrogationType())) {
                        binding.tvStatus.setText("待开始");
                        binding.tvStatusDesc.setText("医生已接单，等待咨询开始");
                        binding.tvConsultation.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvStatus.setText("咨询待开始");
                        binding.tvStatusDesc.setText("医生已接单，等待咨询开始");
                        binding.tvWait.setVisibility(View.VISIBLE);
                    }
                    binding.llEvaluateView.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    binding.tvStatus.setText("咨询进行中");
                    try {
                        // The remaining time is what secondsBetween returns for the server time
                        // and the expected end time, formatted by formatCountdown; on a
                        // ParseException the description keeps its previous text.
                        int time = DateUtil.secondsBetween(orderInter.getSystemTimeStr(), orderInter.getExpectEndTime());
                        binding.tvStatusDesc.setText("咨询剩余：" + DateUtil.formatCountdown(time));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    binding.llEvaluateView.setVisibility(View.VISIBLE);
                    binding.tvConsultation.setVisibility(View.VISIBLE);
                    binding.tvConsultation.setText("咨询");
                    break;
                case "5":
                    binding.tvStatus.setText("订单已取消");
                    // Cancel type "4" (unpaid in time) shows no refund history. Types "2" and "3"
                    // are doctor-side cancellations and show the history. Any other type hides
                    // both the description and the history.
                    if ("4".equals(data.getCancelType())) {
                        binding.tvStatusDesc.setVisibility(View.VISIBLE);
                        binding.tvStatusDesc.setText("逾期未支付取消");
                        binding.llRefundHistory.setVisibility(View.GONE);
                    } else if ("2".equals(data.getCancelType())) {
                        binding.tvStatusDesc.setVisibility(View.VISIBLE);
                        binding.tvStatusDesc.setText("医生逾期未接受您的订单，费用已原路退回您的账户，请注意账户变化！");
                        binding.llRefundHistory.setVisibility(View.VISIBLE);
                    } else if ("3".equals(data.getCancelType())) {
                        binding.llRefundHistory.setVisibility(View.VISIBLE);
                        binding.tvStatusDesc.setVisibility(View.VISIBLE);
                        binding.tvStatusDesc.setText("医生暂时无法接您的订单，费用已原路退回您的账户，请注意账户变化！");
                    } else {
                        binding.tvStatusDesc.setVisibility(View.GONE);
                        binding.llRefundHistory.setVisibility(View.GONE);
                    }
                    binding.tvConsultationAgain.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    binding.tvStatus.setText("订单已拒绝");
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.tvConsultationAgain.setVisibility(View.VISIBLE);
                    break;
                case "7":
                    binding.tvStatus.setText("订单待退费");
                    binding.tvStatusDesc.setText("工作人员会在三个工作日内处理，请您耐心等待");
                    binding.llBottom.setVisibility(View.GONE);
                    binding.llEvaluateView.setVisibility(View.VISIBLE);
                    binding.llRefundHistory.setVisibility(View.VISIBLE);
                    break;
                case "10":
                    binding.tvStatus.setText("订单退费失败");
                    binding.tvStatusDesc.setText("异常订单，联系客服处理");
                    binding.tvStatusDesc.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.yichang_ico), null, null, null);
                    binding.tvCustomerService.setVisibility(View.VISIBLE);
                    break;
                case "11":
                    binding.tvStatus.setText("订单退费成功");
                    // Only the first refund record's reason is shown; an empty refund list hides
                    // the description.
                    if (refundBeans.size() > 0) {
                        binding.tvStatusDesc.setText(refundBeans.get(0).getRefundReason());
                        binding.tvStatusDesc.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvStatusDesc.setVisibility(View.GONE);
                    }
                    binding.llBottom.setVisibility(View.GONE);
                    binding.llEvaluateView.setVisibility(View.VISIBLE);
                    binding.llRefundHistory.setVisibility(View.VISIBLE);
                    break;
                case "12":
                    binding.tvStatus.setText("咨询已完成");
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.llCompleted.setVisibility(View.VISIBLE);
                    binding.llEvaluateView.setVisibility(View.VISIBLE);
                    // An empty begin time keeps "申请退费" (request refund) visible and hides the
                    // consultation record link; a non-empty begin time does the reverse.
                    if (orderInter.getInterrogationBeginTime().isEmpty()) {
                        binding.tvRequestRefund.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRequestRefund.setVisibility(View.GONE);
                    }
                    binding.tvRequestRefund.setText("申请退费");
                    if (orderInter.getInterrogationBeginTime().isEmpty()) {
                        binding.llConsultationRecord.setVisibility(View.GONE);
                    } else {
                        binding.llConsultationRecord.setVisibility(View.VISIBLE);
                    }
                    break;
                case "14":
                    binding.tvStatus.setText("订单支付中");
                    binding.tvStatusDesc.setVisibility(View.GONE);
                    binding.llEvaluateView.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                    break;
                // Any status not listed above, such as "8", "9" or "13", falls here.
                default:
                    binding.tvStatus.setText("未知错误");
                    binding.tvStatusDesc.setVisibility(View.GONE);

            }

            // Runs for every status, so the list always matches the latest detail; whether it is
            // seen depends only on llRefundHistory's visibility set in the switch.
            refundList.clear();
            refundList.addAll(refundBeans);
            binding.rvRefundHistory.getAdapter().notifyDataSetChanged();


            // The label text set here also decides, in ClickHandler, whether tapping the
            // evaluation row opens the evaluate screen or the evaluation details.
            if (data.getOrderEvaluation() == null) {
                binding.tvEvaluateStatus.setTextColor(Color.parseColor("#4080FF"));
                binding.tvEvaluateStatus.setText("去评价");
            } else {
                binding.tvEvaluateStatus.setTextColor(Color.parseColor("#D7DAE3"));
                binding.tvEvaluateStatus.setText("已评价");
            }
            binding.tvOrderAmount.setText(data.getOrderAmount());

            // This runs after the switch, so for a doctor id of "-1" it also hides the
            // consultation button that a status case may have shown.
            if ("-1".equals(orderInter.getDoctorId())) {
                binding.llDoctorInfo.setVisibility(View.GONE);
                binding.tvDoctorLabel.setVisibility(View.GONE);
                binding.llDoctor.setVisibility(View.GONE);
                binding.tvConsultation.setVisibility(View.GONE);
            } else {
                ImageLoader.loadAvatar(binding.ivDoctorAvatar, orderInter.getDoctorImage());
                binding.tvDoctorName.setText(orderInter.getDoctorName());
                binding.tvJobTitle.setText(orderInter.getJobTitleName());
                // An empty organization name is replaced by fixed default text.
                binding.tvDeptOrganization.setText(orderInter.getDeptName() + " | " + (data.getOrganizationName().isEmpty() ?
                        "示例诊疗中心" : data.getOrganizationName()));
            }

            // The appointment date and time are joined with one space.
            binding.tvAppointTime.setText(data.getOrderPatient().getAppointDate() + " " + data.getOrderPatient().getAppointTime());
            // Built as name, age, "岁/", gender text, three spaces and card number, with no
            // separator between name and age.
            binding.tvPatientInfo.setText(data.getOrderPatient().getRealName() + data.getOrderPatient().getAge() + "岁/" + TextFormatter.genderText(data.getOrderPatient().getGender()) + "   " + data.getOrderPatient().getCardNumber());
            binding.tvSymptom.setText(data.getOrderPatient().getSymptomDescription());
            binding.tvOrderId.setText(orderId);
            binding.tvOrderTime.setText(data.getOrderTimeStr());
            binding.tvTradeNo.setText(data.getTradeNo());
            binding.tvPayTime.setText(data.getPaymentTimeStr());
            binding.tvJobTitle.setText(orderInter.getJobTitleName());
            if ("1".equals(data.getPaymentMethod())) {
                binding.tvPayMethod.setText("支付宝支付");
            } else if ("2".equals(data.getPaymentMethod())) {
                binding.tvPayMethod.setText("微信支付");
            } else {
                binding.tvPayMethod.setText("");
            }

            //问诊图片
            if (!TextUtils.isEmpty(data.getInterrogationImg())) {
                String imgUrl = data.getInterrogationImg();
                ArrayList<ImageInfo> imageInfo2 = new ArrayList<>();
                String[] imgList = imgUrl.split(",");
                for (int i = 0; i < imgList.length; i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(imgList[i]);
                    info.setBigImageUrl(imgList[i]);
                    imageInfo2.add(info);
                }
                binding.ngvImages.setAdapter(new NineGridViewClick2Adapter(OrderOnlineConsultationDetailsActivity.this, imageInfo2, false));
            }
        });

        // The bind result answers the cancel request from tv_cancel; true hides the pay buttons
        // and reloads, and false is ignored.
        viewModel.getBindResult().observe(this, it -> {
            if (it) {
                ToastUtil.showCustomToast("已取消订单");
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvPay.setVisibility(View.GONE);
                loadOrder();
            }
        });

        // Only responses with an empty body reach PayUtils, and the response's order id replaces
        // orderId first.
        viewModel.getPayResult().observe(this, payRes -> {
            if (payRes.getBody().isEmpty()) {
                orderId = payRes.getOrderId();
                PayUtils.handlePayResult(payRes);
            }
        });
        // Answers updateStatus(orderId, 3). On success it closes the pay popup, sends the doctor
        // messages and reloads. On failure it queries again only while the refreshing flag is set,
        // and the popup's countdown callback clears that flag to end the loop.
        viewModel.getStatusResult().observe(this, success -> {
            if (success) {
                payDialog.dismiss();
                ToastUtil.showCustomToast("已完成支付");
                sendDiseaseMessage();
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvPay.setVisibility(View.GONE);
                loadOrder();
            } else {
                if (viewModel.isRefreshing()) {
                    viewModel.updateStatus(orderId, 3);
                }
            }
        });

        // Overwrites the status description with the remaining payment time on every tick of the
        // countdown started for status "1".
        viewModel.getCountdownText().observe(this, countdown -> {
            binding.tvStatusDesc.setText("支付剩余：" + countdown);
        });
        // Because onResume resets pollCount, countdown ends reload the page at most maxPollCount
        // times per resume. With 3, counts 0, 1 and 2 reload and later ends are ignored.
        viewModel.getCountdownEnd().observe(this, success -> {
            if (pollCount++ < maxPollCount) {
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvPay.setVisibility(View.GONE);
                loadOrder();
            }
        });
    }


    /**
     * Resets all action views to their hidden defaults before requesting the detail. Re-reading
     * the intent extra also discards any order id taken from a pay response.
     */
    public final void loadOrder() {
        binding.llEvaluateView.setVisibility(View.GONE);
        binding.tvRequestRefund.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.tvCustomerService.setVisibility(View.GONE);
        binding.tvConsultation.setVisibility(View.GONE);
        binding.tvPay.setVisibility(View.GONE);
        binding.tvWait.setVisibility(View.GONE);
        binding.tvConsultationAgain.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvStatusDesc.setVisibility(View.VISIBLE);
        orderId = getIntent().getStringExtra("orderId");
        viewModel.loadInterrogationDetail(orderId);
    }

    /**
     * Uses the view model's latest detail; when buildDiseaseMessage returns null, nothing is sent.
     * The chat target id is "D" plus the doctor id, for example "D1024". The doctor's name and
     * avatar are registered under that id, and then the tip message is sent before the disease
     * description.
     */
    public final void sendDiseaseMessage() {
        InternetInterrogationDetailBean interrogationDetailBean = viewModel.getInterrogationDetailResult().getValue();
        DiseaseDepictMessage enclosedDiseaseDepictMessage = viewModel.buildDiseaseMessage(interrogationDetailBean);

        if (enclosedDiseaseDepictMessage != null) {
            String orderId2User = "D" + interrogationDetailBean.getOrderInterrogation().getDoctorId();
            UserInfo orderCUser = new UserInfo(orderId2User,
                    interrogationDetailBean.getOrderInterrogation().getDoctorName(),
                    Uri.parse(interrogationDetailBean.getOrderInterrogation().getDoctorImage()));
            RongManager.getInstance().refreshUserInfoCache2(orderCUser);

            RongManager.getInstance().sendMessage2(orderId2User, viewModel.buildTipMessage(interrogationDetailBean.getOrderType(), interrogationDetailBean.getOrderId()));
            RongManager.getInstance().sendMessage2(orderId2User, enclosedDiseaseDepictMessage);
        }
    }

    /**
     * pollCount counts countdown-end reloads and is reset on every resume; maxPollCount caps them.
     */
    public int pollCount = 0;
    public int maxPollCount = 3;

    /**
     * A new popup is built on each showPayDialog call, and the status observer dismisses the
     * latest one.
     */
    public ConfirmPayPopup payDialog;

    /**
     * The refreshing flag is set before the first query so that a failed status reply triggers
     * another query. When the countdown given 9000 finishes, the callback clears the flag, runs
     * one last query and shows the popup's button.
     */
    public final void showPayDialog() {
        viewModel.setRefreshing(true);
        payDialog = new ConfirmPayPopup(this, null);
        payDialog.startCountDown(9000, () -> {
            viewModel.setRefreshing(false);
            viewModel.updateStatus(orderId, 3);
            payDialog.setButtonVisible(true);
        });
        payDialog.showAtLocation(binding.llBottom, Gravity.CENTER, 0, 0);
        viewModel.updateStatus(orderId, 3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_consultation_details;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initView() {
        //沉浸式
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        // Built once over refundList. Each row shows the auth time when it is non-empty, otherwise
        // the apply time.
        binding.rvRefundHistory.setAdapter(new BaseListAdapter<InternetInterrogationDetailBean.OrderRefundBean>(this, refundList, R.layout.item_refund_history_view) {
            @Override
            public void bindItem(CommonViewHolder holder, InternetInterrogationDetailBean.OrderRefundBean item, int position) {
                holder.setText2(R.id.tv_time, item.getAuthTime().isEmpty() ?
                        item.getApplyRefundTime() : item.getAuthTime());
                LinearLayout reasonView = (LinearLayout) holder.findView(R.id.ll_refund_reason);
                LinearLayout describeView = (LinearLayout) holder.findView(R.id.ll_refund_describe);
                // Status 2 is a user request showing reason and description, 3 is success with
                // both hidden, and 4 is failure whose reason is titled as a rejection reason;
                // other values change neither the rows nor the status text.
                switch (item.getRefundStatus()) {
                    case 2:
                        //用户发起退款
                        reasonView.setVisibility(View.VISIBLE);
                        describeView.setVisibility(View.VISIBLE);
                        holder.setText2(R.id.tv_status, "用户发起退费");
                        holder.setText2(R.id.tv_refund_reason_title, "退费原因：");
                        holder.setText2(R.id.tv_refund_reason, item.getRefundReason());
                        holder.setText2(R.id.tv_refund_describe, item.getRefundDesc());
                        break;
                    case 3:
                        //退款成功
                        reasonView.setVisibility(View.GONE);
                        describeView.setVisibility(View.GONE);
                        holder.setText2(R.id.tv_status, "退费成功");
                        break;
                    case 4:
                        //退款失败
                        reasonView.setVisibility(View.VISIBLE);
                        describeView.setVisibility(View.GONE);
                        holder.setText2(R.id.tv_status, "退费失败");
                        holder.setText2(R.id.tv_refund_reason_title, "拒绝原因：");
                        holder.setText2(R.id.tv_refund_reason, item.getRefundReason());
                        break;
                }
            }
        });
    }

    /**
     * Delivered by EventBus on the main thread. Code 0 opens the pay-status popup, and any other
     * code shows the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent event) {
        if (event.getCode() == 0) {
            showPayDialog();
        } else {
            ToastUtil.showCustomToast(event.getMessage());
        }
    }

    /**
     * Every resume starts the poll count again and reloads, so the page shows the current status
     * after returning from the pay, refund or evaluation screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        pollCount = 0;
        loadOrder();
    }

    @Override
    public void afterInitView() {
        binding.setClickHandler(new ClickHandler());
    }

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    /**
     * Bound to the layout in afterInitView. One onClick dispatches on the view id, and ClickGuard
     * drops rapid repeat taps before any branch runs.
     */
    public class ClickHandler {
        public void onClick(View view) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.tv_copy) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("com.example.app", binding.tvOrderId.getText().toString());
                // The listener is added before the clip is set so the toast follows this change,
                // and it removes itself so it fires only once.
                cm.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                    @Override
                    public void onPrimaryClipChanged() {
                        cm.removePrimaryClipChangedListener(this);
                        //监听到复制到粘贴板之后提示用户复制成功操作
                        ToastUtil.showCustomToast("已复制到剪切板");
                    }
                });
                cm.setPrimaryClip(mClipData);
            } else if (id == R.id.ll_evaluate_view) {
                // Chosen by the displayed label: "去评价" opens the evaluate screen with type 12, and
                // any other text opens the existing evaluation.
                if ("去评价".equals(binding.tvEvaluateStatus.getText().toString())) {
                    ARouter.getInstance().build("/mine/ToEvaluateActivity")
                            .withString("orderId", orderId)
                            .withString("doctor_id", doctorId)
                            .withInt("type", 12)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/mine/EvaluateDetailsActivity")
                            .withString("orderId", orderId)
                            .withString("doctor_id", doctorId)
                            .navigation();
                }
            } else if (id == R.id.tv_consultation_record) {
                if (orderDetail == null) {
                    ToastUtil.showCustomToast("参数错误！");
                    return;
                }
                ARouter.getInstance().build("/consultation/HistoryMessageActivity").withString("orderId", orderId).withSerializable("content", orderDetail).navigation();
            } else if (id == R.id.tv_request_refund) {
                // The refund screen receives the button's current text as its title, for example
                // "申请退费" in the completed status.
                String refundTitle = binding.tvRequestRefund.getText().toString();
                ARouter.getInstance().build("/mine/ToRefundActivity")
                        .withString("orderId", orderId)
                        .withString("title", refundTitle)
                        .withString("orderAmount", orderAmount)
                        .navigation();
            } else if (id == R.id.tv_consultation_again) {
                // An order without a doctor starts a new disease input with project type -13;
                // otherwise the doctor's page opens with type 12.
                if ("-1".equals(doctorId)) {
                    ARouter.getInstance()
                            .build("/consultation/DiseaseInputActivity")
                            .withInt("consultation_key_project_type", -13)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/consultation/DoctorInfoActivity")
                            .withInt("consultation_key_project_type", 12)
                            .withString("doctor_id", doctorId)
                            .navigation();
                }
            } else if (id == R.id.tv_wait) {
                if (orderDetail == null) {
                    ToastUtil.showCustomToast("参数错误！");
                    return;
                }
                ARouter.getInstance()
                        .build("/main/WarteZimmerActivity")
                        .navigation();
            } else if (id == R.id.tv_consultation) {
                if (orderDetail == null) {
                    ToastUtil.showCustomToast("参数错误！");
                    return;
                }
                String title = orderDetail.getOrderInterrogation().getDoctorName();
                String orderId = OrderOnlineConsultationDetailsActivity.this.orderId;
                // Opens the chat by the doctor id, titled with the doctor's name and tied to this
                // order id.
                RongManager.getInstance().openConversation(doctorId, title, orderId);
            } else if (id == R.id.tv_customer_service) {

                if (serviceDialog == null) {
                    serviceDialog = new GenderDialog();
                    ArrayList<SelectBean> mList2 = new ArrayList<>();
                    // Each item carries its phone number in the tag field, and the selection
                    // listener dials that tag.
                    mList2.add(new SelectBean("急救中心 120（010—55550101）", "1", false, "010-55550101"));
                    mList2.add(new SelectBean("医院总机 010-55550102", "2", false, "010-55550102"));
                    serviceDialog.setItems(mList2);
                    serviceDialog.setListener(new GenderDialog.GenderListener() {
                        @Override
                        public void onGenderSelected(SelectBean item) {
                            // ACTION_DIAL only opens the dialer with the number filled in. The
                            // resolveActivity check shows a toast instead when no app can handle
                            // it.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getTag()));
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                startActivity(intent);
                            } else {
                                ToastUtil.showCustomToast("未找到拨号应用！");
                            }
                        }
                    });
                }
                serviceDialog.show(getSupportFragmentManager(), "call");
            } else if (id == R.id.tv_cancel) {
                SelectDialog cancelDialog = new SelectDialog(CommonUtils.getOrderReasons());
                cancelDialog.setTitle("取消原因");
                cancelDialog.setConfirmText("确定");
                // The chosen reason's content is sent with the order id, and the outcome comes
                // back through getBindResult.
                cancelDialog.setConfirmListener((item, position) -> viewModel.bindUser(item.getContent(), orderId));
                cancelDialog.show(getSupportFragmentManager(), "");
            } else if (id == R.id.tv_pay) {
                SelectDialog cancelDialog = new SelectDialog(CommonUtils.getPayMethods());
                cancelDialog.setTitle("支付方式");
                cancelDialog.setConfirmText("确定");
                cancelDialog.setConfirmListener((item, position) -> {
                    // With no stored pre-pay parameters, a new payment of type 12 is requested for
                    // the order amount. Otherwise the stored JSON is parsed into a PayResultBean,
                    // and only paySource 1 is passed to PayUtils.
                    if (orderDetail.getPrePayParam().isEmpty()) {
                        viewModel.payOrder(12, orderId, orderAmount);
                    } else {
                        Gson g = new Gson();
                        PayResultBean payRes = g.fromJson(orderDetail.getPrePayParam(), PayResultBean.class);
                        if (payRes.getPaySource() == 1) {
                            PayUtils.handlePayResult(payRes);
                        } else {
                            ToastUtil.showCustomToast("支付场景不一致。");
                        }
                    }
                });
                cancelDialog.show(getSupportFragmentManager(), "");
            }
        }
    }
}
