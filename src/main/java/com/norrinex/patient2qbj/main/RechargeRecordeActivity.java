/*
 * Lists a medical card's past recharges in a pull-to-refresh list. initListeners reads the card id
 * and the MedicalCardBean from the Intent and asks the ViewModel to load the payments. initData
 * observes the resulting LiveData and copies each delivered list into payRecords, which backs the
 * adapter built in initView. Each row pairs the card holder's name, age and gender from
 * medicalCard with that row's amount and pay time, and a refresh reruns initListeners to reread
 * the Intent and reload.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.TextFormatter;
import com.norrinex.patient2qbj.BR;
import app.databinding3.RechargeRecordeActivityBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.InPayListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史充值记录
 */
@Route(path = "/main/RechargeRecordeActivity")
public class RechargeRecordeActivity extends BaseMvvmActivity<RechargeRecordeActivityBinding, OfflineRecordListViewModel> {

    /**
     * Set from the medical_card_bean extra in initListeners; bindItem reads it for every row, so
     * it has to be set before any row is shown.
     */
    public MedicalCardBean medicalCard;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.getInPayLiveData().observe(this, new Observer<List<InPayListBean>>() {
            @Override
            public void onChanged(List<InPayListBean> inPayListBeans) {
                // Stops the refresh spinner first so it also clears after a pull-down reload. The
                // rows are then replaced in place, and an empty list leaves the screen with no
                // rows.
                binding.refreshLayout.setRefreshing(false);
                    payRecords.clear();
                    payRecords.addAll(inPayListBeans);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_recorde;
    }

    @Override
    public Class<OfflineRecordListViewModel> getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * Backing list for the adapter; the observer clears and refills this same object rather than
     * assigning a new one.
     */
    public List<InPayListBean> payRecords = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        binding.recyclerView.setAdapter(new BaseListAdapter<InPayListBean>(this, payRecords, R.layout.item_recharge_record_list) {
            @Override
            public void bindItem(CommonViewHolder holder, InPayListBean item, int pos) {
                holder.setText2(R.id.tv_name,medicalCard.getRealName());
                // The age text is the number, then 岁/, then TextFormatter's gender text; for
                // example, age 30 gives 30岁/ followed by that text.
                holder.setText2(R.id.tv_age,medicalCard.getAge()+"岁/"+ TextFormatter.genderText(medicalCard.getGender()));
                // The amount is shown as received with a ¥ prefix; for example, 100.00 becomes
                // ¥100.00.
                holder.setText2(R.id.tv_balance,"¥"+item.getAmount());
                holder.setText2(R.id.tv_time,item.getPayTime());
            }
        });

    }

    @Override
    public void initListeners() {
        // The id extra chooses which card's payments load, and the Serializable medical_card_bean
        // supplies the display fields. Because a refresh reruns this method, it reloads the same
        // card.
        String medicalCardID = getIntent().getStringExtra("id");
        medicalCard = (MedicalCardBean) getIntent().getSerializableExtra("medical_card_bean");
        viewModel.loadInPayList(medicalCardID);
    }

    @Override
    public void afterInitView() {
        binding.setPresenter(new RechargeRefreshHandler());
        // Only pull-down refresh stays active. It calls initListeners again, which starts a new
        // load whose result reaches the observer registered in initData.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(() -> initListeners());
    }

    /**
     * Bound as the layout's presenter; it declares no members.
     */
    public class RechargeRefreshHandler {

    }

    @Override
    public String getTitleString() {
        return "历史充值记录";
    }
}
