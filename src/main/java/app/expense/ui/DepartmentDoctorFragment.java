/*
 * Shows the doctors of one or more departments in a pull-to-refresh list. newInstance stores the
 * department argument, and initView splits it into deptIds and attaches an adapter to the shared
 * doctors list. initData reads the saved organization id and asks the view model to load;
 * subscribeUi then refills doctors from the result and toggles the no-data view. Loading runs on
 * pull-to-refresh, when base-class setup calls initData, and each time the page becomes visible.
 * Tapping a doctor routes to the doctor info screen.
 */
package app.expense.ui;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.BaseBindingAdapter;
import app.base.BaseFragment;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.BR;
import app.ui.adapter2.DoctorListAdapter;
import app.databinding3.RefreshListBaseBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.net.entity.VolunteerDoctorListBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.DepartmentDoctorViewModel;

public class DepartmentDoctorFragment extends BaseFragment<RefreshListBaseBinding, DepartmentDoctorViewModel> {

    public String deptId;
    public String organizationId;
    /**
     * The adapter holds this exact list, so it is changed in place and never reassigned.
     */
    public ObservableArrayList<VolunteerDoctorListBean> doctors = new ObservableArrayList<>();
    public DoctorListAdapter mAdapter;
    /**
     * Stays null until initView runs; initData passes it as is.
     */
    public String[] deptIds;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_department_doctor;
    }

    @Override
    public void initData() {
        // Falls back to an empty string when no organization id is saved.
        organizationId =
            SpUtils.getStringOrDefault(activity, "organization_id", "");
        // setUserVisibleHint can call this before the view model is set up, so the load is skipped
        // then.
        if (viewModel != null) {
            viewModel.loadDoctors(organizationId, deptIds);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void subscribeUi() {
        viewModel.getDoctorList()
            .observe(this, doctors -> {
                // Stops the spinner on every result, including the refresh that initData started
                // from a pull.
                binding.refreshLayout.setRefreshing(false);
                // Clearing first means a null or empty response leaves an empty list rather than
                // stale rows.
                this.doctors.clear();
                if (doctors != null && doctors.getData() != null && doctors.getData().size() > 0) {
                    this.doctors.addAll(doctors.getData());
                    showNoDataView(false);
                } else {
                    showNoDataView(true);
                }
                // A full notify is used because the whole list may have changed.
                mAdapter.notifyDataSetChanged();
            });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads each time the page is shown, so switching tabs refreshes the list.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    public Class<DepartmentDoctorViewModel> getViewModelClass() {
        return DepartmentDoctorViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public String getTitle() {
        return null;
    }


    public static DepartmentDoctorFragment newInstance(String deptId) {
        Bundle bundle = new Bundle();
        bundle.putString("deptId", deptId);
        DepartmentDoctorFragment fragment = new DepartmentDoctorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        deptId = getArguments().getString("deptId");
        // the argument may carry several department ids separated by commas
        if (!TextUtils.isEmpty(deptId)) {
            // For example "12,15" becomes ["12","15"].
            deptIds = deptId.split(",");
        }
        // A null or empty deptId gives a one-element array holding that value, and so does a
        // string of only commas, which splits into zero parts.
        if (deptIds == null || deptIds.length == 0) {
            deptIds = new String[]{deptId};
        }
        binding.recyclerView.setLayoutManager(
            new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new DoctorListAdapter(getActivity(), doctors);
        binding.recyclerView.setAdapter(mAdapter);
        // Only pull-to-refresh is offered; there is no paging, and a refresh reruns initData.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::initData);
        mAdapter.setListener(new BaseBindingAdapter.OnItemClickListener<VolunteerDoctorListBean>() {
            @Override
            public void onItemClick(VolunteerDoctorListBean bean, int position) {
                // Only the tapped doctor's id is passed, with -1 as the project type; the position
                // is unused.
                ARouter.getInstance().build("/consultation/DoctorInfoActivity")
                    .withInt("consultation_key_project_type", -1)
                    .withString("doctor_id", bean.getDoctorId())
                    .navigation();
            }
        });
    }
}
