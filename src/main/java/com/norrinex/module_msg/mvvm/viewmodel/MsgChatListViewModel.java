/*
 * Builds a consultation chat list by merging a server list of doctor chats with instant-messaging
 * conversations supplied by the caller. It also loads unread notices and asks the server before a
 * chat is removed. loadChatList requests the server list and hands it, together with the
 * conversations, to buildChatList. That method fills matched server entries with the last message
 * text, time and unread count, and appends an entry for every unmatched conversation. Results land
 * in observable lists, while outcomes are posted on observables whose fields are set by their
 * getters through initObservable. The logged-in user is read from stored preferences during
 * construction and supplies the user id for notice requests.
 */
package com.norrinex.module_msg.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;

import app.core.common.livedata.ObservableValue;
import app.util.ToastUtil;
import app.msg.repository.MsgRepository;
import c.c.k.storage.SpUtils;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.common.utils.NetUtil;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.DoctorChatListBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UnReadNoticeBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.utils.TimeUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgChatListViewModel extends BaseViewModel<MsgRepository> {
    public ObservableArrayList<DoctorChatListBean> chatList = new ObservableArrayList<>();
    public ObservableArrayList<UnReadNoticeBean> unreadNotices = new ObservableArrayList<>();

    /**
     * These outcome observables stay null until their getter runs, because only the getters assign
     * them, by passing the current field through initObservable and storing the result.
     */
    public ObservableValue<Boolean> chatListState;
    public ObservableValue<Boolean> unreadNoticesState;
    public ObservableValue<DoctorChatListBean> removedChatState;

    public LoginBean loginUser;

    {
        // Runs during construction, after the base constructor, and reads the LoginBean serialized
        // under "user_info"; fetchUnreadNotices dereferences it for the app user id.
        loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");
    }

    public MsgChatListViewModel(Application application, MsgRepository repository) {
        super(application, repository);
    }

    public ObservableArrayList<DoctorChatListBean> getChatList() {
        return chatList;
    }

    public ObservableValue<Boolean> getChatListState() {
        return chatListState = initObservable(chatListState);
    }

    public ObservableArrayList<UnReadNoticeBean> getUnreadNotices() {
        return unreadNotices;
    }

    public ObservableValue<Boolean> getUnreadNoticesState() {
        return unreadNoticesState = initObservable(unreadNoticesState);
    }

    public ObservableValue<DoctorChatListBean> getRemovedChatState() {
        return removedChatState = initObservable(removedChatState);
    }

    public void fetchUnreadNotices() {
        // Returns silently when offline, unlike the other requests here, which report a network
        // error first.
        if (!NetUtil.isConnected()) return;
        model.getUnreadNotices(loginUser.getAppUserId())
                .subscribe(new Observer<ResponseBean<List<UnReadNoticeBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean<List<UnReadNoticeBean>> responseBean) {
                        // The list is cleared before the code check, so any non-200 response
                        // leaves it empty and posts false.
                        unreadNotices.clear();
                        if (responseBean.code == 200) {
                            unreadNotices.addAll(responseBean.getData());
                            getUnreadNoticesState().postData(true);
                        }
                        else getUnreadNoticesState().postData(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MsgChatListViewModel.this.setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        MsgChatListViewModel.this.setLoading(false);
                    }
                });
    }

    /**
     * The conversations argument is the local conversation list to merge; the callback captures it
     * and uses it only once the server responds.
     */
    public void loadChatList(List<Conversation> conversations) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }
        model.getDoctorChatList(3, "1")
                .subscribe(new Observer<ResponseBean<List<DoctorChatListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBean<List<DoctorChatListBean>> responseBean) {
                        // The list is rebuilt from scratch on each response rather than merged
                        // with its previous contents.
                        chatList.clear();
                        if (responseBean.getCode() == 200) {
                            chatList.addAll(buildChatList(conversations, responseBean.getData()));
                            chatListState.postData(true);
                        }
                        else {
                            // A non-200 response still shows chats built from the local
                            // conversations alone, each named from message or cached user info,
                            // and reports false.
                            chatList.addAll(buildChatList(conversations, null));
                            chatListState.postData(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MsgChatListViewModel.this.setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        MsgChatListViewModel.this.setLoading(false);
                    }
                });
    }

    /**
     * Every fromIterable subscription here runs synchronously on the calling thread because no
     * scheduler is applied. Each map and list is therefore complete before the next step reads it,
     * and the trailing dispose only releases a finished subscription.
     */
    public final List<DoctorChatListBean> buildChatList(List<Conversation> conversations, List<DoctorChatListBean> beans) {
        if (conversations != null && conversations.size() > 0) {
            Map<String, Conversation> conversationMap = new HashMap<>(conversations.size());
            // Indexes conversations by target id; if two share an id, the later one wins.
            Observable.fromIterable(conversations).subscribe(conversation -> conversationMap.put(conversation.getTargetId(), conversation)).dispose();
            List<Conversation> mergeConversations = new ArrayList<>();
            if (beans != null && beans.size() > 0) Observable.fromIterable(beans).subscribe(dto -> {
                // Server entries are matched by the doctor id prefixed with "D", so doctorId 42
                // matches the conversation whose target id is "D42"; entries with no such
                // conversation keep their server values.
                if (conversationMap.get("D" + dto.getDoctorId()) != null) {
                    Conversation conversation = conversationMap.get("D" + dto.getDoctorId());
                    UIConversation uiConversation = UIConversation.obtain(getContext(), conversation, false);
                    String time = RongDateUtils.getConversationListFormatDate(conversation.getSentTime(), getContext());
                    dto.setContent(uiConversation.getConversationContent().toString());
                    dto.setTimeLastMsg(time);
                    dto.setUnreadMessageCount(conversation.getUnreadMessageCount());
                    // Matched conversations are collected and removed from the map afterwards, so
                    // two server entries with the same doctor id both receive that conversation's
                    // details.
                    mergeConversations.add(conversationMap.get("D" + dto.getDoctorId()));
                }
            }).dispose();
            // After this step the map holds only conversations that have no server entry.
            Observable.fromIterable(mergeConversations).subscribe(conversation -> conversationMap.remove(conversation.getTargetId())).dispose();
            final List<DoctorChatListBean> chats;
            // When the server sent entries, new rows are appended to that same list, so the
            // caller's beans list is extended in place and returned.
            if (beans == null) chats = new ArrayList<>();
            else chats = beans;
            // Each unmatched conversation becomes a new row whose doctor id is the raw target id,
            // prefix included, with every other field taken from the conversation itself.
            Observable.fromIterable(conversationMap.values()).subscribe(conversation -> {
                DoctorChatListBean chat = new DoctorChatListBean();
                chat.setDoctorId(conversation.getTargetId());
                UIConversation uiConversation = UIConversation.obtain(getContext(), conversation, false);
                UserInfo info = null;
                // The latest message's sender info is used only when the sender is the target;
                // otherwise the name would be that of whoever sent the last message.
                if (conversation.getLatestMessage() != null && conversation.getLatestMessage().getUserInfo() != null) {
                    UserInfo temp = conversation.getLatestMessage().getUserInfo();
                    if (temp.getUserId().equals(conversation.getTargetId())) info = temp;
                }
                // Falls back to the cached user info for the target id; if that is also missing,
                // the target id becomes the name and the conversation icon becomes the image.
                if (info == null) info = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                if (info != null) {
                    chat.setDoctorName(info.getName());
                    chat.setDoctorImage(info.getPortraitUri() != null ? info.getPortraitUri().toString() : "");
                }
                else {
                    chat.setDoctorName(conversation.getTargetId());
                    chat.setDoctorImage(uiConversation.getIconUrl() != null ? uiConversation.getIconUrl().toString() : "");
                }
                // Unlike matched rows, which format the sent time with RongDateUtils, these rows
                // format the received time with TimeUtils.
                String time = TimeUtils.formatData(conversation.getReceivedTime());
                chat.setContent(uiConversation.getConversationContent().toString());
                chat.setTimeLastMsg(time);
                chat.setUnreadMessageCount(conversation.getUnreadMessageCount());
                chats.add(chat);
            }).dispose();
            return chats;
        }
        else {
            // With no conversations, the server list is returned as is, or an empty list when it
            // is null.
            return beans == null ? new ArrayList<>() : beans;
        }
    }

    /**
     * Asks the server about the chat's order before the chat may be removed. Only a 200 response
     * publishes the chat on removedChatState so that observers can drop it; otherwise the server
     * message is shown as a toast.
     */
    public void removeChat(DoctorChatListBean chat) {
        if (!NetUtil.isNetworkAvailable()) {
            showNetworkError(true);
            return;
        }
        model.fetchMessageInfo(chat.getOrderId())
                .subscribe(new Observer<ResponseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        MsgChatListViewModel.this.setLoading(true);
                    }

                    @Override
                    public void onNext(ResponseBean<String> responseBean) {
                        if (responseBean.getCode() == 200) {
                            // setData is used here, where the other callbacks use postData.
                            getRemovedChatState().setData(chat);
                        }
                        else ToastUtil.showToast(responseBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        MsgChatListViewModel.this.setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        MsgChatListViewModel.this.setLoading(false);
                    }
                });
    }
}
