/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. Conversation: one conversation kept in memory by RongIMClient: its target, the
 * latest message's content, the sent/received times and the unread count.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private MessageContent latestMessage;
    private long sentTime;
    private long receivedTime;
    private int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /** Stand-in bookkeeping: a message added to this conversation (sent or received). */
    public void add(Message message, boolean received) {
        latestMessage = message.getContent();
        sentTime = message.getSentTime();
        if (received) {
            receivedTime = message.getReceivedTime();
            unreadMessageCount++;
        }
    }

    /** Stand-in bookkeeping: the conversation was read. */
    public void clearUnread() {
        unreadMessageCount = 0;
    }
}
