/*
 * Exercises outpatient registration against the stub server. The first test books tomorrow's free
 * slot with the first doctor, pays through WeChatPayApp and checks the appointment page and that
 * the slot now shows full. It then cancels and finds the slot free again. The second test makes
 * three unpaid orders with bookAndLeave, each left at the pay screen. From the registration-order
 * list it pays one from its details, cancels one in the list and cancels one in its details, then
 * starts a new booking from a cancelled one. tomorrowsSlots reads the slot states afresh from a
 * new page.
 */
package com.norrinex.module_consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.module_mine.activity.OrderCollarAndSendDetailsActivity;
import com.norrinex.module_mine.activity.OrderCollarAndSendListActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.WeChatPayApp;

/**
 * An outpatient appointment (预约挂号, the home tab's entry): the doctors
 * with slots on a day, a doctor's slots, the order, paying, the appointment's page, cancelling.
 */
public class OutpatientAppointmentTest extends ConsultTest {

    @Test
    public void aSlotTomorrowBookedPaidAndCancelled() throws Exception {
        signIn();
        // Project type 2 is registration: the list shows the doctors with slots on the chosen day,
        // under the title 预约挂号.
        DoctorListActivity list = open(ARouter.getInstance().build("/consultation/DoctorListActivity")
                .withInt("consultation_key_project_type", 2), DoctorListActivity.class);
        assertEquals("预约挂号", list.toolbarTitle.getText().toString());
        // today only 李医生 has slots; tomorrow 赵医生 too
        RecyclerView doctors = rows(list, R.id.rv_list, 1);
        assertEquals("李医生", FindDoctorTest.rowText(doctors, 0, R.id.tv_doctor_name));
        // The date strip holds seven days; child 1 is tomorrow, when the list has two doctors,
        // with the added one as row 1.
        tap(rows(list, R.id.rv_date_and_week, 7).getChildAt(1));
        doctors = rows(list, R.id.rv_list, 2);
        assertEquals("赵医生", FindDoctorTest.rowText(doctors, 1, R.id.tv_doctor_name));

        tap(doctors.getChildAt(0));
        DoctorInfoActivity page = nextScreen(DoctorInfoActivity.class);
        // The page opened from the list shows that department as its only department row.
        assertEquals("心血管内科", ((TextView) rows(page, R.id.rv_dept, 1).getChildAt(0)).getText().toString());
        // The page's own strip also has seven days. The assertion below adds each row's left to
        // its date text's edge, which puts both in the list's coordinates, and requires the first
        // date to end before the second begins.
        RecyclerView days = rows(page, R.id.rv_date_and_week, 7);
        // each day's date stands apart from the next day's
        assertTrue(days.getChildAt(0).getLeft() + days.getChildAt(0).findViewById(R.id.tv_date).getRight() < days.getChildAt(1).getLeft() + days.getChildAt(1).findViewById(R.id.tv_date).getLeft());
        // today's slot (00:00) has begun: refused
        tap(days.getChildAt(0));
        // Today's one slot is at 00:00, already begun at any time of day, so tapping its fee
        // button gives the expiry toast instead of the booking form.
        RecyclerView slots = rows(page, R.id.rl_data, 1);
        tap(slots.getChildAt(0).findViewById(R.id.tv_fee));
        assertEquals("该排班已过期，请重新选择", lastToast());
        // the day after tomorrow has none
        tap(days.getChildAt(2));
        // A day with no slots shows the no-data view instead.
        awaitMain(() -> page.findViewById(R.id.no_data_view).isShown());
        // tomorrow: 09:00 free, 09:30 full (it cannot be tapped)
        tap(days.getChildAt(1));
        // A full slot shows its label in the fee button and disables that button, so only row 0
        // can be booked.
        slots = rows(page, R.id.rl_data, 2);
        assertEquals("约满", FindDoctorTest.rowText(slots, 1, R.id.tv_fee));
        assertFalse(slots.getChildAt(1).findViewById(R.id.tv_fee).isEnabled());
        tap(slots.getChildAt(0).findViewById(R.id.tv_fee));

        DiseaseInputActivity input = nextScreen(DiseaseInputActivity.class);
        assertEquals("预约信息描述", input.toolbarTitle.getText().toString());
        // The form fills in the patient's card after it opens, so next is tapped only once the
        // name shows.
        awaitMain(() -> "张三".equals(text(input, R.id.tv_card_name)));
        tap(input.findViewById(R.id.bt_next));

        OrderPayActivity pay = awaitScreen(OrderPayActivity.class);
        // The fee shows as ¥ plus the amount with one decimal, and the service-time field holds
        // the department.
        assertEquals("¥30.0", text(pay, R.id.tv_fee));
        assertEquals("心血管内科", text(pay, R.id.tv_service_time));
        // Only the start of the tip, with its fifteen-minute window, is checked.
        awaitMain(() -> text(pay, R.id.tv_pay_tip).startsWith("请在 15 分钟内完成支付"));

        tap(pay.findViewById(R.id.btn_pay));
        // WeChatPayApp completes the payment only after the view model holds the pay result, that
        // is after the payment was requested.
        awaitMain(() -> pay.viewModel.getPayResultState().getValue() != null);
        new WeChatPayApp(server).pay(RuntimeEnvironment.getApplication());
        PayResultActivity result = nextScreen(PayResultActivity.class);
        awaitMain(() -> "支付成功".equals(text(result, R.id.tv_pay_tip)));
        tap(result.findViewById(R.id.btn_look_order));

        // On this page tv_card holds the doctor, tv_doctor_name the time range and tv_date the
        // department and centre.
        AppointmentResultActivity appointment = awaitScreen(AppointmentResultActivity.class);
        awaitMain(() -> "李医生".equals(text(appointment, R.id.tv_card)));
        assertTrue(text(appointment, R.id.tv_doctor_name).endsWith("上午 09:00-09:30"));
        assertEquals("心血管内科 | 示例诊疗中心", text(appointment, R.id.tv_date));
        // The state label is hidden for a booked appointment.
        assertFalse(appointment.findViewById(R.id.tv_state).isShown());
        // the slot is taken
        assertEquals("约满", FindDoctorTest.rowText(tomorrowsSlots(), 0, R.id.tv_fee));

        // cancelled: the screen closes, the slot is free again
        tap(appointment.findViewById(R.id.btn_cancel));
        // Cancelling asks through the dialog tagged cancelDialog, and confirming closes the page.
        DialogFragment ask = (DialogFragment) appointment.getSupportFragmentManager().findFragmentByTag("cancelDialog");
        tap(ask.getDialog().findViewById(R.id.tv_dialog_confirm));
        awaitMain(appointment::isFinishing);
        // Reading tomorrow's slots from a fresh page shows the slot freed on the server.
        assertEquals("预约", FindDoctorTest.rowText(tomorrowsSlots(), 0, R.id.tv_fee));
    }

