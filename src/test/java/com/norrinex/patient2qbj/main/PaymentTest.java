/*
 * Robolectric tests of the outpatient payment screen, which opens from the home tab's service grid
 * after signing in through MainTest's helpers. The first test answers a payment through
 * WeChatPayApp on the test's server. A cancelled answer leaves the cost listed and shows a toast.
 * A second attempt gets a new order id, and once it is paid the list is empty. The second test
 * checks the paid tab, then deletes both visit cards so that a reopened screen offers to add one.
 * confirm idles the main looper before it looks for the payment sheet, so it must follow the tap
 * that shows that sheet.
 */
package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.dialog.SelectDialog;
import stubserver.WeChatPayApp;

/** Paying an outpatient cost through WeChat Pay (the WeChat app is a stand-in). */
public class PaymentTest extends MainTest {

    @Test
    public void anUnpaidAnswerShowsWeChatsMessageAndAPaidOneLeavesTheCostPaid() throws Exception {
        MainActivity main = signIn();
        clearStarted();
        // The home grid is expected to hold 8 entries, and index 5 is the one that opens the
        // payment screen.
        tap(rows(((app.expense.ui.HomeFragment) main.homeFragment).binding.recyclerView, 8).getChildAt(5));
        OutpatientPaymentActivity payment = nextScreen(OutpatientPaymentActivity.class);
        awaitMain(() -> payment.binding.tvPatientInfo.getText().length() > 0);
        assertEquals("张三  0000123401", payment.binding.tvPatientInfo.getText().toString());
        View row = rows(payment.binding.tapList, 1).getChildAt(0);
        assertTrue(texts(row).contains("MZ20260615002"));
        assertTrue(texts(row).contains("¥56.00"));

        // Built on the test's server before the pay tap, so its cancel and pay answers can follow
        // the orders placed below.
        WeChatPayApp weChat = new WeChatPayApp(server);
        tap(row.findViewById(R.id.tv_pay));
        confirm(payment);
        // Waits until the screen holds an order id, so that the cancel answers an order already
        // placed.
        awaitMain(() -> payment.orderId != null);
        weChat.cancel(RuntimeEnvironment.getApplication());
        assertEquals("支付已取消", lastToast());
        assertEquals(1, rows(payment.binding.tapList, 1).getAdapter().getItemCount());

        tap(rows(payment.binding.tapList, 1).getChildAt(0).findViewById(R.id.tv_pay));
        // Kept so the wait below can tell the second attempt's order id from the first.
        String first = payment.orderId;
        confirm(payment);
        awaitMain(() -> !first.equals(payment.orderId));
        weChat.pay(RuntimeEnvironment.getApplication());
        awaitMain(() -> "已完成支付".equals(lastToast()));
        // Once paid, the cost leaves the unpaid list and the empty view shows instead.
        awaitMain(() -> payment.binding.viewNoData.isShown());
        assertEquals(0, payment.binding.tapList.getAdapter().getItemCount());
    }

    /** The 已缴费 tab lists the paid costs; with no card the screen offers 去添加, which opens the card sheet and its 添加 新增就诊卡. */
    @Test
    public void thePaidTabListsAPaidCostAndNoCardOffersToAddOne() throws Exception {
        MainActivity main = signIn();
        clearStarted();
        RecyclerView services = ((app.expense.ui.HomeFragment) main.homeFragment).binding.recyclerView;
        tap(rows(services, 8).getChildAt(5));
        OutpatientPaymentActivity payment = nextScreen(OutpatientPaymentActivity.class);
        // Lets the unpaid list load before the paid tab is chosen.
        rows(payment.binding.tapList, 1);
        tap(rows(payment.binding.rvList, 2).getChildAt(1));
        // The paid cost's clinic number in costPatients shows that the list has been reloaded for
        // the paid tab.
        awaitMain(() -> "MZ20260701001".equals(payment.costPatients.get(0).getClinicNo()));
        View row = rows(payment.binding.tapList, 1).getChildAt(0);
        assertEquals("¥128.50", text(row, R.id.tv_balance));
        assertFalse(row.findViewById(R.id.tv_pay).isShown());

        // Removes both cards of user "1" straight through the API; blockingFirst waits for each
        // answer, so the screen opened next finds no card.
        for (String card : new String[] {"c1", "c2"}) {
            app.net.api.ApiClient.getInstance().getPatientApi().deleteUserVisitCard("1", card).blockingFirst();
        }
        tap(services.getChildAt(5));
        OutpatientPaymentActivity none = nextScreen(OutpatientPaymentActivity.class);
        awaitMain(() -> "未绑定就诊人".equals(none.binding.tvPatientInfo.getText().toString()));
        assertEquals("去添加", none.binding.tvTotal.getText().toString());
        tap(none.binding.tvTotal);
        androidx.fragment.app.DialogFragment cards = (androidx.fragment.app.DialogFragment) none.getSupportFragmentManager().findFragmentByTag("select_card");
        tap(cards.getDialog().findViewById(R.id.tv_add));
        nextScreen(com.norrinex.module_mine.activity.AddMedicalCardActivity.class);
    }

    /** Chooses WeChat Pay in the payment sheet. */
    void confirm(OutpatientPaymentActivity payment) {
        // Runs the main thread's pending work so that the sheet the tap asked for is attached
        // before the fragments are searched.
        shadowIdle();
        SelectDialog sheet = null;
        // The last SelectDialog found is used; if none is found, sheet stays null.
        for (Fragment f : payment.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelectDialog) {
                sheet = (SelectDialog) f;
            }
        }
        tap(sheet.confirmButton);
    }

    static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
