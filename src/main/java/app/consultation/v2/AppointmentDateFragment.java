/*
 * Shows a doctor's bookable schedule as three linked lists: departments, dates and time slots.
 * Each list is backed by a list the view model owns and is redrawn when its LiveData fires.
 * initData seeds the view model from the newInstance arguments and loads departments. The
 * department observer selects the stored index and refreshes dates, and the date observer selects
 * a date and a department code. Taps reload the next list down, and tapping a slot that has not
 * started opens the disease-input screen; in the doctor-info layout, slots can also be collapsed
 * behind an expand toggle.
 */
package app.consultation.v2;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.util.ClickGuard;
import app.util.DisplayTextUtils;
import app.util.ToastUtil;
import app2.DrawableResources;
import app.adapter.AppointmentScheduleAdapter;
import app.adapter.DoctorScheduleDateAdapter;
import app.adapter.ScheduleDeptAdapter;
import app.consultation.binding.DeptScheduleBindingBase;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.module_consultation.mvvm.viewmodel.AppointmentDateViewModel;
import com.norrinex.net.entity.DoctorItemInfoBean;

public class AppointmentDateFragment extends BaseFragment<DeptScheduleBindingBase, AppointmentDateViewModel> {

    /**
     * isLoading is stored under "isShowDoctorInfo" and later passed to viewModel.setLoading, so it
     * chooses the compact doctor-info layout rather than signalling a load in progress.
     */
    public static AppointmentDateFragment newInstance(boolean isLoading, DoctorItemInfoBean bean, String deptCode, String selDate) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("doctor_info", bean);
        arguments.putBoolean("isShowDoctorInfo", isLoading);
        arguments.putString("selScheduleDept", deptCode);
        arguments.putString("selDate", selDate);
        AppointmentDateFragment fragment = new AppointmentDateFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    @Override
    public String getCustomTitle() {
        return null;
    }

    public ScheduleDeptAdapter deptAdapter;
    public DoctorScheduleDateAdapter scheduleAdapter;
    public AppointmentScheduleAdapter detailAdapter;

    @Override
    public void initView(View view) {
        // Each adapter is handed the view model's own list, and the observers below only call
        // notifyDataSetChanged, so new data reaches the screen through the view model updating
        // those lists; timeList carries departments, dateList dates and deptList the time slots.
        deptAdapter = new ScheduleDeptAdapter(getActivity(), viewModel.getDepts());
        binding.timeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.timeList.setAdapter(deptAdapter);
        binding.dateList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        scheduleAdapter = new DoctorScheduleDateAdapter(getActivity(), viewModel.getSchedules());
        binding.dateList.setAdapter(scheduleAdapter);

        detailAdapter = new AppointmentScheduleAdapter(getActivity(), viewModel.getDetails());
        binding.deptList.setAdapter(detailAdapter);
        // A missing argument defaults to false, which keeps the full layout with slots expanded as
        // the adapter sets them.
        viewModel.setLoading(getArguments().getBoolean("isShowDoctorInfo", false));
        // In compact mode the slot list gets a card background and starts collapsed, and the
        // content margins and icon size are tightened below.
        if (viewModel.isLoading()) {
            binding.deptList.setBackgroundResource(R.drawable.shape_doctor_info_appointment_bg);
            detailAdapter.setExpanded(false);
            // 调整上下边距
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.contentLayout.getLayoutParams();
            layoutParams.topMargin = DisplayTextUtils.dpToPx(20.0F);
            layoutParams.bottomMargin = DisplayTextUtils.dpToPx(20.0F);
            binding.contentLayout.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.iconView.getLayoutParams();
            layoutParams2.width = DisplayTextUtils.dpToPx(100.0F);
            layoutParams2.height = DisplayTextUtils.dpToPx(100.0F);
            binding.iconView.setLayoutParams(layoutParams2);
        }
    }

    @Override
    public void initData() {
        // The doctor bean must be non-null, because getDoctorId is called on it straight away;
        // newInstance is the only shown place that stores it.
        DoctorItemInfoBean bean = (DoctorItemInfoBean) getArguments().getSerializable("doctor_info");
        viewModel.setDoctorInfo(bean);
        viewModel.onSelectDate(bean.getDoctorId());

        // The preselected date and department code are stored before loadDepts is called, so they
        // are already set when the department result arrives.
        viewModel.setScheduleDate(getArguments().getString("selDate"));
        viewModel.setDeptCode(getArguments().getString("selScheduleDept"));
        viewModel.loadDepts();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        binding.setItem(new PushClickHandler());
        // Tapping a department highlights it, stores it as the selection and refreshes that
        // department's dates.
        deptAdapter.setListener((bean, position) -> {
            deptAdapter.setSelectedPosition(position);
            viewModel.setSelectedDept(bean);
            viewModel.refreshSchedules();
        });

        // Tapping a date stores that schedule's date and passes its department code to
        // setDeptName, so the later getDeptName returns a code; loadSchedules then fetches that
        // day's slots.
        scheduleAdapter.setListener((bean, position) -> {
            scheduleAdapter.setSelectedPosition(position);
            viewModel.setSelectedDate(bean.getScheduleDate());
            viewModel.setDeptName(bean.getDeptCode());
            viewModel.loadSchedules();
        });

        detailAdapter.setListener((bean, position) -> {
            // Expiry is judged against the currently selected date combined with this slot's start
            // time.
            if (!isScheduleExpired(bean.getStartTime())) {
                String deptName = null;
                // The selected position is range-checked against the department list, so a
                // position of -1 or a stale index leaves deptName null and it is sent as null.
                if (deptAdapter.getSelectedPosition() >= 0 && deptAdapter.getSelectedPosition() < viewModel.getDepts().size()) {
                    deptName = viewModel.getDepts().get(deptAdapter.getSelectedPosition()).getDeptName();
                }
                // Opens the disease-input screen as project type 2 and passes the selected date,
                // the department code, the department name, the tapped schedule bean and the
                // doctor bean.
                ARouter.getInstance()
                        .build("/consultation/DiseaseInputActivity")
                        .withInt("consultation_key_project_type", 2)
                        .withString("consultation_key_appointment_date", viewModel.getSelectedDate())
                        .withString("consultation_key_appointment_dept_code", viewModel.getDeptName())
                        .withString("consultation_key_appointment_dept_name", deptName)
                        .withSerializable("consultation_key_schedule", bean)
                        .withSerializable(
                                "doctor_info", viewModel.getDoctorInfo()).navigation();
            } else {
                // Tells the user the slot has expired and asks them to choose again.
                ToastUtil.showCustomToast("该排班已过期，请重新选择");
            }
        });
    }

