/*
 * Shows the selected patient's outpatient charges and runs payment for them. initListeners loads
 * medical cards. The card observer fills the picker dialog and binds the card flagged as the
 * user's own, which stores it in medicalCard and reloads charges for the current payType. A pay
 * button either opens the bill screen or a pay-method dialog that calls payByCard. The pay result
 * stores orderId and starts PayUtils.pay, and a successful WechatPayResultEvent opens a popup that
 * keeps calling bindRecord until the order reports paid or the countdown ends.
 */
package com.norrinex.patient2qbj.main;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ToastUtil;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.PayUtils;
import app.util.TextFormatter;
import app.dialog.ConfirmPayPopup;
import app.dialog.SelectCardDialog;
import app.dialog.SelectDialog;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.databinding3.BasePaymentListBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.CostPatientListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/OutpatientPaymentActivity")
public class OutpatientPaymentActivity extends BaseMvvmActivity<BasePaymentListBinding, OfflineRecordListViewModel> {

    /**
     * Selected card, set only by bindMedicalCard. reloadCostList, the row binder and the
     * navigation extras all read it.
     */
    public MedicalCardBean medicalCard;
    /**
     * Card picker built in initView. initData fills it and afterInitView sets its listener, so
     * initView has to run before both.
     */
    public SelectCardDialog cardAdapter;
    public ConfirmPayPopup payPopup;
    /**
     * Backing list handed to the cost adapter. The observer clears and refills it in place so the
     * adapter keeps reading the same list.
     */
    public List<CostPatientListBean> costPatients = new ArrayList<>();
    /**
     * Order id from the latest pay result. showPayPopup, the countdown callback and the bind retry
     * all send it back to the view model.
     */
    public String orderId;
    /**
     * Status filter sent to loadCostPatients as text. The pending tab sets 4 and any other tab
     * sets 1.
     */
    public int payType = 4;//默认待缴费

    @Override
    public int getLayoutId() {
        return R.layout.activity_outpatient_payment;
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
        return "门诊缴费";
    }

    @Override
    public void initData() {
        viewModel.getMedicalCardLiveData().observe(this, dataBeans -> {
            // When cards exist, every card whose isMine is 1 is bound in order. With several such
            // cards the last one stays selected, and each bind starts its own reload. With no
            // cards the header asks the user to add one.
            if (dataBeans.size() > 0) {
                cardAdapter.updateCards(dataBeans);
                // fromIterable emits synchronously inside subscribe, so every card is visited
                // before dispose runs.
                Flowable.fromIterable(dataBeans)
                    .subscribe(dataBean -> {
                        if (dataBean.getIsMine() == 1) {
                            bindMedicalCard(dataBean);
                        }
                    }).dispose();
            } else {
                binding.tvTotal.setText("去添加");
                binding.tvPatientInfo.setText("未绑定就诊人");
            }
        });

        viewModel.getCostPatientLiveData()
            .observe(this, costPatientList -> {
                // Stops the pull-to-refresh spinner whichever call started the load.
                binding.refresh.setRefreshing(false);
                costPatients.clear();
                costPatients.addAll(costPatientList);
                binding.tapList.getAdapter().notifyDataSetChanged();
                // An empty result hides the list and shows the no-data view; a non-empty one does
                // the reverse.
                binding.tapList.setVisibility(costPatients.size() == 0 ? View.GONE : View.VISIBLE);
                binding.viewNoData.setVisibility(costPatients.size() == 0 ? View.VISIBLE : View.GONE);
            });

        viewModel.getPayResultLiveData()
            .observe(this, payResultBean -> {
                // A zero-pay flag of 1 needs no external payment, so the list is just reloaded.
                // Otherwise, when the body is empty, orderId is stored before PayUtils.pay so the
                // later popup binds that same order.
                if (payResultBean.getZeroPay() != null && payResultBean.getZeroPay() == 1) {
                    ToastUtil.showCustomToast("支付成功");
                    //支付成功

                    //刷新缴费列表
                    reloadCostList();
                } else if (payResultBean.getBody().isEmpty()) {
                    orderId = payResultBean.getOrderId();
                    PayUtils.pay(payResultBean);
                }
            });



        viewModel.getBindResultLiveData()
            .observe(this, paied -> {
                // True closes the popup and reloads the list. False while batch mode is on calls
                // bindRecord again with the same orderId. Checks therefore repeat until the order
                // is paid or the popup countdown switches batch mode off.
                if (paied) {
                    payPopup.dismiss();
                    ToastUtil.showCustomToast("已完成支付");
                    //刷新缴费列表
                    reloadCostList();
                } else {
                    if (viewModel.isBatchMode()) {
                        viewModel.bindRecord(orderId, 1);
                    }
                }

            });

    }

