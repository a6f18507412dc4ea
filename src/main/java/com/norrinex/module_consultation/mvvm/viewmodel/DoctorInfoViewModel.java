/*
 * Backs a doctor's detail screen with the doctor's profile, a room description, a two-page
 * consultation list, follow state and a short preview of evaluations. Each load method checks the
 * network, subscribes to a ConsultationRepository call and publishes the result into an
 * ObservableValue holder or an observable list. loadDoctorItemInfo caches the profile in
 * doctorItemInfo. followDoctor, unfollowDoctor and loadAttentionMsg read the app user id from that
 * cache, so they do nothing useful until it has loaded. loadDoctorDetail reads doctorCode, which
 * must be set first through setDoctorCode.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DoctorAttentionMsgBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.EvaluationDetailBean;
import com.norrinex.net.entity.InterrogationListBean;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 类名称：DoctorInfoViewModel
 * 类描述：医生信息（详情/问诊列表, 评价）
 */
public class DoctorInfoViewModel extends BaseViewModel<ConsultationRepository> {

    /**
     * Stored for callers and returned by getPageType; no load method here reads it.
     */
    public int pageType = -1;

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * Stored for callers and returned by getPosition; no load method here reads it.
     */
    public int position = -1;

    public void setPosition(int position) {
        this.position = position;
    }

    public String doctorCode = null;

    public void setDoctorCode(String doctorCode) {
        // Null becomes "", so loadDoctorDetail's isEmpty check rejects both an unset code and a
        // null one in the same way.
        this.doctorCode = doctorCode == null ? "" : doctorCode;
    }

    /**
     * Passed as the first argument of every page request in loadInterrogationList; it defaults to
     * 0.
     */
    public int consultType = 0;

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    /**
     * Stored and returned only; none of the loads here send it.
     */
    public String keyword = null;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Stored and returned only; none of the loads here send it.
     */
    public String category = null;

    public void setCategory(String category) {
        this.category = category;
    }


    /**
     * The ObservableValue fields are assigned by their getters through createLiveData and stay
     * null until a getter runs, so observers and posts should go through the getters rather than
     * the fields.
     */
    public ObservableValue<DoctorItemInfoBean> doctorInfo;
    public ObservableValue<String> resultText;
    public ObservableValue<Boolean> requestState;
    public ObservableArrayList<InterrogationListBean> interrogationList = new ObservableArrayList<>();
    /**
     * Set only by a code-200 response in loadDoctorItemInfo, and never cleared afterwards; the
     * follow, unfollow and attention-message calls read its app user id.
     */
    public DoctorItemInfoBean doctorItemInfo = null;

    public ObservableValue<DoctorAttentionMsgBean> attentionMsg;
    public ObservableValue<Boolean> attentionState;

    public ObservableValue<Integer> totalCount;
    public ObservableArrayList<EvaluationDetailBean.DataListBean> evaluationList = new ObservableArrayList<>();

    /**
     * loadInterrogationList clears both lists and then fills them: page 1 normally lands in
     * listFirst and page 2 in listMore.
     */
    public List<InterrogationListBean> listMore = new ArrayList<>();
    public List<InterrogationListBean> listFirst = new ArrayList<>();

    public List<InterrogationListBean> getInterrogationListMore() {
        return listMore;
    }

    public List<InterrogationListBean> getInterrogationListFirst() {
        return listFirst;
    }

    public DoctorInfoViewModel(Application application, ConsultationRepository repository) {
        super(application, repository);
    }

    /**
     * Holds the text of the last successful loadDoctorDetail. A later failure sets resultText to
     * null but leaves this field at its old value.
     */
    public String doctorDetailText = null;

    public String getDoctorDetailText() {
        return doctorDetailText;
    }

    public int getPageType() {
        return pageType;
    }

    public int getPosition() {
        return position;
    }

    public ObservableValue<DoctorAttentionMsgBean> getAttentionMsg() {
        return attentionMsg = createLiveData(attentionMsg);
    }

    public ObservableValue<Boolean> getAttentionState() {
        return attentionState = createLiveData(attentionState);
    }

    public ObservableValue<Integer> getTotalCount() {
        return totalCount = createLiveData(totalCount);
    }

    public String getDoctorCode() {
        return doctorCode == null ? "" : doctorCode;
    }

