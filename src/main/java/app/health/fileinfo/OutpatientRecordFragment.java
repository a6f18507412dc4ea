/*
 * Shows a patient's outpatient visits from the last three years in a refreshable list. initView
 * reads the medical card from the fragment arguments and sets up the adapter, the row spacing and
 * the refresh listener. initData and onRefresh both ask the HealthFileViewModel to load records
 * for the card's patient, and observeData copies each non-empty result into the adapter and
 * toggles the empty view. Tapping a row routes to the offline record detail screen with the record
 * and the card. initView must run before initData, because the query needs the card.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_health.viewmodel.HealthFileViewModel;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;

import java.util.List;

/**
 * 门诊信息
 */
public class OutpatientRecordFragment extends BaseFragment<RefreshListBinding, HealthFileViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /**
     * Created in initView and filled only by the observer in observeData.
     */
    private BaseListAdapter<OfflineRecordBean> offlineRecordAdapter;
    private MedicalCardBean medicalCard;

    @Override
    public void initData() {
        String endTimeStr = DateUtil.getCurrentDate(DateUtil.FormatType.yyyyMMdd);//结束时间
        // The window ends today and starts 3 * 365 = 1095 days earlier, about three years without
        // leap days. Both strings use yyyyMMdd.
        String beginTiemStr = DateUtil.addDays(endTimeStr, -3 * 365);
        // medicalCard comes from initView. Calling this before initView throws
        // NullPointerException.
        viewModel.loadOfflineRecords(medicalCard.getPatientId(), beginTiemStr, endTimeStr, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_assess;
    }

    @Override
    public void onDestroyView() {
        release();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // A refresh repeats the same three-year query.
        initData();
    }

    @Override
    public void observeData() {
        // Observed with the fragment as lifecycle owner, so results are delivered while the
        // fragment is started.
        viewModel.getOfflineRecords().observe(this, new Observer<List<OfflineRecordBean>>() {
            @Override
            public void onChanged(List<OfflineRecordBean> offlineRecordBeans) {
                // Stops the refresh spinner on every emission, including empty ones, so a
                // pull-to-refresh always ends.
                binding.refreshLayout.setRefreshing(false);
                // A null or empty result keeps the previous items, unlike the other record lists,
                // which clear first.
                if(offlineRecordBeans != null && offlineRecordBeans.size() > 0){
                    offlineRecordAdapter.getItems().clear();
                    offlineRecordAdapter.getItems().addAll(offlineRecordBeans);
                    offlineRecordAdapter.notifyDataSetChanged();
                }

                // The empty view follows what the adapter still holds, not the latest result.
                if(offlineRecordAdapter.getItems().size() > 0){
                    showEmpty(false);
                }else {
                    showEmpty(true);
                }

            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return HealthFileViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is built from the activity's Application, so getActivity() must be non-null
        // when the view model is created.
        return HealthViewModelFactory.getInstance(getActivity().getApplication());
    }

    /**
     * The card travels in the arguments Bundle so it survives fragment recreation. MedicalCardBean
     * must be Serializable.
     */
    public static OutpatientRecordFragment newInstance(MedicalCardBean medicalCard) {
        Bundle args = new Bundle();
        // The key "MedicalCardBean" must match the one initView reads back.
        args.putSerializable("MedicalCardBean",medicalCard);
        OutpatientRecordFragment fragment = new OutpatientRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public int getFooterType() {
        return 0;
    }

    @Override
    public void initView(View rootView) {
        // Reads the card stored by newInstance. A fragment made without newInstance has no
        // arguments, and this line throws NullPointerException.
        medicalCard = (MedicalCardBean) getArguments().getSerializable("MedicalCardBean");
        // Each row shows the clinic number, department, diagnosis and visit time of one record.
        offlineRecordAdapter = new BaseListAdapter<OfflineRecordBean>(getContext(), null, R.layout.item_file_opc_record_list) {
            @Override
            public void bindItem(CommonViewHolder holder, OfflineRecordBean item, int position) {
                holder.setText2(R.id.tv_number,item.getClinicNo());
                holder.setText2(R.id.tv_dept,item.getDeptName());//科室
                holder.setText2(R.id.tv_result,item.getDiagnose());
                holder.setText2(R.id.tv_time,item.getVisitTime());
            }
        };
        binding.recyclerView.setAdapter(offlineRecordAdapter);
        // Leaves 12 pixels under each row; no colour is set, so the gap stays unpainted.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0,0,0,12));
        // Only pull-to-refresh is enabled; the query takes no page, so load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        offlineRecordAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<OfflineRecordBean>() {
            @Override
            public void onItemClick(OfflineRecordBean item, int position) {

                // Type 1 and the clinic number go along with the whole record and card as extras.
                ARouter.getInstance()
                        .build("/main/OfflineRecordDetailActivity")
                        .withInt("offline_record_type",  1)
                        .withString("id", item.getClinicNo())
                        .withSerializable("medical_card_bean",  medicalCard)
                        .withSerializable("to_dateil_info",  item)
                        .navigation();
            }
        });
    }
}
