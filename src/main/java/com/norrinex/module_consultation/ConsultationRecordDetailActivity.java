/*
 * Shows the detail screen for one online-inquiry or consultation record whose id arrives in the
 * launching intent. initListeners stores that id in the view model, switches the patient rows
 * early for ids starting with "zx", and asks the view model to load the detail. initData observes
 * the view model's loaded signal and calls refreshOrderView, which sets the toolbar title, resets
 * section visibility by order type through updateVisibilityByType, then fills the fields through
 * bindDetail. Order types 1 and 12 drive most branches. Taps go through RecordClickListener, which
 * opens chat history, prescription, inspection, examination or order screens, gating the report
 * screens on flags in the loaded detail.
 */
package com.norrinex.module_consultation;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.adapter.ImageLoader;

import app.util.ClickGuard;
import app.util.DisplayTextUtils;
import app.util.MessageUtil;
import app.util.TextFormatter;
import app.util.ToastUtil;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.consultation.binding.ConsultationRecordDetailBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.adapter.NineGridViewClick2Adapter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.ConsultationRecordDetailViewModel;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

/**
 * Registered with ARouter under this path so it can be opened by path string; the caller must put
 * the record id in the "consultation_record_key_info" extra read in initListeners.
 */
@Route(name = "咨询问诊记录详情",
        path = "/consultation/ConsultationRecordDetailActivity")
public class ConsultationRecordDetailActivity extends BaseMvvmActivity<ConsultationRecordDetailBinding, ConsultationRecordDetailViewModel> {

    @Override
    public void initView() {
        super.initView();
        //状态栏
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        // Dark status-bar text over a light toolbar, and titleBar offsets the toolbar below the
        // status bar; init comes last because it applies the settings configured before it.
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
    }

