/*
 * Fetches the detail of one online consultation record for the stored user and reports the outcome
 * through a boolean signal. The user is read from storage once, in the constructor, and
 * interrogationId has to be set through setInterrogationId before loadDetail is called. On success
 * the detail is stored first and the signal fires afterwards, so an observer that sees true can
 * read getDetail straight away.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.consultation.repository.ConsultationRepository;
import c.c.k.storage.SpUtils;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ConsultationRecordDetailViewModel extends BaseViewModel<ConsultationRepository> {

    public LoginBean loginUser = null;

    public String interrogationId;

    public InternetInterrogationDetailBean detail = null;

    public ObservableValue<Boolean> loadedSignal;

    public ConsultationRecordDetailViewModel(Application application, ConsultationRepository model) {
        super(application, model);
        // The user is read only once, here, so one stored later is not picked up, and loadDetail
        // does nothing while this is null.
        loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
    }

    public void loadDetail(boolean showDlg) {
        // With no stored user the method returns without a toast, a signal or any change to the
        // loading state.
        if (loginUser == null) {
            return;
        }
        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }
        // Clears any error state left by an earlier offline attempt before the request starts.
        showNetworkError(false);
        // interrogationId is sent as it was set, and is null if the setter was never called; the
        // third argument is always sent as null.
        model.getInternetInterrogationDetail(loginUser.getAppUserId(), interrogationId, null).subscribe(new Observer<ResponseBean<InternetInterrogationDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(showDlg);
            }

            @Override
            public void onNext(ResponseBean<InternetInterrogationDetailBean> dto) {
                if (dto.getCode() == 200) {
                    // The detail is stored before the signal fires, so an observer reacting to
                    // true reads the new detail.
                    detail = dto.getData();
                    getLoadedSignal().setData(true);
                } else {
                    ToastUtil.showToast(dto.getMsg());
                    getLoadedSignal().setData(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the loading indicator is hidden, and loadedSignal gets no value, so
                // observers receive nothing for a failed request.
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableValue<Boolean> getLoadedSignal() {
        // Lazily created through obtainValue and stored back, so the field stays null until this
        // getter is first called.
        return loadedSignal = obtainValue(loadedSignal);
    }

    public String getInterrogationId() {
        return interrogationId;
    }

    public InternetInterrogationDetailBean getDetail() {
        return detail;
    }

    public void setInterrogationId(String interrogationId) {
        this.interrogationId = interrogationId;
    }

}
