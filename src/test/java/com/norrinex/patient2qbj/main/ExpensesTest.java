/*
 * Exercises the self-service inquiry and the expense screens reached from the home tab and the
 * platform services: a card's costs of a chosen day, a cost's items by fee type, the drug and
 * charge-item price lists with their searches, WeChat Pay of an outpatient cost and of a
 * nucleic-acid test's cost, and a stay's expense statements with their date filter. Helpers open
 * the entry screens after sign-in, find fragments and dialogs in the activity's fragment manager,
 * and turn the date wheels as a user would. A WeChatPayApp bound to the stub server answers each
 * payment with a cancel or a pay, and the tests then check the toast and what the screen shows.
 */
package com.norrinex.patient2qbj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.dialog.SelectCardDialog;
import app.dialog.SelectDialog;
import app.dialog.TimeDialog;
import app.expense.ui.HomeFragment;
import app.expense.ui.OutpatientExpensesFragment;
import app.expense.ui.SubPayServiceFragment;
import stubserver.WeChatPayApp;

/**
 * The self-service inquiry (a card's costs of a day, the price lists), an outpatient
 * cost's items and its payment there, the nucleic-acid test's cost, expense statements.
 */
public class ExpensesTest extends MainTest {

    /**
     * The eighth of the home tab's eight shortcut rows opens the self-service inquiry; intents
     * started by sign-in are cleared first so nextScreen sees only this one.
     */
    SelfServiceInquiryActivity selfService() throws Exception {
        MainActivity main = signIn();
        clearStarted();
        tap(rows(((HomeFragment) main.homeFragment).binding.recyclerView, 8).getChildAt(7));
        return nextScreen(SelfServiceInquiryActivity.class);
    }

    /**
     * Same entry as in DrugIllnessTest: the home tab's more-link opens the platform services.
     */
    PlatformServiceActivity platformServices() throws Exception {
        MainActivity main = signIn();
        clearStarted();
        tap(main.homeFragment.getView().findViewById(R.id.tv_more_platform_service));
        return nextScreen(PlatformServiceActivity.class);
    }

