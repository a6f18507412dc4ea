package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_consultation.CheckReportItemActivity;
import com.norrinex.module_consultation.InspectionReportItemActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

import app.expense.ui.HomeFragment;

/** Issue 10: check and inspection reports, offline records and case history, the copying service. */
public class ReportsTest extends MainTest {

    /** The platform services page, from the home tab's "more" link. */
    PlatformServiceActivity services(MainActivity main) {
        clearStarted();
        tap(((HomeFragment) main.homeFragment).getView().findViewById(R.id.tv_more_platform_service));
        return nextScreen(PlatformServiceActivity.class);
    }

    <A extends android.app.Activity> A fromGrid(RecyclerView grid, int entry, Class<A> screen) {
        clearStarted();
        tap(rows(grid, grid.getAdapter().getItemCount()).getChildAt(entry));
        return nextScreen(screen);
    }

    /** Job 1: the own card's outpatient lab tests, a test's items; the outpatient exams, an exam's details. */
    @Test
    public void reportListsAndAReportsItemsFromTheServer() throws Exception {
        PlatformServiceActivity services = services(signIn());
        CheckInspectionReportListActivity labs = fromGrid(services.binding.recyclerView4, 1, CheckInspectionReportListActivity.class);
        assertEquals("门诊检验报告", labs.toolbarTitle.getText().toString());
        awaitMain(() -> labs.binding.cardNameView.getText().toString().equals("张三  0000123401"));
        RecyclerView list = rows(labs.reportFragment.binding.recyclerView, 2);
        assertEquals("[血常规, 已出报告, 2026-07-01 15:00]", texts(list.getChildAt(0)).toString());
        assertEquals("[肝功能, 未出报告, ]", texts(list.getChildAt(1)).toString());
        clearStarted();
        tap(list.getChildAt(1));
        assertEquals("未出报告", lastToast());
        tap(list.getChildAt(0));
        InspectionReportItemActivity items = nextScreen(InspectionReportItemActivity.class);
        assertEquals("张三 男/36岁", text(root(items), R.id.tv_card_age));
        RecyclerView lines = rows((RecyclerView) items.findViewById(R.id.rv_list), 3);
        assertEquals("[血红蛋白, 102 ↓, g/L, 130-175]", texts(lines.getChildAt(1)).toString());
    }
}
