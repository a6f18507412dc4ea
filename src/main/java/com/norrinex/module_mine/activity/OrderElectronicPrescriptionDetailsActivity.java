/*
 * Shows the details of one online prescription order, with its patient, doctor, payment,
 * status-specific sections and drug list. initListeners reads the order id from the intent and
 * asks the OrderViewModel for the order detail and a dictionary entry. The LiveData observers
 * registered in initData render each result as it arrives. A detail whose showStatus is "1" is
 * sent on to the bill page and this screen closes. Any other status goes through bindOrderInfo,
 * bindOrderStatus and parsePrescription, and parsePrescription fills the drugList that the adapter
 * built in initView displays. Clicks reach ClickHandler through data binding, and confirming
 * receipt triggers a reload of the same detail.
 */
package com.norrinex.module_mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.MaskUtils;
import app.util.NavigationUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.app.common.dialog.ConfirmDialog;
import app.dialog.GenderDialog;
import com.norrinex.patient2qbj.R;
import app.binding2.ElectronicPrescriptionDetailBinding;
import mine.viewmodel.MineViewModelFactory;
import c.c.k.storage.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.DrugDetailVo;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LngLat;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.ToWebParam;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * description ： 在线开药处方单详情页
 */
@Route(path = "/mine/OrderElectronicPrescriptionDetailsActivity")
public class OrderElectronicPrescriptionDetailsActivity extends BaseMvvmActivity<ElectronicPrescriptionDetailBinding, OrderViewModel> {

    /**
     * Read from the "orderId" intent extra; it is used to load and reload the detail, to confirm
     * receipt, and as the order number shown and copied.
     */
    private String orderId;
    /**
     * Created lazily on the first tap of the pickup-navigation button and reused after that.
     */
    private GenderDialog naviDialog;
    /**
     * Built lazily on the first tap of the confirm-receipt button and reused after that.
     */
    private ConfirmDialog confirmDialog;
    // 药品的集合
    private List<DrugDetailVo> drugList = new ArrayList<>();
    // 是否展开
    private List<Boolean> openList = new ArrayList<>();

    @Override
    public int getVariableId() {
        return 0;
    }

    /**
     * Each observer re-renders its part of the page every time the view model posts a new value,
     * so reloads refresh the screen in place.
     */
    @Override
    public void initData() {
        // 获取活动收货地址信息
        viewModel.getAddressInfo().observe(this, addressListBeanResource -> {
            // A null address opens the add-address page with request code 101 instead of showing
            // the address block.
            if (addressListBeanResource != null) {
                binding.clAddressView.setVisibility(View.VISIBLE);
                // Joins the receiver name and the masked mobile number with four spaces.
                binding.tvReceiverTime.setText(addressListBeanResource.getReceiverRealName() + "    " + MaskUtils.maskPhoneNumber(addressListBeanResource.getMobile()));
                binding.tvStatusTip.setText(addressListBeanResource.getDetailAddress());
            } else {
                // 去添加收获地址
                ARouter.getInstance().build("/mine/AddressAddActivity")
                        .withString("type", "getAddress")
                        .navigation(this, 101);
            }
        });

        // 处方单详情数据
        viewModel.getInterrogationDetailData().observe(this, data -> {
            if (data != null) {
                String showStatus = data.getShowStatus();
                // Status "1" redirects to the bill page and closes this screen, so none of the
                // bind steps below run for that status.
                if ("1".equals(showStatus)) {
                    // 跳转至账单页面
                    navigateToBill(data);
                    finish();
                } else {
                    // 绑定开药单的数据
                    bindOrderInfo(data);
                    // 绑定开药单状态
                    bindOrderStatus(data);
                    // 解析处方单明细
                    parsePrescription(data.getContent());
                }
            }
        });

        // The delete result value is ignored; it only triggers a redraw of the drug list.
        viewModel.getDeleteResult().observe(this, aBoolean -> {
            binding.rvListItem.getAdapter().notifyDataSetChanged();
        });

        // 收货的结果回调
        viewModel.getUnbindResult().observe(this, success -> {
            // A successful receipt confirmation reloads the detail so the status section is
            // redrawn; a false result leaves the page unchanged.
            if (success) {
                viewModel.loadInterrogationDetailData(orderId, true);
            }
        });

        viewModel.getCommonDict().observe(this, data -> {
            if (data != null) {
                if (data.getDataList().size() > 0) {
                    // Only the first dictionary entry is used; its paragraph tags are stripped so
                    // the handbook title can follow the text on the same line.
                    String remarkStr = data.getDataList().get(0).getRemarks().replaceAll("<p>", "")
                            .replaceAll("</p>", "");
                    // The blue handbook title is appended as a font tag, and flag 0 renders the
                    // string with HtmlCompat's legacy mode.
                    binding.tvPayTime.setText(HtmlCompat.fromHtml(remarkStr + "<font color='#4080FF'>《线下退费帮助手册》</font>", 0));
                }
            }
        });
    }