    @Override
    public void afterInitView() {
        // The layout's click bindings call onClick on this listener object, so the tappable rows
        // handled there share one fast-click guard.
        super.afterInitView();
        //设置点击回调
        binding.setClick(new RecordClickListener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_record_detail;
    }

    /**
     * 更新状态显示
     */
    public final void showStatusLabel(int orderType, int interrogationStatus) {
        // A null text means the order type or status code has no label; the status view is then
        // left untouched rather than hidden. For example, orderType 12 with status 2 gives "待咨询"
        // and shows the label.
        String statusText = getStatusText(orderType, interrogationStatus);

        if (null != statusText) {
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText(statusText);
            // The label is tilted 40 degrees and shifted 20 dp to the right, with the dp value
            // converted to pixels for the current screen density.
            binding.tvStatus.setRotation(40);
            binding.tvStatus.setTranslationX(
                    DisplayTextUtils.dpToPx(20));
        }
    }

    /**
     * Title changes reported by the base class are ignored; refreshOrderView writes the toolbar
     * title directly once the detail is loaded.
     */
    @Override
    public void onTitleChanged(CharSequence title, int titleColor) {

    }

    @Override
    public void initData() {
        // The emitted Boolean is not inspected: every emission re-renders the whole screen from
        // whatever detail the view model currently holds.
        viewModel.getLoadedSignal().observe(this, aBoolean -> {
            refreshOrderView();
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The caller must supply this extra, because the prefix check below dereferences it
        // without a null test.
        String key = getIntent().getStringExtra("consultation_record_key_info");
        viewModel.setInterrogationId(key);
        //zx开头的为咨询记录
        if (key.toLowerCase().startsWith("zx")) {
            binding.llInquiryPatient.setVisibility(View.GONE);
            binding.llConsultationCard.setVisibility(View.VISIBLE);
            binding.llConsultationMobile.setVisibility(View.VISIBLE);
        }
        viewModel.loadDetail(true);
    }


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<ConsultationRecordDetailViewModel> getViewModelClass() {
        return ConsultationRecordDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory comes from a shared instance built on the Application, so it does not hold
        // this Activity.
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    public class RecordClickListener {
        public void onClick(View view) {
            // Repeated taps inside the guard's window are dropped so one tap opens one screen.
            if (ClickGuard.isFastClick())
                return;

            int clickId = view.getId();
            if (clickId == R.id.ll_chat_record) {
                // The whole detail object is passed as a serializable extra; before loading
                // finishes it is whatever getDetail returns at that moment.
                ARouter.getInstance().build("/consultation/HistoryMessageActivity")
                        .withString("orderId", viewModel.getInterrogationId())
                        .withSerializable("content", viewModel.getDetail())
                        .navigation();
            } else if (clickId == R.id.ll_prescription) {
                // The conditions short-circuit left to right, so each later getter runs only after
                // the objects before it are known to be non-null; all four must pass: detail
                // loaded, HIS order id non-empty, interrogation present and the prescription flag
                // equal to 1.
                if (viewModel.getDetail() == null || TextUtils.isEmpty(viewModel.getDetail().getHisOrderId()) || viewModel.getDetail().getOrderInterrogation() == null || viewModel.getDetail().getOrderInterrogation().getIsOrderPrescription() != 1) {
                    ToastUtil.showCustomToast("当前订单未开处方");
                    return;
                }
                ARouter.getInstance()
                        .build("/health/PrescriptionListActivity")
                        .withString("clinicNo", viewModel.getDetail().getHisOrderId())
                        .withSerializable("medical_card_bean", buildMedicalCard())
                        .navigation();
            } else if (clickId == R.id.ll_inspect) {
                if (viewModel.getDetail() == null || TextUtils.isEmpty(viewModel.getDetail().getHisOrderId()) || viewModel.getDetail().getOrderInterrogation() == null || viewModel.getDetail().getOrderInterrogation().getIsOrderTest() != 1) {
                    ToastUtil.showCustomToast("未开检验！");
                    return;
                }
                // The inspection and check rows open the same list screen and differ only in the
                // type value sent, 1 here and 3 for the check row; both send the HIS order id, not
                // the interrogation id.
                ARouter.getInstance().build("/main/InspectionReportListActivity")
                        .withInt("offline_consultion_inspectionreport_type", 1)
                        .withString("orderId", viewModel.getDetail().getHisOrderId())
                        .withSerializable("medical_card_bean", buildMedicalCard())
                        .navigation();
            } else if (clickId == R.id.ll_check) {
                if (viewModel.getDetail() == null || TextUtils.isEmpty(viewModel.getDetail().getHisOrderId()) || viewModel.getDetail().getOrderInterrogation() == null || viewModel.getDetail().getOrderInterrogation().getIsOrderExam() != 1) {
                    ToastUtil.showCustomToast("未开检查！");
                    return;
                }
                ARouter.getInstance().build("/main/InspectionReportListActivity")
                        .withInt("offline_consultion_inspectionreport_type", 3)
                        .withString("orderId", viewModel.getDetail().getHisOrderId())
                        .withSerializable("medical_card_bean", buildMedicalCard())
                        .navigation();
            } else if (clickId == R.id.tv_order) {
                // Only order types 12 and 1 navigate; any other type leaves the tap with no
                // effect. Both routes pass the interrogation id as "orderId".
                int orderType = viewModel.getDetail().getOrderType();
                if (orderType == 12) {//咨询订单
                    ARouter.getInstance().build("/mine/OrderOnlineConsultationDetailsActivity").withString("orderId", viewModel.getInterrogationId()).navigation();
                } else if (orderType == 1) {//在线问诊
                    ARouter.getInstance().build("/mine/OrderOnlineInquiryDetailsActivity").withString("orderId", viewModel.getInterrogationId()).navigation();
                }

            }
        }
    }

    /**
     * Returns null when the detail or its patient part is missing, and the click handlers pass
     * that null straight into the navigation extra. Age is turned into text, so an age of 35
     * becomes "35".
     */
    public final MedicalCardBean buildMedicalCard() {
        if (viewModel.getDetail() == null || viewModel.getDetail().getOrderPatient() == null) return null;
        MedicalCardBean medicalCardBean = new MedicalCardBean();
        InternetInterrogationDetailBean.OrderPatientBean orderPatient = viewModel.getDetail().getOrderPatient();
        medicalCardBean.setAge(String.valueOf(orderPatient.getAge()));
        medicalCardBean.setCardNumber(orderPatient.getCardNumber());
        medicalCardBean.setPatientId(orderPatient.getPatientId());
        medicalCardBean.setRealName(orderPatient.getRealName());
        medicalCardBean.setGender(orderPatient.getGender());
        return medicalCardBean;
    }

    public final void refreshOrderView() {
        if (viewModel.getDetail() != null) {
            // Defaults to 1 when the interrogation part is missing; the value only feeds the
            // service description used in the title.
            int interrogationType = 1;
            if (viewModel.getDetail().getOrderInterrogation() != null) {
                interrogationType = viewModel.getDetail().getOrderInterrogation().getInterrogationType();
            }
            toolbarTitle.setText(MessageUtil.describeService(viewModel.getDetail().getOrderType(), interrogationType) + "记录");
            // Visibility is reset before binding because bindDetail then hides the prescription,
            // inspection and check rows whose flags are not 1; reversing the calls would leave
            // every row visible for non-consultation orders.
            updateVisibilityByType(viewModel.getDetail().getOrderType());
            bindDetail(viewModel.getDetail());
        }
    }

    /**
     * 更新显示状态
     *
     * @param orderType 订单类型
     */
    public final void updateVisibilityByType(int orderType) {
        // Type 12 hides the inquiry-only rows and shows card number and mobile; every other type,
        // not just 1, takes the inquiry layout with all three report rows shown.
        if (orderType == 12) {//咨询订单不显示处方、检验和检查
            binding.llInquiryPatient.setVisibility(View.GONE);
            binding.llConsultationCard.setVisibility(View.VISIBLE);
            binding.llConsultationMobile.setVisibility(View.VISIBLE);
            binding.llInquiryDetail.setVisibility(View.GONE);
            binding.llPrescription.setVisibility(View.GONE);
            binding.llInspect.setVisibility(View.GONE);
            binding.llCheck.setVisibility(View.GONE);
            binding.prescriptionDivider.setVisibility(View.GONE);
            binding.inspectDivider.setVisibility(View.GONE);
            binding.checkDivider.setVisibility(View.GONE);
            binding.llInquiryHistory.setVisibility(View.GONE);
            binding.llInquiryDiagnosis.setVisibility(View.GONE);
        } else {
            binding.llInquiryPatient.setVisibility(View.VISIBLE);
            binding.llConsultationCard.setVisibility(View.GONE);
            binding.llConsultationMobile.setVisibility(View.GONE);
            binding.tvPatientLabel.setText("就诊人");
            binding.llInquiryDetail.setVisibility(View.VISIBLE);
            binding.llPrescription.setVisibility(View.VISIBLE);
            binding.llInspect.setVisibility(View.VISIBLE);
            binding.llCheck.setVisibility(View.VISIBLE);
            binding.prescriptionDivider.setVisibility(View.VISIBLE);
            binding.inspectDivider.setVisibility(View.VISIBLE);
            binding.checkDivider.setVisibility(View.VISIBLE);
            binding.llInquiryHistory.setVisibility(View.VISIBLE);
            binding.llInquiryDiagnosis.setVisibility(View.VISIBLE);
        }

        // Each label is built from the same mode name for the order type plus a fixed suffix, so
        // one mode name feeds the doctor, time, period, info, type, fee, result, order and record
        // labels alike.
        binding.tvDoctorTitle.setText(MessageUtil.getModeName(orderType) + "医生");
        binding.tvTimeLabel.setText(MessageUtil.getModeName(orderType) + "时间");
        binding.tvAppointPeriodLabel.setText(MessageUtil.getModeName(orderType) + "时段：");
        binding.tvInfoTitle.setText(MessageUtil.getModeName(orderType) + "信息");
        binding.tvTypeLabel.setText(MessageUtil.getModeName(orderType) + "类型：");
        binding.tvAmountLabel.setText(MessageUtil.getModeName(orderType) + "费用：");
        binding.tvResultTitle.setText(MessageUtil.getModeName(orderType) + "结果");
        binding.tvOrder.setText(MessageUtil.getModeName(orderType) + "订单");
        binding.tvRecordTitle.setText(MessageUtil.getModeName(orderType) + "记录");
        // The order link is shown for every type, although the click handler only acts on types 1
        // and 12.
        binding.tvOrder.setVisibility(View.VISIBLE);

    }

    /**
     * 绑定数据
     *
     * @param data 问诊详情
     */
    public final void bindDetail(InternetInterrogationDetailBean data) {
        // The order type is read from the view model rather than from data; refreshOrderView
        // passes the same object, so both agree there.
        int orderType = viewModel.getDetail().getOrderType();
        if (data.getOrderPatient() != null) {
            InternetInterrogationDetailBean.OrderPatientBean orderPatient = data.getOrderPatient();
            // Only type 1 fills the full patient block; type 12 fills just card number and mobile,
            // and other types fill neither, leaving those views as the layout set them.
            if (orderType == 1) {
                binding.tvName.setText(orderPatient.getRealName());
                binding.tvGender.setText(TextFormatter.genderText(orderPatient.getGender()));
                binding.tvAge.setText(orderPatient.getAge() + "岁");
                binding.tvIdNo.setText(data.getIdNo());
                binding.tvCardNumber.setText(orderPatient.getCardNumber());
                binding.tvMobile.setText(data.getMobile());
                binding.tvIsSelf.setText("是"); //默认是患者本人
                binding.tvHistoryDiagnosis.setText(orderPatient.getHistoryVisitDiagnosis());//就诊诊断
            } else if (orderType == 12) {
                binding.tvConsultationCardNumber.setText(orderPatient.getCardNumber());
                binding.tvConsultationMobile.setText(data.getMobile());
            }
            // Symptom and appointment time are filled for any order type once patient data exists,
            // with date and time joined by a single space.
            binding.tvSymptom.setText(orderPatient.getSymptomDescription());//症状描述
            binding.tvAppointTime.setText(orderPatient.getAppointDate() + " " + orderPatient.getAppointTime());//预约时间
        }

        if (data.getOrderInterrogation() != null) {
            InternetInterrogationDetailBean.OrderInterrogationBean orderInterrogation = data.getOrderInterrogation();
            //加载头像
            ImageLoader.loadDoctorAvatar(binding.ivDoctorAvatar, orderInterrogation.getDoctorImage());
            //医生姓名
            binding.tvDoctorName.setText(orderInterrogation.getDoctorName());
            // Department and job title are joined with " | ", e.g. a department and "主治医师" become
            // "dept | 主治医师".
            binding.tvDoctorDept.setText(orderInterrogation.getDeptName() + " | " + orderInterrogation.getJobTitleName());
            //时间
            binding.tvEndTime.setText(orderInterrogation.getInterrogationEndTime());
            //状态
            showStatusLabel(data.getOrderType(), orderInterrogation.getInterrogationStatus());
            //已完成
            if (orderInterrogation.getInterrogationStatus() == 1) {
                binding.llResult.setVisibility(View.VISIBLE);
                if (orderType != 12) {//不是咨询订单,展示诊断
                    binding.tvDiagnose.setText(orderInterrogation.getDiagnose());
                }
                if (data.getOrderInterrogation().getIsOrderPrescription() == 1) {//显示处方布局
                    binding.prescriptionDivider.setVisibility(View.VISIBLE);
                    binding.llPrescription.setVisibility(View.VISIBLE);
                } else {
                    binding.prescriptionDivider.setVisibility(View.GONE);
                    binding.llPrescription.setVisibility(View.GONE);
                }
                if (data.getOrderInterrogation().getIsOrderTest() == 1) {//显示检验布局
                    binding.inspectDivider.setVisibility(View.VISIBLE);
                    binding.llInspect.setVisibility(View.VISIBLE);
                } else {
                    binding.inspectDivider.setVisibility(View.GONE);
                    binding.llInspect.setVisibility(View.GONE);
                }
                if (data.getOrderInterrogation().getIsOrderExam() == 1) {//显示检查布局
                    binding.checkDivider.setVisibility(View.VISIBLE);
                    binding.llCheck.setVisibility(View.VISIBLE);
                } else {
                    binding.checkDivider.setVisibility(View.GONE);
                    binding.llCheck.setVisibility(View.GONE);
                }

            } else {
                binding.llResult.setVisibility(View.GONE);
            }

            // The type text combines order type and interrogation type through the same service
            // description used for the title.
            int interrogationType = data.getOrderInterrogation().getInterrogationType();
            binding.tvType.setText(MessageUtil.describeService(orderType, interrogationType));
        } else {
            binding.llResult.setVisibility(View.GONE);
        }

        //费用
        binding.tvAmount.setText(data.getOrderAmount() + "元");
        // The image field is a comma-separated list, and each entry serves as both thumbnail and
        // full image, so "a,b" yields two grid items. With an empty field no adapter is set and
        // the grid is left as it was.
        if (!TextUtils.isEmpty(data.getInterrogationImg())) {
            ArrayList<ImageInfo> images = new ArrayList<>();
            String[] imgs = data.getInterrogationImg().split(",");
            for (int i = 0; i < imgs.length; i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(imgs[i]);
                imageInfo.setBigImageUrl(imgs[i]);
                images.add(imageInfo);
            }
            binding.nineGridImages.setAdapter(new NineGridViewClick2Adapter(this, images, false));
        }
    }

    /**
     * Codes 1, 4 and 5 give the same text for both order types, while 2 and 3 use inquiry wording
     * for type 1 and consultation wording for type 12. Any other order type or status code falls
     * through to null.
     */
    public final String getStatusText(int orderType, int interrogationStatus) {
        if (orderType == 1) {
            if (interrogationStatus == 1) {
                return "已完成";
            } else if (interrogationStatus == 2) {
                return "待问诊";
            } else if (interrogationStatus == 3) {
                return "问诊中";
            } else if (interrogationStatus == 4) {
                return "已取消";
            } else if (interrogationStatus == 5) {
                return "待通过";
            }
        } else if (orderType == 12) {
            if (interrogationStatus == 1) {
                return "已完成";
            } else if (interrogationStatus == 2) {
                return "待咨询";
            } else if (interrogationStatus == 3) {
                return "咨询中";
            } else if (interrogationStatus == 4) {
                return "已取消";
            } else if (interrogationStatus == 5) {
                return "待通过";
            }
        }
        return null;
    }
}
