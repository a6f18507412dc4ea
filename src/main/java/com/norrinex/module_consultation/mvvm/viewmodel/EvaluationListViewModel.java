/*
 * Pages through one doctor's evaluations, 20 per request, into evaluationList. The caller sets
 * doctorId, adjusts pageNum and then calls loadEvaluations. Page 1 replaces the list, while later
 * pages append to it and update totalCount. A failed request steps pageNum back so that the same
 * page can be requested again.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.consultation.repository.ConsultationRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.EvaluationDetailBean;

import io.reactivex.Observer;

/**
 * 类名称：EvaluationListViewModel
 * 类描述：医生评价列表VM
 */
public class EvaluationListViewModel extends BaseViewModel<ConsultationRepository> {

    /**
     * The getter and setter map null to "", but loadEvaluations reads this field directly, so an
     * unset id is sent as null.
     */
    public String doctorId = null;

    /**
     * Taken from the last code-200 response and exposed through getTotalCount2; the caller can
     * compare it with the list size to decide whether more pages remain.
     */
    public int totalCount = 0;

    public int pageNum = 1;

    public ObservableArrayList<EvaluationDetailBean.DataListBean> evaluationList = new ObservableArrayList<>();

    public ObservableValue<Boolean> loadState;

    public EvaluationListViewModel(Application application, ConsultationRepository appRepository) {
        super(application, appRepository);
    }

    public String getDoctorId() {
        return doctorId == null ? "" : doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId == null ? "" : doctorId;
    }

    public ObservableValue<Boolean> getLoadState() {
        return loadState = createLiveData(loadState);
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotalCount2() {
        return totalCount;
    }

    public ObservableArrayList<EvaluationDetailBean.DataListBean> getEvaluationList() {
        return evaluationList;
    }

    /**
     * isFirstPage only decides whether the loading indicator is shown; whether the list is cleared
     * depends on pageNum alone.
     */
    public void loadEvaluations(boolean isFirstPage) {
        if (!NetUtil.isNetworkAvailable()) {
            showNoNetwork(true);
            return;
        }

        showNoNetwork(false);

        model.getDoctorEvaluations(pageNum, 20, doctorId).subscribe(new Observer<ResponseBean<EvaluationDetailBean>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(isFirstPage);
            }

            @Override
            public void onNext(ResponseBean<EvaluationDetailBean> responseBean) {
                // Example: pageNum 1 clears the list before adding, while pageNum 3 appends after
                // the entries from pages 1 and 2.
                if (pageNum == 1) {
                    evaluationList.clear();
                }
                if (responseBean.getCode() == 200) {
                    totalCount = responseBean.getData().getTotalCount();
                    evaluationList.addAll(responseBean.getData().getDataList());
                    getLoadState().setData(true);
                } else {
                    getLoadState().setData(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // This undoes the caller's increment, so a failure on page 3 leaves pageNum at 2
                // and the next increment retries page 3. Page 1 is never stepped below 1.
                if (pageNum > 1) {
                    --pageNum;
                }
                showLoading(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }
}
