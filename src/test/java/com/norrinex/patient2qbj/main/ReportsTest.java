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

        CheckInspectionReportListActivity exams = fromGrid(services.binding.recyclerView4, 2, CheckInspectionReportListActivity.class);
        assertEquals("门诊检查报告", exams.toolbarTitle.getText().toString());
        RecyclerView examList = rows(exams.reportFragment.binding.recyclerView, 1);
        clearStarted();
        tap(examList.getChildAt(0));
        CheckReportItemActivity exam = nextScreen(CheckReportItemActivity.class);
        assertEquals("心脏彩超", text(root(exam), R.id.tv_project));
        awaitMain(() -> exam.examDetail != null);
        assertEquals("周医生", text(root(exam), R.id.tv_inspection_doctor));
        assertEquals("左心室壁稍增厚，建议随访。", text(root(exam), R.id.tv_check_summary));
    }

    /** Job 2: the own card's outpatient records, newest first; a record's details and its case history. */
    @Test
    public void offlineRecordsARecordsDetailsAndItsCaseHistory() throws Exception {
        PlatformServiceActivity services = services(signIn());
        OfflineRecordListActivity records = fromGrid(services.binding.recyclerView4, 3, OfflineRecordListActivity.class);
        assertEquals("门诊记录信息", records.binding.tvTitle.getText().toString());
        RecyclerView list = rows(records.recordFragment.binding.recyclerView, 2);
        assertEquals("张三  0000123401", records.binding.tvPatientInfo.getText().toString());
        assertEquals("[张三, 36岁/男, 门诊号：, MZ20260701001, 就诊科室：, 心血管内科, 诊断结果：, 原发性高血压, 就诊时间：, 2026-07-01 09:30]",
                texts(list.getChildAt(0)).toString());
        clearStarted();
        tap(list.getChildAt(0));
        OfflineRecordDetailActivity detail = nextScreen(OfflineRecordDetailActivity.class);
        assertEquals("门诊记录详情", detail.toolbarTitle.getText().toString());
        assertEquals("MZ20260701001", detail.binding.numberText.getText().toString());
        assertEquals("0000123401", detail.binding.cardNumberText.getText().toString());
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
}
