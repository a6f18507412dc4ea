/*
 * Collects a refund or cancellation request for one order. The reason picker is filled from a
 * dictionary chosen by the is_cf extra, the labels switch to cancel wording when the title extra
 * contains "取消", and a live counter shows the description length. Submit needs a chosen reason and
 * sends remark, reason and order id to the view model. When the refund result is true, the screen
 * posts a CountedItem with code 100 and the order id on EventBus, then closes.
 */
package com.norrinex.module_mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.app.common.event.CountedItem;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.ToastUtil;
import app.dialog.CheckableItem;
import app.dialog.SelectDialog;
import com.norrinex.patient2qbj.R;
import app.binding2.ToRefundBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/ToRefundActivity")
public class ToRefundActivity extends BaseMvvmActivity<ToRefundBinding, OrderViewModel> {
    /**
     * Order id from the intent; it is sent with the request and carried in the success event.
     */
    public String orderId;
    /**
     * Shared picker: initView creates it, the dictionary observer replaces its items, and the
     * reason row shows it.
     */
    public SelectDialog reasonDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_refund;
    }

    @Override
    public int getVariableId() {
        return 0;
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
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        // Holds CommonUtils.getVisitReasons() until the dictionary arrives; confirming writes the
        // chosen text into the reason field, which submit then reads.
        SelectDialog refundDialog = new SelectDialog(CommonUtils.getVisitReasons());
        refundDialog.setTitle("取消原因");
        refundDialog.setConfirmText("确认");
        refundDialog.setConfirmListener((item, position) -> {
            binding.refundReasonText.setText(item.getContent());
        });
        reasonDialog = refundDialog;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        viewModel.getRefundResult().observe(this, (next -> {
            if (next) {
                ToastUtil.showCustomToast("提交成功！");
                // Code 100 plus this order id tells subscribers on the default EventBus which
                // order was submitted.
                CountedItem event = new CountedItem(100, orderId);
                EventBus.getDefault().post(event);
                finish();
            }
        }));

        viewModel.getCommonDict().observe(this, (nextDict -> {
            if (nextDict != null) {
                // Each dictionary name becomes an unchecked item and then the first is
                // pre-checked, while an empty list leaves none checked; pre-checking does not fill
                // the reason field, so the user still has to confirm once.
                ArrayList<CheckableItem> temps = new ArrayList<>();
                Flowable.fromIterable(nextDict.getDataList()).subscribe((dict) -> {
                    temps.add(new CheckableItem(false, dict.getDictName()));
                }).dispose();
                if (temps.size() > 0) {
                    temps.get(0).setChecked(true);
                }
                reasonDialog.setItems(temps);
            }
        }));
    }

    @Override
    public String getTitleString() {
        // Uses the caller's "title" extra, which initListeners also reads to choose the label
        // wording.
        return getIntent().getStringExtra("title");
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListeners() {
        orderId = getIntent().getStringExtra("orderId");
        String orderAmount = getIntent().getStringExtra("orderAmount");
        // The amount is shown exactly as passed, e.g. "12.50" becomes "¥12.50"; a missing extra
        // would show "¥null".
        binding.costText.setText("¥" + orderAmount);

        boolean isCf = getIntent().getBooleanExtra("is_cf", false);
        // is_cf chooses the dictionary code: "cftfyyzd" when true, "zxtfyyzd" otherwise, and it
        // defaults to false.
        if (isCf) {
            viewModel.loadCommonDict(null, "cftfyyzd", null);
        } else {
            viewModel.loadCommonDict(null, "zxtfyyzd", null);
        }

        String title = getIntent().getStringExtra("title");
        // TextUtils.isEmpty guards against null before contains; any title containing "取消"
        // switches both labels to cancel wording.
        if (!TextUtils.isEmpty(title) && title.contains("取消")) {
            binding.reasonTipText.setText("取消原因");
            binding.describeTipText.setText("取消说明");
        } else {
            binding.reasonTipText.setText("申请原因");
            binding.describeTipText.setText("申请说明");
        }
    }

    @Override
    public void afterInitView() {
        binding.setItem(new RefundClickHandler());

        binding.refundDescribeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts raw characters including spaces, while submit trims the text it sends.
                int count = editable.toString().length();
                binding.countText.setText("" + count);
            }
        });
    }

    public class RefundClickHandler {
        public void onRefundClick(View view) {
            if (ClickGuard.isFastClick()) return;

            int id = view.getId();
            if (id == R.id.ll_refund_view) {
                String type = binding.refundReasonText.getText().toString();
                // The current reason text is passed as the dialog's fragment tag; it is empty
                // until a reason is confirmed.
                reasonDialog.show(getSupportFragmentManager(), type);
            } else if (id == R.id.tv_confirm) {
                //提交
                String reason = binding.refundReasonText.getText().toString();
                String remark = binding.refundDescribeEdit.getText().toString().trim();

                // Only the reason is required, so an empty remark is allowed; the toast reuses the
                // current label, e.g. 请选择取消原因.
                if (reason.isEmpty()) {
                    ToastUtil.showCustomToast("请选择" + binding.reasonTipText.getText().toString());
                    return;
                }

                // The outcome returns through getRefundResult(), which is observed in initData.
                viewModel.loadInterrogationRemark(remark, reason, orderId);
            }
        }
    }

}
