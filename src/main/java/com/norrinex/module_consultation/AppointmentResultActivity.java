/*
 * Shows one booked appointment and lets the patient cancel it or open its offline record.
 * initListeners hands the "orderId" extra to the view model and starts loading. The detail
 * LiveData observer renders the result and stores clinicNo, which the offline-record tap reads
 * later. The cancel dialog is built on the first cancel tap, and confirming it asks the view model
 * to cancel. Any emission on the cancel LiveData then closes the screen. Taps reach
 * ActionClickHandler through the binding set in afterInitView.
 */
package com.norrinex.module_consultation;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.app.common.dialog.ConfirmDialog;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.DisplayTextUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.consultation.binding.AppointmentResultBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.AppointmentResultViewModel;
import com.norrinex.net.entity.OrderAppointDetailBean;

/**
 * @Desc: 预约信息
 */
@Route(path = "/consultation/AppointmentResultActivity",
        name = "预约信息")
public class AppointmentResultActivity extends BaseMvvmActivity<AppointmentResultBinding, AppointmentResultViewModel> {
    /**
     * Stays null until the first cancel tap and is reused after that, so the dialog is built only
     * once.
     */
    public ConfirmDialog cancelDialog;
    /**
     * Empty until details arrive. While it is empty, the offline-record tap only shows the "暂无记录"
     * toast.
     */
    public String clinicNo = "";

    @Override
    public void initData() {
        viewModel.getDetailLiveData().observe(this, new Observer<OrderAppointDetailBean>() {
            @Override
            public void onChanged(OrderAppointDetailBean data) {
                // A null detail is ignored and leaves whatever is already on screen.
                if (data != null) {
                    renderDetail(data);
                }
            }
        });

        viewModel.getCancelLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isComplete) {
                // Finishes on every emitted value, including false or null, because isComplete is
                // never read.
                finish();
            }
        });
    }

    @Override
    public int getVariableId() {
        return BR.viewModels;
    }

    @Override
    public Class<AppointmentResultViewModel> getViewModelClass() {
        return AppointmentResultViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    /**
     * Only builds the dialog and wires its callback; the caller has to show it. onCancel does
     * nothing, so dismissing keeps the appointment.
     */
    public final void showCancelDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setCancelText("取消");
        builder.setConfirmText("确定");
        builder.setMessage("是否取消本次预约？\n多次取消预约将按预约规则进行处理！");
        cancelDialog = builder.build();
        cancelDialog.setCallback(new ConfirmDialog.Callback() {
            @Override
            public void onConfirm(View view) {
                viewModel.cancelAppointment();
            }

            @Override
            public void onCancel(View view) {

            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The order id must be set before loadDetail runs, since the load is for that order.
        viewModel.setOrderId(getIntent().getStringExtra("orderId"));
        viewModel.loadDetail();
    }

    @Override
    public void afterInitView() {
        super.afterInitView();

        // The layout reads this handler as its "appointment" variable and routes view clicks to
        // onClick.
        binding.setAppointment(new ActionClickHandler());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_result;
    }

    public class ActionClickHandler {
        public void onClick(View v) {
            // Drops rapid repeat taps, so one burst cannot open the dialog or navigate twice.
            if (ClickGuard.isFastClick()) {
                return;
            }

            int id = v.getId();
            // Both btn_cancel and bt_next lead to the same cancel confirmation.
            if (id == R.id.btn_cancel || id == R.id.bt_next) {
                if (cancelDialog == null) {
                    showCancelDialog();
                }

                cancelDialog.show(getSupportFragmentManager(), "cancelDialog");
            } else if (id == R.id.ll_offline_record) {
                if (TextUtils.isEmpty(clinicNo)) {
                    ToastUtil.showCustomToast("暂无记录");
                    return;
                }
                //去线下大病历
                ARouter.getInstance()
                        .build("/main/OfflineRecordDetailActivity")
                        .withInt("offline_record_type", 1)
                        .withString("id", clinicNo)
                        .navigation();
            }
        }
    }

    @Override
    public String getTitleString() {
        return "预约信息";
    }

    public final void renderDetail(OrderAppointDetailBean result) {
        clinicNo = result.getClinicNo();
        // Builds date, space, week, time string, space, appointment time. Week and time string are
        // joined with no separator.
        binding.tvDoctorName.setText(result.getAppointDate() + " "
                + result.getWeek()
                + result.getTimeStr()
                + " " + result.getAppointTime());
        ImageLoader.loadDoctorAvatar(binding.ivIcon, result.getAppointDoctorImage());
        binding.tvCard.setText(result.getAppointDoctorName());
        binding.tvPhone.setText(result.getJobTitleName());
        binding.tvDate.setText(result.getAppointDeptName() + " | " + result.getOrganizationName());
        // Yields name, space, age followed by "岁/", gender text, space, card number, for example
        // "<name> 30岁/<gender> <card>".
        StringBuffer sb = new StringBuffer();
        sb.append(result.getRealName())
                .append(" ")
                .append(result.getAge())
                .append("岁/")
                .append(TextFormatter.genderText(result.getGender()))
                .append(" ")
                .append(result.getCardNumber());
        binding.tvJobTitle.setText(sb.toString());

        // Status 1 shows the doctor block and an "已完成" stamp tilted 40° and shifted 20dp. Status 2
        // only recolors the date line and leaves tvState as it is. Every other value, 0 included,
        // shows the "已取消" stamp.
        switch (result.getOrderStatus()) {
            case 1:
                binding.llDoctorInfo.setVisibility(View.VISIBLE);
                binding.tvState.setText("已完成");
                binding.tvState.setVisibility(View.VISIBLE);
                binding.tvState.setRotation(40);
                binding.tvState.setTranslationX(DisplayTextUtils.dpToPx(20f));
                break;
            case 2:
                binding.tvDoctorName.setTextColor(ContextCompat.getColor(this, R.color.color_4080FF));
                break;
            default:
                binding.tvState.setText("已取消");
                binding.tvState.setVisibility(View.VISIBLE);
                binding.tvState.setRotation(40);
                binding.tvState.setTranslationX(DisplayTextUtils.dpToPx(20f));
        }
    }
}
