/*
 * Shows a patient's inpatient expense records for a chosen medical card and date range. Cards
 * arrive through the view model's card live data, fill the selection dialog and are handed to
 * ExpenseStatementCardConsumer. Choosing a card, returning from adding one, refreshing or applying
 * the date filter all end in loadRecords, which asks the view model for page 1 of records. The
 * record live data then refills the shared records list that the adapter renders. selectedCard,
 * startDate and endDate form the query state, and records are only requested once selectedCard is
 * set.
 */
package com.norrinex.patient2qbj.main;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.dialog.DateRangePopup;
import app.dialog.SelectCardDialog;
import app.util.ClickGuard;
import app.util.TextFormatter;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.BR;
import app.medicalcard.ui.ExpenseStatementCardConsumer;
import com.norrinex.patient2qbj.R;
import app.databinding3.ExpenseStatementBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/main/ExpenseStatementActivity")
public class ExpenseStatementActivity extends BaseMvvmActivity<ExpenseStatementBinding, OfflineRecordListViewModel> {

    /**
     * Start and end of the filter range; both stay null until the popup reports a range, and they
     * are passed as they are to the record query.
     */
    public String startDate;
    public MedicalCardBean selectedCard;
    public String endDate;
    public SelectCardDialog cardDialog;
    /**
     * Number of days read from preferences under cxsjxz, default 15, used to offset the popup's
     * end date.
     */
    public int dayRange;
    public DateRangePopup filterPopup;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    public List<OfflineRecordBean> records = new ArrayList<>();

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OfflineRecordListViewModel> getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();

        cardDialog = SelectCardDialog.newInstance();

