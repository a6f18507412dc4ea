/*
 * Lists a patient's outpatient charges for one chosen date and lets the user pay the unpaid ones.
 * When the view model returns medical cards, the card marked as the user's own is selected, and
 * that selection starts a charge query using the date kept in the header label. Paying goes from a
 * method picker to payByCard, then to PayUtils.pay. When the pay result event reports success, a
 * confirmation popup appears and the view model is asked for the order state again and again until
 * it confirms or the countdown ends. The selected card, the last order id and the charge list are
 * shared across these callbacks.
 */
package app.expense.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.base.BaseFragment;
import app.util.ToastUtil;
import app.util.CommonUtils;
import app.util.ClickGuard;
import app.util.PayUtils;
import app.util.TextFormatter;
import app.dialog.ConfirmPayPopup;
import app.dialog.SelectCardDialog;
import app.dialog.SelectDialog;
import app.dialog.TimeDialog;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import com.app.patient.main.databinding.OutpatientExpensesBinding;
import app.viewmodel.ViewModelFactory;

import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.CostPatientListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class OutpatientExpensesFragment extends BaseFragment<OutpatientExpensesBinding, OfflineRecordListViewModel> {
    public TimeDialog timePicker;
    public SelectCardDialog cardPicker;
    /**
     * Currently selected card; every row and every charge query reads it, and it is set only
     * through updateMedicalCard.
     */
    public MedicalCardBean medicalCard;
    /**
     * Backing list handed to the adapter by reference; the charge observer clears and refills this
     * same instance rather than replacing it, so the adapter keeps seeing the new rows.
     */
    public List<CostPatientListBean> costList = new ArrayList<>();
    /**
     * Order id from the latest order response; showPayPopup, the polling observer and the
     * countdown callback all read it.
     */
    public String orderId;
    /**
     * A new popup is created on each showPayPopup call; the bind result observer dismisses
     * whichever one was created last.
     */
    public ConfirmPayPopup payPopup;

    public static OutpatientExpensesFragment newInstance() {
        Bundle args = new Bundle();
        OutpatientExpensesFragment fragment = new OutpatientExpensesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        BaseListAdapter<CostPatientListBean> adapter = new BaseListAdapter<CostPatientListBean>(activity, costList,
                R.layout.item_self_service_inquiry) {
                    @Override
                    public void bindItem(CommonViewHolder holder, CostPatientListBean item, int position) {
                        View viewTop = holder.findView(R.id.view_top);
                        View viewBottom = holder.findView(R.id.view_bottom);
                        // Separators between rows: the first row hides its top line and the last
                        // hides its bottom line, so with three rows row 0 shows only its bottom,
                        // row 1 shows both and row 2 shows only its top.
                        viewTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                        viewBottom.setVisibility(position == costList.size() - 1 ? View.GONE : View.VISIBLE);
                        holder.setText2(R.id.tv_out_no, item.getClinicNo());
                        // Name, age and gender come from the selected card rather than the charge
                        // item, since the charges were queried by that card's patient id.
                        holder.setText2(R.id.tv_name, medicalCard.getRealName());
                        holder.setText2(R.id.tv_age, medicalCard.getAge() + "岁/" + TextFormatter.genderText(medicalCard.getGender()));
                        holder.setText2(R.id.tv_dept_name, item.getDeptName());
                        holder.setText2(R.id.tv_time, item.getVisitTime());
                        TextView textViewBanlance = (TextView) holder.findView(R.id.tv_balance);
                        TextView textViewPay = (TextView) holder.findView(R.id.tv_pay);
                        textViewBanlance
                                .setText("¥" + item.getTotalAmount());
                        // The pay button appears only for items whose costStart equals 2.
                        textViewPay.setVisibility(
                                item.getCostStart() == 2 ? View.VISIBLE : View.GONE);
                        textViewPay.setOnClickListener(view1 -> {
                            // 防止重复点击
                            if (ClickGuard.isFastClick()) {
                                return;
                            }

                            // Confirming calls payByCard with this row's clinic number and total
                            // amount and the selected card's patient id; the response arrives
                            // through the pay result observer in initObservers.
                            SelectDialog selectDialog = new SelectDialog(CommonUtils.getPayMethods());
                            selectDialog.setTitle("支付方式");
                            selectDialog.setConfirmText("确定");
                            selectDialog.setConfirmListener((dialogInterface, which) -> {
                                viewModel.payByCard(item.getClinicNo(), item.getTotalAmount(), medicalCard.getPatientId());
                            });
                            selectDialog.show(getFragmentManager(), "");
                        });
                    }
                };

        // Tapping a row opens the detail screen by route, passing the charge item and the selected
        // card as serializable extras.
        adapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<CostPatientListBean>) (item, position) -> {
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/main/ExpenseDetailsOutPayActivity")
                    .withSerializable("type_cost_patient", item)
                    .withSerializable("medical_card_bean", medicalCard)
                    .navigation();
        });
        binding.recyclerView.setAdapter(adapter);

        // initListener sets listeners on both pickers, so they must exist before it runs.
        timePicker = new TimeDialog();
        cardPicker = SelectCardDialog.newInstance();
        // Registration for the pay result event; onDestroyView undoes it, pairing one register
        // with one unregister per view.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_outpatient_expenses_list;
    }

    @Override
    public void onDestroyView() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        clearResources();
        super.onDestroyView();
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
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData() {
        // The label holds a prefix ending in a full-width colon followed by the date; loadExpenses
        // splits on that colon to recover the date, so any text written here must keep that shape.
        binding.chooseTimeText.setText("选择时间：" +
                DateUtil.getCurrentDate(DateUtil.FormatType.yyyyMMdd));
        // Cards load first: the card observer picks the default card, and that selection starts
        // the charge query.
        viewModel.loadMedicalCards();
    }

    /**
     * Queries charges for the selected card and the labelled date; with no card it only shows a
     * toast asking the user to choose or bind one. For a label of the prefix plus date D,
     * splitting on the colon gives D at index 1.
     */
    public void loadExpenses() {
        if (medicalCard != null) {
            String time = binding.chooseTimeText.getText().toString().split("：")[1];
            // The same date string is passed in both the second and fourth argument positions.
            viewModel.loadCostPatients("", time, medicalCard.getPatientId(),
                    time, "3");
        } else {
            ToastUtil.showCustomToast("请先选择或绑定就诊卡！");
        }
    }

    @Override
    public void initObservers() {
        viewModel.getMedicalCardLiveData().observe(this, cards -> {
            if (cards.size() > 0) {
                cardPicker.updateCards(cards);
                // 默认选中本人的就诊卡
                Flowable.fromIterable(cards)
                        .subscribe(card -> {
                            if (card.getIsMine() == 1) {
                                updateMedicalCard(card);
                            }
                        })
                        .dispose();
            } else {
                // With no cards, the switch label becomes an add prompt and no charge query is
                // made.
                binding.switchPatientText.setText("去添加");
                binding.patientNameText.setText("未绑定就诊人");
            }
        });

        viewModel.getCostPatientLiveData().observe(this, costPatients -> {
            // Stops the refresh spinner, swaps the list contents, then shows either the list or
            // the empty view; an empty result hides the list.
            binding.refreshLayout.setRefreshing(false);
            costList.clear();
            costList.addAll(costPatients);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            binding.recyclerView.setVisibility(costList.size() == 0 ? View.GONE : View.VISIBLE);
            binding.emptyView.setVisibility(costList.size() == 0 ? View.VISIBLE : View.GONE);
        });
        // 支付下单结果回调
        viewModel.getPayResultLiveData().observe(this, wechatPayResultBean -> {
            // 零元支付
            if (wechatPayResultBean.getZeroPay() != null) {
                // A zero-pay flag of 1 needs no payment step: it toasts success and reloads at
                // once, never storing an order id or calling PayUtils.pay.
                if (wechatPayResultBean.getZeroPay() == 1) {
                    ToastUtil.showCustomToast("支付成功");
                    loadExpenses();
                    return;
                }
            }
            // 获取订单号
            if (wechatPayResultBean.getBody().isEmpty()) {
                // Only a response with an empty body stores the order id and goes to PayUtils.pay;
                // the id must be stored here because showPayPopup later polls with it.
                orderId = wechatPayResultBean.getOrderId();
                PayUtils.pay(wechatPayResultBean);
            }
        });
        // 是否已完成支付
        viewModel.getBindResultLiveData().observe(this, bundCardOrRelease -> {
            // true means the order is confirmed paid; payPopup is set by then, because the first
            // bindRecord call is made in showPayPopup after the popup is created.
            if (bundCardOrRelease) {
                payPopup.dismiss();
                ToastUtil.showCustomToast("已完成支付");
                loadExpenses();
            } else {
                // 倒计时未结束时继续查询
                if (viewModel.isBatchMode()) {
                    // Calling bindRecord again on each false result forms a polling loop while
                    // batch mode is on; the countdown callback turns batch mode off, which ends
                    // the loop.
                    viewModel.bindRecord(orderId, 1);
                }
            }
        });
    }

    /**
     * Every card change, whether the default pick, a picker selection or the add-card result,
     * passes through here, so the label and the charge list follow the selected card.
     */
    public final void updateMedicalCard(MedicalCardBean card) {
        medicalCard = card;
        binding.patientNameText.setText(medicalCard.getRealName()
                + "  " + medicalCard.getCardNumber());
        loadExpenses();
    }

    /**
     * Runs on the main thread; a result code of 0 opens the confirmation popup and starts polling,
     * and any other code shows the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent wxPayResultEvent) {
        if (wxPayResultEvent.getCode() == 0) {
            // 弹出确认支付弹窗
            showPayPopup();
        } else {
            ToastUtil.showCustomToast(wxPayResultEvent.getMessage());
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.setClickHandler(new ChooseClickHandler());
        // Pull-to-refresh calls initData, so a refresh resets the label to today's date and
        // reloads cards rather than only re-querying charges.
        binding.refreshLayout.setOnRefreshListener(this::initData);

        binding.refreshLayout.setEnableLoadMore(false);
        cardPicker.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean item) {
                updateMedicalCard(item);
            }

            @Override
            public void onAddCard() {
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/mine/AddMedicalCardActivity")
                        .navigation(activity, 258);
            }
        });

        timePicker.setListener(new TimeDialog.TimeListener() {

            @Override
            public void onTimeSelected(String time) {
                // Keeps the same prefix as initData so loadExpenses can split the date back out.
                binding.chooseTimeText.setText("选择时间：" + time);
                loadExpenses();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with data for request 258 is handled; the returned card becomes the
        // selection and the switch label goes back to its switch-patient text, replacing the add
        // prompt set when no cards existed.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 258) {
            MedicalCardBean medicalCardBean = (MedicalCardBean) data.getSerializableExtra("medical_card_bean");
            updateMedicalCard(medicalCardBean);
            binding.switchPatientText.setText("切换就诊人");
        }
    }

    public final void showPayPopup() {
        // Batch mode is turned on before the first bindRecord call so that a false result keeps
        // the polling going.
        viewModel.setBatchMode(true);
        payPopup = new ConfirmPayPopup(activity, null);
        // 倒计时结束后停止查询
        payPopup.startCountDown(9000, () -> {
            viewModel.setBatchMode(false);
            viewModel.updateOrderStatus(orderId, 1);
            payPopup.setButtonVisible(true);
        });
        payPopup.showAtLocation(binding.refreshLayout, Gravity.CENTER, 0, 0);
        viewModel.bindRecord(orderId, 1);
    }

    /**
     * Set on the binding in initListener; handleClick skips rapid repeat taps, then opens the date
     * picker or the card picker depending on the clicked view's id.
     */
    public class ChooseClickHandler {
        public void handleClick(View v) {
            // 防止重复点击
            if (ClickGuard.isFastClick()) {
                return;
            }

            int id = v.getId();
            if (id == R.id.tv_choose_time) {
                timePicker.show(getFragmentManager(), "select_time");
            } else if (id == R.id.tv_swich_patient) {
                cardPicker.show(getFragmentManager(), "select_card");
            }
        }
    }
}
