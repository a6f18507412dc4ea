/*
 * Lets the user browse three columns in turn: organizations, then the departments of the chosen
 * organization, then that department's sub-departments. Clicking a department that has no
 * sub-departments, or clicking any sub-department, opens DepartmentInfoActivity. The organization
 * list is requested in initListeners, and its observer in initData selects the first organization
 * and requests that organization's departments. Each department response is cached on the matching
 * OrgInfoLevelBean through setDepartList, so choosing that organization again reuses the list
 * instead of fetching it. In the first two columns the highlight comes from each bean's select
 * flag, while the third column compares item ids against selectedSubDeptId.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.core.patient.ui.databinding.BaseDepartmentInfoBinding;
import app.viewmodel.ViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import c.c.k.storage.SpUtils;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.DepartmentDropDownValSelfBean;
import com.norrinex.net.entity.DepartmentListBean;
import com.norrinex.net.entity.KeyValues;
import com.norrinex.net.entity.OrgInfoLevelBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.PlatfromServiceViewModel;

import java.util.List;

/***
 * 科室专家列表
 */
public class DepartmentInfoListActivity extends BaseMvvmActivity<BaseDepartmentInfoBinding, PlatfromServiceViewModel> {

    /**
     * Each adapter's items list is cleared and refilled in place, then notified, whenever the
     * selection above it changes.
     */
    public BaseListAdapter<OrgInfoLevelBean> orgAdapter;
    public BaseListAdapter<DepartmentDropDownValSelfBean> departAdapter;
    public BaseListAdapter<DepartmentDropDownValSelfBean.SubDeptListBean> subDepartAdapter;

