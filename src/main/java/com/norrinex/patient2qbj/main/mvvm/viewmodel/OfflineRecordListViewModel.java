/*
 * Backs the screens that list a patient's cards, outpatient and inpatient bills, cost details,
 * settlements and payments by sending each request through the OfflineRepository and publishing
 * the answer to the UI. Each load method first checks the network, then subscribes to a repository
 * call; most show the loading view on subscribe and hide it again on completion or error. A
 * response with code 200 is written to a lazily created observable field, reached through its
 * getter. Other codes either toast the server message or publish an empty list, null or false. The
 * logged-in user is read from preferences once at construction, and several requests read state
 * set earlier through setters, such as the selected card, query type, dates and search text.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.AppLogger;
import app.util.ToastUtil;
import app.repository.OfflineRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CostPatientListBean;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.ExpeseDetailsDoctorBean;
import com.norrinex.net.entity.InPayListBean;
import com.norrinex.net.entity.InpatientSettlementBean;
import com.norrinex.net.entity.IptCostPatientDetBean;
import com.norrinex.net.entity.IptDayCostPatientListBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;
import com.norrinex.net.entity.PaddingValues;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.PricePublicityBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.TriageStationVo;
import com.norrinex.net.param.PricePublicityParam;

import c.c.k.storage.SpUtils;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseViewModel, which supplies the model, createLiveData and the loading, empty and
 * no-network views that every request below relies on.
 */
public class OfflineRecordListViewModel extends BaseViewModel<OfflineRepository> {
    /**
     * Read once in the constructor from the "user_info" preference entry; loadMedicalCards refuses
     * to run while it is null, and nothing in this class reloads it afterwards.
     */
    public LoginBean qbjLoginUSer = null;
    /**
     * Date range used only by loadOfflineRecords; both values stay null until their setters run
     * and are forwarded to the repository unchanged, with no format or order check.
     */
    public String startDate = null;

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String endDate = null;

    /**
     * Like the other observable fields below, this starts null and is only assigned inside its
     * getter, so callers should go through getInPayLiveData rather than read the field directly.
     */
    public ObservableValue<List<InPayListBean>> inPayLiveData;

    /**
     * Passes the current field to createLiveData and stores the result back in the field, so each
     * later call works on the stored holder; loadCostPatients posts to it.
     */
    public ObservableValue<List<CostPatientListBean>> getCostPatientLiveData() {
        return costPatientLiveData = createLiveData(costPatientLiveData);
    }

    public ObservableValue<List<CostPatientListBean>> costPatientLiveData;

    public ObservableValue<List<InPayListBean>> getInPayLiveData() {
        return inPayLiveData = createLiveData(inPayLiveData);
    }

    public ObservableValue<List<MedicalCardBean>> getMedicalCardLiveData() {
        return medicalCardLiveData = createLiveData(medicalCardLiveData);
    }

    public ObservableValue<List<MedicalCardBean>> medicalCardLiveData;

    public ObservableValue<List<ExpeseDetailsDoctorBean>> getExpenseDetailsLiveData() {
        return expenseDetailsLiveData = createLiveData(expenseDetailsLiveData);
    }

    public ObservableValue<List<ExpeseDetailsDoctorBean>> expenseDetailsLiveData;

    // UI数据
    public ObservableArrayList<MedicalCardBean> getMedicalCardList() {
        return medicalCardList;
    }

    /**
     * Mirrors the cards from the last successful loadMedicalCards; each success clears it and
     * refills it from the response instead of merging.
     */
    public ObservableArrayList<MedicalCardBean> medicalCardList = new ObservableArrayList<>();
    /**
     * Card whose patient id loadOfflineRecords queries; it must be set through setSelectedCard
     * before that call, or the request is refused with a toast.
     */
    public MedicalCardBean selectedCard;

    /**
     * Still rebuilt by loadMedicalCards as one option per card; until the first successful load it
     * holds only the single "all" entry added by initAllOption.
     */
    @Deprecated
    public List<SelectBean> allSelectOptions = new ArrayList<>();
    /**
     * Filled by loadOfflineRecords and returned by getRecordList; it is cleared on every response,
     * before the code is checked.
     */
    public ObservableArrayList<OfflineRecordBean> offlineRecords = new ObservableArrayList<>();

    public List<SelectBean> getAmountOptions() {
        return amountOptions;
    }

