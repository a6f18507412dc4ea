/*
 * Holds the state of an appointment-date screen for one doctor: the departments where the doctor
 * has schedules, one schedule row per date, and the time-slot details of the chosen date.
 * loadDepts fetches departments over the range from getDateRange and re-finds the remembered
 * deptCode. refreshSchedules fetches schedules for selectedDept, pads them to one row per date and
 * fills details for the row at scheduleIndex. loadSchedules refetches only the details for
 * selectedDate. Callers must set doctorInfo, plus selectedDept for the schedule loads, before
 * calling; results land in the observable lists, and Boolean LiveData values tell observers
 * whether each load succeeded.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AppointmentScheduleDeptBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.DoctorJzScheduleBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentDateViewModel extends BaseViewModel<ConsultationRepository> {

    public DoctorItemInfoBean doctorInfo = null;
    public String selectedDate = null;
    public String deptName = null;
    /**
     * Position of the row in schedules whose date equals scheduleDate. It keeps its previous value
     * when no row matches.
     */
    public int scheduleIndex = 0;
    public String scheduleDate = null;
    public ObservableArrayList<DoctorJzScheduleBean> schedules = new ObservableArrayList<>();
    public ObservableArrayList<DoctorJzScheduleBean.ScheduleDetailBean> scheduleDetails = new ObservableArrayList<>();
    public boolean loading;
    public ObservableValue<Boolean> detailLiveData;
    public ObservableValue<Boolean> scheduleLiveData;

    /**
     * Position in depts of the entry whose code equals deptCode, recomputed by updateDeptIndex
     * after each successful department load.
     */
    public int deptIndex = 0;
    public String deptCode = null;
    public ObservableArrayList<AppointmentScheduleDeptBean> depts = new ObservableArrayList<>();
    public ObservableValue<Boolean> deptLiveData;
    public AppointmentScheduleDeptBean selectedDept = null;

    public AppointmentDateViewModel(Application application, ConsultationRepository repository) {
        super(application, repository);
    }

    public int getDeptIndex() {
        return deptIndex;
    }

    public int getScheduleIndex() {
        return scheduleIndex;
    }


    public ObservableValue<Boolean> getScheduleLiveData() {
        // The returned value is written back into the field, so later calls hand the same instance
        // to lazyLiveData.
        return scheduleLiveData = lazyLiveData(scheduleLiveData);
    }

    public ObservableArrayList<DoctorJzScheduleBean> getSchedules() {
        return schedules;
    }

    public String getDeptName() {
        // Null is read as empty text, so callers never receive null here.
        return deptName==null?"":deptName;
    }

    public ObservableArrayList<AppointmentScheduleDeptBean> getDepts() {
        return depts;
    }

    public ObservableValue<Boolean> getDeptLiveData() {
        return deptLiveData= lazyLiveData(deptLiveData);
    }

    public DoctorItemInfoBean getDoctorInfo() {
        return doctorInfo;
    }

    public void loadSchedules() {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);

        // The doctor and the department are both needed to build the request. Without them only a
        // toast is shown and nothing loads.
        if(doctorInfo==null||null==selectedDept){
            ToastUtil.showCustomToast("参数错误！");
            return;
        }



        model.getDoctorJzSchedules(selectedDept.getDeptCode(),doctorInfo.getDoctorId(),3,2,selectedDate).subscribe(new Observer<ResponseBean<List<DoctorJzScheduleBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DoctorJzScheduleBean>> schedulesResult) {
                // Details are cleared first, so a failed or empty reply leaves the list empty
                // instead of showing the previous date's slots.
                scheduleDetails.clear();
                if(schedulesResult.getCode() == 200 && !schedulesResult.getData().isEmpty()){
                    // Only the first entry of the reply supplies details.
                    scheduleDetails.addAll(schedulesResult.getData().get(0).getScheduleDetail());
                    getDetailLiveData().setValue(true);
                }else {
                    getDetailLiveData().setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden on both terminal events, since exactly one of onError or
                // onComplete ends the stream.
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public final List<String> getDateRange(){
        return DateUtil.getFutureDates(6);
    }

    public String getSelectedDate() {
        return selectedDate==null?"":selectedDate;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadDepts() {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);

        if(doctorInfo==null){
            ToastUtil.showCustomToast("参数错误！");
            return;
        }
        List<String> dateRange = getDateRange();

        // The request spans the first to the last date of getDateRange, so that list must not be
        // empty.
        model.getAppointmentSchedules(doctorInfo.getDoctorId(),dateRange.get(0),dateRange.get(dateRange.size()-1)).subscribe(new Observer<ResponseBean<List<AppointmentScheduleDeptBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<AppointmentScheduleDeptBean>> deptResult) {
                depts.clear();
                // On a non-200 reply depts stays empty and deptIndex keeps its old value.
                if(deptResult.getCode()==200) {
                    depts.addAll(deptResult.getData());
                    updateDeptIndex();
                    getDeptLiveData().setValue(true);
                }else {
                    getDeptLiveData().setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    /**
     * Linear search where the first match wins. Example: deptCode "B" with depts coded A, B, C
     * gives deptIndex 1. Nothing changes when deptCode is null, depts is empty or no code matches.
     */
    public final void updateDeptIndex(){
        if(deptCode!=null && depts.size()>0) {
            for (int x = 0; x < depts.size(); x++) {
                if (depts.get(x).getDeptCode().equals(deptCode)) {
                    deptIndex = x;
                    break;
                }
            }
        }
    }
    /**
     * Same search as updateDeptIndex, matching scheduleDate against each row's date.
     */
    public final void updateScheduleIndex(){
        if(scheduleDate!=null && schedules.size()>0) {
            for (int x = 0; x < schedules.size(); x++) {
                if (schedules.get(x).getScheduleDate().equals(scheduleDate)) {
                    scheduleIndex = x;
                    break;
                }
            }
        }
    }

    public void refreshSchedules() {
        // Offline, this returns without showing the no-network state that the other loads show.
        if (!NetUtil.isNetworkConnected()) {
            return;
        }
        showNoNetwork(false);
        if(doctorInfo==null||null==selectedDept){
            ToastUtil.showCustomToast("参数错误！");
            return;
        }


        // Unlike loadSchedules, no date is sent here; the whole reply is used to build the date
        // rows.
        model.getDoctorJzSchedules(selectedDept.getDeptCode(),doctorInfo.getDoctorId(),3,1,null)
                .subscribe(new Observer<ResponseBean<List<DoctorJzScheduleBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<DoctorJzScheduleBean>> schedulesResult) {
                        // Both lists are cleared first because applySchedules only appends rows.
                        schedules.clear();
                        scheduleDetails.clear();
                        if(schedulesResult.getCode() == 200) {
                            applySchedules(schedulesResult.getData());
                            updateScheduleIndex();
                            getScheduleLiveData().setValue(true);

                            // The date of the row at scheduleIndex decides which details are
                            // shown. selectedDate changes to it only when a reply entry has that
                            // date.
                            String thisDate = schedules.get(scheduleIndex).getScheduleDate();

                            // Synchronous scan in which every reply entry with that date adds its
                            // details, so duplicate dates add up.
                            Observable.fromIterable(schedulesResult.getData())
                                    .subscribe(schedule -> {
                                        if (schedule.getScheduleDate().equals(thisDate)) {
                                            scheduleDetails.addAll(schedule.getScheduleDetail());
                                            selectedDate = schedule.getScheduleDate();
                                            getDetailLiveData().setValue(true);
                                        }
                                    }).dispose();

                            // A placeholder row has no reply entry and yields no details, so the
                            // detail flag falls back to false.
                            if(scheduleDetails.size()<=0){
                                getDetailLiveData().setValue(false);
                            }
                        }else {
                            getScheduleLiveData().setValue(false);
                            getDetailLiveData().setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    public void setScheduleDate(String date) {
        this.scheduleDate = date;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     * Null is stored as empty text.
     */
    public void setDeptName(String deptName) {
        this.deptName = deptName==null?"":deptName;
    }

    public ObservableArrayList<DoctorJzScheduleBean.ScheduleDetailBean> getDetails() {
        return scheduleDetails;
    }

    public void setSelectedDate(String thisDate) {
        this.selectedDate = thisDate==null?"":thisDate;
    }

    public void onSelectDate(String thisDate){
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public ObservableValue<Boolean> getDetailLiveData() {
        return detailLiveData= lazyLiveData(detailLiveData);
    }

    public void setDoctorInfo(DoctorItemInfoBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public final void applySchedules(List<DoctorJzScheduleBean> dateSchedules){
        // Seven or more entries are kept exactly as sent, in server order. Fewer entries are
        // rebuilt as one row per date from getDateRange, with empty placeholder rows where the
        // server had nothing, so every date in the header still has a row.
        if(dateSchedules.size()>=7){
            schedules.addAll(dateSchedules);
        }else if(dateSchedules.size()<=0){
            //插入空排班以便显示时间行
            Observable.fromIterable(getDateRange())
                    .subscribe(date->{
                        DoctorJzScheduleBean scheduleBean = new DoctorJzScheduleBean();
                        scheduleBean.setScheduleDate(date);
                        schedules.add(scheduleBean);
                    }).dispose();
        }else {
            //插入/补充空排班以便显示时间行
            Map<String,DoctorJzScheduleBean> groupedSchedules = new HashMap<>(dateSchedules.size());
            Observable.fromIterable(dateSchedules)
                    .subscribe(bean -> {
                        groupedSchedules.put(bean.getScheduleDate(),bean);
                    }).dispose();
            Observable.fromIterable(getDateRange())
                    .subscribe(date -> {
                        if(groupedSchedules.get(date)!=null){
                            schedules.add(groupedSchedules.get(date));
                        }else {
                            DoctorJzScheduleBean scheduleBean = new DoctorJzScheduleBean();
                            scheduleBean.setScheduleDate(date);
                            schedules.add(scheduleBean);
                        }
                    }).dispose();
        }

    }

    /**
     * Required by loadSchedules and refreshSchedules, whose requests send its department code.
     */
    public void setSelectedDept(AppointmentScheduleDeptBean selectedDept) {
        this.selectedDept = selectedDept;
    }
}
