package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.CheckMessageBean;
import com.norrinex.net.entity.CustomMessageBean;

import io.rong.imlib.MessageTag;

/**
 * An examination order the doctor made: items, cost, cancelled or not (ST:CheckItemMsg). obtain() takes the bean as it would arrive: through its JSON, so the data is always
 * a CheckMessageBean.
 */
@MessageTag("ST:CheckItemMsg")
public class CheckMessage extends CustomMessage<CheckMessageBean> {

    public CheckMessage(byte[] data) {
        this(text(data));
    }

    private CheckMessage(String json) {
        super(json, CheckMessageBean.class);
    }

    public static CheckMessage obtain(CustomMessageBean<?> bean) {
        return new CheckMessage(toJson(bean));
    }

    /** From a stored message's JSON content, e.g. a history record's. */
    public static CheckMessage obtain(String json) {
        return new CheckMessage(json);
    }
}
