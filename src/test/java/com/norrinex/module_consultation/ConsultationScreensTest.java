/*
 * Signs in once, then opens each consultation screen in turn through the router, passing the
 * extras its route reads: a project type, a doctor id, a doctor bean, an order parameter or a
 * pay-order bean. All screens are opened one after another within the same test, so a failure in
 * any one of them stops the rest. Some steps also check a toolbar title. The chat screen is
 * reached through an implicit intent, so it is checked with resolvedScreen rather than open.
 */
package com.norrinex.module_consultation;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.PayOrderBean;
import com.norrinex.net.param.PayOrderParam;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

import chat.rong.RongManager;

/** Each consultation screen opens by its route, with the extras its callers give it. */
public class ConsultationScreensTest extends ConsultTest {

    @Test
    public void everyScreenOpensByItsRoute() throws Exception {
        signIn();
        ARouter r = ARouter.getInstance();
        // Only the id and department code are set on the doctor, and only the id and type 12 on
        // the order; both travel as Serializable extras.
        DoctorItemInfoBean doctor = new DoctorItemInfoBean();
        doctor.doctorId = "d1";
        doctor.deptNumber = "XNK";
        PayOrderBean order = new PayOrderBean();
        order.orderId = "o1";
        order.orderType = 12;
        // Project type 12 titles the doctor list 在线咨询; OutpatientAppointmentTest opens the same
        // route with type 2 and gets 预约挂号.
        assertEquals("在线咨询", text(open(r.build("/consultation/DoctorListActivity").withInt("consultation_key_project_type", 12), DoctorListActivity.class), R.id.toolbar_title));
        open(r.build("/consultation/DoctorInfoActivity").withInt("consultation_key_project_type", 12).withString("doctor_id", "d1"), DoctorInfoActivity.class);
        open(r.build("/consultation/EvaluationListActivity").withString("doctor_id", "d1"), EvaluationListActivity.class);
        open(r.build("/consultation/AppointmentListActivity").withSerializable("doctor_info", doctor), AppointmentListActivity.class);
        // The scheduling screen gets a PayOrderParam carrying doctor and department, isParty 0,
        // order type 12 and interrogation type 1.
        PayOrderParam param = new PayOrderParam();
        param.doctorId = "d1";
        param.deptNumber = "XNK";
        param.isParty = 0;
        param.orderType = 12;
        param.interrogationType = 1;
        open(r.build("/consultation/InquirySchedulingActivity").withSerializable("consultation_key_order_param", param), InquirySchedulingActivity.class);
        open(r.build("/consultation/DiseaseInputActivity").withInt("consultation_key_project_type", 12).withSerializable("doctor_info", doctor), DiseaseInputActivity.class);
        open(r.build("/consultation/InputPhoneActivity"), InputPhoneActivity.class);
        open(r.build("/consultation/InformedBookActivity"), InformedBookActivity.class);
        open(r.build("/consultation/ServiceNoticeActivity").withInt("consultation_key_project_type", 12), ServiceNoticeActivity.class);
        // WebTaskActivity takes both its title and its address from one ToWebParam. The title is
        // asserted, and the address points at the local host.
        assertEquals("用户协议", text(open(r.build("/consultation/WebTaskActivity").withSerializable("ToWebParam", new ToWebParam("用户协议", "http://127.0.0.1/h5")), WebTaskActivity.class), R.id.toolbar_title));
        open(r.build("/consultation/OrderPayActivity").withSerializable("consultation_key_order_pay_info", order), OrderPayActivity.class);
        open(r.build("/consultation/PayResultActivity").withSerializable("consultation_key_order_pay_info", order), PayResultActivity.class);
        open(r.build("/consultation/AppointmentResultActivity").withString("orderId", "o1"), AppointmentResultActivity.class);
        // The two report screens need no extras and differ only in the title they show.
        assertEquals("检查报告单", text(open(r.build("/consultation/CheckReportActivity"), CheckReportActivity.class), R.id.toolbar_title));
        assertEquals("检验报告单", text(open(r.build("/consultation/InspectionReportActivity"), InspectionReportActivity.class), R.id.toolbar_title));
        open(r.build("/consultation/ConsultationRecordActivity"), ConsultationRecordActivity.class);
        open(r.build("/consultation/ConsultationRecordDetailActivity").withString("consultation_record_key_info", "o1"), ConsultationRecordDetailActivity.class);
        open(r.build("/consultation/HistoryMessageActivity").withString("orderId", "o1"), HistoryMessageActivity.class);
        // An empty recording list is passed, so the player screen opens with nothing in its list.
        open(r.build("/consultation/HistoryMessagePlayActivity").withInt("consultation_key_project_type", 12)
                .withSerializable("consultation_record_key_video_list", new java.util.ArrayList<com.norrinex.net.entity.HistoryMessageBean>()), HistoryMessagePlayActivity.class);
        // The chat is reached by RongManager's implicit intent (rong://<package>/conversation/private).
        RongManager.getInstance().openConversation("d1", "李医生", "o1");
        // resolvedScreen idles the main looper, takes the intent that openConversation started,
        // checks that the manifest resolves it to ConversationActivity and builds that screen from
        // it. The title carries the name given as openConversation's second argument.
        assertEquals("李医生", text(resolvedScreen(ConversationActivity.class), R.id.conversation_title));
    }
}
