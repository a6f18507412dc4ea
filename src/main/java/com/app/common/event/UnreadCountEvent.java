package com.app.common.event;

/**
 * The unread counts of the message tab, posted on the EventBus: the notices' count and the chat
 * messages' count. A sender knows only one of them and puts -1 in the other, e.g.
 * new UnreadCountEvent(-1, 3) for three unread chat messages.
 */
public class UnreadCountEvent {
    private int noticeCount;
    private int messageCount;

    public UnreadCountEvent(int noticeCount, int messageCount) {
        this.noticeCount = noticeCount;
        this.messageCount = messageCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
}