    public int getConsultType() {
        return consultType;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCategory() {
        return category;
    }

    public ObservableValue<DoctorItemInfoBean> getDoctorInfo() {
        return doctorInfo = createLiveData(doctorInfo);
    }

    public ObservableArrayList<InterrogationListBean> getInterrogationList() {
        return interrogationList;
    }

    public ObservableValue<Boolean> getRequestState() {
        return requestState = createLiveData(requestState);
    }

    public ObservableValue<String> getResultText() {
        return resultText = createLiveData(resultText);
    }

    public ObservableArrayList<EvaluationDetailBean.DataListBean> getEvaluationList() {
        return evaluationList;
    }

    /**
     * Loading is shown on subscribe and hidden on error or completion. A code-200 response both
     * caches the profile and posts it, and any other code toasts the server message. With no
     * network it shows the no-network state and makes no request.
     */
    public void loadDoctorItemInfo(String docCode) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        model.getDoctorItemInfo(docCode).subscribe(new Observer<ResponseBean<DoctorItemInfoBean>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DoctorItemInfoBean> responseBean) {
                // Only code 200 counts as success throughout this class; any other code is treated
                // as a failure.
                if (responseBean.getCode() == 200) {
                    doctorItemInfo = responseBean.getData();
                    getDoctorInfo().postData(responseBean.getData());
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
     * Unlike the other loads, a missing network returns silently without showNoNetwork. The
     * request uses the doctorCode field, not a parameter.
     */
    public void loadDoctorDetail() {
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }

        // isEmpty covers both null and "", so a doctorCode that was never set is rejected before
        // any request is made.
        if (TextUtils.isEmpty(doctorCode)) {
            ToastUtil.showCustomToast("获取医生信息失败！");
            return;
        }

        model.getRoomInfo(doctorCode).subscribe(new Observer<ResponseBean<String>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<String> responseBean) {
                if (responseBean.getCode() == 200) {
                    doctorDetailText = responseBean.getData();
                    getResultText().setData(responseBean.getData());
                } else {
                    // Posting null lets the observer tell that the detail failed to load, rather
                    // than keeping stale text on screen.
                    getResultText().setData(null);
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
     * Pages 1 and 2 are fetched in order through concatMap, so page 2's response always arrives
     * after page 1's. Requests run on the io scheduler, and callbacks run on the Android main
     * thread. Results go only into listFirst and listMore, not into interrogationList, and
     * requestState true on completion tells the observer they are ready. An error stops the chain,
     * so a failing page 1 means page 2 is never fetched, and requestState becomes false.
     */
    @SuppressLint("CheckResult")
    public void loadInterrogationList(String docCode) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }

        // The consumer routes each page by whether listFirst is empty, so entries left over from
        // an earlier call would push page 1 into listMore.
        listFirst.clear();
        listMore.clear();

        // page 1 fills listFirst, page 2 fills listMore
        Observable.range(1, 2)
                .concatMap((Function) ((Function<Integer, Observable>) integer -> model.getInterrogationList(consultType, docCode, integer)))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((Consumer<io.reactivex.disposables.Disposable>) disposable -> showLoading(true))
                .doOnComplete(() -> {
                    showLoading(false);
                    getRequestState().setData(true);
                })
                .subscribe((Consumer<ResponseBean>) responseBean -> {
                    // A non-200 page is skipped silently, and completion still reports
                    // requestState true.
                    if (responseBean.code == 200) {
                        // Example: page 1 returns 10 items, so listFirst holds 10 and page 2 goes
                        // to listMore. If page 1 is non-200 or returns an empty list, listFirst is
                        // still empty, and page 2 fills listFirst instead.
                        if (listFirst.size() <= 0) {
                            listFirst.addAll((Collection) responseBean.getData());
                        } else {
                            listMore.addAll((Collection) responseBean.getData());
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                    showLoading(false);
                    getRequestState().setData(false);
                    throwable.printStackTrace();
                });
    }

    /**
     * 取消关注
     */
    public void unfollowDoctor(final int formType) {
        // The doctor-info check runs before the network check, so a missing profile toasts even
        // when offline. formType is passed straight to cancelAttention together with a fixed third
        // argument of 1.
        if (doctorItemInfo == null || TextUtils.isEmpty(doctorItemInfo.getAppUserId())) {
            ToastUtil.showCustomToast("未获取到医生信息或该医生暂未开启互联网医院");
            return;
        }
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        model.cancelAttention(doctorItemInfo.getAppUserId(), formType, 1).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (responseBean.getCode() == 200) {
                    getAttentionState().postData(false);                            //取关 顺利时刷新数据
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
     * 关注医生
     */
    public void followDoctor() {
        // It has the same guard order as unfollowDoctor. On success attentionState becomes true,
        // which mirrors the false that unfollowDoctor posts.
        if (doctorItemInfo == null || TextUtils.isEmpty(doctorItemInfo.getAppUserId())) {
            ToastUtil.showCustomToast("未获取到医生信息或该医生暂未开启互联网医院");
            return;
        }
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        model.addAttention(doctorItemInfo.getAppUserId(), 1).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean responseBean) {
                if (responseBean.getCode() == 200) {
                    getAttentionState().postData(true);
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
     * A missing profile returns without a toast. No loading indicator is shown, and errors are
     * ignored, leaving attentionMsg unchanged. A non-200 code sets it to null.
     */
    public void loadAttentionMsg() {
        if (doctorItemInfo == null || TextUtils.isEmpty(doctorItemInfo.getAppUserId())) {
            return;
        }
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        model.getDoctorAttentionMessage(doctorItemInfo.getAppUserId()).subscribe(new Observer<ResponseBean<DoctorAttentionMsgBean>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(ResponseBean<DoctorAttentionMsgBean> responseBean) {
                if (responseBean.getCode() == 200) {
                    getAttentionMsg().postData(responseBean.getData());
                } else {
                    getAttentionMsg().setData(null);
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

    /**
     * 医生评价相关
     *
     * @param id 医生ID
     */
    public void loadEvaluationList(String id) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }
        // This asks for page 1 with 5 as the count argument. It is the same repository call that
        // EvaluationListViewModel pages through with its pageNum and 20.
        model.getDoctorEvaluations(1, 5, id).subscribe(new Observer<ResponseBean<EvaluationDetailBean>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(ResponseBean<EvaluationDetailBean> responseBean) {
                // The list is cleared before the code check. A non-200 or null-data response
                // therefore leaves an empty list with totalCount 0, while an error leaves both
                // untouched.
                evaluationList.clear();
                if (responseBean.getCode() == 200) {
                    if (responseBean.getData() != null) {
                        evaluationList.addAll(responseBean.getData().getDataList());
                        getTotalCount().setData(responseBean.getData().getTotalCount());
                    } else {
                        getTotalCount().setData(0);
                    }
                } else {
                    getTotalCount().setData(0);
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
}
