/*
 * Drives a three-column picker: hospitals on the left, their departments in the centre, and the
 * chosen department's sub-departments on the right. The first two columns are backed by lists held
 * in DeptViewModel and the third by subDepts. initData loads hospitals; the hospital observer
 * selects the first one and loads its departments, and the department observer resets selections
 * and fills the right column. Taps that settle on a leaf department are reported through the
 * DeptSelectListener in callback. So is the one-time default chosen after the first non-empty
 * department load, and the host must set callback before that load arrives to receive it.
 */
package com.norrinex.module_consultation.fragment;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import com.norrinex.patient2qbj.R;
import app.adapter.DeptListAdapter;
import app.ui.adapter.DeptPopupAdapter;
import app.adapter.HospitalAdapter;
import app.consultation.viewmodel.ConsultationViewModelFactory;
import app.consultation.binding.AbstractThreeListBinding;

import com.norrinex.module_consultation.mvvm.viewmodel.DeptViewModel;
import com.norrinex.net.entity.DeptBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DeptListFragment extends BaseFragment<AbstractThreeListBinding, DeptViewModel> {

    public HospitalAdapter hospitalAdapter;
    public DeptListAdapter deptAdapter;
    /**
     * Backing list for the right column. It is cleared and refilled in place, so subDeptAdapter,
     * built on this same instance, keeps showing the current contents.
     */
    public ObservableArrayList<DeptBean> subDepts = new ObservableArrayList<>();
    public DeptPopupAdapter subDeptAdapter;

    public DeptSelectListener callback;
    /**
     * Makes the preselect in the department observer fire once per fragment instance, even when
     * later hospital taps reload departments. It becomes true even when callback is null at that
     * moment, so a listener attached later gets no preselect.
     */
    public boolean initialLoaded = false;

    @Override
    public void initView(View view) {
        binding.leftList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.centerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rightList.setLayoutManager(new LinearLayoutManager(getActivity()));

        hospitalAdapter = new HospitalAdapter(getActivity(), viewModel.getHospitals());
        binding.leftList.setAdapter(hospitalAdapter);
        // Picking a hospital stores its organization id and reloads departments; the department
        // observer then resets the centre and right columns.
        hospitalAdapter.setListener((bean, layoutPosition) -> {
            hospitalAdapter.setSelectedPosition(layoutPosition);
            viewModel.setHospitalId(bean.getOrganizationId());
            viewModel.loadDepts();
        });

        deptAdapter = new DeptListAdapter(getActivity(), viewModel.getDepts());
        binding.centerList.setAdapter(deptAdapter);
        deptAdapter.setListener((bean, layoutPosition) -> {
            deptAdapter.setSelectedPosition(layoutPosition);
            // A parent with children refills the right column and leaves it unselected (-1), so
            // nothing is reported until a sub-department is tapped.
            if (bean.getSubDeptList().size() > 0) {
                //选中的父科室有子科室
                subDepts.clear();
                subDepts.addAll(bean.getSubDeptList());
                subDeptAdapter.setSelectedPosition(-1);
                subDeptAdapter.notifyDataSetChanged();
            }else {
                //选中的父科室没有子科室
                if(null!=callback) {
                    // The all-departments entry is reported as a new bean carrying the entry's id
                    // and organization but named after the currently selected hospital, with a
                    // null id list.
                    if ("全部科室".equals(bean.getDeptName())) {
                        DeptBean deptBean = new DeptBean();
                        deptBean.setDeptId(bean.getDeptId());
                        deptBean.setDeptNumber(bean.getDeptName());
                        deptBean.setOrganizationId(bean.getOrganizationId());
                        deptBean.setDeptName(viewModel.getHospitals().get(hospitalAdapter.getSelectedPosition()).getOrganizationName());
                        callback.onDeptClick(deptBean,null);
                    }else {
                        List<Integer> ids = new ArrayList<>();
                        ids.add(bean.getDeptId());
                        callback.onDeptClick(bean,ids);
                    }

                    // The right column is emptied after a leaf pick, but only when a callback
                    // exists.
                    subDepts.clear();
                    subDeptAdapter.notifyDataSetChanged();
                }
            }
        });

        subDeptAdapter = new DeptPopupAdapter(getActivity(), subDepts);
        binding.rightList.setAdapter(subDeptAdapter);
        subDeptAdapter.setListener((deptBean, layoutPosition) -> {
            subDeptAdapter.setSelectedPosition(layoutPosition);
            List<Integer> ids = new ArrayList<>();
            if (callback != null) {
                // The own-department entry stands for the whole parent. The reported bean takes
                // its name from the centre selection, and ids gets every id in subDepts. Example:
                // sub-departments [本科室 10, A 11, B 12] under parent "Internal" report a bean with
                // id 10 named "Internal" and ids [10, 11, 12].
                if ("本科室".equals(deptBean.getDeptName())) {
                    DeptBean subDeptBean = new DeptBean();
                    subDeptBean.setDeptId(deptBean.getDeptId());
                    subDeptBean.setDeptNumber(deptBean.getDeptName());
                    subDeptBean.setOrganizationId(deptBean.getOrganizationId());
                    subDeptBean.setDeptName(viewModel.getDepts().get(deptAdapter.getSelectedPosition()).getDeptName());
                    // fromIterable without a scheduler emits synchronously, so ids is complete
                    // before the callback runs; dispose comes after the iteration has finished.
                    Observable.fromIterable(subDepts).subscribe(subDept -> ids.add(subDept.getDeptId())).dispose();
                    callback.onDeptClick(subDeptBean,ids);
                }else {
                    ids.add(deptBean.getDeptId());
                    callback.onDeptClick(deptBean,ids);
                }

            }

        });
    }

    @Override
    public void initData() {
        viewModel.loadHospitals();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dept;
    }

    @Override
    public void observeData() {
        // Every hospital load resets the selection to the first row. With an empty list no
        // department load starts, and the centre column keeps its old contents.
        viewModel.getHospitalResult().observe(this, result -> {
            hospitalAdapter.notifyDataSetChanged();
            hospitalAdapter.setSelectedPosition(0);
            if(viewModel.getHospitals().size()>0) {
                viewModel.setHospitalId(viewModel.getHospitals().get(hospitalAdapter.getSelectedPosition()).getOrganizationId());
                viewModel.loadDepts();
            }
        });

        viewModel.getDeptResult().observe(this, result -> {
            subDepts.clear();
            // Each department load selects the first parent and clears the right-column selection,
            // so position 0 is the parent whose sub-departments are copied next.
            deptAdapter.setSelectedPosition(0);
            subDeptAdapter.setSelectedPosition(-1);
            if(viewModel.getDepts().size()>0) {
                subDepts.addAll(viewModel.getDepts().get(deptAdapter.getSelectedPosition()).getSubDeptList());
                if(!initialLoaded) {
                    initialLoaded = true;
                    List<Integer> ids = new ArrayList<>();
                    DeptBean defaultBean;
                    if (null != callback) {
                        // The default is the first sub-department of the first parent, or the
                        // first parent itself when it has none; in both cases the right column is
                        // marked at row 0.
                        if(viewModel.getDepts().get(0).getSubDeptList().size()>0){
                            defaultBean = viewModel.getDepts().get(0).getSubDeptList().get(0);
                        }else {
                            defaultBean = viewModel.getDepts().get(0);
                        }
                        if ("本科室".equals(defaultBean.getDeptName())) {
                            DeptBean subDeptBean = new DeptBean();
                            subDeptBean.setDeptId(defaultBean.getDeptId());
                            subDeptBean.setDeptNumber(defaultBean.getDeptName());
                            subDeptBean.setOrganizationId(defaultBean.getOrganizationId());
                            subDeptBean.setDeptName(viewModel.getDepts().get(deptAdapter.getSelectedPosition()).getDeptName());
                            Observable.fromIterable(subDepts).subscribe(subDept -> ids.add(subDept.getDeptId())).dispose();
                            subDeptAdapter.setSelectedPosition(0);
                            callback.onDeptPreselect(subDeptBean,ids);
                        }else {
                            ids.add(defaultBean.getDeptId());
                            subDeptAdapter.setSelectedPosition(0);
                            callback.onDeptPreselect(defaultBean,ids);
                        }
                    }
                }
            }

            // Adapters are refreshed last, after lists and selections are final. This also runs on
            // an empty result, so the cleared sub-department list is shown.
            deptAdapter.notifyDataSetChanged();
            subDeptAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public Class<DeptViewModel> getViewModelClass() {
        return DeptViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getTitleId() {
        return 0;
    }

    /**
     * onDeptClick reports user taps, and onDeptPreselect reports the automatic default after the
     * first department load. ids is null only in the all-departments case.
     */
    public interface DeptSelectListener{
        void onDeptClick(DeptBean depBean,List<Integer> ids);

        void onDeptPreselect(DeptBean depBean,List<Integer> ids);

    }
}
