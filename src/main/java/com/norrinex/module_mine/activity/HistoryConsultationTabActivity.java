/*
 * Lists a user's past consultation forms for one selected medical card, with pull-to-refresh and
 * paged load-more, and opens a form's detail when it is tapped.
 * HistoryConsultationTabViewModel.loadCardsForUser supplies the cards. The card observer hands
 * them to the picker dialog and to a HistoryConsultationConsumer. Picking a card calls
 * bindMedicalCard, which stores it in the view model and reloads from page 1. Paging state lives
 * in the view model as page index, loaded list and total count, and each page-load-state event
 * stops both refresh indicators and decides whether load-more stays on.
 */
package com.norrinex.module_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.dialog.SelectCardDialog;
import app.util.ClickGuard;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.mine.adapter.HistoryConsultationTabAdapter;
import app.binding2.HistoryConsultationBaseBinding;
import mine.viewmodel.MineViewModelFactory;
import app.mine.listener.HistoryConsultationConsumer;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Flowable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.HistoryConsultationTabViewModel;
import com.norrinex.net.entity.MedicalCardBean;

/**
 * 历史问诊
 */
@Route(name = "历史问诊表", path = "/mine/HistoryConsultationTabActivity")
public class HistoryConsultationTabActivity extends BaseMvvmActivity<HistoryConsultationBaseBinding, HistoryConsultationTabViewModel> {

    /**
     * Holds the view model's consultation list, so it only needs notifyDataSetChanged after each
     * load.
     */
    public HistoryConsultationTabAdapter consultationAdapter;

    /**
     * Created in initView, before afterInitView attaches its listener and before any card result
     * updates its cards.
     */
    public SelectCardDialog selectCardDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_history_consultation_tab;
    }

    @Override
    public int getVariableId() {
        return BR.clickHandler;
    }

    @Override
    public Class<HistoryConsultationTabViewModel> getViewModelClass() {
        return HistoryConsultationTabViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        // Stays off until a page result shows that more items remain; the page-load observer turns
        // it on.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false));
        consultationAdapter = new HistoryConsultationTabAdapter(getActivityContext(), viewModel.getConsultations());
        binding.recyclerView.setAdapter(consultationAdapter);

        selectCardDialog = SelectCardDialog.newInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // 290 matches the request code onAddCard uses for "/mine/AddMedicalCardActivity".
                // The returned card is bound and reloaded from page 1, and the title text switches
                // to the switch-patient label.
                case 290:
                    MedicalCardBean card = (MedicalCardBean) data.getSerializableExtra("medical_card_bean");
                    bindMedicalCard(card);
                    binding.titleText.setText("切换就诊人");
                    break;
            }
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        viewModel.loadCardsForUser();

    }

    @Override
    public void initData() {

        viewModel.getCardsLiveData().observe(this, cards -> {
            // Expects a non-null list. Flowable.fromIterable emits each card synchronously during
            // subscribe, so the consumer has seen all of them before dispose. An empty list only
            // shows the add prompt and loads nothing.
            if (cards.size() > 0) {
                selectCardDialog.updateCards(cards);
                Flowable.fromIterable(cards)
                        .subscribe(new HistoryConsultationConsumer(this))
                        .dispose();
            } else {
                binding.titleText.setText("去添加");
                binding.patientInfoText.setText("未绑定就诊人");
            }
        });

        viewModel.getPageLoadState().observe(this, state -> {
            binding.refreshLayout.setRefreshing(false);
            binding.refreshLayout.setLoadMore(false);

            // Load-more stays on only while fewer items are loaded than the total. With a total of
            // 25 and 20 loaded it is on; at 25 of 25, or with a total of 0, it is off.
            binding.refreshLayout.setEnableLoadMore(
                    viewModel.getTotalCount() > 0 && viewModel.getConsultations().size() < viewModel.getTotalCount());

            consultationAdapter.notifyDataSetChanged();
            // The no-data view shows whenever the loaded list is empty.
            binding.noDataView.setVisibility(viewModel.getConsultations().size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void afterInitView() {
        super.afterInitView();

        binding.setConsultation(new ConsultationSwitchPatientListener());

        binding.refreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts from page 1 and load-more asks for the next page index. Both pass
            // false to loadConsultations, while bindMedicalCard passes true.
            viewModel.setPageIndex(1);
            viewModel.loadConsultations(false);

        });
        binding.refreshLayout.setOnLoadMoreListener(() -> {
            viewModel.setPageIndex(viewModel.getPageIndex() + 1);
            viewModel.loadConsultations(false);

        });

        consultationAdapter.setListener((item, position) -> {
            ARouter.getInstance()
                    .build("/mine/HistoryConsultationTabDetailActivity")
                    .withInt("to_dateil_info", item.getUserTemplateId())
                    .navigation();
        });

        selectCardDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean bean) {
                bindMedicalCard(bean);
            }

            @Override
            public void onAddCard() {
                ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                        .navigation(HistoryConsultationTabActivity.this, 290);
            }
        });
    }

    /**
     * Hands the card to the view model before loading, because loadConsultations takes no card
     * argument. Resetting the page index makes the new patient's list start from page 1.
     */
    public final void bindMedicalCard(MedicalCardBean bean) {
        viewModel.setSelectedCard(bean);
        binding.patientInfoText.setText(bean.getRealName() + "  " + bean.getCardNumber());

        viewModel.setPageIndex(1);
        viewModel.loadConsultations(true);
    }

    @Override
    public String getTitleString() {
        return "历史问诊表";
    }

    // ------------------------------ binding inner -----------------------------
    public class ConsultationSwitchPatientListener {
        public void onClick(View v) {
            // Ignores the tap when ClickGuard.isFastClick reports a fast click.
            if (ClickGuard.isFastClick()) return;
            if (v.getId() == R.id.tv_swich_patient) {
                // 切换就诊人
                selectCardDialog.show(getSupportFragmentManager(), "select_card");
            }
        }
    }

}
