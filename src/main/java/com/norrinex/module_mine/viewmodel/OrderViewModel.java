/*
 * Backs the order screens of the personal module. It keeps the filter option lists for each order
 * category, loads order lists and details through the OrderApi model, and pushes each outcome into
 * an observable holder that the screens watch. Nearly every request method first checks
 * connectivity, then subscribes to a request and shows loading from onSubscribe until onError or
 * onComplete. On a 200 code it publishes the data; on any other code it publishes an empty list or
 * false, or toasts the server message. Paging fields are mutable state that callers set before
 * calling the list loaders. It also builds chat message objects from interrogation data and drives
 * a countdown of the payment window.
 */
package com.norrinex.module_mine.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.util.MessageUtil;
import app.util.AppLogger;
import app.api.OrderApi;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DiseaseDepictMessageBean;
import com.norrinex.net.entity.DoctorInfoBean;
import com.norrinex.net.entity.EvaluationDetailBean;
import com.norrinex.net.entity.InpatientOrderBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.InternetInterrogationOrderBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.OrderAppointDetailBean;
import com.norrinex.net.entity.OrderAppointListBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.TipMessageBean;
import com.google.gson.Gson;

import c.c.k.net.RxUtils;
import c.c.k.storage.SpUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * OrderApi is the model type, and the inherited model field is where every request method in this
 * class gets its stream.
 */
public class OrderViewModel extends BaseViewModel<OrderApi> {

    //互联网问诊状态对应选项
    public List<SelectBean> interrogationStatusOptions = new ArrayList<>();
    //商品状态对应选项
    public List<SelectBean> goodsStatusOptions = new ArrayList<>();
    //支付状态对应选项
    public List<SelectBean> payStatusOptions = new ArrayList<>();
    //已完成对应选项
    public List<SelectBean> completedOptions = new ArrayList<>();
    //检查状态对应选项
    public List<SelectBean> checkStatusOptions = new ArrayList<>();
    //检验状态对应选项
    public List<SelectBean> testStatusOptions = new ArrayList<>();
    //就诊状态对应选项
    public List<SelectBean> visitStatusOptions = new ArrayList<>();
    /**
     * 控制页面的是否是刷新
     */
    public boolean refreshing = false;
    /**
     * One-based page number shared by loadAppointList and loadInterrogationPage. loadAppointList
     * empties appointList only when this is 1, so a refresh must reset it to 1 and a load-more
     * must raise it before calling the loader.
     */
    public int pageIndex = 1;
    /**
     * Written only by loadInterrogationPage from the page bean's total. It stays 0 until the first
     * successful page arrives.
     */
    public int totalCount = 0;
    /**
     * Sent as the status argument of listOrderAppointsByStatus. The default "2" is the same code
     * carried by the preselected first entry of visitStatusOptions.
     */
    public String orderType = "2";
    /**
     * An ObservableArrayList, so bound views receive the clear and addAll calls as list change
     * events. Only loadAppointList changes it.
     */
    public ObservableArrayList<OrderAppointListBean> appointList = new ObservableArrayList<>();

    /**
     * Returns the same totalCount field that loadInterrogationPage fills.
     */
    public int getTotalCount4() {
        return totalCount;
    }

