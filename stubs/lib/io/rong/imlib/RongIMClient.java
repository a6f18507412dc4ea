/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls; no network. RongIMClient holds the whole IM state of this process in memory:
 * the connection status (connect / disconnect / logout), the current user, the registered message
 * types, the conversations with their messages and unread counts, and the quiet hours. A sent
 * message goes through its type's encode() and (byte[]) constructor, is stored in its
 * conversation and reported to the callback. Messages from others arrive through receive().
 */
package io.rong.imlib;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        NOT_CONNECTED
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** @return true when the listener consumed the message */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /** Told of each change of the unread total (stand-in hook for RongIM's observers). */
    public interface UnreadListener {
        void onUnreadChanged();
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static ConnectionStatusListener connectionStatusListener;

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private final Set<Class<? extends MessageContent>> messageTypes = new LinkedHashSet<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final List<UnreadListener> unreadListeners = new CopyOnWriteArrayList<>();
    private OnReceiveMessageWrapperListener receiveListener;
    private String quietStartTime;
    private int quietSpanMinutes;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * A non-empty token connects; the user id is the token's text before its first ':' (the whole
     * token when it has none). An empty token fails with RC_CONN_TOKEN_INCORRECT.
     */
    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private synchronized void doConnect(String token, ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        int colon = token.indexOf(':');
        currentUserId = colon > 0 ? token.substring(0, colon) : token;
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(currentUserId);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** Stand-in: the user id the last connect derived from its token, or null. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Disconnect keeps the stored conversations; logout also forgets them and the user. */
    public synchronized void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public synchronized void logout() {
        currentUserId = null;
        conversations.clear();
        messages.clear();
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        fireUnread();
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        if (status == newStatus) return;
        status = newStatus;
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) listener.onChanged(newStatus);
    }

    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        quietStartTime = startTime;
        quietSpanMinutes = spanMinutes;
        if (callback != null) callback.onSuccess();
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        quietStartTime = null;
        quietSpanMinutes = 0;
        if (callback != null) callback.onSuccess();
    }

    /** Stand-in: the quiet hours' start ("22:00:00") and length in minutes, or null and 0. */
    public String getQuietStartTime() {
        return quietStartTime;
    }

    public int getQuietSpanMinutes() {
        return quietSpanMinutes;
    }

    public synchronized void registerMessageType(Class<? extends MessageContent> type) {
        messageTypes.add(type);
    }

    public synchronized Set<Class<? extends MessageContent>> getRegisteredMessageTypes() {
        return new LinkedHashSet<>(messageTypes);
    }

    public void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    public void addUnreadListener(UnreadListener listener) {
        unreadListeners.add(listener);
    }

    public void removeUnreadListener(UnreadListener listener) {
        unreadListeners.remove(listener);
    }

    /**
     * Stores the message as sent by the current user (onAttached), then reports onSuccess when
     * connected, or onError(NOT_CONNECTED) with status FAILED otherwise. A registered type's
     * content is stored as rebuilt from its encoded bytes, as a receiver would get it.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        synchronized (this) {
            message.setMessageId(nextMessageId++);
            message.setSenderUserId(currentUserId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(System.currentTimeMillis());
            message.setSentStatus(Message.SentStatus.SENDING);
            if (message.getContent() != null && messageTypes.contains(message.getContent().getClass())) {
                MessageContent copy = decode(message.getContent().getClass(), message.getContent().encode());
                if (copy != null) {
                    copy.setUserInfo(message.getContent().getUserInfo());
                    message.setContent(copy);
                }
            }
            store(message, false);
        }
        if (callback != null) callback.onAttached(message);
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.SENT);
            if (callback != null) callback.onSuccess(message);
        } else {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.NOT_CONNECTED);
        }
    }

    /**
     * Stand-in entry for a message from another user (the doctor): stored with RECEIVE direction,
     * counted unread, and handed to the receive listener.
     */
    public void receive(Message message) {
        synchronized (this) {
            message.setMessageId(nextMessageId++);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            if (message.getSentTime() == 0) message.setSentTime(System.currentTimeMillis());
            message.setReceivedTime(System.currentTimeMillis());
            message.setReceivedStatus(new Message.ReceivedStatus(0));
            store(message, true);
        }
        OnReceiveMessageWrapperListener listener = receiveListener;
        if (listener != null) listener.onReceived(message, 0, false, false);
        fireUnread();
    }

    private void store(Message message, boolean received) {
        String target = message.getTargetId();
        Conversation conversation = conversations.get(target);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), target);
            conversations.put(target, conversation);
        }
        conversation.add(message, received);
        List<Message> list = messages.get(target);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(target, list);
        }
        list.add(message);
    }

    private static MessageContent decode(Class<? extends MessageContent> type, byte[] data) {
        try {
            Constructor<? extends MessageContent> constructor = type.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            return constructor.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public synchronized List<Conversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public synchronized List<Message> getMessages(String targetId) {
        List<Message> list = messages.get(targetId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized void clearUnread(String targetId) {
        Conversation conversation = conversations.get(targetId);
        if (conversation != null && conversation.getUnreadMessageCount() > 0) {
            conversation.clearUnread();
            fireUnread();
        }
    }

    public synchronized int getTotalUnreadCount(Conversation.ConversationType... types) {
        int total = 0;
        for (Conversation conversation : conversations.values()) {
            for (Conversation.ConversationType type : types) {
                if (conversation.getConversationType() == type) total += conversation.getUnreadMessageCount();
            }
        }
        return total;
    }

    private void fireUnread() {
        for (UnreadListener listener : unreadListeners) listener.onUnreadChanged();
    }
}
