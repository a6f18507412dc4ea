/*
 * Lists a patient's offline admission records from the last 1095 days and opens a detail screen
 * for a tapped record. The card comes in through the arguments. initData computes the date window
 * and calls HealthFileViewModel.loadPendingOfflineRecords, and the observer on
 * getPendingOfflineRecords fills the adapter. An empty update keeps whatever rows are already
 * shown.
 */
package app.health.fileinfo;

import android.os.Bundle;
import android.view.View;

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

import com.alibaba.android.arouter.launcher.ARouter;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_health.viewmodel.HealthFileViewModel;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;

import java.util.List;

/**
 * @desc 线下就诊记录Fragment
 */
public class OfflineRecordFragment extends BaseFragment<RefreshListBinding, HealthFileViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /** 就诊卡*/
    public MedicalCardBean medicalCard = null;
    /** 适配器*/
    public BaseListAdapter<OfflineRecordBean> adapter;

    public static OfflineRecordFragment newInstance(MedicalCardBean medicalCard) {
        Bundle args = new Bundle();
        args.putSerializable("MedicalCardBean", medicalCard);
        OfflineRecordFragment offlineRecordFragment = new OfflineRecordFragment();
        offlineRecordFragment.setArguments(args);
        return offlineRecordFragment;
    }

    @Override
    public void initView(View view) {
        medicalCard = (MedicalCardBean) getArguments().getSerializable("MedicalCardBean");
        adapter = new BaseListAdapter<OfflineRecordBean>(getContext(), null, R.layout.item_file_hospital_record_list) {
            @Override
            public void bindItem(CommonViewHolder holder, OfflineRecordBean item, int position) {
                // The number caption is fixed to "住院号：" and paired with the record's intNo.
                holder.setText2(R.id.tv_number_title, "住院号：");
                holder.setText2(R.id.tv_number, item.getIntNo());
                holder.setText2(R.id.tv_dept, item.getDeptName());
                holder.setText2(R.id.tv_result, item.getDiagnose());
                holder.setText2(R.id.tv_time, item.getAdmissionTime());
            }
        };
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<OfflineRecordBean>() {
            @Override
            public void onItemClick(OfflineRecordBean bean, int position) {
                // The record's intNo is also sent as the "id" extra. The whole record and the card
                // go alongside it, together with the fixed offline_record_type value 2.
                ARouter.getInstance()
                        .build("/main/OfflineRecordDetailActivity")
                        .withInt("offline_record_type", 2)
                        .withString("id", bean.getIntNo())
                        .withSerializable("medical_card_bean", medicalCard)
                        .withSerializable("to_dateil_info", bean)
                        .navigation();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DisplayTextUtils.dpToPx(12.0F)));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        // endDate is today in yyyyMMdd form, and beginDate applies addDays with 3 * 365 = 1095 to
        // it, so leap days make the window slightly shorter than three calendar years. The last
        // argument is sent as null.
        String endDate = DateUtil.getCurrentDate(DateUtil.FormatType.yyyyMMdd);
        String beginDate = DateUtil.addDays(endDate, -365 * 3);
        viewModel.loadPendingOfflineRecords(medicalCard.getPatientId(), beginDate, endDate, null);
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
        viewModel.getPendingOfflineRecords().observe(this, new Observer<List<OfflineRecordBean>>() {
            @Override
            public void onChanged(List<OfflineRecordBean> offlineRecordList) {
                binding.refreshLayout.setRefreshing(false);
                // Rows are replaced only when the update has at least one record. A null or empty
                // update leaves the previous rows untouched and skips the redraw.
                if (offlineRecordList != null && offlineRecordList.size() > 0) {
                    adapter.getItems().clear();
                    adapter.getItems().addAll(offlineRecordList);
                    adapter.notifyDataSetChanged();
                }
                // The no-data state follows the adapter contents rather than the update, so it
                // shows only until a non-empty update has arrived for this view.
                if (adapter.getItems().size() > 0){
                    showNoData(false);
                }else {
                    showNoData(true);
                }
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