    /**
     * This holder and the ones below start null and are only assigned inside their getters. Code
     * should go through the getter and not read the field directly.
     */
    public ObservableValue<Boolean> orderListResult;
    /**
     * Filled by loadInterrogationDetailData from the record endpoint. It is kept apart from
     * interrogationDetailView, which loadInterrogationDetail fills from the detail endpoint.
     */
    public ObservableValue<InternetInterrogationDetailBean> interrogationDetailData;
    //互联网问诊详情
    public ObservableValue<InternetInterrogationDetailBean> interrogationDetailView;
    //互联网问诊列表
    public ObservableValue<List<InternetInterrogationOrderBean>> interrogationOrders;
    /**
     * commitOrder only ever writes true here. A failed commit shows a toast instead, so observers
     * never receive false.
     */
    public ObservableValue<Boolean> commitResult;
    //获取用户的订单详情
    public ObservableValue<OrderAppointDetailBean> appointDetail;
    /**
     * Both updateStatus and changeOrderStatus write here, so an observer cannot tell which call
     * produced a given value.
     */
    public ObservableValue<Boolean> statusResult;
    //公共字典数据
    public ObservableValue<CommonDictBean> commonDict;
    /**
     * loadInterrogationRemark only ever posts true here. A rejected refund shows a toast instead.
     */
    public ObservableValue<Boolean> refundResult;
    public ObservableValue<Boolean> evaluateResult;
    public ObservableValue<Boolean> deleteResult;
    /**
     * Holds the payment bean returned by payOrder, with the order id set on it before it is
     * published.
     */
    public ObservableValue<PayResultBean> payResult;
    //绑定就诊信息结果
    public ObservableValue<Boolean> bindResult;
    //解绑就诊信息结果
    public ObservableValue<Boolean> unbindResult;
    /**
     * Read once from stored preferences in the constructor. It is reused by loadInterrogationPage,
     * unbindUser and both disease message builders. loadAppointList and bindUser read their own
     * fresh copy instead.
     */
    public LoginBean loginUser;
    public ObservableValue<AddressListBean.DataListBean> addressInfo;
    //医生信息
    public ObservableValue<DoctorInfoBean> doctorInfo;
    //订单评价详情
    public ObservableValue<EvaluationDetailBean> evaluationDetail;

    /**
     * Set to true when the payment window has run out. This happens either right away in
     * startCountdown or when its ticks finish.
     */
    public ObservableValue<Boolean> countdownEnd;
    /**
     * Receives the remaining seconds, formatted by DateUtil.formatSeconds, once per tick of the
     * countdown.
     */
    public ObservableValue<String> countdownText;

    //住院订单列表
    public ObservableValue<List<InpatientOrderBean>> inpatientOrders;

    /**
     * Loads the stored user and then fills all seven option lists. Each init method appends and
     * never clears, so calling one again would add a second copy of its entries.
     */
    public OrderViewModel(Application application, OrderApi model) {
        super(application, model);
        loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
        initInterrogationOptions();
        initGoodsOptions();
        initPayOptions();
        initCompletedOptions();
        initCheckOptions();
        initTestOptions();
        initVisitOptions();
    }

    /**
     * Uses the label-only SelectBean constructor, so these entries carry no status code. Only "全部"
     * starts selected.
     */
    public final void initCompletedOptions() {
        completedOptions.add(new SelectBean("全部", true));
        completedOptions.add(new SelectBean("已完成", false));
    }

    /**
     * Like most lists here, the first entry starts selected and carries a null code. The rest
     * carry server codes 1, 2, 3, 4 and 12, matching the status codes documented on
     * loadInterrogationPage.
     */
    public final void initInterrogationOptions() {
        interrogationStatusOptions.add(new SelectBean("全部", null, true));
        interrogationStatusOptions.add(new SelectBean("待支付", "1", false));
        interrogationStatusOptions.add(new SelectBean("待接受", "2", false));
        interrogationStatusOptions.add(new SelectBean("待开始", "3", false));
        interrogationStatusOptions.add(new SelectBean("进行中", "4", false));
        interrogationStatusOptions.add(new SelectBean("已完成", "12", false));
    }

    /**
     * Entries keep this order rather than being sorted by code. For example, "待发货" with 9 comes
     * before "待收货" with 8.
     */
    public final void initGoodsOptions() {
        goodsStatusOptions.add(new SelectBean("全部", null, true));
        goodsStatusOptions.add(new SelectBean("待支付", "1", false));
        goodsStatusOptions.add(new SelectBean("待发货", "9", false));
        goodsStatusOptions.add(new SelectBean("待收货", "8", false));
        goodsStatusOptions.add(new SelectBean("待取货", "13", false));
        goodsStatusOptions.add(new SelectBean("已完成", "12", false));
    }

    /**
     * Like completedOptions, these are label-only entries with no status code, and the first one
     * is preselected.
     */
    public final void initPayOptions() {
        payStatusOptions.add(new SelectBean("全部", true));
        payStatusOptions.add(new SelectBean("待支付", false));
        payStatusOptions.add(new SelectBean("已完成", false));

    }

