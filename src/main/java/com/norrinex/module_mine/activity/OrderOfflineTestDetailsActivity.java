/*
 * Shows one offline lab-test order. initListeners reads the order id from the intent and requests
 * both the order detail and a dictionary entry, and the observers in initData render each when it
 * arrives. A detail still in status "1" is never displayed: the screen passes it to the bill
 * screen through toBill and closes itself. Other statuses go through setOrderStatus, which
 * switches the visible sections and fills the order fields, and through loadPrescriptions, which
 * parses the test items for the item list. The dictionary entry supplies the refund tip text, and
 * the presenter handles back, copying the order id, the report list and the refund manual page.
 */
package com.norrinex.module_mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.binding2.OfflineTestDetailBinding;
import c.c.k.storage.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.CheankTestBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.ToWebParam;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import mine.viewmodel.MineViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/mine/OrderOfflineTestDetailsActivity")
//线下化验 详情
public class OrderOfflineTestDetailsActivity extends BaseMvvmActivity<OfflineTestDetailBinding, OrderViewModel> {
    /**
     * Set from the intent in initListeners before any load. setOrderStatus displays this value
     * rather than a field of the detail, and the copy button copies what is displayed.
     */
    public String orderId;
    /**
     * Read by the item adapter created in initView. loadPrescriptions appends to it.
     */
    public List<CheankTestBean> prescriptionList = new ArrayList<>();

