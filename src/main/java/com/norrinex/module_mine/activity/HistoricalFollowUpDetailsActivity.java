/*
 * Shows one historical follow-up record, passed in as "content", together with the patient's card
 * under "medical_card_bean". initView fills the text fields from the record and keeps its visit
 * number. The look button then opens the offline record detail screen as an inpatient or
 * outpatient record, chosen from the type label that initView built.
 */
package com.norrinex.module_mine.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.ClickGuard;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.binding2.FollowUpDetailBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.FollowUpPatientListBean;
import com.norrinex.net.entity.MedicalCardBean;

/**
 * 历史随访详情
 */
@Route(path = "/mine/HistoricalFollowUpDetailsActivity")
public class HistoricalFollowUpDetailsActivity extends BaseMvvmActivity<FollowUpDetailBinding, MineViewModel> {


    /**
     * Forwarded unchanged to the offline record screen; it is null if the extra was absent.
     */
    public MedicalCardBean medicalCard;
    /**
     * Set from the record's visit number in initView and sent as the "id" extra; stays null when
     * no record was passed.
     */
    public String visitNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_historical_follow_up_details;
    }

    @Override
    public int getVariableId() {
        return 0;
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

        FollowUpPatientListBean content = (FollowUpPatientListBean) getIntent().getSerializableExtra("content");
        medicalCard = (MedicalCardBean) getIntent().getSerializableExtra("medical_card_bean");

        if (content != null) {
            // The whole detail layout is hidden when the follow-up type string is empty.
            binding.rootLayout.setVisibility(content.getFollowUpType().isEmpty() ? View.GONE : View.VISIBLE);
            // This label is also the branch key for LookClickListener, so changing its suffix
            // changes which record screen opens.
            binding.typeTipText.setText(content.getFollowUpType() + "记录");
            binding.deptText.setText(content.getDeptName());
            // The doctor field is always cleared; no record field is used for it.
            binding.doctorText.setText("");
            binding.methodText.setText(content.getMode());
            binding.resultText.setText(content.getPatientState());

            binding.statusText.setText(content.getActualDate());
            binding.contentText.setText(content.getContent());

            visitNo = content.getVisitNo();
        }

    }

    @Override
    public void afterInitView() {
        binding.setFollowUpDetail(new LookClickListener());
    }

    @Override
    public void initData() {

    }


    @Override
    public String getTitleString() {
        return "历史随访详情";
    }


    // ------------------------------ inner class -----------------------------
    public class LookClickListener {
        public void onClick(View v) {
            if (ClickGuard.isFastClick()) return;
            if (v.getId() == R.id.tv_look) {

                // Matches the label built in initView: type "住院" gives "住院记录" and
                // offline_record_type 2, and type "门诊" gives "门诊记录" and type 1. Any other type
                // only shows a no-record toast.
                if ("住院记录".equals(binding.typeTipText.getText().toString())) {
                    ARouter.getInstance()
                            .build("/main/OfflineRecordDetailActivity")
                            .withInt("offline_record_type", 2)
                            .withString("id", visitNo)
                            .withSerializable("medical_card_bean", medicalCard)
                            .navigation();
                } else if ("门诊记录".equals(binding.typeTipText.getText().toString())) {
                    ARouter.getInstance()
                            .build("/main/OfflineRecordDetailActivity")
                            .withInt("offline_record_type", 1)
                            .withString("id", visitNo)
                            .withSerializable("medical_card_bean", medicalCard)
                            .navigation();
                } else {
                    ToastUtil.showCustomToast("暂无记录");
                }

            }
        }
    }

}
