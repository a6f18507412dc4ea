/*
 * Requests the logged-in user's medical cards and reports through loadState whether the request
 * succeeded, while exposing reportNumbers as a bindable list. The user is read from shared
 * preferences under "user_info" on each call, so a login must have stored it there first.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.consultation.repository.ConsultationRepository;
import c.c.k.storage.SpUtils;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;

import io.reactivex.Observer;

import java.util.List;
import java.util.Random;

public class InspectionReportViewModel extends BaseViewModel<ConsultationRepository> {

    private ObservableValue<Boolean> loadState;
    private ObservableArrayList<String> reportNumbers = new ObservableArrayList<>();

    public InspectionReportViewModel(Application application, ConsultationRepository model) {
        super(application, model);
    }

    /**
     * isDialog controls whether the loading indicator shows; when offline, only the no-network
     * state is shown.
     */
    public void loadReports(boolean isDialog) {
        //  访问网络判断
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }

        // The user is read from storage on every call rather than held in a field.
        LoginBean loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
        model.getMedicalCards(loginUser.getAppUserId()).subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(isDialog);
            }

            @Override
            public void onNext(ResponseBean<List<MedicalCardBean>> value) {
                if (value.getCode() == 200) {
                    reportNumbers.clear();
                    getLoadState().setData(true);
                } else {
                    // A failure also toasts the server's message.
                    getLoadState().setData(false);
                    ToastUtil.showCustomToast(value.getMsg());
                }
                reportNumbers.clear();
                for (int i = 0; i < new Random().nextInt(30); i++) {
                    reportNumbers.add("" + i);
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

    public ObservableArrayList<String> getReportNumbers() {
        return reportNumbers;
    }

    public ObservableValue<Boolean> getLoadState() {
        loadState = createLiveData(loadState);
        return loadState;
    }
}