    /*
     * 重新获取费用列表
     * */
    public void reloadCostList() {
        // Without a selected card no request is sent. payType is turned into text, so 4 is sent as
        // "4".
        if (medicalCard != null) {
            viewModel.loadCostPatients(null, null, medicalCard.getPatientId(), null, "" + payType);
        } else {
            ToastUtil.showCustomToast("请先选择或绑定就诊卡！");
        }
    }

    public final void showPayPopup() {
        // Batch mode has to be on before the first bindRecord, so that an unpaid reply leads to
        // another bindRecord.
        viewModel.setBatchMode(true);
        payPopup = new ConfirmPayPopup(this, null);
        // When the countdown finishes, retries stop, updateOrderStatus is sent for the same order,
        // and the popup's buttons are shown.
        payPopup.startCountDown(9000, () -> {
            viewModel.setBatchMode(false);
            viewModel.updateOrderStatus(orderId, 1);
            payPopup.setButtonVisible(true);
        });
        payPopup.showAtLocation(binding.refresh, Gravity.CENTER, 0, 0);
        // First bind check. Later checks come from the bind-result observer.
        viewModel.bindRecord(orderId, 1);
    }


    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .init();

        cardAdapter = SelectCardDialog.newInstance();

        RecyclerView rvList = binding.rvList;
        BaseListAdapter<SelectBean> payTypeAdapter =
            new BaseListAdapter<SelectBean>(this, viewModel.getPaymentOptions(), R.layout.item_tap_my_attention) {
                @Override
                public void bindItem(CommonViewHolder holder, SelectBean selectBean, int postion) {
                    TextView tv_name = (TextView) holder.findView(R.id.tv_name);
                    View view_line = holder.findView(R.id.view_line);
                    tv_name.setText(selectBean.getContent());
                    tv_name.setSelected(selectBean.isSelect());
                    tv_name.getPaint().setFakeBoldText(selectBean.isSelect());
                    view_line.setVisibility(selectBean.isSelect() ? View.VISIBLE : View.INVISIBLE);
                }
            };

        payTypeAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<SelectBean>) (data, poistion) -> {
            // A tap clears the selection on every option, marks the tapped one, redraws the tabs,
            // sets payType from the label and reloads.
            Flowable.fromIterable(viewModel.getPaymentOptions())
                .subscribe(selectBean -> selectBean.setSelect(false))
                .dispose();
            data.setSelect(true);
            binding.rvList.getAdapter().notifyDataSetChanged();
            // The label "待缴费" maps to 4; any other label maps to 1.
            if ("待缴费".equals(data.getContent())) {
                payType = 4;
            } else {
                payType = 1;
            }
            reloadCostList();
        });
        rvList.setAdapter(payTypeAdapter);

        RecyclerView tapList = binding.tapList;
        BaseListAdapter<CostPatientListBean> costAdapter = new BaseListAdapter<CostPatientListBean>(this, costPatients, R.layout.item_outpatient_payment) {
            @Override
            public void bindItem(CommonViewHolder holder, CostPatientListBean costPatientListBean, int position) {
                holder.setText2(R.id.tv_out_no, costPatientListBean.getClinicNo());
                // Name, age and gender come from the selected card, not from the charge row, so
                // every row shows the same patient.
                holder.setText2(R.id.tv_name, medicalCard.getRealName());
                holder.setText2(R.id.tv_age, medicalCard.getAge() + "岁/" + TextFormatter.genderText(medicalCard.getGender()));
                holder.setText2(R.id.tv_dept_name, costPatientListBean.getDeptName());
                holder.setText2(R.id.tv_time, costPatientListBean.getVisitTime());

                TextView tvPay = (TextView) holder.findView(R.id.tv_pay);

                TextView tv_balance = (TextView) holder.findView(R.id.tv_balance);
                tv_balance.setText("\u00a5" + costPatientListBean.getTotalAmount());
                // A costStart of 1 draws the amount grey and not bold and hides the pay button.
                // Any other value shows the button and a bold orange amount.
                if (costPatientListBean.getCostStart() == 1) {
                    tv_balance.getPaint().setFakeBoldText(false);
                    tvPay.setVisibility(View.GONE);
                    tv_balance.setTextColor(Color.parseColor("#7F8595"));
                } else {
                    tv_balance.getPaint().setFakeBoldText(true);
                    tv_balance.setTextColor(Color.parseColor("#FF7D00"));
                    tvPay.setVisibility(View.VISIBLE);


                }

                //处理缴费
                tvPay.setOnClickListener(v -> {
                    // Returns early when ClickGuard reports a fast repeat tap, so one tap opens
                    // one screen or dialog.
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    // A sickFlag of 1 opens the bill screen with the clinic number, type 4, the
                    // patient id and a line of name, age, gender and card number. A row without a
                    // clinic number stops with a toast instead. Other rows open a pay-method
                    // dialog whose confirm calls payByCard with the clinic number, total amount
                    // and patient id.
                    if (costPatientListBean.getSickFlag() == 1) {
                        if (TextUtils.isEmpty(costPatientListBean.getClinicNo())) {
                            ToastUtil.showCustomToast("参数错误，请稍后重新");
                            return;
                        }
                        StringBuffer content = new StringBuffer();
                        content.append(medicalCard.getRealName())
                                .append(" ").append(medicalCard.getAge()).append("岁/")
                                .append(TextFormatter.genderText(medicalCard.getGender())).append(" ")
                                .append(medicalCard.getCardNumber());
                        ARouter.getInstance()
                                .build("/mine/BillActivity")
                                .withString("clinicNo", costPatientListBean.getClinicNo())
                                .withInt("type", 4)
                                .withString("id", medicalCard.getPatientId())
                                .withString("content", content.toString())
                                .navigation();
                    } else {
                        SelectDialog selectDialog = new SelectDialog(CommonUtils.getPayMethods());
                        selectDialog.setTitle("支付方式");
                        selectDialog.setConfirmText("确定");
                        selectDialog.setConfirmListener((dialog1, which) -> viewModel.payByCard(costPatientListBean.getClinicNo(), costPatientListBean.getTotalAmount(), medicalCard.getPatientId()));
                        selectDialog.show(getSupportFragmentManager(), "");
                    }
                });
            }
        };
        // Tapping a row opens the expense details, passing the row and the current card as
        // serializable extras.
        costAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<CostPatientListBean>) (data, position) -> ARouter.getInstance().build("/main/ExpenseDetailsOutPayActivity")
            .withSerializable("type_cost_patient", data)
            .withSerializable("medical_card_bean", medicalCard)
            .navigation());

        tapList.setAdapter(costAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply with data for request code 290 is handled. 290 is the code the
        // add-card navigation uses in afterInitView. The returned card is bound and the header
        // label changes.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 290) {
                MedicalCardBean card = (MedicalCardBean) data.getSerializableExtra("medical_card_bean");
                bindMedicalCard(card);
                binding.tvTotal.setText("切换就诊人");
            }
        }
    }

    /**
     * MAIN thread mode lets the popup be built on the UI thread. Code 0 opens the popup; any other
     * code shows the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent event) {
        if (event.getCode() == 0) {
            showPayPopup();
        } else {
            ToastUtil.showCustomToast(event.getMessage());
        }
    }

    @Override
    public void initListeners() {
        // Card loading starts here. Its observer in initData then binds a card, which loads the
        // charges.
        viewModel.loadMedicalCards();
    }

    @Override
    public void afterInitView() {
        binding.setHandler(new PatientSwitchHandler());
        cardAdapter.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean card) {
                bindMedicalCard(card);
            }

            @Override
            public void onAddCard() {
                // Started for a result with request code 290, which onActivityResult matches to
                // bind the new card.
                ARouter.getInstance()
                        .build("/mine/AddMedicalCardActivity")
                        .navigation(OutpatientPaymentActivity.this, 290);
            }
        });
        // Pull-to-refresh reloads with the current card and payType. Load-more is turned off, so
        // only refresh drives loading.
        binding.refresh.setOnRefreshListener(() -> reloadCostList());
        binding.refresh.setEnableLoadMore(false);

    }

    /**
     * 绑定就诊卡到就诊人
     */
    public final void bindMedicalCard(MedicalCardBean card) {
        // The card is stored before reloading so the request carries the new patient id; payType
        // keeps the tab chosen earlier.
        this.medicalCard = card;
        binding.tvPatientInfo.setText(medicalCard.getRealName() + "  "
            + medicalCard.getCardNumber());
        //刷新缴费列表
        reloadCostList();
    }

    /**
     * Data-binding click handler. Only the switch-patient view id opens the card picker; other ids
     * do nothing.
     */
    public class PatientSwitchHandler {
        public void onSwitchPatientClick(View view) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_swich_patient:
                    cardAdapter.show(getSupportFragmentManager(), "select_card");
                    break;
            }

        }
    }

}
