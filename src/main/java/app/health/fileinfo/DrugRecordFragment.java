/*
 * Shows a pull-to-refresh list of a patient's prescription records and opens a detail screen when
 * a row is tapped. The factory methods put the card, and optionally a clinic number, into the
 * arguments. initView reads them and wires the adapter, and initData asks HealthFileViewModel to
 * load either by clinic number or by patient id. The observer on getDrugs then replaces the
 * adapter contents and toggles the no-data view. A refresh just repeats initData, so each pull
 * sends the same request again.
 */
package app.health.fileinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.util.AppLogger;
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
import com.norrinex.net.entity.DrugVo;
import com.norrinex.net.entity.MedicalCardBean;

import java.util.List;

/**
 * @desc 用药记录
 */
public class DrugRecordFragment extends BaseFragment<RefreshListBinding, HealthFileViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /** 就诊卡*/
    public MedicalCardBean medicalCard = null;
    /** 就诊号*/
    public String clinicNo = null;
    /** 适配器*/
    public BaseListAdapter<DrugVo> adapter;

    /**
     * Only the card is stored, so initView later reads a null clinicNo and initData takes the
     * patient id branch.
     */
    public static DrugRecordFragment newInstance(MedicalCardBean medicalCard) {
        Bundle args = new Bundle();
        args.putSerializable("cardId", medicalCard);
        DrugRecordFragment recipeFragment = new DrugRecordFragment();
        recipeFragment.setArguments(args);
        return recipeFragment;
    }

    /**
     * The clinic number is stored with putSerializable, but the value is a String, so getString in
     * initView still returns it.
     */
    public static DrugRecordFragment newInstance(String clinicNo, MedicalCardBean medicalCard) {
        Bundle args = new Bundle();
        args.putSerializable("clinicNo", clinicNo);
        args.putSerializable("cardId", medicalCard);
        DrugRecordFragment recipeFragment = new DrugRecordFragment();
        recipeFragment.setArguments(args);
        return recipeFragment;
    }

    @Override
    public void initView(View view) {
        medicalCard = (MedicalCardBean) getArguments().getSerializable("cardId");
        clinicNo = getArguments().getString("clinicNo");
        // The adapter starts with a null item source, so nothing shows until the observer adds
        // items. The doctor cell joins doctorName and deptName with a hyphen, so a null part
        // prints as "null".
        adapter = new BaseListAdapter<DrugVo>(getContext(), null, R.layout.item_file_ele_recipe) {
            @Override
            public void bindItem(CommonViewHolder holder, DrugVo item, int position) {
                holder.setText2(R.id.tv_wz_type, item.getPrescType());
                holder.setText2(R.id.tv_time, item.getOrderTime());
                holder.setText2(R.id.tv_doctor, item.getDoctorName() + "-" + item.getDeptName());
                holder.setText2(R.id.tv_diagnosis, item.getDiagnose());
            }
        };
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<DrugVo>() {
            @Override
            public void onItemClick(DrugVo item, int position) {
                // The detail screen receives the card and the tapped record as serializable extras
                // under the keys shown.
                ARouter.getInstance()
                        .build("/health/DrugHisDetailActivity")
                        .withSerializable("MedicalCardBean", medicalCard)
                        .withSerializable("DrugVo", item)
                        .navigation();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Only the fourth spacing argument is non-zero: 12dp converted to pixels.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DisplayTextUtils.dpToPx(12.0F)));
        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh reloads; this fragment has no paging path.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        // A non-empty clinic number wins. It is sent with a null patient id and "2". Otherwise the
        // card's patient id is sent with a null clinic number and "1", so medicalCard must be
        // non-null on that path.
        if (!TextUtils.isEmpty(clinicNo)){
            viewModel.loadDrugs(clinicNo, null, "2");
        }else {
            viewModel.loadDrugs(null, medicalCard.getPatientId(), "1");
        }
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
        viewModel.getDrugs().observe(this, new Observer<List<DrugVo>>() {
            @Override
            public void onChanged(List<DrugVo> prescList) {
                AppLogger.logInfo("testfragment", "EleRecipeFragment @id:" + DrugRecordFragment.this.getId());
                // Stops the refresh spinner whether the list is empty or not, so every update ends
                // the pull gesture.
                binding.refreshLayout.setRefreshing(false);
                // Old items are cleared before the null or empty check, so an empty result empties
                // the list and shows the no-data view.
                adapter.getItems().clear();
                AppLogger.logInfo("testfragment", "EleRecipeFragment mNoDataView @id:" + noDataView);
                if (prescList != null && prescList.size() > 0) {
                    adapter.getItems().addAll(prescList);
                    showNoData(false);
                } else {
                    showNoData(true);
                }
                if (noDataView != null){
                    AppLogger.logInfo("testfragment", "EleRecipeFragment mNoDataView @id:" + noDataView.getId());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull repeats the same request, and the observer then swaps in the new list.
        initData();
    }

    @Override
    public void onDestroyView() {
        unbind();
        super.onDestroyView();
    }
}
