/*
 * Pages through guidance notices for the signed-in user, 20 per request, collecting them in an
 * observable list. The caller sets page before each call to loadMessages. Page 1 or lower replaces
 * the list, and any higher page appends to it. totalCount comes from each successful response and
 * loadResult reports whether the load worked. markNoticeRead is a separate request whose outcome
 * is not acted on.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import app.repository.HomeRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AppNoticeResultBean;
import com.norrinex.net.entity.LoginBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 导诊消息
 */

public class GuidanceMsgListViewModel extends BaseViewModel<HomeRepository> {

    /**
     * One-based page number; onError rolls it back by one when it is above 1.
     */
    public int page = 1;
    public int totalCount;
    public LoginBean user;
    public ObservableArrayList<AppNoticeResultBean> messages = new ObservableArrayList<>();
    public ObservableValue<Boolean> loadResult;

    public GuidanceMsgListViewModel(Application application, HomeRepository homeRepository) {
        super(application, homeRepository);
        // The user is read from stored preferences once, at construction, and loadMessages reads
        // its app user id on every call.
        user = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
    }

    public void loadMessages(boolean show) {
        if (!NetUtil.checkNetwork()) {
            showNoNetwork(true);
            return;
        }
        // Arguments are the page, a page size of 20, the user id, null and 1.
        model.queryAppNotices(page, 20, user.getAppUserId(), null, 1).subscribe(new Observer<ResponseBean<ResponsePageBean<AppNoticeResultBean>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading(show);
            }

            @Override
            public void onNext(ResponseBean<ResponsePageBean<AppNoticeResultBean>> appNoticeListResultBeanResponseBean) {
                if (appNoticeListResultBeanResponseBean.getCode() == 200) {
                    // Example: page 1 clears the list and adds up to 20 notices, while page 3
                    // keeps the existing items and appends the next batch.
                    if (page <= 1) {
                        messages.clear();
                    }
                    totalCount = appNoticeListResultBeanResponseBean.getData().getTotalCount();
                    messages.addAll(appNoticeListResultBeanResponseBean.getData().getDataList());
                    // Set only after the list and totalCount are updated, so observers see the new
                    // data when they are notified.
                    getLoadResult().setValue(true);
                } else {
                    getLoadResult().setValue(false);
                    ToastUtil.showCustomToast(appNoticeListResultBeanResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Example: if loading page 3 fails, page returns to 2, which is the last page that
                // loaded.
                if (page > 1) {
                    page --;
                }
                getLoadResult().setValue(false);
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableArrayList<AppNoticeResultBean> getMessages() {
        return messages;
    }

    public ObservableValue<Boolean> getLoadResult() {
        loadResult = createLiveData(loadResult);
        return loadResult;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void markNoticeRead(int noticeId, int status) {
        // Uses isConnected and returns silently when offline, without showing the no-network state
        // or loading indicator.
        if (!NetUtil.isConnected()) {
            return;
        }

        model.markNoticeRead(noticeId, status).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBean responseBean) {
                // The response code is read but not used.
                responseBean.getCode();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public int getTotalCount() {
        return totalCount;
    }
}
