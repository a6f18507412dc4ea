/*
 * Shows a doctor's profile screen: header details, a follow toggle, patient evaluations and a list
 * of consultation services, or an appointment-date panel when opened for booking. Intent extras
 * read in initListeners set the page type, the selected service position and the department, then
 * start the loads. LiveData observers registered in initData redraw the views as results arrive.
 * Picking a service asks the view model for the doctor's open orders; an empty result opens
 * disease input, otherwise a dialog offers the pending order. The view model lists are shared with
 * the adapters, so refreshes clear and refill them in place.
 */
package com.norrinex.module_consultation;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.BaseBindingAdapter;
import app.ui.adapter.ImageLoader;
import app.core.common.dialog.CommonDialog;
import app.util.ClickGuard;
import app.util.ToastUtil;
import app.adapter.EvaluationAdapter;
import app.adapter.InterrogationAdapter;
import app.consultation.binding.DoctorInfoBindingBase;
import app.consult.dialog.InterrogationServiceDialog;
import app.consultation.v2.AppointmentDateFragment;
import app.consultation.viewmodel.ConsultationViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.DoctorInfoViewModel;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.EvaluationDetailBean;
import com.norrinex.net.entity.InterrogationListBean;

@Route(path = "/consultation/DoctorInfoActivity", name = "医生简介")
public class DoctorInfoActivity extends BaseMvvmActivity<DoctorInfoBindingBase, DoctorInfoViewModel> {

    /**
     * Created at most once, the first time doctor info arrives on the booking page type (2), then
     * kept so later emissions don't add a second fragment.
     */
    public AppointmentDateFragment appointmentFragment;

    public EvaluationAdapter evaluationAdapter;

    public InterrogationAdapter interrogationAdapter;
    /**
     * Built lazily on the first non-empty open-order result and reused for later ones.
     */
    public CommonDialog notCompleteDialog;

    /**
     * Bottom sheet used on the booking page type in place of the inline service list; its
     * selection feeds the same open-order check as a list tap.
     */
    public InterrogationServiceDialog serviceSheet;
    /**
     * Service most recently chosen from the sheet or the inline list; navigateToDiseaseInput reads
     * it once the open-order check returns empty.
     */
    public InterrogationListBean item;


