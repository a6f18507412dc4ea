/*
 * Drives the inpatient screens through their views against the stub server, always starting from
 * MainTest's signIn. deposit() opens the deposit screen from the home menu and waits until it
 * shows a status. shown() then joins its four figures into one string so that each check is a
 * single comparison, and recharge() taps recharge and confirms the dialog that follows. The
 * recharge test adds WeChatPayApp to cancel one order and pay the next. The other tests reach
 * their screens through the platform service list or directly by ARouter path.
 */
package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_consultation.WebTaskActivity;
import com.norrinex.patient2qbj.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.dialog.SelectCardDialog;
import app.expense.ui.HomeFragment;
import app.expense.ui.OfflineRecordListFragment;
import stubserver.WeChatPayApp;

/** The inpatient deposit, its recharge and records, a stay's orders and medical records, refunds. */
public class InpatientTest extends MainTest {

    /**
     * Entry 6 of the eight-row home menu is the deposit screen. The wait on a non-empty tvStatus
     * means the figures read by shown() come from the loaded record rather than from empty views.
     */
    InpatientRechargeActivity deposit() throws Exception {
        MainActivity main = signIn();
        clearStarted();
        tap(rows(((HomeFragment) main.homeFragment).binding.recyclerView, 8).getChildAt(6));
        InpatientRechargeActivity deposit = nextScreen(InpatientRechargeActivity.class);
        awaitMain(() -> deposit.binding.tvStatus.getText().length() > 0);
        return deposit;
    }

    /**
     * The figures are joined by single spaces: total, balance, deposit, status. A patient in
     * hospital gives "¥445.00 ¥1555.00 ¥2000.00 在院", while one not in hospital gives "-- -- --
     * 未在住院".
     */
    static String shown(InpatientRechargeActivity d) {
        return d.binding.tvTotalAmount.getText() + " " + d.binding.tvBalance.getText() + " " + d.binding.tvDeposit.getText() + " " + d.binding.tvStatus.getText();
    }

    /**
     * Tapping recharge opens a SelectDialog, which is found through ExpensesTest.shown; its
     * confirm button is what sends the recharge.
     */
    void recharge(InpatientRechargeActivity deposit) {
        tap(deposit.binding.tvRecharge);
        tap(ExpensesTest.shown(deposit, app.dialog.SelectDialog.class).confirmButton);
    }

    /** A recharge paid through WeChat Pay raises the deposit and the balance, and is in the records. */
    @Test
    public void aRechargePaidThroughWeChatCountsInTheDepositAndItsRecords() throws Exception {
        InpatientRechargeActivity deposit = deposit();
        assertEquals("张三  0000123401", deposit.binding.tvPatientInfo.getText().toString());
        assertEquals("¥445.00 ¥1555.00 ¥2000.00 在院", shown(deposit));
        // The third of the six amount options is 1000, and it is kept in deposit.amount as a
        // string.
        tap(rows(deposit.binding.recyclerView, 6).getChildAt(2));
        assertEquals("1000", deposit.amount);

        // WeChatPayApp is tied to the stub server and is used below to cancel the first order and
        // pay the second.
        WeChatPayApp weChat = new WeChatPayApp(server);
        recharge(deposit);
        // The wait on orderId lets the server create the order before any payment outcome is
        // reported for it.
        awaitMain(() -> deposit.orderId != null);
        weChat.cancel(RuntimeEnvironment.getApplication());
        // a cancelled payment: the app asks the server for the order's state, nothing is paid
        awaitMain(() -> server.requests.get(server.requests.size() - 1).startsWith("GET /patientApp/patientArchives/getRecordStatus"));
        assertEquals("¥445.00 ¥1555.00 ¥2000.00 在院", shown(deposit));

        // The first order's id is kept so that the wait below can tell when the second recharge
        // has produced a new order.
        String first = deposit.orderId;
        recharge(deposit);
        awaitMain(() -> !first.equals(deposit.orderId));
        weChat.pay(RuntimeEnvironment.getApplication());
        awaitMain(() -> "已完成支付".equals(lastToast()));
        // The paid 1000 raises the balance from 1555 to 2555 and the deposit from 2000 to 3000,
        // while the total of 445 is unchanged.
        awaitMain(() -> "¥445.00 ¥2555.00 ¥3000.00 在院".equals(shown(deposit)));

        clearStarted();
        tap(deposit.binding.tvRechargeRecord);
        RechargeRecordeActivity records = nextScreen(RechargeRecordeActivity.class);
        RecyclerView list = rows(records.binding.recyclerView, 2);
        // The row just paid comes first, and only its first three texts are compared; the older
        // 2000 row is compared in full, including its time.
        assertEquals("[张三, 36岁/男, ¥1000.00]", texts(list.getChildAt(0)).subList(0, 3).toString());
        assertEquals("[张三, 36岁/男, ¥2000.00, 2026-12-01 09:30:00]", texts(list.getChildAt(1)).toString());
        // no 暂无数据 lies over the rows
        assertEquals(null, records.findViewById(R.id.view_no_data));
    }

