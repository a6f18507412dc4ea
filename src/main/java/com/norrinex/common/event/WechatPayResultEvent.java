package com.norrinex.common.event;

/**
 * WeChat Pay's answer to a payment the app handed it, posted on the EventBus by the WeChat Pay
 * entry activity: code 0 paid, -1 failed, -2 cancelled by the user, with WeChat's message.
 */
public class WechatPayResultEvent {
    private int code;
    private String message;

    public WechatPayResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