    /**
     * Sets the confirmDialog field as well as returning it; confirming calls unbindUser, whose
     * outcome arrives through the getUnbindResult observer in initData.
     */
    private ConfirmDialog initConfirmDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setNegativeText("取消");
        builder.setPositiveText("确认");
        builder.setMessage("是否确认收货？");
        confirmDialog = builder.build();
        confirmDialog.setListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(View v) {
                viewModel.unbindUser(orderId);
            }

            @Override
            public void onCancel(View v) {
            }
        });
        return confirmDialog;
    }

    /**
     * Offers two choices coded "1" and "2", both pointing at the same fixed coordinates and
     * destination label.
     */
    private void initNaviDialog() {
        List<SelectBean> items = new ArrayList<>();
        items.add(new SelectBean("高德地图", "1"));
        items.add(new SelectBean("百度地图", "2"));
        naviDialog = new GenderDialog();
        naviDialog.setItems(items);
        naviDialog.setListener(item -> {
            // Code "1" passes the coordinates through bd09ToGcj02 before calling navigateToAmap;
            // any other code hands the raw coordinates to navigateToBaidu.
            if ("1".equals(item.getCode())) {
                LngLat src = new LngLat(104.298692, 30.884167);
                LngLat dst = NavigationUtils.bd09ToGcj02(src);
                NavigationUtils.navigateToAmap(this, dst, "示例市示例区康宁医疗中心药房");
            } else {
                LngLat dst = new LngLat(104.298692, 30.884167);
                NavigationUtils.navigateToBaidu(this, dst, "示例市示例区康宁医疗中心药房");
            }
        });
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
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initView() {
        // Uses a light status-bar font, and titleBar offsets the toolbar so it sits below the
        // status bar.
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(false);
        helper.titleBar(R.id.toolbar);
        helper.init();

        // 适配器数据
        binding.rvListItem.setAdapter(new BaseListAdapter<DrugDetailVo>(this, drugList, R.layout.item_subitem2) {
            @Override
            public void bindItem(CommonViewHolder holder, DrugDetailVo item, int position) {
                // Each row shows only the drug name.
                holder.setText2(R.id.tv_name, item.getDrugName());
            }
        });

    }

    @Override
    public void initListeners() {
        // Must be read before the detail request below, which is sent with this id.
        orderId = getIntent().getStringExtra("orderId");
        // 获取个人信息
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");

        // 请求订单详情的数据
        viewModel.loadInterrogationDetailData(orderId, true);
        // 获取通用字典
        viewModel.loadCommonDict("xszfhtfts", null, "agreement");

    }

    @Override
    public void afterInitView() {
        // Sets the layout's prescription variable so the views' click bindings call
        // ClickHandler.onClick.
        binding.setPrescription(new ClickHandler());
    }

    public class ClickHandler {
        public void onClick(View view) {
            // Taps that ClickGuard treats as too fast are dropped, so a double tap cannot open a
            // dialog or page twice.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.iv_back) { // 退出页面
                finish();
            } else if (id == R.id.tv_copy) { // 复制按钮
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever tvOrderId currently shows, which bindOrderInfo sets to orderId.
                clip.setPrimaryClip(ClipData.newPlainText("com.example.patient", binding.tvOrderId.getText().toString()));
                ToastUtil.showCustomToast("已复制到剪切板");
            } else if (id == R.id.cl_receiver_view) { // 查看物流信息
                ARouter.getInstance().build("/mine/LogisticsInfoActivity").navigation();
            } else if (id == R.id.tv_edit_address) { // 修改地址按钮
                // Uses the same "getAddress" type and request code 101 as the add-address redirect
                // in initData.
                ARouter.getInstance().build("/mine/AddressListActivity")
                        .withString("type", "getAddress")
                        .navigation(OrderElectronicPrescriptionDetailsActivity.this, 101);
            } else if (id == R.id.tv_confirm_receipt) { // 确认收货 弹框
                if (confirmDialog == null) {
                    confirmDialog = initConfirmDialog();
                }
                confirmDialog.show(getSupportFragmentManager(), "confirm_receipt_dialog");
            } else if (id == R.id.tv_to_navi) { // 去取药
                if (naviDialog == null) {
                    initNaviDialog();
                }
                // The navigation dialog is added through a tagged fragment transaction on every
                // tap.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(naviDialog, "navi_dialog");
                transaction.commit();
            } else if (id == R.id.tv_pay_tip) {
                // The page URL is built from the base stored under "h5_action_ip"; if no base is
                // stored the tap does nothing and shows no message.
                String url = SpUtils.getString2(getContext2(), "h5_action_ip");
                if (!TextUtils.isEmpty(url)) {
                    url = url + "introduce?id=xxtfbzsc";
                    ToWebParam toWebParam = new ToWebParam("线下退费帮助手册", url);
                    ARouter.getInstance().build("/consultation/WebTaskActivity")
                            .withSerializable("ToWebParam", toWebParam)
                            .navigation();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronic_prescription_details;
    }

    /**
     * 绑定开药单数据
     */
    private void bindOrderInfo(InternetInterrogationDetailBean data) {
        // Patient and doctor sections are filled only when present, while the order fields below
        // are always set.
        InternetInterrogationDetailBean.OrderInterrogationBean orderInterrogation = data.getOrderInterrogation();
        InternetInterrogationDetailBean.OrderPatientBean orderPatient = data.getOrderPatient();
        if (orderPatient != null) {
            // Builds e.g. name + "30岁/" + gender text + three spaces + card number, with no
            // separator between name and age.
            binding.tvCreateTime.setText(orderPatient.getRealName() + orderPatient.getAge() + "岁/" + TextFormatter.genderText(orderPatient.getGender()) +
                    "   " + orderPatient.getCardNumber());
        }

        if (orderInterrogation != null) {
            ImageLoader.loadAvatar(binding.ivAvatar, orderInterrogation.getDoctorImage());
            binding.tvDoctorNameText.setText(orderInterrogation.getDoctorName());
            binding.tvPayMethod.setText(orderInterrogation.getJobTitleName());
            // Falls back to a fixed organization name when the detail's organization name is
            // empty.
            binding.tvDoctorName.setText(orderInterrogation.getDeptName() + " | " +
                    (data.getOrganizationName().isEmpty() ? "示例区康宁医疗中心" : data.getOrganizationName()));
        }

        // View names do not match their content: tvOrderAmount gets the order time, tvAddressName
        // the trade number and tvSerialNumber the payment time.
        binding.tvNameCost.setText(data.getOrderAmount());
        binding.tvOrderId.setText(orderId); // 订单号
        binding.tvOrderAmount.setText(data.getOrderTimeStr());
        binding.tvAddressName.setText(data.getTradeNo());
        binding.tvSerialNumber.setText(data.getPaymentTimeStr());
        // Diagnosis is blank when the detail has no interrogation part.
        binding.tvPostName.setText(orderInterrogation != null ? orderInterrogation.getDiagnose() : "");
        binding.tvDescribe.setText(data.getSettleNo());

        // 支付方式 1支付宝 2微信
        if ("1".equals(data.getPaymentMethod())) {
            binding.tvFeeNumber.setText("支付宝支付");
        } else if ("2".equals(data.getPaymentMethod())) {
            binding.tvFeeNumber.setText("微信支付");
        } else {
            binding.tvFeeNumber.setText("");
        }

    }

    /**
     * 绑定开药单状态
     */
    private void bindOrderStatus(InternetInterrogationDetailBean data) {

        // The refund list is only read for status "11".
        List<InternetInterrogationDetailBean.OrderRefundBean> orderRefund = data.getOrderRefund();
        String showStatus = data.getShowStatus();

        // Each case sets only some views, so views a case leaves alone keep their layout default
        // or their state from an earlier load. An unknown status changes nothing.
        switch (showStatus) {

            case "9": // 支付完成，待发货

                binding.tvCost.setText("支付完成，待发货");
                binding.tvSerial.setVisibility(View.GONE);
                binding.llView1.setVisibility(View.GONE); // 药房取药方式
                binding.llView2.setVisibility(View.VISIBLE); // 邮寄方式
                binding.clRoot.setVisibility(View.GONE);
                binding.clAddressView2.setVisibility(View.VISIBLE);
                binding.groupSelectAddress.setVisibility(View.VISIBLE);
                binding.tvBottomAction.setVisibility(View.GONE);

                // The order address goes into both tvStatus and tvReceiverTip.
                binding.tvStatus.setText(data.getAddress());
                binding.tvReceiverTip.setText(data.getAddress());
                StringBuffer add = new StringBuffer();
                // The contact line is the receiver name, one space, then the masked mobile number.
                add.append(data.getReceiverRealName()).append(" ").append(MaskUtils.maskPhoneNumber(data.getReceiverMobile()));
                binding.tvAddressNamePhone.setText(add.toString()); // 联系人信息
                break;

            // Among the statuses shown, this is the only one that shows tvAddressDetails.
            case "8": // 待收货
                binding.tvCost.setText("待收货");
                binding.tvSerial.setVisibility(View.GONE);
                binding.llView1.setVisibility(View.VISIBLE); // 药房取药方式
                binding.llView2.setVisibility(View.VISIBLE); // 邮寄方式
                binding.tvAddressDetails.setVisibility(View.VISIBLE);
                binding.clAddressView2.setVisibility(View.VISIBLE);
                binding.clRoot.setVisibility(View.VISIBLE);
                binding.tvBottomAction.setVisibility(View.GONE);
                break;
            // Pickup shows fixed pharmacy name and address text, and this is the only case that
            // shows the bottom action button; "9" and "8" hide it.
            case "13":  // 待取货
                binding.tvCost.setText("待取货");
                binding.tvSerial.setVisibility(View.VISIBLE);
                binding.llView1.setVisibility(View.VISIBLE); // 药房取药方式
                binding.llView2.setVisibility(View.VISIBLE); // 邮寄方式
                binding.groupSelectAddress.setVisibility(View.VISIBLE);
                binding.clAddressView2.setVisibility(View.VISIBLE);
                binding.clRoot.setVisibility(View.GONE);
                binding.tvSerial.setText("请凭借就诊卡号取药");
                binding.tvAddressNamePhone.setText("示例市示例区康宁医疗中心"); // 地址信息
                binding.tvReceiverTip.setText("示例区样板路1号一楼大厅药房"); // 地址
                binding.tvBottomAction.setVisibility(View.VISIBLE);
                binding.layoutCompleted.setVisibility(View.GONE);

                break;
            case "12": // 已完成
                binding.tvCost.setText("订单已完成");
                binding.tvSerial.setVisibility(View.GONE);
                binding.llView2.setVisibility(View.VISIBLE); // 邮寄方式
                binding.layoutCompleted.setVisibility(View.VISIBLE);

                binding.tvStatus.setText(data.getAddress());
                binding.llView1.setVisibility(View.GONE);
                break;
            case "5": // 已取消
                binding.tvCost.setText("订单已取消");
                binding.tvSerial.setVisibility(View.VISIBLE);
                binding.tvSerial.setText(data.getCloseReason()); // 取消原因
                binding.llView2.setVisibility(View.GONE);
                binding.llView1.setVisibility(View.GONE);
                break;
            case "10":  // 退费失败
                binding.tvCost.setText("订单退费失败");
                binding.tvSerial.setText("异常订单，联系客服处理");
                // Puts the warning icon to the left of tvSerial; no other case removes it.
                binding.tvSerial.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.yichang_ico), null, null, null);
                break;
            case "11":  // 已退费
                binding.tvCost.setText("订单退费成功");
                // Shows the reason from the first refund record, or hides the line when there are
                // no refund records.
                if (orderRefund.size() > 0) {
                    binding.tvSerial.setText(orderRefund.get(0).getRefundReason());
                    binding.tvSerial.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSerial.setVisibility(View.GONE);
                }

                binding.llView1.setVisibility(View.GONE);
                binding.llView2.setVisibility(View.VISIBLE);
                break;
            case "7": // 订单待退费
                binding.tvCost.setText("订单待退费");
                binding.tvSerial.setText("工作人员会在三个工作日内处理，请您耐心等待");
                binding.llView1.setVisibility(View.GONE);
                binding.llView2.setVisibility(View.VISIBLE);
                break;
            case "14": //  订单支付中
                binding.tvCost.setText("订单支付中");
                binding.tvSerial.setVisibility(View.GONE);
                binding.llView2.setVisibility(View.GONE);
                binding.llView1.setVisibility(View.GONE);
                break;

            default:
                break;


        }
    }


    /**
     * 解析处方单明细
     */
    private void parsePrescription(String content) {
        // Empty content hides the whole bottom section and leaves drugList and the adapter
        // untouched.
        if (TextUtils.isEmpty(content)) {
            binding.llBottomView.setVisibility(View.GONE);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(content);
                // The content is a JSON object whose prescInfo field is itself a JSON string
                // holding the drug array; optString yields an empty string when the field is
                // missing.
                String prescInfo = jsonObject.optString("prescInfo"); // 处方信息  (json格式)
                Gson gson = new Gson();
                List<DrugDetailVo> drugDetailVos = gson.fromJson(prescInfo, new TypeToken<List<DrugDetailVo>>() {
                }.getType());

                // Any exception from either parse, or from addAll on a null Gson result, is
                // caught. Failing before clear keeps the old list, and failing after it leaves the
                // list empty.
                drugList.clear();
                drugList.addAll(drugDetailVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after both success and failure so the list always matches drugList.
            binding.rvListItem.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 导航到账单页面
     */
    private void navigateToBill(InternetInterrogationDetailBean bean) {
        // Without a clinic order id only a toast appears, but initData still calls finish(), so
        // the screen closes either way.
        if (TextUtils.isEmpty(bean.getHisOrderId())) {
            ToastUtil.showCustomToast("参数错误，请稍后重新");
        } else {
            StringBuffer str = new StringBuffer();
            InternetInterrogationDetailBean.OrderPatientBean patient = bean.getOrderPatient();
            if (patient != null) {
                // Builds e.g. "name 30岁/gender card", and stays empty when there is no patient.
                str.append(patient.getRealName()).append(" ").append(patient.getAge()).append("岁/").
                        append(TextFormatter.genderText(patient.getGender())).append(" ").append(patient.getCardNumber());
            }

            // Passes type 1 and a null patient id when the detail has no patient.
            ARouter.getInstance().build("/mine/BillActivity")
                    .withString("clinicNo", bean.getHisOrderId())
                    .withString("orderId", bean.getOrderId())
                    .withInt("type", 1)
                    .withString("id", patient != null ? patient.getPatientId() : null)
                    .withString("content", str.toString())  // 姓名 年龄/性别 卡号
                    .navigation();
        }
    }


}
