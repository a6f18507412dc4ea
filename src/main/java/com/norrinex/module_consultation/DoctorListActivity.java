/*
 * Shows a filterable list of doctors for the consultation project type passed in the intent, and
 * opens a doctor's detail page on tap. The activity owns the adapters and two dropdown popups,
 * while DoctorListViewModel holds the doctor, department, job title and date lists plus the
 * current filters. Each filter change (date, search text, department, job title) writes its value
 * into the view model and calls loadDoctors. LiveData observers in initData then push the results
 * back into the adapter and the popups. For project type 2, a date strip replaces the search bar
 * and the chosen date travels to the detail page.
 */
package com.norrinex.module_consultation;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseBindingAdapter;
import app.ui.adapter.DoctorListAdapter;
import app.dialog.DeptSelectPopup;
import app.dialog.SelectPopup;
import app.util.ClickGuard;
import app.util.KeyboardUtils;
import com.norrinex.patient2qbj.BR;
import app2.DoctorListListener;
import com.norrinex.patient2qbj.R;
import app.adapter.DateWeekAdapter;
import app.consultation.binding.AbstractDoctorListBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.module_consultation.mvvm.viewmodel.DoctorListViewModel;
import com.norrinex.net.entity.DateWeekBean;
import com.norrinex.net.entity.DeptBean;
import com.norrinex.net.entity.SelectBean;

@Route(path = "/consultation/DoctorListActivity", name = "医生列表")
public class DoctorListActivity extends BaseMvvmActivity<AbstractDoctorListBinding, DoctorListViewModel> {

    public DoctorListAdapter doctorAdapter;
    public DateWeekAdapter dateAdapter;

    public DeptSelectPopup deptPopup;
    public SelectPopup jobTitlePopup;

    @Override
    public void initListeners() {
        super.initListeners();
        // A missing extra yields -1, which matches none of the known types, so the page falls back
        // to the generic title and the non-appointment click behaviour.
        viewModel.setQueryType(getIntent().getIntExtra("consultation_key_project_type", -1));
        // 标题页面初始化
        if (viewModel.getQueryType() == 12) {
            toolbarTitle.setText("在线咨询");
        } else if (viewModel.getQueryType() == 1) {
            toolbarTitle.setText("线上问诊");
        } else if (viewModel.getQueryType() == 2) {
            toolbarTitle.setText("预约挂号");
        } else {
            toolbarTitle.setText("医生列表");
        }
        // Type 2 hides search and shows the date strip; initDateFilter must run first because it
        // fills the date list and creates dateAdapter, both of which the next lines read.
        if (viewModel.getQueryType() == 2) {
            binding.searchBar.setVisibility(View.GONE);
            initDateFilter();
            // Seeds the date filter with the adapter's initially selected day before the first
            // load; the date string is stored through setDoctorName and later sent as the
            // appointment date.
            viewModel.setDoctorName(viewModel.getDateWeekList().get(dateAdapter.getSelectedPosition()).getDate());
        }
        // The adapter is created before the loads start so that the list observer in initData has
        // an adapter to refresh.
        initDoctorList();
        viewModel.loadJobTitles();
        viewModel.loadDepts();
        viewModel.loadDoctors(true);
    }

    public final void initDoctorList() {
        // 初始化医生列表
        binding.doctorRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is given the view model's doctor list, and the observer in initData redraws
        // it with notifyDataSetChanged after each load.
        doctorAdapter = new DoctorListAdapter(this, viewModel.getQueryType());
        doctorAdapter.setDoctors(viewModel.getDoctorList());
        binding.doctorRecyclerView.setAdapter(doctorAdapter);
        // 预约挂号
        if (viewModel.getQueryType() == 2) {
            // Only appointment mode installs the DoctorListListener callback, and its detail
            // navigation sends the selected date and the department code.
            doctorAdapter.setCallback(new DoctorListListener(this));
            doctorAdapter.setOnDoctorClickListener((view, item, position) -> {
                // 跳转医生详情页面
                ARouter.getInstance().build("/consultation/DoctorInfoActivity")
                        .withInt("consultation_key_project_type", viewModel.getQueryType())
                        .withString("doctor_id", item.getDoctorId())
                        .withString("consultation_key_appointment_date", viewModel.getDoctorName())
                        .withString("consultation_key_appointment_dept_code", item.getDeptNumber())
                        .navigation();
            });
        } else {
            // Other modes send the department id, name and code to the detail page instead of a
            // date.
            doctorAdapter.setOnDoctorClickListener((view, item, position) -> {
                // 跳转医生详情页面
                ARouter.getInstance().build("/consultation/DoctorInfoActivity")
                        .withInt("consultation_key_project_type", viewModel.getQueryType())
                        .withString("doctor_id", item.getDoctorId())
                        .withInt("consultation_key_appointment_dept_id", item.getDeptId())
                        .withString("consultation_key_appointment_dept_name", item.getDeptName())
                        .withString("consultation_key_appointment_dept_code", item.getDeptNumber())
                        .navigation();
            });
        }

    }

    public final void initDateFilter() {
        // 显示日期选择
        binding.dateRecyclerView.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);

        // 生成日期数据
        viewModel.getDateWeekList().addAll(DateUtil.getWeekDates(6));

        // 设置布局管理器
        binding.dateRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // 创建适配器
        dateAdapter = new DateWeekAdapter(this, viewModel.getDateWeekList());
        binding.dateRecyclerView.setAdapter(dateAdapter);

