package com.norrinex.module_consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.WeChatPayApp;

/** Paying a consultation through WeChat Pay, the pay result. */
public class PayConsultationTest extends ConsultTest {

    /** A picture-and-text consultation with 李医生, booked: its pay page. */
    OrderPayActivity booked() throws Exception {
        signIn();
        DoctorInfoActivity page = open(ARouter.getInstance().build("/consultation/DoctorInfoActivity")
                .withInt("consultation_key_project_type", 12).withString("doctor_id", "d1"), DoctorInfoActivity.class);
        RecyclerView services = rows(page, R.id.rv_wz, 2);
        tap(services.getChildAt(0).findViewById(R.id.tv_go));
        DiseaseInputActivity input = awaitScreen(DiseaseInputActivity.class);
        awaitMain(() -> "张三".equals(text(input, R.id.tv_card_name)));
        ((EditText) input.findViewById(R.id.et_disease)).setText("头晕三天");
        tap(input.findViewById(R.id.bt_next));
        return awaitScreen(OrderPayActivity.class);
    }

    long requests(String path) {
        return server.requests.stream().filter(r -> r.contains(path)).count();
    }

    @Test
    public void unpaidByDefaultThenPaidThroughWeChat() throws Exception {
        OrderPayActivity pay = booked();
        assertEquals("¥10.0", text(pay, R.id.tv_fee));
        waitSeconds(1);
        assertTrue(text(pay, R.id.tv_time).contains("14:5"));

        // paying hands the server's prepay to WeChat; WeChat answers that the patient cancelled
        WeChatPayApp weChat = new WeChatPayApp(server);
        tap(pay.findViewById(R.id.btn_pay));
        awaitMain(() -> pay.viewModel.getPayResultState().getValue() != null);
        weChat.cancel(RuntimeEnvironment.getApplication());
        assertEquals("支付已取消", lastToast());
        assertTrue(!pay.isFinishing());

        // paid: WeChat tells the server, and its answer reaches the pay page
        String first = pay.viewModel.getPayResultState().getValue().getPrepayId();
        tap(pay.findViewById(R.id.btn_pay));
        awaitMain(() -> !first.equals(pay.viewModel.getPayResultState().getValue().getPrepayId()));
        weChat.pay(RuntimeEnvironment.getApplication());
        PayResultActivity result = nextScreen(PayResultActivity.class);
        awaitMain(() -> "支付成功".equals(text(result, R.id.tv_pay_tip)));
        assertTrue(pay.isFinishing());

        // booked without a time slot: the waiting room's row shows the day it was booked
        com.norrinex.patient2qbj.main.WarteZimmerActivity room = open(ARouter.getInstance().build("/main/WarteZimmerActivity"), com.norrinex.patient2qbj.main.WarteZimmerActivity.class);
        RecyclerView rooms = rows(room, room.binding.recyclerView.getId(), 2);
        java.util.List<String> dates = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            dates.add(((android.widget.TextView) rooms.getChildAt(i).findViewById(R.id.item_patient_datetime)).getText().toString());
        }
        assertTrue(dates.toString(), dates.contains(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date())));
    }

    @Test
    public void anOrderNotPaidInItsTimeLimitLapses() throws Exception {
        OrderPayActivity pay = booked();
        // the time limit counts down once the order's details have come
        awaitMain(() -> {
            waitSeconds(1);
            return !text(pay, R.id.tv_time).isEmpty();
        });
        waitSeconds(15 * 60);
        PayResultActivity result = nextScreen(PayResultActivity.class);
        assertEquals("支付失败", text(result, R.id.tv_pay_tip));
        assertEquals("订单超时未支付", text(result, R.id.tv_tip));
        // the server refuses to take payment for it
        assertEquals(0, requests("payOrder"));
    }
}
