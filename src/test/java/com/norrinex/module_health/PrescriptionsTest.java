/*
 * Opens a visit's prescription list through the router, with a clinic number and a card. It then
 * follows the only listed prescription to its drug detail. There it checks the prescription
 * number, the first drug row and the total.
 */
package com.norrinex.module_health;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_health.activity.DrugHisDetailActivity;
import com.norrinex.module_health.activity.PrescriptionListActivity;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

/** A visit's prescriptions (as a visit's record opens them) and a prescription's drugs. */
public class PrescriptionsTest extends HealthTest {

    @Test
    public void aVisitsPrescriptionsAndAPrescriptionsDrugs() throws Exception {
        // signIn runs before the route is built, so the list opens for a signed-in user.
        signIn();
        MedicalCardBean card = new MedicalCardBean();
        card.setRealName("张三");
        card.setPatientId("P0001");
        // The extras are keyed "clinicNo" and "medical_card_bean"; the card goes as a Serializable
        // object.
        ARouter.getInstance().build("/health/PrescriptionListActivity")
                .withString("clinicNo", "MZ20260701001").withSerializable("medical_card_bean", card).navigation();
        PrescriptionListActivity list = nextScreen(PrescriptionListActivity.class);
        RecyclerView prescriptions = rows(root(list), R.id.list_view, 1);
        // One row joins four texts in order: kind, time, doctor with department, and diagnosis.
        assertEquals("西药处方|2026-07-01 10:05|李医生-心血管内科|原发性高血压|", texts(prescriptions.getChildAt(0)));

        tap(prescriptions.getChildAt(0));
        DrugHisDetailActivity detail = nextScreen(DrugHisDetailActivity.class);
        RecyclerView drugs = rows(root(detail), R.id.rv_drugs, 2);
        assertEquals("处方编号：RX1001", text(root(detail), R.id.drug_order_id));
        // The drug row joins index, name, pack size with quantity, and usage; the runs of spaces
        // inside the usage text are compared exactly.
        assertEquals("1.|硝苯地平缓释片|10mg*30片  x2盒|用法用量：一日2次     每次10mg      口服|", texts(drugs.getChildAt(0)));
        // The total carries the currency sign and two decimals.
        assertEquals("￥62.00", text(root(detail), R.id.total_account));
    }
}