    @Override
    public void initData() {
        // The "more" link appears only above five evaluations, e.g. 6 shows it and 5 hides it; the
        // empty view follows the loaded list, not this total.
        viewModel.getTotalCount().observe(this, comments -> {
            binding.tvMore.setVisibility(comments > 5 ?View.VISIBLE:View.GONE);
            binding.evaluationEmptyView.setVisibility(viewModel.getEvaluationList().size()>0?View.GONE:View.VISIBLE);
            evaluationAdapter.notifyDataSetChanged();

            // A total of 0 clears the label instead of showing "(0条)".
            if (comments>0){
                binding.tvEvaluationCount.setText("("+comments+"条)");
            }else {
                binding.tvEvaluationCount.setText("");
            }
        });

        // A null message and getIsConcel() == 1 both mean the doctor is not followed; any other
        // value shows the followed state.
        viewModel.getAttentionMsg().observe(this,doctorAttentionMsgBean -> {
            binding.tvFollow.setVisibility(View.VISIBLE);
            if (doctorAttentionMsgBean!=null){
                if (doctorAttentionMsgBean.getIsConcel()==1){
                    binding.tvFollow.setText("关注");
                    binding.tvFollow.setSelected(false);
                }else{
                    binding.tvFollow.setText("已关注");
                    binding.tvFollow.setSelected(true);
                }
            }else{
                binding.tvFollow.setText("关注");
                binding.tvFollow.setSelected(false);
            }

        });

        // Result of a follow or unfollow request: true means the doctor is now followed.
        viewModel.getAttentionState().observe(this,aBoolean -> {
            if (aBoolean){
                ToastUtil.showCustomToast("已关注");
                binding.tvFollow.setText("已关注");
                binding.tvFollow.setSelected(true);
            }else {
                ToastUtil.showCustomToast("已取消关注");
                binding.tvFollow.setText("关注");
                binding.tvFollow.setSelected(false);
            }
        });

        viewModel.getDoctorInfo().observe(this, doctorItemInfoBean -> {
            if (doctorItemInfoBean != null) {
                viewModel.loadAttentionMsg();
                // A consult type of 0 or less means no department came in the intent, so the
                // department is taken from the doctor record and the service list, skipped in
                // initListeners, is loaded here instead.
                if (viewModel.getConsultType() <= 0) {
                    if (doctorItemInfoBean.getDefaultInternetDept() <= 0) {  //如果没有设置默认科室，传值所在科
                        viewModel.setConsultType(doctorItemInfoBean.getDeptId());
                        viewModel.setKeyword(doctorItemInfoBean.getDeptName());
                        viewModel.setCategory(doctorItemInfoBean.getDeptNumber());
                    } else {  //如果设置了默认科室，传值默认科室
                        viewModel.setConsultType(doctorItemInfoBean.getDefaultInternetDept());
                        viewModel.setKeyword(doctorItemInfoBean.getDefaultInternetDeptName());
                        viewModel.setCategory(doctorItemInfoBean.getDefaultInternetDeptNumber());
                    }
                    viewModel.loadInterrogationList(viewModel.getDoctorCode());
                }
                // The fragment receives the appointment date and department code passed in the
                // intent.
                if (viewModel.getPageType() == 2) {
                    if (appointmentFragment == null) {
                        if (1 == doctorItemInfoBean.getIsInternetHospital()) {//是否支持互联网问诊(1 支持)
                            binding.layoutMoreService.setVisibility(View.VISIBLE);
                        }
                        String appointmentDate = getIntent().getStringExtra("consultation_key_appointment_date");
                        String deptNumber = getIntent().getStringExtra("consultation_key_appointment_dept_code");
                        appointmentFragment = AppointmentDateFragment.newInstance(true, doctorItemInfoBean, deptNumber, appointmentDate);
                        addFragment(R.id.appointment_content, appointmentFragment);
                    }
                }

                ImageLoader.loadDoctorAvatar(binding.ivAvatar, doctorItemInfoBean.getAvatarImageUrl());
                binding.tvName.setText(doctorItemInfoBean.getRealName());
                binding.tvJobTitle.setText(doctorItemInfoBean.getJobTitleName());
                binding.tvDept.setText(doctorItemInfoBean.getDeptName() + " | " + doctorItemInfoBean.getOrganizationName());
                if (doctorItemInfoBean.getSatisfaction() != null) {
                    // Locale.US keeps a dot as the decimal separator so Float.parseFloat can read
                    // the string back; e.g. 4.86 becomes "4.9" for both the rating bar and the
                    // label.
                    String number = String.format(Locale.US, "%.1f", doctorItemInfoBean.getSatisfaction());
                    binding.ratingBar.setRating(Float.parseFloat(number));
                    binding.tvSatisfaction.setText(number);
                }
                binding.tvSatisfactionCount.setText("（" + doctorItemInfoBean.getSatisfactionCount() + "人已评价）");
                // Labels and values get fixed colors through font tags, and legacy HTML mode
                // renders the br as a line break.
                StringBuffer info = new StringBuffer();
                info.append("<font color='#7F8595'>" + "擅长：" + "</font>")
                        .append("<font color='#010916'>" + doctorItemInfoBean.getExpertise() + "</font>")
                        .append("<br>")
                        .append("<font color='#7F8595'>" + "简介：" + "</font>")
                        .append("<font color='#010916'>" + doctorItemInfoBean.getIntroduce() + "</font>");
                binding.tvIntroduce.setText(HtmlCompat.fromHtml(info.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        });

        // Fires when the service lists have been loaded; the booking page hands both lists to the
        // sheet, if it exists yet, and other pages rebuild the inline list for the current tab.
        viewModel.getRequestState().observe(this, aBoolean -> {
            if (viewModel.getPageType() == 2) {
                if (serviceSheet != null) {
                    serviceSheet.updateLists(viewModel.getInterrogationListMore(), viewModel.getInterrogationListFirst());
                }
            } else {
                refreshInterrogationList();
            }


        });
        viewModel.getResultText().observe(this, text -> {
            // An empty result means no open order for this doctor, so the stored position and item
            // go straight to disease input.
            if (TextUtils.isEmpty(text)) {
                navigateToDiseaseInput(viewModel.getPosition(), item);
            } else {
                if (notCompleteDialog == null) {
                    showNotCompleteDialog();
                }
                // The tag check keeps a second copy of the dialog from being added while one is
                // already attached.
                if (getSupportFragmentManager().findFragmentByTag("notCompleteDialog") == null) {
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.add(notCompleteDialog, "notCompleteDialog");
                    ft.commit();
                }
            }

        });

    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<DoctorInfoViewModel> getViewModelClass() {
        return DoctorInfoViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    //没有完成的提示弹框
    public final void showNotCompleteDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setLeftText("取消");
        builder.setRightText("去看看");
        builder.setMessage("当前医生存在未完成的服务，\n无需重复购买");
        notCompleteDialog = builder.build();
        notCompleteDialog.setButtonClickListener(new CommonDialog.OnButtonClickListener() {
            @Override
            public void onConfirm(View view) {

                // The open-order text also serves as the order id; a case-insensitive "wz" prefix
                // picks the inquiry detail page, e.g. "WZ123" goes there and anything else goes to
                // the consultation detail page.
                String path = viewModel.getDoctorDetailText().toLowerCase().startsWith("wz") ? "/mine/OrderOnlineInquiryDetailsActivity"
                        : "/mine/OrderOnlineConsultationDetailsActivity";
                ARouter.getInstance()
                        .build(path)
                        .withString("orderId", viewModel.getDoctorDetailText())
                        .navigation();
            }

            @Override
            public void onCancel(View view) {
            }
        });


    }

    //初始化咨询服务项弹框
    public final void initServiceSheet() {
        // Only the first call builds the sheet and attaches the listener; later calls do nothing.
        if (serviceSheet == null) {
            serviceSheet = InterrogationServiceDialog.newInstance();
            serviceSheet.setListener((position, item) -> {
                // Position and item are saved before the request so the getResultText observer can
                // use them when the answer arrives.
                viewModel.setPosition(position);
                this.item = item;//保存当前选中数据
                viewModel.loadDoctorDetail();

            });
        }

    }

    public final void refreshInterrogationList() {
        // No value yet means the lists haven't loaded, so nothing is cleared or redrawn.
        if (viewModel.getRequestState().getValue() == null) {
            return;
        }
        // The adapter holds this same list object, so it is filled in place rather than replaced.
        viewModel.getInterrogationList().clear();
        // Position 12 is the "在线咨询" tab and 1 is "线上问诊"; any other value leaves the list empty and
        // shows the empty view.
        if (viewModel.getPosition() == 12) {
            viewModel.getInterrogationList().addAll(viewModel.getInterrogationListMore());
        } else if (viewModel.getPosition() == 1) {
            viewModel.getInterrogationList().addAll(viewModel.getInterrogationListFirst());

        }
        // -1 is the default when the intent lacks a project type; it falls back to the first list
        // and selects position 1 so tab taps and the adapter agree.
        if (viewModel.getPosition() == -1) {
            viewModel.getInterrogationList().addAll(viewModel.getInterrogationListFirst());
            viewModel.setPosition(1);

            interrogationAdapter.setSelectedPosition(1);
        }
        interrogationAdapter.notifyDataSetChanged();
        binding.interrogationEmptyView.setVisibility(viewModel.getInterrogationList().size() > 0 ? View.GONE : View.VISIBLE);
    }


    @Override
    public void initView() {
        super.initView();
        // Light status bar icons, suiting a dark header.
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(false);
        helper.init();
        binding.rvInterrogation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both adapters are built over the view model's own lists, and initListeners needs
        // interrogationAdapter to exist when it sets the selected position.
        interrogationAdapter = new InterrogationAdapter(this, viewModel.getInterrogationList());
        binding.rvInterrogation.setAdapter(interrogationAdapter);

        binding.rvEvaluation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        evaluationAdapter = new EvaluationAdapter(this, viewModel.getEvaluationList());
        binding.rvEvaluation.setAdapter(evaluationAdapter);

        // The evaluation empty view gets a transparent background and its own tip text; the
        // interrogation empty view keeps its defaults.
        binding.evaluationEmptyView.setNoDataBackground(R.color.transparent);
        binding.evaluationEmptyView.setNoDataTip("暂无评价");


    }
    /**
     * Keeps the two tabs exclusive: the selected side gets the selected state, a visible indicator
     * and bold text, the other side the reverse.
     */
    public final void updateTabState(boolean isLeftSelected) {
        binding.llTabLeft.setSelected(isLeftSelected);
        binding.tabLeftIndicator.setVisibility(isLeftSelected ? View.VISIBLE : View.INVISIBLE);
        binding.llTabRight.setSelected(!isLeftSelected);
        binding.tabRightIndicator.setVisibility(isLeftSelected ? View.INVISIBLE : View.VISIBLE);
        binding.tabLeftIcon.setSelected(isLeftSelected);
        binding.tabRightIcon.setSelected(!isLeftSelected);
        binding.tvTabLeft.setTypeface(Typeface.DEFAULT,
                isLeftSelected ? Typeface.BOLD : Typeface.NORMAL);
        binding.tvTabRight.setTypeface(Typeface.DEFAULT,
                isLeftSelected ? Typeface.NORMAL : Typeface.BOLD);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Page type and initial position both come from the same extra, default -1.
        viewModel.setPageType(getIntent().getIntExtra("consultation_key_project_type", -1));
        viewModel.setPosition(getIntent().getIntExtra("consultation_key_project_type", -1));
        interrogationAdapter.setSelectedPosition(viewModel.getPosition());
        viewModel.setDoctorCode(getIntent().getStringExtra("doctor_id"));
        viewModel.setConsultType(getIntent().getIntExtra("consultation_key_appointment_dept_id", 0));
        viewModel.setKeyword(getIntent().getStringExtra("consultation_key_appointment_dept_name"));
        viewModel.setCategory(getIntent().getStringExtra("consultation_key_appointment_dept_code"));
        // Without a doctor id none of the loads can run, so the screen shows an error and closes.
        if (viewModel.getDoctorCode() == null) {
            ToastUtil.showCustomToast("未知错误");
            finish();
        } else {
            viewModel.loadDoctorItemInfo(viewModel.getDoctorCode());
            // Loaded now only when the intent supplied a department; otherwise the doctor-info
            // observer chooses one first.
            if (viewModel.getConsultType() > 0)
                viewModel.loadInterrogationList(viewModel.getDoctorCode());
            viewModel.loadEvaluationList(viewModel.getDoctorCode());
        }
        // The left tab label is chosen to match the incoming type, e.g. type 12 puts "在线咨询" on the
        // left, so selecting the left tab below matches the starting position.
        if (viewModel.getPageType() == 2) { //点击预约挂号进入，显示预约布局
            binding.layoutService.setVisibility(View.GONE);
            binding.layoutAppointment.setVisibility(View.VISIBLE);
            initServiceSheet();
        } else if (viewModel.getPageType() == 12) {
            binding.tvTabLeft.setText("在线咨询");
            binding.tvTabRight.setText( "线上问诊");
        } else{
            binding.tvTabLeft.setText( "线上问诊");
            binding.tvTabRight.setText("在线咨询");
        }
        // Only the tab visuals change here; the position was already set from the intent.
        updateTabState(true);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.setPresenter(new ClickHandler());
        // Evaluation rows accept taps but do nothing.
        evaluationAdapter.setListener(new BaseBindingAdapter.OnItemClickListener<EvaluationDetailBean.DataListBean>() {
            @Override
            public void onItemClick(EvaluationDetailBean.DataListBean item, int position) {
            }
        });

        interrogationAdapter.setListener(new BaseBindingAdapter.OnItemClickListener<InterrogationListBean>() {
            @Override
            public void onItemClick(InterrogationListBean item, int position) {
                // A row tap keeps the current tab position and only records the item before the
                // open-order check.
                DoctorInfoActivity.this.item = item;
                viewModel.loadDoctorDetail();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_info;
    }


    /**
     * Bound as the layout's presenter; every click in the layout is dispatched by view id.
     */
    public class ClickHandler {
        public void onClick(View view) {
            int viewId = view.getId();
            // Rapid repeat taps on the same view are dropped.
            if (ClickGuard.isRepeat(viewId)) {
                return;
            }
            if (viewId == R.id.ll_tab_left) {
                updateTabState(true);
                // The position follows the tab's label rather than its side, because the labels
                // swap with the page type.
                if ("在线咨询".equals(binding.tvTabLeft.getText().toString())) {
                    viewModel.setPosition(12);
                } else if ("线上问诊".equals(binding.tvTabLeft.getText().toString())) {
                    viewModel.setPosition(1);
                }
                interrogationAdapter.setSelectedPosition(viewModel.getPosition());
                refreshInterrogationList();

            } else if (viewId == R.id.ll_tab_right) {
                updateTabState(false);
                if ("在线咨询".equals(binding.tvTabRight.getText().toString())) {
                    viewModel.setPosition(12);
                } else if ("线上问诊".equals(binding.tvTabRight.getText().toString())) {
                    viewModel.setPosition(1);
                }

                interrogationAdapter.setSelectedPosition(viewModel.getPosition());
                refreshInterrogationList();
            } else if (viewId == R.id.iv_back) {
                finish();
            } else if (viewId == R.id.tv_follow) {
                // Already followed: unfollowing needs confirmation in a dialog; following is sent
                // directly.
                if (binding.tvFollow.isSelected()) {
                    CommonDialog.Builder builder = new CommonDialog.Builder();
                    builder.setLeftText("取消");
                    builder.setRightText("确定");
                    builder.setTitle("确定要取消关注吗？");
                    builder.setMessage("");
                    CommonDialog build = builder.build();
                    build.setButtonClickListener(new CommonDialog.OnButtonClickListener() {

                        @Override
                        public void onCancel(View view) {

                        }

                        @Override
                        public void onConfirm(View view) {
                            // The view model receives 1 with the unfollow request.
                            viewModel.unfollowDoctor(1);
                        }
                    });
                    build.show(getSupportFragmentManager(), "qxgz");
                } else {
                    viewModel.followDoctor();
                }
            } else if (viewId == R.id.tv_more) {
                ARouter.getInstance().build("/consultation/EvaluationListActivity")
                        .withString("doctor_id", viewModel.getDoctorCode())
                        .navigation();
            } else if (viewId == R.id.tv_appointment) {
                ARouter.getInstance().build("/consultation/AppointmentListActivity")
                        .withSerializable("doctor_info", viewModel.getDoctorInfo().getValue())
                        .navigation();
            } else if (viewId == R.id.tv_more_service) {
                // On the first tap the sheet is created and filled with the current lists; after
                // that the getRequestState observer keeps it updated.
                if (serviceSheet==null){
                    initServiceSheet();
                    serviceSheet.updateLists(viewModel.getInterrogationListMore(),viewModel.getInterrogationListFirst());
                }
                serviceSheet.show(getSupportFragmentManager(),"SelectServiceBottomSheetDoalog");

            }
        }
    }

    public final void navigateToDiseaseInput(int position, InterrogationListBean item) {
        // The same record object held by the view model is changed below, so the department fields
        // stay overwritten after navigation.
        DoctorItemInfoBean doctorInfo = viewModel.getDoctorInfo().getValue();
        if (doctorInfo == null) {
            ToastUtil.showCustomToast("获取参数失败，请重试");
            return;
        }
        // The department chosen for the consultation, from the intent or the doctor's default,
        // replaces the doctor's own department before it is passed on.
        doctorInfo.setDeptId(viewModel.getConsultType());
        doctorInfo.setDeptName(viewModel.getKeyword());
        doctorInfo.setDeptNumber(viewModel.getCategory());
        ARouter.getInstance().build("/consultation/DiseaseInputActivity")
                .withInt("consultation_key_project_type", position)
                .withInt("consultation_key_service_mode", item.getService())
                .withDouble("consultation_key_order_fee", item.getFee())
                .withSerializable("doctor_info", doctorInfo)
                .navigation();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }


}
