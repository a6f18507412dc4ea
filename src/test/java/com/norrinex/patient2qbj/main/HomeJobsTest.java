/*
 * Drives the home tab's jobs end to end under Robolectric against the stub server that MainTest
 * provides. Each test first calls onHomeTab, then taps a home entry and checks the screen that
 * opens, its lists, and the URL or intent it produces. Expected web addresses are rebuilt from h5
 * and user, which read back the same stored values the app reads, so a change in either is matched
 * on both sides. The nucleic-acid tests install the LoadsWebView shadow. Its static list outlives
 * each test and is emptied in nucleicAcidPage before use. qrCode renders a real QR image so the
 * scanner's decode path can be fed without a camera.
 */
package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norrinex.module_consultation.CheckReportItemActivity;
import com.norrinex.module_consultation.DoctorInfoActivity;
import com.norrinex.module_consultation.InspectionReportItemActivity;
import com.norrinex.module_consultation.WebTaskActivity;
import com.norrinex.module_msg.PlatformNoticeDetailActivity;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowWebView;

import app.expense.ui.DepartmentDoctorFragment;
import app.expense.ui.DepartmentIntroduceFragment;
import app.expense.ui.HomeFragment;
import c.c.k.storage.SpUtils;

/** Jobs from the home tab on the stub server. */
public class HomeJobsTest extends MainTest {

    /**
     * Set by onHomeTab, together with home; both are null until it runs, so open, platformServices
     * and every test body must call it first.
     */
    MainActivity main;
    HomeFragment home;

    /** Signed in, on the home tab, once it has stored the H5 pages' address the server names. */
    void onHomeTab() throws Exception {
        main = signIn();
        home = (HomeFragment) main.homeFragment;
        // The wait matters because the article, banner and assessment URLs asserted later start
        // with this stored address. An empty one makes an article tap toast instead of opening a
        // page, as noMatchShowsNoDataAndNoH5AddressNoPage shows.
        awaitMain(() -> !SpUtils.getString2(RuntimeEnvironment.getApplication(), "h5_action_ip").isEmpty());
        // Runs after the wait so that whatever is recorded while signing in and loading the tab is
        // reset before the test's own taps.
        clearStarted();
    }

    <A extends android.app.Activity> A open(int id, Class<A> screen) {
        // The id is looked up in the home fragment's view, not the activity's, so only views
        // inside that fragment's layout can be opened this way.
        tap(home.getView().findViewById(id));
        return nextScreen(screen);
    }

    PlatformServiceActivity platformServices() {
        // The tests depend on this list having eight rows, with row 1 opening departments and row
        // 7, the last, opening the nucleic-acid page.
        return open(R.id.tv_more_platform_service, PlatformServiceActivity.class);
    }

    static String h5() {
        // Reads the same key that onHomeTab waited on. It returns an empty string only after a
        // test overwrites the key, as the no-H5 test does.
        return SpUtils.getString2(RuntimeEnvironment.getApplication(), "h5_action_ip");
    }

    static LoginBean user() {
        // The stored login; its token is part of every expected H5 URL.
        return SpUtils.getSerializable(RuntimeEnvironment.getApplication(), "user_info");
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F page(DepartmentInfoActivity dept, int i) {
        // FragmentPagerAdapter.instantiateItem returns the fragment already attached at that
        // position or creates it. The cast is unchecked, so the caller's type must match the page:
        // 0 is the introduction and 1 the doctors list here.
        return (F) ((FragmentPagerAdapter) dept.binding.viewPager.getAdapter()).instantiateItem(dept.binding.viewPager, i);
    }

    /** Each article row's title and source. */
    static String articles(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached child views are read. For a row titled T with source S this adds "T
            // S", and List.toString then gives "[T S, ...]", the form the assertions match.
            out.add(text(list.getChildAt(i), R.id.tv_title) + " " + text(list.getChildAt(i), R.id.tv_source));
        }
        return out.toString();
    }

