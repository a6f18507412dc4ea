/*
 * Checks the main screen after MainTest's signIn: the fragment that sits in frame_content,
 * switching tabs from the bottom bar, the message badge, the version check's dialog, the double
 * back that signs out, and every screen the home tab links to. tab() reads the current fragment
 * from the fragment manager. opens() taps a link and checks that the started screen is neither
 * finishing nor hidden. Each test begins with its own sign-in against the stub server.
 */
package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.expense.ui.HomeFragment;
import app.health.fileinfo.HealthFragment;
import mine.fragment.MineFragment;
import app.ui.menu.MsgFragment;

public class MainScreenTest extends MainTest {

    /**
     * The fragment is read from the container itself, so the test sees what the activity actually
     * placed in frame_content.
     */
    Fragment tab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    /** The home tab after sign-in; the bottom bar opens each tab; the message extra opens messages. */
    @Test
    public void signInShowsTheHomeTabAndTheBarSwitchesTabs() throws Exception {
        MainActivity main = signIn();
        assertTrue(tab(main) instanceof HomeFragment);
        assertTrue(tab(main).isVisible());
        // After each switch the previous tab is checked as hidden, not removed, so the tab
        // fragments are kept and only shown or hidden.
        tap(main.findViewById(R.id.navigation_message));
        assertTrue(main.messageFragment instanceof MsgFragment);
        assertTrue(main.messageFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        tap(main.findViewById(R.id.navigation_health));
        assertTrue(main.healthFragment instanceof HealthFragment);
        assertTrue(main.healthFragment.isVisible());
        tap(main.findViewById(R.id.navigation_my));
        assertTrue(main.myFragment instanceof MineFragment);
        assertTrue(main.myFragment.isVisible());
        assertFalse(main.healthFragment.isVisible());
        tap(main.findViewById(R.id.navigation_home));
        assertTrue(main.homeFragment.isVisible());
        assertFalse(main.messageFragment.isVisible());

        // A new MainActivity started with key_is_show_message set to true opens on the message
        // tab, and its bottom bar selects the matching item.
        Intent toMessages = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("key_is_show_message", true);
        MainActivity again = Robolectric.buildActivity(MainActivity.class, toMessages).setup().get();
        assertTrue(tab(again) instanceof MsgFragment);
        assertEquals(R.id.navigation_message, again.binding.navigationView.getSelectedItemId());
    }

    /** The unread notices the server counts (types 1 to 4) show on the message tab. */
    @Test
    public void theServersUnreadNoticesShowOnTheMessageTab() throws Exception {
        MainActivity main = signIn();
        // The count comes from a server request made after the screen is up, hence the wait on
        // getMsgShowCount.
        awaitMain(() -> main.binding.navigationView.getMsgShowCount() > 0);
        TextView badge = main.findViewById(R.id.tv_msg_count);
        // the in-hospital appointment notice (the guidance ones are the home tab's)
        assertEquals("1", badge.getText().toString());
        assertTrue(badge.isShown());
    }

    /** A newer version on the server shows the update dialog, the same version none. */
    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        signIn();
        // the version check answers after the main screen is up
        awaitMain(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title carries the server's version, 1.2.0.
        assertEquals("发现新版本 1.2.0", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown());
    }

    @Test
    public void theSameVersionShowsNoDialog() throws Exception {
        // Setting the installed versionName to the server's 1.2.0 before sign-in makes the check
        // answer isNew "0".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.2.0";
        MainActivity main = signIn();
        // The test waits on the update result rather than on a dialog, so that it can then assert
        // that no dialog appeared.
        awaitMain(() -> main.viewModel.getUpdateResult().getValue() != null);
        assertEquals("0", main.viewModel.getUpdateResult().getValue().getData().getIsNew());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Back once asks again; back twice within two seconds signs out to the sign-in page. */
    @Test
    public void backTwiceSignsOut() throws Exception {
        MainActivity main = signIn();
        clearStarted();
        // The first back only toasts and leaves the activity running. The second, within the
        // two-second window, starts LoginActivity and finishes this screen.
        main.onBackPressed();
        assertEquals("再按一次退出", lastToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        nextScreen(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    /** Each screen of the main area that the home tab opens, by its link or its service menu entry. */
    @Test
    public void theHomeTabOpensEachOfItsScreens() throws Exception {
        MainActivity main = signIn();
        HomeFragment home = (HomeFragment) tab(main);
        View page = home.getView();
        opens(page.findViewById(R.id.iv_scan), ScanQrCodeActivity.class);
        opens(page.findViewById(R.id.tv_more_platform_service), PlatformServiceActivity.class);
        opens(page.findViewById(R.id.ll_message), GuidanceMsgListActivity.class);
        opens(page.findViewById(R.id.tv_class_more), ClassRoomActivity.class);
        opens(page.findViewById(R.id.to_lease), WheelchairLeaseActivity.class);
        opens(page.findViewById(R.id.ll_medical_record_view), ServiceNotesByCollarSendActivity.class);
        opens(page.findViewById(R.id.ll_report_view), ServiceNotesByCollarSendActivity.class);
        // Index 0 is null and is skipped by the loop, which starts at 1; entries 1 to 7 pair with
        // the menu rows in the same order.
        Class<?>[] screens = {null, WarteZimmerActivity.class, OutpatientsGuideActvity.class, HospitalNavigationActivity.class,
                TriageStationActivity.class, OutpatientPaymentActivity.class, InpatientRechargeActivity.class, SelfServiceInquiryActivity.class};
        for (int i = 1; i < screens.length; i++) {
            opens(rows(home.binding.recyclerView, 8).getChildAt(i), screens[i]);
        }
    }

    /**
     * clearStarted empties the queue of started intents, so nextScreen finds the screen that this
     * tap starts. The screen's simple name serves as the message of both assertions.
     */
    void opens(View link, Class<?> screen) {
        clearStarted();
        tap(link);
        @SuppressWarnings("unchecked")
        Activity opened = nextScreen((Class<Activity>) screen);
        assertFalse(screen.getSimpleName(), opened.isFinishing());
        assertTrue(screen.getSimpleName(), opened.getWindow().getDecorView().isShown());
    }
}
