/*
 * Lets the user pick one of their bound medical cards and lists that patient's past follow-up
 * visits; tapping a row opens its detail screen. initListeners loads the card list for the user
 * stored under "user_info". initData feeds those cards to the card picker dialog and to a
 * HistoricalFollowUpConsumer, or shows the no-card prompt. A card chosen in the picker or returned
 * by the add-card screen goes through bindMedicalCard, which loads follow-ups for that card's
 * patient id. The view model's follow-up list backs the adapter, and each operate-result event
 * refreshes the rows, stops the refresh spinner and switches between the list and the empty view.
 */
package com.norrinex.module_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import c.c.k.storage.SpUtils;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.dialog.SelectCardDialog;
import app.dialog.SelectPopup;
import app.util.ClickGuard;
import app.util.TextFormatter;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.binding2.FollowUpListBinding;
import mine.viewmodel.MineViewModelFactory;
import app.mine.listener.HistoricalFollowUpConsumer;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Flowable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.FollowUpPatientListBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;

/**
 * 历史随访记录
 */
@Route(path = "/mine/HistoricalFollowUpActivity")
public class HistoricalFollowUpActivity extends BaseMvvmActivity<FollowUpListBinding, MineViewModel> {

    /**
     * Drop-down of visit types from the view model, shown under the right title view; a selection
     * only rewrites that title's text.
     */
    public SelectPopup popupWindow;