    /**
     * Booked appointments are 我的 -> 预约挂号订单's orders; one paid from its details while
     * its time to pay counts down, another cancelled in the list, a third in its details.
     */
    @Test
    public void bookedAppointmentsAreRegistrationOrdersOnePaidOneCancelled() throws Exception {
        signIn();
        // Three unpaid orders are made: the second doctor's only slot, the first doctor's first of
        // two, then the second doctor's slot once more.
        bookAndLeave(1, 1);
        bookAndLeave(0, 2);
        bookAndLeave(1, 1);
        OrderCollarAndSendListActivity list = open(ARouter.getInstance().build("/mine/OrderCollarAndSendListActivity"), OrderCollarAndSendListActivity.class);
        // rows waits for five orders; row 0 is the second doctor's and row 1 the first doctor's.
        RecyclerView orders = rows(list, R.id.rv_list, 5);
        assertEquals("赵医生 骨科", FindDoctorTest.rowText(orders, 0, R.id.tv_name_dept));
        assertEquals("李医生 心血管内科", FindDoctorTest.rowText(orders, 1, R.id.tv_name_dept));

        tap(orders.getChildAt(1));
        OrderCollarAndSendDetailsActivity details = nextScreen(OrderCollarAndSendDetailsActivity.class);
        awaitMain(() -> "订单待支付".equals(details.binding.statusText.getText().toString()));
        // Waiting a second lets the countdown tick, so the remaining time reads fourteen minutes
        // and some seconds out of the fifteen.
        waitSeconds(1);
        assertTrue(details.binding.statusTipText.getText().toString().startsWith("支付剩余：14:"));
        tap(details.findViewById(R.id.tv_pay));
        // The pay confirmation is a dialog found by an empty tag.
        tap(((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("")).getDialog().findViewById(R.id.btn_confirm));
        // WeChatPayApp runs only once the server's request log holds the create-payment call.
        awaitMain(() -> server.requests.stream().anyMatch(r -> r.startsWith("POST /patientApp/user/createPayment")));
        new WeChatPayApp(server).pay(RuntimeEnvironment.getApplication());
        awaitMain(() -> "待就诊".equals(details.binding.statusText.getText().toString()));
        // paid: the details offer neither 取消订单 nor 去支付 any more
        assertFalse(details.findViewById(R.id.tv_cancel).isShown());
        assertFalse(details.findViewById(R.id.tv_pay).isShown());

        // Row 0 is cancelled in the list itself, through the same empty-tag dialog. The list then
        // shows its five rows again, and row 1, paid above, shows 待就诊.
        tap(orders.getChildAt(0).findViewById(R.id.tv_cancel));
        tap(((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("")).getDialog().findViewById(R.id.btn_confirm));
        awaitMain(() -> "已取消".equals(FindDoctorTest.rowText(rows(list, R.id.rv_list, 5), 0, R.id.tv_status)));
        assertEquals("待就诊", FindDoctorTest.rowText(orders, 1, R.id.tv_status));

        // the third cancelled in its details: the page reloads cancelled, offering neither 取消订单 nor 去支付
        tap(rows(list, R.id.rv_list, 5).getChildAt(2));
        // The third row is still unpaid and is cancelled from its details page.
        OrderCollarAndSendDetailsActivity unpaid = nextScreen(OrderCollarAndSendDetailsActivity.class);
        awaitMain(() -> "订单待支付".equals(unpaid.binding.statusText.getText().toString()));
        tap(unpaid.findViewById(R.id.tv_cancel));
        tap(((DialogFragment) unpaid.getSupportFragmentManager().findFragmentByTag("")).getDialog().findViewById(R.id.btn_confirm));
        awaitMain(() -> "订单已取消".equals(unpaid.binding.statusText.getText().toString()));
        // A cancelled order's details offer 再次预约 in place of cancel and pay.
        assertTrue(unpaid.findViewById(R.id.tv_again_appion).isShown());
        assertFalse(unpaid.findViewById(R.id.tv_cancel).isShown());
        assertFalse(unpaid.findViewById(R.id.tv_pay).isShown());

        // the cancelled one's 再次预约 books again: the service notice first, for a registration (project type 2)
        tap(rows(list, R.id.rv_list, 5).getChildAt(0));
        OrderCollarAndSendDetailsActivity cancelled = nextScreen(OrderCollarAndSendDetailsActivity.class);
        awaitMain(() -> "订单已取消".equals(cancelled.binding.statusText.getText().toString()));
        tap(cancelled.findViewById(R.id.tv_again_appion));
        // The next started activity is read from the shadow application, so the notice screen is
        // checked by its intent without being built.
        android.content.Intent again = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ServiceNoticeActivity.class.getName(), again.getComponent().getClassName());
        // The project type extra must be 2; -1 would mean the extra is missing.
        assertEquals(2, again.getIntExtra("consultation_key_project_type", -1));
    }

    /** 预约挂号 -> tomorrow -> the doctor of the row given -> the first of their slots; the pay screen left (确定离开). */
    void bookAndLeave(int doctor, int slots) {
        DoctorListActivity list = open(ARouter.getInstance().build("/consultation/DoctorListActivity")
                .withInt("consultation_key_project_type", 2), DoctorListActivity.class);
        // Today's one-doctor list must show before tomorrow is tapped, so the two-row count below
        // is tomorrow's.
        rows(list, R.id.rv_list, 1);
        tap(rows(list, R.id.rv_date_and_week, 7).getChildAt(1));
        tap(rows(list, R.id.rv_list, 2).getChildAt(doctor));
        DoctorInfoActivity page = nextScreen(DoctorInfoActivity.class);
        // Day 1 on the doctor's page is tomorrow too, and slots is the count this doctor shows
        // that day.
        tap(rows(page, R.id.rv_date_and_week, 7).getChildAt(1));
        tap(rows(page, R.id.rl_data, slots).getChildAt(0).findViewById(R.id.tv_fee));
        DiseaseInputActivity input = nextScreen(DiseaseInputActivity.class);
        awaitMain(() -> "张三".equals(text(input, R.id.tv_card_name)));
        tap(input.findViewById(R.id.bt_next));
        OrderPayActivity pay = awaitScreen(OrderPayActivity.class);
        // Backing out of the pay screen asks through cancel_pay_dialog; tv_dialog_cancel is the
        // leave choice, so the order stays unpaid.
        tap(pay.findViewById(R.id.btn_back));
        tap(((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("cancel_pay_dialog")).getDialog().findViewById(R.id.tv_dialog_cancel));
    }

    /** 李医生's page as the doctor list opens it for tomorrow: tomorrow's slots. */
    RecyclerView tomorrowsSlots() {
        // The page is opened as the list opens it, with element 1 of DateUtil.getFutureDates(1) as
        // the date and department code XNK; two slots are expected.
        DoctorInfoActivity page = open(ARouter.getInstance().build("/consultation/DoctorInfoActivity")
                .withInt("consultation_key_project_type", 2).withString("doctor_id", "d1")
                .withString("consultation_key_appointment_date", DateUtil.getFutureDates(1).get(1))
                .withString("consultation_key_appointment_dept_code", "XNK"), DoctorInfoActivity.class);
        return rows(page, R.id.rl_data, 2);
    }
}
