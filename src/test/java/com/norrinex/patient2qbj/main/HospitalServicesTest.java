package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.expense.ui.HomeFragment;

/** The hospital's guides and buildings, and the queues, opened from the home tab's menu. */
public class HospitalServicesTest extends MainTest {

    <A extends android.app.Activity> A fromMenu(MainActivity main, int entry, Class<A> screen) {
        clearStarted();
        tap(rows(((HomeFragment) main.homeFragment).binding.recyclerView, 8).getChildAt(entry));
        return nextScreen(screen);
    }

    /** The outpatient guides and the buildings' floors and positions from the server. */
    @Test
    public void guidesAndBuildings() throws Exception {
        MainActivity main = signIn();
        OutpatientsGuideActvity guide = fromMenu(main, 2, OutpatientsGuideActvity.class);
        assertEquals("[初诊就医流程, 医保报销须知]", texts(rows(guide.binding.recyclerView, 2)).toString());

        HospitalNavigationActivity map = fromMenu(main, 3, HospitalNavigationActivity.class);
        awaitMain(() -> map.viewModel.getBuildings().getValue() != null);
        assertEquals(2, map.viewModel.getBuildings().getValue().size());
        assertEquals("门诊楼", map.viewModel.getBuildings().getValue().get(0).buildingName);
    }

    /** The triage station's queue of the patient's own card, and the waiting room. */
    @Test
    public void triageQueueAndWaitingRoom() throws Exception {
        MainActivity main = signIn();
        TriageStationActivity triage = fromMenu(main, 4, TriageStationActivity.class);
        View row = rows(triage.binding.recyclerView, 1).getChildAt(0);
        assertTrue(texts(row).toString(), texts(row).contains("心血管内科-李医生"));
        assertTrue(texts(row).contains("A012"));
        awaitMain(() -> triage.binding.tvFirst.getText().length() > 0);
        assertEquals("张三  0000123401", triage.binding.tvFirst.getText().toString());

        WarteZimmerActivity room = fromMenu(main, 1, WarteZimmerActivity.class);
        View doctor = rows(room.binding.recyclerView, 1).getChildAt(0);
        assertTrue(texts(doctor).toString(), texts(doctor).contains("王医生"));
        // a picture-and-text consultation shows the day it was booked for
        assertTrue(texts(doctor).toString(), texts(doctor).contains("2026-06-02"));
    }
}
