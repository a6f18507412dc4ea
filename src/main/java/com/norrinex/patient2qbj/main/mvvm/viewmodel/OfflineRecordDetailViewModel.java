/*
 * Backs the detail screen of one offline visit record. The screen first fills in the query inputs
 * through the setters: record number, patient code, visit date, category, query mode and card. It
 * then calls the load methods. Each load method checks the network and the required inputs, calls
 * the repository, and subscribes with an observer that shows loading on subscribe and hides it on
 * error or completion. Results go into emrList, offlineRecord or the observable values.
 * loadEmrDetail takes one entry of the list that loadEmrList filled.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.repository.OfflineRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.InOrderInfoListBean;
import com.norrinex.net.entity.InPatientEmrDetBean;
import com.norrinex.net.entity.InPatientEmrListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下就诊记录详情
 */
public class OfflineRecordDetailViewModel extends BaseViewModel<OfflineRepository> {
    /**
     * Passed unchanged to the medical record detail query; the setter turns null into "".
     */
    public String category = "";//病历类别
    /**
     * Kept non-null (initialised to "" and mapped from null by the setter) so the isEmpty check in
     * loadEmrDetail cannot throw.
     */
    public String visitDate = "";
    /**
     * Must be non-empty for loadEmrList and loadEmrDetail to send a request.
     */
    public String patientCode = "";


    /**
     * A value of 1 makes loadOfflineRecord call queryOfflineRecords; any other value, including
     * the default 0, calls queryInpatientRecords.
     */
    public int queryMode;//查询方式
    /**
     * The setter stores null as given; the load methods test it with TextUtils.isEmpty, which
     * rejects both null and "".
     */
    public String recordNo;//就诊流水号
    public MedicalCardBean medicalCard;//就诊人卡信息
    public OfflineRecordBean offlineRecord;

    /**
     * One list instance for the life of the view model, so whoever holds the result of getEmrList
     * sees each reload in place.
     */
    public List<InPatientEmrListBean> emrList = new ArrayList<>();//病历列表

    public OfflineRecordDetailViewModel(Application application, OfflineRepository model) {
        super(application, model);
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate == null ? "" : visitDate;
    }

    public void setRecordNo(String recordNo) {
        this.recordNo = recordNo;
    }

    public void setPatientCode(String patientCode) {
        this.patientCode = patientCode == null ? "" : patientCode;
    }

    public void setCategory(String category) {
        this.category = category == null ? "" : category;
    }

