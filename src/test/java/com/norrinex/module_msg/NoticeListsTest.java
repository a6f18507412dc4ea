/*
 * Drives the message tab's four notice lists as a user would. openList signs in, shows the message
 * tab, taps one list's entry and returns the screen that opens, and each test then checks that
 * list's rows against the server's seeded notices. The platform test pages by scrolling, taps the
 * first row, follows it into the detail screen and waits for the mark-read request to reach the
 * server. Only then does unreadOnTab show the tab again to read the remaining count.
 */
package com.norrinex.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

import org.junit.Test;

/** The four notice lists from the server, paged; opening a notice marks it read; the detail page. */
public class NoticeListsTest extends MsgTest {

    /** The notice list that the message tab's item opens. */
    <A extends Activity> A openList(int item, Class<A> list) throws Exception {
        signIn();
        FragmentActivity main = messageTab();
        rows(root(main), 2);
        tap(main.findViewById(item));
        // nextScreen fails unless the activity the tap started is of the given class, then builds
        // and shows it with that intent.
        return nextScreen(list);
    }

    /** The unread count the message tab shows for a notice kind, when the tab shows again. */
    String unreadOnTab(int badge) {
        FragmentActivity main = messageTab();
        rows(root(main), 2);
        // The wait is on the consultation badge, whatever badge is asked for; a badge that is not
        // shown then reads as an empty string rather than its text.
        awaitMain(() -> shown(root(main), R.id.tv_consultation_unread));
        return shown(root(main), badge) ? text(root(main), badge) : "";
    }

    @Test
    public void platformNoticesComeInPagesAndOpeningOneMarksItReadAndShowsIt() throws Exception {
        PlatformNoticeActivity screen = openList(R.id.ll_platform, PlatformNoticeActivity.class);
        RecyclerView list = rows(root(screen), 20);
        assertEquals("平台通知", text(root(screen), R.id.toolbar_title));

        // Scrolling far past the end makes the list load its next page: the 20 rows become 22, so
        // the second page holds two notices.
        list.scrollBy(0, 100000);
        list = rows(root(screen), 22);
        // Back at the top, the first child is the notice titled 平台公告2, which still carries its
        // unread mark.
        list.scrollToPosition(0);
        list = rows(root(screen), 22);

        View first = list.getChildAt(0);
        assertEquals("平台公告2", text(first, R.id.tv_title));
        assertTrue(shown(first, R.id.iv_is_read));
        tap(first);
        // The unread mark on the first row is gone as soon as the tap is handled, before the
        // detail screen is built.
        assertFalse(shown(list.getChildAt(0), R.id.iv_is_read));
        PlatformNoticeDetailActivity detail = nextScreen(PlatformNoticeDetailActivity.class);
        assertEquals("平台通知", text(root(detail), R.id.toolbar_title));
        assertEquals("平台公告2", text(root(detail), R.id.tv_title));
        assertEquals("2026-07-30 12:00:00", text(root(detail), R.id.tv_time));
        // trim drops whitespace around the rendered content before comparing.
        assertEquals("第2期：门诊时间调整，请留意。", text(root(detail), R.id.tv_content).trim());
        // Marking read is a server request answered off the main thread, so the server's request
        // log is polled before the tab's count is read.
        awaitMain(() -> server.requests.stream().anyMatch(r -> r.contains("/patientApp/notice/markNoticeRead")));
        // After one notice is read, the tab shows 2 unread platform notices.
        assertEquals("2", unreadOnTab(R.id.tv_platform_unread));
    }

    @Test
    public void consultationNoticesShowTheConsultationWithTheLabelsOfItsKind() throws Exception {
        ConsultationNoticeActivity screen = openList(R.id.ll_consultation, ConsultationNoticeActivity.class);
        RecyclerView list = rows(root(screen), 3);
        // The three rows in the server's order are a form notice, an inquiry and a consultation,
        // and each row's labels depend on its kind.
        View form = list.getChildAt(0), inquiry = list.getChildAt(1), consult = list.getChildAt(2);
        assertEquals("问诊人：", text(inquiry, R.id.tv_name_title));
        assertEquals("图文问诊", text(inquiry, R.id.tv_type));
        assertEquals("已接诊", text(inquiry, R.id.tv_state));
        assertEquals("2026-08-01 09:00", text(inquiry, R.id.tv_application_time));
        // A form notice hides its type line, and its doctor label differs from the consultation's.
        assertFalse(shown(form, R.id.ll_type));
        assertEquals("问诊医生：", text(form, R.id.tv_doctor_title));
        assertEquals("咨询医生：", text(consult, R.id.tv_doctor_title));
        assertFalse(shown(consult, R.id.iv_is_read));
    }

    @Test
    public void inHospitalNoticesShowAppointmentsAndSamplingsEachWithItsRows() throws Exception {
        InHospitalNoticeActivity screen = openList(R.id.ll_system, InHospitalNoticeActivity.class);
        RecyclerView list = rows(root(screen), 2);
        View appointment = list.getChildAt(0), sampling = list.getChildAt(1);
        assertEquals("李医生", text(appointment, R.id.tv_doctor));
        assertEquals("门诊楼3层", text(appointment, R.id.tv_location));
        // Only the appointment row shows the tv_look link; the sampling row reuses the same view
        // ids with other labels and hides its department line.
        assertTrue(shown(appointment, R.id.tv_look));
        assertEquals("采样时间：", text(sampling, R.id.tv_doctor_name));
        assertEquals("门诊楼1层采血处", text(sampling, R.id.tv_time_rank));
        assertFalse(shown(sampling, R.id.ll_dept));
        assertFalse(shown(sampling, R.id.tv_look));

        assertTrue(shown(sampling, R.id.iv_is_read));
        tap(sampling);
        // Tapping a sampling notice clears its unread mark in place but starts no screen, so
        // started() gives null.
        assertFalse(shown(rows(root(screen), 2).getChildAt(1), R.id.iv_is_read));
        assertEquals(null, started());
        // the tab counts the list's notices: one unread left
        assertEquals("1", unreadOnTab(R.id.tv_system_unread));
    }

    @Test
    public void anOrderNoticeWithoutAKnownOrderOpensAsANoticeUnderTheOrderTitle() throws Exception {
        OrderNoticeActivity screen = openList(R.id.ll_order, OrderNoticeActivity.class);
        RecyclerView list = rows(root(screen), 3);
        // The third row's order is not one the app knows, so the tap opens the generic detail
        // screen under the order list's title.
        tap(list.getChildAt(2));
        PlatformNoticeDetailActivity detail = nextScreen(PlatformNoticeDetailActivity.class);
        assertEquals("订单通知", text(root(detail), R.id.toolbar_title));
        assertEquals("退款已到账", text(root(detail), R.id.tv_title));
    }
}
