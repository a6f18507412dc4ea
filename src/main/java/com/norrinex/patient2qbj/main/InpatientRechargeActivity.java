/*
 * Lets a user top up an inpatient deposit. The user picks a medical card, which loads that
 * patient's current stay and fills the totals, then chooses or types an amount and a pay method to
 * request a prepayment. Views are fed by LiveData observers set up in initData. The fields amount,
 * medicalCard, intNo, visitId and orderId carry state between the click handler, the dialogs and
 * the callbacks. After the pay result event reports success, startPayment shows a countdown popup
 * and asks the view model to bind the order. It asks again while batch mode is on, until binding
 * succeeds or the countdown ends.
 */
package com.norrinex.patient2qbj.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.dialog.ConfirmPayPopup;
import app.dialog.SelectCardDialog;
import app.dialog.SelectDialog;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.PayUtils;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.BR;
import app.medicalcard.ui.InpatientRechargeCardConsumer;
import com.norrinex.patient2qbj.R;
import app.databinding3.AbstractInpatientRechargeBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import io.reactivex.Flowable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/InpatientRechargeActivity")
public class InpatientRechargeActivity extends BaseMvvmActivity<AbstractInpatientRechargeBinding, OfflineRecordListViewModel> {
    public SelectCardDialog cardDialog;
    public MedicalCardBean medicalCard;
    /**
     * An empty string means no amount is chosen. It holds either the chosen option's content or
     * the trimmed edit text, whichever changed last.
     */
    public String amount = "";
    /**
     * Both are taken from the first stay record and are null when the patient is not in hospital.
     */
    public String intNo, visitId;
    /**
     * Holds the order id from the latest prepayment result. The bind, check and status-update
     * calls reuse it.
     */
    public String orderId;
    public ConfirmPayPopup payDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inpatient_recharge;
    }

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
    public String getTitleString() {
        return "住院预缴金";
    }

    @Override
    public void initListeners() {
        viewModel.loadMedicalCards();
    }

    @Override
    public void initData() {
        viewModel.getMedicalCardLiveData().observe(this, medicalCardBeans -> {
            // With at least one card, the dialog gets the list and each card is passed through the
            // consumer. fromIterable without a scheduler emits every item inside subscribe, so
            // dispose runs only after all cards are handled.
            if (medicalCardBeans.size() > 0) {
                cardDialog.updateCards(medicalCardBeans);
                Flowable.fromIterable(medicalCardBeans).subscribe(new InpatientRechargeCardConsumer(this)).dispose();
            } else {
                binding.tvSwitchPatient.setText("去添加");
                binding.tvPatientInfo.setText("未绑定就诊人");
            }
        });
        //查询住院信息返回有数据代表在住院
        viewModel.getOfflineRecordLiveData().observe(this, offlineRecordBeans -> {
            // Only the first record is used. Enabling recharge here and disabling it in the else
            // branch ties the button to an active stay.
            if (offlineRecordBeans.size() > 0) {
                binding.tvRecharge.setEnabled(true);
                viewModel.setSettlementSearchInfo(offlineRecordBeans.get(0).getDeptName());
                binding.tvTotalAmount.setText("¥" + offlineRecordBeans.get(0).getTotalAmount());
                binding.tvBalance.setText("¥" + offlineRecordBeans.get(0).getBalance());
                binding.tvDeposit.setText("¥" + offlineRecordBeans.get(0).getDeposit());
                intNo = offlineRecordBeans.get(0).getIntNo();
                visitId = offlineRecordBeans.get(0).getVisitId();
                binding.tvStatus.setText("在院");
            } else {
                // Cleared so that a previous patient's stay ids are not reused for this patient.
                intNo = null;
                visitId = null;
                binding.tvTotalAmount.setText("--");
                binding.tvBalance.setText("--");
                binding.tvDeposit.setText("--");
                binding.tvStatus.setText("未在住院");
                binding.tvRecharge.setEnabled(false);
            }
        });
        //预支付
        viewModel.getPayResultLiveData().observe(this, payResultBean -> {
            // Payment is launched only when the result body is empty. orderId is stored before pay
            // because the event callback and the bind calls read it.
            if (payResultBean.getBody().isEmpty()) {
                orderId = payResultBean.getOrderId();
                PayUtils.pay(payResultBean);
            }
        });

        //支付成功绑定支付结果
        viewModel.getBindResultLiveData().observe(this, aBoolean -> {
            // On true, binding is done: the popup closes and the stay totals are reloaded with the
            // same query as setMedicalCard.
            if (aBoolean) {
                payDialog.dismiss();
                ToastUtil.showCustomToast("已完成支付");
                viewModel.loadOfflineRecordPage(3, medicalCard.getPatientId(), null, null, null);
            } else {
                //如果是批量模式，那么开始订单查询
                if (viewModel.isBatchMode()) {
                    // A false result while batch mode is on asks for the bind again. This observer
                    // and bindRecord loop until success or until the countdown turns batch mode
                    // off.
                    viewModel.bindRecord(orderId, 2);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        cardDialog = SelectCardDialog.newInstance();
        //金额选项
        BaseListAdapter<SelectBean> adapter = new BaseListAdapter<SelectBean>(this, viewModel.getAmountOptions(), R.layout.item_balance) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean bean, int position) {
                LinearLayout linearLayout = (LinearLayout) holder.findView(R.id.ll_item_view);
                TextView biView = (TextView) holder.findView(R.id.tv_balance);
                TextView coView = (TextView) holder.findView(R.id.tv_company);
                biView.setSelected(bean.isSelect());
                coView.setSelected(bean.isSelect());
                linearLayout.setSelected(bean.isSelect());
                biView.setText(bean.getContent());
            }
        };
        adapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<SelectBean>) (one, position) -> {
            // Tapping an option that is already selected deselects it and clears the amount.
            if (one.isSelect()) {
                one.setSelect(false);
                amount = "";
            } else {
                // The edit is cleared first because its watcher sets amount to the trimmed text
                // and deselects every option. Doing it later would wipe this choice. For example,
                // with "50" typed and option "200" tapped, the watcher sets amount to "" and
                // clears all flags, then "200" is flagged and becomes the amount.
                binding.searchEdit.setText("");
                Flowable.fromIterable(viewModel.getAmountOptions()).subscribe(selectBean -> selectBean.setSelect(false)).dispose();
                one.setSelect(true);
                amount = one.getContent();
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void afterInitView() {
        binding.setClick(new RechargeClickListener());
        cardDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean card) {
                setMedicalCard(card);
            }

            @Override
            public void onAddCard() {
                // Request code 258 is matched in onActivityResult, which takes the newly added
                // card.
                ARouter.getInstance().build("/mine/AddMedicalCardActivity").navigation(InpatientRechargeActivity.this, 258);
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing overrides any chosen option: every option is deselected and the list is
                // redrawn.
                amount = s.toString().trim();
                Flowable.fromIterable(viewModel.getAmountOptions()).subscribe(selectBean -> selectBean.setSelect(false)).dispose();
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 258:
                    MedicalCardBean card = (MedicalCardBean) data.getSerializableExtra("medical_card_bean");
                    setMedicalCard(card);
                    binding.tvSwitchPatient.setText("切换就诊人");
                    break;
            }
        }
    }

    /**
     * Stores the card, shows the name and card number, and queries the stay for that patient. The
     * stay observer in initData then fills or clears the totals.
     */
    public final void setMedicalCard(MedicalCardBean card) {
        medicalCard = card;
        binding.tvPatientInfo.setText(medicalCard.getRealName() + "  " + medicalCard.getCardNumber());
        viewModel.loadOfflineRecordPage(3, medicalCard.getPatientId(), null, null, null);
    }

    //回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent event) {
        // Code 0 starts binding, -2 asks the view model to check the order by orderId, and any
        // other code shows the event's message.
        if (event.getCode() == 0) {
            startPayment();
        } else if (event.getCode() == -2) {
            viewModel.checkOrder(orderId);
        } else {
            ToastUtil.showCustomToast(event.getMessage());
        }
    }

    //启动批量模式
    public final void startPayment() {
        //启动批量模式
        viewModel.setBatchMode(true);
        // Batch mode is set before bindRecord so that a false bind result is retried. The
        // countdown callback turns batch mode off, calls updateOrderStatus with 2, and shows the
        // popup's close button.
        payDialog = new ConfirmPayPopup(this, null);
        payDialog.startCountDown(9000, () -> {
            //取消批量模式
            viewModel.setBatchMode(false);
            //更新订单状态
            viewModel.updateOrderStatus(orderId, 2);
            //可以点击关闭
            payDialog.setButtonVisible(true);
        });
        // The popup is shown centered, using the recycler view only as the anchor for the window.
        payDialog.showAtLocation(binding.recyclerView, Gravity.CENTER, 0, 0);
        //开始订单查询
        viewModel.bindRecord(orderId, 2);
    }

    public class RechargeClickListener {
        public void onClick(View view) {
            // Taps that come too fast after the previous one are dropped.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.tv_swich_patient) {
                cardDialog.show(InpatientRechargeActivity.this.getSupportFragmentManager(), "select_card");
            } else if (viewId == R.id.tv_recharge) {
                // Checks run in order: a card is chosen, the amount is non-empty, the amount
                // parses as an integer, and the value is non-zero.
                if (medicalCard == null) {
                    ToastUtil.showCustomToast("请选择就诊卡");
                    return;
                }
                if (amount.isEmpty()) {
                    ToastUtil.showCustomToast("请选择或输入充值金额");
                    return;
                }
                int value;
                try {
                    // Only whole numbers pass. "100" becomes 100, while "100.5" or "abc" throw and
                    // show the format toast. The amount string, not value, is what payRecord
                    // receives.
                    value = Integer.parseInt(amount);
                } catch (NumberFormatException e) {
                    ToastUtil.showCustomToast("请输入正确的充值金额");
                    return;
                }
                // Inputs such as "0" or "00" parse to zero and are stopped here.
                if (value == 0) {
                    ToastUtil.showCustomToast("充值金额不能为0");
                } else {
                    SelectDialog dialog = new SelectDialog(CommonUtils.getPayMethods());
                    dialog.setTitle("支付方式");
                    dialog.setConfirmText("确定");
                    dialog.setConfirmListener((picker, position1) -> {
                        // The user id comes from the login object saved under "user_info", and
                        // visitId comes from the last stay load.
                        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(InpatientRechargeActivity.this, "user_info");
                        viewModel.payRecord(loginBean.getAppUserId(), medicalCard.getPatientId(), amount, visitId);
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            } else if (viewId == R.id.tv_recharge_record) {
                if (medicalCard == null) {
                    ToastUtil.showCustomToast("请选择就诊卡");
                    return;
                }
                // The records screen opens only when the status label holds the in-hospital text
                // that the stay observer sets, and it is passed the stay's intNo.
                if (!"在院".equals(binding.tvStatus.getText().toString())) {
                    ToastUtil.showCustomToast("该就诊人未在住院");
                    return;
                }
                ARouter.getInstance().build("/main/RechargeRecordeActivity").withString("id", intNo).withSerializable("medical_card_bean", medicalCard).navigation();
            }
        }
    }
}
