/*
 * Backs a screen that lists medical cards by status, loads the delivery address and submits a card
 * application through AddressRepository. Each request first checks the network and, if it is
 * offline, shows the no-network state and sends nothing. While a request runs, its subscribe
 * callbacks toggle the loading indicator. Results reach observers through ObservableValue holders
 * that each getter builds with createLiveData. The constructor also fills two selection lists,
 * date ranges and a three-entry status list, for the view to bind.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.CommonUtils;
import app.util.ToastUtil;
import app.repository.AddressRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CollarAndSendViewModel extends BaseViewModel<AddressRepository> {

    /**
     * Filled once in the constructor with three entries whose values are "1", "2" and "3". Only
     * the first entry starts selected.
     */
    public List<SelectBean> statusList = new ArrayList<>();
    public List<SelectBean> options = new ArrayList<>();
    /**
     * These holders are built lazily by their getters, so read them through the getters because
     * the fields may still be null.
     */
    public ObservableValue<List<MedicalCardBean>> medicalCards;
    public ObservableValue<Boolean> sendResult;
    public ObservableValue<AddressListBean.DataListBean> address;

    public CollarAndSendViewModel(Application application, AddressRepository addressRepository) {
        super(application, addressRepository);
        initOptions();
        initStatusList();
    }

    /**
     * applyStatus is passed through unchanged as the status filter. The no-network flag is cleared
     * before the request is sent.
     */
    public void loadMedicalCards(String applyStatus) {
        if (!NetUtil.checkNetwork()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model.queryMedicalCards(applyStatus).subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<MedicalCardBean>> listResponseBean) {
                // A non-200 code publishes an empty list, so observers get a value instead of
                // keeping the previous cards.
                if (listResponseBean.code == 200) {
                    getMedicalCards().setValue(listResponseBean.getData());
                } else {
                    getMedicalCards().setValue(new ArrayList<>());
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

    public ObservableValue<Boolean> getSendResult() {
        // Passes the current holder to createLiveData and stores the result, so later calls keep
        // using the same field.
        sendResult = createLiveData(sendResult);
        return sendResult;
    }

    public ObservableValue<AddressListBean.DataListBean> getAddress() {
        address = createLiveData(address);
        return address;
    }

    public void loadAddress() {
        if (!NetUtil.checkNetwork()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model.queryAddressList().subscribe(new Observer<ResponseBean<AddressListBean.DataListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<AddressListBean.DataListBean> bean) {
                if(bean.getCode() == 200) {
                    // postValue hands the value to the main thread. A non-200 code posts null and
                    // shows a toast asking the user to add an address first.
                    getAddress().postValue(bean.getData());
                } else {
                    getAddress().postValue(null);
                    ToastUtil.showCustomToast("暂无地址，请先添加地址");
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

    public List<SelectBean> getOptions() {
        return options;
    }

    public List<SelectBean> getStatusList() {
        return statusList;
    }

    public ObservableValue<List<MedicalCardBean>> getMedicalCards() {
        medicalCards = createLiveData(medicalCards);
        return medicalCards;
    }

    /**
     * Declared final because the constructor calls it, and a subclass override would otherwise run
     * before the subclass is initialised.
     */
    public final void initOptions() {
        CommonUtils.fillDateRanges(options);
    }

    public final void initStatusList() {
        // The labels read apply for refund, processing and application records.
        statusList.add(new SelectBean("申请退费", "1", true));
        statusList.add(new SelectBean("处理中", "2", false));
        statusList.add(new SelectBean("申请记录", "3", false));
    }

    /**
     * Forwards all five strings unchanged to submitMedicalCard.
     */
    public void submitApplication(String showId, String cardId, String storageId,
                                  String showAuthorizer, String authorizerMobile) {

        if (!NetUtil.checkNetwork()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model.submitMedicalCard(showId, cardId, storageId, showAuthorizer, authorizerMobile).subscribe(new Observer<ResponseBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                // Only success sets sendResult, always to true. A failure shows the server message
                // and leaves sendResult unchanged, so observers never receive false.
                if (responseBean.code == 200) {
                    getSendResult().setValue(true);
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
}
