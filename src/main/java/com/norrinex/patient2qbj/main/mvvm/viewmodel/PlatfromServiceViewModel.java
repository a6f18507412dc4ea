/*
 * Builds four fixed menus of ServiceMenuBean entries when the view model is constructed, and loads
 * hospital data over the network for the platform service screen. The four menus are internet,
 * complex, outpatient and hospital services, each entry taking a MenuTypeConstant id, a localized
 * title and an icon. Three loaders fetch org info levels, department drop-downs and waiting doctor
 * chats from HomeRepository. Each loader checks connectivity first and, when offline, shows the
 * no-network state and returns without subscribing. Otherwise it shows loading on subscribe, hides
 * it on the first of onNext, onError or onComplete, and publishes the result or null into an
 * observable value reached through its getter.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.medicalcard.ui.DrawableRes;
import app.medicalcard.ui.StringResources;
import app.repository.HomeRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DepartmentDropDownValSelfBean;
import com.norrinex.net.entity.HospitalinfoBean;
import com.norrinex.net.entity.KeyValues;
import com.norrinex.net.entity.OrgInfoLevelBean;
import com.norrinex.net.entity.ServiceMenuBean;
import com.norrinex.net.entity.WarteDoctorChat;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import com.norrinex.patient2qbj.main.entity.MenuTypeConstant;

public class PlatfromServiceViewModel extends BaseViewModel<HomeRepository> {

    /**
     * Each list is filled by its init method during construction and is exposed both as a public
     * field and through a getter that returns this same instance.
     */
    public ObservableArrayList<ServiceMenuBean> internetServices = new ObservableArrayList<>();
    public ObservableArrayList<ServiceMenuBean> complexServices = new ObservableArrayList<>();
    public ObservableArrayList<ServiceMenuBean> outpatientServices = new ObservableArrayList<>();
    public ObservableArrayList<ServiceMenuBean> hospitalServices = new ObservableArrayList<>();

    /**
     * Java runs the field initializers above after super(...) returns and before this body, so the
     * lists exist and getContext() is usable when the init methods append to them. The call order
     * here matches the order of the field declarations, but each list is independent of the
     * others.
     */
    public PlatfromServiceViewModel(Application application, HomeRepository repository) {
        super(application, repository);
        initInternetServices();
        initComplexServices();
        initOutpatientServices();
        initHospitalServices();
    }

    /**
     * These fields have no initializer and start as null. The getters below pass each one to
     * createLiveData and store the result back, so code should read them through the getters
     * rather than the fields.
     */
    public ObservableValue<List<OrgInfoLevelBean>> orgInfoLevels;
    public ObservableValue<KeyValues<String, List<DepartmentDropDownValSelfBean>>> departmentDropDowns;
    public ObservableValue<List<WarteDoctorChat>> waitingDoctorChats;
    public ObservableValue<ResponseBean<HospitalinfoBean>> hospitalInfo;

    /**
     * 加载院区
     *
     * @param orgCode
     */
    public void loadOrgInfoLevels(String orgCode) {
        // When offline, no request is made and the observable value is left unchanged. Observers
        // therefore get no null result in this case, only the no-network signal.
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        mRepository.queryOrgInfoLevels(orgCode).subscribe(new Observer<ResponseBean<List<OrgInfoLevelBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Loading is shown as soon as the subscription starts, before any response
                // arrives.
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<OrgInfoLevelBean>> data) {
                // Whichever of onNext or onComplete arrives first hides loading, and a later false
                // repeats it. The payload is posted as returned, so a response with no data
                // reaches observers as null.
                showLoading(false);
                getOrgInfoLevels().postValue(data.getData());
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                // A failed request posts null, the same value a response with no data produces, so
                // observers need a null branch only once.
                getOrgInfoLevels().postValue(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    /**
     * 加载科室
     *
     * @param orgCode
     */
    public void loadDepartments(String orgCode) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        mRepository.queryDepartmentDropDown(orgCode).subscribe(new Observer<ResponseBean<List<DepartmentDropDownValSelfBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DepartmentDropDownValSelfBean>> data) {
                showLoading(false);
                // The result is wrapped with the orgCode it was requested for, so an observer can
                // match a department list to its org. For example, loadDepartments("A") followed
                // by loadDepartments("B") yields two values, keyed "A" and "B".
                getDepartmentDropDowns().postValue(new KeyValues<>(orgCode, data.getData()));
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                // On failure the key is kept and only the list is null, so an observer can still
                // tell which org's request failed.
                getDepartmentDropDowns().postValue(new KeyValues<>(orgCode, null));
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });

    }

    public ObservableArrayList<ServiceMenuBean> getComplexServices() {
        return complexServices;
    }

    public ObservableValue<KeyValues<String, List<DepartmentDropDownValSelfBean>>> getDepartmentDropDowns() {
        // Each call hands the current field to createLiveData and stores what comes back, so the
        // field holds whatever instance was returned most recently.
        return departmentDropDowns = createLiveData(departmentDropDowns);
    }

    public ObservableArrayList<ServiceMenuBean> getHospitalServices() {
        return hospitalServices;
    }

    public ObservableValue<ResponseBean<HospitalinfoBean>> getHospitalInfo() {
        return hospitalInfo = createLiveData(hospitalInfo);
    }

    public ObservableArrayList<ServiceMenuBean> getInternetServices() {
        return internetServices;
    }

    public ObservableArrayList<ServiceMenuBean> getOutpatientServices() {
        return outpatientServices;
    }

    /**
     * 加载等待医生集合
     *
     * @param orgCode
     * @param deptId
     */
    public void loadWaitingDoctors(String orgCode, String deptId) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        mRepository.queryWarteDoctorChats(orgCode, deptId).subscribe(new Observer<ResponseBean<List<WarteDoctorChat>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<WarteDoctorChat>> data) {
                showLoading(false);
                // A null response publishes null, the same as the error path. Unlike the two
                // loaders above, this one uses setValue rather than postValue.
                if (data != null) {
                    getWaitingDoctorChats().setValue(data.getData());
                } else {
                    getWaitingDoctorChats().setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                getWaitingDoctorChats().setValue(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableValue<List<WarteDoctorChat>> getWaitingDoctorChats() {
        return waitingDoctorChats = createLiveData(waitingDoctorChats);
    }

    public ObservableValue<List<OrgInfoLevelBean>> getOrgInfoLevels() {
        return orgInfoLevels = createLiveData(orgInfoLevels);
    }

    /**
     * The init methods are final, so a subclass cannot override them while the constructor is
     * calling them. Each one only appends, so calling it again after construction adds a duplicate
     * set of entries.
     */
    public final void initComplexServices() {
        // Eight entries are added, and the order of these calls is the order they appear in the
        // list. Titles are resolved from string resources at construction time, so they reflect
        // the locale at that moment.
        complexServices.add(new
                ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_HOSPITAL, getContext().getResources().getString(StringResources.complex_service_hospital), DrawableRes.hospital_introduced_ico));
        complexServices.add(new ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_EXPERT, getContext().getResources().getString(StringResources.complex_service_expert), DrawableRes.bepartment_experts_ico));
        complexServices.add(new ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_CLINIC_GUIDE, getContext().getResources().getString(StringResources.complex_service_clinic_guide), DrawableRes.clinic_guide_ico));
        complexServices.add(new ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_SELF_SERVICE_QUERY, getContext().getResources().getString(StringResources.complex_service_self_service_query), DrawableRes.self_service_query_ico));
        complexServices.add(new ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_ENCYCLOPEDIA, getContext().getResources().getString(StringResources.complex_service_encyclopedia), DrawableRes.diseases_encyclopedia_ico));
        complexServices.add(new ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_DRUG, getContext().getResources().getString(StringResources.complex_service_drug), DrawableRes.drug_query_ico));
        complexServices.add(new ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_NAVIGATION, getContext().getResources().getString(StringResources.complex_service_navigation), DrawableRes.navigation_ico));
        complexServices.add(new ServiceMenuBean(MenuTypeConstant.COMPLEX_SERVICE_NUCLEATE, getContext().getResources().getString(StringResources.complex_service_nucleate), DrawableRes.nucleic_acid_testing_ico));
    }

    public final void initHospitalServices() {
        // Five hospital entries are added, each pairing a HOSPITAL_SERVICE id with its string and
        // icon resource.
        hospitalServices.add(new ServiceMenuBean(MenuTypeConstant.HOSPITAL_SERVICE_COST, getContext().getResources().getString(StringResources.hospital_service_cost), DrawableRes.breakdown_expenses_ico));
        hospitalServices.add(new ServiceMenuBean(MenuTypeConstant.HOSPITAL_SERVICE_INSPECTION, getContext().getResources().getString(StringResources.hospital_service_inspection), DrawableRes.hospitalization_checklist_ico));
        hospitalServices.add(new ServiceMenuBean(MenuTypeConstant.HOSPITAL_SERVICE_HOSPITAL_CHECKLIST, getContext().getResources().getString(StringResources.hospital_service_hospital_checklist), DrawableRes.hospitalization_check_ico));
        hospitalServices.add(new ServiceMenuBean(MenuTypeConstant.HOSPITAL_SERVICE_HOSPITAL_RECORD, getContext().getResources().getString(StringResources.hospital_service_hospital_record), DrawableRes.hospital_records_ico));
        hospitalServices.add(new ServiceMenuBean(MenuTypeConstant.HOSPITAL_SERVICE_TOP_UP, getContext().getResources().getString(StringResources.hospital_service_top_up), DrawableRes.hospital_top_up_ico));
    }

    public final void initInternetServices() {
        // Three internet entries are added in this order: waiting room, quick consulting and
        // records.
        internetServices.add(new ServiceMenuBean(MenuTypeConstant.INTERNET_SERVICE_WAITING_ROOM, getContext().getResources().getString(StringResources.internet_service_waiting_room), DrawableRes.waiting_room_ico));
        internetServices.add(new ServiceMenuBean(MenuTypeConstant.INTERNET_SERVICE_QUICK_CONSULTING, getContext().getResources().getString(StringResources.internet_service_quick_consulting), DrawableRes.quick_consulting_ico));
        internetServices.add(new ServiceMenuBean(MenuTypeConstant.INTERNET_SERVICE_RECORD, getContext().getResources().getString(StringResources.internet_service_record), DrawableRes.records_consultations_ico));
    }

    public final void initOutpatientServices() {
        // Five outpatient entries are added, starting with the triage station entry.
        outpatientServices.add(new ServiceMenuBean(MenuTypeConstant.OUTPATIENT_SERVICE_TRIAGE_STATION, getContext().getResources().getString(StringResources.outpatient_service_triage_station), DrawableRes.triage_station_ico));
        outpatientServices.add(new ServiceMenuBean(MenuTypeConstant.OUTPATIENT_SERVICE_INSPECTION, getContext().getResources().getString(StringResources.outpatient_service_inspection), DrawableRes.outpatient_test_list_ico));
        outpatientServices.add(new ServiceMenuBean(MenuTypeConstant.OUTPATIENT_SERVICE_CHECK, getContext().getResources().getString(StringResources.outpatient_service_check), DrawableRes.outpatient_examination_list_ico));
        outpatientServices.add(new ServiceMenuBean(MenuTypeConstant.OUTPATIENT_SERVICE_RECORD, getContext().getResources().getString(StringResources.outpatient_service_record), DrawableRes.outpatient_records_ico));
        outpatientServices.add(new ServiceMenuBean(MenuTypeConstant.OUTPATIENT_SERVICE_PAY, getContext().getResources().getString(StringResources.outpatient_service_pay), DrawableRes.outpatient_payment_ico));
    }
}
