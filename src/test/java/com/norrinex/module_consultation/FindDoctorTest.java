/*
 * Drives the doctor search. doctorList signs in, gets past the service notice and returns the
 * doctor list. One test narrows that list by department and by job title through the two filter
 * popups. The other opens a doctor's page to check its details, evaluations and service tabs, and
 * follows and then unfollows the doctor, opening the page afresh after each change to see what the
 * server kept. rowText and pick read and tap rows of a RecyclerView that has been laid out.
 */
package com.norrinex.module_consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import c.c.k.storage.SpUtils;

/** Find a doctor by department and title, the doctor's page, following. */
public class FindDoctorTest extends ConsultTest {

    /**
     * getChildAt counts laid-out child views, so the list must have been laid out first (as rows
     * and pick do); otherwise the child is null and this throws.
     */
    static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The doctor list's filter popup: its row with the given text, tapped. */
    void pick(View popupContent, String option) {
        RecyclerView list = popupContent.findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // Only the rows laid out within the 1920-pixel height are searched; an option below them
        // ends in the AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (option.equals(rowText(list, i, R.id.tv_content))) {
                tap(list.getChildAt(i));
                return;
            }
        }
        // Reached when no row's tv_content equals the option.
        throw new AssertionError("no option " + option);
    }

    DoctorListActivity doctorList() throws Exception {
        signIn();
        // The first consultation shows the service notice; agreeing leads to the doctor list.
        ARouter.getInstance().build("/consultation/ServiceNoticeActivity").withInt("consultation_key_project_type", 12).navigation();
        ServiceNoticeActivity notice = nextScreen(ServiceNoticeActivity.class);
        // The first tap is made without ticking the agreement, and the screen stays open. After
        // three seconds a second tap shows the toast asking the user to read and agree first.
        tap(notice.findViewById(R.id.tv_content));
        assertTrue(!notice.isFinishing());
        waitSeconds(3);
        tap(notice.findViewById(R.id.tv_content));
        assertEquals("请先阅读并同意服务须知", lastToast());
        ((CheckBox) notice.findViewById(R.id.cb_read_agree)).setChecked(true);
        tap(notice.findViewById(R.id.tv_content));
        // Agreeing stores consultation_key_servicenotice as true in shared preferences before the
        // doctor list starts.
        assertTrue(SpUtils.getBoolean(RuntimeEnvironment.getApplication(), "consultation_key_servicenotice", false));
        return nextScreen(DoctorListActivity.class);
    }

    @Test
    public void doctorsByDepartmentAndTitleFromTheServer() throws Exception {
        DoctorListActivity screen = doctorList();
        // online consultation: the doctors offering consultations (赵医生 offers inquiries only)
        RecyclerView doctors = rows(screen, R.id.rv_list, 2);
        // With no filter set, the list shows two rows, in this order.
        assertEquals("李医生", rowText(doctors, 0, R.id.tv_doctor_name));
        assertEquals("王医生", rowText(doctors, 1, R.id.tv_doctor_name));

        tap(screen.findViewById(R.id.ll_filter_dept));
        // The department popup's items arrive later, so the test waits for all four before
        // picking. Picking refilters the list down to one doctor and shows the department in
        // tv_dept.
        awaitMain(() -> screen.deptPopup.items.size() == 4);
        pick(screen.deptPopup.getContentView(), "消化内科");
        doctors = rows(screen, R.id.rv_list, 1);
        assertEquals("王医生", rowText(doctors, 0, R.id.tv_doctor_name));
        assertEquals("消化内科", text(screen, R.id.tv_dept));

        tap(screen.findViewById(R.id.ll_filter_job_title));
        // The department filter still holds, so adding the job title leaves no doctor: rows waits
        // for a count of 0, and the empty view shows.
        pick(screen.jobTitlePopup.getContentView(), "主任医师");
        rows(screen, R.id.rv_list, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_no_data).getVisibility());

        tap(screen.findViewById(R.id.ll_filter_dept));
        // Choosing all departments keeps the job-title filter, so the one doctor with that title
        // remains.
        pick(screen.deptPopup.getContentView(), "全部科室");
        doctors = rows(screen, R.id.rv_list, 1);
        assertEquals("李医生", rowText(doctors, 0, R.id.tv_doctor_name));
    }

    @Test
    public void aDoctorsPageWithServicesAndEvaluationsAndFollowing() throws Exception {
        DoctorListActivity list = doctorList();
        // Row 0 of the two doctors opens that doctor's page.
        tap(rows(list, R.id.rv_list, 2).getChildAt(0));
        DoctorInfoActivity page = nextScreen(DoctorInfoActivity.class);
        awaitMain(() -> "李医生".equals(text(page, R.id.tv_doctor_name)));
        assertEquals("主任医师", text(page, R.id.tv_job_title));
        assertEquals("心血管内科 | 示例诊疗中心", text(page, R.id.tv_deptment_and));
        RecyclerView evaluations = rows(page, R.id.rv_pj, 2);
        // The count label agrees with the two evaluation rows.
        assertEquals("(2条)", text(page, R.id.tv_pjsl));
        assertEquals("解答很耐心。", ((TextView) evaluations.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("评价日期：2026-07-20 10:30", ((TextView) evaluations.getChildAt(0).findViewById(R.id.tv_pjsj)).getText().toString());
        // the consultation tab lists the doctor's two consultation services
        rows(page, R.id.rv_wz, 2);

        // The follow button stays hidden until the follow state is known, so it is read only once
        // it shows.
        awaitMain(() -> page.findViewById(R.id.tv_follow).getVisibility() == View.VISIBLE);
        assertEquals("关注", text(page, R.id.tv_follow));
        tap(page.findViewById(R.id.tv_follow));
        awaitMain(() -> "已关注".equals(text(page, R.id.tv_follow)));
        // the server keeps it: the page opened again shows the doctor followed
        DoctorInfoActivity again = open(ARouter.getInstance().build("/consultation/DoctorInfoActivity")
                .withInt("consultation_key_project_type", 12).withString("doctor_id", "d1"), DoctorInfoActivity.class);
        // A second page opened for the same doctor id shows the followed label, so the state came
        // back from the server.
        awaitMain(() -> "已关注".equals(text(again, R.id.tv_follow)));

        // unfollowing asks first
        tap(page.findViewById(R.id.tv_follow));
        // Unfollowing goes through a confirm dialog tagged qxgz, and its confirm button makes the
        // change.
        DialogFragment ask = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("qxgz");
        tap(ask.getDialog().findViewById(R.id.tv_dialog_confirm));
        awaitMain(() -> "关注".equals(text(page, R.id.tv_follow)));
        // A third page, opened after unfollowing, must show 关注 again.
        DoctorInfoActivity third = open(ARouter.getInstance().build("/consultation/DoctorInfoActivity")
                .withInt("consultation_key_project_type", 12).withString("doctor_id", "d1"), DoctorInfoActivity.class);
        awaitMain(() -> third.findViewById(R.id.tv_follow).getVisibility() == View.VISIBLE);
        assertEquals("关注", text(third, R.id.tv_follow));

        // the other tab, 线上问诊, lists the doctor's inquiry service once the services have come
        awaitMain(() -> third.viewModel.getRequestState().getValue() != null);
        // The right tab is read only once the view model's request state is set, which happens
        // after the services load.
        assertEquals("线上问诊", text(third, R.id.tv_tab_right));
        tap(third.findViewById(R.id.ll_tab_right));
        // The right tab lists one inquiry service, priced per visit.
        assertEquals("¥20/次", rowText(rows(third, R.id.rv_wz, 1), 0, R.id.tv_fee));
        // the chosen tab's label is the bold one
        assertEquals(Typeface.BOLD, ((TextView) third.findViewById(R.id.tv_tab_right)).getTypeface().getStyle());
        // Switching tabs moves the bold style to the chosen label and sets the other back to
        // normal.
        assertEquals(Typeface.NORMAL, ((TextView) third.findViewById(R.id.tv_tab_left)).getTypeface().getStyle());
    }
}
