/*
 * Shows one past prescription. initView reads a DrugVo and a MedicalCardBean from the intent
 * extras and fills in the order, patient and doctor fields, then initListeners asks the view model
 * to load the drug lines for that order. initData observes those lines: each non-empty list sets
 * the drug type from its first entry, recomputes the total cost and replaces the rows. The adapter
 * shares drugDetails with this activity, so the rows are refreshed by clearing and refilling that
 * list.
 */
package com.norrinex.module_health.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.ImageLoader;
import app.util.TextFormatter;
import com.norrinex.patient2qbj.R;
import app.databinding2.PatientDetailBinding;
import app.drug.detail.DrugDetailAdapter;
import app.health.viewmodel.HealthViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_health.viewmodel.HealthFileViewModel;
import com.norrinex.net.entity.DrugDetailVo;
import com.norrinex.net.entity.DrugVo;
import com.norrinex.net.entity.MedicalCardBean;

import java.math.BigDecimal;
import java.util.List;

@Route(path = "/health/DrugHisDetailActivity")
public class DrugHisDetailActivity extends BaseMvvmActivity<PatientDetailBinding, HealthFileViewModel> {
    private DrugVo drugVo;
    private MedicalCardBean medicalCard;
    /**
     * Reset on each non-empty emission, then summed from that emission's costs.
     */
    private BigDecimal totalCost = new BigDecimal(0.0);
    /**
     * Backing list handed to the adapter; it is cleared and refilled rather than replaced, so the
     * adapter keeps working on the same reference.
     */
    private ObservableArrayList<DrugDetailVo> drugDetails = new ObservableArrayList<>();
    private DrugDetailAdapter adapter;

    @Override
    public void initData() {
        viewModel.getDrugDetails().observe(this, new Observer<List<DrugDetailVo>>() {
            @Override
            public void onChanged(List<DrugDetailVo> drugDetailVos) {
                // A null or empty list changes nothing, so the previous total and rows stay on
                // screen.
                if (drugDetailVos != null && drugDetailVos.size() > 0) {
                    binding.drugType.setText(drugDetailVos.get(0).getItem_NAME());
                    // Resetting before the loop keeps a repeated emission from adding onto the
                    // last total.
                    totalCost = new BigDecimal(0.0);
                    for (DrugDetailVo drugDetailVo : drugDetailVos) {
                        // Entries with an empty cost are skipped. Others are parsed as decimal
                        // strings, so "12.50" and "3.2" add up exactly to 15.70 with no
                        // floating-point rounding.
                        if (!TextUtils.isEmpty(drugDetailVo.getCosts())) {
                            totalCost = totalCost.add(new BigDecimal(drugDetailVo.getCosts()));
                        }
                    }
                    // BigDecimal.toString keeps the scale of the sum, so the example above shows
                    // ￥15.70.
                    binding.totalAccount.setText("￥" + totalCost.toString());
                    drugDetails.clear();
                    drugDetails.addAll(drugDetailVos);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return HealthFileViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return HealthViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        // Both extras are expected: the lines below read drugVo and medicalCard directly.
        if (getIntent().getExtras() != null) {
            drugVo = (DrugVo) getIntent().getExtras().getSerializable("DrugVo");
            medicalCard = (MedicalCardBean) getIntent().getExtras().getSerializable("MedicalCardBean");
        }
        adapter = new DrugDetailAdapter(this, drugDetails);
        binding.drugList.setAdapter(adapter);
        //显示基本信息
        binding.drugTime.setText("开具日期：" + drugVo.getOrderTime());
        binding.drugOrderId.setText("处方编号：" + drugVo.getOrderid());
        binding.patientName.setText(medicalCard.getRealName());
        binding.patientAge.setText(medicalCard.getAge());
        binding.patientSex.setText(TextFormatter.genderText(medicalCard.getGender()));
        // Weight gets a kg suffix only when present; otherwise the view keeps its layout text.
        if (!TextUtils.isEmpty(medicalCard.getWeight())) {
            binding.patientWeight.setText(medicalCard.getWeight() + "kg");
        }
        binding.patientDepart.setText(drugVo.getDeptName());
        binding.patientResult.setText(drugVo.getDiagnose());
        // With no signature URL, the doctor's name is shown as text. With one, the name is hidden
        // and the signature image and its tip are shown instead.
        if (TextUtils.isEmpty(drugVo.getCaSignUrl())) {
            binding.doctorName0.setText(drugVo.getDoctorName());
        } else {
            binding.doctorName0.setVisibility(View.GONE);
            binding.ivDoctorCa.setVisibility(View.VISIBLE);
            binding.tvCaTip.setVisibility(View.VISIBLE);
            ImageLoader.loadDefaultPicFit(binding.ivDoctorCa, drugVo.getCaSignUrl());
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Uses the drugVo read in initView, so initView must have run before this.
        viewModel.loadDrugDetails(drugVo.getOrderid());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drug_his_detail;
    }

    @Override
    public String getTitleString() {
        return "    ";
    }

    @Override
    public int getVariableId() {
        return 0;
    }
}