    /** The classroom's topics and their articles, a search, an article's page. */
    @Test
    public void classroomTopicsSearchAndAnArticlesPage() throws Exception {
        onHomeTab();
        ClassRoomActivity room = open(R.id.tv_class_more, ClassRoomActivity.class);
        assertEquals("课堂", room.toolbarTitle.getText().toString());
        // Two topic tabs, and below them the first topic's two articles, in server order.
        assertEquals("[慢病管理, 母婴健康]", texts(rows(room.binding.secondaryRecycler, 2)).toString());
        assertEquals("[高血压的日常管理 李医生 发布, 糖尿病患者如何运动 王医生 发布]", articles(rows(room.binding.recyclerView, 2)));

        // Tapping the second topic swaps the list to its single article. Tapping back to the first
        // and expecting two rows again puts the search on the first topic's list.
        tap(room.binding.secondaryRecycler.getChildAt(1));
        assertEquals("[孕期营养要点 赵医生 发布]", articles(rows(room.binding.recyclerView, 1)));
        tap(room.binding.secondaryRecycler.getChildAt(0));
        rows(room.binding.recyclerView, 2);
        room.binding.searchEdit.setText("糖尿病");
        tap(room.findViewById(R.id.iv_search));
        // Only one of the two articles contains the search word, so one row is expected.
        RecyclerView found = rows(room.binding.recyclerView, 1);
        assertEquals("[糖尿病患者如何运动 王医生 发布]", articles(found));

        tap(found.getChildAt(0));
        WebTaskActivity article = nextScreen(WebTaskActivity.class);
        // newsId is the second article's id, the one found by the search. token and the stored
        // address come from the same storage the app used to build the URL.
        assertEquals(h5() + "classRoom/classRoomDetail?token=" + user().getToken() + "&newsId=a2&appUserId=1&collectionType=1",
                shadowOf(article.binding.webView).getLastLoadedUrl());
    }

    /** The health tab's education list (type 37): its own title, no topic tabs, its first topic's articles. */
    @Test
    public void healthEducationFromTheHealthTab() throws Exception {
        onHomeTab();
        tap(main.findViewById(R.id.navigation_health));
        tap(main.healthFragment.getView().findViewById(R.id.tv_mission_more));
        ClassRoomActivity education = nextScreen(ClassRoomActivity.class);
        assertEquals("健康宣教", education.toolbarTitle.getText().toString());
        assertEquals("[降压药的正确服用方法 药剂科 发布]", articles(rows(education.binding.recyclerView, 1)));
        // The topic tab strip is hidden for this list, unlike the classroom above, where it showed
        // two tabs.
        assertEquals(View.GONE, education.binding.secondaryRecycler.getVisibility());
    }

