/*
 * Shows an outpatient payment detail screen and handles its back, copy, detail and pay taps
 * through a data-bound click handler. initListeners reads the orderId extra and picks one of two
 * fixed presentations from it; initData loads nothing.
 */
package com.norrinex.module_mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.dialog.SelectDialog;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.PaymentDetailsBaseBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.LoginBean;

@Route(path = "/mine/OrderOutpatientPaymentDetailsActivity")
public class OrderOutpatientPaymentDetailsActivity extends BaseMvvmActivity<PaymentDetailsBaseBinding, OrderViewModel> {

    public String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_outpatient_payment_details;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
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
    public void initListeners() {
        // The extra works as a state code: "1" shows the pending payment text and thirdText, and
        // "2" shows payment completed and swaps which rows are visible. Any other value leaves the
        // layout as inflated. A missing extra leaves orderId null, and the String switch then
        // throws NullPointerException.
        orderId = getIntent().getStringExtra("orderId");
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");

        switch (orderId) {
            case "1":
                binding.fourthText.setText("订单待支付");
                binding.fifthText.setText("支付剩余：22小时24分钟");

                binding.thirdText.setVisibility(View.VISIBLE);
                break;
            case "2":
                binding.fourthText.setText("支付完成");
                binding.fifthText.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.VISIBLE);
                binding.firstRow.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void afterInitView() {
        // Binds the handler so the layout's click bindings reach onClick.
        binding.setHandler(new ClickHandler());
    }

    @Override
    public boolean hasToolbar() {
        // The screen's own back button, iv_back, takes the place of the base toolbar.
        return false;
    }

    public class ClickHandler {
        public void onClick(View view) {
            // Rapid repeated taps are dropped before the view id is checked.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int i = view.getId();
            if (i == R.id.iv_back) {
                finish();

            } else if (i == R.id.tv_copy) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies secondText's current text to the clipboard as plain text.
                ClipData clipData = ClipData.newPlainText("com.example.patient", binding.secondText.getText().toString());
                cm.setPrimaryClip(clipData);

                ToastUtil.showCustomToast("已复制到剪切板");

            } else if (i == R.id.ll_detailed_view) {
                ToastUtil.showCustomToast("门诊缴费明细");

            } else if (i == R.id.tv_pay) {
                SelectDialog dialog = new SelectDialog(CommonUtils.getPayMethods());
                dialog.setTitle("支付方式");
                dialog.setConfirmText("确定");
                // The chosen payment method is only echoed back as a toast.
                dialog.setConfirmListener((item, position) -> {
                    ToastUtil.showCustomToast(item.getContent());
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        }
    }
}
