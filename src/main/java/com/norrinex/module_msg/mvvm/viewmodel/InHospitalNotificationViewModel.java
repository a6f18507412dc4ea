/*
 * Fetches the signed-in user's notices page by page, using a fixed pair of type arguments, into an
 * observable list that views can bind to. Callers choose the page through setPage and then call
 * loadNotices; page 1 clears the list first, and any higher page appends. Success or failure is
 * published through loadState, and a failed page is stepped back so that a retry repeats it.
 * markAsRead reports one notice as read without checking the answer.
 */
package com.norrinex.module_msg.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.msg.repository.MsgRepository;
import c.c.k.storage.SpUtils;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AppNoticeResultBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.NoticeExpandContent;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.Observer;

public class InHospitalNotificationViewModel extends BaseViewModel<MsgRepository> {


    public InHospitalNotificationViewModel(Application application, MsgRepository model) {
        super(application, model);
    }

    /**
     * Starts at 1; a load-more caller raises it and a refresh caller sets it back to 1.
     */
    public int page = 1;
    /**
     * Lazily built inside getLoadState; go through that method instead of the field.
     */
    public ObservableValue<Boolean> loadState;
    public ObservableArrayList<AppNoticeResultBean> notices = new ObservableArrayList<>();
    /**
     * Total count reported by the server, compared with the list size to tell whether another page
     * exists.
     */
    public int totalCount;
    /**
     * Loaded from storage when the view model is constructed; loadNotices dereferences it without
     * a null check.
     */
    public LoginBean loginUser = (LoginBean) SpUtils.getSerializable(getAppContext(), "user_info");
    public void loadNotices(boolean showLoading) {
        if (!NetUtil.checkNetwork()) {
            showNetworkError(true);
            return;
        }
        // Fetches 20 rows per page; with no network, showNetworkError is shown and nothing is
        // requested.
        model.getNoticeList(page, 20, loginUser.getAppUserId(), 1, 2).subscribe(new Observer<ResponseBean<ResponsePageBean<AppNoticeResultBean>>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(showLoading);
            }

            @Override
            public void onNext(ResponseBean<ResponsePageBean<AppNoticeResultBean>> responseObj) {
                if (responseObj.getCode() == 200) {
                    // A first-page result replaces the old rows instead of adding to them.
                    if (page <= 1) {
                        notices.clear();
                    }
                    totalCount = responseObj.getData().getTotalCount();
                    // Decodes a non-empty contentParam JSON string into each item's expanded
                    // content; with no scheduler this finishes synchronously before dispose.
                    Flowable.fromIterable(responseObj.getData().getDataList()).subscribe(item -> {
                        if (!TextUtils.isEmpty(item.getContentParam())) {
                            item.setExpandContent(new Gson().fromJson(item.getContentParam(), NoticeExpandContent.class));
                        }
                    }).dispose();
                    notices.addAll(responseObj.getData().getDataList());
                    getLoadState().setValue(true);
                } else {
                    // A non-200 reply is treated like an error for paging, and the server's
                    // message is shown to the user.
                    if (page > 1) page--;
                    getLoadState().setValue(false);
                    ToastUtil.showCustomToast(responseObj.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Rolls back a load-more increment so retrying fetches the same page; page 1
                // stays.
                if (page > 1) page--;
                showLoading(false);
                getLoadState().setValue(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableArrayList<AppNoticeResultBean> getNotices() {
        return notices;
    }

    public ObservableValue<Boolean> getLoadState() {
        // Hands createLiveData the current field and keeps what it returns, so repeat calls pass
        // the same instance.
        return loadState = createLiveData(loadState);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 标记已读
     * @param id
     * @param isRead
     */
    public void markAsRead(int id,int isRead) {
        // Returns silently without a network; the reply code is read but ignored, and failures are
        // discarded.
        if (!NetUtil.isNetworkAvailable()) return;
        model.markNoticeRead(id,isRead).subscribe(new Observer<ResponseBean>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(ResponseBean responseObj) {
                responseObj.getCode();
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
