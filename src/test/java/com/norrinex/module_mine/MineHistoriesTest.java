/*
 * These Robolectric tests cover the signed-in user's history screens: appointments, follow-ups,
 * answered consultation forms and prescriptions, plus a visit's bill and its settlement. Each test
 * calls signIn first and opens its screen by route path. It then waits through MineOrdersTest.rows
 * until the list holds the expected number of rows, and checks the row texts the stub server's
 * data produced. Finally it taps a row or a button and checks one of two things: the next screen
 * of this module, or the Intent that was started, including its target class and extras.
 */
package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norrinex.module_consultation.AppointmentResultActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_mine.activity.AppointmentHistoryActivity;
import com.norrinex.module_mine.activity.BillActivity;
import com.norrinex.module_mine.activity.BillDetailActivity;
import com.norrinex.module_health.activity.DrugHisDetailActivity;
import com.norrinex.module_mine.activity.HistoricalFollowUpActivity;
import com.norrinex.module_mine.activity.MyPrescriptionActivity;
import com.norrinex.module_mine.activity.HistoryConsultationTabActivity;
import com.norrinex.module_mine.activity.HistoryConsultationTabDetailActivity;
import com.norrinex.module_mine.activity.HistoricalFollowUpDetailsActivity;
import com.norrinex.patient2qbj.main.OfflineRecordDetailActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

/** The histories (appointments, follow-ups, consultations), bills, prescriptions. */
public class MineHistoriesTest extends MineTest {

