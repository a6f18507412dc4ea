/*
 * Runs the family-member screens' server calls and publishes each outcome through observable
 * values that the screen watches. Every load method first checks connectivity. When offline it
 * shows the network error and stops; otherwise it clears that error and subscribes to one call on
 * the DictApi model, toggling the loading indicator on subscribe and again on error or completion.
 * A response code of 200 counts as success, and most other codes only surface the server message
 * as a toast. The ID-number lookup result is also kept in a plain field so it can later be passed
 * back into saveFamily.
 */
package com.norrinex.module_mine.viewmodel;

import android.app.Application;

import app.api.DictApi;
import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.IdNoDictBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.UserFamilyBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FamilyViewModel extends BaseViewModel<DictApi> {


    /**
     * The observable fields stay null until their getter first runs, so reading a field directly
     * before that returns null; callers should go through the getters.
     */
    public ObservableValue<CommonDictBean> commonDict;
    /**
     * Plain copy of the last successful ID-number lookup, null until loadIdNoDict succeeds, kept
     * beside idNoDictState so it can be read without observing.
     */
    public IdNoDictBean idNoDict;
    public ObservableValue<IdNoDictBean> idNoDictState;
    public ObservableValue<List<UserFamilyBean.DataListBean>> familyList;
    public ObservableValue<List<MedicalCardBean>> medicalCardList;
    public ObservableValue<Boolean> bindState;
    public ObservableValue<Boolean> familySaved;
    public ObservableValue<Boolean> editState;
    public ObservableValue<Boolean> deleteState;

    public FamilyViewModel(Application application, DictApi api) {
        super(application, api);
    }

    /**
     * Passes the current field to createLiveData and stores the result back, so the getter and the
     * field hold the same object from the first call on; the other observable getters below follow
     * the same pattern.
     */
    public ObservableValue<Boolean> getFamilySaved() {
        return familySaved = createLiveData(familySaved);
    }

    public ObservableValue<Boolean> getEditState() {
        return editState = createLiveData(editState);
    }


    public ObservableValue<Boolean> getDeleteState() {
        return deleteState = createLiveData(deleteState);
    }

    public ObservableValue<CommonDictBean> getCommonDict() {
        return commonDict = createLiveData(commonDict);
    }

    /**
     * Returns the plain field, not an observable; it is null before any successful lookup and is
     * not cleared when a later lookup fails.
     */
    public IdNoDictBean getIdNoDict() {
        return idNoDict;
    }

    public ObservableValue<IdNoDictBean> getIdNoDictState() {
        return idNoDictState = createLiveData(idNoDictState);
    }

    public ObservableValue<List<UserFamilyBean.DataListBean>> getFamilyList() {
        return familyList = createLiveData(familyList);
    }

    public ObservableValue<List<MedicalCardBean>> getMedicalCardList() {
        return medicalCardList = createLiveData(medicalCardList);
    }

    public ObservableValue<Boolean> getBindState() {
        return bindState = createLiveData(bindState);
    }

    /**
     * Fetches the shared dictionary for type and publishes it to commonDict on code 200; any other
     * code only shows a toast with a fixed label before the server message, so commonDict keeps
     * its previous value.
     */
    public void loadCommonDict(String type) {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);

        model
                .queryCommonDict(type)
                .subscribe(new Observer<ResponseBean<CommonDictBean>>() {
                    // onSubscribe runs before the request, so the loading indicator covers the
                    // whole call; onError and onComplete both hide it, and only one of the two
                    // ends the stream.
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<CommonDictBean> responseBean) {
                        if (responseBean.code == 200) {
                            getCommonDict().setValue(responseBean.getData());
                        } else {
                            ToastUtil.showCustomToast("公共字典：" + responseBean.getMsg());
                        }
                    }

                    // A transport error only hides the loading indicator: no toast is shown and
                    // commonDict is left unchanged.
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
     * Looks up data for an ID number; on 200 the result goes to both idNoDict and idNoDictState,
     * and on other codes the server message is toasted while both keep their old values.
     */
    public void loadIdNoDict(String idNo) {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);

        model
                .queryIdNoDict(idNo)
                .subscribe(new Observer<ResponseBean<IdNoDictBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<IdNoDictBean> responseBean) {
                        // The field is written before the observable is set, so an observer
                        // reacting to idNoDictState can already read the same bean through
                        // getIdNoDict().
                        if (responseBean.code == 200) {
                            idNoDict = responseBean.getData();
                            getIdNoDictState().setValue(responseBean.getData());
                        } else {
                            ToastUtil.showCustomToast(responseBean.getMsg());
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
     * Requests one page of members for idcard; on success that page's data list replaces
     * familyList, so pages are not appended here.
     */
    public void loadFamilyList(String idcard, int pageIndex, int pageSize) {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);

        model
                .listFamilyMembers(idcard, pageIndex, pageSize)
                .subscribe(new Observer<ResponseBean<UserFamilyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<UserFamilyBean> responseBean) {
                        if (responseBean.code == 200) {
                            getFamilyList().setValue(responseBean.getData().getDataList());
                        } else {
                            // Any non-200 code clears the list by posting a new empty list, so the
                            // screen shows no members instead of stale ones; this branch uses
                            // postValue where the success branch uses setValue.
                            getFamilyList().postValue(new ArrayList<>());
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
     * Sends the member's details plus the ID-number lookup bean, typically the one from
     * getIdNoDict(), to saveFamilyMember.
     */
    public void saveFamily(String appUserId,
                           String name,
                           int relationCode,
                           String birthDate,
                           String mobile,
                           String address,
                           String cardCode,
                           String cardNumber,
                           IdNoDictBean idNoDict
    ) {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);

        model
                .saveFamilyMember(appUserId, name, relationCode, birthDate, mobile, address, cardCode, cardNumber, idNoDict)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean responseBean) {
                        // Three outcomes: 200 sets familySaved true, 700 sets it false without a
                        // toast, and any other code only toasts the message and leaves familySaved
                        // untouched; for example, a 500 response shows a toast and observers see
                        // no change.
                        if (responseBean.code == 200) {
                            getFamilySaved().setValue(true);
                        } else if (responseBean.code == 700) {
                            getFamilySaved().setValue(false);
                        } else {
                            ToastUtil.showCustomToast(responseBean.getMsg());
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
     * Loads the cards of one family member, identified by userId and familyCode; a non-200 code
     * publishes an empty list, so every response that reaches onNext publishes a value.
     */
    public void loadMedicalCards(String userId, String familyCode) {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);

        model
                .listMedicalCards(userId, familyCode)
                .subscribe(new Observer<ResponseBean<List<MedicalCardBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<MedicalCardBean>> responseBean) {
                        if (responseBean.code == 200) {
                            getMedicalCardList().setValue(responseBean.getData());
                        } else {
                            getMedicalCardList().setValue(new ArrayList<>());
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
     * Deletes one member by numeric id; only success is published, as deleteState true, while a
     * failure toasts the message and leaves deleteState as it was.
     */
    public void deleteFamily(int familyId) {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);

        model
                .deleteFamilyMembers(familyId)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean responseBean) {
                        if (responseBean.code == 200) {
                            getDeleteState().setValue(true);
                        } else {
                            ToastUtil.showCustomToast(responseBean.getMsg());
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
     * Sends the whole member bean through updateFamilyMember and sets bindState true on 200; other
     * codes only show a toast.
     */
    public void bindFamily(UserFamilyBean.DataListBean familyBean) {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);

        model
                .updateFamilyMember(familyBean)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean responseBean) {
                        if (responseBean.code == 200) {
                            getBindState().setValue(true);
                        } else {
                            ToastUtil.showCustomToast(responseBean.getMsg());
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
     * Sends id, appUserId and name through verifyFamilyMember and sets editState true on 200; as
     * with delete and bind, a failure never sets the state to false, so observers only ever
     * receive true from this method.
     */
    public void updateFamily(String id, String appUserId, String name) {
        if (!NetUtil.isNetworkConnected()) {
            showNetworkError(true);
            return;
        }
        showNetworkError(false);

        model
                .verifyFamilyMember(id, appUserId, name)
                .subscribe(new Observer<ResponseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean responseBean) {
                        if (responseBean.code == 200) {
                            getEditState().setValue(true);
                        } else {
                            ToastUtil.showCustomToast(responseBean.getMsg());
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
}