        // 设置点击事件
        dateAdapter.setListener((BaseBindingAdapter.OnItemClickListener<DateWeekBean>) (item, position) -> {
            // Tapping a day moves the highlight, stores that day's date and reloads doctors for
            // it.
            dateAdapter.setSelectedPosition(position);
            viewModel.setDoctorName(item.getDate());
            viewModel.loadDoctors(true);
        });
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        // Paging is off, so the list is only reloaded as a whole, by pull-to-refresh or a filter
        // change.
        binding.refreshLayout.setEnableLoadMore(false);

        deptPopup = new DeptSelectPopup(this);
        // Popups start with whatever options the view model already holds; the observers in
        // initData replace them when the loads finish.
        deptPopup.setItems(viewModel.getDeptOptions());

        jobTitlePopup = new SelectPopup(this);
        jobTitlePopup.setItems(viewModel.getJobTitleOptions());

    }

    @Override
    public void afterInitView() {
        super.afterInitView();

        binding.setFilterClickHandler(new FilterClickHandler());

        binding.searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Handles both the keyboard's search action and a hardware Enter key; keyEvent can be
            // null for IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || ((keyEvent != null) && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                String keyword = binding.searchInput.getText().toString();
                KeyboardUtils.hideKeyboard(this, binding.searchInput);
                binding.searchInput.clearFocus();
                viewModel.setSearchName(keyword);
                viewModel.loadDoctors(true);
                // Returning true consumes the action so the editor does not handle it further.
                return true;
            }
            return false;
        });

        binding.searchInput.setOnClearListener(() -> {
            // Clearing resets the name filter to null and reloads with false, the same argument
            // pull-to-refresh uses.
            viewModel.setSearchName(null);
            viewModel.loadDoctors(false);
        });

        deptPopup.setListener(new DeptSelectPopup.DeptSelectListener() {
            @Override
            public void onSelected(DeptBean item) {
                binding.deptText.setText(item.getDeptName());
                viewModel.setSelectedDept(item);
                viewModel.loadDoctors(true);
            }

            @Override
            public void onDismiss() {
                // Unselects the filter label when the popup closes, undoing the setSelected(true)
                // call in FilterClickHandler.
                binding.deptText.setSelected(false);
            }
        });

        jobTitlePopup.setListener(new SelectPopup.SelectListener() {
            @Override
            public void onSelected(SelectBean item) {
                // The job title code goes into the view model through setKeyword, while the label
                // shows the item's display text.
                viewModel.setKeyword(item.getCode());
                binding.jobTitleText.setText(item.getContent());
                viewModel.loadDoctors(true);
            }

            @Override
            public void onDismiss() {
                binding.jobTitleText.setSelected(false);
            }
        });

        binding.refreshLayout.setOnRefreshListener(() -> {
            viewModel.loadDoctors(false);
        });

        // Back closes an open popup first, job title before department, and leaves the page only
        // when neither is showing; handleBackPressed follows the same order.
        backButton.setOnClickListener(v -> {
            if (jobTitlePopup.isShowing()) {
                jobTitlePopup.dismiss();
                return;
            }
            if (deptPopup.isShowing()) {
                deptPopup.dismiss();
                return;
            }
            finish();
        });
    }

    @Override
    public void initData() {

        viewModel.getListState().observe(this, b -> {
            // Each list result stops the refresh spinner, redraws the adapter and shows the empty
            // view when the list holds no doctors.
            binding.refreshLayout.setRefreshing(false);
            doctorAdapter.notifyDataSetChanged();
            binding.noDataView.setVisibility(viewModel.getDoctorList().size() > 0 ? View.GONE : View.VISIBLE);
        });

        viewModel.getJobTitleState().observe(this, v -> {
            // Refreshes the popup items whenever a job title load reports back.
            jobTitlePopup.setItems(viewModel.getJobTitleOptions());
        });

        viewModel.getDeptState().observe(this, v -> {
            deptPopup.setItems(viewModel.getDeptOptions());
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_list;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<DoctorListViewModel> getViewModelClass() {
        return DoctorListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void handleBackPressed() {
        // 关闭弹窗
        if (jobTitlePopup.isShowing()) {
            jobTitlePopup.dismiss();
            return;
        }
        if (deptPopup.isShowing()) {
            deptPopup.dismiss();
            return;
        }
        super.handleBackPressed();
    }

    @Override
    public String getTitleString() {
        // Returns an empty base title; the visible title is written to toolbarTitle in
        // initListeners according to the query type.
        return "";
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    // 筛选项点击处理，科室与职称弹窗互斥
    public class FilterClickHandler {

        public void onFilterClick(View view) {
            // Ignores rapid repeat taps, as judged by ClickGuard.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.ll_filter_dept) {
                // A second tap on an open filter closes it instead of reopening it.
                if (deptPopup.isShowing()) {
                    deptPopup.dismiss();
                    return;
                }
                // One or zero options is treated as not yet loaded, so departments are requested
                // again. The popup opens right away, and the deptState observer fills it when the
                // request returns.
                if (viewModel.getDeptOptions().size() <= 1) {
                    viewModel.loadDepts();
                }
                // Marks the label selected while the popup is open; onDismiss clears it.
                binding.deptText.setSelected(true);
                // 互斥处理
                jobTitlePopup.dismiss();
                deptPopup.showAsDropDown(view);
                return;
            }
            if (id == R.id.ll_filter_job_title) {
                if (jobTitlePopup.isShowing()) {
                    jobTitlePopup.dismiss();
                    return;
                }
                // Follows the same rule as departments: with one or fewer job titles, the list is
                // fetched again before the popup opens.
                if (viewModel.getJobTitleOptions().size() <= 1) {
                    viewModel.loadJobTitles();
                }
                binding.jobTitleText.setSelected(true);
                // 互斥处理
                deptPopup.dismiss();
                jobTitlePopup.showAsDropDown(view);
                return;
            }
        }
    }

}
