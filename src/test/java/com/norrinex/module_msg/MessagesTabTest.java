/*
 * Tests the message tab in Robolectric after MsgTest's signIn, which also reconnects the IM
 * client. The tests cover the unread counts per notice kind, the chat list built from server
 * conversations plus IM messages, and the waiting-room page. doctorSays feeds an incoming private
 * text message to the IM client, so each test controls what the IM has seen. rows waits until the
 * list under a given root holds exactly n rows and lays it out, and started reads the intent a tap
 * launched.
 */
package com.norrinex.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

import org.junit.Test;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The message tab's notice kinds with unread counts, and the doctor chats. */
public class MessagesTabTest extends MsgTest {

    static void doctorSays(String target, String text) {
        RongIMClient.getInstance().receive(Message.obtain(target, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)));
    }

    @Test
    public void theTabCountsEachNoticeKindAndListsTheChatsEachOpensItsScreen() throws Exception {
        signIn();
        // The message is received before the tab exists, so the tab must pick it up from the IM on
        // first load.
        doctorSays("Dd3", "明天上午复诊");
        FragmentActivity main = messageTab();
        RecyclerView chats = rows(root(main), 2);
        awaitMain(() -> shown(root(main), R.id.tv_platform_unread));

        // unread notices per kind on the server: platform 3, in-hospital 2, consultation 2, order 3
        assertEquals("3", text(root(main), R.id.tv_platform_unread));
        assertEquals("2", text(root(main), R.id.tv_system_unread));
        assertEquals("2", text(root(main), R.id.tv_consultation_unread));
        assertEquals("3", text(root(main), R.id.tv_order_unread));
        // Dr Zhao's chat carries the IM's last message and unread count; Dr Wang's the server's
        View zhao = chats.getChildAt(0), wang = chats.getChildAt(1);
        assertEquals("赵医生 骨科", text(zhao, R.id.tv_name));
        assertEquals("图文问诊", text(zhao, R.id.tv_tape));
        assertEquals("明天上午复诊", text(zhao, R.id.tv_content));
        assertEquals("1", text(zhao, R.id.tv_unread));
        assertEquals("电话咨询已结束", text(wang, R.id.tv_content));
        // The server chat has no IM unread count, so its badge stays hidden.
        assertFalse(shown(wang, R.id.tv_unread));

        tap(zhao);
        // A chat tap starts a screen whose data URI carries targetId and orderId as query
        // parameters.
        Uri conversation = started().getData();
        assertEquals("Dd3", conversation.getQueryParameter("targetId"));
        assertEquals("WZ20260801001", conversation.getQueryParameter("orderId"));
        // kinds and lists are parallel arrays; tapping each notice kind must start the list screen
        // at the same index.
        int[] kinds = {R.id.ll_platform, R.id.ll_system, R.id.ll_consultation, R.id.ll_order};
        Class<?>[] lists = {PlatformNoticeActivity.class, InHospitalNoticeActivity.class, ConsultationNoticeActivity.class, OrderNoticeActivity.class};
        for (int i = 0; i < kinds.length; i++) {
            tap(main.findViewById(kinds[i]));
            assertEquals(lists[i].getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void aChatOnlyTheImKnowsIsAddedAndANewMessageRefreshesTheList() throws Exception {
        signIn();
        FragmentActivity main = messageTab();
        // The test waits for the initial two chats first, so the third row can only come from the
        // new message.
        rows(root(main), 2);

        doctorSays("D99", "检查结果已出");
        RecyclerView chats = rows(root(main), 3);
        View added = chats.getChildAt(2);
        assertEquals("D99", text(added, R.id.tv_name));
        assertEquals("检查结果已出", text(added, R.id.tv_content));
        // An IM-only chat has no server consultation type, so its type label is hidden.
        assertFalse(shown(added, R.id.tv_tape));
        tap(added);
        assertEquals("D99", started().getData().getQueryParameter("targetId"));
    }

    @Test
    public void theWaitingRoomTabListsTheConsultationsWaitingToStart() throws Exception {
        signIn();
        FragmentActivity main = messageTab();
        rows(root(main), 2);

        tap(main.findViewById(R.id.ll_wait_room));
        assertTrue(main.findViewById(R.id.tv_wait_room_title).isSelected());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.msg_line).getVisibility());
        // Reaches the waiting-room page as child fragment 1 of the tab fragment, so this breaks if
        // the tab's page order changes.
        View page = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(1).getView();
        // rows searches only under the given root, so passing the page finds the waiting list
        // instead of the chat list.
        View waiting = rows(page, 1).getChildAt(0);
        assertEquals("王医生 消化内科", text(waiting, R.id.tv_name));
        assertEquals("电话咨询", text(waiting, R.id.tv_tape));
        assertEquals("2026-08-02 09:00-09:30", text(waiting, R.id.tv_time));
        assertEquals("孩子发烧两天", text(waiting, R.id.tv_content));
        tap(waiting);
        Intent conversation = started();
        assertEquals("Dd2", conversation.getData().getQueryParameter("targetId"));
    }
}
