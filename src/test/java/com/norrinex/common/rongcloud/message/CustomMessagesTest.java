/*
 * Checks the project's custom IM message types. A message built with obtain from a
 * CustomMessageBean encodes to bytes and decodes back through the byte constructor with its fields
 * intact. A quick-disease bean is carried as a disease-description bean, and history records that
 * are not valid JSON give no parsed bean. Each type is sent under a fixed "ST:" object name.
 */
package com.norrinex.common.rongcloud.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DiseaseDepictMessageBean;
import com.norrinex.net.entity.PrescriptionMessageBean;
import com.norrinex.net.entity.QuickDiseaseBean;

import org.junit.Test;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** The project's IM messages travel as their bean's JSON, under the names MessageUtil reads. */
public class CustomMessagesTest {

    @Test
    public void aPrescriptionSurvivesEncodeAndDecode() {
        PrescriptionMessageBean drugs = new PrescriptionMessageBean("p1", "阿莫西林 x2", "36.5");
        // Setting cancel to true checks that a boolean flag survives too, not only the strings.
        drugs.setCancel(true);
        CustomMessageBean<PrescriptionMessageBean> bean = new CustomMessageBean<>();
        bean.setOrderId("7");
        bean.setContentSummary("[处方]");
        bean.setData(drugs);

        // encode produces the wire bytes and the byte constructor is the receiving side, so this
        // one line runs the full round trip.
        PrescriptionMessage received = new PrescriptionMessage(PrescriptionMessage.obtain(bean).encode());

        assertEquals("7", received.getMessageParser().getOrderId());
        assertEquals("[处方]", received.getMessageParser().getContentSummary());
        assertEquals("阿莫西林 x2", received.getMessageParser().getData().getDrugs());
        assertEquals("36.5", received.getMessageParser().getData().getCost());
        assertTrue(received.getMessageParser().getData().isCancel());
    }

    @Test
    public void aQuickDiseaseIsSentAsADiseaseDescription() {
        QuickDiseaseBean quick = new QuickDiseaseBean();
        quick.setAppointDoctorId("42");
        quick.setSymptomDescription("咳嗽三天");
        CustomMessageBean<QuickDiseaseBean> bean = new CustomMessageBean<>();
        bean.setData(quick);

        // The data comes back as a DiseaseDepictMessageBean rather than the QuickDiseaseBean put
        // in, with the symptom text kept.
        Object data = DiseaseDepictMessage.obtain(bean).getMessageParser().getData();

        assertEquals(DiseaseDepictMessageBean.class, data.getClass());
        assertEquals("咳嗽三天", ((DiseaseDepictMessageBean) data).getSymptomDescription());
    }

    @Test
    public void aHistoryRecordWithoutJsonHasNoBean() {
        // Both an empty string and text that is not JSON leave the parser null instead of
        // throwing.
        assertNull(TabMessage.obtain("").getMessageParser());
        assertNull(CheckMessage.obtain("not json").getMessageParser());
    }

    @Test
    public void eachTypeTravelsUnderTheNameHistoryRecordsUse() {
        assertEquals("ST:ConsultationTabMsg", objectName(TabMessage.obtain("{}")));
        assertEquals("ST:DiseaseDepictMsg", objectName(DiseaseDepictMessage.obtain("{}")));
        assertEquals("ST:CaseHistoryItemMsg", objectName(CaseHistoryMessage.obtain("{}")));
        assertEquals("ST:PrescriptionItemMsg", objectName(PrescriptionMessage.obtain("{}")));
        assertEquals("ST:CheckItemMsg", objectName(CheckMessage.obtain("{}")));
        assertEquals("ST:InspectionItemMsg", objectName(InspectionMessage.obtain("{}")));
    }

    private static String objectName(io.rong.imlib.model.MessageContent content) {
        // Wrapping the content in a Message makes the client report the object name registered for
        // that content class.
        return Message.obtain("D42", Conversation.ConversationType.PRIVATE, content).getObjectName();
    }
}
