/*
 * Fetches the detail items of one lab test report by its master id and publishes them through
 * labTestState. A 200 response publishes the server's list, and any other code publishes an empty
 * list. A request error only hides the loading indicator and leaves the last published value in
 * place.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LabTestMasterDetBean;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class InspectionReportItemViewModel extends BaseViewModel<ConsultationRepository> {
    private ObservableArrayList<LabTestMasterDetBean> labTestItems = new ObservableArrayList<>();
    private ObservableValue<List<LabTestMasterDetBean>> labTestState;

    public InspectionReportItemViewModel(Application application, ConsultationRepository model) {
        super(application, model);
    }

    /**
     * Without network it shows the no-network state and sends nothing.
     */
    public void loadLabTests(String labTestMasterId) {
        // 网络判断
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        model.getLabTestDetail(labTestMasterId).subscribe(new Observer<ResponseBean<List<LabTestMasterDetBean>>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<LabTestMasterDetBean>> value) {
                if (value.getCode() == 200) {
                    getLabTestState().setData(value.getData());
                } else {
                    // A non-200 response publishes an empty list rather than leaving the previous
                    // value in place.
                    getLabTestState().setData(new ArrayList<>());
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
     * The lazily created value is stored back in the field, so later calls reuse it.
     */
    public ObservableValue<List<LabTestMasterDetBean>> getLabTestState() {
        labTestState = createLiveData(labTestState);
        return labTestState;
    }

    public ObservableArrayList<LabTestMasterDetBean> getLabTestItems() {
        return labTestItems;
    }
}