    /** The recharge's checks: an amount is needed and not 0; typing replaces a chosen amount; a patient not in hospital. */
    @Test
    public void aRechargeNeedsAnAmountAndAPatientInHospital() throws Exception {
        InpatientRechargeActivity deposit = deposit();
        tap(deposit.binding.tvRecharge);
        assertEquals("请选择或输入充值金额", lastToast());
        RecyclerView amounts = rows(deposit.binding.recyclerView, 6);
        // Tapping the same option twice deselects it, which leaves amount as the empty string.
        tap(amounts.getChildAt(0));
        tap(amounts.getChildAt(0));
        assertEquals("", deposit.amount);
        tap(amounts.getChildAt(1));
        assertTrue(deposit.viewModel.getAmountOptions().get(1).isSelect());
        // Typed text is trimmed, so " 0 " becomes "0", and typing clears the option chosen before.
        deposit.binding.searchEdit.setText(" 0 ");
        assertEquals("0", deposit.amount);
        assertFalse(deposit.viewModel.getAmountOptions().get(1).isSelect());
        tap(deposit.binding.tvRecharge);
        assertEquals("充值金额不能为0", lastToast());
        // An eleven-digit amount passes the zero check but is refused with a different message.
        deposit.binding.searchEdit.setText("10000000000");
        tap(deposit.binding.tvRecharge);
        assertEquals("请输入正确的充值金额", lastToast());

        tap(deposit.findViewById(R.id.tv_swich_patient));
        // the open sheet comes back when the screen is made anew (a turn of the device)
        org.robolectric.android.controller.ActivityController<InpatientRechargeActivity> turned = Robolectric.buildActivity(InpatientRechargeActivity.class, deposit.getIntent()).setup();
        tap(turned.get().findViewById(R.id.tv_swich_patient));
        ExpensesTest.shown(turned.recreate().get(), SelectCardDialog.class);
        // The patient is picked in the first screen's sheet: the second of its two cards switches
        // the screen to that patient.
        tap(rows(ExpensesTest.shown(deposit, SelectCardDialog.class).getView().findViewById(R.id.rv_list), 2).getChildAt(1).findViewById(R.id.card_layout));
        // The second card's patient is not in hospital. The figures turn to placeholders, recharge
        // is disabled, and the records link gives a toast instead of opening a screen.
        awaitMain(() -> "-- -- -- 未在住院".equals(shown(deposit)));
        assertEquals("张小  0000123402", deposit.binding.tvPatientInfo.getText().toString());
        assertFalse(deposit.binding.tvRecharge.isEnabled());
        tap(deposit.binding.tvRechargeRecord);
        assertEquals("该就诊人未在住院", lastToast());
    }