    /**
     * The check list and the test list below share the codes 1, 3 and 12. Only the middle label
     * differs.
     */
    public final void initCheckOptions() {
        checkStatusOptions.add(new SelectBean("全部", null, true));
        checkStatusOptions.add(new SelectBean("待支付", "1", false));
        checkStatusOptions.add(new SelectBean("待检查", "3", false));
        checkStatusOptions.add(new SelectBean("已完成", "12", false));
    }

    public final void initTestOptions() {
        testStatusOptions.add(new SelectBean("全部", null, true));
        testStatusOptions.add(new SelectBean("待支付", "1", false));
        testStatusOptions.add(new SelectBean("待检验", "3", false));
        testStatusOptions.add(new SelectBean("已完成", "12", false));
    }

    /**
     * Unlike the other coded lists, the preselected "全部" entry here carries "2" instead of null.
     * That is the same value as the default orderType.
     */
    public final void initVisitOptions() {
        visitStatusOptions.add(new SelectBean("全部", "2", true));
        visitStatusOptions.add(new SelectBean("待支付", "1", false));
        visitStatusOptions.add(new SelectBean("待就诊", "3", false));
        visitStatusOptions.add(new SelectBean("已完成", "12", false));
    }

    /**
     * This getter and the six below return the fields themselves, not copies. Changing a
     * SelectBean's selection through them changes the state this view model holds.
     */
    public ObservableArrayList<OrderAppointListBean> getAppointListData() {
        return appointList;
    }

    public List<SelectBean> getCheckOptions() {
        return checkStatusOptions;
    }

    public List<SelectBean> getInterrogationOptions() {
        return interrogationStatusOptions;
    }

    public List<SelectBean> getGoodsOptions() {
        return goodsStatusOptions;
    }

    public List<SelectBean> getVisitOptions() {
        return visitStatusOptions;
    }

    public List<SelectBean> getCompletedOptions() {
        return completedOptions;
    }

    public List<SelectBean> getPayOptions() {
        return payStatusOptions;
    }

    public List<SelectBean> getTestOptions() {
        return testStatusOptions;
    }

    /**
     * 获取用户挂号订单列表
     *
     * @param isRefresh 是否显示loading
     */
    public void loadAppointList(boolean isRefresh) {
        // When offline, it sets the network error flag and returns before any request, so no
        // loading indicator or result is produced.
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // Reads the stored user again instead of using the loginUser field loaded in the
        // constructor.
        LoginBean loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
        // Requests a page of 5 appointments, filtered by the current orderType, at the current
        // pageIndex.
        model.listOrderAppointsByStatus(loginUser.getAppUserId(), 5, orderType, pageIndex)
                .subscribe(new Observer<ResponseBean<List<OrderAppointListBean>>>() {

                    @Override
                    public void onError(Throwable t) {
                        // A transport failure only hides the loading indicator. orderListResult
                        // receives nothing, so observers keep whatever they last saw.
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator appears only when the caller passes true, which
                        // allows silent load-more or background refreshes.
                        showLoading(isRefresh);
                    }

                    @Override
                    public void onNext(ResponseBean<List<OrderAppointListBean>> value) {
                        // The clear happens before the code check. A failed first page therefore
                        // still empties the list, while a failed later page leaves earlier pages
                        // in place.
                        if (pageIndex == 1) {
                            appointList.clear();
                        }
                        if (value.getCode() == 200) {
                            // Appends rather than replaces. With a page size of 5, page 1 leaves 5
                            // items and page 2 brings the list up to 10.
                            appointList.addAll(value.getData());
                            // Observers learn only whether this page succeeded. The items
                            // themselves are read from appointList.
                            getOrderListResult().setData(true);
                        } else {
                            getOrderListResult().setData(false);
                        }
                    }
                });
    }


    /**
     * 获取用户互联网问诊订单列表
     * 状态码 1-待支付 2-待接受 3-待开始 4-进行中 12-已完成
     *
     * @param isRefresh
     * @param key
     * @param status
     */
    public void loadInterrogationPage(boolean isRefresh, int status, String key) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // Requests a page of 20 interrogation orders at pageIndex for the stored user, filtered by
        // status and the search key.
        model.listInterrogationOrdersPaged(pageIndex, 20, loginUser.getAppUserId(), status, key)
                .subscribe(new Observer<ResponseBean<ResponsePageBean<InternetInterrogationOrderBean>>>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // As in loadAppointList, the caller's flag decides whether loading is
                        // shown for this request.
                        showLoading(isRefresh);
                    }

