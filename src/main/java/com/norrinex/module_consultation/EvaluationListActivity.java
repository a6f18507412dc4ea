/*
 * Shows a doctor's patient evaluations as a paged list with pull-to-refresh and load-more. The
 * doctor id comes from the intent, and EvaluationListViewModel holds the page number, the
 * evaluation list the adapter displays and the total count. Refresh and load-more only change the
 * page number and call loadEvaluations. The loadState observer then updates the title, the
 * load-more switch and the empty view from the result.
 */
package com.norrinex.module_consultation;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.adapter.EvaluationAdapter;
import app.consultation.binding.AbstractRefreshListBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_consultation.mvvm.viewmodel.EvaluationListViewModel;
import com.norrinex.net.entity.EvaluationDetailBean;

@Route(path = "/consultation/EvaluationListActivity", name = "评价列表")
public class EvaluationListActivity extends BaseMvvmActivity<AbstractRefreshListBinding, EvaluationListViewModel> implements BaseRefreshLayout.OnLoadMoreListener, BaseRefreshLayout.OnRefreshListener {

    /**
     * 评价适配器
     */
    public EvaluationAdapter evaluationAdapter;

    @Override
    public String getTitleString() {
        return "患者评价";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_list;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<EvaluationListViewModel> getViewModelClass() {
        return EvaluationListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.evaluateList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        evaluationAdapter = new EvaluationAdapter(this, viewModel.getEvaluationList());
        binding.evaluateList.setAdapter(evaluationAdapter);

    }

    @Override
    public void onLoadMore() {
        // Requests the next page; for example, after page 2 has loaded, pageNum becomes 3.
        viewModel.setPageNum(viewModel.getPageNum()+1);
        viewModel.loadEvaluations(false);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1.
        viewModel.setPageNum(1);
        viewModel.loadEvaluations(false);
    }

    @Override
    public void initData() {

        viewModel.getLoadState().observe(this,success -> {
            // Both spinners are stopped on every result, success or failure, so a failed load does
            // not leave them running.
            binding.refreshLayout.setRefreshing(false);
            binding.refreshLayout.setLoadMore(false);
            if (success) {
                toolbarTitle.setText("患者评价（"+viewModel.getTotalCount2()+"条）");
                // Load-more stays enabled while fewer items are shown than the total; for example,
                // 20 of 45 allows more, while 45 of 45 disables it.
                binding.refreshLayout.setEnableLoadMore(evaluationAdapter.getItemCount() < viewModel.getTotalCount2());
                showNoData(evaluationAdapter.getItemCount() <= 0);
            }
            // The adapter is redrawn even after a failed load.
            evaluationAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void initListeners() {
        super.initListeners();
        String id = getIntent().getStringExtra("doctor_id");
        viewModel.setDoctorId(id);
        // getStringExtra gives null when the extra is absent; with no doctor id there is nothing
        // to query, so the page shows a toast and closes before any load.
        if (viewModel.getDoctorId() == null) {
            ToastUtil.showCustomToast("未知错误");
            finish();
            return;
        }
        // The first load passes true, unlike the refresh and load-more calls.
        viewModel.loadEvaluations(true);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        evaluationAdapter.setListener((BaseBindingAdapter.OnItemClickListener<EvaluationDetailBean.DataListBean>) (item,position) ->{

        });
    }

}
