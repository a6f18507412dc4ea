/*
 * Shows a patient's consultation records for one card as a refreshable list. Each row carries a
 * type label, end time, symptom description and diagnosis name. The card id arrives through
 * newInstance arguments, and initView builds the adapter and wires pull-to-refresh. initData asks
 * the view model to load consults with the code "1", and observeData copies each emitted list into
 * the adapter. A refresh simply reruns initData, so one observer serves both the first load and
 * reloads, and tapping a row opens the record detail route with its order id.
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
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_health.viewmodel.HealthFileViewModel;
import com.norrinex.net.entity.ConsultVo;

import java.util.List;

/**
 * 图文、电话、视频问诊记录
 */
public class ConsultDiagnosisFragment extends BaseFragment<RefreshListBinding, HealthFileViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /**
     * Created once in initView and kept; the observer clears and refills its item list in place
     * rather than replacing the adapter.
     */
    private BaseListAdapter<ConsultVo> consultAdapter;
    /**
     * Card id read from the arguments in initView; initData passes it on every load and refresh.
     */
    private String cardId="";

    @Override
    public void initView(View rootView) {

        // Expects the bundle placed by newInstance; a fragment created without arguments fails
        // here.
        cardId = getArguments().getString("cardId");

        // Unlike the layout in ConsultRecordFragment, this row layout has a tv_diagnosis view that
        // bindItem fills.
        consultAdapter = new BaseListAdapter<ConsultVo>(getContext(), null, R.layout.item_file_online_consult_record2) {
            @Override
            public void bindItem(CommonViewHolder holder, ConsultVo item, int position) {

                String type = item.getInterrogationType();//问诊类型
                // A null type falls to the default case in this switch. Labels use 问诊 where
                // ConsultRecordFragment uses 咨询. Unknown codes show a single space.
                switch (type == null ? "" : type) {
                    case "1":
                        //图文
                        holder.setText2(R.id.tv_wz_type, "图文问诊");
                        break;
                    case "2":
                        //电话
                        holder.setText2(R.id.tv_wz_type, "电话问诊");
                        break;
                    case "3":
                        //视频
                        holder.setText2(R.id.tv_wz_type, "视频问诊");
                        break;
                    default:
                        holder.setText2(R.id.tv_wz_type, " ");

                }
                // Rows are recycled, so every text view is written on each bind; skipping one
                // would leave an earlier item's text in place.
                holder.setText2(R.id.tv_time, item.getInterrogationEndTime());
                holder.setText2(R.id.tv_description, item.getSymptomDescription());
                holder.setText2(R.id.tv_diagnosis, item.getDiagnoseName());

            }
        };
        // Every row navigates whatever its type code; the detail screen is identified only by the
        // order id.
        consultAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<ConsultVo>() {
            @Override
            public void onItemClick(ConsultVo item, int position) {
                ARouter.getInstance()
                        .build("/consultation/ConsultationRecordDetailActivity")
                        .withString("consultation_record_key_info", item.getOrderId())
                        .navigation();
            }
        });
        binding.recyclerView.setAdapter(consultAdapter);
        // 12dp converted to pixels goes in the last of the four decoration values; the other three
        // are zero.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DisplayTextUtils.dpToPx(12)));
        // No paging here: onChanged replaces the adapter contents rather than appending, so
        // load-more has nothing to add.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // ConsultRecordFragment calls the same method with "12" and observes the same getConsults
        // LiveData.
        viewModel.loadConsults(cardId,"1");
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
        // A pull re-requests; the spinner is cleared when the observer receives the result.
        initData();
    }

    @Override
    public void observeData() {
        // Bound to the fragment's lifecycle, so it receives values only while the fragment is
        // started; it dereferences consultAdapter, which initView must have created.
        viewModel.getConsults().observe(this, new Observer<List<ConsultVo>>() {
            @Override
            public void onChanged(List<ConsultVo> consultVoListResponseBean) {
                // Stopped first so the spinner also ends on null or empty results.
                binding.refreshLayout.setRefreshing(false);
                // Clearing before adding keeps repeated refreshes from stacking duplicates; a null
                // or empty result leaves the list empty.
                consultAdapter.getItems().clear();
                if (consultVoListResponseBean != null && consultVoListResponseBean.size() > 0) {
                    consultAdapter.getItems().addAll(consultVoListResponseBean);
                }
                consultAdapter.notifyDataSetChanged();

                // Decided from the adapter after refill: a result of 3 records gives size 3 and
                // showEmpty(false), while null gives size 0 and showEmpty(true).
                if(consultAdapter.getItems().size() == 0){
                    showEmpty(true);
                }else {
                    showEmpty(false);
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
        // getActivity() must be non-null, since the factory is built from the activity's
        // application.
        return HealthViewModelFactory.getInstance(getActivity().getApplication());
    }

    /**
     * Stores the card id under "cardId", the key initView reads back.
     */
    public static ConsultDiagnosisFragment newInstance(String cardId) {
        Bundle args = new Bundle();
        args.putString("cardId",cardId);
        ConsultDiagnosisFragment fragment = new ConsultDiagnosisFragment();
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
}
