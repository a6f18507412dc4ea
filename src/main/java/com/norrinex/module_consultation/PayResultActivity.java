/*
 * Shows the outcome of paying for an order received as an intent extra, then offers a way onward.
 * With check=false, the result and tip from the extras are shown at once and a countdown starts.
 * Otherwise, which is the default, a paying popup opens and the view model queries the pay status,
 * with a 9000 ms timer on the popup. The success LiveData drives both outcomes, and the finished
 * flag decides whether a false result is queried again or shown as failure. Countdown ticks
 * rewrite the tip text, and the fail event routes to the main screen and, for some order types, on
 * to details or a chat.
 */
package com.norrinex.module_consultation;

import com.norrinex.patient2qbj.R;

import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import app.dialog.ConfirmPayPopup;
import com.norrinex.common.manager.ActivityTracker;
import chat.rong.RongManager;
import app.util.ClickGuard;
import app.util.MessageUtil;
import com.norrinex.patient2qbj.BR;
import app2.DrawableResources;
import app.consultation.binding.PayResultBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.module_consultation.mvvm.viewmodel.PayResultViewModel;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.PayOrderBean;
import com.norrinex.net.entity.TipMessageBean;

import io.rong.imlib.model.UserInfo;

/**
 * 支付结果页面
 */
@Route(path = "/consultation/PayResultActivity", name = "支付结果")
public class PayResultActivity extends BaseMvvmActivity<PayResultBinding, PayResultViewModel> {

    /**
     * Created only in showPayingPopup, which runs on the check path and is dismissed by the
     * success observer.
     */
    public ConfirmPayPopup payingPopup;


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<PayResultViewModel> getViewModelClass() {
        return PayResultViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        viewModel.getSuccessLive().observe(this, aBoolean -> {
            // On success, the chat messages are sent only when the order carries a message; the
            // popup is then dismissed and the countdown starts.
            if (aBoolean) {
                // 支付成功
                // 向融云发送定义消息
                if (viewModel.getPayOrder().getMessage() != null) {
                    // The conversation id is "D" plus the doctor id, so doctor id 88 targets
                    // "D88"; the cached user info uses the same id, and the tip is sent before the
                    // description message.
                    DiseaseDepictMessage myMessage = DiseaseDepictMessage.obtain(viewModel.getPayOrder().getMessage());
                    String id = "D" + viewModel.getPayOrder().getDoctorId();
                    UserInfo userInfo = new UserInfo(id, viewModel.getPayOrder().getDoctorName(), Uri.parse(viewModel.getPayOrder().getDoctorImg()));

                    //更新本地用户信息缓存
                    RongManager.getInstance().refreshUserInfoCache2(userInfo);
                    RongManager.getInstance().sendMessage2(id, buildTipMessage());
                    RongManager.getInstance().sendMessage2(id, myMessage);
                }
                payingPopup.dismiss();
                binding.mPayTip.setText("支付成功");
                viewModel.startCountdown(this);
            } else {
                // A true finished flag means the 9000 ms popup window is still open, so a false
                // result triggers another query instead of showing failure.
                if (viewModel.isFinished()) {
                    // 查询订单状态
                    viewModel.queryPayStatus();
                } else {
                    payingPopup.dismiss();
                    binding.mIcon.setImageResource(DrawableResources.authentication_failed_ico);
                    binding.mPayTip.setText("支付失败");
                    binding.mTip.setText("核对支付结果失败,请稍后查看");
                }
            }
        });
        viewModel.getCountdownLive().observe(this, integer -> {
            // For types 12 and 1 with a doctor id, the text names the next screen: order details
            // when the name is "-1", otherwise the chat room. A tick of 5 gives "5 后自动进入聊天室";
            // other cases read "后自动返回".
            if (viewModel.getPayOrder().getOrderType() == 12
                    || viewModel.getPayOrder().getOrderType() == 1) {

                if (viewModel.getPayOrder() != null
                        && !TextUtils.isEmpty(viewModel.getPayOrder().getDoctorId())) {
                    if ("-1".equals(viewModel.getPayOrder().getDoctorName())) {
                        binding.mTip.setText(integer + " 后自动进入订单详情");
                    } else {
                        binding.mTip.setText(integer + " 后自动进入聊天室");
                    }
                } else {
                    binding.mTip.setText(integer + " 后自动返回");
                }

            } else {
                binding.mTip.setText(integer + " 后自动返回");
            }
        });
        viewModel.getFailLive().observe(this, unused -> {
            // Main is always opened first. For types 12, 1 and -13 with a doctor id, the order
            // details (name "-1") or the doctor conversation are then opened on top of it.
            if (viewModel.getPayOrder().getOrderType() == 12
                    || viewModel.getPayOrder().getOrderType() == 1
                    || viewModel.getPayOrder().getOrderType() == -13) {
                goToMain();
                if (viewModel.getPayOrder() != null
                        && !TextUtils.isEmpty(viewModel.getPayOrder().getDoctorId())) {
                    if ("-1".equals(viewModel.getPayOrder().getDoctorName())) {
                        ARouter.getInstance().build("/mine/OrderOnlineConsultationDetailsActivity")
                                .withString("orderId", viewModel.getPayOrder().getOrderId()).navigation();
                    } else {
                        RongManager.getInstance().openConversation(viewModel.getPayOrder().getDoctorId(), viewModel.getPayOrder().getDoctorName(), viewModel.getPayOrder().getOrderId());
                    }
                }
            } else {
                goToMain();
            }
        });
    }

