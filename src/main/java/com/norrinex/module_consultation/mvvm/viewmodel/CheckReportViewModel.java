/*
 * Loads the stored user's medical cards through the consultation repository and, for each
 * response, sets a boolean result signal and rebuilds an observable list of string entries for the
 * view to bind. loadReports checks the network first and then reads the stored user, and either
 * check can stop it before any request is made. The Rx observer drives the loading indicator: it
 * is shown on subscribe and hidden on error or completion. The signal field is filled lazily
 * through its getter, so callers should observe it through getResultSignal.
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
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Random;

public class CheckReportViewModel extends BaseViewModel<ConsultationRepository> {

    /**
     * Bound list whose entries are the decimal strings of their own index ("0", "1", and so on),
     * written by loadReports.
     */
    public ObservableArrayList<String> reports = new ObservableArrayList<>();

    public ObservableValue<Boolean> resultSignal;

    public CheckReportViewModel(Application application, ConsultationRepository model) {
        super(application, model);
    }

    public void loadReports(boolean showDlg) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }
        SpUtils sp = null;
        LoginBean user = (LoginBean) sp.getSerializable(getContext(), "user_info");
        // A missing "user_info" entry ends the call with a false result and sends no request.
        if (user == null) {
            getResultSignal().setData(false);
            return;
        }
        model.getMedicalCards(user.getAppUserId()).subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(showDlg);
            }

            @Override
            public void onNext(ResponseBean<List<MedicalCardBean>> dto) {
                // Only the response code decides the signal value, and a non-200 code also shows
                // the server's message as a toast.
                if (dto.getCode() == 200) {
                    reports.clear();
                    getResultSignal().setData(true);
                } else {
                    getResultSignal().setData(false);
                    ToastUtil.showToast(dto.getMsg());
                }

                // This runs after either branch, so the list is rebuilt even when the code is not
                // 200.
                reports.clear();
                // fills the list with placeholder entries; the bound is drawn anew on every pass
                for (int i = 0; i < new Random().nextInt(30); i++) {
                    reports.add(i + "");
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                getResultSignal().setData(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableArrayList<String> getReports() {
        return reports;
    }

    /**
     * The current field is passed to obtainValue and the result is stored back, so the field stays
     * null until this getter is first called.
     */
    public ObservableValue<Boolean> getResultSignal() {
        return resultSignal = obtainValue(resultSignal);
    }

}
