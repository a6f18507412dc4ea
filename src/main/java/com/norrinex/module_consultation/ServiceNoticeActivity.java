package com.norrinex.module_consultation;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.ServiceNoticeViewModel;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import app.consultation.binding.ServiceNoticeBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;
import app.util.ClickGuard;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;

/**
 * The online service notice (written from its callers and the binding and view model that
 * exist): shown before a user's first consultation. The notice page comes from the H5 address;
 * the confirm text counts down three seconds before it can be used. Confirming with the
 * agreement ticked stores "consultation_key_servicenotice", so later the callers go straight on,
 * and opens what the caller would have opened: disease input for the quick consultation (project
 * type -13), the doctor list for the other types, with the same project type.
 */
@Route(path = "/consultation/ServiceNoticeActivity", name = "服务须知")
public class ServiceNoticeActivity extends BaseMvvmActivity<ServiceNoticeBinding, ServiceNoticeViewModel> {

    /** Whether the three-second reading time is over. */
    public boolean readOver;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<ServiceNoticeViewModel> getViewModelClass() {
        return ServiceNoticeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_notice;
    }

    @Override
    public String getTitleString() {
        return "服务须知";
    }

    @Override
    public void initData() {
        viewModel.setNoticeType(getIntent().getIntExtra("consultation_key_project_type", -1));
        viewModel.getCountdownLive().observe(this, seconds ->
                binding.mContent.setText("我已阅读并同意（" + (seconds + 1) + "s）"));
        viewModel.getSuccessLive().observe(this, done -> {
            readOver = done;
            binding.mContent.setText("我已阅读并同意");
            binding.mContent.setEnabled(true);
        });
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();

        binding.mContent.setText("我已阅读并同意（3s）");
        binding.mContent.setEnabled(false);
        String actionUrl = SpUtils.getString2(getContext2(), "h5_action_ip");
        if (!TextUtils.isEmpty(actionUrl)) {
            binding.mWebView.getSettings().setJavaScriptEnabled(true);
            binding.mWebView.loadUrl(actionUrl + "introduce?id=fwxz");
        }
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.setServiceNotice(new ServiceNoticeClickHandler());
        viewModel.startCountdown(this);
    }

    public class ServiceNoticeClickHandler {

        public void onClick(View view) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.tv_title) {
                finish();
            } else if (view.getId() == R.id.tv_content) {
                if (!readOver) {
                    return;
                }
                if (!binding.mAgree.isChecked()) {
                    ToastUtil.showCustomToast("请先阅读并同意服务须知");
                    return;
                }
                SpUtils.putBoolean(getContext2(), "consultation_key_servicenotice", true);
                String path = viewModel.getNoticeType() == -13
                        ? "/consultation/DiseaseInputActivity" : "/consultation/DoctorListActivity";
                ARouter.getInstance().build(path)
                        .withInt("consultation_key_project_type", viewModel.getNoticeType())
                        .navigation();
                finish();
            }
        }
    }
}
