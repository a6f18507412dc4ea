/*
 * Pay flow for a pending expense. A pay result with an empty body records its order id and calls
 * PayUtils.startWechatPay, and a successful WechatPayResultEvent runs startPayment. startPayment
 * then keeps calling bindRecord while the view model is in batch mode, until a bind succeeds or
 * the popup's countdown ends. The title click opens a pay-method picker.
 */
package com.norrinex.patient2qbj.main;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.PayUtils;
import app.util.ToastUtil;
import app.dialog.ConfirmPayPopup;
import app.dialog.SelectDialog;
import com.norrinex.patient2qbj.R;
import app.databinding3.PatientCardBaseBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待缴费明细
 */
public class NucleatePayActivity
        extends BaseMvvmActivity<PatientCardBaseBinding, OfflineRecordListViewModel> {
    public ConfirmPayPopup payDialog;
    /**
     * Order id from the last pay result; startPayment, the bind retries and the countdown's status
     * update all use it.
     */
    public String orderId;

    @Override
    public void initData() {
        viewModel.getExpenseDetailsLiveData().observe(this, expenseDetailsBeanList -> {

        });
        viewModel.getPayResultLiveData().observe(this, result -> {
            if (result.getBody().isEmpty()) {
                orderId = result.getOrderId();
                PayUtils.startWechatPay(result);
            }
        });
        // A failed bind is retried at once while batch mode is on, so retries repeat until one
        // succeeds or the countdown clears batch mode; success dismisses the popup, shows a toast
        // and hides the root layout.
        viewModel.getBindResultLiveData().observe(this, bindResult -> {
            if (bindResult) {
                payDialog.dismiss();
                ToastUtil.showCustomToast("已完成支付");
                binding.rootLayout.setVisibility(View.GONE);
            } else {
                if (viewModel.isBatchMode()) {
                    viewModel.bindRecord(orderId, 1);
                }
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    public final void startPayment() {
        viewModel.setBatchMode(true);
        payDialog = new ConfirmPayPopup(this, null);
        // When the countdown of 9000 finishes, retries stop, the order status is updated with flag
        // 1 and the popup's button appears.
        payDialog.startCountDown(9000, () -> {
            viewModel.setBatchMode(false);
            viewModel.updateOrderStatus(orderId, 1);
            payDialog.setButtonVisible(true);
        });
        payDialog.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
        // First bind attempt; its result drives the retry loop in initData.
        viewModel.bindRecord(orderId, 1);
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.toolbar).init();
    }

    /**
     * Delivered on the main thread; a code of 0 starts binding, and any other code shows the
     * event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent event) {
        if (event.getCode() == 0) {
            startPayment();
        } else {
            ToastUtil.showCustomToast(event.getMessage());
        }
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.titleView.setOnClickListener((v) -> {
            // Rapid repeat taps are dropped through ClickGuard before the dialog is built.
            if (ClickGuard.isFastClick()) {
                return;
            }
            SelectDialog dialog = new SelectDialog(CommonUtils.getPayMethods());
            dialog.setTitle("支付方式");
            dialog.setConfirmText("确定");
            dialog.setConfirmListener((pos, item) -> {

            });
            dialog.show(getSupportFragmentManager(), "");
        });
    }

    @Override
    public String getTitleString() {
        return "待缴费明细";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nucleate_pay;
    }

    @Override
    public int getVariableId() {
        return 0;
    }
}
