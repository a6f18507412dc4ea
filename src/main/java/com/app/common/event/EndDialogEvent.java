package com.app.common.event;

/**
 * Asks the open chat to offer ending the consultation, posted on the EventBus: code 1 shows ConversationActivity's end dialog. The call screen posts it when its end button hangs up (new EndDialogEvent(1, "结束")).
 */
public class EndDialogEvent<T> {
    private int code;
    private T data;

    public EndDialogEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
