package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.net.entity.CustomMessageBean;

import io.rong.imlib.MessageTag;

/**
 * A tip line in the chat (consultation started, ended, the doctor asks to end...): its data's code tells which (ST:TipTabMsg). obtain() takes the bean as it would arrive: through its JSON, so the data is always
 * a TipMessageBean.
 */
@MessageTag("ST:TipTabMsg")
public class TipMessage extends CustomMessage<TipMessageBean> {

    public TipMessage(byte[] data) {
        this(text(data));
    }

    private TipMessage(String json) {
        super(json, TipMessageBean.class);
    }

    public static TipMessage obtain(CustomMessageBean<?> bean) {
        return new TipMessage(toJson(bean));
    }

    /** From a stored message's JSON content, e.g. a history record's. */
    public static TipMessage obtain(String json) {
        return new TipMessage(json);
    }
}
