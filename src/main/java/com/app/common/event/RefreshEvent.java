package com.app.common.event;

import com.norrinex.net.entity.ChatOrderBean;

/**
 * A consultation call's state, posted on the EventBus: status 0 with the order (its end time and
 * the server time it was read at) while the call runs, another status when it has ended.
 */
public class RefreshEvent {
    private int status;
    private ChatOrderBean serverTime;

    public RefreshEvent(int status, ChatOrderBean serverTime) {
        this.status = status;
        this.serverTime = serverTime;
    }

    public int getStatus() {
        return status;
    }

    public ChatOrderBean getServerTime() {
        return serverTime;
    }
}
