/*
 * Shows inpatient cost details in one of two modes chosen by the "type" intent string. "1" shows a
 * single day's bill with a line-item list, and any other value shows a stay summary with patient
 * and card fields. initView reads type and builds the nested list. initListeners and
 * getTitleString branch on type, and until initView runs they see the default "1". Both modes call
 * loadIptCostDetail, and the observed result refills the shared items list behind a three-level
 * view: doctor, then collapsible cost category, then line items.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import com.norrinex.patient2qbj.BR;
import app.databinding3.AbstractExpenseDetailsBinding;
import app.viewmodel.ViewModelFactory;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.IptCostPatientDetBean;
import com.norrinex.net.entity.IptDayCostPatientListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/ExpenseDetailsActivity")
public class ExpenseDetailsActivity extends BaseMvvmActivity<AbstractExpenseDetailsBinding, OfflineRecordListViewModel> {
    /**
     * Overwritten in initView from the extra. A missing extra makes it null, which shows the
     * summary layout and the "1"-else title and makes initListeners load nothing.
     */
    public String type = "1";
    /**
     * Given to the outer adapter in initView and refilled in place by the observer rather than
     * replaced.
     */
    public List<IptCostPatientDetBean> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_expense_details;
    }

    @Override
    public int getVariableId() {
        return BR.presenter;
    }

    @Override
    public Class<OfflineRecordListViewModel> getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        viewModel.getIptCostDetLiveData().observe(this, new Observer<List<IptCostPatientDetBean>>() {
            @Override
            public void onChanged(List<IptCostPatientDetBean> list) {
                // The whole list is replaced on each update, and the outer adapter is then told to
                // rebind.
                items.clear();
                items.addAll(list);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        type = getIntent().getStringExtra("type");
        // "1" shows the list block and hides the summary. Any other value, including null, does
        // the opposite.
        binding.listLayout.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        binding.summaryLayout.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        binding.recyclerView.setAdapter(new BaseListAdapter<IptCostPatientDetBean>(this, items, R.layout.item_expense_details) {
            @Override
            public void bindItem(CommonViewHolder viewHolder, IptCostPatientDetBean bean, int position) {
                viewHolder.setText2(R.id.tv_billing_doctor1, "开单医生：" + bean.getDoctorName());
                RecyclerView recyclerView = (RecyclerView) viewHolder.findView(R.id.rv_list1);
                // Second level: the doctor's cost categories. A new adapter is set on the nested
                // list every time the doctor row binds.
                recyclerView.setAdapter(new BaseListAdapter<IptCostPatientDetBean.CostIptPatientItemListBean>(viewHolder.getRootView().getContext(), bean.getCostIptPatientItemList(), R.layout.item_expense_details_2) {
                    @Override
                    public void bindItem(CommonViewHolder viewHolder, IptCostPatientDetBean.CostIptPatientItemListBean bean, int position) {
                        viewHolder.setText2(R.id.tv_name, bean.getTypeName() + "：");

                        // The same total is shown twice, once with a ¥ prefix and once raw.
                        viewHolder.setText2(R.id.tv_amount_cost1, "¥" + bean.getTotalAmount());
                        viewHolder.setText2(R.id.tv_amount_cost2, bean.getTotalAmount());
                        RecyclerView recyclerView = (RecyclerView) viewHolder.findView(R.id.rv_list2);
                        TextView textView = (TextView) viewHolder.findView(R.id.tv_details);
                        LinearLayout detailsView = (LinearLayout) viewHolder.findView(R.id.ll_details_view);
                        // The expanded state lives on the bean itself, so it survives rebinding
                        // and scrolling.
                        if (bean.isOpen()) {
                            textView.setSelected(true);
                            detailsView.setVisibility(View.VISIBLE);
                        } else {
                            textView.setSelected(false);
                            detailsView.setVisibility(View.GONE);
                        }
                        // Third level: each line item's name, spec, price, quantity and subtotal.
                        recyclerView.setAdapter(new BaseListAdapter<IptCostPatientDetBean.CostIptPatientItemListBean.DrugIptDetListBean>(viewHolder.getRootView().getContext(), bean.getDrugIptDetList(), R.layout.item_expense_details_3) {
                            @Override
                            public void bindItem(CommonViewHolder viewHolder, IptCostPatientDetBean.CostIptPatientItemListBean.DrugIptDetListBean bean, int position) {
                                viewHolder.setText2(R.id.tv_mc, bean.getItemName());
                                viewHolder.setText2(R.id.tv_gg, bean.getSpecs());
                                viewHolder.setText2(R.id.tv_dj, bean.getPrice());
                                viewHolder.setText2(R.id.tv_sl, bean.getAmount());
                                viewHolder.setText2(R.id.tv_xj, bean.getTotalAmount());
                            }
                        });
                        // A tap flips that category's open flag and rebinds the middle-level
                        // adapter. For example, a closed category becomes open, its toggle text is
                        // selected and its details show.
                        textView.setOnClickListener(view -> {
                            bean.setOpen(!bean.isOpen());
                            notifyDataSetChanged();
                        });
                    }
                });
            }
        });
    }

    @Override
    public String getTitleString() {
        return "1".equals(type) ? "费用明细" : "费用清单";
    }

    @Override
    public void initListeners() {
        if ("1".equals(type)) {
            // Type "1": a single day-cost entry. Its bill time is passed in both time arguments,
            // and the trailing "1" matches the mode.
            IptDayCostPatientListBean content = (IptDayCostPatientListBean) getIntent().getSerializableExtra("content");
            if (content != null) {
                binding.billTimeView.setText(content.getBillTime());
                binding.totalAmountView.setText("¥" + content.getTotalAmount());
                viewModel.loadIptCostDetail(content.getIntNo(), content.getBillTime(), content.getBillTime(), "1");
            }
        } else if ("2".equals(type)) {
            // Type "2": the stay record and the card are read separately, and either may be
            // missing. The time arguments are null and the trailing "2" matches the mode.
            OfflineRecordBean content = (OfflineRecordBean) getIntent().getSerializableExtra("content");
            MedicalCardBean card = (MedicalCardBean) getIntent().getSerializableExtra("medical_card_bean");
            if (content != null) {
                binding.intNoView.setText(content.getIntNo());
                binding.deptNameView.setText(content.getDeptName());
                binding.doctorNameView.setText(content.getDoctorName());
                binding.admissionTimeView.setText(content.getAdmissionTime());
                binding.bedNumberView.setText(content.getBedNumber());
                binding.totalFeeView.setText("¥" + content.getTotalAmount());
                viewModel.loadIptCostDetail(content.getIntNo(), null, null, "2");
            }
            if (card != null) {
                binding.realNameView.setText(card.getRealName());
                binding.cardNumberView.setText(card.getCardNumber());
            }
        }
    }

    @Override
    public void afterInitView() {
        // Bound as the layout's presenter variable; ViewHandler declares no handlers.
        binding.setPresenter(new ViewHandler());
    }

    public static class ViewHandler {

    }
}