    @Override
    public void initData() {
        // Detail results arrive here after the load started in initListeners.
        viewModel.getInterrogationDetailData().observe(this, bean -> {
            if (bean != null) {
                if (bean != null) {
                    //待支付
                    if ("1".equals(bean.getShowStatus())) {
                        // toBill opens the bill, and finish() then closes this screen. Backing out
                        // of the bill therefore returns to whatever screen opened this one, not to
                        // an empty detail.
                        toBill(bean);
                        finish();
                    } else {
                        //状态
                        setOrderStatus(bean);
                        loadPrescriptions(bean.getContent());
                    }
                }
            }
        });
        // After a delete only the item list is redrawn; prescriptionList itself is not changed
        // here.
        viewModel.getDeleteResult().observe(this, bean -> {
            binding.rvListItem.getAdapter().notifyDataSetChanged();
        });

        viewModel.getCommonDict().observe(this, dictBean -> {
            //温馨提示
            if (dictBean != null) {
                // Only the first dictionary entry is used. An empty list leaves the tip text as
                // the layout sets it.
                if (dictBean.getDataList().size() > 0) {
                    CommonDictBean.DataListBean bean = dictBean.getDataList().get(0);
                    // Strips the paragraph tags so the remark and the blue manual title render on
                    // one line through HtmlCompat, e.g. "<p>Refunds take 3 days</p>" becomes
                    // "Refunds take 3 days" directly followed by the title. Tapping this text
                    // opens the manual from the click handler.
                    String content = bean.getRemarks()
                            .replaceAll("<p>", "")
                            .replaceAll("</p>", "") +
                            "<font color='#4080FF'>《线下退费帮助手册》</font>";
                    binding.tvPayTip.setText(HtmlCompat.fromHtml(content, 0));
                }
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


    /**
     * A detail without a patient opens the bill with an empty patient line.
     */
    public final void toBill(InternetInterrogationDetailBean bean) {
        // Without getHisOrderId only a toast is shown. The caller in initData still runs finish()
        // afterwards.
        if (TextUtils.isEmpty(bean.getHisOrderId())) {
            ToastUtil.showCustomToast("参数错误，请稍后重新");
            return;
        }
        InternetInterrogationDetailBean.OrderPatientBean patient = bean.getOrderPatient();
        StringBuffer stringBuffer = new StringBuffer();
        if (patient != null) {
            stringBuffer.append(patient.getRealName()).append(" ")
                    .append(patient.getAge()).append("岁").append("/")
                    .append(TextFormatter.genderText(patient.getGender())).append(" ")
                    .append(patient.getCardNumber());
        }
        // Sends the same extras as the list screen's pay path, but with type 3.
        ARouter.getInstance()
                .build("/mine/BillActivity")
                .withString("clinicNo", bean.getHisOrderId())
                .withString("orderId", bean.getOrderId())
                .withInt("type", 3)
                .withString("id", patient != null ? patient.getPatientId() : null)
                .withString("content", stringBuffer.toString())
                .navigation();
    }

    public final void setOrderStatus(InternetInterrogationDetailBean bean) {
        String orderStatus = bean.getShowStatus();
        // Each branch sets the title and the visibility of some of the take-medical, pay, paid,
        // completed and pending layouts. A layout that a branch does not touch keeps its earlier
        // state. From initData, status "1" never reaches this method because it is redirected to
        // the bill first.
        switch (orderStatus) {
            case "1": //待支付处理
                binding.tvStatus.setText("订单待支付");
                binding.tvStatusDesc.setText("支付剩余：00小时00分钟");
                binding.layoutTakeMedical.setVisibility(View.GONE);
                binding.layoutPay.setVisibility(View.VISIBLE);
                binding.layoutPaid.setVisibility(View.GONE);
                binding.layoutCompleted.setVisibility(View.GONE);
                break;
            case "5": //已取消
                binding.tvStatus.setText("订单已取消");
                binding.tvStatusDesc.setVisibility(View.VISIBLE);
                binding.tvStatusDesc.setText(bean.getCloseReason());
                binding.layoutTakeMedical.setVisibility(View.GONE);
                binding.layoutPaid.setVisibility(View.GONE);
                binding.layoutCompleted.setVisibility(View.GONE);
                binding.layoutPending.setVisibility(View.GONE);
                break;
            case "14": //支付中
                binding.tvStatus.setText("订单支付中");
                binding.layoutTakeMedical.setVisibility(View.GONE);
                binding.tvStatusDesc.setVisibility(View.GONE);
                binding.layoutPaid.setVisibility(View.GONE);
                binding.layoutCompleted.setVisibility(View.GONE);
                binding.layoutPending.setVisibility(View.GONE);
                break;
            // After payment, the take-medical layout is shown with its image loaded from
            // getTakeMedicalUrl().
            case "3":
                binding.tvStatus.setText("支付完成，待检验");
                binding.tvStatusDesc.setVisibility(View.GONE);
                binding.layoutTakeMedical.setVisibility(View.VISIBLE);
                binding.layoutPaid.setVisibility(View.VISIBLE);
                binding.layoutPending.setVisibility(View.GONE);
                binding.layoutCompleted.setVisibility(View.GONE);
                ImageLoader.loadDefaultPic(binding.ivTakeMedical, bean.getTakeMedicalUrl());
                break;
            case "12":
                binding.tvStatus.setText("订单已完成");
                binding.tvStatusDesc.setVisibility(View.GONE);
                binding.layoutTakeMedical.setVisibility(View.GONE);
                binding.layoutPaid.setVisibility(View.VISIBLE);
                binding.layoutCompleted.setVisibility(View.VISIBLE);
                binding.layoutPending.setVisibility(View.GONE);
                break;
            default:
                binding.tvStatus.setText("未知");
                binding.layoutTakeMedical.setVisibility(View.GONE);
                binding.tvStatusDesc.setVisibility(View.GONE);
                binding.layoutPaid.setVisibility(View.GONE);
                binding.layoutCompleted.setVisibility(View.GONE);
                binding.layoutPending.setVisibility(View.GONE);
                break;
        }

        InternetInterrogationDetailBean.OrderInterrogationBean orderInterrogationBean = bean.getOrderInterrogation();
        InternetInterrogationDetailBean.OrderPatientBean orderPatient = bean.getOrderPatient();
        // Builds the patient line, e.g. age 30 gives "<name>30岁/<gender>   <card>". With no
        // patient the view keeps its layout text.
        if (orderPatient != null) {
            binding.tvPatientInfo.setText(orderPatient.getRealName()
                    + orderPatient.getAge() + "岁/"
                    + TextFormatter
                    .genderText(orderPatient.getGender()) + "   " + orderPatient.getCardNumber());
        }

        // Fills the doctor block. The organisation falls back to a fixed name when
        // getOrganizationName() is empty.
        if (orderInterrogationBean != null) {
            ImageLoader.loadAvatar(binding.ivAvatar, orderInterrogationBean.getDoctorImage());
            binding.tvDoctorName.setText(orderInterrogationBean.getDoctorName());
            binding.tvJobTitle.setText(orderInterrogationBean.getJobTitleName());
            binding.tvDeptOrg.setText(orderInterrogationBean.getDeptName() + " | " + (bean.getOrganizationName().isEmpty() ? "示例医疗中心" : bean.getOrganizationName()));
        }

        binding.tvAmount.setText(bean.getOrderAmount());
        binding.tvOrderId.setText(orderId);
        binding.tvOrderTime.setText(bean.getOrderTimeStr());
        binding.tvTradeNo.setText(bean.getTradeNo());
        binding.tvPayTime.setText(bean.getPaymentTimeStr());
        if (orderInterrogationBean != null) {
            binding.tvDiagnose.setText(orderInterrogationBean.getDiagnose());
        }
        binding.tvSettleNo.setText(bean.getSettleNo());
        // Payment methods "1" and "2" map to the two labels. Anything else, including null, clears
        // the text.
        if ("1".equals(bean.getPaymentMethod())) {
            binding.tvPayMethod.setText("支付宝支付");
        } else if ("2".equals(bean.getPaymentMethod())) {
            binding.tvPayMethod.setText("微信支付");
        } else {
            binding.tvPayMethod.setText("");
        }
    }


    @Override
    public void initListeners() {
        // Must run before the loads, since both the detail request and the views filled later use
        // this id.
        orderId = getIntent().getStringExtra("orderId");
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        viewModel.loadInterrogationDetailData(orderId, true);
        // Requests the dictionary key whose first entry the getCommonDict observer turns into the
        // refund tip.
        viewModel.loadCommonDict("xszfhtfts", null, "agreement");//线下退费帮助手册
    }


    @Override
    public void afterInitView() {
        binding.setPresenter(new OrderOfflineTestDetailsClickHandler());
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public boolean hasToolbar() {
        // The layout's own iv_back button is handled by the click handler below.
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        //处方
        binding.rvListItem.setAdapter(new BaseListAdapter<CheankTestBean>(this, prescriptionList, R.layout.item_subitem2) {
            @Override
            public void bindItem(CommonViewHolder holder, CheankTestBean bean, int position) {
                holder.setText2(R.id.tv_name, bean.getItemName());
            }
        });
    }

    public final void loadPrescriptions(String content) {
        // Empty content hides the test-item section. Otherwise the content's "prescInfo" field is
        // parsed as a JSON array of items.
        if (TextUtils.isEmpty(content)) {
            binding.layoutTestItems.setVisibility(View.GONE);
        } else {
            try {
                if (content != null) {
                    List<CheankTestBean> medPresInfos = null;
                    // Any failure is caught and leaves the list as it was. This includes content
                    // that is not a JSON object, and a missing prescInfo: optString then gives "",
                    // Gson returns null for it, and addAll throws.
                    JSONObject full = new JSONObject(content);
                    String content2 = full.optString("prescInfo");
                    Gson gson = new Gson();
                    medPresInfos = gson.fromJson(content2, new TypeToken<List<CheankTestBean>>() {
                    }.getType());
                    prescriptionList.addAll(medPresInfos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Redraws even after a failed parse, so the section stays visible with whatever the
            // list already held.
            binding.rvListItem.getAdapter().notifyDataSetChanged();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_test_details;
    }


    public class OrderOfflineTestDetailsClickHandler {
        public void onClick(View v) {
            // Rapid repeat taps, as judged by ClickGuard.isFastClick(), are dropped for every
            // button.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.iv_back) {
                //返回
                finish();
            } else if (id == R.id.tv_copy) {
                //复制
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The listener is added before the clip is set so that the toast follows the
                // clipboard change. It removes itself on its first call, so each copy shows one
                // toast.
                cmb.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                    @Override
                    public void onPrimaryClipChanged() {
                        cmb.removePrimaryClipChangedListener(this);
                        ToastUtil.showCustomToast("已复制到剪切板");
                    }
                });
                // Copies the order id as shown in tvOrderId, which setOrderStatus fills from the
                // intent extra.
                cmb.setPrimaryClip(ClipData.newPlainText("com.example.patientapp", binding.tvOrderId.getText().toString()));
            } else if (id == R.id.ll_report_view) {
                //查看检验报告
                ARouter.getInstance()
                        .build("/main/InspectionReportListActivity")
                        .withInt("offline_consultion_inspectionreport_type", 1)
                        .navigation();
            } else if (id == R.id.tv_pay_tip) {
                //查看退费帮助手册
                String urlOrigin = SpUtils.getString2(getContext2(), "h5_action_ip");
                // With no stored h5_action_ip origin the tap does nothing. Otherwise the manual
                // URL is the origin followed directly by "introduce?id=xxtfbzsc", so the stored
                // origin needs its trailing slash, e.g. an origin ending ".../h5/" gives
                // ".../h5/introduce?id=xxtfbzsc".
                if (!TextUtils.isEmpty(urlOrigin)) {
                    String url = urlOrigin + "introduce?id=xxtfbzsc";
                    String title = "线下退费帮助手册";
                    ToWebParam param = new ToWebParam(title, url);
                    ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", param).navigation();
                }
            }
        }
    }
}
