/*
 * Backs a bill detail and payment screen for a consultation order. loadInterrogationDetail fetches
 * the consultation record by orderNo into interrogationDetail. payOrder and cancelHisOrder fall
 * back on that record's order id, and payOrder also on its patient id, when their own fields are
 * not set. The delivery choice (deliveryType, useAddress, selectedAddress) feeds payOrder, which
 * creates a delivery order and publishes the pay result. Other methods load the default address,
 * expense items and dictionaries, or update and cancel the order; most check the network first and
 * report through a lazily created ObservableValue or a toast.
 */
package com.norrinex.module_mine.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.AppLogger;
import app.util.ToastUtil;
import app.api.OrderApi;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.ExpenseDetailsProjectBean;
import com.norrinex.net.entity.ExpeseDetailsDoctorBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BillDetailViewModel extends BaseViewModel<OrderApi> {
    public String orderNo; //订单号
    /**
     * Null until setOrderId is called; setOrderId turns null into "", and payOrder and
     * cancelHisOrder treat those two cases differently.
     */
    public String orderId;
    public String patientId;
    /**
     * Delivery choices shown to the view: code "2" for home delivery (快递到家) and "1" for pickup at
     * the hospital (到院自取); deliveryType holds one of these codes.
     */
    public ArrayList<SelectBean> deliveryOptions = new ArrayList<>();

    /**
     * Stays null until a choice is made; payOrder sends an address id only when this is "2".
     */
    public String deliveryType = null;     //配送方式
    /**
     * Null until loadInterrogationDetail succeeds; payOrder reads it whenever orderId or patientId
     * is still null.
     */
    public InternetInterrogationDetailBean interrogationDetail;      //详情数据
    public AddressListBean.DataListBean selectedAddress = null;    //选择的配送地址
    public List<ExpenseDetailsProjectBean> projectList = new ArrayList<>();
    public boolean useAddress = false;

    public ObservableValue<CommonDictBean> dictLiveData;
    public ObservableValue<Boolean> paySuccess;
    public ObservableValue<Boolean> updateStatus;
    public ObservableValue<PayResultBean> payResult;
    public ObservableValue<Boolean> expenseLiveData;
    public ObservableValue<AddressListBean.DataListBean> addressLiveData;

    /**
     * Only stored and read back through setPendingFlag and isPendingFlag; nothing here acts on it.
     */
    public boolean pendingFlag = false;
    /**
     * Last default address returned by the server; a later non-200 reply does not clear it.
     */
    public AddressListBean.DataListBean defaultAddress = null;

    public BillDetailViewModel(Application application, OrderApi api) {
        super(application,api);
        initDeliveryOptions();
    }

    public void setOrderNo(String orderNo) {
        // Null is turned into "" here.
        this.orderNo = orderNo == null ? "" : orderNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId == null ? "" : patientId;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setUseAddress(boolean useAddress) {
        this.useAddress = useAddress;
    }

    public AddressListBean.DataListBean getSelectedAddress() {
        return selectedAddress;
    }

    public ObservableValue<Boolean> getUpdateStatus() {
        // Each of these getters creates its ObservableValue on first use and caches it in the
        // field, so every caller observes the same instance.
        return updateStatus = createLiveData(updateStatus);
    }

    public ObservableValue<CommonDictBean> getDictLiveData() {
        return dictLiveData = createLiveData(dictLiveData);
    }

    public ObservableValue<Boolean> getExpenseLiveData() {
        return expenseLiveData = createLiveData(expenseLiveData);
    }

    public ObservableValue<PayResultBean> getPayResult() {
        return payResult = createLiveData(payResult);
    }

    public AddressListBean.DataListBean getDefaultAddress() {
        return defaultAddress;
    }

    public ObservableValue<AddressListBean.DataListBean> getAddressLiveData() {
        return addressLiveData = createLiveData(addressLiveData);
    }

    public ObservableValue<Boolean> getPaySuccess() {
        return paySuccess = createLiveData(paySuccess);
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public InternetInterrogationDetailBean getInterrogationDetail() {
        return interrogationDetail;
    }

    public void loadDefaultAddress() {
        if (!NetUtil.isNetworkAvailable()) return;
        model.getAddressList().subscribe(new Observer<ResponseBean<AddressListBean.DataListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBean<AddressListBean.DataListBean> value) {
                // The endpoint returns one address, not a list. A non-200 reply posts null so
                // observers learn there is no default; a request error posts nothing.
                if (value.getCode() == 200) {
                    defaultAddress = value.getData();
                    getAddressLiveData().postValue(value.getData());
                } else {
                    getAddressLiveData().postValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public List<ExpenseDetailsProjectBean> getProjectList() {
        // Never returns null; when the field is null, a fresh empty list is returned but not kept.
        return projectList == null ? new ArrayList<>() : projectList;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public ArrayList<SelectBean> getDeliveryOptions() {
        return deliveryOptions;
    }

    public final void initDeliveryOptions() {
        deliveryOptions.add(new SelectBean("快递到家", "2", false));
        deliveryOptions.add(new SelectBean("到院自取", "1", false));
    }

    public boolean isUseAddress() {
        return useAddress;
    }

    public boolean isPendingFlag() {
        return pendingFlag;
    }

    public void updateOrderStatus(String orderId, int status) {
        if (!NetUtil.isNetworkAvailable()) return;
        // Result is not passed to the view: success is only logged, and an error only hides the
        // loading indicator.
        model.confirmOrder(orderId, status).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean value) {
                if (value.code == 200) {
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

    //查询问诊记录
    public void loadInterrogationDetail(boolean showLoad) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetError(true);
            return;
        }
        model.getInterrogationRecord(orderNo).subscribe(new Observer<ResponseBean<InternetInterrogationDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(showLoad);
            }

            @Override
            public void onNext(ResponseBean<InternetInterrogationDetailBean> value) {
                // On success the detail is cached and getPaySuccess creates paySuccess if needed
                // before posting true, which lets the paySuccess guard in payOrder pass.
                if (value.getCode() == 200) {
                    interrogationDetail = value.getData();
                    showLoading(false);
                    getPaySuccess().postValue(true);
                } else {
                    showLoading(false);
                    ToastUtil.showCustomToast(value.getMsg());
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

    public void payOrder(Double amount) {
        if (!NetUtil.isNetworkAvailable()) return;
        // paySuccess exists only after getPaySuccess has run, for example after a successful
        // loadInterrogationDetail; otherwise no order is created.
        if (paySuccess == null) {
            ToastUtil.showCustomToast("参数错误！");
            return;
        }
        //处理收货地址
        Integer addressId = "2".equals(deliveryType) && useAddress
                ? Integer.valueOf(selectedAddress.getAddressId()) : null;

        // An address id is sent only for home delivery ("2") with useAddress on, and
        // selectedAddress must then be set; pickup ("1") sends null. orderId and patientId fall
        // back to interrogationDetail only while still null, so after setOrderId(null) an empty id
        // is sent. The delivery type is sent only when useAddress is true, and it must then parse
        // as an integer. The amount is sent as text, so 12.5 becomes "12.5".
        model.createDeliveryOrder(
                orderId != null ? orderId : interrogationDetail.getHisOrderId(),
                patientId != null ? patientId : interrogationDetail.getOrderPatient().getPatientId(),
                String.valueOf(amount),
                "2",
                useAddress ? Integer.valueOf(deliveryType) : null,
                addressId).subscribe(new Observer<ResponseBean<PayResultBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<PayResultBean> value) {
                if (value.getCode() == 200) {
                    getPayResult().setValue(value.getData());
                } else {
                    ToastUtil.showCustomToast(value.getMsg());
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

    public void loadExpenseDetails(String id, int searchType, String patientId, String orderNo) {
        if (!NetUtil.isNetworkAvailable()) return;
        model.listExpenseDetails(id, searchType, patientId, orderNo)
                .subscribe(new Observer<ResponseBean<List<ExpeseDetailsDoctorBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<ExpeseDetailsDoctorBean>> value) {
                        // Cleared before the code check, so a failed reply leaves projectList
                        // empty and posts nothing to expenseLiveData.
                        projectList.clear();
                        if (value.getCode() == 200) {
                            // Flattens each doctor's cost item list into projectList. With no
                            // scheduler the Flowable runs synchronously inside subscribe, so the
                            // list is complete before true is posted, and dispose only releases
                            // the finished subscription. Example: two doctors with 2 and 3 items
                            // give 5 entries.
                            Flowable.fromIterable(value.getData())
                                    .subscribe(s -> projectList.addAll(s.getCostPatientItemList()))
                                    .dispose();
                            getExpenseLiveData().postValue(true);
                        } else {
                            ToastUtil.showCustomToast(value.getMsg());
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

    public void loadCommonDict(String dictIds, String isActionKey, String isDefaultValue) {
        // Checks isNetworkConnected rather than isNetworkAvailable; only a 200 reply publishes the
        // dictionary, and every other outcome is silent.
        if (!NetUtil.isNetworkConnected()) return;
        model.queryDictByCode(dictIds, isActionKey, isDefaultValue)
                .subscribe(new Observer<ResponseBean<CommonDictBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean<CommonDictBean> value) {
                        if (value.code == 200) {
                            getDictLiveData().setValue(value.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void cancelHisOrder() {
        if (!NetUtil.isNetworkConnected()) return;
        // The id to cancel is orderId, or the getHisOrderId value of the loaded detail when
        // orderId is null or empty; with neither, the call is skipped. Unlike payOrder, an empty
        // orderId falls back here.
        String outTradeNo = orderId;
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(outTradeNo)) {
            if (interrogationDetail != null) {
                outTradeNo = interrogationDetail.getHisOrderId();
            }
        }
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(outTradeNo)) return;
        // "4" is a fixed argument; the reply and any error are ignored.
        model.updateOrderRemark("4", outTradeNo).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void refreshUpdateStatus(String orderId, int status) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetError(true);
            return;
        }
        // Clears any network error shown by an earlier offline attempt before sending.
        showNetError(false);
        model.cancelOrder(orderId, status).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBean value) {
                // Any reply sets updateStatus to true or false; a request error only hides loading
                // and leaves updateStatus unchanged.
                if (value.code == 200) {
                    getUpdateStatus().setValue(true);
                } else {
                    getUpdateStatus().setValue(false);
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

    public void setPendingFlag(boolean pendingFlag) {
        this.pendingFlag = pendingFlag;
    }

    public void setOrderId(String orderId) {
        // Null becomes "", which also stops payOrder from falling back to
        // interrogationDetail.getHisOrderId.
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setSelectedAddress(AddressListBean.DataListBean selectedAddress) {
        this.selectedAddress = selectedAddress;
    }
}
