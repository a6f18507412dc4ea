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

    /** The code under the names the record-copying screens read: the item's id or key. */
    public int getId() {
        return code;
    }

    public int getKey() {
        return code;
    }

    /** The data under the names the record-copying screens read: the item's count or value. */
    public T getCount() {
        return data;
    }

    public T getValue() {
        return data;
    }

    public void setCount(T count) {
        this.data = count;
    }

    public void setValue(T value) {
        this.data = value;
    }
}
