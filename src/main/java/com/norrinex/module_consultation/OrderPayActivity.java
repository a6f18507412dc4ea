/*
 * Shows an unpaid order and lets the user pay for it, cancel it or leave. The order comes in as a
 * serializable intent extra in initListeners and is stored in the view model. bindOrderInfo then
 * draws it and the countdown starts. The view model sends countdown text, timeout, already-paid,
 * pay-result, cancel and pay-tip results back through LiveData, which initData observes. A
 * timeout, an already-paid state or a success event from the event bus forwards the same order to
 * PayResultActivity and closes this screen. The toolbar back button and system back both go
 * through the leave-confirmation dialog while it exists.
 */
package com.norrinex.module_consultation;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import app.ui.adapter.BaseBindingAdapter;
import com.app.common.dialog.ConfirmDialog;
import app.util.ClickGuard;
import app.util.PayUtils;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import app.adapter.PayMethodAdapter;
import app.consultation.binding.OrderPayBaseBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.OrderPayViewModel;
import com.norrinex.net.entity.PayMethodBean;
import com.norrinex.net.entity.PayOrderBean;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单支付页面
 */
@Route(path = "/consultation/OrderPayActivity", name = "订单支付")
public class OrderPayActivity extends BaseMvvmActivity<OrderPayBaseBinding, OrderPayViewModel> {

