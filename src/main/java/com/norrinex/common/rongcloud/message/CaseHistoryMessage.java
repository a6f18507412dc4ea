package com.norrinex.common.rongcloud.message;

import com.norrinex.net.entity.CaseHistoryMessageBean;
import com.norrinex.net.entity.CustomMessageBean;

import io.rong.imlib.MessageTag;

/**
 * A case history the doctor wrote: diagnosis and the record's link (ST:CaseHistoryItemMsg). obtain() takes the bean as it would arrive: through its JSON, so the data is always
 * a CaseHistoryMessageBean.
 */
@MessageTag("ST:CaseHistoryItemMsg")
public class CaseHistoryMessage extends CustomMessage<CaseHistoryMessageBean> {

    public CaseHistoryMessage(byte[] data) {
        this(text(data));
    }

    private CaseHistoryMessage(String json) {
        super(json, CaseHistoryMessageBean.class);
    }

    public static CaseHistoryMessage obtain(CustomMessageBean<?> bean) {
        return new CaseHistoryMessage(toJson(bean));
    }

    /** From a stored message's JSON content, e.g. a history record's. */
    public static CaseHistoryMessage obtain(String json) {
        return new CaseHistoryMessage(json);
    }
}
