/*
 * Fetches one exam report by order id and publishes it through reportLiveData, with null standing
 * for any failure. Loading is shown on subscribe and hidden once a reply or an error arrives.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.ExamMasterDetVo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CheckReportItemViewModel extends BaseViewModel<ConsultationRepository> {

    public ObservableValue<ExamMasterDetVo> reportLiveData;


    public CheckReportItemViewModel(Application application, ConsultationRepository repository) {
        super(application, repository);
        new ObservableArrayList<>();
    }

    public void clearReport(String orderId){
    }
    public void loadReport(String orderId) {
        if(!NetUtil.isNetworkConnected()){
            showNoNetwork(true);
            return;
        }
        model.getExamDetail(orderId).subscribe(new Observer<ResponseBean<ExamMasterDetVo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<ExamMasterDetVo> result) {
                // Loading is hidden here, not in onComplete, which does nothing.
                showLoading(false);
                // A null reply and a non-200 code both publish null, the same value onError uses,
                // so observers treat null as no report.
                if(result!=null && result.getCode()== 200) {
                    getReportLiveData().setValue(result.getData());
                }else {
                    getReportLiveData().setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                getReportLiveData().setValue(null);
                showLoading(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public ObservableValue<ExamMasterDetVo> getReportLiveData() {
        // Written back into the field, so later calls hand the same instance to lazyLiveData.
        return reportLiveData = lazyLiveData(reportLiveData);
    }

}