        // A stored value that is not a decimal integer makes parseInt throw.
        String cxsjxz = SpUtils.getStringOrDefault(this, "cxsjxz", "15");
        dayRange = Integer.parseInt(cxsjxz);
        filterPopup = new DateRangePopup(this, false, dayRange);
        // With the default of 15, this calendar becomes the current moment minus 15 days and
        // serves as both the popup's end and selected date, while the start date set below is
        // three years back.
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_MONTH, -dayRange);
        filterPopup.setEndDate(today);
        filterPopup.setSelectedDate(today);
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(Calendar.YEAR, -3);
        filterPopup.setStartDate(minCalendar);

        RecyclerView recyclerView = binding.recyclerView;
        BaseListAdapter<OfflineRecordBean> adapter = new BaseListAdapter<OfflineRecordBean>(this, records, R.layout.item_hospitalization_record_list) {

            @Override
            public void bindItem(CommonViewHolder holder, OfflineRecordBean item, int position) {
                // Name, age and gender come from the selected card, not from the record, so every
                // row shows the same patient.
                holder.setText2(R.id.tv_name, selectedCard.getRealName());
                holder.setText2(R.id.tv_age, selectedCard.getAge() + "岁/" + TextFormatter.genderText(selectedCard.getGender()));
                holder.setText2(R.id.tv_number, item.getIntNo());
                holder.setText2(R.id.tv_dept, item.getDeptName());
                holder.setText2(R.id.tv_time, item.getAdmissionTime());
            }
        };

        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<OfflineRecordBean>() {
            @Override
            public void onItemClick(OfflineRecordBean data, int position) {
                // Both the tapped record and the current card are passed, under the same extra
                // keys the details screen reads.
                ARouter.getInstance()
                    .build("/main/ExpenseStatementDetailsActivity")
                    .withSerializable("content", data)
                    .withSerializable("medical_card_bean", selectedCard)
                    .navigation();
            }
        });

        recyclerView.setAdapter(adapter);

        setRightTitleIcon("筛选", R.drawable.select_filter_right_ic2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 290: returning from the add-medical-card screen
        if (resultCode == RESULT_OK && data != null && requestCode == 290) {
            // The card returned by the add screen becomes the selection at once, which also
            // reloads its records.
            selectCard((MedicalCardBean) data.getSerializableExtra("medical_card_bean"));
            binding.headerText.setText("切换就诊人");
        }
    }

    @Override
    public void initListeners() {
        // Only starts the card request; the result is handled by the card observer in initData.
        viewModel.loadMedicalCards();
    }

    @Override
    public void afterInitView() {
        binding.setListener(new PatientSwitchListener());

        // Pull-to-refresh reruns the same page-1 query; load-more is disabled because no later
        // page is ever requested.
        binding.refreshLayout.setOnRefreshListener(() -> loadRecords());
        binding.refreshLayout.setEnableLoadMore(false);

        cardDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean patientInfoBean) {
                selectCard(patientInfoBean);
            }

            @Override
            public void onAddCard() {
                ARouter.getInstance()
                    .build("/mine/AddMedicalCardActivity")
                    .navigation(ExpenseStatementActivity.this, 290);
            }
        });

        filterPopup.setListener(new DateRangePopup.DateRangeListener() {
            @Override
            public void onRangeSelected(String startTime, String endTime) {
                // The popup's strings replace the range and the list reloads immediately.
                startDate = startTime;
                endDate = endTime;
                loadRecords();
            }

            @Override
            public void onDismiss() {
                // Clears the selected look that onRightTitleClick sets on the title view.
                rightTitleView.setSelected(false);
            }
        });
    }

    public final void selectCard(MedicalCardBean card) {
        selectedCard = card;
        // The card is stored before loadRecords runs, so the query uses the new patient id.
        binding.patientInfoText.setText(selectedCard.getRealName() + "  " + selectedCard.getCardNumber());

        loadRecords();
    }

    public final void loadRecords() {
        // Without a card, a toast is shown, the refresh indicator is stopped and no request is made.
        if (selectedCard != null) {
            // Always page 1; the last argument is passed as null.
            viewModel.loadOfflineRecordPage(1, selectedCard.getPatientId(), startDate, endDate, null);
        } else {
            binding.refreshLayout.setRefreshing(false);
            ToastUtil.showCustomToast("请先选择或绑定就诊卡！");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expense_statement;
    }

    @Override
    public String getTitleString() {
        return "住院费用";
    }

    @Override
    public void initData() {
        viewModel.getMedicalCardLiveData().observe(this, new Observer<List<MedicalCardBean>>() {
            @Override
            public void onChanged(List<MedicalCardBean> cards) {
                // An empty card list leaves selectedCard unchanged and switches the header to the
                // add prompt.
                if (cards.size() > 0) {
                    cardDialog.updateCards(cards);
                    // fromIterable with no scheduler emits every card synchronously inside
                    // subscribe, so the consumer has received all cards before dispose runs.
                    Flowable.fromIterable(cards)
                        .subscribe(new ExpenseStatementCardConsumer(ExpenseStatementActivity.this))
                        .dispose();
                } else {
                    binding.headerText.setText("去添加");
                    binding.patientInfoText.setText("未绑定就诊人");
                }
            }
        });
        viewModel.getOfflineRecordLiveData().observe(this, new Observer<List<OfflineRecordBean>>() {
            @Override
            public void onChanged(List<OfflineRecordBean> offlineRecordBeans) {
                binding.refreshLayout.setRefreshing(false);
                // Refilling in place keeps the adapter's reference valid; afterwards exactly one
                // of the list and the no-data view is visible.
                records.clear();
                records.addAll(offlineRecordBeans);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                binding.recyclerView.setVisibility(records.size() == 0 ? View.GONE : View.VISIBLE);
                binding.noDataView.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onRightTitleClick() {
        // The title icon toggles the popup open and closed.
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        } else {
            rightTitleView.setSelected(true);
            filterPopup.showAtLocation(rightTitleView, Gravity.TOP, 0, 0);
        }
    }

    public class PatientSwitchListener {
        public void onClick(View view) {
            // Rapid repeat taps are dropped before the view id is checked.
            if (ClickGuard.isFastClick()) return;
            if (view.getId() == R.id.tv_swich_patient) {
                cardDialog.show(getSupportFragmentManager(), "select_card");
            }
        }
    }
}