    /**
     * Fixed preset amounts built in the constructor; none of them starts selected.
     */
    public List<SelectBean> amountOptions = new ArrayList<>();
    /**
     * Two payment states, pending and paid, with pending selected at start.
     */
    public List<SelectBean> paymentOptions = new ArrayList<>();
    /**
     * Three query types, outpatient payment, drug and charge item, each carrying a value from "0"
     * to "2" beside its label; the first is selected at start.
     */
    public List<SelectBean> typeOptions = new ArrayList<>();

    public List<SelectBean> getPaymentOptions() {
        return paymentOptions;
    }

    public List<SelectBean> getTypeOptions() {
        return typeOptions;
    }


    /**
     * Sent as the first argument of payRecord. setSettlementSearchInfo stores an empty string for
     * null, but if that setter was never called the field is still null when payRecord runs.
     */
    public String searchText;
    /**
     * Receives true from bindRecord when the response code is 200 and false for any other code.
     */
    public ObservableValue<Boolean> bindResultLiveData;

    public ObservableValue<Boolean> getBindResultLiveData() {
        return bindResultLiveData = createLiveData(bindResultLiveData);
    }

    // 查询类型
    public int queryType;
    /**
     * Written by loadOfflineRecordPage, which publishes an empty list rather than null when the
     * code is not 200.
     */
    public ObservableValue<List<OfflineRecordBean>> offlineRecordLiveData;

    public ObservableValue<List<OfflineRecordBean>> getOfflineRecordLiveData() {
        return offlineRecordLiveData = createLiveData(offlineRecordLiveData);
    }

    public ObservableValue<InpatientSettlementBean> getSettlementLiveData() {
        return settlementLiveData = createLiveData(settlementLiveData);
    }

    /**
     * Only updated on a 200 response; a failed code leaves the previous settlement in place and
     * shows a toast.
     */
    public ObservableValue<InpatientSettlementBean> settlementLiveData;

    public ObservableValue<List<IptCostPatientDetBean>> getIptCostDetLiveData() {
        return iptCostDetLiveData = createLiveData(iptCostDetLiveData);
    }

    public ObservableValue<List<IptCostPatientDetBean>> iptCostDetLiveData;

    public ObservableValue<List<IptDayCostPatientListBean>> getIptDayCostLiveData() {
        return iptDayCostLiveData = createLiveData(iptDayCostLiveData);
    }

    public ObservableValue<List<IptDayCostPatientListBean>> iptDayCostLiveData;

    public MedicalCardBean getSelectedCard() {
        return selectedCard;
    }

    /**
     * Accepts null without checks; a null card later makes loadOfflineRecords toast and return
     * without sending a request.
     */
    public void setSelectedCard(MedicalCardBean card) {
        this.selectedCard = card;
    }


    public ObservableValue<Boolean> getResultLiveData() {
        return resultLiveData = createLiveData(resultLiveData);
    }

    /**
     * Tells the screen whether the last loadOfflineRecords response had code 200; errors leave it
     * unchanged.
     */
    public ObservableValue<Boolean> resultLiveData;

    public ObservableValue<List<TriageStationVo>> getTriageStationsLiveData() {
        return triageStationsLiveData = createLiveData(triageStationsLiveData);
    }

    /**
     * May receive null: loadTriageStations publishes null when the response or its data is
     * missing, and also on error.
     */
    public ObservableValue<List<TriageStationVo>> triageStationsLiveData;

    public int getQueryType() {
        return queryType;
    }

    /**
     * Only the value 1 changes loadOfflineRecords, which then calls queryOfflineRecords; any other
     * value, 0 included, selects the inpatient query.
     */
    public void setQueryType(int type) {
        this.queryType = type;
    }

    public ObservableValue<Boolean> getCardLoadStatusLiveData() {
        return cardLoadStatusLiveData = createLiveData(cardLoadStatusLiveData);
    }

    /**
     * 加载卡结果
     */
    public ObservableValue<Boolean> cardLoadStatusLiveData;
    /**
     * Only stored and returned by its accessors; nothing in this class reads it.
     */
    public boolean batchMode = false;

    /**
     * 获取收费项目数据
     */
    public ObservableValue<List<PricePublicityBean>> getPricePublicityLiveData() {
        return pricePublicityLiveData = createLiveData(pricePublicityLiveData);
    }

    /**
     * Holds null rather than an empty list when a lookup finds no items.
     */
    public ObservableValue<List<PricePublicityBean>> pricePublicityLiveData;