    /** The screen's fragment (or a page's) of the given type. */
    static <F extends Fragment> F shown(FragmentActivity screen, Class<F> type) {
        PaymentTest.shadowIdle();
        // Searches only the activity's own fragment manager and returns the first fragment of the
        // type in its order; a pager page counts only when the pager adds it there, and no match
        // fails the test.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Casts the pager's adapter to the app's FragmentListPagerAdapter and takes item i; a pager
     * with another adapter type ends in a ClassCastException.
     */
    static Fragment page(SelfServiceInquiryActivity inquiry, int i) {
        return ((app.ui.adapter.FragmentListPagerAdapter) inquiry.binding.viewPager.getAdapter()).getItem(i);
    }

    /** A wheel turned to a value, as the user scrolls it. */
    static void turn(NumberPicker wheel, int value) {
        // NumberPicker.setValue does not notify its listener, so the listener the shadow holds is
        // called by hand with the old and new values, as a user's scroll would.
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** Picks a day in the expenses tab's date sheet. */
    void pickDay(OutpatientExpensesFragment tab, int year, int month, int day) {
        // Opens the date sheet from the tab's time text, turns year, month and day in that order,
        // then confirms with the sheet's sure button.
        tap(tab.binding.chooseTimeText);
        TimeDialog sheet = shown(tab.getActivity(), TimeDialog.class);
        turn(sheet.picker.wvYear, year);
        turn(sheet.picker.wvMonth, month);
        turn(sheet.picker.wvDay, day);
        tap(sheet.getView().findViewById(R.id.tv_sure));
    }

    /** Chooses WeChat Pay in the payment sheet. */
    void payWithWeChat(FragmentActivity screen) {
        tap(shown(screen, SelectDialog.class).confirmButton);
    }

    /** A card's outpatient costs of the chosen day, paid and unpaid, and a cost's items. */
    @Test
    public void theSelfServiceInquiryShowsTheCostsOfTheChosenDayAndACostsItems() throws Exception {
        OutpatientExpensesFragment tab = shown(selfService(), OutpatientExpensesFragment.class);
        // Waits for the selected card's answer to fill the patient line.
        awaitMain(() -> tab.binding.patientNameText.getText().length() > 0);
        assertEquals("张三  0000123401", tab.binding.patientNameText.getText().toString());
        awaitMain(() -> tab.viewModel.getCostPatientLiveData().getValue() != null); // today's costs, before another day's
        assertTrue(tab.binding.emptyView.isShown());
        assertTrue("暂无数据 has its height under 选择时间", tab.binding.emptyView.getHeight() > 0);

        // Picking a day reloads the list; the first picked day holds a single cost that is already
        // paid, so its pay button stays hidden.
        pickDay(tab, 2026, 7, 1);
        assertEquals("选择时间：2026-07-01", tab.binding.chooseTimeText.getText().toString());
        View paid = rows(tab.binding.recyclerView, 1).getChildAt(0);
        // Only the row's first six texts are compared; the rest are not asserted.
        assertEquals("[MZ20260701001, 张三, 36岁/男, 心血管内科, 2026-07-01 09:30, ¥128.50]", texts(paid).subList(0, 6).toString());
        assertFalse(paid.findViewById(R.id.tv_pay).isShown());

        pickDay(tab, 2026, 6, 15);
        // A one-row wait alone would pass on the earlier day's row, which stays until the new
        // answer comes, so the wait keys on the new clinic number.
        awaitMain(() -> texts(rows(tab.binding.recyclerView, 1).getChildAt(0)).contains("MZ20260615002"));
        View unpaid = tab.binding.recyclerView.getChildAt(0);
        assertTrue(texts(unpaid).contains("¥56.00"));
        assertTrue(unpaid.findViewById(R.id.tv_pay).isShown());

        // Cleared so that the intent this tap starts is the next one read.
        clearStarted();
        tap(unpaid);
        ExpenseDetailsOutPayActivity details = nextScreen(ExpenseDetailsOutPayActivity.class);
        assertEquals("待缴费明细", details.toolbarTitle.getText().toString());
        assertTrue(details.binding.btLayout.isShown());
        View doctor = rows(details.binding.recyclerView, 1).getChildAt(0);
        assertEquals("[开单医生：王医生, 药品费：, ¥36.00, 明细, 36.00, 治疗费：, ¥20.00, 明细, 20.00]", texts(doctor).toString());
        RecyclerView types = doctor.findViewById(R.id.rv_list1);
        // A fee type's item list is collapsed until its details link is tapped; the types list is
        // then read again.
        assertFalse(types.getChildAt(0).findViewById(R.id.ll_details_view).isShown());
        tap(types.getChildAt(0).findViewById(R.id.tv_details));
        View drugs = rows(types, 2).getChildAt(0);
        assertTrue(drugs.findViewById(R.id.ll_details_view).isShown());
        // The drug item's texts run name, spec, unit price, quantity and total: 18.00 for each of
        // 2 boxes gives 36.00.
        assertEquals("[奥美拉唑肠溶胶囊, 20mg*14粒, 18.00, 2盒, 36.00]", texts(((RecyclerView) drugs.findViewById(R.id.rv_list2)).getChildAt(0)).toString());
    }

    /** The inquiry's drug and charge-item price lists, all and by keyword. */
    @Test
    public void theSelfServiceInquirysPriceListsSearchDrugsAndChargeItems() throws Exception {
        SelfServiceInquiryActivity inquiry = selfService();
        // Tapping the second of the three type rows moves the pager to page 1 and marks only that
        // option selected.
        tap(rows(inquiry.binding.recyclerView, 3).getChildAt(1));
        assertEquals(1, inquiry.binding.viewPager.getCurrentItem());
        assertTrue(inquiry.viewModel.getTypeOptions().get(1).isSelect());
        assertFalse(inquiry.viewModel.getTypeOptions().get(0).isSelect());
        SubPayServiceFragment drugs = (SubPayServiceFragment) page(inquiry, 1);
        assertEquals("[阿莫西林胶囊, 0.25g*24粒, 12.80, 处方药]", texts(rows(drugs.binding.recyclerView, 3).getChildAt(0)).toString());
        assertEquals("非处方药", texts(drugs.binding.recyclerView.getChildAt(1)).get(3));
        // The keyword carries spaces on both sides and still finds the one drug; the keyboard's
        // search action is fired on the field instead of a tap.
        drugs.binding.searchEdit.setText(" 阿司匹林 ");
        drugs.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("[阿司匹林肠溶片, 100mg*30片, 15.00, 非处方药]", texts(rows(drugs.binding.recyclerView, 1).getChildAt(0)).toString());

        // The third type row switches to the charge-item page, which carries its own hint.
        tap(inquiry.binding.recyclerView.getChildAt(2));
        SubPayServiceFragment items = (SubPayServiceFragment) page(inquiry, 2);
        assertEquals("输入收费项目查询", items.binding.searchEdit.getHint().toString());
        assertEquals("[普通门诊诊查费, 次, 10.00, 副主任医师]", texts(rows(items.binding.recyclerView, 2).getChildAt(0)).toString());
        items.binding.searchEdit.setText("核磁");
        tap(items.binding.searchIcon);
        // A keyword with no match leaves the price LiveData null and the adapter with no rows.
        awaitMain(() -> items.viewModel.getPricePublicityLiveData().getValue() == null);
        assertEquals(0, items.binding.recyclerView.getAdapter().getItemCount());
    }

    /** WeChat Pay from the inquiry's cost list: an unpaid answer shows its message, a paid one the paid cost. */
    @Test
    public void aCostPaidFromTheInquiryShowsAsPaid() throws Exception {
        OutpatientExpensesFragment tab = shown(selfService(), OutpatientExpensesFragment.class);
        awaitMain(() -> tab.viewModel.getCostPatientLiveData().getValue() != null); // today's costs, before another day's
        pickDay(tab, 2026, 6, 15);
        WeChatPayApp weChat = new WeChatPayApp(server);
        tap(rows(tab.binding.recyclerView, 1).getChildAt(0).findViewById(R.id.tv_pay));
        payWithWeChat(tab.getActivity());
        // The order id is set once the server has made the order; only then does the pay app
        // answer with a cancel.
        awaitMain(() -> tab.orderId != null);
        weChat.cancel(RuntimeEnvironment.getApplication());
        assertEquals("支付已取消", lastToast());

        // The retry must make a new order before the pay app answers, or the payment would meet
        // the cancelled order; the wait compares against this first id.
        String first = tab.orderId;
        tap(tab.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_pay));
        payWithWeChat(tab.getActivity());
        awaitMain(() -> !first.equals(tab.orderId));
        weChat.pay(RuntimeEnvironment.getApplication());
        awaitMain(() -> "已完成支付".equals(lastToast()));
        // After the paid toast the list is reloaded: the row's pay button hides and the cost's
        // getCostStart reads 1.
        awaitMain(() -> !rows(tab.binding.recyclerView, 1).getChildAt(0).findViewById(R.id.tv_pay).isShown());
        assertEquals("MZ20260615002", tab.costList.get(0).getClinicNo());
        assertEquals(1, tab.costList.get(0).getCostStart());
    }

    /** The nucleic-acid form's answer opens its test's cost, paid there through WeChat Pay. */
    @Test
    public void theNucleicAcidTestsCostIsPaidOnItsDetails() throws Exception {
        PlatformServiceActivity services = platformServices();
        tap(rows(services.binding.recyclerView, 8).getChildAt(7));
        NucleateActivity form = nextScreen(NucleateActivity.class);
        // Waits for the form's default card before opening the card sheet.
        awaitMain(() -> form.viewModel.getSelectedCard() != null);
        tap(form.binding.contentLayout);
        // Picks the second of the sheet's two cards, whose patient line then heads the form.
        tap(rows(shown(form, SelectCardDialog.class).getView().findViewById(R.id.rv_list), 2).getChildAt(1).findViewById(R.id.card_layout));
        assertEquals("张小  0000123402", form.binding.headerText.getText().toString());
        clearStarted();
        // the form page (H5) calls the app with the clinic number of the test it booked
        form.toOtherScreen(3, "{\"clinicNo\":\"HS20261210004\"}");
        // The cost screen opens only after the clinic number's answer, hence awaitScreen; the form
        // finishes on the way.
        ExpenseDetailsOutPayActivity details = awaitScreen(ExpenseDetailsOutPayActivity.class);
        assertTrue(form.isFinishing());
        // The four views are read in this order and compared by position, whatever their names
        // suggest they hold.
        assertEquals("[HS20261210004, 发热门诊, 刘医生, ¥40.00]", java.util.Arrays.asList(details.binding.doctorNameView.getText().toString(),
                details.binding.patientNameView.getText().toString(), details.binding.totalAmountView.getText().toString(),
                details.binding.feeView.getText().toString()).toString());

        WeChatPayApp weChat = new WeChatPayApp(server);
        tap(details.findViewById(R.id.tv_commit_order));
        payWithWeChat(details);
        awaitMain(() -> details.orderId != null);
        weChat.cancel(RuntimeEnvironment.getApplication());
        assertEquals("支付已取消", lastToast());
        // A cancelled payment keeps the pay bar shown for another try.
        assertTrue(details.binding.btLayout.isShown());
        String first = details.orderId;
        tap(details.findViewById(R.id.tv_commit_order));
        payWithWeChat(details);
        awaitMain(() -> !first.equals(details.orderId));
        weChat.pay(RuntimeEnvironment.getApplication());
        awaitMain(() -> "已完成支付".equals(lastToast()));
        // Once paid, the commit button hides and the title switches from the pending-costs one to
        // the plain one.
        assertFalse(details.findViewById(R.id.tv_commit_order).isShown());
        assertEquals("缴费明细", details.toolbarTitle.getText().toString());
    }

    /** A stay's daily costs, a day's items, the stay's items and a settled stay's settlement. */
    @Test
    public void expenseStatementsShowAStaysDailyCostsItemsAndSettlement() throws Exception {
        // The first of five rows in the services' second list opens the expense statements.
        tap(rows(platformServices().binding.recyclerView2, 5).getChildAt(0));
        ExpenseStatementActivity statements = nextScreen(ExpenseStatementActivity.class);
        assertEquals("[张三, 36岁/男, ZY20261201, 心血管内科, 2026-12-01 09:00]", texts(rows(statements.binding.recyclerView, 2).getChildAt(0)).toString());
        // The second stay is checked by its third text only.
        assertEquals("ZY20260301", texts(statements.binding.recyclerView.getChildAt(1)).get(2));

        tap(statements.binding.recyclerView.getChildAt(0));
        ExpenseStatementDetailsActivity days = nextScreen(ExpenseStatementDetailsActivity.class);
        assertEquals("[¥115.00, 2026-12-01]", texts(rows(days.binding.recyclerView, 2).getChildAt(0)).toString());
        assertEquals("[¥330.00, 2026-12-02]", texts(days.binding.recyclerView.getChildAt(1)).toString());
        // The open stay has no settlement link; only the settled stay below shows it.
        assertFalse(days.binding.summaryText.isShown());
        tap(days.binding.recyclerView.getChildAt(1));
        ExpenseDetailsActivity day = nextScreen(ExpenseDetailsActivity.class);
        assertEquals("费用明细", day.toolbarTitle.getText().toString());
        assertEquals("¥330.00", day.binding.totalAmountView.getText().toString());
        assertEquals("[开单医生：李医生, 床位费：, ¥50.00, 明细, 50.00, 检查费：, ¥280.00, 明细, 280.00]", texts(rows(day.binding.recyclerView, 1).getChildAt(0)).toString());
        // The detail link opens the whole stay's list, which sums the days by fee type: day one's
        // 115.00 is 50.00 bed plus 65.00 drugs, day two's 330.00 is 50.00 bed plus 280.00 checks,
        // giving bed 100.00, drugs 65.00, checks 280.00 and 445.00 in all.
        tap(days.binding.detailText);
        ExpenseDetailsActivity stay = nextScreen(ExpenseDetailsActivity.class);
        assertEquals("费用清单", stay.toolbarTitle.getText().toString());
        assertEquals("¥445.00", stay.binding.totalFeeView.getText().toString());
        assertEquals("[开单医生：李医生, 床位费：, ¥100.00, 明细, 100.00, 药品费：, ¥65.00, 明细, 65.00, 检查费：, ¥280.00, 明细, 280.00]",
                texts(rows(stay.binding.recyclerView, 1).getChildAt(0)).toString());

        tap(statements.binding.recyclerView.getChildAt(1));
        ExpenseStatementDetailsActivity settled = nextScreen(ExpenseStatementDetailsActivity.class);
        // Called only to wait for the settled stay's two days before the summary check.
        rows(settled.binding.recyclerView, 2);
        assertTrue(settled.binding.summaryText.isShown());
        tap(settled.binding.summaryText);
        SettlementListDetailsActivity settlement = nextScreen(SettlementListDetailsActivity.class);
        awaitMain(() -> settlement.binding.tvTotalAmount.getText().length() > 0);
        // Compares every text on the settlement screen, in layout order.
        assertEquals("[张三, 0000123401, ZY20260301, 消化内科, 消化内科, 5床, 王医生, 2026-03-01 10:00, 2026-03-06 10:00, 2026-03-06 11:20, 03, ￥506.00]",
                texts(settlement.binding.getRoot()).toString());
    }

    /** The statements' filter keeps the stays admitted within the chosen days. */
    @Test
    public void theStatementFilterKeepsTheStaysAdmittedInTheRange() throws Exception {
        tap(rows(platformServices().binding.recyclerView2, 5).getChildAt(0));
        ExpenseStatementActivity statements = nextScreen(ExpenseStatementActivity.class);
        rows(statements.binding.recyclerView, 2);
        // Tapping the right title opens the filter popup and marks the title selected while the
        // popup is open.
        tap(statements.rightTitleView);
        assertTrue(statements.rightTitleView.isSelected());
        turn(statements.filterPopup.picker.wvYear, 2026);
        turn(statements.filterPopup.picker.wvMonth, 2);
        turn(statements.filterPopup.picker.wvDay, 20);
        assertEquals("2026-02-20", statements.filterPopup.startDateView.getText().toString());
        // the end follows the start by the server's query limit (cxsjxz, 90 days), which the home tab stored
        assertEquals("2026-05-21", statements.filterPopup.endDateView.getText().toString());
        // Completing the filter closes it, deselects the title and reloads the list for the chosen
        // range.
        tap(statements.filterPopup.getContentView().findViewById(R.id.tv_complete));
        // Of the two stays, only the one admitted inside the range is left.
        assertEquals("ZY20260301", texts(rows(statements.binding.recyclerView, 1).getChildAt(0)).get(2));
        assertFalse(statements.rightTitleView.isSelected());
    }
}
