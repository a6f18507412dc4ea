/*
 * Shows the logged-in user's waiting consultation orders in a pull-to-refresh list, with doctor,
 * patient and appointment details and a status button on each row. initView builds the adapter and
 * points pull-to-refresh at the view model's load call. initListeners starts the first load with
 * the organization id from the stored login record. initData observes the view model's list and
 * replaces the adapter contents with each emission. On a row click, interrogation type 1 opens the
 * chat conversation at once; other types open it only after the appointed start, and before that
 * route to a record detail screen.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import com.gyf.immersionbar.ImmersionBar;
import c.c.k.storage.SpUtils;
import app.medicalcard.ui.DrawableRes;
import app.databinding3.AbstractRefreshListBinding;
import app.util.TextFormatter;
import chat.rong.RongManager;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.WarteDoctorChat;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.PlatfromServiceViewModel;

import java.util.List;

@Route(path = "/main/WarteZimmerActivity")
public class WarteZimmerActivity extends BaseMvvmActivity<AbstractRefreshListBinding, PlatfromServiceViewModel> {

    /**
     * Login record read in initView; its organization id keys both the first load and every
     * refresh.
     */
    public LoginBean userInfo;
    /**
     * Created in initView and refilled by the observer registered in initData.
     */
    public BaseListAdapter<WarteDoctorChat> consultAdapter;

    @Override
    public void initData() {
        // Each emission stops the refresh spinner and clears the items before refilling them, so
        // no rows from an earlier load survive; a null or empty list leaves the adapter empty and
        // shows the no-data state.
        viewModel.getWaitingDoctorChats().observe(this, new Observer<List<WarteDoctorChat>>() {
            @Override
            public void onChanged(List<WarteDoctorChat> waitDoctorChats) {
                binding.refreshLayout.setRefreshing(false);
                consultAdapter.getItems().clear();
                if (waitDoctorChats != null && waitDoctorChats.size() > 0) {
                    consultAdapter.getItems().addAll(waitDoctorChats);
                    showNoData(false);
                } else {
                    showNoData(true);
                }
                // Runs on both branches, so an emptied list also redraws.
                consultAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return PlatfromServiceViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        // Deserialized from the value stored under "user_info"; the load calls later dereference
        // it.
        userInfo = (LoginBean) SpUtils.getSerializable(this, "user_info");

        consultAdapter = new BaseListAdapter<WarteDoctorChat>(this, null, R.layout.item_wartezimmer) {

            @Override
            public void bindItem(CommonViewHolder holder, final WarteDoctorChat chat, int i) {

                // The placeholder is shown while the doctor image loads.
                Glide.with(WarteZimmerActivity.this.getContext2()).load(chat.getDoctorImage()).placeholder(DrawableRes.doctor_ico).into((ImageView) holder.findView(R.id.iv_icon));
                holder.setText2(R.id.item_doctor_name, chat.getDoctorName());
                holder.setText2(R.id.item_doctor_title, chat.getJobTitleName());
                holder.setText2(R.id.item_doctor_detail, chat.getDeptName() + " | " + chat.getOrganizationName());
                String action = null;
                // The order type picks the action word used in the countdown and button texts.
                // Together with interrogation type 1, 2 or 3 it also picks the service label.
                // Values outside these cases set neither.
                switch (chat.getOrderType()) {

                    case 1:
                        action = "问诊";
                        switch (chat.getInterrogationType()) {

                            case 1:
                                holder.setText2(R.id.item_voice, "图文问诊");
                                break;
                            case 2:
                                holder.setText2(R.id.item_voice, "电话问诊");
                                break;
                            case 3:
                                holder.setText2(R.id.item_voice, "视频问诊");
                                break;
                        }
                        break;
                    case 12:
                        action = "咨询";
                        switch (chat.getInterrogationType()) {

                            case 1:
                                holder.setText2(R.id.item_voice, "图文咨询");
                                break;
                            case 2:
                                holder.setText2(R.id.item_voice, "电话咨询");
                                break;
                            case 3:
                                holder.setText2(R.id.item_voice, "视频咨询");
                                break;
                        }
                        break;
                }
                String gender = TextFormatter.genderText(chat.getGender());
                holder.setText2(R.id.item_patient_name, chat.getRealName() + "/" + gender + "/" + chat.getAge() + "岁        " + chat.getCardNumber());
                holder.setText2(R.id.item_patient_ill, chat.getSymptomDescription());
                holder.setText2(R.id.item_patient_datetime, chat.getAppointDate() + "  " + chat.getAppointTime());

                // beExpired marks a row that can be entered now. countdown holds the milliseconds
                // until the start and stays 0 for type 1.
                boolean beExpired = false;
                long countdown = 0;

                // Text consultations can be entered at once; others only after the appointed start time
                if (chat.getInterrogationType() == 1) {
                    beExpired = true;
                    holder.setText2(R.id.item_patient_datetime, chat.getAppointDate());

                } else {
                    long systemTime = DateUtil.toMillis(chat.getSystemTimeStr());
                    // The start is the part of the appoint time before the first "-", with seconds
                    // appended after the date. For example, "09:00-09:30" becomes "09:00:00". It
                    // is compared with the chat's own system-time string, not the device clock.
                    long appointTime = DateUtil.toMillis(chat.getAppointDate() + " " + chat.getAppointTime().split("-")[0] + ":00");
                    beExpired = systemTime > appointTime;
                    // The countdown is positive while the start lies ahead. When both times are
                    // equal, beExpired is false and countdown is 0.
                    countdown = appointTime - systemTime;
                }

                // Both branches set the label text, the label colour, the button text, the
                // selected state and the button colour, so a recycled row never keeps the previous
                // item's look.
                if (beExpired) {

                    // Type 1 rows get a pending label; other rows get a "time reached" label built
                    // from the action word.
                    if (chat.getInterrogationType() == 1) {
                        holder.setText2(R.id.item_last_time, "待开始");
                    } else {
                        holder.setText2(R.id.item_last_time, action + "时间已到");
                    }
                    ((TextView) holder.findView(R.id.item_last_time)).setTextColor(Color.parseColor("#FF3A3A"));
                    holder.setText2(R.id.item_to_consult, "进入" + action);
                    holder.findView(R.id.item_to_consult).setSelected(true);
                    ((TextView) holder.findView(R.id.item_to_consult)).setTextColor(Color.parseColor("#FFFFFF"));

                } else {

                    // An empty formatted duration is replaced by a one-minute label, so the text
                    // never starts with a bare suffix.
                    String left = DateUtil.formatDaysHoursMinutes(countdown);
                    if (TextUtils.isEmpty(left)) {
                        left = "1分钟";
                    }
                    holder.setText2(R.id.item_last_time, left + "后开始" + action);
                    ((TextView) holder.findView(R.id.item_last_time)).setTextColor(Color.parseColor("#4080FF"));
                    holder.setText2(R.id.item_to_consult, "查看");
                    holder.findView(R.id.item_to_consult).setSelected(false);
                    ((TextView) holder.findView(R.id.item_to_consult)).setTextColor(Color.parseColor("#444B5D"));
                }

                // The row's chat is stored on the button, so the click handler reads its data from
                // the view.
                holder.findView(R.id.item_to_consult).setTag(R.id.tag_two, chat);
                holder.findView(R.id.item_to_consult).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        WarteDoctorChat taggedChat = (WarteDoctorChat) view.getTag(R.id.tag_two);
                        if (taggedChat != null) {
                            // The tag and the captured chat are the same object, because both the
                            // tag and the listener are reset on every bind.
                            if (chat.getInterrogationType() == 1) {
                                RongManager.getInstance().openConversation(taggedChat.getDoctorId(), taggedChat.getDoctorName(), taggedChat.getOrderId());

                            } else {

                                // Expiry is recomputed from the same stored strings as in
                                // bindItem, so the click follows the state the row displays.
                                long systemTime = DateUtil.toMillis(taggedChat.getSystemTimeStr());
                                long appointTime = DateUtil.toMillis(taggedChat.getAppointDate() + " " + taggedChat.getAppointTime().split("-")[0] + ":00");
                                boolean beExpired = systemTime > appointTime;

                                if (beExpired) {
                                    RongManager.getInstance().openConversation(taggedChat.getDoctorId(), taggedChat.getDoctorName(), taggedChat.getOrderId());

                                } else {
                                    // Before the start time, the row's order id is passed to the
                                    // record detail screen through ARouter.
                                    ARouter.getInstance().build("/consultation/ConsultationRecordDetailActivity").withString("consultation_record_key_info", taggedChat.getOrderId()).navigation();
                                }
                            }
                        }
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(consultAdapter);
        // A refresh repeats the load with the same organization id and a null second argument. The
        // result comes back through the observer in initData, which stops the spinner.
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadWaitingDoctors(userInfo.getOrganizationId(), null));
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The first load; its result is delivered through the observer in initData.
        viewModel.loadWaitingDoctors(userInfo.getOrganizationId(), null);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wartezimmer;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "候诊室";
    }
}
