/*
 * Shows exam reports for the patient on a medical card, marks each as reported or not, and opens a
 * report only when one exists. newInstance stores the card as a Serializable argument, and
 * initView reads it back and builds the adapter. initData loads exam masters by the card's patient
 * id, and observeData swaps each result into the list. Pull-to-refresh here only stops the spinner
 * and does not request again. Rows whose indicator is exactly "已出结果" get a blue label, an arrow
 * and a route to the report item screen; every other row gets an orange label and a toast on tap.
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
import app.util.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_health.viewmodel.HealthFileViewModel;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.MedicalCardBean;

import java.util.List;

/**
 * 报告列表
 */
public class ExamReportFragment extends BaseFragment<RefreshListBinding, HealthFileViewModel> implements BaseRefreshLayout.OnRefreshListener {
    /**
     * Its item list is cleared and refilled on each emission.
     */
    private BaseListAdapter<ExamMasterListBean> reportAdapter;
    /**
     * Set in initView from the arguments and read by initData and the click handler, so initView
     * must run before either.
     */
    private MedicalCardBean medicalCard;

    @Override
    public void initData() {
        // The patient id is read from medicalCard, so this fails if initView has not yet set it.
        viewModel.loadExamMasters(medicalCard.getPatientId());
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
        // Ends the pull gesture without calling initData, so the rows stay as they were.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void observeData() {
        // Receives values only while the fragment is started, and it touches reportAdapter, which
        // initView creates.
        viewModel.getExamMasters().observe(this, new Observer<List<ExamMasterListBean>>() {
            @Override
            public void onChanged(List<ExamMasterListBean> examMasterListBeans) {
                // Stopped first so the spinner ends on every result, including null.
                binding.refreshLayout.setRefreshing(false);
                reportAdapter.getItems().clear();
                // Unlike the consult fragments, the empty state is chosen from the incoming list
                // itself: null or size 0 shows it, while 2 exams hide it. It is set before
                // notifyDataSetChanged redraws the rows.
                if(examMasterListBeans != null && examMasterListBeans.size() > 0){
                    reportAdapter.getItems().addAll(examMasterListBeans);
                    showEmpty(false);
                }else{
                    showEmpty(true);
                }
                reportAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return HealthFileViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return HealthViewModelFactory.getInstance(getActivity().getApplication());
    }

    /**
     * The card travels as a Serializable under "MedicalCardBean", the same key initView casts
     * back.
     */
    public static ExamReportFragment newInstance(MedicalCardBean medicalCard) {
        Bundle args = new Bundle();
        args.putSerializable("MedicalCardBean",medicalCard);
        ExamReportFragment fragment = new ExamReportFragment();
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
        // The cast assumes the value stored by newInstance; a missing entry yields null here and a
        // failure later in initData.
        medicalCard = (MedicalCardBean) getArguments().getSerializable("MedicalCardBean");

        reportAdapter = new BaseListAdapter<ExamMasterListBean>(getContext(), null, R.layout.item_file_check_report) {
            @Override
            public void bindItem(CommonViewHolder holder, ExamMasterListBean item, int position) {
                // tv_result first gets the raw indicator and is overwritten below, so its final
                // text is one of the two fixed labels.
                holder.setText2(R.id.tv_name,item.getExamName());
                holder.setText2(R.id.tv_time,item.getResultTimeStr());
                holder.setText2(R.id.tv_result,item.getResultsIndicator());

                // A direct TextView reference is taken so the text color can be set.
                TextView resultView = (TextView) holder.getRootView().findViewById(R.id.tv_result);
                // Exact match only; a null or any other indicator takes the else branch, and
                // constant-first equals avoids dereferencing null.
                if("已出结果".equals(item.getResultsIndicator())){
                    resultView.setTextColor(Color.parseColor("#4080FF"));
                    resultView.setText("已出报告");
                    holder.findView(R.id.iv_right).setVisibility(View.VISIBLE);

                }else{
                    // Color, text and arrow visibility are set in both branches so a recycled row
                    // that last showed the other state is fully reset.
                    resultView.setTextColor(Color.parseColor("#FF7D00"));
                    resultView.setText("未出报告");
                    holder.findView(R.id.iv_right).setVisibility(View.GONE);

                }
            }
        };
        reportAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<ExamMasterListBean>() {
            @Override
            public void onItemClick(ExamMasterListBean item, int position) {
                // Same test as bindItem, so only rows showing 已出报告 with an arrow navigate; the
                // report screen gets both the exam item and the card.
                if("已出结果".equals(item.getResultsIndicator())){
                    ARouter.getInstance()
                            .build("/consultation/CheckReportItemActivity")
                            .withSerializable("content",  item)
                            .withSerializable("medical_card_bean",  medicalCard)
                            .navigation();
                }else{
                    // Rows without a result only show a toast.
                    ToastUtil.showCustomToast("未出报告");
                }
            }
        });
        binding.recyclerView.setAdapter(reportAdapter);
        // A spacing value of 12 goes in the last decoration slot, with the other three zero.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0,0,0, 12));

        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is off because each emission replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false);
    }
}
