package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

import org.junit.Test;

import app.expense.ui.HomeFragment;

public class MainScreenTest extends MainTest {

    @Test
    public void signInShowsTheHomeTab() throws Exception {
        MainActivity main = signIn();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        assertTrue(shown instanceof HomeFragment);
        assertTrue(shown.isVisible());
    }

    /** Each screen of the main area that the home tab opens, by its link or its service menu entry. */
    @Test
    public void theHomeTabOpensEachOfItsScreens() throws Exception {
        MainActivity main = signIn();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        View tab = home.getView();
        opens(tab.findViewById(R.id.iv_scan), ScanQrCodeActivity.class);
        opens(tab.findViewById(R.id.tv_more_platform_service), PlatformServiceActivity.class);
        opens(tab.findViewById(R.id.ll_message), GuidanceMsgListActivity.class);
        opens(tab.findViewById(R.id.tv_class_more), ClassRoomActivity.class);
        opens(tab.findViewById(R.id.to_lease), WheelchairLeaseActivity.class);
        opens(tab.findViewById(R.id.ll_medical_record_view), ServiceNotesByCollarSendActivity.class);
        opens(tab.findViewById(R.id.ll_report_view), ServiceNotesByCollarSendActivity.class);
        Class<?>[] screens = {null, WarteZimmerActivity.class, OutpatientsGuideActvity.class, HospitalNavigationActivity.class,
                TriageStationActivity.class, OutpatientPaymentActivity.class, InpatientRechargeActivity.class, SelfServiceInquiryActivity.class};
        for (int i = 1; i < screens.length; i++) {
            opens(rows(home.binding.recyclerView, 8).getChildAt(i), screens[i]);
        }
    }

    void opens(View link, Class<?> screen) {
        clearStarted();
        tap(link);
        @SuppressWarnings("unchecked")
        Activity opened = nextScreen((Class<Activity>) screen);
        assertFalse(screen.getSimpleName(), opened.isFinishing());
        assertTrue(screen.getSimpleName(), opened.getWindow().getDecorView().isShown());
    }
}
