/*
 * Loads the detail of one past consultation, identified by consultationId, through the UserApi
 * model. The caller sets the id first, then calls loadConsultationTab and waits for loadState. On
 * true the bean is read from getConsultationTab(); on false the server message has already been
 * toasted.
 */
package com.norrinex.module_mine.viewmodel;

import android.app.Application;

import app.api.UserApi;
import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.HistoryConsultationTabBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HistoryConsultationTabDetailViewModel extends BaseViewModel<UserApi> {

    public ObservableValue<Boolean> loadState;

    /**
     * Defaults to 0 until setConsultationId runs; the request uses whatever value is held when
     * loadConsultationTab is called.
     */
    public int consultationId;
    public HistoryConsultationTabBean consultationTab;

    public HistoryConsultationTabDetailViewModel(Application application, UserApi api) {
        super(application, api);
    }

    public void loadConsultationTab(boolean isRefresh) {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }

        model.getUserTemplate(consultationId).subscribe(new Observer<ResponseBean<HistoryConsultationTabBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Passes isRefresh straight through, so a non-refresh load calls
                // showLoading(false) at the start instead of showing the indicator.
                showLoading(isRefresh);
            }

            @Override
            public void onNext(ResponseBean<HistoryConsultationTabBean> responseBean) {
                if (responseBean.getCode() == 200) {
                    // Stored before loadState becomes true, so observers that read
                    // getConsultationTab() on that signal see the new bean.
                    consultationTab = responseBean.getData();
                    getLoadState().setValue(true);
                } else {
                    getLoadState().setValue(false);
                    ToastUtil.showCustomToast(responseBean.getMsg());
                }
            }

            // A transport error hides the indicator but leaves loadState and consultationTab
            // unchanged.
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

    public HistoryConsultationTabBean getConsultationTab() {
        return consultationTab;
    }

    public ObservableValue<Boolean> getLoadState() {
        return loadState = createLiveData(loadState);
    }

    public int getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(int consultationId) {
        this.consultationId = consultationId;
    }
}