    /**
     * Fills the option lists before anything can read them, then loads the saved user; the cast
     * assumes the "user_info" entry holds a LoginBean.
     */
    public OfflineRecordListViewModel(Application application, OfflineRepository model) {
        super(application, model);
        initAllOption();
        initAmountOptions();
        initPaymentOptions();
        initTypeOptions();
        qbjLoginUSer = (LoginBean) SpUtils.getSerializable(getAppContext(), "user_info");
    }

    public ObservableValue<PayResultBean> getPayResultLiveData() {
        return payResultLiveData = createLiveData(payResultLiveData);
    }

    /**
     * Shared by payByCard and payRecord, so the value alone does not show which of the two calls
     * produced it.
     */
    public ObservableValue<PayResultBean> payResultLiveData;

    /**
     * Appends without clearing first, so running it again would leave twelve entries instead of
     * six.
     */
    public final void initAmountOptions() {
        amountOptions.add(new SelectBean("500", false));
        amountOptions.add(new SelectBean("800", false));
        amountOptions.add(new SelectBean("1000", false));
        amountOptions.add(new SelectBean("1500", false));
        amountOptions.add(new SelectBean("2000", false));
        amountOptions.add(new SelectBean("2500", false));
    }

    public final void initPaymentOptions() {
        paymentOptions.add(new SelectBean("待缴费", true));
        paymentOptions.add(new SelectBean("已缴费", false));
    }

    public final void initTypeOptions() {
        typeOptions.add(new SelectBean("门诊缴费查询", "0", true));
        typeOptions.add(new SelectBean("药品查询", "1", false));
        typeOptions.add(new SelectBean("收费项目查询", "2", false));
    }

    /**
     * Seeds the deprecated list with one "all" entry whose value is null; a successful
     * loadMedicalCards clears the list, so this entry does not survive a card load.
     */
    public final void initAllOption() {
        allSelectOptions.add(new SelectBean("全部", null));
    }

    /**
     * Returns the same ObservableArrayList that loadOfflineRecords clears and refills, so views
     * bound to it are notified of both changes.
     */
    public ObservableArrayList<OfflineRecordBean> getRecordList() {
        return offlineRecords;
    }

