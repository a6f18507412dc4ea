/*
 * Lists the inpatient medical records for one hospital stay and opens a chosen record's content in
 * a web page. initListeners copies four intent extras into the view model and asks it to load the
 * list. The list-status observer then redraws the rows, stops the refresh spinner and switches
 * between the list and the empty view. Tapping a row asks the view model for that record's detail.
 * The detail observer either hands the content to the web screen or shows a toast.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import app.databinding3.ListNoDataClickBindingBase;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.InPatientEmrDetBean;
import com.norrinex.net.entity.InPatientEmrListBean;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordDetailViewModel;

@Route(path = "/main/HospitalizationBookActivity", name = "住院病历列表")
public class HospitalizationBookActivity extends BaseMvvmActivity<ListNoDataClickBindingBase, OfflineRecordDetailViewModel> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hospitalization_book;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        RecyclerView recyclerView = binding.recyclerView;
        // The adapter is given the list returned by getEmrList, and the status observer below
        // redraws through this adapter while reading the count from that same getter.
        BaseListAdapter<InPatientEmrListBean> adapter = new BaseListAdapter<InPatientEmrListBean>(this, viewModel.getEmrList(), R.layout.item_zybl_view) {
            @Override
            public void bindItem(CommonViewHolder holder, InPatientEmrListBean item, int position) {
                holder.setText2(R.id.tv_name, item.getEmrName());
            }
        };
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<InPatientEmrListBean>() {
            @Override
            public void onItemClick(InPatientEmrListBean item, int position) {
                viewModel.loadEmrDetail(item);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The emitted value is not read; each emission only signals that loading ended. For
        // example, zero records hides the list and shows the no-data view, and three records does
        // the reverse.
        viewModel.getListStatus().observe(this, madd -> {
            // Stops the spinner that a pull-down started; without this it keeps spinning after the
            // reload.
            binding.refreshLayout.setRefreshing(false);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            binding.recyclerView.setVisibility(viewModel.getEmrList().size() == 0 ? View.GONE : View.VISIBLE);
            binding.noDataView.setVisibility(viewModel.getEmrList().size() != 0 ? View.GONE : View.VISIBLE);
        });
        // 加载病例
        viewModel.getEmrDetail().observe(this, new Observer<InPatientEmrDetBean>() {
            @Override
            public void onChanged(InPatientEmrDetBean bean) {
                // A null bean and an empty content string both end in the "no record" toast
                // instead of opening the web page.
                if(bean != null && !bean.getEmrConcent().isEmpty()) {
                    ToWebParam webParam = new ToWebParam("病历详情", "");
                    // The record content travels as a sticky EventBus event rather than as a route
                    // extra, so the web screen can still receive it after it starts. The
                    // ToWebParam carries only the title and an empty second value.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(bean.getEmrConcent());
                    ARouter.getInstance().build("/consultation/WebTaskActivity")
                            .withSerializable("ToWebParam", webParam)
                            .navigation();
                }else {
                    ToastUtil.showCustomToast("暂无病历");
                }
            }
        });
    }

    @Override
    public void afterInitView() {
        binding.setClickListener(this);
        // Pulling down reruns initListeners, so every refresh rereads the intent extras and
        // reloads the whole list.
        binding.refreshLayout.setOnRefreshListener(()->{
            initListeners();
        });
        // With load-more off, pulling down is the only gesture that reloads the list.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initListeners() {
        // Extras are passed on as read; getStringExtra gives null for any extra the launching
        // intent did not include.
        viewModel.setRecordNo(getIntent().getStringExtra("intNo"));
        viewModel.setPatientCode(getIntent().getStringExtra("patient_id"));
        viewModel.setCategory(getIntent().getStringExtra("ry_time"));
        viewModel.setVisitDate(getIntent().getStringExtra("cy_time"));
        viewModel.loadEmrList();
    }


    @Override
    public void onClick(View v) {
        // Clicks that ClickGuard reports as too quick are dropped before the id is examined.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public Class<OfflineRecordDetailViewModel> getViewModelClass() {
        return OfflineRecordDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleString() {
        return "住院病历";
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }
}
