package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.TabMessageBean;
import com.norrinex.net.entity.CustomMessageBean;

import io.rong.imlib.MessageTag;

/**
 * A questionnaire (inquiry form) the doctor sends for the patient to fill in (ST:ConsultationTabMsg). obtain() takes the bean as it would arrive: through its JSON, so the data is always
 * a TabMessageBean.
 */
@MessageTag("ST:ConsultationTabMsg")
public class TabMessage extends CustomMessage<TabMessageBean> {

    public TabMessage(byte[] data) {
        this(text(data));
    }

    private TabMessage(String json) {
        super(json, TabMessageBean.class);
    }

    public static TabMessage obtain(CustomMessageBean<?> bean) {
        return new TabMessage(toJson(bean));
    }

    /** From a stored message's JSON content, e.g. a history record's. */
    public static TabMessage obtain(String json) {
        return new TabMessage(json);
    }
}
