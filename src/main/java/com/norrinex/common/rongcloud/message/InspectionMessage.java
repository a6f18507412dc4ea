package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.InspectionMessageBean;
import com.norrinex.net.entity.CustomMessageBean;

import io.rong.imlib.MessageTag;

/**
 * A lab-test order the doctor made: items, cost, cancelled or not (ST:InspectionItemMsg). obtain() takes the bean as it would arrive: through its JSON, so the data is always
 * a InspectionMessageBean.
 */
@MessageTag("ST:InspectionItemMsg")
public class InspectionMessage extends CustomMessage<InspectionMessageBean> {

    public InspectionMessage(byte[] data) {
        this(text(data));
    }

    private InspectionMessage(String json) {
        super(json, InspectionMessageBean.class);
    }

    public static InspectionMessage obtain(CustomMessageBean<?> bean) {
        return new InspectionMessage(toJson(bean));
    }

    /** From a stored message's JSON content, e.g. a history record's. */
    public static InspectionMessage obtain(String json) {
        return new InspectionMessage(json);
    }
}
