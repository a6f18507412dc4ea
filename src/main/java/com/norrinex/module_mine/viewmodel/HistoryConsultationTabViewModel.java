/*
 * Drives the consultation-history list: it loads the logged-in user's medical cards, turns them
 * into filter options, and pages through consultations for the selected card. The user is read
 * from stored preferences at construction. loadCardsForUser needs that user, and loadConsultations
 * needs selectedCard set by the caller. Paging state lives in pageIndex, which the caller sets to
 * 1 for a fresh list and advances for load-more, while this class clears, appends and rolls back
 * based on each response.
 */
package com.norrinex.module_mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.api.UserApi;
import app.core.common.livedata.ObservableValue;
import c.c.k.storage.SpUtils;
import app.util.CommonUtils;
import app.util.ToastUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.HistoryConsultationTabBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HistoryConsultationTabViewModel extends BaseViewModel<UserApi> {

    public ObservableValue<Boolean> loadState;
    public ObservableValue<Boolean> pageLoadState;
    public ObservableValue<List<MedicalCardBean>> medicalCards;

    /**
     * Read once in the constructor from the serialized "user_info" entry; when nothing is stored
     * it is null, and loadCardsForUser then toasts and returns.
     */
    public LoginBean loginUser = null;
    public MedicalCardBean selectedCard;

    public ObservableArrayList<MedicalCardBean> cards = new ObservableArrayList<>();
    /**
     * Card filter choices, which always start with one entry whose value is null, followed by one
     * entry per card after a successful card load.
     */
    public List<SelectBean> filterOptions = new ArrayList<>();

    /**
     * A 1-based page number; a value of 1 or less makes the next response replace the list rather
     * than extend it.
     */
    public int pageIndex = 1;
    /**
     * Total across all pages as reported by the server, not the size of consultations; for
     * example, 45 with a page size of 20 means three pages, the last holding 5.
     */
    public int totalCount;
    public ObservableArrayList<HistoryConsultationTabBean> consultations = new ObservableArrayList<>();

    /**
     * Filled once by CommonUtils.fillDateRanges in the constructor and not changed anywhere in
     * this class.
     */
    public List<SelectBean> typeOptions = new ArrayList<>();

    public HistoryConsultationTabViewModel(Application application, UserApi api) {
        super(application, api);

        // Both option lists are filled before the constructor returns, so the filters have entries
        // even before any network call.
        initFilterOptions();
        initTypeFilter();
        loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
    }

    public final void initFilterOptions() {
        filterOptions.add(new SelectBean("全部", null));
    }


    public final void initTypeFilter() {
        CommonUtils.fillDateRanges(typeOptions);
    }

    public void loadCardsForUser() {
        if (loginUser == null) {
            ToastUtil.showCustomToast("参数错误！");
            return;
        }

        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);

        model
                .listUserMedicalCards(loginUser.getAppUserId())
                .subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<MedicalCardBean>> responseBean) {
                        if (responseBean.code == 200) {
                            filterOptions.clear();
                            filterOptions.add(new SelectBean("全部", null));
                            // Flowable.fromIterable with no scheduler emits synchronously on this
                            // thread, so filterOptions is complete before the next line; for
                            // example, two cards give three options, the first with a null value.
                            Flowable.fromIterable(responseBean.getData())
                                    .subscribe(bean -> filterOptions.add(bean.toSelectBean()))
                                    .dispose();

                            cards.clear();
                            cards.addAll(responseBean.getData());

                            // loadState is set before the cards observable, so observers of
                            // loadState already see cards and filterOptions updated.
                            getLoadState().setValue(true);
                            getCardsLiveData().setValue(responseBean.getData());
                        } else {
                            getCardsLiveData().setValue(new ArrayList<>());
                            getLoadState().setValue(false);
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
     * Requests page pageIndex, with a page size of 20, for the selected card's number; the
     * connectivity check runs before the card check, so going offline shows the network error even
     * when no card is selected.
     */
    public void loadConsultations(boolean isRefresh) {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }

        if (selectedCard == null) {
            ToastUtil.showCustomToast("参数错误！");
            return;
        }

        model.listHistoryConsultations(pageIndex, 20, selectedCard.getCardNumber()).subscribe(new Observer<ResponseBean<ResponsePageBean<HistoryConsultationTabBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(isRefresh);
            }

            @Override
            public void onNext(ResponseBean<ResponsePageBean<HistoryConsultationTabBean>> responseBean) {
                // The list is cleared before the code check, so a failed first-page request also
                // leaves it empty.
                if (pageIndex <= 1) {
                    consultations.clear();
                }

                if (responseBean.getCode() == 200) {
                    totalCount = responseBean.getData().getTotalCount();
                    // Pages are appended, so consultations holds every page loaded so far, in
                    // order.
                    consultations.addAll(responseBean.getData().getDataList());
                    getPageLoadState().setValue(true);
                } else {
                    // step back to the last page that loaded
                    if (pageIndex > 1) {
                        pageIndex--;
                    }

                    getPageLoadState().setValue(false);
                    ToastUtil.showCustomToast(responseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error rolls back the same way. For example, a failed request for
                // page 3 leaves pageIndex at 2, so the next load-more asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                showLoading(false);
                getPageLoadState().setValue(false);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableValue<Boolean> getLoadState() {
        return loadState = createLiveData(loadState);
    }


    public ObservableValue<Boolean> getPageLoadState() {
        return pageLoadState = createLiveData(pageLoadState);
    }

    public ObservableValue<List<MedicalCardBean>> getCardsLiveData() {
        return medicalCards = createLiveData(medicalCards);
    }

    public ObservableArrayList<HistoryConsultationTabBean> getConsultations() {
        return consultations;
    }

    public void setSelectedCard(MedicalCardBean selectedCard) {
        this.selectedCard = selectedCard;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
