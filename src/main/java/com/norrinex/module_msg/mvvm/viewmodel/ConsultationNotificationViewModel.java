/*
 * Loads paged notices for the signed-in user, filtered by fixed type arguments, and keeps them in
 * an observable list for binding. The caller sets page before each loadNotices call; page 1
 * replaces the list and later pages append to it. Each result sets loadState to true or false, and
 * failures step page back so the next attempt asks for the same page. markAsRead sends a read flag
 * for one notice and ignores the reply.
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

public class ConsultationNotificationViewModel extends BaseViewModel<MsgRepository> {


    public ConsultationNotificationViewModel(Application application, MsgRepository model) {
        super(application, model);
    }

    /**
     * 1-based page index; callers advance it for load-more and reset it to 1 for refresh.
     */
    public int page = 1;
    /**
     * Created lazily by getLoadState, so read it through that getter rather than directly.
     */
    public ObservableValue<Boolean> loadState;
    public ObservableArrayList<AppNoticeResultBean> notices = new ObservableArrayList<>();
    /**
     * Server-reported total across all pages, which tells callers whether more pages remain.
     */
    public int totalCount;
    /**
     * Read from storage once, when the view model is built; loadNotices needs it to be non-null.
     */
    public LoginBean loginUser = (LoginBean) SpUtils.getSerializable(getAppContext(), "user_info");
    public void loadNotices(boolean showLoading) {
        if (!NetUtil.checkNetwork()) {
            showNetworkError(true);
            return;
        }
        // Requests 20 rows per page. When offline, showNetworkError is shown and no request is
        // made.
        model.getNoticeList(page, 20, loginUser.getAppUserId(), 4, null).subscribe(new Observer<ResponseBean<ResponsePageBean<AppNoticeResultBean>>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(showLoading);
            }

            @Override
            public void onNext(ResponseBean<ResponsePageBean<AppNoticeResultBean>> responseObj) {
                if (responseObj.getCode() == 200) {
                    // Page 1 or below means a fresh load, so old rows are dropped before the new
                    // ones are added.
                    if (page <= 1) {
                        notices.clear();
                    }
                    totalCount = responseObj.getData().getTotalCount();
                    // Parses each item's JSON contentParam into its expanded content; the Flowable
                    // has no scheduler, so this runs to completion before dispose is called.
                    Flowable.fromIterable(responseObj.getData().getDataList()).subscribe(item -> {
                        if (!TextUtils.isEmpty(item.getContentParam())) {
                            item.setExpandContent(new Gson().fromJson(item.getContentParam(), NoticeExpandContent.class));
                        }
                    }).dispose();
                    notices.addAll(responseObj.getData().getDataList());
                    getLoadState().setValue(true);
                } else {
                    // A non-200 reply rolls the page back as an error does, and shows the server's
                    // message.
                    if (page > 1) page--;
                    getLoadState().setValue(false);
                    ToastUtil.showCustomToast(responseObj.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the load-more page increment so a retry asks for the same page; page 1 is
                // never lowered.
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
        // Passes the current field in and stores the result, so later calls hand createLiveData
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
        // Skips silently when offline; the reply code is read but not acted on, and errors are
        // dropped.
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
