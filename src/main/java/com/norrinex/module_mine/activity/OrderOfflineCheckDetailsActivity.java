/*
 * Shows the details of one offline check order, identified by the orderId intent extra that
 * initListeners reads. initListeners then starts two loads on OrderViewModel: the order detail,
 * and a dictionary entry that holds the refund tip text. When the detail arrives and showStatus is
 * "1", the data goes to the bill screen and this activity finishes. Otherwise fillOrderDetails
 * fills the status, doctor, patient and payment fields, and loadPrescriptions parses check items
 * from the content JSON into checkTestList, which the adapter from initView displays. ClickHandler
 * handles back, copying the order number, opening inspection reports and opening the refund help
 * page.
 */
package com.norrinex.module_mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.binding2.OrderOfflineCheckDetailsBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import c.c.k.storage.SpUtils;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.CheankTestBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.ToWebParam;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/mine/OrderOfflineCheckDetailsActivity")
public class OrderOfflineCheckDetailsActivity extends BaseMvvmActivity<OrderOfflineCheckDetailsBinding, OrderViewModel> {
    /**
     * The adapter from initView holds this list by reference. loadPrescriptions appends to it and
     * then notifies the adapter.
     */
    public List<CheankTestBean> checkTestList = new ArrayList<>();
    /**
     * Set from the intent in initListeners and shown in payMethodText, which the copy button reads
     * back.
     */
    public String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_check_details;
    }

    @Override
    public Class<OrderViewModel> getViewModelClass() {
        return OrderViewModel.class;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    public class ClickHandler {

        public void onClick(View view) {
            // Ignores taps that ClickGuard reports as too fast, before any navigation, finish or
            // copy runs.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int viewId = view.getId();
            if (viewId == R.id.iv_back) {
                finish();
            } else if (viewId == R.id.tv_copy) {
                //复制到剪贴板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the text shown in payMethodText. fillOrderDetails fills that view with
                // orderId, so the clipboard gets the order number.
                clipboard.setPrimaryClip(ClipData.newPlainText("com.example.patientapp", binding.payMethodText.getText().toString()));
                ToastUtil.showCustomToast("已复制到剪切板");
            } else if (viewId == R.id.ll_report_view) {
                //检验报告
                ARouter.getInstance()
                        .build("/main/InspectionReportListActivity")
                        .withInt("offline_consultion_inspectionreport_type", 3)
                        .navigation();
            } else if (viewId == R.id.tv_pay_tip) {
                // The help URL is the stored h5_action_ip base with a fixed path and query added,
                // so a base "X/" becomes "X/introduce?id=xxtfbzsc". If no base is stored, the tap
                // does nothing.
                String url = SpUtils.getString(getActivityContext(), "h5_action_ip");
                if (!TextUtils.isEmpty(url)) {
                    url = url + "introduce?id=xxtfbzsc";
                    ToWebParam toWebParam = new ToWebParam("线下退费帮助手册", url);
                    ARouter.getInstance()
                            .build("/consultation/WebTaskActivity")
                            .withSerializable("ToWebParam", toWebParam)
                            .navigation();
                }
            }
        }
    }

    @Override
    public void initData() {
        viewModel.getInterrogationDetailData().observe(this, interrogationDetailBean -> {
            // Null emissions are ignored. For status "1", finish runs right after navigateToBill,
            // even when navigateToBill only shows a toast because hisOrderId is empty.
            if (interrogationDetailBean != null) {
                if ("1".equals(interrogationDetailBean.getShowStatus())) {
                    //账单界面
                    navigateToBill(interrogationDetailBean);
                    finish();
                } else {
                    fillOrderDetails(interrogationDetailBean);
                    loadPrescriptions(interrogationDetailBean.getContent());
                }
            }
        });
        // A delete result only redraws the check item list; checkTestList itself is not changed
        // here.
        viewModel.getDeleteResult().observe(this, b -> {
            binding.rvListItem.getAdapter().notifyDataSetChanged();
        });
        viewModel.getCommonDict().observe(this, data -> {
            // Uses only the first dictionary entry's remarks. The p tags are stripped and the help
            // manual title is appended inside a blue font tag, which HtmlCompat renders. An empty
            // data list leaves the tip text as the layout set it.
            if (data != null && data.getDataList().size() > 0) {
                String content = data.getDataList().get(0).getRemarks().replaceAll("<p>", "").replaceAll("</p>", "")
                        + "<font color='#4080FF'>《线下退费帮助手册》</font>";
                binding.refundTipText.setText(HtmlCompat.fromHtml(content, 0));
            }
        });


    }

    /**
     * Needs hisOrderId; without it a toast is shown and nothing opens. The summary is built as
     * "name age岁/gender card", for example age 30 gives "<name> 30岁/<gender> <card>". With no
     * patient, content stays empty and the id extra is null. The bill screen receives clinicNo,
     * orderId, type 2, id and content.
     */
    public final void navigateToBill(InternetInterrogationDetailBean item) {
        if (TextUtils.isEmpty(item.getHisOrderId())) {
            ToastUtil.showCustomToast("参数错误，请稍后重新");
        } else {
            String content = "";
            InternetInterrogationDetailBean.OrderPatientBean patient = item.getOrderPatient();
            if (patient != null) {
                content = new StringBuffer().append(patient.getRealName()).append(" ")
                        .append(patient.getAge()).append("岁/")
                        .append(TextFormatter.genderText(patient.getGender())).append(" ")
                        .append(patient.getCardNumber())
                        .toString();
            }

            ARouter.getInstance()
                    .build("/mine/BillActivity")
                    .withString("clinicNo", item.getHisOrderId())
                    .withString("orderId", item.getOrderId())
                    .withInt("type", 2)
                    .withString("id", patient != null ? patient.getPatientId() : null)
                    .withString("content", content)
                    .navigation();

        }
    }

    public final void fillOrderDetails(InternetInterrogationDetailBean orderDetails) {
        // Sets the status title and which sections are visible for each showStatus. Some branches
        // leave the visibility of doctorPostText or resultLayout unset, so those views keep their
        // current state. getShowStatus must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (orderDetails.getShowStatus()) {
            case "1":
                binding.postNameText.setText("订单待支付");
                binding.doctorPostText.setText("支付剩余：00小时00分钟");
                binding.llView2.setVisibility(View.GONE);
                binding.payLayout.setVisibility(View.VISIBLE);
                binding.llView3.setVisibility(View.GONE);
                binding.llView1.setVisibility(View.GONE);
                break;
            case "5":
                binding.postNameText.setText("订单已取消");
                binding.doctorPostText.setVisibility(View.VISIBLE);
                binding.doctorPostText.setText(orderDetails.getCloseReason());
                binding.llView2.setVisibility(View.GONE);
                binding.llView3.setVisibility(View.GONE);
                binding.llView1.setVisibility(View.GONE);
                binding.resultLayout.setVisibility(View.GONE);
                break;
            case "12":
                binding.postNameText.setText("订单已完成");
                binding.doctorPostText.setVisibility(View.GONE);
                binding.llView2.setVisibility(View.GONE);
                binding.llView3.setVisibility(View.VISIBLE);
                binding.llView1.setVisibility(View.VISIBLE);
                binding.resultLayout.setVisibility(View.GONE);
                break;
            case "14":
                binding.postNameText.setText("订单支付中");
                binding.doctorPostText.setVisibility(View.GONE);
                binding.llView2.setVisibility(View.GONE);
                binding.llView3.setVisibility(View.GONE);
                binding.llView1.setVisibility(View.GONE);
                binding.resultLayout.setVisibility(View.GONE);
                break;
            case "3":
                binding.postNameText.setText("支付完成，待检查");
                binding.doctorPostText.setVisibility(View.GONE);
                binding.llView2.setVisibility(View.VISIBLE);
                binding.llView3.setVisibility(View.VISIBLE);
                binding.resultLayout.setVisibility(View.GONE);
                binding.llView1.setVisibility(View.GONE);
                ImageLoader.loadDefaultPic(binding.resultImage, orderDetails.getTakeMedicalUrl());
                break;
            default:
                binding.postNameText.setText("未知");
                binding.llView2.setVisibility(View.GONE);
                binding.doctorPostText.setVisibility(View.GONE);
                binding.llView3.setVisibility(View.GONE);
                binding.llView1.setVisibility(View.GONE);
                binding.resultLayout.setVisibility(View.GONE);
                break;
        }


        // Either nested bean may be null, and the patient and doctor fields are filled only when
        // their bean is present.
        InternetInterrogationDetailBean.OrderInterrogationBean orderInterrogationBean = orderDetails.getOrderInterrogation();
        InternetInterrogationDetailBean.OrderPatientBean orderPatientBean = orderDetails.getOrderPatient();
        if (orderPatientBean!=null) {
          // Name and age are joined with no separator, so age 30 gives "<name>30岁/<gender>
          // <card>".
          binding.serialNumberText.setText(orderPatientBean.getRealName() + orderPatientBean.getAge() + "岁/" + TextFormatter.genderText(orderPatientBean.getGender()) + "   " + orderPatientBean.getCardNumber());
        }
        if (orderInterrogationBean != null) {
            ImageLoader.loadAvatar(binding.avatarImage,orderInterrogationBean.getDoctorImage());
            binding.doctorNameText.setText(orderInterrogationBean.getDoctorName());
            binding.statusTipText.setText(orderInterrogationBean.getJobTitleName());
            // Shows a fixed hospital name when organizationName is empty. isEmpty is called on
            // that value directly, so it must not be null.
            binding.feeNumberText.setText(orderInterrogationBean.getDeptName() + " | " + (orderDetails.getOrganizationName().isEmpty() ? "示例医院" : orderDetails.getOrganizationName()));
        }
        // Values go to views by content, not by view name. payTimeText gets the order amount,
        // payMethodText the order id, payTipText the trade number, nameCostText the payment time,
        // deptText the settle number and diagnosisText the payment method.
        binding.payTimeText.setText(orderDetails.getOrderAmount());

        binding.payMethodText.setText(orderId);
        binding.createTimeText.setText(orderDetails.getOrderTimeStr());
        binding.payTipText.setText(orderDetails.getTradeNo());
        binding.nameCostText.setText(orderDetails.getPaymentTimeStr());
        if (orderInterrogationBean != null) {
            binding.patientInfoText.setText(orderInterrogationBean.getDiagnose());
        }
        binding.deptText.setText(orderDetails.getSettleNo());
        // Payment method "1" and "2" each map to a fixed label. Any other value, null included,
        // clears the field, because equals is called on the literal rather than on the value.
        if ("1".equals(orderDetails.getPaymentMethod())) {
            binding.diagnosisText.setText("支付宝支付");
        } else if ("2".equals(orderDetails.getPaymentMethod())) {
            binding.diagnosisText.setText("微信支付");
        } else {
            binding.diagnosisText.setText("");
        }

    }

    public final void loadPrescriptions(String content) {
        // Null or empty content hides the serial number section and leaves checkTestList
        // unchanged.
        if (TextUtils.isEmpty(content)) {
            binding.llSerialNumber.setVisibility(View.GONE);
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(content);
                // The check items come from the prescInfo string inside the content JSON, which
                // Gson parses into a list of CheankTestBean. Any exception is printed and
                // swallowed, and the adapter is notified anyway.
                String prescInfoStr = jsonObject.optString("prescInfo");
                Gson gson = new Gson();
                List<CheankTestBean> beaninfo = gson.fromJson(prescInfoStr, new TypeToken<List<CheankTestBean>>() {
                }.getType());
                // Appends without clearing first, so each call adds to whatever the list already
                // holds.
                checkTestList.addAll(beaninfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.rvListItem.getAdapter().notifyDataSetChanged();

        }
    }

    @Override
    public void initView() {
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        RecyclerView rvListItem = binding.rvListItem;
        // Each row shows only the item name.
        BaseListAdapter<CheankTestBean> prescriptionAdapter = new BaseListAdapter<CheankTestBean>(this, checkTestList, R.layout.item_subitem2) {

            @Override
            public void bindItem(CommonViewHolder holder, CheankTestBean testItem, int pos) {
                holder.setText2(R.id.tv_name, testItem.getItemName());
            }
        };

        rvListItem.setAdapter(prescriptionAdapter);
    }

    @Override
    public void initListeners() {
        //传递过来的订单Id
        Intent intent = getIntent();
        // orderId must be set before the loads start, because fillOrderDetails later shows it when
        // the detail result arrives.
        orderId = intent.getStringExtra("orderId");

        LoginBean info = (LoginBean) SpUtils.getSerializable(this, "user_info");

        // The results of both calls reach the observers that initData registered. The dictionary
        // key "xszfhtfts" with type "agreement" supplies the refund tip.
        viewModel.loadInterrogationDetailData(orderId,true);
        viewModel.loadCommonDict("xszfhtfts", null, "agreement");

    }

    @Override
    public void afterInitView() {
        // Binds the ClickHandler, whose onClick chooses its action from the tapped view's id.
        binding.setClickHandler(new ClickHandler());
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }
}
