/*
 * Signs in, opens the consultation-records screen by its route and checks its list against the
 * server's data. It then switches to the family's other card through the "select_card" dialog and
 * back again, and opens two of the records' detail screens. Before reading, each step waits for
 * the title or a row count. Each list is measured and laid out, either through rows or by hand, so
 * that its rows exist as child views before they are read or tapped.
 */
package com.norrinex.module_consultation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.ninegrid.NineGridView;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

/** Consultation records of a patient's card, and a record's details. */
public class ConsultationRecordsTest extends ConsultTest {

    @Test
    public void recordsOfACardAndARecordsDetails() throws Exception {
        signIn();
        // open navigates by the routing path and hands back the started screen as the class given;
        // the path string must match the screen's route.
        ConsultationRecordActivity records = open(ARouter.getInstance().build("/consultation/ConsultationRecordActivity"), ConsultationRecordActivity.class);
        // the patient's own card first: its consultations and inquiry, the latest first (the one
        // in progress too)
        awaitMain(() -> "张三  0000123401".equals(records.binding.tvTitle.getText().toString()));
        // Rows are in list order, so row 0 is the latest record; each assertion reads a different
        // field of its own row.
        RecyclerView list = rows(records, R.id.rv_list, 3);
        assertEquals("饭后胃痛", FindDoctorTest.rowText(list, 0, R.id.tv_input));
        assertEquals("慢性胃炎复诊", FindDoctorTest.rowText(list, 1, R.id.tv_result));
        assertEquals("李医生", FindDoctorTest.rowText(list, 2, R.id.tv_doctor_name));

        // another card of the family: its own record
        tap(records.findViewById(R.id.ll_switch));
        // The card picker is a DialogFragment found by its tag. Its list is measured and laid out
        // by hand at 1080 pixels wide so that its rows exist as children, and child 1 is the
        // second card.
        DialogFragment cards = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("select_card");
        RecyclerView cardList = cards.getDialog().findViewById(R.id.rv_list);
        cardList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cardList.layout(0, 0, 1080, 1920);
        tap(cardList.getChildAt(1).findViewById(R.id.card_layout));
        awaitMain(() -> "张小  0000123402".equals(records.binding.tvTitle.getText().toString()));
        // The other card has two records, so rows waits for a count of 2 before reading row 0.
        list = rows(records, R.id.rv_list, 2);
        assertEquals("胸闷", FindDoctorTest.rowText(list, 0, R.id.tv_input));

        // back to the own card, and the consultation's details
        tap(records.findViewById(R.id.ll_switch));
        // The dialog is looked up again by its tag instead of reusing the earlier reference; child
        // 0 is the patient's own card.
        cards = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("select_card");
        cardList = cards.getDialog().findViewById(R.id.rv_list);
        cardList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cardList.layout(0, 0, 1080, 1920);
        tap(cardList.getChildAt(0).findViewById(R.id.card_layout));
        awaitMain(() -> "张三  0000123401".equals(records.binding.tvTitle.getText().toString()));
        // the inquiry: its diagnosis and the check ordered
        tap(rows(records, R.id.rv_list, 3).getChildAt(1));
        // Row 1 is the inquiry. Its details show the check section (ll_inspect) and hide the
        // prescription section.
        ConsultationRecordDetailActivity inquiry = nextScreen(ConsultationRecordDetailActivity.class);
        awaitMain(() -> "王医生".equals(text(inquiry, R.id.tv_doctor_name)));
        assertEquals("消化内科 | 副主任医师", text(inquiry, R.id.tv_department_and_job_title));
        assertEquals("慢性胃炎复诊", text(inquiry, R.id.tv_result_msg));
        assertEquals("胃胀、反酸", text(inquiry, R.id.tv_msg_input));
        // The fee shows with one decimal and the unit appended, as in 30.0元.
        assertEquals("30.0元", text(inquiry, R.id.tv_msg_fee));
        assertEquals(View.VISIBLE, inquiry.findViewById(R.id.ll_inspect).getVisibility());
        assertEquals(View.GONE, inquiry.findViewById(R.id.ll_prescription).getVisibility());

        // the consultation: its picture and the prescription
        tap(rows(records, R.id.rv_list, 3).getChildAt(2));
        // Row 2 is the consultation. Its details show the prescription section, and the nine-grid
        // adapter holds exactly one image.
        ConsultationRecordDetailActivity consultation = nextScreen(ConsultationRecordDetailActivity.class);
        awaitMain(() -> "李医生".equals(text(consultation, R.id.tv_doctor_name)));
        assertEquals("头晕、血压偏高一周", text(consultation, R.id.tv_msg_input));
        assertEquals(View.VISIBLE, consultation.findViewById(R.id.ll_prescription).getVisibility());
        assertEquals(1, ((NineGridView) consultation.findViewById(R.id.ngv_images)).getAdapter().getImageInfo().size());
    }
}
