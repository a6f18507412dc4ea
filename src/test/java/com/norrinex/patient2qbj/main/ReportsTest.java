/*
 * Robolectric tests that sign in and then walk the platform services page and the home tab's
 * copying services against the test server, checking the texts each screen shows. services and
 * fromGrid open a screen from the page's grids by entry index, and each clears the started
 * activities before its tap. pickPhoto and picture hand an 8 by 8 PNG back to the application form
 * as a gallery result. withText finds a view by its exact text. The later tests check narrower
 * rules: the inpatient tiles and another card's reports, the record list's date filter, a stay's
 * own exams, and medical-record copying once its notes were accepted.
 */
package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_consultation.CheckReportItemActivity;
import com.norrinex.module_consultation.InspectionReportItemActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.expense.ui.HomeFragment;

/** Check and inspection reports, offline records and case history, the copying service. */
public class ReportsTest extends MainTest {

    /** The platform services page, from the home tab's "more" link. */
    PlatformServiceActivity services(MainActivity main) {
        clearStarted();
        tap(((HomeFragment) main.homeFragment).getView().findViewById(R.id.tv_more_platform_service));
        return nextScreen(PlatformServiceActivity.class);
    }

    <A extends android.app.Activity> A fromGrid(RecyclerView grid, int entry, Class<A> screen) {
        clearStarted();
        // Passes the grid's own item count as the expected row count, so any grid size works, then
        // taps the row at the zero-based entry.
        tap(rows(grid, grid.getAdapter().getItemCount()).getChildAt(entry));
        return nextScreen(screen);
    }

    /** The own card's outpatient lab tests, a test's items; the outpatient exams, an exam's details. */
    @Test
    public void reportListsAndAReportsItemsFromTheServer() throws Exception {
        PlatformServiceActivity services = services(signIn());
        // In the fourth grid, entry 1 opens the outpatient lab reports, entry 2 below opens the
        // outpatient exams, and entry 3 in the next test opens the outpatient records.
        CheckInspectionReportListActivity labs = fromGrid(services.binding.recyclerView4, 1, CheckInspectionReportListActivity.class);
        assertEquals("门诊检验报告", labs.toolbarTitle.getText().toString());
        // The card name is filled in after the screen opens, so it is awaited rather than read at
        // once.
        awaitMain(() -> labs.binding.cardNameView.getText().toString().equals("张三  0000123401"));
        RecyclerView list = rows(labs.reportFragment.binding.recyclerView, 2);
        assertEquals("[血常规, 已出报告, 2026-07-01 15:00]", texts(list.getChildAt(0)).toString());
        // A report that is not yet out has an empty time, the last of its three texts.
        assertEquals("[肝功能, 未出报告, ]", texts(list.getChildAt(1)).toString());
        clearStarted();
        // Tapping the report that is not yet out gives only a toast; the screen checked next comes
        // from the ready report tapped after it.
        tap(list.getChildAt(1));
        assertEquals("未出报告", lastToast());
        tap(list.getChildAt(0));
        InspectionReportItemActivity items = nextScreen(InspectionReportItemActivity.class);
        assertEquals("张三 男/36岁", text(root(items), R.id.tv_card_age));
        RecyclerView lines = rows((RecyclerView) items.findViewById(R.id.rv_list), 3);
        // Row 1 of 3: 102 is below the 130-175 range, so the value carries a down arrow.
        assertEquals("[血红蛋白, 102 ↓, g/L, 130-175]", texts(lines.getChildAt(1)).toString());

        CheckInspectionReportListActivity exams = fromGrid(services.binding.recyclerView4, 2, CheckInspectionReportListActivity.class);
        assertEquals("门诊检查报告", exams.toolbarTitle.getText().toString());
        RecyclerView examList = rows(exams.reportFragment.binding.recyclerView, 1);
        clearStarted();
        tap(examList.getChildAt(0));
        CheckReportItemActivity exam = nextScreen(CheckReportItemActivity.class);
        assertEquals("心脏彩超", text(root(exam), R.id.tv_project));
        // The project name is there at once, but the doctor and the summary need the exam details,
        // which arrive later.
        awaitMain(() -> exam.examDetail != null);
        assertEquals("周医生", text(root(exam), R.id.tv_inspection_doctor));
        assertEquals("左心室壁稍增厚，建议随访。", text(root(exam), R.id.tv_check_summary));
    }

