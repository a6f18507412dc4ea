/*
 * Hosts the appointment booking screen. initView gives the status bar dark icons and pads the
 * toolbar below it. initListeners builds an AppointmentDateFragment from the doctor in the
 * "doctor_info" extra and adds it to frame_content.
 */
package com.norrinex.module_consultation;

import com.norrinex.patient2qbj.R;
import app.consultation.v2.AppointmentDateFragment;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseActivity;
import com.norrinex.net.entity.DoctorItemInfoBean;

/**
 * @Desc: 预约挂号
 */
@Route(path = "/consultation/AppointmentListActivity",
        name = "预约挂号")
public class AppointmentListActivity extends BaseActivity {
    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
    }

    @Override
    public void initListeners() {
        // The extra is cast directly, so if it is absent the fragment is handed null as the
        // doctor. The flag false and the two trailing nulls are passed as fixed values.
        AppointmentDateFragment fragment = AppointmentDateFragment.newInstance(false,
                (DoctorItemInfoBean) getIntent().getSerializableExtra("doctor_info"),
                null,
                null);
        addFragment(R.id.frame_content, fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_list;
    }

    @Override
    public String getTitleString() {
        return "预约挂号";
    }
}
