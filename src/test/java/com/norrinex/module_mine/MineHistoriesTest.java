package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norrinex.module_consultation.AppointmentResultActivity;
import com.norrinex.module_mine.activity.AppointmentHistoryActivity;
import com.norrinex.module_mine.activity.HistoricalFollowUpActivity;
import com.norrinex.module_mine.activity.HistoricalFollowUpDetailsActivity;
import com.norrinex.patient2qbj.main.OfflineRecordDetailActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

/** Issue 17 job 5: the histories (appointments, follow-ups, consultations), bills, prescriptions. */
public class MineHistoriesTest extends MineTest {

    @Test
    public void appointmentsByStatusAndOneOpensItsResult() throws Exception {
        signIn();
        AppointmentHistoryActivity history = route("/mine/AppointmentHistoryActivity", AppointmentHistoryActivity.class);
        RecyclerView rows = MineOrdersTest.rows(history, R.id.rv_list, 2, this);
        assertEquals("王医生 心内科", text(rows.getChildAt(0), R.id.tv_status));
        assertEquals("2026-08-20 09:00-09:30", text(rows.getChildAt(0), R.id.tv_time));
        assertEquals("待就诊", text(rows.getChildAt(0), R.id.tv_card_msg));
        assertEquals("已完成", text(rows.getChildAt(1), R.id.tv_card_msg));
        // the 已完成 tab asks for status 12
        ((TabLayout) history.findViewById(R.id.tab_layout)).getTabAt(2).select();
        rows = MineOrdersTest.rows(history, R.id.rv_list, 1, this);
        assertEquals("李医生 内科", text(rows.getChildAt(0), R.id.tv_status));
        tap(rows.getChildAt(0));
        Intent opened = started();
        assertEquals(AppointmentResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("GH20260701001", opened.getStringExtra("orderId"));
    }

    @Test
    public void theOwnCardsFollowUpsAndOnesVisitRecord() throws Exception {
        signIn();
        HistoricalFollowUpActivity history = route("/mine/HistoricalFollowUpActivity", HistoricalFollowUpActivity.class);
        RecyclerView rows = MineOrdersTest.rows(history, R.id.rv_list, 2, this);
        assertEquals("张三  0000123401", text(root(history), R.id.tv_patient_info));
        assertEquals("门诊随访", text(rows.getChildAt(0), R.id.tv_type));
        assertEquals("电话随访", text(rows.getChildAt(0), R.id.tv_follow_medthod));
        assertEquals("2026-07-17", text(rows.getChildAt(0), R.id.tv_time));
        assertEquals("住院随访", text(rows.getChildAt(1), R.id.tv_type));
        tap(rows.getChildAt(0));
        HistoricalFollowUpDetailsActivity details = nextScreen(HistoricalFollowUpDetailsActivity.class);
        assertEquals("门诊记录", text(root(details), R.id.tv_type_tip));
        assertEquals("血压平稳，按时服药。", text(root(details), R.id.tv_content));
        assertEquals("好转", text(root(details), R.id.tv_result));
        tapId(details, R.id.tv_look);
        Intent opened = started();
        assertEquals(OfflineRecordDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("offline_record_type", 0));
        assertEquals("MZ20260710001", opened.getStringExtra("id"));
    }
}