    /** A stay's orders by kind and its medical records, from the inpatient record's page. */
    @Test
    public void aStaysOrdersAndMedicalRecords() throws Exception {
        MainActivity main = signIn();
        clearStarted();
        tap(main.homeFragment.getView().findViewById(R.id.tv_more_platform_service));
        PlatformServiceActivity services = nextScreen(PlatformServiceActivity.class);
        // The stay is reached through the fourth of the five platform services, then the first of
        // the two offline records.
        tap(rows(services.binding.recyclerView2, 5).getChildAt(3));
        OfflineRecordListActivity stays = nextScreen(OfflineRecordListActivity.class);
        tap(rows(ExpensesTest.shown(stays, OfflineRecordListFragment.class).binding.recyclerView, 2).getChildAt(0));
        OfflineRecordDetailActivity stay = nextScreen(OfflineRecordDetailActivity.class);

        tap(stay.findViewById(R.id.ll_prescription));
        InpatientOrdersActivity orders = nextScreen(InpatientOrdersActivity.class);
        // Orders are grouped by kind. The long-term group nests its two orders in rv_list_two,
        // while the temporary group shows its single order's fields directly in its row.
        View longTerm = rows(orders.binding.recyclerView, 2).getChildAt(0);
        assertEquals("长期医嘱", texts(longTerm).get(0));
        assertEquals(2, ((RecyclerView) longTerm.findViewById(R.id.rv_list_two)).getAdapter().getItemCount());
        View temporary = orders.binding.recyclerView.getChildAt(1);
        // The empty strings are fields the order leaves blank.
        assertEquals("[临时医嘱, 心脏彩超, 已停止, 是, , 一次, , 李医生, 2026-12-02 08:00, 2026-12-02 09:00]", texts(temporary).toString());
        // the screen's own layout gives the rows their width: a finger reaches an order's name
        tap(temporary.findViewById(R.id.tv_name));

        clearStarted();
        tap(stay.findViewById(R.id.ll_case_history));
        HospitalizationBookActivity book = nextScreen(HospitalizationBookActivity.class);
        assertEquals("[入院记录, 首次病程记录]", texts(rows(book.binding.recyclerView, 2)).toString());
        // The second record has no content, so only a toast appears. The first record starts
        // WebTaskActivity after the server answers, and its HTML travels as a sticky EventBus
        // String event.
        tap(book.binding.recyclerView.getChildAt(1));
        awaitMain(() -> "暂无病历".equals(lastToast()));
        tap(book.binding.recyclerView.getChildAt(0));
        awaitScreen(WebTaskActivity.class);
        assertEquals("<p>主诉：反复头晕三年，加重两天。</p>", EventBus.getDefault().getStickyEvent(String.class));
    }

    /** The online refunds' status tabs (the screen loads no refunds; nothing in the menus opens it). */
    @Test
    public void theOnlineRefundsScreenSwitchesItsStatusTabs() throws Exception {
        signIn();
        clearStarted();
        // The screen is started by its ARouter path once signed in.
        ARouter.getInstance().build("/main/OnlineRefundListActivity").navigation();
        OnlineRefundListActivity refunds = nextScreen(OnlineRefundListActivity.class);
        assertEquals("在线退费", refunds.toolbarTitle.getText().toString());
        RecyclerView tabs = rows(refunds.binding.rvStatus, 3);
        assertEquals("[申请退费, 处理中, 申请记录]", texts(tabs).toString());
        tap(tabs.getChildAt(2));
        // Selecting the third status tab leaves it as the only one selected, and the order list
        // stays at zero rows.
        assertEquals("[false, false, true]", java.util.Arrays.toString(new boolean[]{
                refunds.viewModel.getStatusList().get(0).isSelect(), refunds.viewModel.getStatusList().get(1).isSelect(), refunds.viewModel.getStatusList().get(2).isSelect()}));
        assertEquals(0, refunds.binding.rvOrders.getAdapter().getItemCount());
    }

    /** Screens nothing in the app opens, by their routes: an outpatient cost's sample page and the price list's sample page. */
    @Test
    public void theSamplePagesShowWhatTheirExtrasSay() throws Exception {
        signIn();
        clearStarted();
        // Type "1" puts the screen in its unpaid form: the unpaid actions are shown and the paid
        // details are hidden.
        ARouter.getInstance().build("/main/OutpatientExpensesDetailsActivity").withString("type", "1").navigation();
        OutpatientExpensesDetailsActivity unpaid = nextScreen(OutpatientExpensesDetailsActivity.class);
        assertEquals("待缴费明细", unpaid.toolbarTitle.getText().toString());
        assertTrue(unpaid.binding.unpaidActionView.isShown());
        assertFalse(unpaid.binding.paidDetailView.isShown());
        tap(unpaid.binding.tvCommitOrder);
        tap(ExpensesTest.shown(unpaid, app.dialog.SelectDialog.class).confirmButton);
        // Confirming the dialog here shows only the payment's name as a toast.
        assertEquals("微信支付", lastToast());

        // The type extra becomes the toolbar title, and the list holds three sample rows.
        ARouter.getInstance().build("/main/PayServiceDetailsActivity").withString("type", "药品价格").navigation();
        PayServiceDetailsActivity prices = nextScreen(PayServiceDetailsActivity.class);
        assertEquals("药品价格", prices.toolbarTitle.getText().toString());
        assertEquals("[名称1, 规格1, 单价1, 备注1]", texts(rows(prices.binding.recyclerView, 3).getChildAt(0)).toString());
    }
}
