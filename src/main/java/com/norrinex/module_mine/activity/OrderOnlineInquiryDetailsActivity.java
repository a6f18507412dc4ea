/*
 * Shows the details of one online-consultation order and drives its cancel, pay, refund,
 * evaluation and chat actions. Each load starts in refreshOrderData, which hides every
 * status-specific view and asks OrderViewModel for the order named by the "orderId" intent extra;
 * the detail observer in initData then fills the page and re-shows the views that fit the order's
 * showStatus. Payment runs in steps: tv_pay chooses new or cached pay parameters, a successful
 * WeChat result event opens showPayPopup, and the status observer keeps querying until the order
 * reports paid or polling is switched off. onResume resets the retry budget and reloads, so
 * returning from any page opened here shows fresh data.
 */
package com.norrinex.module_mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import chat.rong.RongManager;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.MessageUtil;
import app.util.PayUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;
import app.dialog.ConfirmPayPopup;
import app.dialog.GenderDialog;
import app.dialog.SelectDialog;
import c.c.k.storage.SpUtils;
import app.binding.DrawableIds;
import com.norrinex.patient2qbj.R;
import app.binding2.OrderInquiryDetailsBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.adapter.NineGridViewClick2Adapter;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.SelectBean;
import com.google.gson.Gson;
import com.lzy.ninegrid.ImageInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线上问诊订单详情
 */
@Route(path = "/mine/OrderOnlineInquiryDetailsActivity")
public class OrderOnlineInquiryDetailsActivity extends BaseMvvmActivity<OrderInquiryDetailsBinding, OrderViewModel> {

    /**
     * Backing list of the refund-history adapter; it is refilled in place so the adapter, which
     * holds this same reference, sees each new load.
     */
    public List<InternetInterrogationDetailBean.OrderRefundBean> refundList = new ArrayList<>();
    public String orderId;
    public String doctorId;
    /**
     * Stays "0" until a detail load sets it; it is passed both to payOrder and to the refund page.
     */
    public String orderAmount = "0";
    /**
     * Built lazily on the first customer-service tap and reused for later taps.
     */
    public GenderDialog phonePopup;
    public ConfirmPayPopup payPopup;
    /**
     * Last loaded detail; null until the first load, which is why several click branches check it
     * before using it.
     */
    public InternetInterrogationDetailBean interrogationDetail;
    /**
     * Counts how many countdown-end events have already caused a reload; onResume sets it back to
     * 0.
     */
    public int retryCount = 0;
    public int maxRetryCount = 3;

    @Override
    public boolean hasToolbar() {
        // The layout has its own toolbar, which initView adjusts for the status bar.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_inquiry_details;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        // Dark status-bar icons over a light page, with the layout's toolbar moved below the
        // status bar.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // The adapter is given refundList itself, so later clear/addAll calls on that list change
        // what it shows.
        binding.rvItems.setAdapter(new BaseListAdapter<InternetInterrogationDetailBean.OrderRefundBean>(this,
                refundList,
                R.layout.item_refund_history_view) {
            @Override
            public void bindItem(
                    CommonViewHolder holder,
                    InternetInterrogationDetailBean.OrderRefundBean data,
                    int position) {
                // Shows the authorization time once there is one, otherwise the time the refund
                // was applied for.
                holder.setText2(R.id.tv_time, data.getAuthTime().isEmpty() ? data.getApplyRefundTime() : data.getAuthTime());
                LinearLayout refund_reason = (LinearLayout) holder.findView(R.id.ll_refund_reason);
                LinearLayout refund_describe = (LinearLayout) holder.findView(R.id.ll_refund_describe);
                // Status 2 shows both reason and description rows, 3 hides both, 4 shows only the
                // reason row under a refusal title; 1 and any other value set nothing on the row.
                switch (data.getRefundStatus()) {
                    case 1:
                        break;
                    case 2:
                        refund_reason.setVisibility(View.VISIBLE);
                        refund_describe.setVisibility(View.VISIBLE);
                        holder.setText2(R.id.tv_status, "用户发起退费");
                        holder.setText2(R.id.tv_refund_reason_title, "退费原因：");
                        holder.setText2(R.id.tv_refund_reason, data.getRefundReason());
                        holder.setText2(R.id.tv_refund_describe, data.getRefundDesc());
                        break;
                    case 3:
                        refund_reason.setVisibility(View.GONE);
                        refund_describe.setVisibility(View.GONE);
                        holder.setText2(R.id.tv_status, "退费成功");
                        break;
                    case 4:
                        refund_reason.setVisibility(View.VISIBLE);
                        refund_describe.setVisibility(View.GONE);
                        holder.setText2(R.id.tv_status, "退费失败");
                        holder.setText2(R.id.tv_refund_reason_title, "拒绝原因：");
                        holder.setText2(R.id.tv_refund_reason, data.getRefundReason());
                        break;
                    default:
                        break;
                }

            }
        });
    }