    /**
     * Set by bindMedicalCard. Row binding reads it, so a card must be bound before rows bind.
     * Pull-to-refresh loads nothing until a card is bound.
     */
    public MedicalCardBean medicalCard;
    /**
     * Created in initView. Its cards are refreshed on every card-list result, and its listener is
     * attached in afterInitView.
     */
    public SelectCardDialog selectCardDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_historical_follow_up;
    }

    @Override
    public int getVariableId() {
        return BR.clickHandler;
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();


        popupWindow = new SelectPopup(this);
        popupWindow.setItems(viewModel.getVisitTypes());

        selectCardDialog = SelectCardDialog.newInstance();

        RecyclerView tabRecyclerView = binding.recyclerView;
        // Rows come straight from viewModel.getFollowUpPatients(), so changes appear after the
        // operate-result observer calls notifyDataSetChanged. Name, age and gender come from the
        // bound card, not from the row: age 30 gives "30岁/" followed by TextFormatter.genderText
        // of the card's gender.
        BaseListAdapter<FollowUpPatientListBean> adapter = new BaseListAdapter<FollowUpPatientListBean>(this, viewModel.getFollowUpPatients(), R.layout.item_follow_record_list) {
            @Override
            public void bindItem(CommonViewHolder holder, FollowUpPatientListBean item, int position) {
                holder.setText2(R.id.tv_name, medicalCard.getRealName());
                holder.setText2(R.id.tv_age, medicalCard.getAge() + "岁/" + TextFormatter.genderText(medicalCard.getGender()));
                holder.setText2(R.id.tv_follow_medthod, item.getMode());
                holder.setText2(R.id.tv_time, item.getActualDate());
                TextView typeView = (TextView) holder.findView(R.id.tv_type);
                typeView.setText(item.getFollowUpType() + "随访");
            }
        };
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<FollowUpPatientListBean>() {
            @Override
            public void onItemClick(FollowUpPatientListBean item, int position) {
                // Passes both the row and the current card; the detail screen reads the visit from
                // "content" and the patient card from "medical_card_bean".
                ARouter.getInstance()
                        .build("/mine/HistoricalFollowUpDetailsActivity")
                        .withSerializable("content", item)
                        .withSerializable("medical_card_bean", medicalCard)
                        .navigation();
            }
        });

        tabRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // 290 is the request code onAddCard uses when it opens
                // "/mine/AddMedicalCardActivity". The card returned under "medical_card_bean" is
                // bound at once, and the action text changes to the switch-patient label.
                case 290:
                    MedicalCardBean card = (MedicalCardBean) data.getSerializableExtra("medical_card_bean");
                    bindMedicalCard(card);
                    binding.actionView.setText("切换就诊人");
                    break;
            }
        }
    }

    @Override
    public void initListeners() {
        // Without a stored "user_info" login no card load starts, so the card observer never
        // fires.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        if (loginBean != null) {
            viewModel.loadMedicalCardList(loginBean.getAppUserId());
        }
    }

    @Override
    public void initData() {
        viewModel.getMedicalCardList().observe(this, cards -> {
            // Expects a non-null list. Flowable.fromIterable with no scheduler emits synchronously
            // during subscribe, so every card has reached the consumer before dispose runs.
            if (cards.size() > 0) {
                selectCardDialog.updateCards(cards);
                Flowable.fromIterable(cards)
                        .subscribe(new HistoricalFollowUpConsumer(this))
                        .dispose();
            } else {
                // With no cards, the action text becomes an add prompt and the header says no
                // patient is bound; no follow-up load starts.
                binding.actionView.setText("去添加");
                binding.patientInfo.setText("未绑定就诊人");
            }

        });

        viewModel.getOperateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Runs for every result, true or false, so the spinner always stops. The list
                // shows only when the follow-up list has at least one entry; otherwise the empty
                // view replaces it.
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                binding.refreshLayout.setRefreshing(false);

                binding.recyclerView.setVisibility(viewModel.getFollowUpPatients().size() == 0 ? View.GONE : View.VISIBLE);
                binding.emptyView.setVisibility(viewModel.getFollowUpPatients().size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void afterInitView() {
        // Sets the layout's click handler; taps routed to it can open the card picker.
        binding.setFollowUp(new SwitchPatientClickListener());
        popupWindow.setListener(new SelectPopup.SelectListener() {
            @Override
            public void onSelected(SelectBean item) {
                rightTitleView.setText(item.getContent());
            }

            @Override
            public void onDismiss() {
                rightTitleView.setSelected(false);
            }
        });

        binding.refreshLayout.setEnableLoadMore(false);
        // Load-more is off, so the only reload is a full one by the bound patient id. With no card
        // bound the spinner is stopped at once, because no result would come to stop it.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (medicalCard == null) {
                binding.refreshLayout.setRefreshing(false);
                return;
            }
            viewModel.loadFollowUpPatients(medicalCard.getPatientId());
        });


        selectCardDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean bean) {
                bindMedicalCard(bean);
            }

            @Override
            public void onAddCard() {
                // Opened for a result with request code 290, which onActivityResult matches.
                ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                        .navigation(HistoricalFollowUpActivity.this, 290);
            }
        });
    }

    /**
     * Replaces the current card, shows its name and card number separated by two spaces, and
     * starts a follow-up load whose result reaches the operate-result observer.
     */
    public final void bindMedicalCard(MedicalCardBean bean) {

        this.medicalCard = bean;
        binding.patientInfo.setText(medicalCard.getRealName() + "  " + medicalCard.getCardNumber());
        viewModel.loadFollowUpPatients(medicalCard.getPatientId());

    }


    @Override
    public String getTitleString() {
        return "历史随访";
    }


    @Override
    public void onRightTitleClick() {
        // Toggles the popup. The title view is marked selected while the popup is open, and
        // onDismiss clears that state however the popup closes.
        if (!popupWindow.isShowing()) {
            rightTitleView.setSelected(true);
            popupWindow.showAsDropDown(rightTitleView);
        } else {
            popupWindow.dismiss();
        }
    }

    // ------------------------------ binding inner -----------------------------
    public class SwitchPatientClickListener {
        public void onClick(View v) {
            // Ignores the tap when ClickGuard.isFastClick reports a fast click.
            if (ClickGuard.isFastClick()) return;
            if (v.getId() == R.id.tv_swich_patient) {
                // 切换就诊人
                selectCardDialog.show(getSupportFragmentManager(), "select_card");
                // Closes the visit-type popup so it does not stay open over the card picker.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }
    }
}
