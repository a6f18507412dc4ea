/*
 * Fetches one offline case-history record by caseId and keyword through OfflineRepository, stores
 * it in caseHistory and reports the outcome through caseStatus. Callers set caseId, and optionally
 * keyword, before loadCaseHistory; the screen reads caseHistory once caseStatus fires true.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.repository.OfflineRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.OfflineCaseHistoryBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OfflineCaseHistoryViewModel extends BaseViewModel<OfflineRepository> {

  public OfflineCaseHistoryBean caseHistory;
  public ObservableValue<Boolean> caseStatus;
  /**
   * Only stored and returned; loadCaseHistory does not use it.
   */
  public int caseType;
  public String caseId;
  public String keyword;

  public OfflineCaseHistoryViewModel(Application application, OfflineRepository model) {
    super(application, model);

  }

  public void setKeyword(String keyword) {
    // A null argument becomes "". Until this setter runs, keyword is null and is passed to the
    // query as null.
    this.keyword = keyword == null ? "" : keyword;
  }

  public OfflineCaseHistoryBean getCaseHistory() {
    return caseHistory;
  }

  public ObservableValue<Boolean> getCaseStatus() {
    return caseStatus = createLiveData(caseStatus);
  }

  public int getCaseType() {
    return caseType;
  }

  public void setCaseType(int caseType) {
    this.caseType = caseType;
  }

  public void setCaseId(String caseId) {
    this.caseId = caseId;
  }

  //查询病历历史详情
  public void loadCaseHistory() {
    if (!NetUtil.isNetworkAvailable()) {
      showNetworkError(true);
      return;
    }

    showNetworkError(false);

    // The network is checked first, so offline with an empty caseId shows the network error rather
    // than this toast.
    if (TextUtils.isEmpty(caseId)) {
      ToastUtil.showCustomToast("参数错误");
      return;
    }

    model.queryOfflineCaseHistory(caseId, keyword)
        .subscribe(new Observer<ResponseBean<OfflineCaseHistoryBean>>() {
          @Override
          public void onSubscribe(Disposable d) {
            showLoading(true);
          }

          @Override
          public void onNext(ResponseBean<OfflineCaseHistoryBean> bean) {
            // Replaced only on code 200; a non-200 reply leaves the previous record and sets
            // false.
            if (bean.getCode() == 200) {
              caseHistory = bean.getData();
              getCaseStatus().setData(true);
            } else {
              getCaseStatus().setData(false);
            }
          }

          @Override
          public void onError(Throwable e) {
            // An error only hides loading: caseStatus is not set, so observers hear nothing.
            showLoading(false);
          }

          @Override
          public void onComplete() {
            showLoading(false);
          }
        });
  }

}