    /** The own card's outpatient records, newest first; a record's details and its case history. */
    @Test
    public void offlineRecordsARecordsDetailsAndItsCaseHistory() throws Exception {
        PlatformServiceActivity services = services(signIn());
        OfflineRecordListActivity records = fromGrid(services.binding.recyclerView4, 3, OfflineRecordListActivity.class);
        assertEquals("门诊记录信息", records.binding.tvTitle.getText().toString());
        RecyclerView list = rows(records.recordFragment.binding.recyclerView, 2);
        assertEquals("张三  0000123401", records.binding.tvPatientInfo.getText().toString());
        // After the name and the age with sex, the row's texts alternate between labels and
        // values.
        assertEquals("[张三, 36岁/男, 门诊号：, MZ20260701001, 就诊科室：, 心血管内科, 诊断结果：, 原发性高血压, 就诊时间：, 2026-07-01 09:30]",
                texts(list.getChildAt(0)).toString());
        clearStarted();
        tap(list.getChildAt(0));
        OfflineRecordDetailActivity detail = nextScreen(OfflineRecordDetailActivity.class);
        assertEquals("门诊记录详情", detail.toolbarTitle.getText().toString());
        assertEquals("MZ20260701001", detail.binding.numberText.getText().toString());
        assertEquals("0000123401", detail.binding.cardNumberText.getText().toString());
        // The fields that come from the server are read only after the view model's query status
        // has a value.
        awaitMain(() -> detail.viewModel.getQueryStatus().getValue() != null);
        assertEquals("头晕两周，血压偏高", detail.binding.msgInputText.getText().toString());
        assertEquals("李医生", detail.binding.doctorText.getText().toString());
        assertEquals("¥128.50", detail.binding.feeText.getText().toString());

        clearStarted();
        tap(detail.findViewById(R.id.ll_case_history));
        OfflineCaseHistoryActivity history = nextScreen(OfflineCaseHistoryActivity.class);
        assertEquals("门诊病历", history.toolbarTitle.getText().toString());
        awaitMain(() -> history.viewModel.getCaseHistory() != null);
        assertEquals("张三", history.binding.nameText.getText().toString());
        assertEquals("原发性高血压", history.binding.diagnoseText.getText().toString());
        assertEquals("青霉素过敏", history.binding.allergyText.getText().toString());
        assertTrue(history.binding.mutualItemView1.isSelected());
        assertEquals(View.GONE, history.binding.mutualHospitalText2.getVisibility());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly;
     * contentEquals compares characters, so styled text matches too. Returns null when no view
     * matches.
     */
    static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        // The instanceof test is part of the loop condition, so a view that is not a group runs no
        // iteration.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks a picture from the device's gallery for the ID photo slot tapped. */
    void pickPhoto(ServiceApplicationActivity form, int slot) throws Exception {
        // Tapping the slot shows a PhotoTypeDialog. The last added one is taken, and the gallery
        // choice is tapped in it.
        tap(form.findViewById(slot));
        androidx.fragment.app.DialogFragment picker = null;
        for (androidx.fragment.app.Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.dialog.PhotoTypeDialog && f.isAdded()) {
                picker = (androidx.fragment.app.DialogFragment) f;
            }
        }
        tap(picker.getDialog().findViewById(R.id.btn_select_photo));
        // The select button starts the gallery for a result; that intent is kept so the result
        // below can be matched to its request.
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        clearStarted();
        // Answers the gallery request with RESULT_OK and a file URI of the freshly written PNG, as
        // a picked picture would.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
    }

