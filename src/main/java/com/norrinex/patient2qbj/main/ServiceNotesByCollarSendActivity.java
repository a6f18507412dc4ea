/*
 * Shows the service notice as a web page built from a stored base address, and lets the user open
 * the service agreement in a separate web screen. The agree button is enabled only while the
 * read-and-agree box is checked. Agreeing records a per-type flag in preferences, opens the
 * application screen with the same type extra, and closes this screen.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ToastUtil;
import app.util.ClickGuard;
import c.c.k.storage.SpUtils;
import app.core.patient.res.databinding.ServiceNotesBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.CollarAndSendViewModel;

@Route(path = "/main/ServiceNotesByCollarSendActivity")
public class ServiceNotesByCollarSendActivity extends BaseMvvmActivity<ServiceNotesBinding, CollarAndSendViewModel> {
    private String type;

    @Override
    public Class<CollarAndSendViewModel> getViewModelClass() {
        return CollarAndSendViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_notes_collar_send;
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // The page loads only when a base address is stored; otherwise the web view stays blank.
        // JavaScript and script-opened windows are enabled before loading so the page can use
        // them.
        String card_ip = SpUtils.getString2(getContext2(), "h5_action_ip");
        if (!TextUtils.isEmpty(card_ip)) {
            String url = card_ip + "introduce?id=dldjfwxz";
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.loadUrl(url);
        }

        this.type = getIntent().getStringExtra("type");
    }

    @Override
    public void afterInitView() {
        binding.setServiceNotes(new ServiceNotesClickHandler());

    }

    public class ServiceNotesClickHandler {

        public void onClick(View v) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.tv_book) {
                // The address is read again at tap time rather than reused from initView; an empty
                // value shows a toast instead of opening the agreement.
                String card_ip = SpUtils.getString2(getContext2(), "h5_action_ip");
                if (card_ip.isEmpty()) {
                    ToastUtil.showCustomToast("暂无地址");
                } else {
                    // The agreement URL ends with an empty token parameter and is passed to the
                    // web screen together with its title inside a ToWebParam.
                    String url = card_ip + "introduce?id=dldjxy&token=";
                    ToWebParam toWebParam = new ToWebParam("报告单复印邮寄遵循服务协议", url);
                    ARouter.getInstance().build("/consultation/WebTaskActivity")
                            .withSerializable("ToWebParam", toWebParam)
                            .navigation();
                }

            } else if (id == R.id.cb_read_agree) {
                // The agree button's enabled state mirrors the checkbox on every tap, so
                // unchecking disables it again.
                binding.agreeButton.setEnabled(((androidx.appcompat.widget.AppCompatCheckBox) v).isChecked());
            } else if (id == R.id.bt_agree) {
                // Type "1" sets the medical-record notice flag and any other type sets the report
                // notice flag; both branches forward the same type extra.
                if ("1".equals(type)) {
                    SpUtils.putBoolean(ServiceNotesByCollarSendActivity.this, "collar_send_key_servicenotice_by_medical_record", true);
                    ARouter.getInstance().build("/main/ServiceApplicationActivity")
                            .withString("type", type)
                            .navigation();

                } else {
                    SpUtils.putBoolean(ServiceNotesByCollarSendActivity.this, "collar_send_key_servicenotice_by_report", true);
                    ARouter.getInstance().build("/main/ServiceApplicationActivity")
                            .withString("type", type)
                            .navigation();
                }
                // Finishing removes the notice from the back stack, so pressing back on the
                // application screen does not return here.
                finish();

            }
        }
    }

    @Override
    public String getTitleString() {
        return "服务须知";
    }
}
