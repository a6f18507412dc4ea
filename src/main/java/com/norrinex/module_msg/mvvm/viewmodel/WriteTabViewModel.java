/*
 * Loads the detail of one consultation tab and submits the user's answers as an inquiry template.
 * Callers set tabMessage first. loadTabDetail then fetches the detail for its tab id and stores it
 * in tabDetail, and submitTab builds the request from both objects: the card number and tab id
 * come from tabMessage, and the item list from tabDetail. Each request reports its result on its
 * own lazily created Boolean observable, detailState or submitState, and shows the server message
 * as a toast on a non-200 code.
 */
package com.norrinex.module_msg.mvvm.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.msg.repository.MsgRepository;
import c.c.k.storage.SpUtils;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CosultationTabDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.TabMessageBean;
import com.norrinex.net.param.AddInquiryTemplateUserParam;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WriteTabViewModel extends BaseViewModel<MsgRepository> {
    /**
     * Stays null until a detail request succeeds; buildInquiryParam reads its item list.
     */
    public CosultationTabDetailBean tabDetail = null;

    /**
     * Supplies the tab id and card number for both requests; it must be set through setTabMessage
     * before loading.
     */
    public TabMessageBean tabMessage;

    public ObservableValue<Boolean> detailState;
    public ObservableValue<Boolean> submitState;

    public WriteTabViewModel(Application application, MsgRepository repository) {
        super(application, repository);
        LoginBean loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
    }

    public void loadTabDetail(boolean showLoading) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }
        // Without a tab message there is no id to request, so a toast is shown and nothing is
        // sent.
        if (tabMessage == null) {
            ToastUtil.showToast("参数错误");
            return;
        }
        model.getConsultationTabDetail(tabMessage.getTabId())
                .subscribe(new Observer<ResponseBean<CosultationTabDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The indicator shows only when requested, but error and completion always
                        // clear it.
                        setLoading(showLoading);
                    }

                    @Override
                    public void onNext(ResponseBean<CosultationTabDetailBean> responseBean) {
                        if (responseBean.getCode() == 200) {
                            // Kept for submission, since buildInquiryParam takes the item list
                            // from it.
                            tabDetail = responseBean.getData();
                            getDetailState().postData(true);
                        }
                        else {
                            getDetailState().postData(false);
                            ToastUtil.showToast(responseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        // A failed detail request leaves any earlier tabDetail in place and only
                        // posts false.
                        getDetailState().postData(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public void submitTab(boolean showLoading) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }
        // The parameter is built when submitTab is called, so the item list sent is whatever
        // tabDetail holds at that moment.
        model.addInquiryTemplate(buildInquiryParam())
                .subscribe(new Observer<ResponseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoading(showLoading);
                    }

                    @Override
                    public void onNext(ResponseBean<String> responseBean) {
                        if (responseBean.getCode() == 200) {
                            // Success is reported without reading the returned string.
                            getSubmitState().postData(true);
                        }
                        else {
                            getSubmitState().postData(false);
                            ToastUtil.showToast(responseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                        getSubmitState().postData(false);
                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);
                    }
                });
    }

    public CosultationTabDetailBean getTabDetail() {
        return tabDetail;
    }

    /**
     * Each state getter assigns its field through initObservable, so the field stays null until
     * the getter is first called.
     */
    public ObservableValue<Boolean> getDetailState() {
        return detailState = initObservable(detailState);
    }

    public ObservableValue<Boolean> getSubmitState() {
        return submitState = initObservable(submitState);
    }

    public TabMessageBean getTabMessage() {
        return tabMessage;
    }

    public void setTabMessage(TabMessageBean tabMessage) {
        this.tabMessage = tabMessage;
    }

    /**
     * Returns null when no tab message is set. Otherwise it copies the card number, the tab id as
     * text (tab id 15 becomes "15") and the detail's item list into a new parameter object.
     */
    public final AddInquiryTemplateUserParam buildInquiryParam() {
        if (tabMessage == null) return null;
        AddInquiryTemplateUserParam param = new AddInquiryTemplateUserParam();
        param.setCardNumber(tabMessage.getCardNumber());
        param.setTemplateId(String.valueOf(tabMessage.getTabId()));
        param.setDetList(tabDetail.getItemList());
        return param;
    }
}
