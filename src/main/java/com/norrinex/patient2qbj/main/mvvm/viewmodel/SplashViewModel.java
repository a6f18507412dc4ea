/*
 * Loads building, drug, manual, illness and disease data from SplashRepository into observable
 * values that are created lazily through their getters. It also builds a fixed list of
 * disease-detail section tabs. Most loaders check connectivity and return early with the
 * no-network state when offline. Otherwise they clear that state, show loading on subscribe and
 * publish the payload when the response code is 200. For any other code they publish null and
 * toast the server message. loadManuals skips the connectivity check and instead fires
 * completionSignal once the request ends, whether it succeeded or failed.
 */
package com.norrinex.patient2qbj.main.mvvm.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.repository.SplashRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.BuildingInfoVo;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.DiseaseDetail;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.DrugTypeBean;
import com.norrinex.net.entity.IllessListVo;
import com.norrinex.net.entity.ManualVO;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SplashViewModel extends BaseViewModel<SplashRepository> {

    public SplashViewModel(Application application, SplashRepository repository) {
        super(application, repository);
    }

    /**
     * These fields have no initializer and are null until their getter runs createLiveData on
     * them, so access them through the getters.
     */
    public ObservableValue<List<BuildingInfoVo>> buildings;
    public ObservableValue<List<ManualVO>> manuals;
    public ObservableValue<List<IllessListVo>> illnesses;
    public ObservableValue<List<DrugTypeBean>> drugTypes;
    public ObservableValue<List<DrugBean>> drugs;
    public ObservableValue<DrugBean> drug;
    /**
     * Void carries no payload; observers use it only as an event marking that the manuals request
     * has ended.
     */
    public ObservableValue<Void> completionSignal;
    public ObservableValue<DiseaseDetail> disease;
    public ObservableValue<List<DiseaseDetail>> diseases;

    public void loadBuildings(String orgCode, String streetCode) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        // Clearing the no-network state here removes one left over from an earlier offline call
        // before the new request starts.
        showNoNetwork(false);
        mRepository.queryBuildings(orgCode, streetCode).subscribe(new Observer<ResponseBean<List<BuildingInfoVo>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<BuildingInfoVo>> data) {
                // Only code 200 counts as success. The body is not null-checked, so onNext relies
                // on the repository always emitting a response object.
                if (data.code == 200) {
                    // A successful but empty response still shows the fixed not-found toast and
                    // then publishes the list as received. For example, code 200 with [] toasts
                    // and publishes [], while code 200 with null data toasts and publishes null.
                    if (data.getData() == null || data.getData().size() == 0) {
                        ToastUtil.showCustomToast("该科室不存在");
                    }
                    getBuildings().setValue(data.getData());
                } else {
                    // Any code other than 200 shows the same fixed message and publishes null.
                    // Loading stays visible until onComplete or onError, because onNext here does
                    // not hide it.
                    ToastUtil.showCustomToast("该科室不存在");
                    getBuildings().setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure publishes null without a toast, unlike the non-200 branch.
                showLoading(false);
                getBuildings().setValue(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public void loadDrugs(String drugType, String streetCode) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        mRepository.queryDrugs(drugType, streetCode).subscribe(new Observer<ResponseBean<List<DrugBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DrugBean>> data) {
                // This second reset clears a no-network state that was set after the request
                // began. loadDrugs is the only loader that does this inside onNext.
                showNoNetwork(false);
                if (data.code == 200) {
                    getDrugs().setValue(data.getData());
                } else {
                    getDrugs().setValue(null);
                    // The toast shows the server's msg field, so whatever text the server returns
                    // is what the user sees.
                    ToastUtil.showCustomToast(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                getDrugs().setValue(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public void loadDrug(String id) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        mRepository.queryDrug(id).subscribe(new Observer<ResponseBean<DrugBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DrugBean> data) {
                // On a non-200 code the single drug value is reset to null, so an observer showing
                // a previous drug sees it cleared.
                if (data.code == 200) {
                    getDrug().setValue(data.getData());
                } else {
                    getDrug().setValue(null);
                    ToastUtil.showCustomToast(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                getDrug().setValue(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });

    }

    public void loadManuals(String streetCode) {
        // There is no connectivity check, so an offline device goes through onError, which still
        // fires completionSignal.
        mRepository.queryManuals(streetCode).subscribe(new Observer<ResponseBean<DataListO<ManualVO>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DataListO<ManualVO>> data) {
                if (data.code == 200) {
                    // The list is taken from inside the DataListO wrapper, so code 200 with null
                    // data would throw here. postValue is used, while the other loaders in this
                    // class use setValue.
                    getManuals().postValue(data.getData().getDataList());
                } else {
                    getManuals().postValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The completion signal fires on error as well as on completion, so an observer
                // waiting for this request is released whatever the outcome.
                getCompletionSignal().setData(null);
                showLoading(false);
            }

            @Override
            public void onComplete() {
                getCompletionSignal().setData(null);
                showLoading(false);

            }
        });
    }

    public void loadIllnesses() {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        mRepository.queryIllnesses().subscribe(new Observer<ResponseBean<List<IllessListVo>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<IllessListVo>> data) {
                // Loading is hidden as soon as the response arrives, before the code is checked.
                showLoading(false);
                if (data.code == 200) {
                    getIllnesses().setValue(data.getData());
                } else {
                    getIllnesses().setValue(null);
                    ToastUtil.showCustomToast(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                getIllnesses().setValue(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableValue<DiseaseDetail> getDisease() {
        return disease = createLiveData(disease);
    }

    public ObservableValue<List<DiseaseDetail>> getDiseases() {
        return diseases = createLiveData(diseases);
    }

    public ObservableValue<DrugBean> getDrug() {
        return drug = createLiveData(drug);
    }

    public ObservableValue<List<DrugBean>> getDrugs() {
        return drugs = createLiveData(drugs);
    }

    public ObservableValue<List<DrugTypeBean>> getDrugTypes() {
        return drugTypes = createLiveData(drugTypes);
    }

    /**
     * Follows the same 200/null/toast pattern as loadDrugs, without the extra no-network reset in
     * onNext.
     */
    public void loadDrugTypes() {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        mRepository.queryDrugTypes().subscribe(new Observer<ResponseBean<List<DrugTypeBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DrugTypeBean>> data) {
                if (data.code == 200) {
                    getDrugTypes().setValue(data.getData());
                } else {
                    getDrugTypes().setValue(null);
                    ToastUtil.showCustomToast(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                getDrugTypes().setValue(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    public ObservableValue<List<BuildingInfoVo>> getBuildings() {
        return buildings = createLiveData(buildings);
    }

    public ObservableValue<List<ManualVO>> getManuals() {
        return manuals = createLiveData(manuals);
    }

    public ObservableValue<List<IllessListVo>> getIllnesses() {
        return illnesses = createLiveData(illnesses);
    }

    /**
     * Each call returns a new list of seven section tabs, pairing a Chinese label with a pinyin
     * key. Only the first is built with the extra true argument; the others use the two-argument
     * constructor.
     */
    public ArrayList<SelectBean> createSelectBeans() {
        ArrayList<SelectBean> selectBeans = new ArrayList<>();
        selectBeans.add(new SelectBean("简介", "jianjie", true));
        selectBeans.add(new SelectBean("症状", "zhengzhuang"));
        selectBeans.add(new SelectBean("病因", "bingyin"));
        selectBeans.add(new SelectBean("诊断", "zhenduan"));
        selectBeans.add(new SelectBean("治疗", "zhiliao"));
        selectBeans.add(new SelectBean("预防", "yufang"));
        selectBeans.add(new SelectBean("就诊", "jiuzhen"));
        return selectBeans;
    }

    public ObservableValue<Void> getCompletionSignal() {
        // Shares the lazy createLiveData pattern of the other getters and carries only the
        // end-of-manuals event.
        return completionSignal = createLiveData(completionSignal);
    }

    /**
     * The same pattern as loadDrug, except that loading is hidden in onNext as soon as the
     * response arrives.
     */
    public void loadDisease(String id) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        mRepository.queryDisease(id).subscribe(new Observer<ResponseBean<DiseaseDetail>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<DiseaseDetail> data) {
                showLoading(false);
                if (data.code == 200) {
                    getDisease().setValue(data.getData());
                } else {
                    getDisease().setValue(null);
                    ToastUtil.showCustomToast(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                getDisease().setValue(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });
    }

    /**
     * Searches diseases by name and publishes the matching list. A non-200 code publishes null, so
     * a stale search result is cleared rather than kept.
     */
    public void loadDiseases(String name) {
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        mRepository.queryDiseases(name).subscribe(new Observer<ResponseBean<List<DiseaseDetail>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<DiseaseDetail>> data) {
                showLoading(false);
                if (data.code == 200) {
                    getDiseases().setValue(data.getData());
                } else {
                    getDiseases().setValue(null);
                    ToastUtil.showCustomToast(data.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                getDiseases().setValue(null);
            }

            @Override
            public void onComplete() {
                showLoading(false);
            }
        });

    }
}