    /**
     * The tip reads the order type's mode name plus "申请已发送…" and serves as both the summary and
     * the body; 10000 is passed to TipMessageBean as given.
     */
    public final TipMessage buildTipMessage() {
        CustomMessageBean<TipMessageBean> mCustomMessageBean = new CustomMessageBean<>();
        String tip = MessageUtil.getModeName(viewModel.getPayOrder().getOrderType()) + "申请已发送，请耐心等待医生接受";
        mCustomMessageBean.setContentSummary(tip);
        mCustomMessageBean.setOrderId(viewModel.getPayOrder().getOrderId());
        TipMessageBean mChattingMsgModel = new TipMessageBean(tip, 10000);
        mCustomMessageBean.setData(mChattingMsgModel);
        return TipMessage.obtain(mCustomMessageBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public String getTitleString() {
        return "支付结果";
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        PayOrderBean payOrder = (PayOrderBean) getIntent().getSerializableExtra("consultation_key_order_pay_info");
        viewModel.setPayOrder(payOrder);

        // A missing extra defaults to true, so callers must send false explicitly to skip the
        // status check.
        viewModel.setLoading(Boolean.valueOf(getIntent().getBooleanExtra("consultation_key_pay_result_check", true)));
        // 隐藏空医生
        if (viewModel.getPayOrder().getOrderType() == 12
                && "-1".equals(viewModel.getPayOrder().getDoctorName())) {
            binding.mButton.setVisibility(View.GONE);
        }
        if (!viewModel.getLoading()) {
            // 显示结果
            boolean result = getIntent().getBooleanExtra("consultation_key_pay_result", false);
            String tip = getIntent().getStringExtra("consultation_key_pay_result_tip");

            // Result and tip come only from the extras here; no query is made on this path.
            binding.mIcon.setImageResource(result ?
                    DrawableResources.successful_tip_ico : DrawableResources.authentication_failed_ico);
            binding.mPayTip.setText(result ? "支付成功" : "支付失败");
            binding.mTip.setText(tip);

            viewModel.startCountdown(this);
        } else {
            showPayingPopup();
        }
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.setClickListener(new PayResultClickListener());
    }

    public class PayResultClickListener {
        public void onClick(View view) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            // The button opens main first, then the type-specific screen on top: 2 opens the
            // appointment result, 12 the online consultation details, 1 the inquiry details; other
            // types stop at main.
            if (view.getId() == R.id.btn_look_order) {
                goToMain();
                // 健康预约跳转到 就诊结果 页面
                if (viewModel.getPayOrder().getOrderType() == 2) {
                    ARouter.getInstance().build("/consultation/AppointmentResultActivity").withString("orderId", viewModel.getPayOrder().getOrderId()).navigation();
                } // 线上在线问诊跳转到订单 详情 页面
                else if (viewModel.getPayOrder().getOrderType() == 12) {
                    ARouter.getInstance().build("/mine/OrderOnlineConsultationDetailsActivity").withString("orderId", viewModel.getPayOrder().getOrderId()).navigation();
                } else if (viewModel.getPayOrder().getOrderType() == 1) {
                    ARouter.getInstance().build("/mine/OrderOnlineInquiryDetailsActivity").withString("orderId", viewModel.getPayOrder().getOrderId()).navigation();
                }

            }
        }
    }


    public final void goToMain() {
        // The route is resolved through LogisticsCenter.completion only to get its destination
        // class, which ActivityTracker then navigates to.
        Postcard postcard = ARouter.getInstance().build("/main/MainActivity");
        LogisticsCenter.completion(postcard);
        ActivityTracker.getInstance().navigateTo(postcard.getDestination());
    }

    /**
     * 显示支付中弹窗
     */
    public final void showPayingPopup() {
        // Finished is set true before the query starts, so an early false result is queried again
        // instead of being shown as failure.
        viewModel.setFinished(true);
        payingPopup = new ConfirmPayPopup(this, null);
        // After 9000 ms, finished turns false so the next false result shows failure; the view
        // model also updates the order status and the popup shows its button.
        payingPopup.startCountDown(9000, () -> {
            viewModel.setFinished(false);
            viewModel.updateOrderStatus();
            payingPopup.setButtonVisible(true);
        });
        // Posting to the button's queue defers showing the popup until the anchor view is laid out
        // and attached.
        binding.mButton.post(() -> payingPopup.showAtLocation(binding.mButton, Gravity.CENTER, 0, 0));
        // 开始查询订单状态
        viewModel.queryPayStatus();
    }
}
