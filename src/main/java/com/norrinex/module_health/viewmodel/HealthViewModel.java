/*
 * Backs the health home screens: loading health assessments, medical cards, class-room articles
 * and a short health-plan preview from ClassRoomRepository, plus building fixed tab option lists.
 * The network loaders skip the request with showNoNetwork(true) when offline. They show the
 * loading indicator on subscribe and hide it on completion or error, and treat response code 200
 * as success when filling their holders. A showError flag on several loaders decides whether
 * failures switch the screen to the empty state. The two health-test loaders write into the same
 * holder, so whichever response arrives last is what observers see.
 */
package com.norrinex.module_health.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.AppLogger;
import app.util.GsonUtils;
import app.util.ToastUtil;
import app.util.AppLogger;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.HealthPlanBean;
import com.norrinex.net.entity.HealthTestBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.TopicListBean;

import health.network.api.ClassRoomRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HealthViewModel extends BaseViewModel<ClassRoomRepository> {

    /**
     * Holders stay null until their getter runs. The loaders write through the getters, but topics
     * and ownMedicalCards have their getters and no loader in this class fills topics.
     */
    public ObservableValue<DataListO<HealthTestBean>> healthTests;
    public ObservableValue<List<MedicalCardBean>> medicalCards;
    public ObservableValue<List<TopicListBean.TopicListDataBean>> topics;
    public ObservableValue<ClassRoomItemBean> classRoomItem;
    public ObservableValue<List<MedicalCardBean>> ownMedicalCards;
    public ObservableValue<List<HealthPlanBean>> healthPlans;


    public HealthViewModel(Application application, ClassRoomRepository model) {
        super(application, model);
    }

    /**
     * Convenience overload that always reports failures through the empty state by passing
     * showError as true.
     */
    public void loadHealthTests(String organizationId, int pageSize, int pageNum, String title, String cardNumber, int healthTestType) {
        loadHealthTests(organizationId, pageSize, pageNum, title, cardNumber, healthTestType, true);
    }

    /**
     * showError only controls calls to showEmpty(true). A successful response with data still
     * calls showEmpty(false) regardless, and the holder is written on every path, including null
     * on error.
     */
    public void loadHealthTests(String organizationId, int pageSize, int pageNum, String title, String cardNumber, int healthTestType, boolean showError) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryHealthTests(organizationId, pageSize, pageNum, title, cardNumber, healthTestType)
                .subscribe(new Observer<ResponseBean<DataListO<HealthTestBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<DataListO<HealthTestBean>> responseBean) {
                        // Logs the whole response serialized to JSON at debug level before its
                        // code is inspected.
                        AppLogger.logDebug("登录接口返参：" + GsonUtils.toJson(responseBean));
                        if (responseBean.getCode() == 200) {
                            getHealthTests().postData(responseBean.getData());
                            if (responseBean.getData() != null) showEmpty(false);
                            else {
                                if (showError) showEmpty(true);
                            }
                        } else {
                            getHealthTests().postData(null);
                            if (showError) showEmpty(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        getHealthTests().postData(null);
                        if (showError) showEmpty(true);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * Identical handling to loadHealthTests but backed by queryHealthTestsByType. Both post into
     * healthTests, so running them together lets the later response overwrite the earlier one.
     */
    public void loadHealthTestsByCategory(String organizationId, int pageSize, int pageNum, String title, String cardNumber, int healthTestType, boolean showError) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        model.queryHealthTestsByType(organizationId, pageSize, pageNum, title, cardNumber, healthTestType)
                .subscribe(new Observer<ResponseBean<DataListO<HealthTestBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<DataListO<HealthTestBean>> responseBean) {
                        AppLogger.logDebug("登录接口返参：" + GsonUtils.toJson(responseBean));
                        if (responseBean.getCode() == 200) {
                            getHealthTests().postData(responseBean.getData());
                            if (responseBean.getData() != null) showEmpty(false);
                            else {
                                if (showError) showEmpty(true);
                            }
                        } else {
                            getHealthTests().postData(null);
                            if (showError) showEmpty(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading(false);
                        getHealthTests().postData(null);
                        if (showError) showEmpty(true);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    /**
     * Builds a fresh two-entry list on each call, with the first entry created with true and the
     * second with false, so callers may change the flags without affecting later calls.
     */
    public List<SelectBean> getEvaluationOptions() {
        List<SelectBean> options = new ArrayList<>();
        options.add(new SelectBean("全部评估", true));
        options.add(new SelectBean("我的评估", false));
        return options;
    }

    public ObservableValue<DataListO<HealthTestBean>> getHealthTests() {
        return healthTests = createLiveData(healthTests);
    }

    /**
     * Eight record-type tabs, with only the first created with true. The order of this list is the
     * order the entries are added.
     */
    public List<SelectBean> getRecordTypeOptions() {
        List<SelectBean> options = new ArrayList<>();
        options.add(new SelectBean("基本信息", true));
        options.add(new SelectBean("电子处方", false));
        options.add(new SelectBean("检验报告单", false));
        options.add(new SelectBean("检查报告单", false));
        options.add(new SelectBean("在线咨询记录", false));
        options.add(new SelectBean("在线问诊记录", false));
        options.add(new SelectBean("门诊记录", false));
        options.add(new SelectBean("住院记录", false));
        return options;
    }

    public ObservableValue<ClassRoomItemBean> getClassRoomItem() {
        return classRoomItem = createLiveData(classRoomItem);
    }

    public ObservableValue<List<HealthPlanBean>> getHealthPlans() {
        return healthPlans = createLiveData(healthPlans);
    }

    /**
     * Two plan tabs, first one flagged true, rebuilt on every call like the other option lists.
     */
    public List<SelectBean> getPlanOptions() {
        List<SelectBean> options = new ArrayList<>();
        options.add(new SelectBean("推荐计划", true));
        options.add(new SelectBean("我的计划", false));
        return options;
    }

    public List<SelectBean> getIdentificationOptions() {
        List<SelectBean> options = new ArrayList<>();
        options.add(new SelectBean("全部辨识", true));
        options.add(new SelectBean("我的辨识", false));
        return options;
    }

    public ObservableValue<List<TopicListBean.TopicListDataBean>> getTopics() {
        return topics = createLiveData(topics);
    }

    public ObservableValue<List<MedicalCardBean>> getMedicalCards() {
        return medicalCards = createLiveData(medicalCards);
    }

    public ObservableValue<List<MedicalCardBean>> getOwnMedicalCards() {
        return ownMedicalCards = createLiveData(ownMedicalCards);
    }

    /**
     * A null userId shows a toast and returns before the network check, so no request and no
     * no-network state follow. showMedicalCards picks which of the two holders receives the
     * result.
     */
    public void loadMedicalCards(String userId, boolean showMedicalCards) {
        if (userId == null) {
            ToastUtil.showToast("参数错误！");
            return;
        }
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        // Clears any earlier no-network state once a connection is confirmed, before the request
        // starts.
        showNoNetwork(false);
        model.queryMedicalCards(userId)
                .subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<MedicalCardBean>> listResponseBean) {
                        // Loading is hidden as soon as a response arrives, and hidden again in
                        // onComplete.
                        showLoading(false);
                        if (listResponseBean.code == 200) {
                            if (showMedicalCards) {
                                getMedicalCards().setData(listResponseBean.getData());
                            } else {
                                getOwnMedicalCards().setData(listResponseBean.getData());
                            }
                        } else {
                            // A non-200 code nulls only the holder chosen by showMedicalCards. The
                            // other list keeps its earlier value.
                            if (showMedicalCards) {
                                getMedicalCards().setData(null);
                            } else {
                                getOwnMedicalCards().setData(null);
                            }
                        }
                    }

                    // An error leaves both card holders unchanged and does not show an empty
                    // state.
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
     * Paging and filter arguments pass straight through to queryClassRoomItems. The whole response
     * object, not just a list, is published to classRoomItem.
     */
    public void loadClassRoomItem(int pageNo, int pageSize, String createUserId, String categoryCode, String keyWord) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        model.queryClassRoomItems(pageNo, pageSize, createUserId, categoryCode, keyWord)
                .subscribe(new Observer<ResponseBean<ClassRoomItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<ClassRoomItemBean> classRoomItemBeanResponseBean) {
                        // Dumps the response as JSON through the logger's logXml call before
                        // branching on the code.
                        AppLogger.logXml("文章列表：" + GsonUtils.toJson(classRoomItemBeanResponseBean));
                        if (classRoomItemBeanResponseBean.code == 200) {
                           getClassRoomItem().setData(classRoomItemBeanResponseBean.getData());
                        } else {
                           getClassRoomItem().setData(null);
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
     * Builds its own query instead of taking one, asking for the first page with three plans for
     * the given card, which suits a short preview.
     */
    public void loadHealthPlans(String cardNumber, boolean showError) {
        if (!NetUtil.isConnected()) {
            showNoNetwork(true);
            return;
        }
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("cardNumber", cardNumber);
        // everyPage 3 with pageNum 1 means at most the first three plans are requested. Later
        // pages are never fetched by this method.
        queryMap.put("everyPage", 3);
        queryMap.put("pageNum", 1);
        model.queryHealthPlanPage(queryMap)
                .subscribe(new Observer<ResponseBean<DataListO<HealthPlanBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<DataListO<HealthPlanBean>> response) {
                        if (response.getCode() == 200) {
                            // Same rule as the file loader: a null data object publishes null,
                            // while a non-null one publishes its list and hides the empty state
                            // even if that list is empty.
                            getHealthPlans().setData(response.getData() != null ? response.getData().getDataList() : null);
                            if (response.getData() != null) showEmpty(false);
                            else {if (showError) showEmpty(true);}
                        } else {
                            // The server message is toasted only when showError is true, so quiet
                            // refreshes fail without a popup but still clear the plans.
                            if (response != null && showError) {
                                ToastUtil.showToast(response.getMsg());
                            }
                            getHealthPlans().setData(null);
                            if (showError) showEmpty(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the plans holder keeps its last value. Only the loading
                        // indicator and, when showError is true, the empty state change.
                        showLoading(false);
                        if (showError) showEmpty(true);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }


}