                    @Override
                    public void onNext(ResponseBean<ResponsePageBean<InternetInterrogationOrderBean>> value) {
                        if (value.getCode() == 200) {
                            // Stores the server's total so callers can read it through
                            // getTotalCount4. Only the current page's items are posted, not an
                            // accumulated list.
                            totalCount = value.getData().getTotalCount();
                            getInterrogationOrders().postData(value.getData().getDataList());
                        } else {
                            // A rejected request posts an empty list, so the observer receives an
                            // empty page rather than nothing.
                            getInterrogationOrders().postData(new ArrayList<>());
                        }
                    }
                });

    }

    public void setOrderType(String type) {
        this.orderType = type;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Passes the current field to createLiveData and stores the returned holder back in the field.
     * Every getter below follows the same pattern, so the first call creates the holder and later
     * calls reuse it.
     */
    public ObservableValue<Boolean> getOrderListResult() {
        return orderListResult = createLiveData(orderListResult);
    }

    /**
     * Despite its name, this getter backs the interrogationDetailView field, which is written by
     * loadInterrogationDetail.
     */
    public ObservableValue<InternetInterrogationDetailBean> getInterrogationDetailResult() {
        return interrogationDetailView = createLiveData(interrogationDetailView);
    }

    public ObservableValue<List<InternetInterrogationOrderBean>> getInterrogationOrders() {
        return interrogationOrders = createLiveData(interrogationOrders);
    }

    public ObservableValue<InternetInterrogationDetailBean> getInterrogationDetailData() {
        return interrogationDetailData = createLiveData(interrogationDetailData);
    }

    public ObservableValue<OrderAppointDetailBean> getAppointDetail() {
        return appointDetail = createLiveData(appointDetail);
    }

    public ObservableValue<Boolean> getStatusResult() {
        return statusResult = createLiveData(statusResult);
    }

    public ObservableValue<Boolean> getCommitResult() {
        return commitResult = createLiveData(commitResult);
    }

    public ObservableValue<CommonDictBean> getCommonDict() {
        return commonDict = createLiveData(commonDict);
    }

    public ObservableValue<Boolean> getRefundResult() {
        return refundResult = createLiveData(refundResult);
    }

    public ObservableValue<Boolean> getEvaluateResult() {
        return evaluateResult = createLiveData(evaluateResult);
    }

    public ObservableValue<Boolean> getDeleteResult() {
        return deleteResult = createLiveData(deleteResult);
    }

    public ObservableValue<String> getCountdownText() {
        return countdownText = createLiveData(countdownText);
    }

    public ObservableValue<Boolean> getCountdownEnd() {
        return countdownEnd = createLiveData(countdownEnd);
    }

    public ObservableValue<PayResultBean> getPayResult() {
        return payResult = createLiveData(payResult);
    }

    public ObservableValue<Boolean> getUnbindResult() {
        return unbindResult = createLiveData(unbindResult);
    }

    public ObservableValue<Boolean> getBindResult() {
        return bindResult = createLiveData(bindResult);
    }

    public ObservableValue<AddressListBean.DataListBean> getAddressInfo() {
        return addressInfo = createLiveData(addressInfo);
    }

    public ObservableValue<DoctorInfoBean> getDoctorInfo() {
        return doctorInfo = createLiveData(doctorInfo);
    }

    public ObservableValue<EvaluationDetailBean> getEvaluationDetail() {
        return evaluationDetail = createLiveData(evaluationDetail);
    }

    public ObservableValue<List<InpatientOrderBean>> getInpatientOrders() {
        return inpatientOrders = createLiveData(inpatientOrders);
    }

    /**
     * 获取用户互联网问诊订单详情
     *
     * @param orderId
     */
    public void loadInterrogationDetail(String orderId) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // Always shows loading. On a non-200 code it only toasts the message and leaves the detail
        // holder unchanged.
        model.getInterrogationDetail(orderId)
                .subscribe(new Observer<ResponseBean<InternetInterrogationDetailBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<InternetInterrogationDetailBean> value) {
                        if (value.getCode() == 200) {
                            getInterrogationDetailResult().postData(value.getData());
                        } else {
                            ToastUtil.showCustomToast(value.getMsg());
                        }
                    }
                });

    }

    /**
     * 获取用户互联网问诊订单详情
     *
     * @param orderId
     * @param isShowLoading 是否显示loading
     */
    public void loadInterrogationDetailData(String orderId, boolean isShowLoading) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // Reads from the record endpoint instead of the detail endpoint. The optional loading flag
        // lets callers reload it quietly.
        model.getInterrogationRecord(orderId)
                .subscribe(new Observer<ResponseBean<InternetInterrogationDetailBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(isShowLoading);
                    }

                    @Override
                    public void onNext(ResponseBean<InternetInterrogationDetailBean> value) {
                        if (value.getCode() == 200) {
                            getInterrogationDetailData().postData(value.getData());
                        } else {
                            ToastUtil.showCustomToast(value.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取用户预约挂号详情
     *
     * @param orderId
     */
    public void loadAppointDetail(String orderId) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // Publishes the appointment detail with setData. A failed code leaves the holder unchanged
        // and shows the server message.
        model.getOrderDetail(orderId)
                .subscribe(new Observer<ResponseBean<OrderAppointDetailBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<OrderAppointDetailBean> value) {
                        if (value.getCode() == 200) {
                            getAppointDetail().setData(value.getData());
                        } else {
                            ToastUtil.showCustomToast(value.getMsg());
                        }
                    }
                });

    }

    /**
     * 获取互联网问诊订单列表
     *
     * @param type
     * @param orderId
     */
    public void loadInterrogationPageBySearch(int type, String orderId) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // A search without paging. It leaves pageIndex and totalCount untouched but writes to the
        // same interrogationOrders holder as loadInterrogationPage, so observers hold whichever
        // response arrived last.
        model.listInterrogationOrders(type, orderId)
                .subscribe(new Observer<ResponseBean<List<InternetInterrogationOrderBean>>>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<InternetInterrogationOrderBean>> value) {
                        if (value.getCode() == 200) {
                            getInterrogationOrders().postData(value.getData());
                        } else {
                            getInterrogationOrders().postData(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * 获取医生信息
     *
     * @param doctorId
     */
    public void loadDoctorInfo(String doctorId) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // Publishes the doctor profile on success. Any other code only toasts the message.
        model.getDoctorInfo(doctorId)
                .subscribe(new Observer<ResponseBean<DoctorInfoBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<DoctorInfoBean> value) {
                        if (value.getCode() == 200) {
                            getDoctorInfo().postData(value.getData());
                        } else {
                            ToastUtil.showCustomToast(value.getMsg());
                        }
                    }
                });
    }

    /**
     * - 获取订单评论详情
     *
     * @param orderId
     */
    public void loadEvaluation(String orderId) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // Always asks for page 1 with 10 entries for this order. No paging state is used.
        model.listEvaluations(1, 10, orderId)
                .subscribe(new Observer<ResponseBean<EvaluationDetailBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<EvaluationDetailBean> value) {
                        if (value.getCode() == 200) {
                            getEvaluationDetail().postData(value.getData());
                        } else {
                            ToastUtil.showCustomToast(value.getMsg());
                        }
                    }
                });

    }

    /**
     * - 退费申请
     *
     * @param type
     * @param orderSource
     * @param orderId
     */
    public void loadInterrogationRemark(String type, String orderSource, String orderId) {
        // Submits a refund application. Note the order of arguments: this method takes type,
        // orderSource, orderId, but passes them to applyRefund as orderId, orderSource, type.
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // Clears the network error flag once connectivity is confirmed. The earlier loaders leave
        // the flag as it was on this path.
        setNetworkError(false);
        model.applyRefund(orderId, orderSource, type)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean value) {
                        if (value.code == 200) {
                            getRefundResult().postData(true);
                        } else {
                            // The server message is shown with a "退费申请：" prefix so the toast names
                            // the failed action.
                            ToastUtil.showCustomToast("退费申请：" + value.getMsg());
                        }
                    }
                });

    }

    /**
     * 提交评论
     *
     * @param remark
     * @param level
     * @param diagnoseId
     */
    public void commitOrder(String remark, String level, String diagnoseId, String imgs) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // Submits an evaluation with its remark, level, diagnosis id and images string through
        // createOrder. Success is reported only through commitResult.
        model.createOrder(remark, level, diagnoseId, imgs)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean value) {
                        if (value.getCode() == 200) {
                            getCommitResult().postData(true);
                        } else {
                            ToastUtil.showCustomToast(value.getMsg());
                        }
                    }
                });
    }

    /**
     * - 获取公共字典
     *
     * @param groupCode
     * @param status
     * @param parentValue
     */
    public void loadCommonDict(String groupCode, String status, String parentValue) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        setNetworkError(false);
        // Looks up dictionary entries by group code, status and parent value. On success they are
        // published to commonDict.
        model.queryDictByCode(groupCode, status, parentValue)
                .subscribe(new Observer<ResponseBean<CommonDictBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<CommonDictBean> value) {
                        if (value.code == 200) {
                            getCommonDict().setData(value.getData());
                        } else {
                            // Failures show the message with a "公共字典：" prefix.
                            ToastUtil.showCustomToast("公共字典：" + value.getMsg());
                        }
                    }
                });
    }

    /**
     * Offline, it returns without raising the network error flag, and no loading indicator is
     * shown. The server's answer sets statusResult, true on 200 and false otherwise.
     */
    public void updateStatus(String userId, int status) {
        if (!NetUtil.isNetworkConnected()) {
            return;
        }
        // No loading indicator is shown on subscribe, yet onError still hides it, which is
        // harmless if none is showing.
        model.confirmOrder(userId, status)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean value) {
                        if (value.code == 200) {
                            // The success log is written before statusResult is set. The result
                            // below is set for every code, not only 200.
                            AppLogger.logXml("更新订单状态成功");
                        }
                        getStatusResult().setData(value.code == 200);
                    }
                });
    }

    /**
     * 支付操作
     *
     * @param type
     * @param orderId
     */
    public void payOrder(int type, String orderId, String orderType) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        setNetworkError(false);
        // The type and order type are passed through unchanged, together with a fixed third
        // argument of 2.
        model.createPayment(orderId, type, 2, orderType)
                .subscribe(new Observer<ResponseBean<PayResultBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<PayResultBean> value) {
                        Gson gson = new Gson();
                        String json = gson.toJson(value);
                        if (value.code == 200) {
                            PayResultBean data = value.getData();
                            // Stamps the order id onto the returned bean so observers of payResult
                            // can match the payment to its order without keeping the id
                            // themselves.
                            data.setOrderId(orderId);
                            getPayResult().setData(data);
                        } else {
                            ToastUtil.showCustomToast(value.msg);
                        }
                    }
                });
    }

    /**
     * Changes an order's status through cancelOrder. No loading is shown, and every response
     * writes true or false to statusResult, shared with updateStatus.
     */
    public void changeOrderStatus(String orderId, int status) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        setNetworkError(false);
        model.cancelOrder(orderId, status)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean value) {
                        if (value.code == 200) {
                            getStatusResult().setData(true);
                        } else {
                            getStatusResult().setData(false);
                        }
                    }
                });
    }

    /**
     * @param orderId
     */
    public void loadInpatientOrders(String orderId) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        setNetworkError(false);
        // Passes null as the second filter, so only the order id narrows the query. A non-200 code
        // publishes an empty list.
        model.listInpatientOrders(orderId, null)
                .subscribe(new Observer<ResponseBean<List<InpatientOrderBean>>>() {
                    @Override
                    public void onError(Throwable t) {
                        // Only transport errors reach here. They hide loading but publish nothing
                        // to inpatientOrders.
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean<List<InpatientOrderBean>> value) {
                        if (value.code == 200) {
                            getInpatientOrders().setData(value.getData());
                        } else {
                            getInpatientOrders().setData(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * 解绑就诊人
     *
     * @param appUserMzzyId
     */
    public void unbindUser(String appUserMzzyId) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }

        // Sends the stored user's id and the given id to listPaymentsByOrder. The outcome is
        // reported through unbindResult.
        model.listPaymentsByOrder(loginUser.getAppUserId(), appUserMzzyId)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean data) {
                        // A failure sets false and shows the message with ToastUtil.showToast,
                        // unlike the other methods, which use showCustomToast.
                        if (data.getCode() != 200) {
                            getUnbindResult().setData(false);
                            ToastUtil.showToast(data.getMsg());
                        } else {
                            getUnbindResult().setData(true);
                        }

                    }
                });
    }

    /**
     * 绑定就诊人
     *
     * @param appUserId
     * @param relationCode
     */
    public void bindUser(String appUserId, String relationCode) {
        if (!NetUtil.isNetworkConnected()) {
            setNetworkError(true);
            return;
        }
        // Like loadAppointList, it reads a fresh copy of the stored user rather than the field.
        LoginBean loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
        // Sends the stored user's id, the target user id and the relation code. On failure it
        // posts false and toasts the message.
        model.payOrderByMethod(loginUser.getAppUserId(), appUserId, relationCode)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onError(Throwable t) {
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean value) {
                        if (value.getCode() == 200) {
                            getBindResult().postData(true);
                        } else {
                            getBindResult().postData(false);
                            ToastUtil.showCustomToast(value.getMsg());
                        }
                    }
                });
    }


    /**
     * 创建互联网医院消息提醒
     */
    public TipMessage buildTipMessage(int consultationType, String orderId) {
        CustomMessageBean<TipMessageBean> messageBean = new CustomMessageBean<>();
        // The same text, the consultation mode name followed by a fixed notice, serves both as the
        // message summary and as the tip body.
        String content = MessageUtil.getModeName(consultationType) + "申请已发送，请耐心等待医生接受";
        messageBean.setContentSummary(content);
        messageBean.setOrderId(orderId);
        // The second argument 10000 is passed through to TipMessageBean unchanged.
        TipMessageBean tipMessageBean = new TipMessageBean(content, 10000);
        messageBean.setData(tipMessageBean);
        return TipMessage.obtain(messageBean);
    }


    /**
     * 生成病情描述消息体
     */
    public DiseaseDepictMessage buildDiseaseMessage(InternetInterrogationDetailBean interrogationDetailBean) {
        // Returns null when the detail or its patient is missing, so callers must check for null
        // before sending the message.
        if (interrogationDetailBean == null || interrogationDetailBean.getOrderPatient() == null) {
            return null;
        } else {
            CustomMessageBean<DiseaseDepictMessageBean> messageBean = new CustomMessageBean<>();
            DiseaseDepictMessageBean diseaseDepictMessageBean = new DiseaseDepictMessageBean();
            // Age is turned into text by concatenating it with an empty string, and gender by
            // String.valueOf. Both are stored as strings in the message data.
            diseaseDepictMessageBean.setAge(interrogationDetailBean.getOrderPatient().getAge() + "");
            diseaseDepictMessageBean.setAppUserId(loginUser.getAppUserId());
            diseaseDepictMessageBean.setGender(String.valueOf(interrogationDetailBean.getOrderPatient().getGender()));
            diseaseDepictMessageBean.setRealName(interrogationDetailBean.getOrderPatient().getRealName());
            diseaseDepictMessageBean.setSymptomDescription(interrogationDetailBean.getOrderPatient().getSymptomDescription());
            messageBean.setContentSummary("[病情描述]");
            // Splits the comma-joined image list. For example, ",a.jpg,,b.jpg" yields four parts,
            // of which the filter keeps two. An empty string yields one empty part and so an empty
            // list.
            String[] split = interrogationDetailBean.getInterrogationImg().split(",");
            List<String> imgs = new ArrayList<>();
            // No scheduler is set, so this stream runs synchronously on the calling thread. imgs
            // is complete by the time subscribe returns, and dispose then releases the finished
            // subscription.
            Flowable.fromIterable(Arrays.asList(split))
                    .filter(s -> !TextUtils.isEmpty(s))
                    .subscribe(imgs::add)
                    .dispose();

            diseaseDepictMessageBean.setImgList(imgs);
            messageBean.setOrderId(interrogationDetailBean.getOrderId());
            messageBean.setData(diseaseDepictMessageBean);
            return DiseaseDepictMessage.obtain(messageBean);
        }
    }


    /**
     * 根据订单生成病情描述消息体
     */
    public DiseaseDepictMessage buildDiseaseMessageFromOrder(InternetInterrogationOrderBean interrogationDetailBean) {
        // Reads the patient fields straight from the order bean. Only the bean itself is checked
        // for null, not its image string.
        if (interrogationDetailBean == null) {
            return null;
        } else {
            CustomMessageBean<DiseaseDepictMessageBean> messageBean = new CustomMessageBean<>();
            DiseaseDepictMessageBean diseaseDepictMessageBean = new DiseaseDepictMessageBean();
            diseaseDepictMessageBean.setAge(interrogationDetailBean.getAge() + "");
            diseaseDepictMessageBean.setAppUserId(loginUser.getAppUserId());
            diseaseDepictMessageBean.setGender(String.valueOf(interrogationDetailBean.getGender()));
            diseaseDepictMessageBean.setRealName(interrogationDetailBean.getRealName());
            diseaseDepictMessageBean.setSymptomDescription(interrogationDetailBean.getSymptomDescription());
            messageBean.setContentSummary("[病情描述]");
            // Uses the same comma split and empty-part filter as buildDiseaseMessage, so both
            // builders produce the same image list for the same string.
            String[] split = interrogationDetailBean.getInterrogationImg().split(",");
            List<String> imgs = new ArrayList<>();
            Flowable.fromIterable(Arrays.asList(split))
                    .filter(s -> !TextUtils.isEmpty(s))
                    .subscribe(imgs::add)
                    .dispose();

            diseaseDepictMessageBean.setImgList(imgs);
            messageBean.setOrderId(interrogationDetailBean.getOrderId());
            messageBean.setData(diseaseDepictMessageBean);
            return DiseaseDepictMessage.obtain(messageBean);
        }
    }


    /**
     * 倒计时
     *
     * @param event
     * @param bean
     */
    @SuppressLint("CheckResult")
    public void startCountdown(com.trello.rxlifecycle3.LifecycleProvider event, InternetInterrogationDetailBean bean) {
        // Without an order time there is no deadline to count toward, so neither countdown holder
        // is written.
        String orderTimeStr = bean.getOrderTimeStr();
        if (orderTimeStr == null) {
            return;
        }
        long orderTime = DateUtil.parseTime(bean.getOrderTimeStr());
        // The pay limit is in minutes and is converted to milliseconds. For example, a limit of 15
        // gives 15 × 60 × 1000 = 900000 ms, added to the order time to get the deadline.
        long payExpireTime = bean.getPayExpireLimit() * 60 * 1000;
        long endTime = orderTime + payExpireTime;
        long systemTime = DateUtil.parseTime(bean.getSystemTimeStr());
        // Remaining time is measured against the server's system time string, not the device
        // clock. With the server 300000 ms past the order time and a 900000 ms limit, 600000 ms
        // remain.
        long interval = endTime - systemTime;
        // A deadline already reached or passed ends the countdown at once, and no ticks are
        // scheduled.
        if (interval <= 0) {
            getCountdownEnd().setData(true);
        } else {
            // Integer division drops any partial second. For example, 600500 ms becomes 600 ticks.
            long intervalTime = interval / 1000;
            // Ticks once a second and stops after intervalTime ticks. The map turns tick n into
            // intervalTime − 1 − n, so with 600 the text shows 599 first and 0 last, and then
            // countdownEnd is set. The stream is bound to the given lifecycle provider through
            // RxUtils.bindUntilDestroy.
            Observable.interval(1L, TimeUnit.SECONDS)
                    .compose(RxUtils.bindUntilDestroy(event))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .take(intervalTime)
                    .map(hasEmitTime -> intervalTime - 1 - hasEmitTime)
                    .doOnComplete(() -> getCountdownEnd().setData(true))
                    .subscribe(surplusTime -> getCountdownText().setData(DateUtil.formatSeconds(surplusTime)));
        }
    }
}
