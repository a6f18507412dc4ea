/*
 * Loads waiting doctor chats for a customer number and session and publishes the list, or null,
 * through a single observable created lazily by its getter. A loading indicator is shown from
 * subscription until the response, an error or completion.
 */
package com.norrinex.module_msg.mvvm.viewmodel;

import android.app.Application;

import app.core.common.livedata.ObservableValue;
import app.msg.repository.MsgRepository;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.WarteDoctorChat;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 消息
 */
public class MsgViewModel extends BaseViewModel<MsgRepository> {
    /**
     * Assigned only by getWarteDoctorChats, so it stays null until that getter or a load runs.
     */
    public ObservableValue<List<WarteDoctorChat>> warteDoctorChats;

    public MsgViewModel(Application application, MsgRepository repository) {
        super(application, repository);
    }

    public void loadWarteDoctorChats(String customerNo, String session) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }
        model.getWarteDoctorChatList(customerNo, session)
                .subscribe(new Observer<ResponseBean<List<WarteDoctorChat>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MsgViewModel.this.setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<List<WarteDoctorChat>> o) {
                        // Loading is cleared on the first response, so the indicator goes away
                        // before observers react.
                        MsgViewModel.this.setLoading(false);
                        // Any non-null response publishes its data whatever its code. A null
                        // response posts null, as onError does, so observers can treat null as
                        // failure.
                        if (o != null) getWarteDoctorChats().postData(o.getData());
                        else getWarteDoctorChats().postData(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MsgViewModel.this.setLoading(false);
                        getWarteDoctorChats().postData(null);
                    }

                    @Override
                    public void onComplete() {
                        MsgViewModel.this.setLoading(false);
                    }
                });
    }

    public ObservableValue<List<WarteDoctorChat>> getWarteDoctorChats() {
        return warteDoctorChats = initObservable(warteDoctorChats);
    }
}