    /** A search nothing matches shows the no-data view; with no H5 address an article has no page. */
    @Test
    public void noMatchShowsNoDataAndNoH5AddressNoPage() throws Exception {
        onHomeTab();
        ClassRoomActivity room = open(R.id.tv_class_more, ClassRoomActivity.class);
        rows(room.binding.recyclerView, 2);
        room.binding.searchEdit.setText("骨折");
        tap(room.findViewById(R.id.iv_search));
        // Waits for the no-data view rather than for rows, since an empty result leaves no row to
        // wait on.
        awaitMain(() -> room.binding.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, room.binding.recyclerView.getVisibility());

        room.binding.searchEdit.setText("");
        // Clearing the search box and emptying the stored address comes before the list is
        // expected back at two rows, so the tapped row can only fall back to the toast path.
        SpUtils.putString(room, "h5_action_ip", "");
        tap(rows(room.binding.recyclerView, 2).getChildAt(0));
        assertEquals("暂无详情", lastToast());
        // No screen was started: the "no detail" toast is the whole reaction.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The hospital's departments, one sub-department's introduction and doctors, a doctor's page. */
    @Test
    public void departmentsIntroductionDoctorsAndADoctorsPage() throws Exception {
        onHomeTab();
        // Row 1 of the eight service rows opens the department list.
        tap(rows(platformServices().binding.recyclerView, 8).getChildAt(1));
        DepartmentInfoListActivity list = nextScreen(DepartmentInfoListActivity.class);
        // Three levels: the hospital, its departments, and the sub-departments of the first
        // department, which is shown by default.
        assertEquals("[示例诊疗中心]", texts(rows(list.binding.recyclerFirst, 1)).toString());
        assertEquals("[内科, 外科]", texts(rows(list.binding.recyclerSecond, 2)).toString());
        assertEquals("[心血管内科, 消化内科]", texts(rows(list.binding.recyclerThird, 2)).toString());

        tap(list.binding.recyclerThird.getChildAt(0));
        DepartmentInfoActivity dept = nextScreen(DepartmentInfoActivity.class);
        assertEquals("心血管内科", dept.toolbarTitle.getText().toString());
        DepartmentIntroduceFragment intro = page(dept, 0);
        // The introduction loads its text after the page appears; reading the views before this
        // would see empty fields.
        awaitMain(() -> intro.binding.detailText.length() > 0);
        assertEquals("[高血压、冠心病等。, 电话, 呼叫科室, 院内导航, 门诊楼 2 层 A 区]", texts(intro.getView()).toString());

        // Tab 1 makes the doctors page current; page(dept, 1) then returns that fragment.
        tap(dept.binding.tabLayout.getTabAt(1).view);
        DepartmentDoctorFragment doctors = page(dept, 1);
        View doctor = rows(doctors.binding.recyclerView, 1).getChildAt(0);
        // the doctor as their page has them: expertise and evaluations
        assertEquals("[李医生, 主任医师, 心血管内科  示例诊疗中心, 擅长：高血压、冠心病, 4.8, （2人已评价）]", texts(doctor).toString());
        // Cleared again so that nextScreen sees only the start caused by the doctor tap.
        clearStarted();
        tap(doctor);
        DoctorInfoActivity page = nextScreen(DoctorInfoActivity.class);
        // Only the id travels in the intent; the name shows once the page has fetched it, hence
        // the wait.
        assertEquals("d1", page.getIntent().getStringExtra("doctor_id"));
        awaitMain(() -> "李医生".equals(text(root(page), R.id.tv_doctor_name)));
    }

    /** Another department shows its own sub-departments; the introduction's rows dial and navigate. */
    @Test
    public void anotherDepartmentAndTheIntroductionsPhoneAndPlace() throws Exception {
        onHomeTab();
        tap(rows(platformServices().binding.recyclerView, 8).getChildAt(1));
        DepartmentInfoListActivity list = nextScreen(DepartmentInfoListActivity.class);
        // Picking the second department replaces the sub-department list with its single entry.
        tap(rows(list.binding.recyclerSecond, 2).getChildAt(1));
        assertEquals("[骨科]", texts(rows(list.binding.recyclerThird, 1)).toString());
        tap(list.binding.recyclerThird.getChildAt(0));
        DepartmentInfoActivity dept = nextScreen(DepartmentInfoActivity.class);
        DepartmentIntroduceFragment intro = page(dept, 0);
        awaitMain(() -> intro.binding.detailText.length() > 0);

        // A ResolveInfo is registered for this exact dial intent so that it resolves under
        // Robolectric's package manager. The uri here must equal the one the app builds for the
        // registration to apply.
        Intent dial = new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:028-00000021"));
        android.content.pm.ResolveInfo dialer = new android.content.pm.ResolveInfo();
        dialer.activityInfo = new android.content.pm.ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(dept.getPackageManager()).addResolveInfoForIntent(dial, dialer);
        tap(intro.binding.secondRow);
        TextView phone = intro.mCallDialog.getView().findViewById(R.id.tv_man);
        // The call dialog pairs the sub-department's name with its number in parentheses.
        assertEquals("骨科(028-00000021)", phone.getText().toString());
        tap(phone);
        // Tapping the number starts the dial intent whose data is the tel: uri registered above.
        assertEquals("tel:028-00000021", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        tap(intro.binding.firstRow);
        HospitalNavigationActivity map = nextScreen(HospitalNavigationActivity.class);
        // The navigation screen receives the sub-department's name as its location.
        assertEquals("骨科", map.getIntent().getStringExtra("location"));
    }

    /** The guidance messages; a lab report's notice opens that report with its results. */
    @Test
    public void guidanceMessagesOpenTheReportTheyName() throws Exception {
        onHomeTab();
        GuidanceMsgListActivity messages = open(R.id.ll_message, GuidanceMsgListActivity.class);
        // Six notices; row 4 is the lab report and row 3 the exam, in server order.
        RecyclerView list = rows(messages.binding.recyclerView, 6);
        View lab = list.getChildAt(4);
        // The row's texts are the failure message, so a mismatch prints what the row actually
        // shows.
        assertTrue(texts(lab).toString(), texts(lab).containsAll(java.util.Arrays.asList("检验报告已出", "张三", "2026-07-01 15:00", "血常规")));

        tap(lab);
        InspectionReportItemActivity report = nextScreen(InspectionReportItemActivity.class);
        assertEquals("RL1", report.binding.tvNumber.getText().toString());
        assertEquals("张三 男/36岁", report.binding.tvCardAge.getText().toString());
        // Each result row reads name, value, unit and range. 102 is below 130-175 and gets ↓, and
        // 420 is above 125-350 and gets ↑. 6.5 lies within 3.5-9.5 and gets a trailing space
        // instead.
        assertEquals("[白细胞计数, 6.5 , 10^9/L, 3.5-9.5, 血红蛋白, 102 ↓, g/L, 130-175, 血小板计数, 420 ↑, 10^9/L, 125-350]",
                texts(rows(report.binding.rvList, 3)).toString());
    }

    /** An exam's notice opens the exam's report; another notice its detail; a tap marks it read on the server. */
    @Test
    public void examNoticeOtherNoticeAndRead() throws Exception {
        onHomeTab();
        GuidanceMsgListActivity messages = open(R.id.ll_message, GuidanceMsgListActivity.class);
        RecyclerView list = rows(messages.binding.recyclerView, 6);
        tap(list.getChildAt(3));
        CheckReportItemActivity exam = nextScreen(CheckReportItemActivity.class);
        // The report fields are filled only once the exam detail has arrived, so they are read
        // after this wait.
        awaitMain(() -> exam.examDetail != null);
        assertEquals("心脏彩超", exam.binding.tvProject.getText().toString());
        assertEquals("左心室壁稍增厚，建议随访。", exam.binding.tvCheckSummary.getText().toString());

        View unread = list.getChildAt(0).findViewById(R.id.iv_is_read);
        // Row 0 starts unread, so the later GONE checks show a change caused by the tap.
        assertEquals(View.VISIBLE, unread.getVisibility());
        tap(list.getChildAt(0));
        PlatformNoticeDetailActivity notice = nextScreen(PlatformNoticeDetailActivity.class);
        assertEquals("智能导诊", notice.getIntent().getStringExtra("title"));
        // The extra key is read with the app's own spelling; a different spelling would return
        // null and fail on getTitle.
        assertEquals("缴费提醒", ((com.norrinex.net.entity.AppNoticeResultBean) notice.getIntent().getSerializableExtra("to_dateil_info")).getTitle());
        // The dot is hidden in the open list right after the tap, before any server round trip.
        assertEquals(View.GONE, rows(messages.binding.recyclerView, 6).getChildAt(0).findViewById(R.id.iv_is_read).getVisibility());
        // read on the server too: the list opened again shows it read
        awaitMain(() -> server.requests.stream().anyMatch(r -> r.contains("markNoticeRead")));
        GuidanceMsgListActivity again = open(R.id.ll_message, GuidanceMsgListActivity.class);
        assertEquals(View.GONE, rows(again.binding.recyclerView, 6).getChildAt(0).findViewById(R.id.iv_is_read).getVisibility());
    }


    static Bitmap qrCode(String text) throws Exception {
        // encode yields a 200 by 200 BitMatrix; get(x, y) takes the column first, the same order
        // as setPixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Set modules become opaque black and all others opaque white, giving the decoder
                // full contrast.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        return bitmap;
    }

    /** A code handed to the scanner shows its text, buzzes and scans on. */
    @Test
    public void aScannedCodeShowsItsText() throws Exception {
        onHomeTab();
        // Camera permission is granted before the screen opens, because the scanner starts
        // spotting when the screen is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScanQrCodeActivity scan = open(R.id.iv_scan, ScanQrCodeActivity.class);
        assertTrue(scan.binding.scannerView.isSpotting());
        // Spotting is stopped so that the bitmap below is the only decode input. The last
        // assertion then shows the activity restarted spotting after handling the result.
        scan.binding.scannerView.stopSpot();

        scan.binding.scannerView.decodeQRCode(qrCode("0000123401"));
        awaitMain(() -> "扫描结果为：0000123401".equals(lastToast()));
        // A decoded code makes one 200 ms vibration.
        assertEquals(200, shadowOf((Vibrator) scan.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(scan.binding.scannerView.isSpotting());
    }

    /** With a camera the flash button turns the light on and off, 相册 asks the gallery; a dark scene adds the hint once. */
    @Test
    public void flashAndDarkHint() throws Exception {
        // Camera info must be added before the scan screen opens so it has a camera to open;
        // aScannedCodeShowsItsText adds none and never checks isCameraOpen.
        ShadowCamera.addCameraInfo(0, new android.hardware.Camera.CameraInfo());
        onHomeTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScanQrCodeActivity scan = open(R.id.iv_scan, ScanQrCodeActivity.class);
        assertTrue(scan.binding.scannerView.isCameraOpen());
        tap(scan.findViewById(R.id.ib_switch_flash));
        assertTrue(scan.binding.scannerView.isFlashlightOn());
        tap(scan.findViewById(R.id.ib_switch_flash));
        assertFalse(scan.binding.scannerView.isFlashlightOn());
        // 相册 asks the gallery for a picture, and leaves the light off
        tap(scan.findViewById(R.id.ib_scan_image));
        assertFalse(scan.binding.scannerView.isFlashlightOn());
        // The image button starts an activity for a result rather than a plain start, so it is
        // read from the for-result record.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(scan).getNextStartedActivityForResult();
        assertTrue("相册 asks the gallery", asked != null && Intent.ACTION_GET_CONTENT.equals(asked.intent.getAction()));

        String tip = scan.binding.scannerView.getScanBoxView().getTipText();
        scan.onCameraAmbientBrightnessChanged(true);
        // Reporting a dark scene twice must add the hint only once; the expected tip carries a
        // single copy.
        scan.onCameraAmbientBrightnessChanged(true);
        assertEquals(tip + "\n环境过暗，请打开闪光灯", scan.binding.scannerView.getScanBoxView().getTipText());
        // A bright report removes the hint and restores the tip captured before the first call.
        scan.onCameraAmbientBrightnessChanged(false);
        assertEquals(tip, scan.binding.scannerView.getScanBoxView().getTipText());
    }

    /** The web view records every address the app loads in it (no page is fetched under Robolectric). */
    @Implements(android.webkit.WebView.class)
    public static class LoadsWebView extends ShadowWebView {
        /**
         * Static, so it collects loads from every WebView across the test run. Only tests
         * configured with this shadow add to it.
         */
        static final java.util.List<String> loaded = new java.util.ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            loaded.add(url);
            // super keeps ShadowWebView's own record, such as the last loaded URL, working for
            // other assertions.
            super.loadUrl(url);
        }
    }

    NucleateActivity nucleicAcidPage() throws Exception {
        // Emptied before the page opens so that contains checks see only this test's loads.
        LoadsWebView.loaded.clear();
        onHomeTab();
        // Row 7, the last of the eight service rows, opens the nucleic-acid page.
        tap(rows(platformServices().binding.recyclerView, 8).getChildAt(7));
        NucleateActivity page = nextScreen(NucleateActivity.class);
        // cardLoaded marks that the card used for the header and URL has arrived; nothing is
        // asserted before it.
        awaitMain(() -> page.cardLoaded);
        return page;
    }

    /** The page of a card as the app builds it on the stored H5 address (this machine's stub server). */
    String assessmentPage(String patientId, String name, String card) {
        // Built by plain concatenation, like the app's URL, with the name left unencoded, so both
        // strings match character for character.
        String url = h5() + "assessmentForm3?token=" + user().getToken() + "&patientId=" + patientId + "&appUserId=1&realName=" + name + "&cardNumber=" + card;
        // Checks that the stored address points at this run's stub server port, so the URL under
        // test was not built from some other base.
        assertTrue(url.startsWith("http://127.0.0.1:" + server.port() + "/"));
        return url;
    }

    /** The own card's page from the H5 address; the page's bridge opens the visit's unpaid cost. */
    @Test
    @Config(shadows = LoadsWebView.class)
    public void nucleicAcidPageAndItsBridge() throws Exception {
        NucleateActivity page = nucleicAcidPage();
        assertEquals("张三  0000123401", page.binding.headerText.getText().toString());
        assertTrue(LoadsWebView.loaded.toString(), LoadsWebView.loaded.contains(assessmentPage("P0001", "张三", "0000123401")));

        // The object registered as the page's "app" interface is the activity itself, so its
        // bridge methods can be called directly.
        NucleateActivity bridge = (NucleateActivity) shadowOf(page.binding.webView).getJavascriptInterface("app");
        bridge.toOtherScreen(3, "{\"clinicNo\":\"MZ20260615002\"}");
        ExpenseDetailsOutPayActivity cost = awaitScreen(ExpenseDetailsOutPayActivity.class);
        assertEquals("MZ20260615002", cost.binding.doctorNameView.getText().toString());
        assertEquals("¥56.00", cost.binding.feeView.getText().toString());
        // Opening the cost screen also finishes the web page.
        assertTrue(page.isFinishing());
    }

    /** Another card reloads the page for that card; a visit with no cost of that card leaves the payments list to open. */
    @Test
    @Config(shadows = LoadsWebView.class)
    public void anotherCardsPageAndAPaidVisit() throws Exception {
        NucleateActivity page = nucleicAcidPage();
        // Tapping the header opens the card dialog; the second card in its two-row list is picked.
        tap(page.binding.contentLayout);
        tap(rows(page.selectCardDialog.getView().findViewById(R.id.rv_list), 2).getChildAt(1).findViewById(R.id.card_layout));
        assertEquals("张小  0000123402", page.binding.headerText.getText().toString());
        assertTrue(LoadsWebView.loaded.contains(assessmentPage("P0002", "张小", "0000123402")));

        NucleateActivity bridge = (NucleateActivity) shadowOf(page.binding.webView).getJavascriptInterface("app");
        bridge.toOtherScreen(3, "{\"clinicNo\":\"MZ20260615002\"}");
        // That card has no unpaid cost for this visit, so the bridge falls back to the payments
        // list, and the page finishes as before.
        awaitScreen(OutpatientPaymentActivity.class);
        assertTrue(page.isFinishing());
    }

    /** The page's other messages do nothing; its goBack closes the page. */
    @Test
    public void theBridgesOtherCallsAndGoBack() throws Exception {
        NucleateActivity page = nucleicAcidPage();
        NucleateActivity bridge = (NucleateActivity) shadowOf(page.binding.webView).getJavascriptInterface("app");
        bridge.toOtherScreen(1, "{\"clinicNo\":\"MZ20260615002\"}");
        // Gives any asynchronous start time to happen, so the null check below proves that type 1
        // started nothing.
        waitSeconds(1);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(page.isFinishing());
        // goBack finishes the page directly, unlike the unhandled message above.
        bridge.goBack();
        assertTrue(page.isFinishing());
    }

    /** The wheelchair lease page; its lease button opens nothing. */
    @Test
    public void wheelchairLease() throws Exception {
        onHomeTab();
        WheelchairLeaseActivity lease = open(R.id.to_lease, WheelchairLeaseActivity.class);
        assertEquals("自助轮椅租赁服务", lease.toolbarTitle.getText().toString());
        // The lease button starts nothing and leaves the screen open.
        tap(lease.binding.titleView);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(lease.isFinishing());
    }
}