    /**
     * Id of the last clicked sub-department, used only to highlight rows in the third column. It
     * starts at 0, so no row is highlighted until the user clicks one, unless a sub-department has
     * id 0.
     */
    public int selectedSubDeptId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_department_list;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "科室专家";
    }

    @Override
    public void initView() {
        // 设置状态栏
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        // The adapter starts without items, and the organization observer in initData fills it.
        // The row's selected state mirrors the bean's select flag.
        orgAdapter = new BaseListAdapter<OrgInfoLevelBean>(this, null, R.layout.item_depart_area) {
            @Override
            public void bindItem(CommonViewHolder holder, OrgInfoLevelBean item, int position) {
                holder.setText2(R.id.depart_name, item.getOrganizationName());
                holder.getRootView().setSelected(item.isSelect());
            }
        };
        binding.recyclerFirst.setAdapter(orgAdapter);
        // This handler and the ones below use departAdapter and subDepartAdapter, which are
        // assigned later in initView. That is only fine because clicks can arrive only after
        // initView has finished.
        orgAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<OrgInfoLevelBean>() {
            @Override
            public void onItemClick(OrgInfoLevelBean item, int position) {
                for (OrgInfoLevelBean value : orgAdapter.getItems()) {
                    value.setSelect(false);
                }
                item.setSelect(true);
                // The chosen organization id is stored as a string under "organization_id", the
                // same key the initial load writes.
                SpUtils.putString(DepartmentInfoListActivity.this, "organization_id",item.getOrganizationId()+"");
                orgAdapter.notifyDataSetChanged();
                // A null department list means this organization's departments were never fetched.
                // In that case the departments observer fills both lower columns when the response
                // arrives. A list that was fetched, even an empty one, is shown straight from the
                // cache.
                if(item.getDepartList() == null){
                    viewModel.loadDepartments(item.getOrganizationId());
                }else{
                    departAdapter.getItems().clear();
                    departAdapter.getItems().addAll(item.getDepartList());
                    departAdapter.notifyDataSetChanged();
                    subDepartAdapter.getItems().clear();
                    if(item.getDepartList() != null)
                    {
                        // The first department is marked selected and every other one is cleared,
                        // so the third column matches it. For example, for departments A, B and C,
                        // A is highlighted and A's sub-departments are listed.
                        for (int i = 0; i < item.getDepartList().size(); i++) {
                            if(i == 0){
                                item.getDepartList().get(i).setSelect(true);
                            }else{
                                item.getDepartList().get(i).setSelect(false);
                            }
                        }
                        departAdapter.notifyDataSetChanged();
                        if(!item.getDepartList().isEmpty() && item.getDepartList().get(0).getSubDeptList() != null)
                        {
                            subDepartAdapter.getItems().addAll(item.getDepartList().get(0).getSubDeptList());
                        }
                    }
                    subDepartAdapter.notifyDataSetChanged();
                }
            }
        });



        departAdapter = new BaseListAdapter<DepartmentDropDownValSelfBean>(this, null, R.layout.item_depart_depart1) {
            @Override
            public void bindItem(CommonViewHolder holder, DepartmentDropDownValSelfBean item, int position) {
                holder.setText2(R.id.depart_name, item.getDeptName());
                holder.getRootView().setSelected(item.isSelect());
            }
        };
        binding.recyclerSecond.setAdapter(departAdapter);
        departAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<DepartmentDropDownValSelfBean>() {
            @Override
            public void onItemClick(DepartmentDropDownValSelfBean item, int position) {
                // Both the adapter position and the bean flags are updated, but bindItem reads
                // only the flag.
                departAdapter.setSelectedPosition(position);
                for (DepartmentDropDownValSelfBean value : departAdapter.getItems()) {
                    value.setSelect(false);
                }
                item.setSelect(true);
                departAdapter.notifyDataSetChanged();
                subDepartAdapter.getItems().clear();
                // A department with no sub-department list is treated as a leaf and opens its
                // detail screen directly, passing its id and name.
                if (item.getSubDeptList() != null) {
                    subDepartAdapter.getItems().addAll(item.getSubDeptList());
                } else {
                    Bundle bundle = new Bundle();
                    DepartmentListBean departmentListBean = new DepartmentListBean();
                    departmentListBean.setDeptId(item.getDeptId() + "");
                    departmentListBean.setDeptName(item.getDeptName());
                    bundle.putSerializable("result", departmentListBean);
                    openActivity(DepartmentInfoActivity.class, bundle);
                }
                subDepartAdapter.notifyDataSetChanged();
            }
        });

        subDepartAdapter = new BaseListAdapter<DepartmentDropDownValSelfBean.SubDeptListBean>(this, null, R.layout.item_depart_depart2) {
            @Override
            public void bindItem(CommonViewHolder holder, DepartmentDropDownValSelfBean.SubDeptListBean item, int position) {
                holder.setText2(R.id.item_depart_name, item.getDeptName());

                for (DepartmentDropDownValSelfBean.SubDeptListBean value : subDepartAdapter.getItems()) {
                    value.setSelect(false);
                }
                // The row is highlighted and its state indicator is shown only when its id matches
                // the last clicked sub-department. INVISIBLE keeps the indicator's space, so rows
                // stay aligned.
                holder.getRootView().setSelected(item.getDeptId() == selectedSubDeptId);
                if (item.getDeptId() == selectedSubDeptId) {
                    holder.getRootView().findViewById(R.id.item_depart_state).setVisibility(View.VISIBLE);
                } else {
                    holder.getRootView().findViewById(R.id.item_depart_state).setVisibility(View.INVISIBLE);
                }
            }
        };
        subDepartAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<DepartmentDropDownValSelfBean.SubDeptListBean>() {
            @Override
            public void onItemClick(DepartmentDropDownValSelfBean.SubDeptListBean item, int position) {
                // The select flags are cleared, but the highlight is driven by selectedSubDeptId.
                // Setting it and then notifying redraws every row against the new id.
                for (DepartmentDropDownValSelfBean.SubDeptListBean subDeptListBean : subDepartAdapter.getItems()) {
                    subDeptListBean.setSelect(false);
                }
                selectedSubDeptId = item.getDeptId();
                subDepartAdapter.notifyDataSetChanged();

                Bundle bundle = new Bundle();
                DepartmentListBean departmentListBean = new DepartmentListBean();
                // For the row named "本科室", the detail screen gets every sub-department id of the
                // currently selected department as a comma list in ids. The selected department is
                // found through its select flag. For example, sub-department ids 3, 7 and 9 build
                // "3,7,9,".
                if ("本科室".equals(item.getDeptName())) {
                    StringBuffer stringBuffer = new StringBuffer();
                    DepartmentDropDownValSelfBean valSelfBean = null;
                    for (DepartmentDropDownValSelfBean departmentDropDownValSelfBean : departAdapter.getItems()) {
                        if (departmentDropDownValSelfBean.isSelect()) {
                            valSelfBean = departmentDropDownValSelfBean;
                            break;
                        }
                    }
                    if (valSelfBean != null && valSelfBean.getSubDeptList() != null && valSelfBean.getSubDeptList().size() > 0) {
                        for (DepartmentDropDownValSelfBean.SubDeptListBean value : valSelfBean.getSubDeptList()) {
                            stringBuffer.append(value.getDeptId());
                            stringBuffer.append("");
                            stringBuffer.append(",");
                        }
                    }
                    // The last character is dropped to remove the trailing comma, so "3,7,9,"
                    // becomes "3,7,9".
                    departmentListBean.setIds(stringBuffer.toString().substring(0, stringBuffer.length() - 1));
                    departmentListBean.setDeptId(item.getDeptId() + "");
                } else {
                    departmentListBean.setDeptId(item.getDeptId() + "");
                }
                departmentListBean.setDeptName(item.getDeptName());
                // Both branches send the bean under "result", the same key the leaf-department
                // click uses.
                bundle.putSerializable("result", departmentListBean);
                openActivity(DepartmentInfoActivity.class, bundle);
            }
        });
        binding.recyclerThird.setAdapter(subDepartAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // This starts the loading chain. The organization observer registered in initData handles
        // the result and goes on to request departments.
        viewModel.loadOrgInfoLevels("");
    }

    @Override
    public void initData() {
        viewModel.getOrgInfoLevels().observe(this, new Observer<List<OrgInfoLevelBean>>() {
            @Override
            public void onChanged(List<OrgInfoLevelBean> items) {

                // A null or empty organization list leaves all three columns empty. Otherwise the
                // first organization is flagged and shown, its id is stored, and its departments
                // are requested.
                if (items != null && items.size() > 0) {
                    items.get(0).setSelect(true);
                    orgAdapter.getItems().addAll(items);
                    orgAdapter.notifyDataSetChanged();
                    SpUtils.putString(DepartmentInfoListActivity.this, "organization_id", items.get(0).getOrganizationId() + "");
                    viewModel.loadDepartments(items.get(0).getOrganizationId());
                }
            }
        });
        viewModel.getDepartmentDropDowns().observe(this, new Observer<KeyValues<String, List<DepartmentDropDownValSelfBean>>>() {
            @Override
            public void onChanged(KeyValues<String, List<DepartmentDropDownValSelfBean>> departmentDropDownValSelfBeanKeyValues) {

                // The response is matched to its organization by key and cached there. The columns
                // are rebuilt only when that organization is still selected, so a response for an
                // organization the user has moved away from is stored without replacing what is
                // shown.
                for (OrgInfoLevelBean orgInfoLevelBean : orgAdapter.getItems()) {
                    if (orgInfoLevelBean.getOrganizationId() == departmentDropDownValSelfBeanKeyValues.getKey()) {
                        orgInfoLevelBean.setDepartList(departmentDropDownValSelfBeanKeyValues.getValues());
                        if (orgInfoLevelBean.isSelect()) {
                            departAdapter.getItems().clear();
                            if (departmentDropDownValSelfBeanKeyValues.getValues() != null) {
                                departAdapter.getItems().addAll(departmentDropDownValSelfBeanKeyValues.getValues());
                                // This mirrors the click path: the first department is selected
                                // and its sub-departments fill the third column.
                                for (int i = 0; i < departmentDropDownValSelfBeanKeyValues.getValues().size(); i++) {
                                    if (i == 0) {
                                        departmentDropDownValSelfBeanKeyValues.getValues().get(i).setSelect(true);
                                    } else {
                                        departmentDropDownValSelfBeanKeyValues.getValues().get(i).setSelect(false);
                                    }
                                }
                            }
                            departAdapter.notifyDataSetChanged();
                            subDepartAdapter.getItems().clear();
                            if(departmentDropDownValSelfBeanKeyValues.getValues() != null && !departmentDropDownValSelfBeanKeyValues.getValues().isEmpty() && departmentDropDownValSelfBeanKeyValues.getValues().get(0).getSubDeptList() != null)
                            {
                                subDepartAdapter.getItems().addAll(departmentDropDownValSelfBeanKeyValues.getValues().get(0).getSubDeptList());
                            }
                            subDepartAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

    }


    @Override
    public void afterInitView() {
        super.afterInitView();
    }

    @Override
    public Class getViewModelClass() {
        return PlatfromServiceViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The view model comes from ViewModelFactory, built with the Application as its argument.
        return ViewModelFactory.getInstance(getApplication());
    }

}