    /**
     * Built in initView over the same list returned by getPayMethods; its selected position is the
     * index the pay button reads from that list.
     */
    public PayMethodAdapter adapter;
    /**
     * Both dialogs are built at the end of initView, so the null checks elsewhere only fall
     * through before that point.
     */
    public ConfirmDialog cancelOrderDialog, cancelPayDialog;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OrderPayViewModel> getViewModelClass() {
        return OrderPayViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        // Each countdown tick wraps the string in orange between grey text, so "29:59" renders as
        // "请在 29:59 内完成支付…".
        viewModel.getPayStringState().observe(this, s -> {
            String text = "<font color='#444B5D'>请在 </font> " +
                    "<font color='#FF7D00'>" + s + "</font>" +
                    "<font color='#444B5D'> 内完成支付，超时未支付订单将自动取消</font> ";
            binding.tvTime.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));

            // The leave dialog's text is refreshed only while the currently shown ConfirmDialog
            // carries CANCEL_PAY_DIALOG, so an open cancel-order dialog is never overwritten.
            if (cancelPayDialog != null) {
                if (ConfirmDialog.getCurrentTag() != null && CANCEL_PAY_DIALOG.equals(ConfirmDialog.getCurrentTag())&& ConfirmDialog.isShowing()) {
                    String content = "<font color='#444B5D'>已为您锁定名额，请在 </font> " +
                            "<font color='#FF7D00'>" + s + "</font>" +
                            "<font color='#444B5D'> 内完成支付，超时未支付订单将自动取消</font> ";
                    cancelPayDialog.setContent(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
            }
        });
        // Timeout passes check=false and result=false, so the result page shows the "订单超时未支付"
        // failure directly without querying the pay status.
        viewModel.getTimeoutState().observe(this, unused -> {
            // 订单超时
            // 跳转结果页
            ARouter.getInstance()
                    .build("/consultation/PayResultActivity")
                    .withBoolean("consultation_key_pay_result_check", false)
                    .withBoolean("consultation_key_pay_result", false)
                    .withString("consultation_key_pay_result_tip", "订单超时未支付")
                    .withSerializable("consultation_key_order_pay_info", viewModel.getPayOrder())
                    .navigation();
            finish();
        });
        // True is handled as already paid: the result page gets check=false and result=true and
        // shows success without a query.
        viewModel.getExpiredState().observe(this, aBoolean -> {
            if (aBoolean) {
                // 跳转结果页
                ARouter.getInstance()
                        .build("/consultation/PayResultActivity")
                        .withBoolean("consultation_key_pay_result_check", false)
                        .withBoolean("consultation_key_pay_result", true)
                        .withString("consultation_key_pay_result_tip", "该订单已支付")
                        .withSerializable("consultation_key_order_pay_info", viewModel.getPayOrder())
                        .navigation();
                finish();
            }
        });
        viewModel.getPayResultState().observe(this, resultBean -> {
            // Only an empty body is handled here, by showing the error; a non-empty body needs no
            // action on this screen.
            if (resultBean.getBody().isEmpty()) {
                PayUtils.showResultError(resultBean);
            }
        });
        viewModel.getCancelState().observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtil.showCustomToast("取消成功");
                finish();
            }
        });
        viewModel.getPayDictState().observe(this, dictBean -> {
            // Only the first entry's remarks are used, with <p> tags stripped before HTML
            // rendering; with a null or empty list the tip view keeps its layout visibility.
            if (dictBean != null && dictBean.getDataList().size() > 0) {
                String content = dictBean.getDataList().get(0).getRemarks().replaceAll("<p>", "").replaceAll("</p>", "");
                binding.tvPayTip.setVisibility(View.VISIBLE);
                binding.tvPayTip.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        });
    }

    /**
     * Fragment tag used both to show the leave dialog and to detect it in the countdown observer.
     */
    private static final String CANCEL_PAY_DIALOG = "cancel_pay_dialog";

    /**
     * The left button leaves the screen and the right one only closes the dialog; the fixed
     * "30:00" text is replaced on each tick while the dialog shows.
     */
    public final void initCancelPayDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setLeftText("确定离开");
        builder.setRightText("继续支付");
        builder.setTitle("");
        builder.setContent("已为您锁定名额，请在 30:00 内完成支付，超时未支付订单将自动取消");
        cancelPayDialog = builder.build();
        cancelPayDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onLeftClick(View view) {
                finish();
            }
        });
    }

    private static final String CANCEL_ORDER_DIALOG = "cancel_order_dialog";

    /**
     * The right button asks the view model to cancel; the toast and finish happen later in the
     * cancel-state observer.
     */
    public final void initCancelOrderDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setLeftText("关闭");
        builder.setRightText("确认");
        builder.setContent("确定要取消订单么?");
        cancelOrderDialog = builder.build();
        cancelOrderDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onRightClick(View view) {
                viewModel.cancelOrder();
            }

            @Override
            public void onLeftClick(View view) {

            }
        });
    }

    /**
     * Labels depend on order type: 12 gives consultation labels, 1 gives inquiry labels, 2 gives a
     * department row, and anything else gets generic text.
     */
    public final void bindOrderInfo() {
        if (viewModel.getPayOrder() != null) {
            String title, doctorTitle;

            if (viewModel.getPayOrder().getOrderType() == 12) {
                title = "咨询时间";
                doctorTitle = "咨询医生";
            } else if (viewModel.getPayOrder().getOrderType() == 1) {
                title = "问诊时间";
                doctorTitle = "问诊医生";
            } else if (viewModel.getPayOrder().getOrderType() == 2) {
                title = "就诊科室";
                doctorTitle = "就诊医生";
            }else {
                title = "时间";
                doctorTitle = "医生";
            }


            binding.tvServiceTimeTitle.setText(title);
            binding.tvDoctorTitle.setText(doctorTitle);

            // The amount is printed as returned, after a yuan sign.
            binding.tvFee.setText("¥" + viewModel.getPayOrder().getOrderAmount());


            // 隐藏空医生
            if (viewModel.getPayOrder().getOrderType() == 12
                    && "-1".equals(viewModel.getPayOrder().getDoctorName())) {
                binding.llDoctor.setVisibility(View.GONE);
            } else {
                binding.tvDoctorName.setText(viewModel.getPayOrder().getDoctorName());
            }

            binding.tvOrderType.setText(viewModel.getPayOrder().getOrderProject());

            // The service-time row is shown only when the view model has pay text.
            if (viewModel.getPayText() != null) {
                binding.llServiceTime.setVisibility(View.VISIBLE);
                binding.tvServiceTime.setText(viewModel.getPayText());
            } else {
                binding.llServiceTime.setVisibility(View.GONE);
            }
            // Type 2 overrides the row set just above: it shows the department name, hides the
            // type row and loads the pay-tip entry that the dict observer displays.
            if (viewModel.getPayOrder().getOrderType() == 2) {
                binding.llServiceTime.setVisibility(View.VISIBLE);
                binding.llType.setVisibility(View.GONE);
                binding.tvServiceTime.setText(viewModel.getPayOrder().getDeptName());
                // 获取提示信息
                viewModel.loadPayDict("yyghzfqtfts", null, "agreement");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public String getTitleString() {
        return "订单支付";
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        // Leaving is always confirmed through the leave dialog once it has been built.
        backButton.setOnClickListener(view -> {
            if (cancelPayDialog != null) {
                cancelPayDialog.show(getSupportFragmentManager(), CANCEL_PAY_DIALOG);
            } else {
                finish();
            }
        });

        adapter = new PayMethodAdapter(this, viewModel.getPayMethods());
        binding.rvPayMethods.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvPayMethods.setAdapter(adapter);

        initCancelOrderDialog();
        initCancelPayDialog();
    }

    /**
     * Code 0 counts as success and opens the result page with check=true so that page confirms the
     * status; any other code only toasts the event message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent event) {
        if (event.getCode() == 0) {
            ARouter.getInstance()
                    .build("/consultation/PayResultActivity")
                    .withBoolean("consultation_key_pay_result_check", true)
                    .withSerializable("consultation_key_order_pay_info", viewModel.getPayOrder())
                    .navigation();
            finish();
        } else {
            ToastUtil.showCustomToast(event.getMessage());
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The order must be stored before bindOrderInfo reads it, and the countdown starts last so
        // its first tick finds the order bound.
        PayOrderBean payOrder = (PayOrderBean) getIntent().getSerializableExtra("consultation_key_order_pay_info");
        viewModel.setPayOrder(payOrder);

        bindOrderInfo();

        viewModel.startCountdown(this);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.setClickListener(new OrderPayClickListener());
        // Relies on the adapter created in initView; tapping a row only moves the selection, and
        // payment waits for the pay button.
        adapter.setListener((BaseBindingAdapter.OnItemClickListener<PayMethodBean>) (item, position) -> {
            adapter.setSelectedPosition(position);
        });
    }

    @Override
    public void handleBackPressed() {
        // System back follows the same leave-confirmation path as the toolbar button.
        if (cancelPayDialog != null) {
            cancelPayDialog.show(getSupportFragmentManager(), CANCEL_PAY_DIALOG);
        } else {
            super.handleBackPressed();
        }
    }

    public class OrderPayClickListener {
        public void onClick(View view) {
            // Repeated taps in quick succession are ignored so dialogs or pay checks are not
            // started twice.
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.btn_cancel) {
                // 取消订单
                if (cancelOrderDialog == null) {
                    initCancelOrderDialog();
                }
                cancelOrderDialog.show(getSupportFragmentManager(), CANCEL_ORDER_DIALOG);
            } else if (view.getId() == R.id.btn_pay) {
                // 支付
                int value = viewModel.getPayMethods().get(adapter.getSelectedPosition()).getTypeValue();
                switch (value) {
                    case 1:
                        ToastUtil.showCustomToast("暂不支持");
                        break;
                    case 2:
                        viewModel.checkPayStatus(value);
                        break;
                    case 3:
                        ToastUtil.showCustomToast("暂不支持");
                        break;
                    default:
                        ToastUtil.showCustomToast("未知支付方式");
                }
            }
        }
    }

}
