/*
 * Shows triage call-queue entries for a selected medical card. The card list loaded in
 * initListeners fills the selection dialog and auto-selects the card marked as the user's own.
 * Selecting a card stores it and loads that patient's triage stations, which replace the list
 * contents. Pull-to-refresh reloads for the stored card, and an empty card or station list
 * switches to the no-data view. The screen has no toolbar; the icon view closes it.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.DisplayTextUtils;
import app.util.ClickGuard;
import app.dialog.SelectCardDialog;
import app.databinding3.BaseRefreshListBinding;
import com.gyf.immersionbar.ImmersionBar;
import c.c.k.storage.SpUtils;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.PaddingValues;
import com.norrinex.net.entity.TriageStationVo;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 分诊叫号
 */
@Route(name = "分诊叫号", path = "/main/TriageStationActivity")
public class TriageStationActivity extends BaseMvvmActivity<BaseRefreshListBinding, OfflineRecordListViewModel> {
    /**
     * Set only through showMedicalCard; refreshData relies on it staying null until a card is
     * chosen.
     */
    private MedicalCardBean medicalCard;
    private BaseListAdapter<TriageStationVo> adapter;
    private SelectCardDialog selectCardDialog;

    @Override
    public void initData() {

        // With cards, every card is visited synchronously before dispose, and each one with isMine
        // equal to 1 is shown, so the last such card stays selected. With no cards, the header
        // invites the user to add one and the no-data view is pushed down by 145 dp.
        viewModel.getMedicalCardLiveData().observe(this, new Observer<List<MedicalCardBean>>() {
            @Override
            public void onChanged(List<MedicalCardBean> cards) {
                if (cards.size() > 0) {
                    selectCardDialog.updateCards(cards);
                    Flowable.fromIterable(cards).subscribe(card -> {
                        if (card.getIsMine() == 1) {
                            showMedicalCard(card);
                        }
                    }).dispose();

                } else {
                    binding.tvSecond.setText("去添加");
                    binding.tvFirst.setText("未绑定就诊人");
                    showNoData(true);
                    applyPadding(new PaddingValues(0, DisplayTextUtils.dpToPx(145), 0, 0));
                }
            }
        });

        viewModel.getTriageStationsLiveData().observe(this, new Observer<List<TriageStationVo>>() {
            @Override
            public void onChanged(List<TriageStationVo> triageStationVos) {
                // The refresh spinner is stopped first, so it ends both for pull-to-refresh and
                // for loads triggered by card selection.
                binding.refreshLayout.setRefreshing(false);
                // Clearing before adding replaces the list rather than appending to it; a null or
                // empty list leaves the adapter empty, which then shows the no-data view.
                adapter.getItems().clear();
                if (triageStationVos != null && triageStationVos.size() > 0) {
                    adapter.getItems().addAll(triageStationVos);
                }
                adapter.notifyDataSetChanged();

                if (adapter.getItems().size() == 0) {
                    showNoData(true);
                    applyPadding(new PaddingValues(0, DisplayTextUtils.dpToPx(145), 0, 0));
                } else {
                    showNoData(false);
                }
            }
        });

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
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_triage_stationctivity;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
        LoginBean loginUser = (LoginBean) SpUtils.getSerializable(this, "user_info");

        // Created here because the card observer and afterInitView both use it.
        selectCardDialog = SelectCardDialog.newInstance();

        adapter = new BaseListAdapter<TriageStationVo>(this, null, R.layout.item_triage_station) {
            @Override
            public void bindItem(CommonViewHolder viewHolder, TriageStationVo item, int position) {
                // Each row joins department and doctor with a hyphen and shows the call code and
                // the dhrs value as given.
                viewHolder.setText2(R.id.item_doctor_name, item.getDeptName() + "-" + item.getDoctorName());
                viewHolder.setText2(R.id.item_loca, "就诊位置：" + item.getClinicPosition());
                viewHolder.setText2(R.id.tv_current, item.getCallCode());
                viewHolder.setText2(R.id.tv_row, item.getDhrs());
            }
        };

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        viewModel.loadMedicalCards();
        onEmptyState();
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.ivIcon.setOnClickListener(l -> {
            finish();
        });
        // tvSecond opens the card dialog; when no cards exist its text reads as an add prompt, and
        // the dialog's onAddCard leads to the add-card screen.
        binding.tvSecond.setOnClickListener(l -> {
            if (ClickGuard.isFastClick()) {
                return;
            }
            selectCardDialog.show(getSupportFragmentManager(), "select_card");
        });

        selectCardDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean card) {
                showMedicalCard(card);
            }

            @Override
            public void onAddCard() {
                ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                        .navigation(TriageStationActivity.this, 290);
            }
        });

        binding.refreshLayout.setOnRefreshListener(() -> {
            refreshData();

        });

        // Only pull-to-refresh is used; load-more is turned off because each response replaces the
        // whole list.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void showMedicalCard(MedicalCardBean medicalCard) {
        this.medicalCard = medicalCard;
        binding.tvFirst.setText(this.medicalCard.getRealName() + "  " + this.medicalCard.getCardNumber());
        // Each selection triggers a new station load for that card's patient id.
        viewModel.loadTriageStations(this.medicalCard.getPatientId());

    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    private void onEmptyState() {

    }

    /**
     * Without a selected card there is nothing to load, so only the spinner is stopped.
     */
    public void refreshData() {
        if (medicalCard != null) {
            viewModel.loadTriageStations(medicalCard.getPatientId());
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }
}
