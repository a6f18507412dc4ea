/*
 * Lists offline visit records for one query type, given to newInstance, and opens a detail screen
 * for the tapped record. initData sets the type on both the view model and the adapter but sends
 * no request; loading comes from refreshData or pull-to-refresh. The host sets date range and card
 * through setFilter and setMedicalCard, and the result observer refreshes the adapter and toggles
 * the empty view.
 */
package app.expense.ui;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.adapter2.OfflineRecordAdapter;
import app.databinding3.ListNoDataBindingBase;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;

import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

public class OfflineRecordListFragment extends BaseFragment<ListNoDataBindingBase, OfflineRecordListViewModel> {

    public OfflineRecordAdapter recordAdapter;

    /**
     * The type is stored under the key that initData reads back.
     */
    public static OfflineRecordListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("offline_record_type", type);

        OfflineRecordListFragment fragment = new OfflineRecordListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getVariableId() {
        return com.norrinex.patient2qbj.BR._all;
    }

    @Override
    public Class<OfflineRecordListViewModel> getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(context.getApplication());
    }

    @Override
    public String getTitleString() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offline_record_list;
    }

    @Override
    public void afterInitView(View view) {
        //暂无更多数据
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter holds the view model's record list, so the observer only needs to notify it.
        recordAdapter = new OfflineRecordAdapter(getContext(), viewModel.getRecordList());
        binding.recyclerView.setAdapter(recordAdapter);
    }

    /**
     * The null check covers calls made before the view model exists, when the request is dropped.
     */
    public void refreshData(boolean clear) {
        if (viewModel != null) {
            viewModel.loadOfflineRecords(clear);
        }
    }

    @Override
    public void initData() {
        viewModel.setQueryType(getArguments().getInt("offline_record_type"));
        // The adapter gets the same type, keeping row display in step with the query.
        recordAdapter.setVisitType(viewModel.getQueryType());
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnRefreshListener(() -> {
            viewModel.loadOfflineRecords(false);
        });

        // Type 1 passes clinicNo as the id, type 2 passes intNo, and any other type opens nothing.
        // Both pass the view model's current card and the whole item.
        recordAdapter.setListener((BaseBindingAdapter.OnItemClickListener<OfflineRecordBean>) (item, position) -> {
            int vt = viewModel.getQueryType();
            if (vt == 1) {
                ARouter.getInstance()
                        .build("/main/OfflineRecordDetailActivity")
                        .withInt("offline_record_type", 1)
                        .withString("id", item.getClinicNo())
                        .withSerializable("medical_card_bean", viewModel.getSelectedCard())
                        .withSerializable("to_dateil_info", item)
                        .navigation();

            } else if (vt == 2) {
                ARouter.getInstance()
                        .build("/main/OfflineRecordDetailActivity")
                        .withInt("offline_record_type", 2)
                        .withString("id", item.getIntNo())
                        .withSerializable("medical_card_bean", viewModel.getSelectedCard())
                        .withSerializable("to_dateil_info", item)
                        .navigation();

            }
        });
    }

    @Override
    public void observeViewModel() {
        viewModel.getResultLiveData().observe(this, 
                (result) -> {
                    binding.refreshLayout.setRefreshing(false);
                    recordAdapter.notifyDataSetChanged();
                    // The empty view shows whenever the list is empty after a result.
                    binding.noDataView.setVisibility(viewModel.getRecordList().size() > 0 ? View.GONE : View.VISIBLE);
                });
    }

    /**
     * Only stores the dates, which take effect on the next load. When viewModel is null the dates
     * are dropped.
     */
    public void setFilter(String startDate, String endDate) {
        if (viewModel != null) {
            viewModel.setStartDate(startDate);
            viewModel.setEndDate(endDate);
        }
    }

    /**
     * Each target is guarded separately, so a call before the view is set up updates whichever of
     * them already exists.
     */
    public void setMedicalCard(MedicalCardBean medicalCard) {
        if (viewModel != null) {
            viewModel.setSelectedCard(medicalCard);
        }

        if (recordAdapter != null) {
            recordAdapter.setMedicalCard(medicalCard);
        }
    }
}
