/*
 * Shows a settlement bill for an order, totals its charge items, collects a drug pickup or
 * delivery choice with an address, and drives payment plus polling for the payment result.
 * initListeners reads the "orderId" and "type" extras and either loads expense details directly
 * (type 4) or loads the interrogation detail. The LiveData observers registered in initData react
 * to view-model results in turn: a true success flag fills the header and loads expenses, expense
 * data fills the list and the total, a pay result is handed to PayUtils, and status results either
 * navigate away or poll again. A WechatPayResultEvent with code 0 starts the polling dialog, which
 * shares orderId, totalAmount and the view model's pending flag with these observers.
 */
package com.norrinex.module_mine.activity;

import com.norrinex.patient2qbj.BR;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.MaskUtils;
import app.util.PayUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;
import app.dialog.ConfirmPayPopup;
import app.dialog.GenderDialog;
import app.dialog.SelectDialog;
import com.norrinex.patient2qbj.R;
import app.binding2.InquiryOrderBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.BillDetailViewModel;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.ExpenseDetailsBean;
import com.norrinex.net.entity.ExpenseDetailsProjectBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.PayResultBean;

import io.reactivex.Flowable;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/BillDetailActivity", name = "结算单")
public class BillDetailActivity extends BaseMvvmActivity<InquiryOrderBinding, BillDetailViewModel> implements View.OnClickListener {
    /**
     * Running sum of the charge items' totals. It is built in the expense observer and passed to
     * payOrder as a double.
     */
    public BigDecimal totalAmount = new BigDecimal(0.0);
    public ConfirmPayPopup payDialog;
    public GenderDialog takeMethodDialog;

    /**
     * Stays null until a pay result with an empty body arrives. The status polls in startPayment
     * and the updateStatus observer read it.
     */
    public String orderId; // 支付结果返回的订单号

    /**
     * Read from the "type" extra in initListeners, with 1 as the default. Value 4 loads the bill
     * by clinic number and hides several rows, and navigateToOrderDetail routes only for 1, 2 and
     * 3.
     */
    public int orderType=1; // 订单类型 1-电子处方 2-线下检查 3-线下化验 4-按就诊号加载结算单

