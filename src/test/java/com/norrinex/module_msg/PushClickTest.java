/*
 * Checks that a tapped push notification is routed by the template code in its extra. pushTapped
 * sends the IM library's click broadcast to this app's package, carrying a text message with that
 * extra, then runs the main looper so the receiver handles it. The first code's list is built and
 * checked for its first page. The other three codes are checked only by the class and flags of the
 * intent that was started.
 */
package com.norrinex.module_msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/** A tapped push notification opens the notice list its template names. */
public class PushClickTest extends MsgTest {

    /** The IM's push broadcast for a tapped notification with this extra. */
    static void pushTapped(String extra) {
        Intent click = new Intent(PushMessageReceiver.ACTION_CLICKED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("message", new PushNotificationMessage("RC:TxtMsg", extra));
        RuntimeEnvironment.getApplication().sendBroadcast(click);
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // test looks for a started screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedNoticePushOpensTheListOfItsKind() throws Exception {
        signIn();
        pushTapped("{\"templateCode\":\"NOTICE20\"}");
        PlatformNoticeActivity platform = nextScreen(PlatformNoticeActivity.class);
        // getItemCount counts the adapter's rows, not only those on screen, so exactly one page of
        // 20 has loaded.
        assertEquals(20, rows(root(platform), 20).getAdapter().getItemCount());

        String[] codes = {"NOTICE05", "NOTICE27", "NOTICE36"};
        Class<?>[] lists = {InHospitalNoticeActivity.class, ConsultationNoticeActivity.class, OrderNoticeActivity.class};
        for (int i = 0; i < codes.length; i++) {
            pushTapped("{\"templateCode\":\"" + codes[i] + "\"}");
            Intent opened = started();
            assertEquals(lists[i].getName(), opened.getComponent().getClassName());
            // Started from a receiver rather than an activity, the intent has to carry
            // FLAG_ACTIVITY_NEW_TASK; masking lets any other flags be set too.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