    /**
     * Set on the binding in bindListeners; ClickGuard drops rapid repeat taps, and only the
     * rl_appointment_push view toggles the slot list.
     */
    public class PushClickHandler {
        public void onClick(View view) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (view.getId() == R.id.rl_appointment_push) {
                // The expanded flag is flipped before a full redraw so every row re-renders for
                // the new state, and then the toggle's label and arrow are synced to it.
                detailAdapter.setExpanded(!detailAdapter.isExpanded());
                detailAdapter.notifyDataSetChanged();
                updateExpandButton();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appointment_date_list;
    }

    @Override
    public void observeViewModel() {
        // The department LiveData carries a boolean: true refreshes dates for the selected
        // department, false shows the empty content and hides both the department and date rows.
        viewModel.getDeptLiveData().observe(this, isHasNextDay -> {
            // The stored index is only applied when it falls inside the list: with three
            // departments, index 1 selects the second and index 3 is skipped, though the adapter
            // is still given the raw index.
            if (viewModel.getDepts().size() > 0 && viewModel.getDepts().size() > viewModel.getDeptIndex()) {
                viewModel.setSelectedDept(viewModel.getDepts().get(viewModel.getDeptIndex()));
            }
            deptAdapter.setSelectedPosition(viewModel.getDeptIndex());
            deptAdapter.notifyDataSetChanged();
            if (isHasNextDay) {
                viewModel.refreshSchedules();
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.timeList.setVisibility(View.GONE);
                binding.dateList.setVisibility(View.GONE);
            }
        });

        // Same range check as for departments: the stored date index sets the selected date and
        // its department code only when it is inside the schedule list.
        viewModel.getScheduleLiveData().observe(this, schedule -> {
            if (viewModel.getSchedules().size() > 0 && viewModel.getSchedules().size() > viewModel.getScheduleIndex()) {
                viewModel.setSelectedDate(viewModel.getSchedules().get(viewModel.getScheduleIndex()).getScheduleDate());
                scheduleAdapter.setSelectedPosition(viewModel.getScheduleIndex());
                viewModel.setDeptName(viewModel.getSchedules().get(viewModel.getScheduleIndex()).getDeptCode());
            }
            scheduleAdapter.notifyDataSetChanged();
        });
        viewModel.getDetailLiveData().observe(this, details -> {
            // contentLayout doubles as the empty state, so it is visible only when there are no
            // slots.
            binding.contentLayout.setVisibility(viewModel.getDetails().size() > 0 ? View.GONE : View.VISIBLE);
            detailAdapter.notifyDataSetChanged();
            // The expand toggle appears only in compact mode with more than two slots, so three
            // slots show it and two hide it.
            if (viewModel.isLoading() && viewModel.getDetails().size() > 2) {
                // 排班较多时显示展开/收起按钮
                binding.expandLayout.setVisibility(View.VISIBLE);
                updateExpandButton();
            } else {
                binding.expandLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 根据展开状态更新按钮文案和箭头
     */
    public final void updateExpandButton() {
        // The label reads collapse or more schedules to match the state, and the matching arrow is
        // set as the right-hand compound drawable.
        if (detailAdapter.isExpanded()) {
            binding.expandText.setText("收起排班");
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(getContext(), DrawableResources.doctor_main_pack_up_ico);
            binding.expandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            binding.expandText.setText("更多排班");
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(getContext(), DrawableResources.doctor_main_drop_down_ico);
            binding.expandText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    @Override
    public Class<AppointmentDateViewModel> getViewModelClass() {
        return AppointmentDateViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public int getTitleResId() {
        return BR._all;
    }

    // 排班是否已过期
    public boolean isScheduleExpired(String startTime) {
        // The start time gets ":00" appended and follows the date and a space, so "09:30" becomes
        // "09:30:00" on the selected date; a slot starting exactly now counts as expired because
        // the check uses <=.
        String selectedDate = viewModel.getSelectedDate();
        String scheduleDateTime = selectedDate + " " + startTime + ":00";
        long scheduleTimestamp = DateUtil.dateToMillis(scheduleDateTime);
        long currentTime = System.currentTimeMillis();
        return scheduleTimestamp <= currentTime;
    }
}
