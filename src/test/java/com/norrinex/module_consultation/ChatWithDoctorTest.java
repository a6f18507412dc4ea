/*
 * Drives the chat screen of one paid phone consultation. chat() signs in, opens the conversation
 * through RongManager and waits for the order to load; each test then sends, receives, calls or
 * ends. Doctor messages are pushed into the IM client with doctorSends. Results are read both from
 * the message list on screen and from the messages the client stores under the doctor's
 * conversation id. The server's request log confirms the call binding and the order cancel.
 */
package com.norrinex.module_consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.common.rongcloud.message.InspectionMessage;
import com.norrinex.common.rongcloud.message.PrescriptionMessage;
import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.net.entity.CaseHistoryMessageBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.InspectionMessageBean;
import com.norrinex.net.entity.PrescriptionMessageBean;
import com.norrinex.net.entity.TabMessageBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import chat.rong.RongManager;
import io.rong.imkit.RongExtension;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.File;

/** The chat of a paid consultation, its messages, and a call from it. */
public class ChatWithDoctorTest extends ConsultTest {

    /** The chat of the paid phone consultation with 王医生 in progress (order ZX0904), as an order's page opens it. */
    ConversationActivity chat() throws Exception {
        signIn();
        // The doctor id passed is "d2", while the client keeps the conversation under "Dd2"; the
        // tests send and read messages with that prefixed id.
        RongManager.getInstance().openConversation("d2", "王医生", "ZX0904");
        ConversationActivity chat = resolvedScreen(ConversationActivity.class);
        // The tests read the header and the order status, so the order must have loaded before the
        // chat is returned.
        awaitMain(() -> chat.viewModel.getOrder() != null);
        waitSeconds(0);
        return chat;
    }

    static ListView messages(ConversationActivity chat) {
        // Finds the message list as the first child of the input bar's parent, so it depends on
        // that layout order.
        return (ListView) ((ViewGroup) chat.findViewById(R.id.rc_extension).getParent()).getChildAt(0);
    }

    static CustomMessageBean<Object> bean(Object data) {
        CustomMessageBean<Object> bean = new CustomMessageBean<>();
        // Every bean carries order ZX0904, the order the chat was opened with.
        bean.setOrderId("ZX0904");
        bean.setData(data);
        return bean;
    }

    void doctorSends(MessageContent content) {
        // Built as a private message from "Dd2" and handed to receive, so it arrives as the
        // doctor's incoming message.
        RongIMClient.getInstance().receive(Message.obtain("Dd2", Conversation.ConversationType.PRIVATE, content));
        waitSeconds(0);
    }

    @Test
    public void aTextSentAndStoredAndTheDoctorsFormsShownByTheirProviders() throws Exception {
        ConversationActivity chat = chat();
        assertEquals("王医生", chat.binding.mTitle.getText().toString());
        assertEquals("电话咨询-剩余时", chat.binding.mThirdText.getText().toString());
        awaitMain(() -> "在线".equals(chat.binding.mFirstText.getText().toString()));
        RongExtension input = chat.findViewById(R.id.rc_extension);
        assertEquals(View.VISIBLE, input.getVisibility());

        input.getInputEditText().setText("医生您好，饭后还是胃痛");
        tap(input.getSendButton());
        // One row means the sent text shows before any doctor message. The client stores it as an
        // outgoing TextMessage.
        awaitMain(() -> messages(chat).getAdapter().getCount() == 1);
        Message sent = RongIMClient.getInstance().getMessages("Dd2").get(0);
        assertEquals("医生您好，饭后还是胃痛", ((TextMessage) sent.getContent()).getContent());
        assertEquals(Message.MessageDirection.SEND, sent.getMessageDirection());

        PrescriptionMessageBean prescription = new PrescriptionMessageBean();
        prescription.drugs = "奥美拉唑肠溶胶囊";
        prescription.cost = "35.5";
        doctorSends(PrescriptionMessage.obtain(bean(prescription)));
        InspectionMessageBean inspection = new InspectionMessageBean();
        inspection.items = "血常规";
        inspection.cost = "20";
        doctorSends(InspectionMessage.obtain(bean(inspection)));
        TabMessageBean tab = new TabMessageBean();
        tab.name = "消化科问诊单";
        doctorSends(TabMessage.obtain(bean(tab)));
        CaseHistoryMessageBean history = new CaseHistoryMessageBean();
        history.diagnosis = "慢性胃炎";
        doctorSends(CaseHistoryMessage.obtain(bean(history)));

        ListView list = messages(chat);
        // Five rows: the patient's text at 0, then the four doctor messages in sending order. Row
        // 1 shows the cost 35.5 with a yuan suffix added.
        awaitMain(() -> list.getAdapter().getCount() == 5);
        assertEquals("电子处方单", title(list, 1));
        assertEquals("检验项目单", title(list, 2));
        View prescriptionRow = list.getAdapter().getView(1, null, list);
        assertEquals("35.5元", ((TextView) prescriptionRow.findViewById(R.id.tv_second_value)).getText().toString());
        // the form and the case history have their own rows too
        assertTrue(list.getAdapter().getView(3, null, list) != null);
        assertTrue(list.getAdapter().getView(4, null, list) != null);
    }