    //微信支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WechatPayResultEvent event) {
        // Code 0 is treated as success and starts the status polling popup; any other code only
        // shows the event's message.
        if (event.getCode() == 0) {
            showPayPopup();
        } else {
            ToastUtil.showCustomToast(event.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives countdown-end reloads a fresh budget of maxRetryCount each time the page comes
        // back to the foreground.
        retryCount = 0;
        refreshOrderData();
    }

    @Override
    public void initData() {
        // Only place that renders the order; it assumes refreshOrderData has already hidden the
        // optional views, so each case below only turns on what its status needs.
        viewModel.getInterrogationDetailResult().observe(this, new Observer<InternetInterrogationDetailBean>() {
            @Override
            public void onChanged(InternetInterrogationDetailBean data) {
                interrogationDetail = data;
                InternetInterrogationDetailBean.OrderInterrogationBean interrogation = data.getOrderInterrogation();
                doctorId = interrogation.getDoctorId();
                orderAmount = data.getOrderAmount();
                List<InternetInterrogationDetailBean.OrderRefundBean> refund = data.getOrderRefund();
                binding.tvRemarkDetail.setText(MessageUtil.getTypeName(interrogation.getInterrogationType()));
                // showStatus arrives as a string, so each case compares text such as "1" or "14";
                // an unlisted value shows an error label.
                switch (data.getShowStatus()) {
                    case "1"://待支付
                        binding.tvConsultTime.setText("订单待支付");
                        binding.tvPrescriptionNo.setText("订单待支付");
                        binding.tvOrderNo.setVisibility(View.VISIBLE);
                        binding.tvInvoice.setVisibility(View.VISIBLE);
                        // The view model's countdown then reports through the getCountdownText and
                        // getCountdownEnd observers registered below.
                        viewModel.startCountdown(OrderOnlineInquiryDetailsActivity.this,  interrogationDetail);
                        break;
                    case "2"://问诊待接受
                        binding.tvConsultTime.setText("问诊待接受");
                        // The acceptance window in minutes is read from shared preferences and
                        // placed straight into the message.
                        String acceptLimit = SpUtils.getString2(OrderOnlineInquiryDetailsActivity.this, "accept_limit");
                        binding.tvPrescriptionNo.setText("等待医生接受，" + acceptLimit + "分钟内医生未接受将自动取消订单并退费");
                        binding.layoutDiagnosis.setVisibility(View.VISIBLE);
                        binding.tvRequestRefund.setVisibility(View.VISIBLE);
                        binding.tvCreateTime.setVisibility(View.VISIBLE);
                        binding.tvCreateTime.setText("问诊室");
                        break;
                    case "3"://问诊待开始
                        // Interrogation type "1" shows the room entry view; other types show
                        // tvPharmacy instead.
                        if ("1".equals(interrogation.getInterrogationType())) {
                            binding.tvConsultTime.setText("待开始");
                            binding.tvPrescriptionNo.setText("医生已接单，等待问诊开始");
                            binding.tvCreateTime.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvConsultTime.setText("问诊待开始");
                            binding.tvPrescriptionNo.setText("医生已接单，等待问诊开始");
                            binding.tvPharmacy.setVisibility(View.VISIBLE);
                        }
                        binding.tvRequestRefund.setVisibility(View.VISIBLE);
                        binding.layoutDiagnosis.setVisibility(View.VISIBLE);
                        binding.tvCreateTime.setText("问诊室");
                        break;
                    case "4"://问诊中
                        binding.tvConsultTime.setText("问诊进行中");
                        try {
                            // Remaining time is the difference between the server's current time
                            // and the expected end; if either string fails to parse, the label
                            // keeps its previous text.
                            int i = DateUtil.getTimeDifference(interrogation.getSystemTimeStr(), interrogation.getExpectEndTime());
                            binding.tvPrescriptionNo.setText("问诊剩余：" + DateUtil.formatDuration(i));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        binding.layoutDiagnosis.setVisibility(View.VISIBLE);
                        binding.tvCreateTime.setVisibility(View.VISIBLE);
                        binding.tvCreateTime.setText("问诊");
                        break;
                    case "5"://已取消
                        binding.tvConsultTime.setText("订单已取消");
                        // cancelType "4" is unpaid expiry and hides the symptom block; "2" and "3"
                        // are doctor-side cancellations that show a refund notice; anything else
                        // hides both the notice and the symptom block.
                        if ("4".equals(data.getCancelType())) {
                            binding.tvPrescriptionNo.setVisibility(View.VISIBLE);
                            binding.tvPrescriptionNo.setText("逾期未支付取消");
                            binding.layoutSymptom.setVisibility(View.GONE);
                        } else if ("2".equals(data.getCancelType())) {
                            binding.tvPrescriptionNo.setVisibility(View.VISIBLE);
                            binding.tvPrescriptionNo.setText("医生逾期未接受您的订单，费用已原路退回您的账户，请注意账户变化！");
                            binding.layoutSymptom.setVisibility(View.VISIBLE);
                        } else if ("3".equals(data.getCancelType())) {
                            binding.tvPrescriptionNo.setVisibility(View.VISIBLE);
                            binding.tvPrescriptionNo.setText("医生暂时无法接您的订单，费用已原路退回您的账户，请注意账户变化！");
                            binding.layoutSymptom.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutSymptom.setVisibility(View.GONE);
                            binding.tvPrescriptionNo.setVisibility(View.GONE);
                        }
                        binding.layoutPrescription.setVisibility(View.VISIBLE);
                        break;
                    case "6"://已拒绝
                        binding.tvConsultTime.setText("订单已拒绝");
                        binding.tvPrescriptionNo.setVisibility(View.GONE);
                        binding.layoutPrescription.setVisibility(View.VISIBLE);
                        break;
                    case "7"://待退费
                        binding.tvConsultTime.setText("订单待退费");
                        binding.tvPrescriptionNo.setText("工作人员会在三个工作日内处理，请您耐心等待");
                        binding.layoutInfo.setVisibility(View.GONE);
                        binding.layoutDiagnosis.setVisibility(View.VISIBLE);
                        binding.layoutSymptom.setVisibility(View.VISIBLE);
                        break;
                    case "10"://退费失败
                        binding.tvConsultTime.setText("订单退费失败");
                        binding.tvPrescriptionNo.setText("异常订单，联系客服处理");
                        Drawable drawable = ContextCompat.getDrawable(OrderOnlineInquiryDetailsActivity.this, DrawableIds.yichang_ico);
                        binding.tvPrescriptionNo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        binding.tvCustomerService.setVisibility(View.VISIBLE);
                        break;
                    case "11"://退费成功
                        binding.tvConsultTime.setText("订单退费成功");
                        // The first refund entry's reason becomes the headline; with no refund
                        // entries the line is hidden.
                        if (refund.size() > 0) {
                            binding.tvPrescriptionNo.setText(refund.get(0).getRefundReason());
                            binding.tvPrescriptionNo.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvPrescriptionNo.setVisibility(View.GONE);
                        }
                        binding.layoutInfo.setVisibility(View.GONE);
                        binding.layoutDiagnosis.setVisibility(View.VISIBLE);
                        binding.layoutSymptom.setVisibility(View.VISIBLE);
                        break;
                    case "12"://已完成
                        binding.tvConsultTime.setText("问诊已完成");
                        binding.tvPrescriptionNo.setVisibility(View.GONE);
                        binding.layoutInfo.setVisibility(View.VISIBLE);
                        binding.layoutEvaluate.setVisibility(View.VISIBLE);
                        binding.layoutDiagnosis.setVisibility(View.VISIBLE);
                        // The refund button and the doctor block depend on the same test: with an
                        // empty begin time the refund button shows and the doctor block hides,
                        // otherwise the reverse.
                        binding.tvRequestRefund.setVisibility(interrogation.getInterrogationBeginTime().isEmpty() ? View.VISIBLE : View.GONE);
                        binding.tvRequestRefund.setText("申请退费");
                        if (interrogation.getInterrogationBeginTime().isEmpty()) {
                            binding.layoutDoctor.setVisibility(View.GONE);
                        } else {
                            binding.layoutDoctor.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "14"://支付中
                        binding.tvConsultTime.setText("订单支付中");
                        binding.tvPrescriptionNo.setVisibility(View.GONE);
                        binding.layoutDiagnosis.setVisibility(View.GONE);
                        binding.layoutInfo.setVisibility(View.GONE);
                        break;
                    default:
                        binding.tvConsultTime.setText("未知错误");
                        binding.tvPrescriptionNo.setVisibility(View.GONE);
                        break;
                }
                // Clears and refills the shared list instead of replacing it, because the adapter
                // keeps the original reference.
                refundList.clear();
                refundList.addAll(refund);
                binding.rvItems.getAdapter().notifyDataSetChanged();
                // The label text set here is what the ll_evaluate_view click compares against to
                // choose between writing and viewing an evaluation.
                if (data.getOrderEvaluation() == null) {
                    binding.tvDiagnosis.setTextColor(Color.parseColor("#4080FF"));
                    binding.tvDiagnosis.setText("去评价");
                } else {
                    binding.tvDiagnosis.setTextColor(Color.parseColor("#D7DAE3"));
                    binding.tvDiagnosis.setText("已评价");
                }
                // Several binding names don't match their content: tvSymptom gets the amount,
                // tvFee the doctor name, tvTotalFee the job title and tvDoctorName the department
                // and organization.
                binding.tvSymptom.setText(data.getOrderAmount());
                ImageLoader.loadAvatar(binding.ivAvatar, interrogation.getDoctorImage());
                binding.tvFee.setText(interrogation.getDoctorName());
                binding.tvTotalFee.setText(interrogation.getJobTitleName());
                // An empty organization name falls back to a fixed label; the department always
                // comes first, joined with " | ".
                binding.tvDoctorName.setText(interrogation.getDeptName() + " | " + (data.getOrganizationName().isEmpty() ? "示例诊疗中心" : data.getOrganizationName()));
                binding.tvDeliveryAddress.setText(data.getOrderPatient().getAppointDate() + " " + data.getOrderPatient().getAppointTime());
                // Concatenates name, age, a years suffix, gender text and card number, for example
                // name + "30" + "岁/" + gender + three spaces + card number.
                binding.tvPhone.setText(data.getOrderPatient().getRealName() + data.getOrderPatient().getAge() + "岁/" + TextFormatter.genderText(data.getOrderPatient().getGender()) + "   " + data.getOrderPatient().getCardNumber());
                binding.tvDepartment.setText(data.getOrderPatient().getSymptomDescription());
                binding.tvOrderId.setText(orderId);
                binding.tvGender.setText(data.getOrderTimeStr());
                binding.tvCancelTime.setText(data.getTradeNo());
                binding.tvCouponFee.setText(data.getPaymentTimeStr());
                binding.tvTotalFee.setText(interrogation.getJobTitleName());
                // Payment method "1" and "2" map to the two supported channels; any other value
                // leaves the label blank.
                if ("1".equals(data.getPaymentMethod())) {
                    binding.tvPayType.setText("支付宝支付");
                } else if ("2".equals(data.getPaymentMethod())) {
                    binding.tvPayType.setText("微信支付");
                } else {
                    binding.tvPayType.setText("");
                }

                // The image field is a comma-separated list of URLs; each one serves as both
                // thumbnail and full image, and with an empty field the grid adapter is left
                // unchanged.
                if (!TextUtils.isEmpty(data.getInterrogationImg())) {
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    String[] split = data.getInterrogationImg().split(",");
                    for (int i = 0; i < split.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(split[i]);
                        info.setBigImageUrl(split[i]);
                        imageInfo.add(info);
                    }
                    binding.nineGridPictures.setAdapter(new NineGridViewClick2Adapter(OrderOnlineInquiryDetailsActivity.this, imageInfo, false));
                }
            }
        });

        // Fires after the cancel request made from the tv_cancel dialog; on success it hides the
        // two views that only the pending-payment status shows and reloads.
        viewModel.getBindResult().observe(this, success ->
        {
            if (success) {
                ToastUtil.showCustomToast("已取消订单");
                binding.tvOrderNo.setVisibility(View.GONE);
                binding.tvInvoice.setVisibility(View.GONE);
                refreshOrderData();
            }
        });

        // Starts payment through PayUtils only when the returned body is empty, and stores the
        // returned order id first so status queries use it.
        viewModel.getPayResult().observe(this, info -> {
            if (info.getBody().isEmpty()) {
                orderId = info.getOrderId();
                PayUtils.pay(info);
            }
        });

        // A true status means paid: the popup closes and the page reloads. A false status sends
        // another query only while the view model is still marked refreshing, so polling stops
        // once showPayPopup's countdown clears that flag.
        viewModel.getStatusResult().observe(this, s -> {
            if (s) {
                payPopup.dismiss();
                ToastUtil.showCustomToast("已完成支付");
                binding.tvOrderNo.setVisibility(View.GONE);
                binding.tvInvoice.setVisibility(View.GONE);
                refreshOrderData();
            } else {
                if (viewModel.isRefreshing()) {
                    viewModel.updateStatus(orderId, 3);
                }
            }
        });

        viewModel.getCountdownText().observe(this, s -> {
            binding.tvPrescriptionNo.setText("支付剩余：" + s);
        });

        viewModel.getCountdownEnd().observe(this, success -> {
            // Post-increment allows at most maxRetryCount reloads per resume: with a limit of 3
            // the checks 0<3, 1<3 and 2<3 reload, and the fourth end event sees 3<3 and does
            // nothing.
            if (retryCount++ < maxRetryCount) {
                binding.tvOrderNo.setVisibility(View.GONE);
                binding.tvInvoice.setVisibility(View.GONE);
                refreshOrderData();
            }
        });
    }

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // Supplies the view-model factory tied to the application, used to create the
        // OrderViewModel.
        return MineViewModelFactory.getInstance(getApplication());
    }

    /**
     * 根据订单信息，刷新并更新UI布局
     */
    public final void refreshOrderData() {
        // Resets every status-specific view so the detail observer starts from the same baseline
        // on each load, and makes the status message visible again in case a previous status hid
        // it.
        binding.layoutDiagnosis.setVisibility(View.GONE);
        binding.tvRequestRefund.setVisibility(View.GONE);
        binding.tvOrderNo.setVisibility(View.GONE);
        binding.tvCustomerService.setVisibility(View.GONE);
        binding.tvCreateTime.setVisibility(View.GONE);
        binding.tvInvoice.setVisibility(View.GONE);
        binding.tvPharmacy.setVisibility(View.GONE);
        binding.layoutPrescription.setVisibility(View.GONE);
        binding.tvPrescriptionNo.setVisibility(View.VISIBLE);
        // Re-reads the order id from the launching intent on every refresh, replacing any id
        // stored earlier by the pay-result observer.
        orderId = getIntent().getStringExtra("orderId");
        viewModel.loadInterrogationDetail(orderId);
    }

    @Override
    public void afterInitView() {
        // Gives the layout the click proxy, whose single onClick dispatches on the clicked view's
        // id.
        binding.setProxy(new InquiryClickProxy());

    }

    /**
     * Routes every clickable view in the layout by id; each branch uses fields filled by the last
     * detail load.
     */
    public class InquiryClickProxy {

        public void onClick(View view) {
            // Drops taps that ClickGuard considers too close to the previous one, so a double tap
            // can't open two dialogs or pages.
            if (ClickGuard.isFastClick()) return;
            int id = view.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.tv_copy) {
                ClipboardManager clipboardManager3 = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the order id as currently displayed in tvOrderId, not the orderId field.
                clipboardManager3.setPrimaryClip(ClipData.newPlainText("com.example.app", binding.tvOrderId.getText().toString()));
                ToastUtil.showCustomToast("已复制到剪切板");
            } else if (id == R.id.ll_evaluate_view) {
                // The text set by the detail observer decides the route: "去评价" opens the
                // evaluation form with type 1, any other label opens the existing evaluation.
                if ("去评价".equals(binding.tvDiagnosis.getText().toString())) {
                    ARouter.getInstance().build("/mine/ToEvaluateActivity").withString("orderId", orderId).withString("doctor_id", doctorId).withInt("type", 1).navigation();
                } else {
                    ARouter.getInstance().build("/mine/EvaluateDetailsActivity").withString("orderId", orderId).withString("doctor_id", doctorId).navigation();
                }
            } else if (id == R.id.tv_prescription_notes) {
                // A prescription list opens only when details are loaded, the HIS order id is
                // non-empty, the interrogation part exists and its prescription flag is exactly 1.
                if (interrogationDetail == null || TextUtils.isEmpty(interrogationDetail.getHisOrderId()) || interrogationDetail.getOrderInterrogation() == null || interrogationDetail.getOrderInterrogation().getIsOrderPrescription() != 1) {
                    ToastUtil.showCustomToast("当前订单未开处方");
                    return;
                }
                // The medical card bean may be null if the patient part is missing; it is passed
                // as given.
                ARouter.getInstance().build("/health/PrescriptionListActivity")
                        .withString("clinicNo", interrogationDetail.getHisOrderId())
                        .withSerializable("medical_card_bean", createMedicalCardBean())
                        .navigation();
            } else if (id == R.id.tv_consultation_record) {
                if (interrogationDetail == null) {
                    ToastUtil.showCustomToast("参数错误！");
                } else {
                    ARouter.getInstance()
                            .build("/consultation/HistoryMessageActivity")
                            .withString("orderId", orderId)
                            .withSerializable("content", interrogationDetail)
                            .navigation();

                }
            } else if (id == R.id.tv_request_refund) {
                // Passes the button's current text as the refund page title, which is "申请退费" after
                // a completed-order load and the layout's text otherwise.
                String title = binding.tvRequestRefund.getText().toString();
                ARouter.getInstance()
                        .build("/mine/ToRefundActivity")
                        .withString("orderId", orderId)
                        .withString("title", title)
                        .withString("orderAmount", orderAmount)
                        .navigation();
            } else if (id == R.id.tv_consultation_again) {
                ARouter.getInstance()
                        .build("/consultation/DoctorInfoActivity")
                        .withInt("consultation_key_project_type", 1)
                        .withString("doctor_id", doctorId).navigation();
            } else if (id == R.id.tv_wait) {
                if (interrogationDetail == null) {
                    ToastUtil.showCustomToast("参数错误！");
                } else {
                    ARouter.getInstance().build("/main/WarteZimmerActivity").navigation();
                }
            } else if (id == R.id.tv_consultation) {
                if (interrogationDetail == null) {
                    ToastUtil.showCustomToast("参数错误！");
                } else {
                    // Opens the chat with the doctor, keyed by the doctor id and this order id.
                    RongManager.getInstance().openConversation(doctorId, interrogationDetail.getOrderInterrogation().getDoctorName(), orderId);
                }
            } else if (id == R.id.tv_customer_service) {
                // Both entries keep their dial number in the tag field, which the listener reads.
                if (phonePopup == null) {
                    phonePopup = new GenderDialog();
                    ArrayList<SelectBean> genderList = new ArrayList<SelectBean>();
                    genderList.add(new SelectBean("急救中心 120（000—00000001）", "1", false, "000-00000001"));
                    genderList.add(new SelectBean("医院总机 000-00000002", "2", false, "000-00000002"));
                    phonePopup.setItems(genderList);
                    phonePopup.setListener(new GenderDialog.GenderListener() {
                        @Override
                        public void onGenderSelected(SelectBean bean) {
                            // ACTION_DIAL only fills the dialer, no call is placed;
                            // resolveActivity guards devices without a dialer app.
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getTag()));
                            if (dialIntent.resolveActivity(getPackageManager()) != null) {
                                startActivity(dialIntent);
                            } else {
                                ToastUtil.showCustomToast("未找到拨号应用！");
                            }
                        }
                    });
                }
                phonePopup.show(getSupportFragmentManager(), "call");
            } else if (id == R.id.tv_cancel) {
                // The chosen reason's content is sent as the cancel reason; the result comes back
                // through the getBindResult observer.
                SelectDialog dialog = new SelectDialog(CommonUtils.getOrderReasons());
                dialog.setTitle("取消原因");
                dialog.setConfirmText("确定");
                dialog.setConfirmListener((item, position) -> {
                    viewModel.bindUser(item.getContent(), orderId);
                });
                dialog.show(getSupportFragmentManager(), "");
            } else if (id == R.id.tv_pay) {
                SelectDialog dialog = new SelectDialog(CommonUtils.getPayMethods());
                dialog.setTitle("支付方式");
                dialog.setConfirmText("确定");
                dialog.setConfirmListener((item, position) -> {
                    // With no cached pre-pay parameters a new payment is requested through
                    // payOrder; otherwise the cached JSON is parsed and reused, but only if its
                    // paySource is 1.
                    if (interrogationDetail.getPrePayParam().isEmpty()) {
                        viewModel.payOrder(1, orderId, orderAmount);
                    } else {
                        PayResultBean infoBean = new Gson().fromJson(interrogationDetail.getPrePayParam(), PayResultBean.class);
                        if (infoBean.getPaySource() != 1) {
                            ToastUtil.showCustomToast("支付场景不一致。");
                            return;
                        }
                        PayUtils.pay(infoBean);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }

        }
    }

    /**
     * 弹出支付确认窗口并查询支付结果
     */
    public final void showPayPopup() {
        // Set before the first query so a false status result keeps polling through the
        // getStatusResult observer.
        viewModel.setRefreshing(true);
        payPopup = new ConfirmPayPopup(this, null);
        // When the popup countdown ends, polling is switched off, one final query is sent and the
        // popup's button is shown.
        payPopup.startCountDown(9000, () -> {
            viewModel.setRefreshing(false);
            viewModel.updateStatus(orderId, 3);
            payPopup.setButtonVisible(true);
        });
        payPopup.showAtLocation(binding.layoutInfo, Gravity.CENTER, 0, 0);
        // First status query; the observer takes over from here.
        viewModel.updateStatus(orderId, 3);
    }
    /**
     * Builds the patient card for the prescription list from the loaded patient, returning null
     * when the detail or its patient part is missing; age is converted to a string.
     */
    public final MedicalCardBean createMedicalCardBean() {
        if (interrogationDetail == null || interrogationDetail.getOrderPatient() == null) {
            return null;
        }
        MedicalCardBean bean = new MedicalCardBean();
        InternetInterrogationDetailBean.OrderPatientBean patient = interrogationDetail.getOrderPatient();
        bean.setAge(String.valueOf(patient.getAge()));
        bean.setCardNumber(patient.getCardNumber());
        bean.setPatientId(patient.getPatientId());
        bean.setRealName(patient.getRealName());
        bean.setGender(patient.getGender());
        return bean;
    }
}
