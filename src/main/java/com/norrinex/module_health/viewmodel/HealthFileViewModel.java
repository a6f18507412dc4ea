/*
 * Loads a patient's health-file data from HealthRepository and publishes each result into its own
 * observable holder for the screen to watch. Every load method follows the same path: it bails out
 * with showNoNetwork(true) when NetUtil reports no connection, otherwise subscribes to the
 * repository call, turns the loading indicator on in onSubscribe and off in onComplete or onError.
 * Inside onNext a response code of 200 counts as success and its data is written to the holder;
 * any other code writes null. saveHealthInfo differs in reporting a Boolean outcome and showing
 * the server message as a toast on failure.
 */
package com.norrinex.module_health.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ConsultVo;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.DrugDetailVo;
import com.norrinex.net.entity.DrugVo;
import com.norrinex.net.entity.ExamMasterListBean;
import com.norrinex.net.entity.HealthInfoBean;
import com.norrinex.net.entity.HealthPlanBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.norrinex.net.entity.VisitCardBean;

import health.network.api.HealthRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class HealthFileViewModel extends BaseViewModel<HealthRepository> {

    /**
     * These public holders start as null and are only created by their getters, so code outside
     * this class should read them through the getters rather than the fields.
     */
    public ObservableValue<HealthInfoBean> healthInfo;
    public ObservableValue<Boolean> saveResult;
    public ObservableValue<List<HealthPlanBean>> healthPlans;
    public ObservableValue<List<OfflineRecordBean>> offlineRecords;
    public ObservableValue<List<OfflineRecordBean>> pendingOfflineRecords;
    public ObservableValue<List<DrugVo>> drugs;
    public ObservableValue<List<DrugDetailVo>> drugDetails;
    public ObservableValue<VisitCardBean> visitCard;
    public ObservableValue<List<LabTestMasterListBean>> labTests;
    public ObservableValue<List<ExamMasterListBean>> examMasters;
    public ObservableValue<List<ConsultVo>> consults;

    /**
     * Each getter passes the current field into createLiveData and stores the result back, so the
     * next call hands that same holder back in. Every load method writes through a getter, which
     * means the holder exists before setData or postData is called on it.
     */
    public ObservableValue<List<ConsultVo>> getConsults() {
        return consults = createLiveData(consults);
    }

    public ObservableValue<List<DrugDetailVo>> getDrugDetails() {
        return drugDetails = createLiveData(drugDetails);
    }

    public ObservableValue<List<DrugVo>> getDrugs() {
        return drugs = createLiveData(drugs);
    }

    public ObservableValue<List<ExamMasterListBean>> getExamMasters() {
        return examMasters = createLiveData(examMasters);
    }

    public ObservableValue<HealthInfoBean> getHealthInfo() {
        return healthInfo = createLiveData(healthInfo);
    }

    public ObservableValue<List<OfflineRecordBean>> getPendingOfflineRecords() {
        return pendingOfflineRecords = createLiveData(pendingOfflineRecords);
    }

    public ObservableValue<List<LabTestMasterListBean>> getLabTests() {
        return labTests = createLiveData(labTests);
    }

    public ObservableValue<List<OfflineRecordBean>> getOfflineRecords() {
        return offlineRecords = createLiveData(offlineRecords);
    }

    public ObservableValue<List<HealthPlanBean>> getHealthPlans() {
        return healthPlans = createLiveData(healthPlans);
    }

    public ObservableValue<Boolean> getSaveResult() {
        return saveResult = createLiveData(saveResult);
    }

    public ObservableValue<VisitCardBean> getVisitCard() {
        return visitCard = createLiveData(visitCard);
    }

    public HealthFileViewModel(Application application, HealthRepository model) {
        super(application, model);
    }

    /**
     * Passes queryMap to the repository unchanged. Without a connection no request is made and the
     * plans holder is left untouched.
     */
    public void loadHealthPlans(HashMap<String, Object> queryMap) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryHealthPlans(queryMap)
                .subscribe(new Observer<ResponseBean<DataListO<HealthPlanBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<DataListO<HealthPlanBean>> healthPlanBeanResponseBean) {
                        // Code 200 with a null data object still publishes null and shows the
                        // empty state. Code 200 with a data object publishes its list and hides
                        // the empty state, even when that list has no entries, because only the
                        // wrapper is null-checked.
                        if (healthPlanBeanResponseBean.getCode() == 200) {
                            getHealthPlans().setData(healthPlanBeanResponseBean.getData() != null ? healthPlanBeanResponseBean.getData().getDataList() : null);
                            if (healthPlanBeanResponseBean.getData() != null) showEmpty(false);
                            else showEmpty(true);
                        } else {
                            getHealthPlans().setData(null);
                            showEmpty(true);
                        }
                    }

                    // RxJava calls onComplete or onError but not both, so each error handler has
                    // to hide the loading indicator itself or it would stay visible.
                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        // Unlike the non-200 branch, an error leaves the plans holder at its
                        // previous value and only switches to the empty state.
                        showEmpty(true);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * The four filter strings go to the repository as given. Results land in offlineRecords, kept
     * apart from pendingOfflineRecords.
     */
    public void loadOfflineRecords(String startDate, String endDate, String category, String keyword) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryOfflineRecords(startDate, endDate, category, keyword)
                .subscribe(new Observer<ResponseBean<List<OfflineRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<OfflineRecordBean>> o) {
                        // A successful response may still carry null data, which is published as
                        // is. Observers must treat null as "no records" in every branch.
                        if (o.getCode() == 200) {
                            getOfflineRecords().setData(o.getData());
                        } else {
                            getOfflineRecords().setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        // Clearing on error keeps stale rows from an earlier query from staying on
                        // screen after a failed refresh.
                        getOfflineRecords().setData(null);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * Fetches the detail rows for a single drug id. Success, a non-200 code and a transport error
     * all write to drugDetails, the last two as null.
     */
    public void loadDrugDetails(String drugId) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryDrugDetails(drugId)
                .subscribe(new Observer<ResponseBean<List<DrugDetailVo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<DrugDetailVo>> response) {
                        if (response.getCode() == 200) {
                            getDrugDetails().setData(response.getData());
                        } else {
                            getDrugDetails().setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDrugDetails().setData(null);
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * Fetches the health record for one card number. This is the only loader that publishes
     * through postData rather than setData.
     */
    public void loadHealthInfo(String cardNumber) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.getHealthInfo(cardNumber)
                .subscribe(new Observer<ResponseBean<HealthInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<HealthInfoBean> response) {
                        if (response.getCode() == 200) {
                            getHealthInfo().postData(response.getData());
                        } else {
                            getHealthInfo().postData(null);
                        }
                    }

                    // An error here only hides the loading indicator. healthInfo keeps whatever it
                    // last held, so an observer sees no change after a failed request.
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
     * Submits the edited record. The outcome is reported through saveResult, not through
     * healthInfo, which this method does not touch.
     */
    public void saveHealthInfo(HealthInfoBean info) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.submitHealthInfo(info)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean response) {
                        // For example, a response with code 500 and a message shows that message
                        // as a toast and then publishes false. A 200 response publishes true with
                        // no toast.
                        if (response.getCode() == 200) {
                            getSaveResult().setData(true);
                        } else {
                            if (response != null) {
                                ToastUtil.showToast(response.getMsg());
                            }
                            getSaveResult().setData(false);
                        }
                    }

                    // A transport error neither publishes false nor shows a toast. A screen
                    // waiting on saveResult gets no value for that attempt.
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
     * Queries lab tests filtered by testType. Any failure, by code or by error, publishes null to
     * labTests.
     */
    public void loadLabTests(String testType) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryLabTests(testType).subscribe(new Observer<ResponseBean<List<LabTestMasterListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<LabTestMasterListBean>> response) {
                if (response.getCode() == 200) {
                    getLabTests().setData(response.getData());
                } else {
                    getLabTests().setData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                getLabTests().setData(null);
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    /**
     * Takes the same four filters as loadOfflineRecords but calls queryOfflineRecordsAlt and
     * writes to pendingOfflineRecords. That lets both lists be loaded and observed side by side
     * without overwriting each other.
     */
    public void loadPendingOfflineRecords(String startDate, String endDate, String category, String keyword) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryOfflineRecordsAlt(startDate, endDate, category, keyword)
                .subscribe(new Observer<ResponseBean<List<OfflineRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<OfflineRecordBean>> o) {
                        if (o.getCode() == 200) {
                            getPendingOfflineRecords().setData(o.getData());
                        } else {
                            getPendingOfflineRecords().setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        getPendingOfflineRecords().setData(null);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * Queries the drug list for a card, narrowed by firstLetter and typeFlag. Results replace the
     * drugs holder, and failures set it to null.
     */
    public void loadDrugs(String cardNumber, String firstLetter, String typeFlag) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryDrugs(cardNumber, firstLetter, typeFlag)
                .subscribe(new Observer<ResponseBean<List<DrugVo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<DrugVo>> response) {
                        if (response.getCode() == 200) {
                            getDrugs().setData(response.getData());
                        } else {
                            getDrugs().setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getDrugs().setData(null);
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * Fetches consultation records for a card and order type into consults, with null on any
     * failure.
     */
    public void loadConsults(String cardNumber, String orderType) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryConsults(cardNumber, orderType)
                .subscribe(new Observer<ResponseBean<List<ConsultVo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<ConsultVo>> response) {
                        if (response.getCode() == 200) {
                            getConsults().setData(response.getData());
                        } else {
                            getConsults().setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getConsults().setData(null);
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * Fetches exam master entries for the given type into examMasters, with null on any failure.
     */
    public void loadExamMasters(String type) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryExamMasters(type)
                .subscribe(new Observer<ResponseBean<List<ExamMasterListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<ExamMasterListBean>> response) {
                        if (response.getCode() == 200) {
                            getExamMasters().setData(response.getData());
                        } else {
                            getExamMasters().setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getExamMasters().setData(null);
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }
}
