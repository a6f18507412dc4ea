package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.PrescriptionMessageBean;
import com.norrinex.net.entity.CustomMessageBean;

import io.rong.imlib.MessageTag;

/**
 * A prescription the doctor made: drugs, cost, cancelled or not (ST:PrescriptionItemMsg). obtain() takes the bean as it would arrive: through its JSON, so the data is always
 * a PrescriptionMessageBean.
 */
@MessageTag("ST:PrescriptionItemMsg")
public class PrescriptionMessage extends CustomMessage<PrescriptionMessageBean> {

    public PrescriptionMessage(byte[] data) {
        this(text(data));
    }

    private PrescriptionMessage(String json) {
        super(json, PrescriptionMessageBean.class);
    }

    public static PrescriptionMessage obtain(CustomMessageBean<?> bean) {
        return new PrescriptionMessage(toJson(bean));
    }

    /** From a stored message's JSON content, e.g. a history record's. */
    public static PrescriptionMessage obtain(String json) {
        return new PrescriptionMessage(json);
    }
}
