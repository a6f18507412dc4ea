/*
 * Shows one inpatient recharge order that the caller passes as the serializable "content" extra;
 * no data is loaded from the view model. initListeners fills in the status, amount, department,
 * patient line, ids, times and payment method from that bean. The layout's own toolbar takes the
 * place of the base toolbar. Clicks come through InpatientRechargeClickHandler, which either
 * closes the screen or copies the shown order id to the clipboard.
 */
package com.norrinex.module_mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import app.util.ClickGuard;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.OrderInpatientRechargeDetailsBinding;
import mine.viewmodel.MineViewModelFactory;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.InpatientOrderBean;
import com.norrinex.net.entity.LoginBean;

@Route(path = "/mine/OrderInpatientRechargeDetailsActivity")
public class OrderInpatientRechargeDetailsActivity extends BaseMvvmActivity<OrderInpatientRechargeDetailsBinding, OrderViewModel> {

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inpatient_recharge_details;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    /**
     * Returns false so the base class adds no toolbar; the layout's R.id.toolbar and iv_back take
     * its place.
     */
    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initView() {
        final ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void afterInitView() {
        binding.setPresenter(new InpatientRechargeClickHandler());
    }
    @Override
    public void initListeners() {
        // If the extra is absent, bean is null and every field keeps its layout default.
        InpatientOrderBean bean = (InpatientOrderBean) getIntent().getSerializableExtra("content");
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        if (bean != null) {
            // Only status 1 shows the serial-number row and the other listed statuses hide it; any
            // unlisted status leaves both the text and the row as the layout had them.
            switch (bean.getRechargeStatus()) {
                case 1:
                    binding.llSerialNumber.setVisibility(View.VISIBLE);
                    binding.tvStatus.setText("充值成功");
                    break;
                case 2:
                    binding.tvStatus.setText("充值失败");
                    binding.llSerialNumber.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.tvStatus.setText("充值中");
                    binding.llSerialNumber.setVisibility(View.GONE);
                    break;
                case 5:
                    binding.tvStatus.setText("已取消");
                    binding.llSerialNumber.setVisibility(View.GONE);
                    break;
            }
            binding.tvOrderAmount.setText("¥"+bean.getActualAmount());
            binding.tvDeptName.setText(bean.getDeptName());
            // Patient line: name, then age with 岁/, then four spaces and the inpatient id; for
            // example, age 30 gives "<name> 30岁/    <id>".
            binding.tvPatientInfo.setText(bean.getRealName() + " " + bean.getAge() + "岁/" + "    " + bean.getInpatientId());
            binding.tvOrderId.setText(bean.getRechargeId());
            binding.tvOrderStatus.setText(bean.getCreateTime());
            binding.tvSerialNumber.setText(bean.getTradeNo());
            binding.tvPayTime.setText(bean.getPaymentTime());
            // Payment method codes "1" to "3" each map to a label, and any other code blanks the
            // field.
            switch (bean.getPaymentMethod()) {
                case "1":
                    binding.tvPayMethod.setText("支付宝");
                    break;
                case "2":
                    binding.tvPayMethod.setText("微信");
                    break;
                case "3":
                    binding.tvPayMethod.setText("银联");
                    break;
                default:
                    binding.tvPayMethod.setText("");

            }
        }
    }

    /**
     * Set as the layout's presenter in afterInitView; one onClick serves every clickable view and
     * dispatches by view id after the fast-click guard.
     */
    public class InpatientRechargeClickHandler {
        public void onClick(View v) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            // Any id other than iv_back and tv_copy is ignored.
            int id = v.getId();
            if (id == R.id.iv_back){
                finish();
            } else if (id == R.id.tv_copy) {
                ClipboardManager mClipbManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the text currently shown in tvOrderId, which is the recharge id set
                // above. The toast appears right after the
                // copy.
                ClipData clip = ClipData.newPlainText("com.example.patient", binding.tvOrderId.getText().toString());
                mClipbManager.setPrimaryClip(clip);
                ToastUtil.showCustomToast("已复制到剪切板");
            }
        }
    }
}
