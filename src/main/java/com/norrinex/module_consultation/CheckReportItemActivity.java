/*
 * Shows the detail of one inspection report. initView reads the medical card and exam summary from
 * extras, then requests the report by exam id. initListeners calls fillReport right away, so the
 * patient line and exam name appear before the report arrives. The report observer stores each
 * result and calls fillReport again to fill the detail fields. The images link opens an H5 viewer
 * keyed by the exam number. The base toolbar is off, and the custom title row is pushed below the
 * status bar.
 */
package com.norrinex.module_consultation;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.util.DisplayTextUtils;
import app.util.StatusBarUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.consultation.binding.DetailBaseBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;
import c.c.k.config.ServerConfig;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.CheckReportItemViewModel;
import com.norrinex.net.entity.ExamMasterDetVo;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.param.ToWebParam;

@Route(path = "/consultation/CheckReportItemActivity",
        name = "检查报告单详情")
public class CheckReportItemActivity extends BaseMvvmActivity<DetailBaseBinding, CheckReportItemViewModel> {

    /**
     * Null until the report observer delivers. fillReport and the images tap both check it before
     * use.
     */
    public ExamMasterDetVo examDetail;
    /**
     * Read from the "content" extra in initView. fillReport and the load call use it with no null
     * check.
     */
    public ExamMasterListBean examListBean;
    /**
     * Read from the "medical_card_bean" extra in initView, and needed by every fillReport call.
     */
    public MedicalCardBean medicalCard;

    @Override
    public void initData() {
        viewModel.getReportLiveData().observe(this, new Observer<ExamMasterDetVo>() {
            @Override
            public void onChanged(ExamMasterDetVo result) {
                examDetail = result;
                fillReport();
            }
        });
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<CheckReportItemViewModel> getViewModelClass() {
        return CheckReportItemViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    public final void fillReport() {
        // Produces name, space, gender text, "/", age followed by "岁", for example "<name>
        // <gender>/30岁".
        binding.tvCardAge.setText(medicalCard.getRealName()
                + " " + TextFormatter.genderText(medicalCard.getGender())
                + "/" + medicalCard.getAge() + "岁");

        binding.tvProject.setText(examListBean.getExamName());

        // Stops after the header when no report has arrived yet, as on the early call from
        // initListeners.
        if (examDetail == null) return;
        binding.tvDoctor.setText(examDetail.getDoctorName());
        binding.tvCheckTime.setText(examDetail.getExamTimeStr());
        binding.tvInspectionDoctor.setText(examDetail.getReporter());
        binding.tvResultTime.setText(examDetail.getReporterTime());
        binding.tvCheckResult.setText(examDetail.getDescription());
        binding.tvCheckSummary.setText(examDetail.getPrompt());

        viewModel.clearReport(examDetail.getReportImage());
    }

    // Pushes the title bar below the status bar
    public final void applyTopMargin() {
        // A negative height falls back to 25dp, so the title row is always offset.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext2());
        if (statusBarHeight < 0) {
            statusBarHeight = DisplayTextUtils.dpToPx(25f);
        }
        // The cast requires rlTitle's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rlTitle.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.rlTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar statusBar = ImmersionBar.with(this);
        // False keeps the status bar icons light. No titleBar view is passed here, so
        // applyTopMargin supplies the offset.
        statusBar.statusBarDarkFont(false);
        statusBar.init();
        applyTopMargin();

        if (getIntent().getExtras() != null) {
            medicalCard = (MedicalCardBean) getIntent().getExtras().getSerializable("medical_card_bean");
            examListBean = (ExamMasterListBean) getIntent().getExtras().getSerializable("content");
        }

        // The result comes back through getReportLiveData, whose observer fills the detail fields.
        viewModel.loadReport(examListBean.getExamId());
    }

    @Override
    public void initListeners() {
        super.initListeners();

        fillReport();
    }

    @Override
    public void afterInitView() {
        super.afterInitView();

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvLockImages.setOnClickListener(v -> {
            // A missing report or empty exam number shows "暂无影像" and opens nothing.
            if (examDetail == null || TextUtils.isEmpty(examDetail.getExamNo())) {
                ToastUtil.showCustomToast("暂无影像");
                return;
            }
            // Appends the query text straight onto the configured H5 URL, giving base + "studyId="
            // + examNo + "&pageSize=10".
            ToWebParam toWebParam = new ToWebParam("影像", ServerConfig.getInstance().getH5Url()
                    + "studyId=" + examDetail.getExamNo()
                    + "&pageSize=10");
            ARouter.getInstance()
                    .build("/consultation/WebTaskActivity")
                    .withSerializable("ToWebParam", toWebParam)
                    .navigation();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_report_item;
    }

    @Override
    public boolean hasToolbar() {
        // With no base toolbar, the layout's own rlTitle and ivBack provide the title and the back
        // action.
        return false;
    }
}