    /**
     * Writes an 8 by 8 ARGB bitmap as PNG to id.png in the cache folder, overwriting it on each
     * call, and returns that file. PNG is lossless, so the quality of 100 is ignored.
     */
    static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The report copying service: its notes, the application's checks, the reports chosen, the order's address. */
    @Test
    public void reportCopyingFromTheNotesToTheConfirmedOrder() throws Exception {
        MainActivity main = signIn();
        awaitMain(() -> !HomeJobsTest.h5().isEmpty()); // the home tab has stored the H5 pages' address
        clearStarted();
        tap(((HomeFragment) main.homeFragment).getView().findViewById(R.id.ll_report_view));
        ServiceNotesByCollarSendActivity notes = nextScreen(ServiceNotesByCollarSendActivity.class);
        clearStarted();
        tap(notes.findViewById(R.id.tv_book));
        android.webkit.WebView page = nextScreen(com.norrinex.module_consultation.WebTaskActivity.class).findViewById(R.id.webview);
        // The book link opens the web screen on the H5 introduce page with id dldjxy.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/h5/introduce?id=dldjxy&token="));
        View agree = notes.findViewById(R.id.bt_agree);
        // The agree button stays disabled until the read-and-agree box is ticked.
        assertFalse(agree.isEnabled());
        tap(notes.findViewById(R.id.cb_read_agree));
        assertTrue(agree.isEnabled());
        tap(agree);
        ServiceApplicationActivity form = nextScreen(ServiceApplicationActivity.class);
        // Agreeing opens the form and also finishes the notes screen.
        assertTrue(notes.isFinishing());

        awaitMain(() -> form.binding.tvNameCard.getText().length() > 0);
        // This form joins the name and the card number with three spaces, unlike the two spaces
        // used on the other screens.
        assertEquals("张三   0000123401", form.binding.tvNameCard.getText().toString());
        assertEquals("110101199001011234", form.binding.tvIdNo.getText().toString());
        // each photo slot has its word under it
        for (String word : new String[] {"人像面", "国徽面", "手持身份证"}) {
            assertTrue(withText(root(form), word).isShown());
        }
        // Submit checks the slots in a fixed order (front, back, then hand-held) and toasts the
        // first one missing. The photos are therefore picked in that order, so that each message
        // shows in turn.
        tap(form.binding.submitButton);
        assertEquals("请上传身份证人像面", lastToast());
        pickPhoto(form, R.id.iv_card_positive);
        tap(form.binding.submitButton);
        assertEquals("请上传身份证人国徽面", lastToast());
        pickPhoto(form, R.id.iv_card_counter);
        tap(form.binding.submitButton);
        assertEquals("请上传手持身份证照", lastToast());
        pickPhoto(form, R.id.iv_hold);
        tap(form.binding.submitButton);
        // awaitScreen is used because the report list opens after the submission, which reaches
        // the server as the request check below shows.
        ReportServiceActivity reports = awaitScreen(ReportServiceActivity.class);
        assertTrue(server.requests.toString().contains("/patientApp/patientArchives/bindMedicalCard"));

        // Two taps on the first report's add button raise its count to 2.
        tap(rows(reports.binding.recyclerView, 4).getChildAt(0).findViewById(R.id.tv_add));
        tap(rows(reports.binding.recyclerView, 4).getChildAt(0).findViewById(R.id.tv_add));
        assertEquals("2", text(rows(reports.binding.recyclerView, 4).getChildAt(0), R.id.tv_count));
        clearStarted();
        tap(reports.findViewById(R.id.tv_next));
        ReportServiceDetailsActivity details = nextScreen(ReportServiceDetailsActivity.class);
        tap(details.findViewById(R.id.tv_settlement));
        ConfirmOrderReportActivity order = nextScreen(ConfirmOrderReportActivity.class);
        // no delivery address yet: the add-address screen opens, and the new one is shown
        com.norrinex.module_mine.activity.AddressAddActivity add = awaitScreen(com.norrinex.module_mine.activity.AddressAddActivity.class);
        type(add.findViewById(R.id.et_name), "张三");
        type(add.findViewById(R.id.et_phone), "13800000000");
        tap(add.findViewById(R.id.ll_select_address));
        // The region picker is closed with its confirm button, found by its text in the latest
        // dialog.
        tap(withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(add.findViewById(R.id.et_address), "大弯街道1号");
        tap(add.findViewById(R.id.to_add));
        awaitMain(add::isFinishing);
        // The add screen finishes with a result. That result is handed to the order screen, with
        // the add screen's own start intent identifying the request.
        shadowOf(order).receiveResult(add.getIntent(), Activity.RESULT_OK, shadowOf(add).getResultIntent());
        awaitMain(() -> order.binding.tvAddress.getText().length() > 0);
        assertEquals("大弯街道1号", order.binding.tvAddress.getText().toString());
        // The phone number is masked in its middle four digits, so 13800000000 shows as
        // 138****0000.
        assertEquals("张三    138****0000", order.binding.tvReceiver.getText().toString());
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    /** The inpatient tiles say which reports they open; an inpatient report list keeps the stays' reports only; another card's list replaces it. */
    @Test
    public void inpatientReportsAndAnotherCardsReports() throws Exception {
        PlatformServiceActivity services = services(signIn());
        // The five inpatient tiles in order: entry 1 opens the lab reports, entry 2 the exam
        // reports, and entry 3 the stay records.
        assertEquals("[费用清单, 住院检验, 住院检查, 住院记录, 住院充值]", texts(rows(services.binding.recyclerView2, 5)).toString());
        assertEquals("住院检查报告", fromGrid(services.binding.recyclerView2, 2, CheckInspectionReportListActivity.class).toolbarTitle.getText().toString());
        CheckInspectionReportListActivity labs = fromGrid(services.binding.recyclerView2, 1, CheckInspectionReportListActivity.class);
        assertEquals("住院检验报告", labs.toolbarTitle.getText().toString());
        // Only one row is expected, because the inpatient list keeps only the stays' reports.
        RecyclerView list = rows(labs.reportFragment.binding.recyclerView, 1);
        assertEquals("[电解质, 已出报告, 2026-03-02 10:00]", texts(list.getChildAt(0)).toString());

        assertEquals("切换就诊人", labs.binding.switchView.getText().toString());
        tap(labs.binding.switchView); // a finger on the row's word
        androidx.fragment.app.DialogFragment cards = (androidx.fragment.app.DialogFragment) labs.getSupportFragmentManager().findFragmentByTag("select_card");
        // The second card in the sheet is chosen through its card layout.
        tap(rows((RecyclerView) cards.getDialog().findViewById(R.id.rv_list), 2).getChildAt(1).findViewById(R.id.card_layout));
        assertEquals("张小  0000123402", labs.binding.cardNameView.getText().toString());
        // Another card's list replaces the old one: it has no rows, and the no-data view shows.
        rows(labs.reportFragment.binding.recyclerView, 0);
        assertEquals(View.VISIBLE, labs.reportFragment.binding.noDataView.getVisibility());
    }

    /** The record list's date filter: the visits of the days from the start picked on (the hospital's 90 days). */
    @Test
    public void theDateFilterKeepsTheVisitsOfItsDays() throws Exception {
        PlatformServiceActivity services = services(signIn());
        OfflineRecordListActivity records = fromGrid(services.binding.recyclerView4, 3, OfflineRecordListActivity.class);
        rows(records.recordFragment.binding.recyclerView, 2);
        tap(records.findViewById(R.id.ll_filter));
        assertTrue(records.filterPopup.isShowing());
        // Feeds the picker's change listener directly with 16 June 2026, as turning the wheels
        // would. GregorianCalendar counts months from 0, so 5 is June.
        records.filterPopup.options.timeSelectChangeListener.onTimeSelectChanged(new java.util.GregorianCalendar(2026, 5, 16).getTime());
        tap(records.filterPopup.getContentView().findViewById(R.id.tv_complete));
        // Of the two records, one remains after completing the filter: the visit of 1 July 2026,
        // which falls on or after the 16 June start.
        RecyclerView list = rows(records.recordFragment.binding.recyclerView, 1);
        assertTrue(texts(list.getChildAt(0)).contains("MZ20260701001"));
        assertFalse(records.binding.filterIndicator.isSelected());
    }

    /** A past inpatient stay's record and details; the exams of that stay only, opened from its details. */
    @Test
    public void anInpatientStayAndTheExamsOfThatStay() throws Exception {
        PlatformServiceActivity services = services(signIn());
        // Entry 3 of the inpatient grid opens the stay records in the same list screen used for
        // the outpatient records.
        OfflineRecordListActivity stays = fromGrid(services.binding.recyclerView2, 3, OfflineRecordListActivity.class);
        assertEquals("住院记录", stays.binding.tvTitle.getText().toString());
        RecyclerView list = rows(stays.recordFragment.binding.recyclerView, 2);
        assertEquals("[张三, 36岁/男, 住院号：, ZY20260301, 住院科室：, 消化内科, 诊断结果：, 慢性胃炎, 入院时间：, 2026-03-01 10:00]",
                texts(list.getChildAt(1)).toString());
        clearStarted();
        tap(list.getChildAt(1));
        OfflineRecordDetailActivity stay = nextScreen(OfflineRecordDetailActivity.class);
        assertEquals("住院记录", stay.toolbarTitle.getText().toString());
        assertEquals("5床", stay.binding.bedNoText.getText().toString());
        assertEquals("2026-03-06 10:00", stay.binding.timeEndText.getText().toString());
        // A stay's details show the bed and the end time and hide the input layout.
        assertEquals(View.GONE, stay.binding.inputLayout.getVisibility());

        clearStarted();
        tap(stay.findViewById(R.id.ll_check));
        CheckInspectionReportListActivity exams = nextScreen(CheckInspectionReportListActivity.class);
        assertEquals("检查报告单", exams.toolbarTitle.getText().toString());
        // Opened from a stay, the exam list has no card switch and holds that stay's one exam.
        assertEquals(View.GONE, exams.binding.switchLayout.getVisibility());
        assertEquals("[胸部CT, 已出报告, 2026-03-03 11:00]", texts(rows(exams.reportFragment.binding.recyclerView, 1).getChildAt(0)).toString());
    }

    /** Medical-record copying once its notes were accepted: straight to the application, then the records and the order. */
    @Test
    public void medicalRecordCopyingAfterTheNotesWereAccepted() throws Exception {
        MainActivity main = signIn();
        // Stores the flag that the medical-record notes were accepted, so the home tile opens the
        // application form directly.
        c.c.k.storage.SpUtils.putBoolean(main, "collar_send_key_servicenotice_by_medical_record", true);
        clearStarted();
        tap(((HomeFragment) main.homeFragment).getView().findViewById(R.id.ll_medical_record_view));
        ServiceApplicationActivity form = nextScreen(ServiceApplicationActivity.class);
        awaitMain(() -> form.binding.tvNameCard.getText().length() > 0);
        pickPhoto(form, R.id.iv_card_positive);
        pickPhoto(form, R.id.iv_card_counter);
        pickPhoto(form, R.id.iv_hold);
        tap(form.binding.submitButton);
        // awaitScreen again, since the records list opens after the form is submitted.
        SelectMedicalRecordsActivity records = awaitScreen(SelectMedicalRecordsActivity.class);
        assertEquals("[门诊/住院号  1, 科室名称, 2020.11.01, 2020.12.01, 0]", texts(rows(records.binding.recyclerView, 4).getChildAt(0)).toString());
        tap(rows(records.binding.recyclerView, 4).getChildAt(2).findViewById(R.id.tv_add));
        // Adding and then cutting brings row 2's count back to 0, which hides the count.
        tap(rows(records.binding.recyclerView, 4).getChildAt(2).findViewById(R.id.iv_cut));
        assertEquals(View.GONE, rows(records.binding.recyclerView, 4).getChildAt(2).findViewById(R.id.tv_count).getVisibility());
        clearStarted();
        tap(records.findViewById(R.id.tv_next));
        SelectMedicalRecordsDetailsActivity details = nextScreen(SelectMedicalRecordsDetailsActivity.class);
        tap(details.findViewById(R.id.tv_settlement));
        nextScreen(ConfirmOrderMedicalRecordsActivity.class);
        // With no delivery address, the order screen again opens the add-address screen.
        awaitScreen(com.norrinex.module_mine.activity.AddressAddActivity.class);
    }
}
