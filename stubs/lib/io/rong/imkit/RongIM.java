/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls; no network. RongIM is the kit's front: init keeps the app key, registers the
 * built-in message types and the default extension module; connect, send, unread counts and the
 * connection status go to the in-memory RongIMClient; registered message types and templates
 * (providers) and the listeners are recorded, and the conversation screen uses them.
 */
package io.rong.imkit;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class RongIM {

    public enum VoiceMessageType {
        Ordinary, HighQuality
    }

    public enum SentMessageErrorCode {
        NOT_CONNECTED
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo userInfo, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo userInfo, String targetId);

        /** @return true when the click is handled and the message's provider must not handle it */
        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    /** Told the unread total of the observed conversation types, at once and on every change. */
    public interface UnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static Context context;
    private static String appKey;
    private static final List<IContainerItemProvider.MessageProvider<?>> templates = new ArrayList<>();
    private static ConversationClickListener conversationClickListener;

    private boolean newComingMessageIcon;
    private boolean unreadMessageIcon;
    private VoiceMessageType voiceMessageType = VoiceMessageType.Ordinary;
    private boolean messageAttachedUserInfo;
    private UserInfo currentUserInfo;
    private OnSendMessageListener sendMessageListener;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** The first call sets the kit up; a later one only takes the new context and key. */
    public static void init(Context appContext, String key) {
        boolean first = context == null;
        context = appContext.getApplicationContext();
        appKey = key;
        if (!first) return;
        RongIMClient client = RongIMClient.getInstance();
        client.registerMessageType(TextMessage.class);
        client.registerMessageType(ImageMessage.class);
        client.registerMessageType(VoiceMessage.class);
        client.registerMessageType(HQVoiceMessage.class);
        RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
    }

    /** Stand-in: the app key init was given, or null before init. */
    public static String getAppKey() {
        return appKey;
    }

    public static Context getContext() {
        return context;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.getInstance().registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
        synchronized (templates) {
            templates.add(provider);
        }
    }

    /** Stand-in: the templates registered so far, in order. */
    public static List<IContainerItemProvider.MessageProvider<?>> getMessageTemplates() {
        synchronized (templates) {
            return new ArrayList<>(templates);
        }
    }

    /** Stand-in: the last registered template whose ProviderTag names this content type, or null. */
    public static IContainerItemProvider.MessageProvider<?> getMessageTemplate(Class<?> contentType) {
        List<IContainerItemProvider.MessageProvider<?>> list = getMessageTemplates();
        for (int i = list.size() - 1; i >= 0; i--) {
            io.rong.imkit.model.ProviderTag tag = list.get(i).getClass().getAnnotation(io.rong.imkit.model.ProviderTag.class);
            if (tag != null && tag.messageContent() == contentType) return list.get(i);
        }
        return null;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.getInstance().setOnReceiveMessageListener(listener);
    }

    public void enableNewComingMessageIcon(boolean enable) {
        newComingMessageIcon = enable;
    }

    public void enableUnreadMessageIcon(boolean enable) {
        unreadMessageIcon = enable;
    }

    public void setVoiceMessageType(VoiceMessageType type) {
        voiceMessageType = type;
    }

    public VoiceMessageType getVoiceMessageType() {
        return voiceMessageType;
    }

    /** When set, each sent message's content carries the current user info. */
    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void addUnReadMessageCountChangedObserver(UnReadMessageObserver observer, Conversation.ConversationType... types) {
        RongIMClient client = RongIMClient.getInstance();
        client.addUnreadListener(() -> observer.onCountChanged(client.getTotalUnreadCount(types)));
        observer.onCountChanged(client.getTotalUnreadCount(types));
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void logout() {
        currentUserInfo = null;
        RongIMClient.getInstance().logout();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    /** The kit hands every message it sends to this listener first, which may change it or drop it (null). */
    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (sendMessageListener != null && (message = sendMessageListener.onSend(message)) == null) return;
        if (messageAttachedUserInfo && currentUserInfo != null && message.getContent() != null
                && message.getContent().getUserInfo() == null) {
            message.getContent().setUserInfo(currentUserInfo);
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }
}