    /**
     * Fetches the cards of the stored user by app user id. Unlike most loaders here, it clears the
     * no-network state before sending, and a failed code publishes an empty list and a false load
     * status instead of a toast.
     */
    public void loadMedicalCards() {
        if (qbjLoginUSer == null) {
            ToastUtil.showCustomToast("参数错误！");
            return;
        }
        // Checked after the user, so a missing user shows the parameter toast even while offline.
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model.queryMedicalCards(qbjLoginUSer.getAppUserId())
                .subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<MedicalCardBean>> response) {
                        // On success the same data list feeds, in order, the deprecated options,
                        // the observable card list, the load status and then the card live data.
                        // On any other code the empty card list is published first and the false
                        // status second.
                        if (response.code == 200) {
                            allSelectOptions.clear();
                            // Flowable.fromIterable with no scheduler emits every card during
                            // subscribe, so all options are already added when dispose is called
                            // on the finished subscription.
                            Flowable.fromIterable(response.getData())
                                    .subscribe(card -> allSelectOptions.add(card.toSelectBean())).dispose();
                            medicalCardList.clear();
                            medicalCardList.addAll(response.getData());
                            getCardLoadStatusLiveData().setData(true);
                            getMedicalCardLiveData().setData(response.getData());
                        } else {
                            getMedicalCardLiveData().setData(new ArrayList<MedicalCardBean>());
                            getCardLoadStatusLiveData().setData(false);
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
     * Pays an outpatient order with a fixed "2" code. The repository takes the patient id before
     * the amount, so the arguments are reordered here: payByCard("C1", "50.00", "P9") sends C1,
     * P9, 50.00, "2".
     */
    public void payByCard(String clinicNo, String totalAmount, String patientId) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        model.payOrder(clinicNo, patientId, totalAmount, "2")
                .subscribe(new Observer<ResponseBean<PayResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<PayResultBean> response) {
                        // A failed code only toasts the server message; payResultLiveData keeps
                        // whatever value it held before.
                        if (response.getCode() == 200) {
                            getPayResultLiveData().setData(response.getData());
                        } else {
                            ToastUtil.showCustomToast(response.getMsg());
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
     * Pays an inpatient bill, sending the stored searchText first, then the given ids and amount,
     * the same fixed "2" code and the visit id. setSettlementSearchInfo should run first, because
     * searchText is otherwise null.
     */
    public void payRecord(String appUserId, String patientId, String totalAmount, String visitId) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        model.payInpatientBill(searchText, appUserId, patientId, totalAmount, "2", visitId)
                .subscribe(new Observer<ResponseBean<PayResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<PayResultBean> response) {
                        if (response.getCode() == 200) {
                            getPayResultLiveData().setData(response.getData());
                        } else {
                            ToastUtil.showCustomToast(response.getMsg());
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

    public boolean isBatchMode() {
        return batchMode;
    }

    public void setBatchMode(boolean mode) {
        this.batchMode = mode;
    }

    /**
     * Normalises null to an empty string, so once this has run payRecord never sends null as its
     * first argument.
     */
    public void setSettlementSearchInfo(String text) {
        this.searchText = text == null ? "" : text;
    }


    /**
     * Unlike the other loaders, it ignores the response code: any non-null data is published as
     * is. Loading is hidden in onNext rather than in onComplete, whose body is empty.
     */
    public void loadTriageStations(String patientId) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryTriageStations(patientId).subscribe(new Observer<ResponseBean<List<TriageStationVo>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<TriageStationVo>> value) {
                showLoading(false);
                if (value != null && value.getData() != null) {
                    getTriageStationsLiveData().setData(value.getData());
                } else {
                    getTriageStationsLiveData().setData((List<TriageStationVo>) null);
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                getTriageStationsLiveData().setData((List<TriageStationVo>) null);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * A lookup counts as found only when the code is 200 and the list holds at least one item;
     * anything else publishes null and shows the empty view with a top padding of 210. The empty
     * view is hidden again only by a found result.
     */
    public void loadPricePublicity(PricePublicityParam param) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }

        LoginBean user = (LoginBean) SpUtils.getSerializable(getAppContext(), "user_info");

        model.queryPricePublicity(param).subscribe(new Observer<ResponseBean<DataListO<PricePublicityBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DataListO<PricePublicityBean>> value) {
                // The size is read only after the code check passes, so a 200 response with zero
                // items is treated like a failure.
                if (value.getCode() == 200 && value.getData().getDataList().size() > 0) {
                    getPricePublicityLiveData().setData(value.getData().getDataList());
                    showEmpty(false);
                } else {
                    getPricePublicityLiveData().setData((List<PricePublicityBean>) null);
                    showEmpty(true);
                    setEmptyPadding(new PaddingValues(0, 210, 0, 0));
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
     * Queries page 1 with no clinic number, using the selectedCard, queryType, startDate and
     * endDate set beforehand. The loading flag goes to showLoading on subscribe, so false skips
     * the spinner, while completion and errors still hide it.
     */
    public void loadOfflineRecords(boolean loading) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        // Copied to a local so the null check and the patient id read below use the same card.
        MedicalCardBean card = selectedCard;
        if (card == null) {
            ToastUtil.showCustomToast("参数错误");
            return;
        }
        (queryType == 1
                ? model.queryOfflineRecords(1, card.getPatientId(), startDate, endDate, null)
                : model.queryInpatientRecords(1, card.getPatientId(), startDate, endDate, null))
                .subscribe(new Observer<ResponseBean<List<OfflineRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(loading);
                    }

                    @Override
                    public void onNext(ResponseBean<List<OfflineRecordBean>> response) {
                        // Cleared before the code check, so a failed code leaves the list empty
                        // instead of showing older results; an error never reaches onNext and
                        // leaves the old list in place.
                        offlineRecords.clear();
                        if (response.getCode() == 200) {
                            offlineRecords.addAll(response.getData());
                            getResultLiveData().setData(true);
                        } else {
                            getResultLiveData().setData(false);
                            ToastUtil.showCustomToast(response.getMsg());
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
     * Always calls queryInpatientRecords and passes type through as given, unlike
     * loadOfflineRecords, which picks the endpoint from queryType. Its date parameters shadow the
     * fields, which this method neither reads nor changes.
     */
    public void loadOfflineRecordPage(int type, String patientId, String startDate, String endDate, String clinicNo) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryInpatientRecords(type, patientId, startDate, endDate, clinicNo).subscribe(new Observer<ResponseBean<List<OfflineRecordBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<OfflineRecordBean>> response) {
                if (response.getCode() == 200) {
                    getOfflineRecordLiveData().setData(response.getData());
                } else {
                    getOfflineRecordLiveData().setData(new ArrayList<OfflineRecordBean>());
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
     * Looks up one settlement by intNo and publishes it on code 200; any other code only toasts
     * the server message.
     */
    public void loadSettlement(String intNo) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryInpatientSettlement(intNo).subscribe(new Observer<ResponseBean<InpatientSettlementBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<InpatientSettlementBean> response) {
                if (response.getCode() == 200) {
                    getSettlementLiveData().setData(response.getData());
                } else {
                    ToastUtil.showCustomToast(response.getMsg());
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
     * Shows no loading view and publishes nothing; without a network it returns silently, with no
     * no-network state. A 200 response is only written to the log, and other codes are ignored.
     */
    public void updateOrderStatus(String orderNo, int status) {
        if (!NetUtil.isNetworkConnected()) {
            return;
        }

        model.queryOrderStatus(orderNo, status)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean response) {
                        if (response.code == 200) {
                            AppLogger.logXml("更新订单状态成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the trace number and only drives the loading view; the response is not read, whatever
     * its code.
     */
    public void checkOrder(String merTraceNo) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }

        model.queryRecordStatus(merTraceNo)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean response) {
                        showLoading(false);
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
     * Publishes with postData, as the three inpatient cost loaders below do, while most other
     * methods here use setData; a failed code only toasts the message.
     */
    public void loadExpenseDetails(String chargeId, int typeParam, String patientId, String clinicNo) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }

        model.queryExpenseDetails(chargeId, typeParam, patientId, clinicNo)
                .subscribe(new Observer<ResponseBean<List<ExpeseDetailsDoctorBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<ExpeseDetailsDoctorBean>> response) {
                        if (response.getCode() == 200) {
                            getExpenseDetailsLiveData().postData(response.getData());
                        } else {
                            ToastUtil.showCustomToast(response.getMsg());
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
     * Looks up payments by card number; on a failed code the previous list stays published and the
     * server message is toasted.
     */
    public void loadInPayList(String cardNumber) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }

        model.queryInPayList(cardNumber)
                .subscribe(new Observer<ResponseBean<List<InPayListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<InPayListBean>> response) {
                        if (response.getCode() == 200) {
                            getInPayLiveData().setData(response.getData());
                        } else {
                            ToastUtil.showCustomToast(response.getMsg());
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
     * On a failed code an empty list is posted, so earlier results are replaced rather than kept;
     * errors post nothing and only hide the loading view.
     */
    public void loadIptDayCost(String intNo) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }

        model.queryInpatientDayCosts(intNo)
                .subscribe(new Observer<ResponseBean<List<IptDayCostPatientListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<IptDayCostPatientListBean>> response) {
                        if (response.getCode() == 200) {
                            getIptDayCostLiveData().postData(response.getData());
                        } else {
                            getIptDayCostLiveData().postData(new ArrayList<IptDayCostPatientListBean>());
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
     * The start date, end date and type values are forwarded as given, with no checks here.
     */
    public void loadIptCostDetail(String intNo, String startDate, String endDate, String typeParam) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }

        model.queryIptCostDetails(intNo, startDate, endDate, typeParam)
                .subscribe(new Observer<ResponseBean<List<IptCostPatientDetBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<IptCostPatientDetBean>> response) {
                        // As in loadIptDayCost, a failed code posts an empty list and an error
                        // posts nothing.
                        if (response.getCode() == 200) {
                            getIptCostDetLiveData().postData(response.getData());

                        } else {
                            getIptCostDetLiveData().postData(new ArrayList<IptCostPatientDetBean>());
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
     * Parameters run clinicNo, endDate, patientId, startDate, typeParam and are forwarded in that
     * same order, so callers must pass the end date before the start date.
     */
    public void loadCostPatients(String clinicNo, String endDate, String patientId, String startDate, String typeParam) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }

        model.queryCostPatients(clinicNo, endDate, patientId, startDate, typeParam)
                .subscribe(new Observer<ResponseBean<List<CostPatientListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<CostPatientListBean>> response) {
                        if (response.getCode() == 200) {
                            getCostPatientLiveData().postData(response.getData());

                        } else {
                            getCostPatientLiveData().postData(new ArrayList<CostPatientListBean>());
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
     * Calls queryPayStatus with the record id and type and maps the response code to true for 200
     * and false otherwise. It clears the no-network state first but shows no loading view, and an
     * error publishes nothing.
     */
    public void bindRecord(String recordId, int type) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model.queryPayStatus(recordId, type)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean response) {
                        if (response.code == 200) {
                            getBindResultLiveData().setData(true);
                        } else {
                            getBindResultLiveData().setData(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
