/*
 * Loads the chat history of one consultation between a doctor and the logged-in patient and splits
 * it two ways: every record becomes a UIMessage for the chat list, and records carrying a
 * recording go to a list for the player. Callers must set the login user and the interrogation
 * detail before loadHistory, because the request builds its role-prefixed ids and its time window
 * from them. historyState reports whether a load succeeded. messageState reports whether any
 * playable recording was found. buildPlayList later turns the filtered records into PlayItems.
 */
package com.norrinex.module_consultation.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.MessageUtil;
import app.util.ToastUtil;
import app.consultation.repository.HistoryMessageRepository;
import app.media.player.entity.PlayItem;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.HistoryMessageBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;

import io.reactivex.Flowable;
import io.reactivex.Observer;

import io.rong.imkit.model.UIMessage;

import java.util.ArrayList;
import java.util.List;

public class HistoryMessageViewModel extends BaseViewModel<HistoryMessageRepository> {
    /**
     * Set true after a 200 response and false after any other code; created lazily by
     * getHistoryState.
     */
    private ObservableValue<Boolean> historyState;
    /**
     * True when the last successful load found at least one record with a remote or local
     * recording.
     */
    private ObservableValue<Boolean> messageState;
    private List<UIMessage> uiMessages = new ArrayList<>();
    private LoginBean loginUser = null;
    private InternetInterrogationDetailBean interrogationDetail = null;
    private String searchKey;
    /**
     * Holds only the history records that carry a recording; buildPlayList reads this list.
     */
    private ObservableArrayList<HistoryMessageBean> historyMessages = new ObservableArrayList();

    public HistoryMessageViewModel(Application application, HistoryMessageRepository model) {
        super(application, model);
    }

    public ObservableArrayList<HistoryMessageBean> getHistoryMessages() {
        return historyMessages;
    }

    public ObservableValue<Boolean> getMessageState() {
        // The result of createLiveData is stored back in the field, so later calls reuse whatever
        // it returned.
        messageState = createLiveData(messageState);
        return messageState;
    }

    public List<UIMessage> getUiMessages() {
        return uiMessages;
    }

    public ObservableValue<Boolean> getHistoryState() {
        historyState = createLiveData(historyState);
        return historyState;
    }

    /**
     * With no connection it only shows the no-network state and sends no request.
     */
    public void loadHistory() {
        // 访问网络判断
        if (!NetUtil.isNetworkConnected()) {
            showNoNetwork(true);
            return;
        }
        showNoNetwork(false);
        // Page 1 is always requested. The ids carry a role prefix: a doctor id of 15 is sent as
        // "D15" and a user id of 7 as "H7". The query is bounded by the consultation's begin and
        // end times.
        model.getHistoryMessages(1, searchKey, "D" + interrogationDetail.getOrderInterrogation().getDoctorId(), "H" + loginUser.getAppUserId(), interrogationDetail.getOrderInterrogation().getInterrogationBeginTime(),
                interrogationDetail.getOrderInterrogation().getInterrogationEndTime()).subscribe(new Observer<ResponseBean<List<HistoryMessageBean>>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(ResponseBean<List<HistoryMessageBean>> value) {
                if (value.code == 200) {
                    // Both lists are cleared before refilling, so a reload replaces earlier
                    // results instead of duplicating them.
                    uiMessages.clear();
                    historyMessages.clear();
                    for (HistoryMessageBean messageBean : value.getData()) {
                        // Every record becomes a UIMessage, whether or not it has a recording. The
                        // user's avatar and the same "H"-prefixed id used in the request are
                        // passed along with it.
                        uiMessages.add(MessageUtil.convertHistoryMessage(messageBean,
                                loginUser.getAvatarImgUrl(), "", "H" + loginUser.getAppUserId()));
                        // A call's recording (audio or video) also goes to the player's list.
                        if (!TextUtils.isEmpty(messageBean.getAduioVedioUri()) || !TextUtils.isEmpty(messageBean.getLocalAudioVedioUri())) {
                            historyMessages.add(messageBean);
                        }
                    }
                    getHistoryState().setData(true);
                    // For example, 10 records of which 2 have recordings give true; 10 records
                    // with none give false.
                    getMessageState().setData(historyMessages.size() > 0);
                } else {
                    getHistoryState().setData(false);
                    // A failure carrying that one fixed message text shows nothing; any other
                    // failure message is toasted.
                    if (!"暂无数据".equals(value.getMsg())) {
                        ToastUtil.showCustomToast(value.msg);
                    }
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

    public String getSearchKey() {
        // Never returns null, so callers can use the result directly as text.
        return searchKey == null ? "" : searchKey;
    }

    /**
     * Builds a new list on each call from historyMessages, keeping their order.
     * Flowable.fromIterable with no scheduler runs synchronously, so the list is complete when
     * subscribe returns, and dispose only releases the finished subscription.
     */
    public List<PlayItem> buildPlayList() {
        List<PlayItem> buildPlays = new ArrayList<>();
        Flowable.fromIterable(historyMessages).subscribe(_it -> {
            // The local copy of the recording is preferred; the remote URI is used only when the
            // local one is empty.
            String path = TextUtils.isEmpty(_it.getLocalAudioVedioUri()) ? _it.getAduioVedioUri() : _it.getLocalAudioVedioUri();
            buildPlays.add(new PlayItem(path, _it.getDateTime()));
        }).dispose();
        return buildPlays;
    }

    public void setLoginUser(LoginBean loginUser) {
        this.loginUser = loginUser;
    }

    public InternetInterrogationDetailBean getInterrogationDetail() {
        return interrogationDetail;
    }

    public void setInterrogationDetail(InternetInterrogationDetailBean interrogationDetail) {
        this.interrogationDetail = interrogationDetail;
    }

    public void setSearchKey(String searchKey) {
        // Null is stored as an empty string. After any call here the request's search key is
        // non-null, but before the first call it is still null.
        this.searchKey = searchKey == null ? "" : searchKey;
    }
}
