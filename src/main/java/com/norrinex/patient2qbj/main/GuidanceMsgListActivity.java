/*
 * Lists guidance notices page by page and opens the matching report or notice detail when one is
 * tapped. The adapter is built on the list returned by the view model's getMessages, so the
 * activity only triggers loads and redraws on each load result. Refresh sets the page back to 1
 * and load-more advances it, both calling loadMessages(false), while the first load calls
 * loadMessages(true). Tapping a notice marks it read through the view model and in the local bean
 * before navigating.
 */
package com.norrinex.patient2qbj.main;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.adapter.BaseBindingAdapter;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.ui.adapter2.GuidanceMessageAdapter;
import app.databinding3.RefreshNoDataBaseBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.AppNoticeResultBean;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.NoticeExpandContent;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.GuidanceMsgListViewModel;
import com.google.gson.Gson;

@Route(name = "智能导诊", path = "/main/GuidanceMsgListActivity")
public class GuidanceMsgListActivity extends BaseMvvmActivity<RefreshNoDataBaseBinding, GuidanceMsgListViewModel> {
    /**
     * Renders the view model's message list and is redrawn through notify calls after each load or
     * tap.
     */
    public GuidanceMessageAdapter adapter;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<GuidanceMsgListViewModel> getViewModelClass() {
        return GuidanceMsgListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        // Load-more starts off and is re-enabled by the load-result observer only while more
        // messages remain.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter receives the list from getMessages once; later loads are shown by
        // notifyDataSetChanged rather than by passing it a new list.
        adapter = new GuidanceMessageAdapter(this, viewModel.getMessages());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guidance_list;
    }

    @Override
    public String getTitleString() {
        return "智能导诊";
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // The first load passes true, unlike the refresh and load-more paths, which pass false.
        viewModel.loadMessages(true);
    }

    @Override
    public void initData() {
        // Every load result stops both the refresh and the load-more indicators, whatever its
        // value.
        viewModel.getLoadResult().observe(this, result -> {
            binding.refreshLayout.setRefreshing(false);
            binding.refreshLayout.setLoadMore(false);
            // more pages can be loaded only while fewer messages than the total are shown
            binding.refreshLayout.setEnableLoadMore(viewModel.getTotalCount() > 0
                && viewModel.getMessages().size() < viewModel.getTotalCount());
            adapter.notifyDataSetChanged();
            // With a total of 25 and 20 messages shown, load-more stays enabled; at 25 shown or a
            // total of 0 it is disabled, and the no-data view appears only when the list is empty.
            binding.noDataView.setVisibility(viewModel.getMessages().size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void afterInitView() {
        super.afterInitView();

        binding.refreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts from page 1 before loading.
            viewModel.setPage(1);
            viewModel.loadMessages(false);
        });

        binding.refreshLayout.setOnLoadMoreListener(() -> {
            // The page is advanced before loading, so loadMessages reads the next page number.
            viewModel.setPage(viewModel.getPage() + 1);
            viewModel.loadMessages(false);
        });

        adapter.setListener((BaseBindingAdapter.OnItemClickListener<AppNoticeResultBean>) (bean, position) -> {
            // The read flag is set locally and the row redrawn right away, without waiting for the
            // view model call.
            viewModel.markNoticeRead(bean.getId(), 1);
            bean.setIsRead(1);
            adapter.notifyItemChanged(position);

            // Notice flag 3 carries report details as JSON in contentParam; every other flag opens
            // the generic notice detail.
            if (bean.getNoticeFlag() == 3) {
                NoticeExpandContent detailContent = new Gson().fromJson(bean.getContentParam(), NoticeExpandContent.class);
                // A card is built from the notice's patient fields so the report screens receive a
                // patient under medical_card_bean.
                MedicalCardBean cardBean = new MedicalCardBean();
                cardBean.setRealName(detailContent.getRealName());
                cardBean.setPatientId(detailContent.getPatientId());
                cardBean.setGender(detailContent.getGender());
                cardBean.setAge(detailContent.getAge());

                // Type 2 opens a lab test report, using the report id as both test id and test
                // number; any other type opens an exam report.
                if ("2".equals(detailContent.getType())) {
                    LabTestMasterListBean testList = new LabTestMasterListBean();
                    testList.setTestId(detailContent.getReportId());
                    testList.setTestNo(detailContent.getReportId());
                    testList.setTestName(detailContent.getItemName());
                    testList.setResultTimeStr(detailContent.getReportTime());
                    ARouter.getInstance().build("/consultation/InspectionReportItemActivity")
                        .withSerializable("content", testList)
                        .withSerializable("medical_card_bean", cardBean)
                        .navigation();
                } else {
                    ExamMasterListBean examMasterListBean = new ExamMasterListBean();
                    examMasterListBean.setExamId(detailContent.getReportId());
                    examMasterListBean.setExamName(detailContent.getItemName());
                    ARouter.getInstance().build("/consultation/CheckReportItemActivity")
                        .withSerializable("content", examMasterListBean)
                        .withSerializable("medical_card_bean", cardBean)
                        .navigation();
                }
            } else {
                // The whole notice bean is passed along with a fixed title.
                ARouter.getInstance().build("/module_msg/PlatformNoticeDetailActivity")
                    .withSerializable("to_dateil_info", bean)
                    .withString("title", "智能导诊")
                    .navigation();
            }
        });
    }

}
