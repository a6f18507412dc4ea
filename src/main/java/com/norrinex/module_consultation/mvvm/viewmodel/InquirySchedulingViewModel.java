/*
 * Drives the appointment screen, which shows a doctor's schedule across the coming week and then
 * creates the pay order for the chosen slot. The constructor fills dateWeeks once. The caller sets
 * orderParam, selectedDate and, optionally, a disease message, then calls loadSchedules.
 * loadSchedules either fills two fixed periods or fetches the doctor's schedules, fills the
 * selected date's slots and flags which dates have a schedule. submitOrder sends orderParam to the
 * server and publishes the returned PayOrderBean through payOrderState, after enriching it with
 * doctor and order details from orderParam and with the disease message.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DateWeekBean;
import com.norrinex.net.entity.DiseaseDepictMessageBean;
import com.norrinex.net.entity.DoctorScheduleBean;
import com.norrinex.net.entity.DoctorScheduleTimeBean;
import com.norrinex.net.entity.PayOrderBean;
import com.norrinex.net.param.PayOrderParam;

import io.reactivex.Flowable;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InquirySchedulingViewModel extends BaseViewModel<ConsultationRepository> {
    /**
     * True after a fixed-period fill or a 200 schedule response, false after any other response
     * code.
     */
    public ObservableValue<Boolean> scheduleState;
    public ObservableArrayList<DateWeekBean> dateWeeks = new ObservableArrayList<>();
    /**
     * Holds the time slots of selectedDate only; cleared at the start of every schedule response.
     */
    public ObservableArrayList<DoctorScheduleTimeBean> timeSlots = new ObservableArrayList<>();
    public PayOrderParam orderParam;
    /**
     * Receives the created order on success, and null when the request ends with an error.
     */
    public ObservableValue<PayOrderBean> payOrderState;
    /**
     * Optional. When present, it is given the new order id and attached to the published order.
     */
    public CustomMessageBean<DiseaseDepictMessageBean> diseaseMessage = null;
    public String selectedDate = null;

    public InquirySchedulingViewModel(Application application, ConsultationRepository model) {
        super(application, model);
        // The date strip is filled once per view model; loadSchedules later only updates each
        // entry's flag and never replaces the list.
        dateWeeks.addAll(DateUtil.getWeekDates(6));
    }

    public ObservableArrayList<DateWeekBean> getDateWeeks() {
        return dateWeeks;
    }

    public CustomMessageBean<DiseaseDepictMessageBean> getDiseaseMessage() {
        return diseaseMessage;
    }

    public ObservableArrayList<DoctorScheduleTimeBean> getTimeSlots() {
        return timeSlots;
    }

    public ObservableValue<Boolean> getScheduleState() {
        scheduleState = createLiveData(scheduleState);
        return scheduleState;
    }

    public PayOrderParam getOrderParam() {
        return orderParam;
    }

    /**
     * Requires orderParam to be set; without network nothing is sent.
     */
    public void submitOrder() {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        model.createPayOrder(orderParam).subscribe(new Observer<ResponseBean<PayOrderBean>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<PayOrderBean> value) {
                if (value.getCode() == 200) {
                    // Stamps the order with the device time at receipt.
                    // OrderPayViewModel.startCountdown reads this through getLocalTime to measure
                    // the time passed since then.
                    value.getData().setLocalTime(System.currentTimeMillis());
                    // Doctor and order details are copied from orderParam onto the returned bean,
                    // so the published bean alone carries them.
                    value.getData().setDoctorId(orderParam.getDoctorId());
                    value.getData().setDoctorName(orderParam.getDoctorName());
                    value.getData().setDoctorImg(orderParam.getDoctorImg());
                    value.getData().setOrderProject(orderParam.getOrderContent());
                    value.getData().setOrderType(orderParam.getOrderType());
                    value.getData().setServerMode(orderParam.getInterrogationType());
                    if (diseaseMessage != null)
                        diseaseMessage.setOrderId(value.getData().getOrderId());
                    value.getData().setMessage(diseaseMessage);
                    getPayOrderState().postData(value.getData());
                } else {
                    ToastUtil.showCustomToast(value.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                // Null tells observers that the order could not be created.
                getPayOrderState().setData(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableValue<PayOrderBean> getPayOrderState() {
        payOrderState = createLiveData(payOrderState);
        return payOrderState;
    }

    public void setOrderParam(PayOrderParam orderParam) {
        this.orderParam = orderParam;
    }

    /**
     * isDialog decides whether the loading indicator shows for this request. orderParam must be
     * set, and selectedDate picks which date's slots are listed.
     */
    public void loadSchedules(boolean isDialog) {
        // An order with isParty equal to 1 makes no request and is offered the two fixed periods
        // instead, even when offline.
        if (orderParam.getIsParty() == 1) {
            fillPeriods();
            return;
        }
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        // Order type 12 maps to schedule type 2; every other order type maps to 1.
        int mOrderType = orderParam.getOrderType() == 12 ? 2 : 1;
        model.getDoctorSchedules(orderParam.getDoctorId(), selectedDate, mOrderType, orderParam.getInterrogationType()).subscribe(new Observer<ResponseBean<List<DoctorScheduleBean>>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(isDialog);
            }

            @Override
            public void onNext(ResponseBean<List<DoctorScheduleBean>> value) {
                // Cleared before the code check, so a failed response also leaves no slots.
                timeSlots.clear();
                if (value.getCode() == 200) {
                    // Indexes schedules by date. A later entry with the same date replaces an
                    // earlier one in the map, but the slots of every entry matching selectedDate
                    // are still added.
                    Map<String, DoctorScheduleBean> tempSchedule = new HashMap<>(value.getData().size());
                    // fromIterable with no scheduler runs synchronously, so the map is complete
                    // before the date flags below are computed.
                    Flowable.fromIterable(value.getData()).subscribe(_it -> {
                        tempSchedule.put(_it.getScheduleDate(), _it);
                        if (_it.getScheduleDate().equals(selectedDate)) {
                            timeSlots.addAll(_it.getInterrogationTime());
                        }
                    }).dispose();
                    Flowable.fromIterable(dateWeeks).subscribe(_it -> {
                        // The selected date is flagged only if its schedule has at least one slot,
                        // while any other date just needs a schedule entry. For example, if date A
                        // is selected and both A and B have schedules with empty slot lists, A is
                        // unflagged and B is flagged.
                        if (TextUtils.equals(_it.getDate(), selectedDate)) {
                            _it.setNum(tempSchedule.get(_it.getDate()) != null && tempSchedule.get(_it.getDate()).getInterrogationTime().size() > 0);
                        } else {
                            _it.setNum(tempSchedule.get(_it.getDate()) != null);
                        }
                    }).dispose();
                    getScheduleState().setData(true);
                } else {
                    getScheduleState().setData(false);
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
     * Adds two period entries that have only a begin label set, then reports success without any
     * network call.
     */
    private void fillPeriods() {
        timeSlots.clear();
        DoctorScheduleTimeBean doctorScheduleTime = new DoctorScheduleTimeBean();
        doctorScheduleTime.setBeginTimeStr("上午");
        timeSlots.add(doctorScheduleTime);
        doctorScheduleTime = new DoctorScheduleTimeBean();
        doctorScheduleTime.setBeginTimeStr("下午");
        timeSlots.add(doctorScheduleTime);
       getScheduleState().setData(true);
    }

    public void setDiseaseMessage(CustomMessageBean<DiseaseDepictMessageBean> diseaseMessage) {
        this.diseaseMessage = diseaseMessage;
    }

    public void setSelectedDate(String selectedDate) {
        // Null is stored as an empty string.
        this.selectedDate = selectedDate == null ? "" : selectedDate;
    }
}
