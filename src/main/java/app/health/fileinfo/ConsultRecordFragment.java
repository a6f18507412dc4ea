/*
 * Lists a card's consultation records with type label, end time and symptom description. It
 * follows the same flow as ConsultDiagnosisFragment, but uses a layout without a diagnosis field
 * and labels ending in 咨询. The card id comes in through newInstance, and initView builds the
 * adapter and refresh wiring. initData requests consults with the code "12", and observeData
 * replaces the rows with each list the view model emits. Pull-to-refresh reruns initData, and
 * tapping a row opens the record detail route with its order id.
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
public class ConsultRecordFragment extends BaseFragment<RefreshListBinding, HealthFileViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /**
     * Built in initView and reused; each emitted list is copied into its item list, so the adapter
     * instance never changes.
     */
    private BaseListAdapter<ConsultVo> consultAdapter;
    /**
     * Holds an empty string until initView reads the argument; initData uses whatever value is
     * here at call time.
     */
    private String cardId="";

    @Override
    public void initView(View rootView) {
        // Requires the bundle from newInstance; without arguments this call fails.
        cardId = getArguments().getString("cardId");
        // Row layout without a diagnosis view; only type, time and description are bound.
        consultAdapter = new BaseListAdapter<ConsultVo>(getContext(), null, R.layout.item_file_online_consult_record) {
            @Override
            public void bindItem(CommonViewHolder holder, ConsultVo item, int position) {

                String type = item.getInterrogationType();//问诊类型
                // A null type falls to the default case. Any code other than 1, 2 or 3 shows a
                // single space.
                switch (type == null ? "" : type) {
                    case "1":
                        //图文
                        holder.setText2(R.id.tv_wz_type, "图文咨询");
                        break;
                    case "2":
                        //电话
                        holder.setText2(R.id.tv_wz_type, "电话咨询");
                        break;
                    case "3":
                        //视频
                        holder.setText2(R.id.tv_wz_type, "视频咨询");
                        break;
                    default:
                        holder.setText2(R.id.tv_wz_type, " ");

                }
                // Both texts are written on every bind because recycled rows would otherwise keep
                // an earlier item's values.
                holder.setText2(R.id.tv_time, item.getInterrogationEndTime());
                holder.setText2(R.id.tv_description, item.getSymptomDescription());
            }
        };
        // Every row navigates regardless of its type code; the detail screen receives only the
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
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DisplayTextUtils.dpToPx(12)));
        // No load-more: onChanged replaces the whole list, so there is nothing to append.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // Same view model call as ConsultDiagnosisFragment, but with "12" as the second argument.
        viewModel.loadConsults(cardId,"12");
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
        // Reloads through initData; the observer then clears the refresh spinner.
        initData();
    }

    @Override
    public void observeData() {
        // Delivers only while the fragment is at least started, and it uses consultAdapter, so
        // initView must have run first.
        viewModel.getConsults().observe(this, new Observer<List<ConsultVo>>() {
            @Override
            public void onChanged(List<ConsultVo> consultVoListResponseBean) {
                // The spinner is stopped before any branch, so it also ends on a null result.
                binding.refreshLayout.setRefreshing(false);
                // Clear-then-add makes each emission a full replacement; a null or empty list
                // leaves zero rows.
                consultAdapter.getItems().clear();
                if (consultVoListResponseBean != null && consultVoListResponseBean.size() > 0) {
                    consultAdapter.getItems().addAll(consultVoListResponseBean);
                }
                consultAdapter.notifyDataSetChanged();

                // Decided from the adapter after refill: 0 rows shows the empty view, while for
                // example 5 records hide it.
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
        // getActivity() must be non-null here, because the factory is built from the activity's
        // application.
        return HealthViewModelFactory.getInstance(getActivity().getApplication());
    }

    /**
     * Puts the card id under "cardId", matching the key initView reads.
     */
    public static ConsultRecordFragment newInstance(String cardId) {
        Bundle args = new Bundle();
        args.putString("cardId",cardId);
        ConsultRecordFragment fragment = new ConsultRecordFragment();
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
