/*
 * Lists a patient's lab test reports and opens a report's detail only once its result is
 * available. newInstance puts the card in the arguments, and initView reads it and builds the
 * adapter. initData asks HealthFileViewModel for lab tests by the card's patient id. The observer
 * on getLabTests replaces the list and toggles the no-data view, and pull-to-refresh reruns
 * initData.
 */
package app.health.fileinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.dialog.decoration.SpaceItemDecoration;
import com.norrinex.patient2qbj.R;
import app.databinding2.RefreshListBinding;
import app.health.viewmodel.HealthViewModelFactory;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.DisplayTextUtils;
import app.util.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_health.viewmodel.HealthFileViewModel;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.MedicalCardBean;

import java.util.List;

/**
 * @desc 检验报告Fragment
 */
public class InspectionReportFragment extends BaseFragment<RefreshListBinding, HealthFileViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /** 就诊卡*/
    public MedicalCardBean medicalCard;
    /** adapter*/
    public BaseListAdapter<LabTestMasterListBean> adapter;

    public static InspectionReportFragment newInstance(MedicalCardBean medicalCard) {
        Bundle args = new Bundle();
        args.putSerializable("MedicalCardBean", medicalCard);
        InspectionReportFragment inspectionReportFragment = new InspectionReportFragment();
        inspectionReportFragment.setArguments(args);
        return inspectionReportFragment;
    }

    @Override
    public void initView(View view) {
        // initData dereferences this card for the patient id, so the card must be present in the
        // arguments.
        medicalCard = (MedicalCardBean) getArguments().getSerializable("MedicalCardBean");
        adapter = new BaseListAdapter<LabTestMasterListBean>(getContext(), null, R.layout.item_file_check_report) {
            @Override
            public void bindItem(CommonViewHolder holder, LabTestMasterListBean item, int position) {
                holder.setText2(R.id.tv_name, item.getTestName());
                holder.setText2(R.id.tv_time, item.getResultTimeStr());
                // The raw indicator is written first, then always overwritten below by one of two
                // fixed labels, so the raw text never stays visible.
                holder.setText2(R.id.tv_result, item.getResultsIndicator());
                TextView resultView = (TextView) holder.getRootView().findViewById(R.id.tv_result);
                // Only the exact text "已出结果" counts as ready: the label turns blue, reads "已出报告"
                // and the arrow shows. Any other value, including null, gives an orange "未出报告" and
                // hides the arrow. Both branches set visibility because recycled rows keep their
                // previous state.
                if("已出结果".equals(item.getResultsIndicator())){
                    resultView.setTextColor(Color.parseColor("#4080FF"));
                    resultView.setText("已出报告");
                    holder.findView(R.id.iv_right).setVisibility(View.VISIBLE);
                }else {
                    resultView.setTextColor(Color.parseColor("#FF7D00"));
                    resultView.setText("未出报告");
                    holder.findView(R.id.iv_right).setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<LabTestMasterListBean>() {
            @Override
            public void onItemClick(LabTestMasterListBean item, int position) {
                // Uses the same readiness test as the row binding, so a row without an arrow only
                // shows a toast.
                if("已出结果".equals(item.getResultsIndicator())){
                    // The detail screen gets the report under "content" and the card under
                    // "medical_card_bean".
                    ARouter.getInstance()
                            .build("/consultation/InspectionReportItemActivity")
                            .withSerializable("content", item)
                            .withSerializable("medical_card_bean", medicalCard)
                            .navigation();
                }else {
                    ToastUtil.showCustomToast("未出报告");
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DisplayTextUtils.dpToPx(12.0F)));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        // Loads by patient id only; the full list arrives in a single observer update.
        viewModel.loadLabTests(medicalCard.getPatientId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_assess;
    }

    @Override
    public int getFooterType() {
        return 0;
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public Class getViewModelClass() {
        return HealthFileViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return HealthViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void observeData() {
        viewModel.getLabTests().observe(this, new Observer<List<LabTestMasterListBean>>() {
            @Override
            public void onChanged(List<LabTestMasterListBean> testMasterListBeans) {
                // Ends the pull spinner on every update, then clears the rows first, so a null or
                // empty result leaves an empty list with the no-data view.
                binding.refreshLayout.setRefreshing(false);
                adapter.getItems().clear();
                if (testMasterListBeans != null && testMasterListBeans.size() > 0) {
                    adapter.getItems().addAll(testMasterListBeans);
                    showNoData(false);
                } else {
                    showNoData(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onDestroyView() {
        unbind();
        super.onDestroyView();
    }
}
