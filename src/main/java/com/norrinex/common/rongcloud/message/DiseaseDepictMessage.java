package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.DiseaseDepictMessageBean;
import com.norrinex.net.entity.CustomMessageBean;

import io.rong.imlib.MessageTag;

/**
 * The patient's description of the illness, sent when a consultation starts (ST:DiseaseDepictMsg). obtain() takes the bean as it would arrive: through its JSON, so the data is always
 * a DiseaseDepictMessageBean.
 */
@MessageTag("ST:DiseaseDepictMsg")
public class DiseaseDepictMessage extends CustomMessage<DiseaseDepictMessageBean> {

    public DiseaseDepictMessage(byte[] data) {
        this(text(data));
    }

    private DiseaseDepictMessage(String json) {
        super(json, DiseaseDepictMessageBean.class);
    }

    public static DiseaseDepictMessage obtain(CustomMessageBean<?> bean) {
        return new DiseaseDepictMessage(toJson(bean));
    }

    /** From a stored message's JSON content, e.g. a history record's. */
    public static DiseaseDepictMessage obtain(String json) {
        return new DiseaseDepictMessage(json);
    }
}
