/*
 * Lists inspection reports for one report type, search key and medical card, all passed through
 * newInstance arguments. initData copies the arguments into the view model and loads only when the
 * search key is non-empty; otherwise loading waits for the host's refreshData or a
 * pull-to-refresh. The adapter wraps the view model's report list, and the status observer
 * refreshes it and toggles the empty view. A tap opens CheckReportItemActivity for types 3 and 4
 * and InspectionReportItemActivity for types 1 and 2.
 */
package app.expense.ui;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.adapter2.InspectionReportAdapter;
import app.databinding3.RefreshListBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;

import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.InspectionReportListViewModel;

public class InspectionReportListFragment extends BaseFragment<RefreshListBinding, InspectionReportListViewModel> {

    public InspectionReportAdapter reportAdapter;
    public MedicalCardBean medicalCard;

    /**
     * Stores the type, key and card under the Bundle keys that initData reads back. The card must
     * be Serializable to go into the Bundle.
     */
    public static InspectionReportListFragment newInstance(int visitType, String searchKey, MedicalCardBean card) {
        Bundle bundle = new Bundle();
        bundle.putInt("offline_consultion_inspectionreport_type", visitType);
        bundle.putString("orderId", searchKey);
        bundle.putSerializable("medical_card_bean", card);

        InspectionReportListFragment fragment = new InspectionReportListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Class<InspectionReportListViewModel> getViewModelClass() {
        return InspectionReportListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(context.getApplication());
    }

    @Override
    public int getVariableId() {
        return com.norrinex.patient2qbj.BR._all;
    }

    @Override
    public String getTitleString() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inspection_report_list;
    }

    @Override
    public void afterInitView(View view) {
        //暂无更多数据
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter holds the view model's report list, so the observer only needs to notify it.
        reportAdapter = new InspectionReportAdapter(getContext(), viewModel.getReports());
        binding.recyclerView.setAdapter(reportAdapter);
    }

    /**
     * The null check covers calls made before the view model exists, when the request is dropped.
     * clear is passed through unchanged.
     */
    public void refreshData(boolean clear) {
        if (viewModel != null) {
            viewModel.loadReports(clear);
        }
    }

    @Override
    public void initData() {
        viewModel.setReportType(getArguments().getInt("offline_consultion_inspectionreport_type"));
        viewModel.setSearchKey(getArguments().getString("orderId"));
        // With an empty or null key, the card argument is never applied and no load starts here.
        if (!TextUtils.isEmpty(viewModel.getSearchKey())) {
            MedicalCardBean card = (MedicalCardBean) getArguments().getSerializable("medical_card_bean");
            viewModel.setSelectedCard(card);
            viewModel.loadReports(true);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Pull-to-refresh calls loadReports(false), while the first load in initData passes true.
        binding.refreshLayout.setOnRefreshListener(() -> {
            viewModel.loadReports(false);
        });

        // reportAdapter must already be created by afterInitView when this runs, or setListener is
        // called on null.
        reportAdapter.setListener((BaseBindingAdapter.OnItemClickListener<LabTestMasterListBean>) (item, position) -> {
            int rt = viewModel.getReportType();
            if (rt == 3 || rt == 4) {
                // The card is taken from the view model on the first tap of a type 3 or 4 report
                // and kept for later taps. setMedicalCard clears the kept card so the next tap reads it again.
                if (medicalCard == null) {
                    medicalCard = viewModel.getSelectedCard();
                }

                // Types 3 and 4 build an exam bean from the test's id and name instead of passing
                // the item itself.
                ExamMasterListBean exam = new ExamMasterListBean();
                exam.setExamId(item.getTestId());
                exam.setExamName(item.getTestName());
                ARouter.getInstance()
                        .build("/consultation/CheckReportItemActivity")
                        .withSerializable("content", exam)
                        .withSerializable("medical_card_bean", medicalCard)
                        .navigation();

            } else if (rt == 1 || rt == 2) {
                ARouter.getInstance()
                        .build("/consultation/InspectionReportItemActivity")
                        .withSerializable("content", item)
                        .withSerializable("medical_card_bean", viewModel.getSelectedCard())
                        .navigation();
            }
        });
    }

    @Override
    public void observeViewModel() {
        viewModel.getReportStatus().observe(this, 
                (result) -> {
                    binding.refreshLayout.setRefreshing(false);
                    reportAdapter.notifyDataSetChanged();
                    // The empty view shows after any emission that leaves the list empty.
                    binding.noDataView.setVisibility(viewModel.getReports().size() > 0 ? View.GONE : View.VISIBLE);
                });
    }

    public void setMedicalCard(MedicalCardBean medicalCard) {
        // The kept card is cleared even when viewModel is null, in which case the new card is not
        // stored anywhere.
        this.medicalCard = null;
        if (viewModel != null) {
            viewModel.setSelectedCard(medicalCard);
        }
    }
}
