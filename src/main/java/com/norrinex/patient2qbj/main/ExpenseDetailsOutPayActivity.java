/*
 * Shows outpatient expense details grouped by doctor and cost category, and lets the user pay an
 * unpaid bill. initListeners reads the cost record and medical card from the extras, fills the
 * header, loads the details and shows the pay button only when costStart is 2; with no cost record
 * it falls back to an offline record. Paying goes from the commit click to a method dialog, then
 * payByCard, then the pay-result observer, which either settles a zero payment or saves orderId
 * and starts PayUtils. A successful WechatPayResultEvent calls startPayment, which opens a
 * countdown popup and calls bindRecord. The bind-result observer repeats bindRecord while batch
 * mode is on, and the countdown's end switches batch mode off and calls updateOrderStatus.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.dialog.ConfirmPayPopup;
import app.dialog.SelectDialog;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.PayUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import app.databinding3.ExpenseDetailsOutPayActivityBinding;
import app.viewmodel.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.CostPatientListBean;
import com.norrinex.net.entity.ExpenseDetailsBean;
import com.norrinex.net.entity.ExpenseDetailsProjectBean;
import com.norrinex.net.entity.ExpeseDetailsDoctorBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/ExpenseDetailsOutPayActivity")
public class ExpenseDetailsOutPayActivity extends BaseMvvmActivity<ExpenseDetailsOutPayActivityBinding, OfflineRecordListViewModel> {

    /**
     * Read from the extras in initListeners; it supplies the patient id for loading and paying.
     */
    public MedicalCardBean medicalCard;
    public CostPatientListBean costPatient;
    public List<ExpeseDetailsDoctorBean> doctors = new ArrayList<>();
    /**
     * Created in startPayment and dismissed by the bind-result observer once binding succeeds.
     */
    public ConfirmPayPopup payDialog;
    /**
     * Saved from the pay result and used later by bindRecord and updateOrderStatus.
     */
    public String orderId;

    @Override
    public int getVariableId() {
        return BR.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expense_details_outpay;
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
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        // Same three-level layout as the inpatient details screen: doctor, then cost category,
        // then line item.
        binding.recyclerView.setAdapter(new BaseListAdapter<ExpeseDetailsDoctorBean>(this, doctors, R.layout.item_expense_details) {
            @Override
            public void bindItem(CommonViewHolder viewHolder, ExpeseDetailsDoctorBean bean, int position) {
                viewHolder.setText2(R.id.tv_billing_doctor1, "开单医生：" + bean.getDoctorName());
                RecyclerView recyclerView = (RecyclerView) viewHolder.findView(R.id.rv_list1);
                recyclerView.setAdapter(new BaseListAdapter<ExpenseDetailsProjectBean>(viewHolder.getRootView().getContext(), bean.getCostPatientItemList(), R.layout.item_expense_details_2) {
                    @Override
                    public void bindItem(CommonViewHolder viewHolder, ExpenseDetailsProjectBean bean, int position) {
                        viewHolder.setText2(R.id.tv_name, bean.getTypeName() + "：");

                        viewHolder.setText2(R.id.tv_amount_cost1, "¥" + bean.getTotalAmount());
                        viewHolder.setText2(R.id.tv_amount_cost2, bean.getTotalAmount());
                        RecyclerView recyclerView = (RecyclerView) viewHolder.findView(R.id.rv_list2);
                        TextView textView = (TextView) viewHolder.findView(R.id.tv_details);
                        LinearLayout detailsView = (LinearLayout) viewHolder.findView(R.id.ll_details_view);
                        if (bean.isOpen()) {
                            textView.setSelected(true);
                            detailsView.setVisibility(View.VISIBLE);
                        } else {
                            textView.setSelected(false);
                            detailsView.setVisibility(View.GONE);
                        }
                        recyclerView.setAdapter(new BaseListAdapter<ExpenseDetailsBean>(viewHolder.getRootView().getContext(), bean.getDrugDetList(), R.layout.item_expense_details_3) {
                            @Override
                            public void bindItem(CommonViewHolder viewHolder, ExpenseDetailsBean bean, int position) {
                                viewHolder.setText2(R.id.tv_mc, bean.getItemName());
                                viewHolder.setText2(R.id.tv_gg, bean.getSpecs());
                                viewHolder.setText2(R.id.tv_dj, bean.getPrice());
                                // Quantity and price unit are joined with no separator.
                                viewHolder.setText2(R.id.tv_sl, bean.getAmount() + bean.getPriceUnit());
                                viewHolder.setText2(R.id.tv_xj, bean.getTotalAmount());
                            }
                        });
                        // Flips this category's open flag and rebinds the middle level so its
                        // details show or hide.
                        textView.setOnClickListener(view -> {
                            bean.setOpen(!bean.isOpen());
                            notifyDataSetChanged();
                        });
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        // Each detail result replaces the doctor list in place and rebinds the outer adapter.
        viewModel.getExpenseDetailsLiveData().observe(this, list -> {
            doctors.clear();
            doctors.addAll(list);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });
        viewModel.getPayResultLiveData().observe(this, bean -> {
            // The null check comes first because comparing a null boxed value with 1 would throw
            // on unboxing. With zeroPay 1, no external payment is started: a success toast shows
            // and the pay button is hidden.
            if (bean.getZeroPay() != null && bean.getZeroPay() == 1) {
                ToastUtil.showCustomToast("支付成功");
                binding.btLayout.setVisibility(View.GONE);
            } else if (bean.getBody().isEmpty()) {
                // orderId is saved before startPay because the later bind and status calls need
                // it.
                orderId = bean.getOrderId();
                PayUtils.startPay(bean);
            }
        });
        viewModel.getBindResultLiveData().observe(this, b -> {
            // true closes the popup, hides the pay button and retitles the screen. false while
            // batch mode is on asks again immediately, so retries continue until success or until
            // the countdown turns batch mode off.
            if (b) {
                payDialog.dismiss();
                ToastUtil.showCustomToast("已完成支付");
                binding.btLayout.setVisibility(View.GONE);
                toolbarTitle.setText("缴费明细");
            } else if (viewModel.isBatchMode()) {
                viewModel.bindRecord(orderId, 1);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent event) {
        // Code 0 starts the binding step; any other code only shows the event's message.
        if (event.getCode() == 0) {
            startPayment();
        } else ToastUtil.showCustomToast(event.getMessage());
    }

    @Override
    public String getTitleString() {
        // costStart 2 gets the pending-payment title. With no cost record, the generic details
        // title is used.
        if (costPatient != null) return costPatient.getCostStart() == 2 ? "待缴费明细" : "缴费明细";
        return "费用明细";
    }

    @Override
    public void initListeners() {
        // Either extra may be absent. Without a card, patientId stays null in the detail request.
        costPatient = (CostPatientListBean) getIntent().getSerializableExtra("type_cost_patient");
        medicalCard = (MedicalCardBean) getIntent().getSerializableExtra("medical_card_bean");
        String patientId = null;
        if (medicalCard != null) {
            binding.cardNoView.setText(medicalCard.getCardNumber());
            binding.outNoView.setText(medicalCard.getRealName());
            patientId = medicalCard.getPatientId();
        }
        if (costPatient != null) {
            binding.doctorNameView.setText(costPatient.getClinicNo());
            binding.patientNameView.setText(costPatient.getDeptName());
            binding.totalAmountView.setText(costPatient.getDoctorName());
            binding.admissionTimeView.setText(costPatient.getVisitTime());
            binding.feeView.setText("¥" + costPatient.getTotalAmount());
            // Loads by charge id and costStart, with no clinic number.
            viewModel.loadExpenseDetails(costPatient.getChargeId(), costPatient.getCostStart(), patientId, null);
            binding.btLayout.setVisibility(costPatient.getCostStart() == 2 ? View.VISIBLE : View.GONE);
            // The result image shows only when a URL exists and the bill is not pending (costStart
            // other than 2).
            if (!TextUtils.isEmpty(costPatient.getTakeMedicalUrl()) && costPatient.getCostStart() != 2) {
                binding.resultLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadDefaultPic(binding.resultImage, costPatient.getTakeMedicalUrl());
            }
        } else {
            // Fallback: with no cost record, an offline record is loaded in fixed mode 3 by its
            // clinic number, and no pay button is shown.
            OfflineRecordBean content = (OfflineRecordBean) getIntent().getSerializableExtra("content");
            if (content != null) {
                viewModel.loadExpenseDetails(null, 3, patientId, content.getClinicNo());
                binding.doctorNameView.setText(content.getClinicNo());
                binding.patientNameView.setText(content.getDeptName());
                binding.totalAmountView.setText(content.getDoctorName());
                binding.admissionTimeView.setText(content.getVisitTime());
                binding.feeView.setText("¥" + content.getTotalAmount());
                binding.btLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void afterInitView() {
        binding.setPresenter(new CommitOrderHandler());
    }

    public class CommitOrderHandler {
        public void onCommitClick(View view) {
            // Repeated fast taps are dropped.
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.tv_commit_order) {
                // With sickFlag 1, payment is handed to the bill screen as type 4 instead of being
                // paid here. A clinic number and a card are required first.
                if (costPatient.getSickFlag() == 1) {
                    if (TextUtils.isEmpty(costPatient.getClinicNo()) || medicalCard == null) {
                        ToastUtil.showCustomToast("参数错误，请稍后重新");
                        return;
                    }

                    // Builds a line like "name 30岁/gender cardNumber" from the card's name, age,
                    // gender text and card number. For age 30 the middle reads "30岁/".
                    StringBuffer patientInfo = new StringBuffer()
                            .append(medicalCard.getRealName())
                            .append(" ")
                            .append(medicalCard.getAge())
                            .append("岁/")
                            .append(TextFormatter.genderText(medicalCard.getGender()))
                            .append(" ")
                            .append(medicalCard.getCardNumber());
                    ARouter.getInstance().build("/mine/BillActivity")
                            .withString("clinicNo", costPatient.getClinicNo())
                            .withInt("type", 4)
                            .withString("id", medicalCard.getPatientId())
                            .withString("content", patientInfo.toString())
                            .navigation();
                } else if (medicalCard == null) {
                    ToastUtil.showCustomToast("参数错误，请稍后重新");
                } else {
                    // The chosen method's text and position are not used. Confirming always calls
                    // payByCard with the clinic number, total and patient id.
                    SelectDialog selectDialog = new SelectDialog(CommonUtils.getPayMethods());
                    selectDialog.setTitle("支付方式");
                    selectDialog.setConfirmText("确定");
                    selectDialog.setConfirmListener((text, position) ->
                            viewModel.payByCard(costPatient.getClinicNo(), costPatient.getTotalAmount(), medicalCard.getPatientId()));
                    selectDialog.show(getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * Batch mode is switched on first so that a false bind result triggers a retry. When the 9000
     * countdown ends, retries stop, the order status is updated with 1 and the popup's buttons
     * appear.
     */
    public final void startPayment() {
        viewModel.setBatchMode(true);
        payDialog = new ConfirmPayPopup(this, null);
        payDialog.startCountDown(9000, () -> {
            viewModel.setBatchMode(false);
            viewModel.updateOrderStatus(orderId, 1);
            payDialog.setButtonVisible(true);
        });
        payDialog.showAtLocation(binding.btLayout, Gravity.CENTER, 0, 0);
        // First bind attempt; any later attempts come from the bind-result observer.
        viewModel.bindRecord(orderId, 1);
    }
}
