/*
 * Shows a consultation form for a patient and submits it. The launching intent must carry a
 * TabMessageBean; it is stored in the view model, the patient line is drawn from it, and the form
 * detail is then loaded. The detail observer fills the question list, and the submit observer
 * shows a toast and closes the screen. The next button submits through onClick, which the binding
 * receives in afterInitView.
 */
package com.norrinex.module_msg;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.TextFormatter;
import app.util.ClickGuard;
import app.util.ToastUtil;
import app.notification.databinding.CardDetailBinding;
import app.notification.res.StateFlags;
import app.msg.adapter.ConsultationTabAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_msg.mvvm.viewmodel.WriteTabViewModel;
import com.norrinex.net.entity.TabMessageBean;
import app.msg.viewmodel.MsgViewModelFactory;

/**填写表单界面*/
@Route(name = "填写问诊表", path = "/module_msg/WriteTabActivity")
public class WriteTabActivity extends BaseMvvmActivity<CardDetailBinding, WriteTabViewModel> implements View.OnClickListener {
    public ConsultationTabAdapter adapter;
    @Override
    public int getVariableId() {
        return StateFlags.NONE;
    }

    @Override
    public Class<WriteTabViewModel> getViewModelClass() {
        return WriteTabViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MsgViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_tab;
    }

    @Override
    public String getTitleString() {
        return "填写问诊表";
    }

    @Override
    public void initData() {
        // Failed loads are ignored here; the list keeps its previous state.
        viewModel.getDetailState().observe(this, success -> {
            if (success) {
                // An empty item list hides the list view entirely instead of showing it empty.
                if (viewModel.getTabDetail().getItemList().size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.setItems(viewModel.getTabDetail().getItemList());
                    adapter.notifyDataSetChanged();
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getSubmitState().observe(this,success -> {
            if (success) {
                ToastUtil.showCustomToast("提交成功！");
                // Closing on success keeps the same form from being submitted twice.
                finish();
            }
        });
    }

    /**
     * Builds a line such as "name    gender/30岁" from the stored message, so setTabMessage must
     * have run first.
     */
    public final void showPatientInfo() {
        StringBuffer userName = new StringBuffer();
        userName.append(viewModel.getTabMessage().getRealName()).append("    ").append(TextFormatter.genderText(viewModel.getTabMessage().getGender())).append("/")
                .append(viewModel.getTabMessage().getAge()).append("岁");
        binding.cardName.setText(userName.toString());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        adapter = new ConsultationTabAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that ClickGuard counts as too fast, so a double tap sends only one submit.
        if (ClickGuard.isFastClick()) return;
        if (v.getId() == R.id.bt_next) {
            // Guards against submitting before a form message has been set.
            if (viewModel.getTabMessage() == null) {
                ToastUtil.showCustomToast("未获取到问诊表！");
                return;
            }
            viewModel.submitTab(true);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        TabMessageBean messageBean = (TabMessageBean) getIntent().getSerializableExtra("consultation_record_key_info");
        // Without the form message there is nothing to show or submit, so the screen closes at
        // once.
        if (messageBean == null) {
            ToastUtil.showCustomToast("参数错误");
            finish();
            return;
        }
        // Must come before showPatientInfo and loadTabDetail, because both read this message.
        viewModel.setTabMessage(messageBean);
        showPatientInfo();
        viewModel.loadTabDetail(true);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.setClickListener(this);
    }
}
