package com.app.common.event;

/**
 * An order event on the EventBus: code 100 with the order's id means the order was refunded, and the chat of that order closes (ConversationActivity).
 */
public class CountedItem<T> {
    private int code;
    private T data;

    public CountedItem(int code, T data) {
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
