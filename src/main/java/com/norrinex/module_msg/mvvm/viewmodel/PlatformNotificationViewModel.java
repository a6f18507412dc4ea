/*
 * Loads the logged-in user's platform notifications in pages of twenty into one observable list
 * and reports each outcome on listState. loadNotices uses whatever pageIndex the caller last set.
 * Page 1 clears and refills the list, higher pages append, and a failure steps an index above 1
 * back by one so that page can be fetched again. totalCount keeps the server total from the last
 * good page so the caller can stop paging. markNoticeRead posts a read state for a single notice
 * without touching local state.
 */
package com.norrinex.module_msg.mvvm.viewmodel;

import android.app.Application;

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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PlatformNotificationViewModel extends BaseViewModel<MsgRepository> {
    public int totalCount;
    /**
     * Starts at 1; the decrements below stop at 1, so lower values can only come from
     * setPageIndex.
     */
    public int pageIndex = 1;
    public ObservableArrayList<AppNoticeResultBean> notices = new ObservableArrayList<>();
    public ObservableValue<Boolean> listState;

    public LoginBean loginUser;

    {
        // Deserializes the stored LoginBean right after the base constructor runs; loadNotices
        // needs its app user id.
        loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
    }

    public PlatformNotificationViewModel(Application application, MsgRepository repository) {
        super(application, repository);
    }

    public void loadNotices(final boolean showLoading) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }
        // Page size is 20; the fourth argument is fixed at 2 and the last at null.
        model.getNoticeList(pageIndex, 20, loginUser.getAppUserId(), 2, null)
                .subscribe(new Observer<ResponseBean<ResponsePageBean<AppNoticeResultBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Whether the indicator appears is up to the caller, but onError and
                        // onComplete both hide it.
                        setLoading(showLoading);
                    }

                    @Override
                    public void onNext(ResponseBean<ResponsePageBean<AppNoticeResultBean>> responseBean) {
                        if (responseBean.getCode() == 200) {
                            // A first-page load discards earlier rows, so reloading page 1 never
                            // duplicates them.
                            if (pageIndex <= 1) notices.clear();
                            // Overwritten by each successful page, so it reflects the most recent
                            // server total.
                            totalCount = responseBean.getData().getTotalCount();
                            notices.addAll(responseBean.getData().getDataList());
                            getListState().postData(true);
                        }
                        else {
                            if (pageIndex > 1) pageIndex--;
                            getListState().postData(false);
                            ToastUtil.showToast(responseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If page 4 fails, pageIndex becomes 3; on page 1 it stays 1.
                        if (pageIndex > 1) pageIndex--;
                        setLoading(false);
                        getListState().postData(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public ObservableArrayList<AppNoticeResultBean> getNotices() {
        return notices;
    }

    public ObservableValue<Boolean> getListState() {
        return listState = initObservable(listState);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void markNoticeRead(int id, int state) {
        // Does nothing when offline, without reporting an error.
        if (!NetUtil.isConnected()) return;
        model.markNoticeRead(id, state)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean responseBean) {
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
}