    @Test
    public void appointmentsByStatusAndOneOpensItsResult() throws Exception {
        signIn();
        AppointmentHistoryActivity history = route("/mine/AppointmentHistoryActivity", AppointmentHistoryActivity.class);
        // rows waits on the main looper until the adapter reports exactly 2 items, then returns
        // the list laid out, so getChildAt(0) and getChildAt(1) are real views and not null.
        RecyclerView rows = MineOrdersTest.rows(history, R.id.rv_list, 2, this);
        // In this row layout tv_status holds the doctor and the department, and the visit state
        // sits in tv_card_msg.
        assertEquals("王医生 心内科", text(rows.getChildAt(0), R.id.tv_status));
        assertEquals("2026-08-20 09:00-09:30", text(rows.getChildAt(0), R.id.tv_time));
        assertEquals("待就诊", text(rows.getChildAt(0), R.id.tv_card_msg));
        assertEquals("已完成", text(rows.getChildAt(1), R.id.tv_card_msg));
        // the 已完成 tab asks for status 12
        ((TabLayout) history.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Selecting the tab reloads the list, so rows is called again with the new count of 1; the
        // earlier reference would still show the two rows from the first load.
        rows = MineOrdersTest.rows(history, R.id.rv_list, 1, this);
        assertEquals("李医生 内科", text(rows.getChildAt(0), R.id.tv_status));
        tap(rows.getChildAt(0));
        // The result screen belongs to the consultation module, so the test only reads the Intent
        // the tap started: its class and the orderId extra of the completed visit.
        Intent opened = started();
        assertEquals(AppointmentResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("GH20260701001", opened.getStringExtra("orderId"));
    }

    @Test
    public void theOwnCardsFollowUpsAndOnesVisitRecord() throws Exception {
        signIn();
        HistoricalFollowUpActivity history = route("/mine/HistoricalFollowUpActivity", HistoricalFollowUpActivity.class);
        RecyclerView rows = MineOrdersTest.rows(history, R.id.rv_list, 2, this);
        // The card line is in the screen's own layout, not in a row, with two spaces between the
        // name and the card number.
        assertEquals("张三  0000123401", text(root(history), R.id.tv_patient_info));
        assertEquals("门诊随访", text(rows.getChildAt(0), R.id.tv_type));
        assertEquals("电话随访", text(rows.getChildAt(0), R.id.tv_follow_medthod));
        assertEquals("2026-07-17", text(rows.getChildAt(0), R.id.tv_time));
        assertEquals("住院随访", text(rows.getChildAt(1), R.id.tv_type));
        tap(rows.getChildAt(0));
        // The details screen is in this module, so the test drives it and reads its fields.
        HistoricalFollowUpDetailsActivity details = nextScreen(HistoricalFollowUpDetailsActivity.class);
        assertEquals("门诊记录", text(root(details), R.id.tv_type_tip));
        assertEquals("血压平稳，按时服药。", text(root(details), R.id.tv_content));
        assertEquals("好转", text(root(details), R.id.tv_result));
        tapId(details, R.id.tv_look);
        Intent opened = started();
        assertEquals(OfflineRecordDetailActivity.class.getName(), opened.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so reading 1 shows the extra was really put on the
        // Intent.
        assertEquals(1, opened.getIntExtra("offline_record_type", 0));
        assertEquals("MZ20260710001", opened.getStringExtra("id"));
    }

    @Test
    public void aVisitsBillByFeeKindAndItsSettlement() throws Exception {
        signIn();
        // as the outpatient payment screen opens it for a cost paid on a card (type 4)
        ARouter.getInstance().build("/mine/BillActivity").withString("clinicNo", "MZ20260615002")
                .withInt("type", 4).withString("id", "P0001").withString("content", "张三 36岁/男 0000123401").navigation();
        // navigation() launches the screen through ARouter with the four extras, and nextScreen
        // picks up the BillActivity that resulted.
        BillActivity bill = nextScreen(BillActivity.class);
        // The content extra is shown unchanged as the card line.
        assertEquals("张三 36岁/男 0000123401", text(root(bill), R.id.tv_card_msg));
        // There are two fee kinds. The header total ￥56.00 covers both of them, while the first
        // kind alone holds drugs worth ￥24.00 and more.
        RecyclerView kinds = MineOrdersTest.rows(bill, R.id.rv_list, 2, this);
        assertEquals("￥56.00", text(root(bill), R.id.tv_all_fee));
        assertEquals("西药费", text(kinds.getChildAt(0), R.id.tv_name));
        // Each kind row holds its own nested rv_list_sub, which is laid out separately before its
        // drug rows are read.
        RecyclerView drugs = MineHelpAndFollowsTest.laidOut(kinds.getChildAt(0).findViewById(R.id.rv_list_sub));
        assertEquals(2, drugs.getAdapter().getItemCount());
        // The drug name carries its quantity as the suffix "*2".
        assertEquals("奥美拉唑肠溶胶囊*2", text(drugs.getChildAt(0), R.id.tv_name));
        assertEquals("￥24.00", text(drugs.getChildAt(0), R.id.tv_fee));
        tapId(bill, R.id.btn_bill);
        // btn_bill finishes the bill while starting the settlement, so isFinishing is already true
        // before the next screen is taken.
        assertTrue(bill.isFinishing());
        BillDetailActivity settle = nextScreen(BillDetailActivity.class);
        // The settlement list fills after it opens, so the test waits for its two kinds before
        // reading the total.
        awaitMain(() -> settle.binding.listView.getAdapter().getItemCount() == 2);
        // the kinds' sum; a drug among them asks for the delivery address
        assertEquals("￥56.0", settle.binding.totalText.getText().toString());
        assertEquals(android.view.View.VISIBLE, settle.binding.rowFour.getVisibility());
    }

    @Test
    public void theOwnCardsAnsweredFormsAndOnesAnswers() throws Exception {
        signIn();
        HistoryConsultationTabActivity history = route("/mine/HistoryConsultationTabActivity", HistoryConsultationTabActivity.class);
        // Only one answered form is expected for the signed-in user's card.
        RecyclerView rows = MineOrdersTest.rows(history, R.id.rv_list, 1, this);
        assertEquals("张三  0000123401", text(root(history), R.id.tv_patient_info));
        assertEquals("张三", text(rows.getChildAt(0), R.id.tv_name));
        assertEquals("36岁/男", text(rows.getChildAt(0), R.id.tv_age));
        assertEquals("初诊问诊表", text(rows.getChildAt(0), R.id.tv_tab));
        assertEquals("2026-07-30 10:00:00", text(rows.getChildAt(0), R.id.tv_time));
        tap(rows.getChildAt(0));
        HistoryConsultationTabDetailActivity details = nextScreen(HistoryConsultationTabDetailActivity.class);
        // The answers arrive after the screen opens, so the test waits for all 3 before reading
        // the title or any row.
        awaitMain(() -> details.binding.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("初诊问诊表", details.binding.noteText.getText().toString());
        RecyclerView answers = MineHelpAndFollowsTest.laidOut(details.binding.recyclerView);
        // Index 1 is the second answer; its title and content are separate views.
        assertEquals("现病史", text(answers.getChildAt(1), R.id.tv_title));
        assertEquals("晨起明显，休息后缓解", text(answers.getChildAt(1), R.id.tv_content));
    }

    @Test
    public void theOwnCardsPrescriptionsAndOnesDrugs() throws Exception {
        signIn();
        MyPrescriptionActivity mine = route("/mine/MyPrescriptionActivity", MyPrescriptionActivity.class);
        // The prescription list uses its own view id, rv_presciption, as spelled in the layout.
        RecyclerView rows = MineOrdersTest.rows(mine, R.id.rv_presciption, 2, this);
        assertEquals("张三  0000123401", text(root(mine), R.id.tv_patient_info));
        assertEquals("李医生-心血管内科", text(rows.getChildAt(0), R.id.tv_doctor_info));
        assertEquals("原发性高血压", text(rows.getChildAt(0), R.id.tv_diagnosis));
        assertEquals("36岁/男", text(rows.getChildAt(0), R.id.tv_age_gender));
        // The second row is tapped. Its DrugVo goes across as a Serializable extra under "DrugVo",
        // and the cast reads back its prescription number, RX1002.
        tap(rows.getChildAt(1));
        Intent opened = started();
        assertEquals(DrugHisDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("RX1002", ((com.norrinex.net.entity.DrugVo) opened.getSerializableExtra("DrugVo")).getPrescNo());
    }
}
