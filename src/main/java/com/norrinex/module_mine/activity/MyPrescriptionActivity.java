/*
 * Shows the signed-in user's prescriptions for one selected patient card, filtered by date range.
 * Stored user info drives loading of the user's medical cards, and the card list picks a card to
 * show, by default the one marked as the user's own. Picking a card, whether from the dialog, from
 * a newly added card or by default, goes through showCard, which stores it in selectedCard, passes
 * its patient id to the view model and runs a search. The drug results then refill drugList and
 * the list adapter. A date-range popup and pull-to-refresh start new searches with the same view
 * model.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.binding2.MyPrescriptionBaseBinding;
import app.dialog.DateRangePopup;
import app.dialog.SelectCardDialog;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import app.util.TextFormatter;
import c.c.k.storage.SpUtils;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.SettingViewModel;
import com.norrinex.net.entity.DrugVo;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/mine/MyPrescriptionActivity")
public class MyPrescriptionActivity extends BaseMvvmActivity<MyPrescriptionBaseBinding, SettingViewModel> {
    /**
     * Card picker dialog; it is created in initView and its listener is attached in afterInitView,
     * so initView must run first.
     */
    public SelectCardDialog cardDialog;
    /**
     * Card whose prescriptions are listed; every list row and the detail screen read the patient
     * details from it.
     */
    public MedicalCardBean selectedCard;
    public DateRangePopup filterPopup;
    /**
     * Day offset read from preferences, 15 if nothing is stored; it sets how far back from today
     * the popup's end date lies.
     */
    public int dayRange;

    public List<DrugVo> drugList = new ArrayList<>();

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        cardDialog = SelectCardDialog.newInstance();

        dayRange = Integer.parseInt(SpUtils.getStringOrDefault(this, "cxsjxz", "15"));
        filterPopup = new DateRangePopup(this, false, dayRange);
        // With dayRange 15, the end date and the initially selected date are both 15 days before
        // today.
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, -dayRange);
        filterPopup.setEndDate(endDate);
        filterPopup.setSelectedDate(endDate);
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -3); // 允许用户往前查询三年处方
        filterPopup.setStartDate(startDate);

        RecyclerView rv = binding.recyclerView;
        BaseListAdapter<DrugVo> adapter = new BaseListAdapter<DrugVo>(this, drugList, R.layout.item_presciption_view) {
            @Override
            public void bindItem(CommonViewHolder holder, DrugVo item, int index) {
                // Name, age and gender come from selectedCard and not from the row's item, so
                // every row shows the same patient.
                holder.setText2(R.id.tv_name, selectedCard.getRealName());
                holder.setText2(R.id.tv_age_gender, selectedCard.getAge()+"岁/"+TextFormatter.genderText(selectedCard.getGender()));
                ((TextView) holder.findView(R.id.tv_wz_type)).setVisibility(View.GONE);
                holder.setText2(R.id.tv_doctor_info, item.getDoctorName() + "-" + item.getDeptName());
                holder.setText2(R.id.tv_diagnosis, item.getDiagnose());
                holder.setText2(R.id.tv_time, item.getOrderTime());
            }
        };
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<DrugVo>() {
            @Override
            public void onItemClick(DrugVo item, int index) {
                // Passes both the current card and the tapped prescription to the detail screen as
                // serializable extras.
                ARouter.getInstance()
                        .build("/health/DrugHisDetailActivity")
                        .withSerializable("MedicalCardBean", selectedCard)
                        .withSerializable("DrugVo", item)
                        .navigation();
            }
        });
        rv.setAdapter(adapter);

        setRightTitleIcon("筛选", R.drawable.select_filter_right_ic2);
    }

    @Override
    public void onRightTitleClick() {
        // Toggles the popup; the title icon's selected state is cleared again in the popup's
        // onDismiss callback.
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            rightTitleView.setSelected(true);
            filterPopup.showAtLocation(rightTitleView, Gravity.TOP, 0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // 290 matches the request code passed when opening the add-card screen in onAddCard,
            // so the returned card is shown at once.
            if (requestCode == 290) {
                MedicalCardBean cardInfo = (MedicalCardBean) data.getSerializableExtra("medical_card_bean");
                showCard(cardInfo);
                binding.titleText.setText("切换就诊人");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_prescription_list;
    }

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initListeners() {
        // Cards are only requested when user info is stored; without it the card observer never
        // fires.
        final LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        if (loginBean != null) {
            viewModel.loadMedicalCards(loginBean.getAppUserId());
        }
    }

    @Override
    public String getTitleString() {
        return "我的处方";
    }

    @Override
    public void afterInitView() {
        // Binds the click handler that the layout calls when the switch-patient view is tapped.
        binding.setPrescription(new CardSwitchClick());
        cardDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean item) {
                showCard(item);
            }

            @Override
            public void onAddCard() {
                ARouter.getInstance()
                        .build("/mine/AddMedicalCardActivity")
                        .navigation(MyPrescriptionActivity.this, 290);
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        // Refresh repeats the search with whatever patient id and dates the view model already
        // holds.
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.searchDrugs());
        filterPopup.setListener(new DateRangePopup.DateRangeListener() {
            @Override
            public void onRangeSelected(String startDate, String endDate) {
                // The start date goes in through setKeyword and the end date through setFilter
                // before the search runs.
                viewModel.setKeyword(startDate);
                viewModel.setFilter(endDate);
                viewModel.searchDrugs();
            }

            @Override
            public void onDismiss() {
                rightTitleView.setSelected(false);
            }
        });
    }

    @Override
    public void initData() {
        viewModel.getMedicalCards().observe(this, cards -> {
            if (cards.size() > 0) {
                cardDialog.updateCards(cards);
                // With no scheduler, fromIterable emits synchronously, so every card is checked
                // before dispose runs. Each card with getIsMine() equal to 1 is passed to
                // showCard; if several match, the last one stays selected and a search runs for
                // each.
                Flowable
                        .fromIterable(cards)
                        .subscribe(item -> {
                            if (item.getIsMine() == 1) {
                                showCard(item);
                            }
                        })
                        .dispose();
            } else {
                // With an empty card list, no card is selected and the header labels prompt the
                // user to add one.
                binding.titleText.setText("去添加");
                binding.patientInfoText.setText("未绑定就诊人");
            }
        });
        viewModel.getDrugs().observe(this, drugs -> {
            // Stops the refresh spinner and swaps the whole list in. An empty result hides the
            // list and shows the no-data view.
            drugList.clear();
            binding.refreshLayout.setRefreshing(false);
            drugList.addAll(drugs);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            binding.recyclerView.setVisibility(drugList.size() == 0 ? View.GONE : View.VISIBLE);
            binding.noDataView.setVisibility(drugList.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Single entry point for changing the patient: it updates the header text and the view model's
     * patient id, then searches.
     */
    public final void showCard(MedicalCardBean cardInfo) {
        selectedCard = cardInfo;
        binding.patientInfoText.setText(selectedCard.getRealName() + "  " + selectedCard.getCardNumber());
        viewModel.setPatientId(selectedCard.getPatientId());
        viewModel.searchDrugs();
    }

    public class CardSwitchClick {
        public void onClick(View view) {
            // Taps that come too soon after the previous one are ignored, so the dialog is not
            // shown twice.
            if (ClickGuard.isFastClick()) return;
            int id = view.getId();
            if (id == R.id.tv_swich_patient) { // 显示就诊卡列表;
                cardDialog.show(getSupportFragmentManager(), "select_card");
            }
        }
    }
}