    @Override
    public void initData() {
        // When the flag is true and showStatus is "1", the header is filled and expenses are
        // loaded by HIS order id and patient id. Any other showStatus clears the pending flag and
        // leaves for the order detail screen.
        viewModel.getPaySuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if ("1".equals(viewModel.getInterrogationDetail().getShowStatus())) { // 展示订单详情
                        showOrderDetail(viewModel.getInterrogationDetail());
                        if (viewModel.getInterrogationDetail().getOrderPatient() != null) {
                            viewModel.loadExpenseDetails(viewModel.getInterrogationDetail().getHisOrderId(), 2, viewModel.getInterrogationDetail().getOrderPatient().getPatientId(), null); // 加载结算单
                        }else {
                            // Without a patient, expenses are not loaded, so the confirm button is
                            // not enabled by the expense observer.
                            viewModel.setPendingFlag(false);
                        }
                    } else{
                        viewModel.setPendingFlag(false);
                        navigateToOrderDetail();
                    }
                }
            }
        });

        viewModel.getExpenseLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The adapter was built in initView over the same project list the view model
                // fills, so notifying it is enough to show new rows.
                binding.listView.getAdapter().notifyDataSetChanged(); // 刷新收费详情
                // Reset first so the address row appears only if this load contains a drug item.
                viewModel.setUseAddress(false);
                if (viewModel.getProjectList().size() > 0) {
                    // 统计总费用
                    Flowable.fromIterable(viewModel.getProjectList())
                            .subscribe(projectBean -> {
                                // fromIterable with a plain subscribe runs synchronously on this
                                // thread, so the sum is complete before dispose and the text
                                // update run. Example: totals "12.50" and "3.5" add up to 16.00.
                                BigDecimal paymentAmount = null;
                                try {
                                    paymentAmount = new BigDecimal(projectBean.getTotalAmount());
                                } catch (NumberFormatException e) {
                                    // An amount that cannot be parsed is skipped, so the total
                                    // leaves that item out.
                                    e.printStackTrace();
                                }
                                if (paymentAmount != null) {
                                    totalAmount = totalAmount.add(paymentAmount);
                                }
                                // 如果存在药品，展示邮寄地址
                                if (projectBean.getTypeName().contains("药")) {
                                    // Any item whose type name contains 药 turns on the address row
                                    // and the delivery checks in onClick.
                                    viewModel.setUseAddress(true);
                                }
                            })
                            .dispose();
                    // doubleValue drops BigDecimal scale, so 16.00 is shown as ￥16.0.
                    String fullString = "￥" + totalAmount.doubleValue();
                    binding.totalText.setText(fullString);
                }
                binding.rowFour.setVisibility(viewModel.isUseAddress() ? View.VISIBLE : View.GONE);
                // Enabled after every expense load, including one with an empty list.
                binding.confirmButton.setEnabled(true);
            }
        });

        viewModel.getPayResult().observe(this, new Observer<PayResultBean>() {
            @Override
            public void onChanged(PayResultBean payResultBean) {
                // The null check avoids unboxing a null Integer. A zero payment needs no polling,
                // so the activity goes straight to the order detail.
                if (payResultBean.getZeroPay()!=null&&payResultBean.getZeroPay() == 1) { // 零支付
                    ToastUtil.showCustomToast("支付成功");
                    navigateToOrderDetail();
                } else {
                    // Only a result with an empty body records orderId and reaches PayUtils. A
                    // non-empty body is not acted on here.
                    if (payResultBean.getBody().isEmpty()) {
                        // 录入订单信息
                        orderId = payResultBean.getOrderId();
                        PayUtils.handlePayResult(payResultBean);
                    }
                }
            }
        });

        // A true result ends the flow. A false result starts another query while the pending flag
        // is still set; once the countdown has cleared it, the activity shows a toast and closes.
        viewModel.getUpdateStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) { // 支付成功
                    payDialog.dismiss();
                    navigateToOrderDetail();
                } else {
                    if (viewModel.isPendingFlag()) { // 继续查询支付结果
                        // Each false result schedules one more query, which forms a loop that runs
                        // until the status is true or the flag is cleared.
                        viewModel.refreshUpdateStatus(orderId, 1);
                    } else {
                        ToastUtil.showCustomToast("确认支付结果失败，请稍后查看");
                        finish();
                    }
                }
            }
        });

        viewModel.getDictLiveData().observe(this, new Observer<CommonDictBean>() {
            @Override
            public void onChanged(CommonDictBean commonDictBean) {
                // Shows the first dictionary entry's remarks as HTML. Flag 0 is the legacy
                // HtmlCompat mode.
                if (commonDictBean != null && commonDictBean.getDataList().size() > 0) {
                   binding.infoText15.setText(HtmlCompat.fromHtml(commonDictBean.getDataList().get(0).getRemarks(), 0));
                }
            }
        });

    }

    @Override
    public int getVariableId() {
        // BR._all lets the base class bind every variable of the layout.
        return BR._all;
    }

    @Override
    public Class<BillDetailViewModel> getViewModelClass() {
        return BillDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    /**
     * Built on the first tap of the take-method row. A selection stores its code and redraws the
     * delivery rows at once.
     */
    public final void initTakeMethodDialog() {
        takeMethodDialog = new GenderDialog();
        takeMethodDialog.setItems(viewModel.getDeliveryOptions());
        takeMethodDialog.setListener(selectBean -> {
            viewModel.setDeliveryType(selectBean.getCode());
            refreshDeliveryInfo();
        });
    }

    /**
     * The pending flag is set before the first query so that a false result keeps polling. When
     * the 9000 countdown ends, the flag is cleared, updateOrderStatus is called and the dialog's
     * button is shown.
     */
    public final void startPayment() {
        viewModel.setPendingFlag(true);
        payDialog = new ConfirmPayPopup(this, null);
        payDialog.startCountDown(9000,
                () -> {
                    viewModel.setPendingFlag(false);
                    viewModel.updateOrderStatus(orderId, 1);
                    payDialog.setButtonVisible(true);
                });

        // rowOne only serves as the anchor view for the centred popup.
        payDialog.showAtLocation(binding.rowOne, Gravity.CENTER, 0, 0);
        viewModel.refreshUpdateStatus(orderId, 1);
    }

    /**
     * Routes by orderType with the view model's order number. Any other type, such as 4, just
     * closes the screen, because finish runs in every case.
     */
    public final void navigateToOrderDetail() {
        if (orderType ==1 ) {
            ARouter.getInstance()
                    .build("/mine/OrderElectronicPrescriptionDetailsActivity")
                    .withString("orderId", viewModel.getOrderNo())
                    .navigation();
        } else if (orderType == 2) {
            ARouter.getInstance()
                    .build("/mine/OrderOfflineCheckDetailsActivity")
                    .withString("orderId", viewModel.getOrderNo())
                    .navigation();
        }  else if (orderType == 3) {
            ARouter.getInstance()
                    .build("/mine/OrderOfflineTestDetailsActivity")
                    .withString("orderId", viewModel.getOrderNo())
                    .navigation();
        }
        finish();
    }

    /**
     * A null type hides the address block. Code "1" shows a fixed pickup point, and code "2" shows
     * the selected address, falls back to the default one, or shows the no-address prompt. Any
     * other code leaves the views as they were.
     */
    public final void refreshDeliveryInfo() {
        if (viewModel.getDeliveryType() == null) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.infoText18.setText("");
        } else {
            if ("1".equals(viewModel.getDeliveryType())) { // 到院自取
                binding.infoText18.setText("到院自取");
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.infoText2.setVisibility(View.GONE);
                binding.infoText10.setVisibility(View.GONE);
                binding.infoText3.setText("示例诊疗中心取药处");
                binding.infoText1.setText("示例区示例路1号一楼大厅取药处");
            } else if ("2".equals(viewModel.getDeliveryType())) { // 快递到家
                binding.infoText18.setText("快递到家（运费到付）");
                if (viewModel.getSelectedAddress() != null) {
                    binding.infoText10.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.infoText2.setVisibility(View.VISIBLE);
                    // Receiver name and masked phone share one line, separated by four spaces.
                    binding.infoText3.setText(viewModel.getSelectedAddress().getReceiverRealName()
                            + "    "
                            + MaskUtils.maskPhoneNumber(viewModel.getSelectedAddress().getMobile()));
                    binding.infoText1.setText(viewModel.getSelectedAddress().getAllAddressStr());
                } else {
                    if (viewModel.getDefaultAddress() != null) {
                        binding.infoText10.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.infoText2.setVisibility(View.VISIBLE);
                        // The default address is stored as the selection so that the address check
                        // in onClick passes without opening the list.
                        viewModel.setSelectedAddress(viewModel.getDefaultAddress());
                        binding.infoText3.setText(viewModel.getSelectedAddress().getReceiverRealName()
                                + "    "
                                + MaskUtils.maskPhoneNumber(viewModel.getSelectedAddress().getMobile()));
                        binding.infoText1.setText(viewModel.getSelectedAddress().getAllAddressStr());
                    } else {
                        // infoText10 is the no-address prompt, which leads to the address list
                        // through tv_no_address.
                        binding.infoText10.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(R.id.toolbar)
                .init();

        // The outer list shows one row per charge type over the view model's shared project list.
        // Each row nests a second list over that item's drug entries.
        binding.listView.setAdapter(new BaseListAdapter<ExpenseDetailsProjectBean>(this, viewModel.getProjectList(), R.layout.item_subitem_view) {
            @Override
            public void bindItem(CommonViewHolder holder, ExpenseDetailsProjectBean item, int position) {
                // Formats a row as type name, colon, ¥ and the type total.
                holder.setText2(R.id.tv_name_cost, item.getTypeName() + "：" + "¥" + item.getTotalAmount());
                ((RecyclerView) holder.findView(R.id.rv_list2))
                        .setAdapter(new BaseListAdapter<ExpenseDetailsBean>(holder.getRootView().getContext(), item.getDrugDetList(), R.layout.item_subitem2) {
                            @Override
                            public void bindItem(CommonViewHolder holder, ExpenseDetailsBean item, int position) {
                                // Formats a drug row as name*quantity, with its own total beside
                                // it.
                                holder.setText2(R.id.tv_name, item.getItemName() + "*" + item.getAmount());
                                holder.setText2(R.id.tv_cost, "¥" + item.getTotalAmount());
                            }
                        });
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when the address list is opened from onClick. RESULT_OK
        // carries the chosen address in the "address_sel_edit" extra.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                AddressListBean.DataListBean item = (AddressListBean.DataListBean) data.getSerializableExtra("address_sel_edit");
                viewModel.setSelectedAddress(item);
                refreshDeliveryInfo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A click is ignored whenever ClickGuard.isThrottled() returns true.
        if (ClickGuard.isThrottled()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_pay) {
            // Checks run in order: with drugs present a take method is required, home delivery
            // ("2") also needs an address, and only then is the pay-method dialog shown.
            if (viewModel.isUseAddress() && TextUtils.isEmpty(viewModel.getDeliveryType())) {
                ToastUtil.showCustomToast("请选择取药方式");
            } else if (viewModel.isUseAddress() && "2".equals(viewModel.getDeliveryType()) && (viewModel.getSelectedAddress() == null)) {
                ToastUtil.showCustomToast("请选择收货地址");
            } else {
                SelectDialog selectDialog = new SelectDialog(CommonUtils.getPayMethods());
                selectDialog.setTitle("支付方式");
                selectDialog.setConfirmText("确定");
                // Confirming pays the accumulated total converted to a double.
                selectDialog.setConfirmListener(
                        (dialogFragment, selectView) -> viewModel.payOrder(totalAmount.doubleValue())
                );
                selectDialog.show(getSupportFragmentManager(), "");
            }
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_copy) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // infoText12 holds the order id written by showOrderDetail.
            ClipData clipData = ClipData.newPlainText(getString(R.string.app_name), binding.infoText12.getText().toString());
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showCustomToast("已复制到剪切板");

        } else if (id == R.id.tv_address_edit || id == R.id.tv_no_address) {
            // Opens the address list for a result, and onActivityResult stores the choice.
            ARouter.getInstance().build("/mine/AddressListActivity")
                    .withString("type", "getAddress")
                    .navigation(BillDetailActivity.this, 101);
        } else if (id == R.id.ll_take_method) {
            // The dialog is created lazily and reused on later taps.
            if (takeMethodDialog == null) {
                initTakeMethodDialog();
            }
            takeMethodDialog.show(getSupportFragmentManager(), "select_take_method");
        }
    }


    /**
     * Delivered on the main thread. Code 0 means success and starts result polling. Any other code
     * shows the event message, and -2 also cancels the HIS order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent event) {
        if (event.getCode() == 0) {
            startPayment();
        } else {
            ToastUtil.showCustomToast(event.getMessage());
            if (event.getCode() == -2) {
                viewModel.cancelHisOrder();
            }
        }

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The order number must be set before any load, since both the detail screen route and the
        // loads use it.
        viewModel.setOrderNo(getIntent().getStringExtra("orderId"));
        orderType =getIntent().getIntExtra("type", 1);
        viewModel.loadDefaultAddress();
        viewModel.loadCommonDict("xszfqtfts", null, "agreement");
        // Type 4 hides the bottom layout and several rows, and loads the bill directly with the
        // clinic number as order id. The success-flag observer is therefore not part of this path.
        if (orderType == 4) {
            String clinicNo = getIntent().getStringExtra("clinicNo");
            String patientId = getIntent().getStringExtra("patient_id");
            viewModel.setOrderId(clinicNo);
            viewModel.setPatientId(patientId);
            binding.dividerView.setVisibility(View.GONE);
            binding.infoText9.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            binding.rowTwo.setVisibility(View.GONE);
            binding.rowThree.setVisibility(View.GONE);
            binding.rowFive.setVisibility(View.GONE);
            viewModel.loadExpenseDetails(clinicNo, 2,patientId,null);  //加载结算单
        } else {
            viewModel.loadInterrogationDetail(true); // 加载结算单-加载详情
        }
    }


    @Override
    public void afterInitView() {
        super.afterInitView();
        // Routes layout click bindings to onClick.
        binding.setClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }


    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Returns at once on null. Patient and doctor parts are filled only when present, while the
     * order id, time and trade number are always written.
     */
    public final void showOrderDetail(InternetInterrogationDetailBean orderDetailBean) {
        if (orderDetailBean == null) {
            return;
        }
        InternetInterrogationDetailBean.OrderInterrogationBean orderInterrogationBean = orderDetailBean.getOrderInterrogation();
        InternetInterrogationDetailBean.OrderPatientBean orderPatientBean = orderDetailBean.getOrderPatient();

        if (orderPatientBean != null) {
            // Example: "Name" + 30 + "岁/" + gender text + three spaces + card number.
            binding.infoText13.setText(orderPatientBean.getRealName() + orderPatientBean.getAge() + "岁/" + TextFormatter.genderText(orderPatientBean.getGender()) + "   " + orderPatientBean.getCardNumber());
        }
        if (orderInterrogationBean != null) {
            ImageLoader.loadAvatar(binding.avatarView,
                    orderInterrogationBean.getDoctorImage());
            binding.infoText8.setText(orderInterrogationBean.getDoctorName());
            binding.infoText16.setText(orderInterrogationBean.getJobTitleName());
            // An empty organization name is replaced with a fixed centre name.
            binding.infoText6.setText(orderInterrogationBean.getDeptName() + " | " + (orderDetailBean.getOrganizationName().isEmpty() ? "示例诊疗中心" : orderDetailBean.getOrganizationName()));
            binding.infoText7.setText(orderInterrogationBean.getDiagnose());
        }
        binding.infoText12.setText(orderDetailBean.getOrderId());
        binding.infoText5.setText(orderDetailBean.getOrderTimeStr());
        binding.infoText17.setText(orderDetailBean.getTradeNo());
    }


}
