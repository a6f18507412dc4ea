package app.core.common.event;

/**
 * The call screen's state on the EventBus when it is minimised (code 0, the order) or restored (code 1): posted by CustomCallActivity; nothing in the app subscribes.
 */
public class ResetChatEvent<T> {
    private int code;
    private T data;

    public ResetChatEvent(int code, T data) {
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
