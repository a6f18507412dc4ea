/*
 * Lists check and lab reports for one medical card. The report category arrives as an int extra (1
 * to 4) and picks the toolbar title. The list itself lives in InspectionReportListFragment. There
 * are two modes. With an orderId extra, the card comes from the intent, the card switcher is
 * hidden and cards are never loaded here. Without one, the view model loads the user's cards. The
 * observer in initData then picks the user's own card, or else the first card, and
 * refreshPatientInfo shows it and pushes it into the fragment. refreshPatientInfo and the click
 * handler use cardSelectDialog and reportFragment, so those must be set in initView and
 * initListeners before a card status arrives. Request code 290 links the add-card screen to
 * onActivityResult, which reloads the cards.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norrinex.patient2qbj.BR;
import app.databinding3.CardSwitchBinding;
import app.expense.ui.InspectionReportListFragment;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import app.dialog.SelectCardDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.InspectionReportListViewModel;

/**
 * 检查，检验报告列表
 */
@Route(name = "检验报告列表", path = "/main/InspectionReportListActivity")
public class CheckInspectionReportListActivity extends BaseMvvmActivity<CardSwitchBinding, InspectionReportListViewModel> {
    public SelectCardDialog cardSelectDialog;
    /**
     * Tells an empty card list that has not loaded yet apart from one that loaded and is empty.
     * The switch click uses it to decide between retrying the load and opening the add-card
     * screen.
     */
    public boolean cardListLoaded = false;
    public InspectionReportListFragment reportFragment;

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    public Class<InspectionReportListViewModel> getViewModelClass() {
        return InspectionReportListViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_report_list;
    }

    @Override
    public void initData() {
        // Runs on each card-load result and marks the list as loaded even when loading fails. On
        // success it refreshes the dialog's cards and selects the user's own card, or else the
        // first card. It selects null when the list is empty, which shows 未绑定就诊人. On failure the
        // previous selection stays.
        viewModel.getCardStatus().observe(this, status -> {
            cardListLoaded = true;
            if (status) {
                cardSelectDialog.updateCards(viewModel.getCards());
                MedicalCardBean card = findMyCard();
                if (card == null) {
                    if (viewModel.getCards().size() > 0) {
                        card = viewModel.getCards().get(0);
                    }
                }
                viewModel.setSelectedCard(card);
            }
            refreshPatientInfo();
        });
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * 返回本人的就诊卡，没有则返回 null
     */
    public final MedicalCardBean findMyCard() {
        // Linear scan that returns the first card with isMine == 1. For cards with isMine values
        // [0, 1, 1] it returns the card at index 1.
        for (int i = 0; i < viewModel.getCards().size(); i++) {
            if (viewModel.getCards().get(i).getIsMine() == 1) {
                return viewModel.getCards().get(i);
            }
        }
        return null;
    }

    public final void refreshPatientInfo() {
        if (viewModel.getSelectedCard() != null) {
            // The name and card number are shown separated by two spaces.
            binding.cardNameView.setText(viewModel.getSelectedCard().getRealName() + "  " + viewModel.getSelectedCard().getCardNumber());
            binding.switchView.setText("切换就诊人");
            reportFragment.setMedicalCard(viewModel.getSelectedCard());
            // The card must be set on the fragment before refreshData(true), so the refresh uses
            // the new card.
            reportFragment.refreshData(true);
        } else {
            binding.cardNameView.setText("未绑定就诊人");
            binding.switchView.setText("去添加");
        }
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        cardSelectDialog = SelectCardDialog.newInstance();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both add-card navigations use request code 290. Only a successful return reloads the
        // cards, and the reload goes back through the observer in initData.
        if (requestCode == 290 && resultCode == Activity.RESULT_OK) {
            viewModel.loadCards();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Defaults to 0 when the extra is missing. 0 matches none of the title branches below, so
        // the toolbar title is left unchanged.
        int type = getIntent().getIntExtra("offline_consultion_inspectionreport_type", 0);
        viewModel.setReportType(type);
        String orderId = getIntent().getStringExtra("orderId");
        MedicalCardBean cardBean = null;
        // A non-empty orderId means a single order's reports. The title then only separates lab
        // (types 1 and 2) from check (types 3 and 4). Without an orderId it also separates
        // outpatient (1 and 3) from inpatient (2 and 4).
        if (!TextUtils.isEmpty(orderId)) {
            cardBean = (MedicalCardBean) getIntent().getSerializableExtra("medical_card_bean");
            if (viewModel.getReportType() == 1 || viewModel.getReportType() == 2) {
                toolbarTitle.setText("检验报告单");
            } else if (viewModel.getReportType() == 3 || viewModel.getReportType() == 4) {
                toolbarTitle.setText("检查报告单");
            }
        } else {
            if (viewModel.getReportType() == 1) {
                toolbarTitle.setText("门诊检验报告");
            } else if (viewModel.getReportType() == 2) {
                toolbarTitle.setText("住院检验报告");
            } else if (viewModel.getReportType() == 3) {
                toolbarTitle.setText("门诊检查报告");
            } else if (viewModel.getReportType() == 4) {
                toolbarTitle.setText("住院检查报告");
            }
        }
        // cardBean is null unless an orderId was given. In the card-list mode the fragment gets
        // its card later, through refreshPatientInfo.
        reportFragment = InspectionReportListFragment.newInstance(type, orderId, cardBean);
        loadFragment(R.id.frame_content, reportFragment);
        // The fragment is created first, so it exists before loadCards can produce a result that
        // reaches refreshPatientInfo.
        if (TextUtils.isEmpty(orderId)) {
            viewModel.loadCards();
        } else {
            binding.switchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.switchLayout.setOnClickListener(view -> {
            // With cards present the dialog opens. With none, the add-card screen opens only once
            // loading has finished. Otherwise the load is retried.
            if (viewModel.getCards().size() > 0) {
                cardSelectDialog.show(getSupportFragmentManager(), "select_card");
            } else {
                if (cardListLoaded) {
                    ARouter.getInstance().build("/mine/AddMedicalCardActivity").navigation(this, 290);
                } else {
                    viewModel.loadCards();
                }
            }
        });
        cardSelectDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean card) {
                // A card picked in the dialog replaces the selection and reloads the report list
                // through refreshPatientInfo.
                viewModel.setSelectedCard(card);
                refreshPatientInfo();
            }

            @Override
            public void onAddCard() {
                ARouter.getInstance().build("/mine/AddMedicalCardActivity").navigation(CheckInspectionReportListActivity.this, 290);
            }
        });
    }
}