    public List<InPatientEmrListBean> getEmrList() {
        return emrList;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public ObservableValue<List<InOrderInfoListBean>> orderInfos;
    /**
     * The field starts as null and is replaced by whatever createLiveData returns for it, so read
     * it through this getter rather than the field.
     */
    public ObservableValue<List<InOrderInfoListBean>> getOrderInfos() {
        return orderInfos = createLiveData(orderInfos);
    }

    public ObservableValue<InPatientEmrDetBean> emrDetail;
    public ObservableValue<InPatientEmrDetBean> getEmrDetail() {
        return emrDetail = createLiveData(emrDetail);
    }

    public ObservableValue<Boolean> listStatus;
    public ObservableValue<Boolean> getListStatus() {
        return listStatus = createLiveData(listStatus);
    }
    /**
     * Checks run in order: no network shows the no-network state and stops; otherwise that state
     * is cleared before the inputs are validated, so a missing recordNo or patientCode shows a
     * toast with the no-network state already cleared.
     */
    public void loadEmrList() {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        if (TextUtils.isEmpty(recordNo) || TextUtils.isEmpty(patientCode)) {
            ToastUtil.showCustomToast("参数错误");
            return;
        }

        model.queryInpatientEmrList(recordNo, patientCode)
                .subscribe(new Observer<ResponseBean<List<InPatientEmrListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }
                    @Override
                    public void onNext(ResponseBean<List<InPatientEmrListBean>> responseBean) {
                        // Cleared before the code is checked, so a non-200 response leaves the
                        // list empty rather than holding the previous records.
                        emrList.clear();
                        if (responseBean.getCode() == 200) {
                            emrList.addAll(responseBean.getData());
                            // Set only after the list is refilled, so an observer reacting to true
                            // reads the complete new list.
                            getListStatus().setData(true);
                        } else {
                            getListStatus().setData(false);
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

    public MedicalCardBean getMedicalCard() {
        return medicalCard;
    }

    public OfflineRecordBean getOfflineRecord() {
        return offlineRecord;
    }

    public ObservableValue<Boolean> queryStatus;
    public ObservableValue<Boolean> getQueryStatus() {
        return queryStatus = createLiveData(queryStatus);
    }

    public int getQueryMode() {
        return queryMode;
    }

    /**
     * @param showWaiting 是否显示等待提示框
     */
    public void loadOfflineRecord(final boolean showWaiting) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // Only recordNo is required here; patientCode is not checked.
        if (TextUtils.isEmpty(recordNo)) {
            ToastUtil.showCustomToast("参数错误");
            return;
        }
        (queryMode == 1 ?
                model.queryOfflineRecords(2, null, null, null, recordNo) : model.queryInpatientRecords(2, null, null, null, recordNo))
                .subscribe(new Observer<ResponseBean<List<OfflineRecordBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The caller decides whether the spinner appears; it is always hidden with false
                // on error or completion.
                showLoading(showWaiting);
            }
            @Override
            public void onNext(ResponseBean<List<OfflineRecordBean>> responseBean) {
                if (responseBean.getCode() == 200) {
                    // Only the first record of the list is kept; an empty list sets the status to
                    // false and keeps the last loaded offlineRecord.
                    if (responseBean.getData().isEmpty()) {
                        getQueryStatus().setData(false);
                        return;
                    }
                    offlineRecord = responseBean.getData().get(0);
                    getQueryStatus().setData(true);
                } else {
                    getQueryStatus().setData(false);
                    // The server message is shown only for a non-200 code; an empty but successful
                    // list gives no toast.
                    ToastUtil.showCustomToast(responseBean.getMsg());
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
     * A record set here stays until a successful loadOfflineRecord with a non-empty result
     * replaces it with that result's first element.
     */
    public void setOfflineRecord(OfflineRecordBean offlineRecord) {
        this.offlineRecord = offlineRecord;
    }

    public void setQueryMode(int queryMode) {
        this.queryMode = queryMode;
    }

    public void setMedicalCard(MedicalCardBean medicalCard) {
        this.medicalCard = medicalCard;
    }

    /**
     * recordNo and patientCode must be set even though the request itself uses the identifiers
     * carried by the item.
     */
    public void loadEmrDetail(InPatientEmrListBean item) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        if (TextUtils.isEmpty(recordNo) || TextUtils.isEmpty(patientCode)) {
            ToastUtil.showCustomToast("参数错误");
            return;
        }
        // With no visit date set, today's date in yyyyMMdd form (eight digits) is stored back into
        // the field, so later calls reuse that same date instead of formatting again.
        if (visitDate.isEmpty()) {
            visitDate = DateUtil.formatCurrentDate(DateUtil.FormatType.yyyyMMdd);
        }

        // The item's IntNo, PatientID and EmrId identify the record; category and visitDate come
        // from this view model.
        model.queryInpatientEmrDetail(item.getIntNo(), item.getPatientID(), item.getEmrId(), category, visitDate)
                .subscribe(new Observer<ResponseBean<InPatientEmrDetBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<InPatientEmrDetBean> responseBean) {
                        if (responseBean.getCode() == 200) {
                            // Only a 200 response publishes a detail; otherwise the previous
                            // emrDetail value is kept and the message is shown as a toast.
                            getEmrDetail().setData(responseBean.getData());
                        } else {
                            ToastUtil.showCustomToast(responseBean.getMsg());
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
     * 加载就诊记录订单列表
     */
    public void loadOrderInfos(String recordNo) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryInOrderInfoList(recordNo)
                .subscribe(new Observer<ResponseBean<List<InOrderInfoListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }
                    @Override
                    public void onNext(ResponseBean<List<InOrderInfoListBean>> responseBean) {
                        if (responseBean.getCode() == 200) {
                            // Order lists are published with postData, while the other observable
                            // values here use setData.
                            getOrderInfos().postData(responseBean.getData());
                        } else {
                            // A non-200 code publishes an empty list, so observers receive a list
                            // for every response that reaches onNext instead of keeping the old
                            // orders.
                            getOrderInfos().postData(new ArrayList<>());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                    }
                    @Override
                    public void onComplete() {
                        // The same hide call runs in onError, so loading ends whether the stream
                        // completes or fails.
                        showLoading(false);
                    }
                });
    }

}
