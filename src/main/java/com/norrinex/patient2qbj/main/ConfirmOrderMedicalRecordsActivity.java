/*
 * Shows a delivery address on an order-confirmation screen. initListeners asks the view model for
 * the address, and the observer either shows it or, when none exists, opens the address-add screen
 * with request code 101. The edit button opens the address list with the same code.
 * onActivityResult shows the returned address, or reloads from the view model when the returned id
 * is 0.
 */
package com.norrinex.patient2qbj.main;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ClickGuard;
import app.util.MaskUtils;
import com.norrinex.patient2qbj.R;
import app.databinding3.AbstractConfirmOrderBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.CollarAndSendViewModel;

@Route(path = "/main/ConfirmOrderMedicalRecordsActivity")
public class ConfirmOrderMedicalRecordsActivity extends BaseMvvmActivity<AbstractConfirmOrderBinding, CollarAndSendViewModel> {
    @Override
    public void initData() {
        // A null address means none is saved. The receiver line joins the name and the masked
        // phone with four spaces.
        viewModel.getAddress().observe(this, bean ->
        {
            if (bean != null) {
                binding.layoutAddress.setVisibility(View.VISIBLE);
                binding.tvReceiver.setText(bean.getReceiverRealName()+"    "+ MaskUtils.maskPhoneNumber(bean.getMobile()));
                binding.tvAddress.setText(bean.getDetailAddress());
            } else {
                // no saved address yet: let the user add one
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/AddressAddActivity").withString("type", "getAddress").navigation(this,101);
            }
        } );
    }

    @Override
    public Class<CollarAndSendViewModel> getViewModelClass() {
        return CollarAndSendViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_medical_records;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "确认订单";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results from both the add and the list screens, since both use request code 101.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            AddressListBean.DataListBean bean = (AddressListBean.DataListBean) data.getSerializableExtra("address_sel_edit");
            // Id 0 triggers a reload, so the observer either shows the loaded address or opens the
            // add screen again.
            if (bean.getAddressId() != 0) {
                binding.tvReceiver.setText(bean.getReceiverRealName() + "    " + MaskUtils.maskPhoneNumber(bean.getMobile()));
                binding.tvAddress.setText(bean.getDetailAddress());
            } else {
                viewModel.loadAddress();
            }
        }
    }

    @Override
    public void initListeners() {
        viewModel.loadAddress();
    }

    @Override
    public void afterInitView() {
        // The layout's click binding calls onClick on this inner object.
        binding.setData(new ConfirmOrderViewModel());
    }

    /**
     * Inner class so it can pass the activity as the origin for the result-returning navigation.
     */
    public class ConfirmOrderViewModel {
        public void onClick(View v) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (v.getId() == R.id.tv_edit_address) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/AddressListActivity").withString("type", "getAddress").navigation(ConfirmOrderMedicalRecordsActivity.this,101);
            }
        }
    }
}
