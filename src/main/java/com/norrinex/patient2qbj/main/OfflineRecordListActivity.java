/*
 * Shows a patient's outpatient or inpatient record list, with a header for the selected medical
 * card, a card-switch dialog and a date-range filter popup. initListeners reads the record type,
 * creates the list fragment and asks the view model to load cards. The card-status observer from
 * initData then picks a card and refreshes the header and fragment. Card picks, filter ranges and
 * the add-card result each push new state into recordFragment and call refreshData(true), so the
 * fragment reloads whenever the card or date range changes.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ClickGuard;
import app.dialog.SelectCardDialog;
import app.dialog.DateRangePopup;
import com.norrinex.patient2qbj.BR;
import app.databinding3.AbstractOfflineRecordListBinding;
import app.expense.ui.OfflineRecordListFragment;
import c.c.k.storage.SpUtils;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import java.util.Calendar;

@Route(path = "/main/OfflineRecordListActivity", name = "门诊、住院记录列表")
public class OfflineRecordListActivity extends BaseMvvmActivity<AbstractOfflineRecordListBinding, OfflineRecordListViewModel> {

    /**
     * Date-range picker opened from the filter bar; its listener forwards the chosen range to
     * recordFragment.
     */
    public DateRangePopup filterPopup;
    /**
     * List fragment that does the actual loading; created in initListeners and used by the card
     * observer, the dialog and the filter.
     */
    public OfflineRecordListFragment recordFragment;
    /**
     * How many days back from today the filter's default date lies, read from shared preferences.
     */
    public int dayRange;
    public SelectCardDialog cardSelectDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_record_list;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // The stored preference is a string, so parseInt throws NumberFormatException if it holds
        // a non-integer; with no stored value the default "15" yields 15.
        dayRange = Integer.parseInt(SpUtils.getStringOrDefault(this,"cxsjxz","15"));
        filterPopup = new DateRangePopup(this,false,dayRange);
        Calendar start = Calendar.getInstance();
        // With dayRange 15 this calendar is today minus 15 days, and it becomes both the popup's
        // end date and its selected date.
        start.add(Calendar.DAY_OF_MONTH,-dayRange);
        filterPopup.setEndDate(start);
        filterPopup.setSelectedDate(start);
        Calendar se = Calendar.getInstance();
        // The popup's start date is three years before today.
        se.add(Calendar.YEAR,-3);
        filterPopup.setStartDate(se);
        cardSelectDialog = SelectCardDialog.newInstance();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 290 is the request code passed when opening the add-card route, so a successful return
        // reloads the cards and re-fires the observer in initData.
        if(requestCode == 290)
            if(resultCode == RESULT_OK){

                viewModel.loadMedicalCards();
            }

    }

    @Override
    public void initData() {
        // A true status means the card list loaded. The header is refreshed for either value, so a
        // false status just redraws the current selection, or the unbound text if nothing is
        // selected.
        viewModel.getCardLoadStatusLiveData().observe(this,aBoolean -> {
            if(aBoolean){
                cardSelectDialog.updateCards(viewModel.getMedicalCardList());
                MedicalCardBean medicalCardBean = findDefaultCard();
                // Fallback order: the card marked as the user's own, else the first card, else
                // null when the list is empty.
                if(medicalCardBean == null && viewModel.getMedicalCardList().size() > 0)
                    medicalCardBean = viewModel.getMedicalCardList().get(0);
                viewModel.setSelectedCard(medicalCardBean);
                recordFragment.setMedicalCard(medicalCardBean);
            }
            updatePatientHeader();
        });
    }

    /**
     * Linear scan returning the first card whose isMine flag equals 1; returns null for an empty
     * list or when no card has the flag.
     */
    public final MedicalCardBean findDefaultCard(){
        for (int i = 0; i < viewModel.getMedicalCardList().size(); i++) {
            if(viewModel.getMedicalCardList().get(i).getIsMine()==1){
                return viewModel.getMedicalCardList().get(i);
            }
        }
        return  null;
    }

    public final void updatePatientHeader(){
        // With a card, the header shows the name and card number separated by two spaces, and the
        // fragment reloads for that card. With none, the header shows "no patient bound" and "go
        // add" texts, and the fragment is not refreshed.
        if(viewModel.getSelectedCard() != null){
            binding.tvPatientInfo.setText(viewModel.getSelectedCard().getRealName()+"  "+viewModel.getSelectedCard().getCardNumber());
            binding.tvSwitchPatient.setText("切换就诊人");
            recordFragment.setMedicalCard(viewModel.getSelectedCard());
            recordFragment.refreshData(true);
        }else{

            binding.tvPatientInfo.setText("未绑定就诊人");
            binding.tvSwitchPatient.setText("去添加");
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // A missing extra defaults to 1 (outpatient). Only 1 and 2 change the title; any other
        // value keeps the layout's title but is still passed to the fragment.
        int type = getIntent().getIntExtra("offline_record_type",1);
        viewModel.setQueryType(type);
        if(viewModel.getQueryType() == 1){

            binding.tvTitle.setText("门诊记录信息");
        }else if(viewModel.getQueryType() == 2){

            binding.tvTitle.setText("住院记录");
        }
        recordFragment = OfflineRecordListFragment.newInstance(type);
        addFragment(R.id.frame_content,recordFragment);
        // Card loading starts here, after recordFragment exists, because the observer in initData
        // writes to recordFragment when the load completes.
        viewModel.loadMedicalCards();
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.setClick(new ViewClickHandler());
        cardSelectDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean medicalCardBean) {
                viewModel.setSelectedCard(medicalCardBean);
                updatePatientHeader();
                recordFragment.setMedicalCard(viewModel.getSelectedCard());
                recordFragment.refreshData(true);
            }

            @Override
            public void onAddCard() {
                // Uses the same request code 290 that onActivityResult checks, so adding a card
                // from the dialog reloads the list.
                ARouter.getInstance().build("/mine/AddMedicalCardActivity").navigation(OfflineRecordListActivity.this, 290);
            }
        });
        filterPopup.setListener(new DateRangePopup.DateRangeListener() {
            @Override
            public void onRangeSelected(String startTime, String endTime) {
                recordFragment.setFilter(startTime,endTime);
                recordFragment.refreshData(true);
            }

            @Override
            public void onDismiss() {
                // Clears the indicator's selected state, which is set just before the popup is
                // shown.
                binding.filterIndicator.setSelected(false);
            }
        });
    }

    public class ViewClickHandler{
        public void onClick(View v){
            // Returns early when ClickGuard reports a fast click, so rapid repeat taps do nothing.
            if(ClickGuard.isFastClick())return;
            int id = v.getId();
            if(id == R.id.btn_back){
                finish();
            }else if(id == R.id.ll_filter){
                // The filter bar toggles the popup: a tap while it is showing dismisses it, and
                // onDismiss then resets the indicator.
                if(filterPopup.isShowing()){
                    filterPopup.dismiss();
                }else{

                    binding.filterIndicator.setSelected(true);
                    filterPopup.showAtLocation(v, Gravity.TOP,0,0);
                }
            }else if(id == R.id.ll_switch){
                // With no cards loaded, there is nothing to choose, so the tap goes straight to
                // the add-card screen instead of the dialog.
                if(viewModel.getMedicalCardList().size() > 0){
                    cardSelectDialog.show(OfflineRecordListActivity.this.getSupportFragmentManager(),"select_card");
                }else{
                    ARouter.getInstance().build("/mine/AddMedicalCardActivity").navigation(OfflineRecordListActivity.this, 290);

                }
            }
        }
    }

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
        return ViewModelFactory.getInstance(getApplication());
    }
}
