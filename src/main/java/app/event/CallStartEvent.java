package app.event;

/**
 * A call the chat's input bar asks for, posted on the EventBus: code 2 audio, 3 video, with the plugin's label. The plugins (app.call.plugin) post it; ConversationActivity receives it (sticky).
 */
public class CallStartEvent<T> {
    private int code;
    private T data;

    public CallStartEvent(int code, T data) {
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
