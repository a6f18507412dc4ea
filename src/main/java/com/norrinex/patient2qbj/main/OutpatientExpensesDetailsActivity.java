/*
 * Shows an outpatient expense breakdown in one of two modes chosen by the "type" intent extra:
 * unpaid ("1") shows the payment action area, and anything else shows the paid detail and order
 * sections. Clicks go through a data-bound handler. It opens a pay-method chooser for unpaid
 * orders and the payment detail route for paid ones.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.ToastUtil;
import app.dialog.SelectDialog;
import com.norrinex.patient2qbj.BR;
import app.databinding3.BaseExpenseDetailBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

@Route(path = "/main/OutpatientExpensesDetailsActivity")
public class OutpatientExpensesDetailsActivity extends BaseMvvmActivity<BaseExpenseDetailBinding, OfflineRecordListViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_outpatient_expense_details;
    }

    @Override
    public void initData() {

    }

    /**
     * Overwritten in initView by the intent extra, which is null when the extra is absent.
     */
    public String type = "1";

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OfflineRecordListViewModel> getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        type = getIntent().getStringExtra("type");
        // "1".equals(type) is false for null, so a missing extra falls into paid mode. The three
        // visibility calls keep the paid sections and the unpaid action area mutually exclusive.
        binding.paidDetailView.setVisibility("1".equals(type)?View.GONE:View.VISIBLE);
        binding.paidOrderView.setVisibility("1".equals(type)?View.GONE:View.VISIBLE);
        binding.unpaidActionView.setVisibility("1".equals(type)?View.VISIBLE:View.GONE);


    }

    @Override
    public String getTitleString() {
        // Same test as in initView: "1" selects the pending-payment title and every other value,
        // null included, selects the paid title.
        if("1".equals(type))
            return "待缴费明细";
        else
            return "缴费明细";

    }

    @Override
    public void afterInitView() {
        binding.setClick(new ViewClickHandler());
    }

    public class ViewClickHandler{

        public void onClick(View view){
            // Taps that ClickGuard reports as too fast are ignored.
            if(ClickGuard.isFastClick())return;
            int id = view.getId();
            if(id == R.id.tv_project_details1||
                id == R.id.tv_material_cost_details||
                id == R.id.tv_check_details||
                id == R.id.tv_project_details2){

            }else if(id == R.id.tv_commit_order){
                // The chooser lists CommonUtils.getPayMethods(), and confirming shows the chosen
                // item's content as a toast.
                SelectDialog payDialog = new SelectDialog(CommonUtils.getPayMethods());
                payDialog.setTitle("支付方式");
                payDialog.setConfirmText("确定");
                payDialog.setConfirmListener((item, position) -> ToastUtil.showCustomToast(item.getContent()));
                payDialog.show(OutpatientExpensesDetailsActivity.this.getSupportFragmentManager(),"");

            }else if(id == R.id.tv_look_outpatient_order){
                // Opens the outpatient payment detail route with an "orderId" extra.
                ARouter.getInstance().build("/mine/OrderOutpatientPaymentDetailsActivity").withString("orderId","1").navigation();
            }
        }

    }

}
