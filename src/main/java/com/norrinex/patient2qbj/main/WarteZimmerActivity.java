package com.norrinex.patient2qbj.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.r.p;
import b.r.u;

import c.a.a.a.b.a_2;
import c.d.a.c_2;

import com.app.statusbar.StatusBarHelper;
import c.c.k.storage.SpUtils;
import app.medicalcard.ui.DrawableRes;
import app.medicalcard.ui.LayoutIds;
import app.medicalcard.ui.ViewIds;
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

/**
 * Lists the user's consultations that are waiting to start. Rows become enterable once the
 * appointed start time has passed. Text consultations can be entered at once.
 */
@Route(path = "/main/WarteZimmerActivity")
public class WarteZimmerActivity extends BaseMvvmActivity<AbstractRefreshListBinding, PlatfromServiceViewModel> {

    public LoginBean userInfo;
    public BaseListAdapter<WarteDoctorChat> consultAdapter;

    @Override
    public void initData() {
        // Each emission replaces the whole list and stops the refresh spinner. A null or empty
        // list shows the empty state.
        viewModel.getWaitingDoctorChats().a(this, new p<List<WarteDoctorChat>>() {
            @Override
            public void a(List<WarteDoctorChat> waitDoctorChats) {
                binding.refreshLayout.setRefreshing(false);
                // Clearing first keeps a refresh from appending duplicates to the rows already
                // shown.
                consultAdapter.getItems().clear();
                if (waitDoctorChats != null && waitDoctorChats.size() > 0) {
                    consultAdapter.getItems().addAll(waitDoctorChats);
                    showNoData(false);
                } else {
                    showNoData(true);
                }
                consultAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return PlatfromServiceViewModel.class;
    }

    @Override
    public u.b_2 getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        StatusBarHelper statusBar = StatusBarHelper.with(this);
        statusBar.darkText(true);
        statusBar.titleBar(ViewIds.toolbar);
        statusBar.apply();

        // The organization id of this user drives both the first load and every pull-to-refresh.
        userInfo = (LoginBean) SpUtils.getSerializable(this, "user_info");

        consultAdapter = new BaseListAdapter<WarteDoctorChat>(this, null, LayoutIds.item_wartezimmer) {

            @Override
            public void bindItem(CommonViewHolder holder, final WarteDoctorChat chat, int i) {

                c_2.e(WarteZimmerActivity.this.getContext()).a(chat.getDoctorImage()).a(DrawableRes.doctor_ico).a((ImageView) holder.findView(ViewIds.iv_icon));
                holder.setText(ViewIds.item_doctor_name, chat.getDoctorName());
                holder.setText(ViewIds.item_doctor_title, chat.getJobTitleName());
                holder.setText(ViewIds.item_doctor_detail, chat.getDeptName() + " | " + chat.getOrganizationName());
                // Order type 1 is labelled 问诊 and type 12 咨询. Any other type leaves action null
                // and item_voice unset.
                String action = null;
                switch (chat.getOrderType()) {

                    case 1:
                        action = "问诊";
                        // Interrogation type 1, 2 and 3 map to text, phone and video labels.
                        switch (chat.getInterrogationType()) {

                            case 1:
                                holder.setText(ViewIds.item_voice, "图文问诊");
                                break;
                            case 2:
                                holder.setText(ViewIds.item_voice, "电话问诊");
                                break;
                            case 3:
                                holder.setText(ViewIds.item_voice, "视频问诊");
                                break;
                        }
                        break;
                    case 12:
                        action = "咨询";
                        switch (chat.getInterrogationType()) {

                            case 1:
                                holder.setText(ViewIds.item_voice, "图文咨询");
                                break;
                            case 2:
                                holder.setText(ViewIds.item_voice, "电话咨询");
                                break;
                            case 3:
                                holder.setText(ViewIds.item_voice, "视频咨询");
                                break;
                        }
                        break;
                }
                String gender = TextFormatter.genderText(chat.getGender());
                holder.setText(ViewIds.item_patient_name, chat.getRealName() + "/" + gender + "/" + chat.getAge() + "岁        " + chat.getCardNumber());
                holder.setText(ViewIds.item_patient_ill, chat.getSymptomDescription());
                // Type 1 overwrites this line below with the date only.
                holder.setText(ViewIds.item_patient_datetime, chat.getAppointDate() + "  " + chat.getAppointTime());

                boolean beExpired = false;
                long countdown = 0;

                // Text consultations can be entered at once; others only after the appointed start time
                if (chat.getInterrogationType() == 1) {
                    beExpired = true;
                    holder.setText(ViewIds.item_patient_datetime, chat.getAppointDate());

                } else {
                    // The server's time string is used instead of the device clock. The slot start
                    // comes from the part before "-", so "09:00-09:30" becomes "09:00" plus ":00"
                    // after the date.
                    long systemTime = DateUtil.d(chat.getSystemTimeStr());
                    long appointTime = DateUtil.d(chat.getAppointDate() + " " + chat.getAppointTime().split("-")[0] + ":00");
                    // The comparison is strict, so at exactly the start time the row still counts
                    // down, with a countdown of 0.
                    beExpired = systemTime > appointTime;
                    countdown = appointTime - systemTime;
                }

                if (beExpired) {

                    if (chat.getInterrogationType() == 1) {
                        holder.setText(ViewIds.item_last_time, "待开始");
                    } else {
                        holder.setText(ViewIds.item_last_time, action + "时间已到");
                    }
                    ((TextView) holder.findView(ViewIds.item_last_time)).setTextColor(Color.parseColor("#FF3A3A"));
                    holder.setText(ViewIds.item_to_consult, "进入" + action);
                    holder.findView(ViewIds.item_to_consult).setSelected(true);
                    ((TextView) holder.findView(ViewIds.item_to_consult)).setTextColor(Color.parseColor("#FFFFFF"));

                } else {

                    // An empty formatted countdown falls back to "1分钟", so the label never reads
                    // "后开始" with no time in front.
                    String left = DateUtil.b(countdown);
                    if (TextUtils.isEmpty(left)) {
                        left = "1分钟";
                    }
                    holder.setText(ViewIds.item_last_time, left + "后开始" + action);
                    ((TextView) holder.findView(ViewIds.item_last_time)).setTextColor(Color.parseColor("#4080FF"));
                    holder.setText(ViewIds.item_to_consult, "查看");
                    holder.findView(ViewIds.item_to_consult).setSelected(false);
                    ((TextView) holder.findView(ViewIds.item_to_consult)).setTextColor(Color.parseColor("#444B5D"));
                }

                // The click handler reads the chat back from this tag.
                holder.findView(ViewIds.item_to_consult).setTag(ViewIds.tag_two, chat);
                holder.findView(ViewIds.item_to_consult).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        WarteDoctorChat taggedChat = (WarteDoctorChat) view.getTag(ViewIds.tag_two);
                        if (taggedChat != null) {
                            // Expiry is recomputed from the same stored server time, so the result
                            // matches the label bound above. A row only switches once a refresh
                            // brings a new systemTimeStr.
                            if (chat.getInterrogationType() == 1) {
                                RongManager.getInstance().openConversation(taggedChat.getDoctorId(), taggedChat.getDoctorName(), taggedChat.getOrderId());

                            } else {

                                long systemTime = DateUtil.d(taggedChat.getSystemTimeStr());
                                long appointTime = DateUtil.d(taggedChat.getAppointDate() + " " + taggedChat.getAppointTime().split("-")[0] + ":00");
                                boolean beExpired = systemTime > appointTime;

                                if (beExpired) {
                                    RongManager.getInstance().openConversation(taggedChat.getDoctorId(), taggedChat.getDoctorName(), taggedChat.getOrderId());

                                } else {
                                    // Before the start time, the button opens the consultation
                                    // record detail for this order instead of the chat.
                                    a_2.b().a("/consultation/ConsultationRecordDetailActivity").withString("consultation_record_key_info", taggedChat.getOrderId()).navigation();
                                }
                            }
                        }
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(consultAdapter);
        // Pull-to-refresh repeats the initial load. Results arrive through the observer registered
        // in initData.
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadWaitingDoctors(userInfo.getOrganizationId(), null));
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The first load happens here rather than in initData, which only subscribes.
        viewModel.loadWaitingDoctors(userInfo.getOrganizationId(), null);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_wartezimmer;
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