    static String title(ListView list, int row) {
        // Builds the row fresh, with no recycled view, so the title comes straight from the
        // adapter for that message.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void aVoiceCallFromTheChatsPluginOpensTheCallScreenAndHangsUp() throws Exception {
        // The audio permission is granted before the chat opens and the voice call is started from
        // the plugin.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ConversationActivity chat = chat();
        tap(plugin(chat, "语音通话"));
        CustomCallActivity call = awaitImplicitScreen(CustomCallActivity.class);
        waitSeconds(0);
        assertEquals("电话咨询-剩余时", text(call, R.id.tv_type));
        assertEquals("结束咨询", text(call, R.id.btn_end));
        assertTrue(io.rong.callkit.RongCallKit.isInVoipCall(call));
        // The test waits until the server has logged the request that binds the call to the
        // consultation.
        awaitMain(() -> server.requests.stream().anyMatch(r -> r.contains("bindCallSession")));

        // Ending from the call screen both finishes it and leaves the VoIP call; the chat then
        // offers its end dialog.
        tap(call.findViewById(R.id.btn_end));
        assertTrue(call.isFinishing());
        assertTrue(!io.rong.callkit.RongCallKit.isInVoipCall(call));
        // the chat offers to end the consultation
        waitSeconds(0);
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag("endConsultationDialog") != null);
    }

    @Test
    public void thePatientEndsTheConsultationInProgress() throws Exception {
        ConversationActivity chat = chat();
        tap(chat.binding.mButton);
        androidx.fragment.app.DialogFragment ask = (androidx.fragment.app.DialogFragment)
                chat.getSupportFragmentManager().findFragmentByTag("endConsultationDialog");
        // Confirming sends one cancel order request, hides the input bar and sends the doctor a
        // TipMessage; the evaluate dialog follows.
        tap(ask.getDialog().findViewById(R.id.tv_dialog_confirm));
        // ended on the server: the doctor gets the ended tip, the patient is asked to evaluate
        awaitMain(() -> chat.getSupportFragmentManager().findFragmentByTag("evaluateDialog") != null);
        waitSeconds(0);
        assertEquals(1, server.requests.stream().filter(r -> r.contains("cancelOrder")).count());
        assertEquals(View.GONE, chat.findViewById(R.id.rc_extension).getVisibility());
        java.util.List<Message> toDoctor = RongIMClient.getInstance().getMessages("Dd2");
        assertTrue(toDoctor.get(toDoctor.size() - 1).getContent() instanceof com.norrinex.common.rongcloud.message.TipMessage);
        // the doctor's tip reloads the order: the header, hidden while it was in progress, says it has ended
        CustomMessageBean<TipMessageBean> tip = new CustomMessageBean<>();
        tip.setOrderId("ZX0904");
        tip.setData(new TipMessageBean("咨询已结束", 10200));
        // Receiving this tip makes the chat reload the order, which now has status 1.
        doctorSends(com.norrinex.common.rongcloud.message.TipMessage.obtain(tip));
        awaitMain(() -> chat.viewModel.getOrder().getInterrogationStatus() == 1);
        assertTrue(chat.binding.mFourthText.isShown());
        assertEquals("电话咨询已结束", chat.binding.mFourthText.getText().toString());
        // a consultation that has ended cannot end again: the server answers 101 and the app
        // takes it as ended
        chat.getSupportFragmentManager().beginTransaction().remove(chat.getSupportFragmentManager().findFragmentByTag("evaluateDialog")).commitNow();
        // The old evaluate dialog was removed at once with commitNow, so the await below can only
        // pass on a new one raised by this second confirm.
        chat.viewModel.confirmStatus(1);
        awaitMain(() -> chat.getSupportFragmentManager().findFragmentByTag("evaluateDialog") != null);
        assertEquals(2, server.requests.stream().filter(r -> r.contains("cancelOrder")).count());
    }

    @Test
    public void aPictureFromTheGalleryIsSentAndShownInTheChat() throws Exception {
        ConversationActivity chat = chat();
        tap(plugin(chat, "图片"));
        // The image plugin asks for any image through ACTION_GET_CONTENT.
        Intent asked = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("image/*", asked.getType());
        Uri picture = Uri.fromFile(new File(chat.getCacheDir(), "stomach.jpg"));
        // Only the file's URI is handed back, and the stored ImageMessage is checked against that
        // same URI.
        shadowOf(chat).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));

        ListView list = messages(chat);
        awaitMain(() -> list.getAdapter().getCount() == 1);
        assertEquals("[图片]", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_content)).getText().toString());
        Message sent = RongIMClient.getInstance().getMessages("Dd2").get(0);
        assertEquals(picture, ((ImageMessage) sent.getContent()).getLocalUri());
        // The extra contains a quoted orderId key, which links the picture to the order.
        assertTrue(((ImageMessage) sent.getContent()).getExtra().contains("\"orderId\""));
    }

    /** The plugin board's button with this title (the phone consultation's board: 图片, 语音通话). */
    static Button plugin(ConversationActivity chat, String title) {
        // Only touchable views of the input bar are searched, and the title must match exactly; if
        // none matches, the test fails and the message names the title.
        for (View v : chat.findViewById(R.id.rc_extension).getTouchables()) {
            if (v instanceof Button && title.equals(((Button) v).getText().toString())) return (Button) v;
        }
        throw new AssertionError("no " + title + " on the plugin board");
    }

    <A extends android.app.Activity> A awaitImplicitScreen(Class<A> screen) {
        // Waits until any activity start is queued on the application, then resolves it as the
        // given screen.
        awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return resolvedScreen(screen);
    }
}
