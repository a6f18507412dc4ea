/*
 * Shows the platform service screen as four vertical grids of service menu entries, 4 columns
 * each, and turns a tap on an entry into navigation to another screen. initView styles the status
 * bar over the toolbar and then calls the four init*Menu methods. Each of these binds one
 * RecyclerView of the layout to a ServiceMenuAdapter fed by its own ViewModel list. Every tap
 * listener casts the item to ServiceMenuBean and switches on its type against MenuTypeConstant
 * values. Targets open either by class through openActivity or by ARouter path, some with an int
 * extra, and types that match no case do nothing.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseBindingAdapter;
import com.norrinex.patient2qbj.BR;
import app.ui.adapter2.ServiceMenuAdapter;
import app.databinding3.AbstractFourListBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.ServiceMenuBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.PlatfromServiceViewModel;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.main.entity.MenuTypeConstant;

/**'平台服务'
 *
 */
@Route(path = "/main/PlatformServiceActivity",name = "平台服务")
public class PlatformServiceActivity extends BaseMvvmActivity<AbstractFourListBinding, PlatfromServiceViewModel> {


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * Nothing to load here; each menu reads its list straight from the ViewModel when initView
     * builds it.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_service;
    }

    @Override
    public Class<PlatfromServiceViewModel> getViewModelClass() {
        return PlatfromServiceViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * Fills recyclerView with viewModel.getComplexServices() in a vertical grid of 4 columns, so
     * entries wrap row by row; for example 9 entries lay out as rows of 4, 4 and 1. Most entries
     * open a screen by class with no extras, while self-service query and online refund are
     * reached by ARouter path.
     */
    public final void initHospitalServiceMenu(){
        GridLayoutManager layoutmanager=new GridLayoutManager(this, 4);
        layoutmanager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutmanager);
        BaseBindingAdapter adapter=new ServiceMenuAdapter(this, viewModel.getComplexServices());
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener((item, pos) -> {
                // The cast throws ClassCastException if the list holds anything other than
                // ServiceMenuBean; a type with no matching case falls through the switch, so the
                // tap does nothing.
                switch (((ServiceMenuBean) item).type) {
                    case MenuTypeConstant.COMPLEX_SERVICE_HOSPITAL:
                        //医院介绍
                        openActivity(HospitalInfoActivity.class,null);
                        break;
                    // 科室介绍
                    case MenuTypeConstant.COMPLEX_SERVICE_EXPERT:
                        openActivity(DepartmentInfoListActivity.class,null);
                        break;
                    case MenuTypeConstant.COMPLEX_SERVICE_CLINIC_GUIDE:
                        //挂号指南
                        openActivity(OutpatientsGuideActvity.class,null);
                        break;
                    case MenuTypeConstant.COMPLEX_SERVICE_SELF_SERVICE_QUERY:
                        //自助查询医院
                        ARouter.getInstance().build("/main/SelfServiceInquiryActivity").navigation();
                        break;
                    case MenuTypeConstant.COMPLEX_SERVICE_REFUND:
                        //线上退款查询
                        ARouter.getInstance().build("/main/OnlineRefundListActivity").navigation();
                        break;
                    case MenuTypeConstant.COMPLEX_SERVICE_ENCYCLOPEDIA:
                        //疾病信息查询
                        openActivity(IllnessActivity.class,null);
                        break;
                    case MenuTypeConstant.COMPLEX_SERVICE_DRUG:
                        //药品信息查询
                        openActivity(DrugListActivity.class,null);
                        break;
                    case MenuTypeConstant.COMPLEX_SERVICE_NAVIGATION:
                        //医院导航
                        openActivity(HospitalNavigationActivity.class,null);
                        break;
                    case MenuTypeConstant.COMPLEX_SERVICE_NUCLEATE:
                        //核酸证明
                        openActivity(NucleateActivity.class,null);

                        break;
                }
        });
    }
    /**
     * Fills recyclerView2 from getHospitalServices() with the same 4-column grid. Two entries
     * share InspectionReportListActivity and differ only in the
     * offline_consultion_inspectionreport_type extra: 2 for HOSPITAL_SERVICE_INSPECTION and 4 for
     * HOSPITAL_SERVICE_HOSPITAL_CHECKLIST. initTriageMenu sends 1 and 3 to the same screen, so it
     * is reached with four different values across the two menus.
     */
    public final void initExpenseMenu(){
        GridLayoutManager layoutmanager=new GridLayoutManager(this, 4);
        layoutmanager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView2.setLayoutManager(layoutmanager);
        BaseBindingAdapter adapter=new ServiceMenuAdapter(this, viewModel.getHospitalServices());
        binding.recyclerView2.setAdapter(adapter);
        adapter.setListener((item, pos) -> {
                switch (((ServiceMenuBean) item).type){
                    //费用清单
                    case MenuTypeConstant.HOSPITAL_SERVICE_COST:
                        ARouter.getInstance().build("/main/ExpenseStatementActivity").navigation();
                        break;
                    // 检查检验报告
                    case MenuTypeConstant.HOSPITAL_SERVICE_INSPECTION:
                        ARouter.getInstance().build("/main/InspectionReportListActivity").withInt("offline_consultion_inspectionreport_type",
                                2).navigation();
                        break;
                    //   检验报告
                    case MenuTypeConstant.HOSPITAL_SERVICE_HOSPITAL_CHECKLIST:
                        ARouter.getInstance().build("/main/InspectionReportListActivity").withInt("offline_consultion_inspectionreport_type",
                                4).navigation();

                        break;
                    // 住院记录
                    case MenuTypeConstant.HOSPITAL_SERVICE_HOSPITAL_RECORD:
                        // offline_record_type is 2 here and 1 for the outpatient record entry in
                        // initTriageMenu; both open OfflineRecordListActivity.
                        ARouter.getInstance().build("/main/OfflineRecordListActivity").withInt("offline_record_type",
                                2).navigation();
                        break;
                    case MenuTypeConstant.HOSPITAL_SERVICE_TOP_UP:
                        //住院充值
                        ARouter.getInstance().build("/main/InpatientRechargeActivity").navigation();
                        break;
                }
        });
    }
    /**
     * Fills recyclerView3 from getInternetServices() in the same grid. The waiting-room entry
     * opens by class, the record entry opens by route, and quick consulting chooses its route from
     * a stored preference.
     */
    public final void initConsultationMenu(){
        GridLayoutManager layoutmanager=new GridLayoutManager(this, 4);
        layoutmanager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView3.setLayoutManager(layoutmanager);
        BaseBindingAdapter adapter=new ServiceMenuAdapter(this, viewModel.getInternetServices());
        binding.recyclerView3.setAdapter(adapter);
        adapter.setListener((item, pos) -> {
                switch (((ServiceMenuBean) item).type){
                    // 候诊空间
                    case MenuTypeConstant.INTERNET_SERVICE_WAITING_ROOM:
                        openActivity(WarteZimmerActivity.class,null);
                        break;
                    // 在线问诊
                    case MenuTypeConstant.INTERNET_SERVICE_QUICK_CONSULTING:
                    // Reads consultation_key_servicenotice with a default of false, so a user with
                    // no stored value is sent to ServiceNoticeActivity first. Once the flag is
                    // true, the tap goes straight to DiseaseInputActivity. Both routes carry the
                    // same consultation_key_project_type of -13, so whichever screen opens
                    // receives the same project type.
                    if (SpUtils.getBoolean2(PlatformServiceActivity.this, "consultation_key_servicenotice",false))
                        ARouter.getInstance().build("/consultation/DiseaseInputActivity").withInt("consultation_key_project_type",-13).navigation();
                    else ARouter.getInstance().build("/consultation/ServiceNoticeActivity").withInt("consultation_key_project_type",-13).navigation();
                    break;
                    // 咨询记录
                    case MenuTypeConstant.INTERNET_SERVICE_RECORD:
                        ARouter.getInstance().build("/consultation/ConsultationRecordActivity").navigation();
                        break;
                }
        });
    }
    /**
     * Fills recyclerView4 from getOutpatientServices(). The inspection and check entries both open
     * InspectionReportListActivity, with types 1 and 3. The record entry opens
     * OfflineRecordListActivity with type 1.
     */
    public final void initTriageMenu(){
        GridLayoutManager layoutmanager=new GridLayoutManager(this, 4);
        layoutmanager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recyclerView4.setLayoutManager(layoutmanager);
        BaseBindingAdapter adapter=new ServiceMenuAdapter(this, viewModel.getOutpatientServices());
        binding.recyclerView4.setAdapter(adapter);
        adapter.setListener((item, pos) -> {
                switch (((ServiceMenuBean) item).type){
                    // 分诊测试
                    case MenuTypeConstant.OUTPATIENT_SERVICE_TRIAGE_STATION:
                        ARouter.getInstance().build("/main/TriageStationActivity").navigation();
                        break;
                    // 检验报告
                    case MenuTypeConstant.OUTPATIENT_SERVICE_INSPECTION:
                        ARouter.getInstance().build("/main/InspectionReportListActivity").withInt("offline_consultion_inspectionreport_type",
                                1).navigation();
                        break;
                    // 检查报告
                    case MenuTypeConstant.OUTPATIENT_SERVICE_CHECK:
                        ARouter.getInstance().build("/main/InspectionReportListActivity").withInt("offline_consultion_inspectionreport_type",
                                3).navigation();
                        break;
                    // 门诊记录
                    case MenuTypeConstant.OUTPATIENT_SERVICE_RECORD:
                        ARouter.getInstance().build("/main/OfflineRecordListActivity").withInt("offline_record_type",
                                1).navigation();
                        break;
                    // 门诊缴费
                    case MenuTypeConstant.OUTPATIENT_SERVICE_PAY:
                        ARouter.getInstance().build("/main/OutpatientPaymentActivity").navigation();
                        break;
                }
        });

    }
    @Override
    public void initView(){
        super.initView();
        // Gives the status bar dark text, and titleBar makes ImmersionBar make room for the status
        // bar height on the toolbar, so the title is not drawn under it; init() applies these
        // settings.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        // The four menus share no state, so this order only decides which grid is set up first.
        initConsultationMenu();
        initHospitalServiceMenu();
        initTriageMenu();
        initExpenseMenu();
    }
    @Override
    public String getTitleString() {
        return "平台服务";
    }
}
