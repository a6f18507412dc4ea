/*
 * These tests cover the order screens of the "mine" module: consultation, inquiry, check,
 * lab-test, deposit, outpatient, prescription and visit orders, plus logistics, evaluation and
 * refund. Each test signs in, routes to a list and waits through rows for a fixed row count. From
 * a row it walks into details, dialogs, cancelling, refunding or paying. Several tests change an
 * order on the stub server, for example by cancelling, refunding, evaluating or paying it. They
 * then reopen or refresh a list and read the server's new status in the same row position.
 * payFirstBill chains list, bill, settlement and a WeChat answer for the two paying tests, and
 * rows is shared with MineHistoriesTest.
 */
package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.view.FixCBRatingBar;
import com.norrinex.module_consultation.ConversationActivity;
import com.norrinex.module_consultation.DiseaseInputActivity;
import com.norrinex.module_consultation.DoctorInfoActivity;
import com.norrinex.module_consultation.OrderPayActivity;
import com.norrinex.module_mine.activity.EvaluateDetailsActivity;
import com.norrinex.module_mine.activity.OrderOnlineConsultationDetailsActivity;
import com.norrinex.module_mine.activity.OrderOnlineConsultationListActivity;
import com.norrinex.module_mine.activity.AddressAddActivity;
import com.norrinex.module_mine.activity.AddressListActivity;
import com.norrinex.module_mine.activity.BillActivity;
import com.norrinex.module_mine.activity.BillDetailActivity;
import com.norrinex.module_mine.activity.LogisticsInfoActivity;
import com.norrinex.module_mine.activity.OrderCollarAndSendDetailsActivity;
import com.norrinex.module_mine.activity.OrderCollarAndSendListActivity;
import com.norrinex.module_mine.activity.OrderElectronicPrescriptionDetailsActivity;
import com.norrinex.module_mine.activity.OrderElectronicPrescriptionListActivity;
import com.norrinex.module_mine.activity.OrderInpatientRechargeDetailsActivity;
import com.norrinex.module_mine.activity.OrderInpatientRechargeListActivity;
import com.norrinex.module_mine.activity.OrderOfflineCheckDetailsActivity;
import com.norrinex.module_mine.activity.OrderOfflineCheckListActivity;
import com.norrinex.module_mine.activity.OrderOfflineTestDetailsActivity;
import com.norrinex.module_mine.activity.OrderOfflineTestListActivity;
import com.norrinex.module_mine.activity.OrderOnlineInquiryDetailsActivity;
import com.norrinex.module_mine.activity.OrderOnlineInquiryListActivity;
import com.norrinex.module_mine.activity.OrderOutpatientPaymentDetailsActivity;
import com.norrinex.module_mine.activity.OrderOutpatientPaymentListActivity;
import com.norrinex.module_mine.activity.ToEvaluateActivity;
import com.norrinex.module_mine.activity.ToRefundActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import chat.rong.RongManager;
import io.rong.imkit.RongIM;

/** Orders. */
public class MineOrdersTest extends MineTest {

    /**
     * Waits on the main looper until the list with this id has an adapter whose count is exactly
     * n, then returns it laid out. The null check comes first and covers a screen whose adapter is
     * not set yet. n may be 0, which waits for an empty list. It is static and takes the test only
     * because awaitMain belongs to the test instance.
     */
    static RecyclerView rows(android.app.Activity screen, int id, int n, MineTest test) {
        RecyclerView list = (RecyclerView) screen.findViewById(id);
        test.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        return MineHelpAndFollowsTest.laidOut(list);
    }

    /** The first order's bill, opened from its list (of n rows), paid through WeChat with the take method's button chosen. */
    void payFirstBill(android.app.Activity list, int n, String total, int takeMethod, String orderId) {
        // The first row is an unpaid order, and tapping it opens its bill.
        tap(rows(list, R.id.rv_list, n, this).getChildAt(0));
        // btn_bill moves from the bill to its settlement screen.
        tapId(nextScreen(BillActivity.class), R.id.btn_bill);
        BillDetailActivity bill = nextScreen(BillDetailActivity.class);
        // The settlement total fills after the screen opens; callers expect "￥24.0" for the
        // prescription and "￥56.0" for the check order.
        awaitMain(() -> total.equals(bill.binding.totalText.getText().toString()));
        tapId(bill, R.id.ll_take_method);
        // The take-method dialog carries the tag "select_take_method"; takeMethod is the id of the
        // button tapped inside it.
        tapInDialog(bill, "select_take_method", takeMethod);
        // 修改地址 with an address (快递到家), neither it nor 选择收货地址 for 到院自取
        assertEquals(takeMethod == R.id.tv_man, bill.findViewById(R.id.tv_address_edit).isShown());
        // The no-address prompt stays hidden for both choices. For tv_man this holds only when the
        // user already has an address, which the delivery test arranges by adding one first.
        assertFalse(bill.findViewById(R.id.tv_no_address).isShown());
        tapId(bill, R.id.tv_pay);
        // The pay confirmation is an untagged dialog, found by the empty tag.
        tapInDialog(bill, "", R.id.btn_confirm);
        // The WeChat answer is sent only after the settlement holds the order id the server
        // returned for this payment.
        awaitMain(() -> orderId.equals(bill.orderId));
        // The stub WeChat app reports success to the application; callers then wait for the
        // order's details screen.
        new stubserver.WeChatPayApp(server).pay(RuntimeEnvironment.getApplication());
    }

    @Test
    public void consultationOrdersFilterByStatusAndOpenTheirDetails() throws Exception {
        signIn();
        OrderOnlineConsultationListActivity list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        // All five orders come back under 全部, the first of them completed and costing ¥10.00.
        RecyclerView orders = rows(list, R.id.rv_list, 5, this);
        assertEquals("已完成", text(orders.getChildAt(0), R.id.tv_status));
        assertEquals("¥10.00", text(orders.getChildAt(0), R.id.tv_cost));
        // the 待支付 tab, beside 全部 in the tab row, asks the server for status 1
        RecyclerView tabs = rows(list, R.id.rv_tap, 6, this);
        // Equal tops show that the first two of the six tabs sit in the same row.
        assertEquals(tabs.getChildAt(0).getTop(), tabs.getChildAt(1).getTop());
        tap(tabs.getChildAt(1));
        // After the filter only the one unpaid order is left, and it offers the pay button.
        orders = rows(list, R.id.rv_list, 1, this);
        View unpaid = orders.getChildAt(0);
        assertEquals("待支付", text(unpaid, R.id.tv_status));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());
        tap(unpaid);
        OrderOnlineConsultationDetailsActivity details = nextScreen(OrderOnlineConsultationDetailsActivity.class);
        // The details header fills after loading, so the test waits for it before checking the
        // order number.
        awaitMain(() -> "订单待支付".equals(text(root(details), R.id.tv_status)));
        assertEquals("WZ20260801002", text(root(details), R.id.tv_order_id));
    }

    /** The consultation screens read the same orders: a paid one's 咨询室 opens its doctor's chat. */
    @Test
    public void aWaitingOrdersConsultingRoomOpensTheDoctorsChat() throws Exception {
        signIn();
        // RongIM is logged out, then RongManager is set up and connected again, so the chat starts
        // from a connection made after signIn.
        RongIM.getInstance().logout();
        RongManager.getInstance().init(RuntimeEnvironment.getApplication());
        RongManager.getInstance().connectRong();
        OrderOnlineConsultationListActivity list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        // Index 1 of the five orders is the one waiting to start; its consulting-room button is
        // tapped below.
        View waiting = rows(list, R.id.rv_list, 5, this).getChildAt(1);
        assertEquals("待开始", text(waiting, R.id.tv_status));
        tap(waiting.findViewById(R.id.tv_consultation));
        // The tap only starts an Intent; the test builds ConversationActivity from it with
        // Robolectric and runs it through setup.
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, started()).setup().get();
        // The title is read only after the view model has loaded the order.
        awaitMain(() -> chat.viewModel.getOrder() != null);
        assertEquals("王医生", chat.binding.mTitle.getText().toString());
        // The doctor's online state arrives separately from the title, so it is awaited on its
        // own.
        awaitMain(() -> "在线".equals(chat.binding.mFirstText.getText().toString()));
        // The fourth line joins the consultation kind and the order state with a hyphen.
        assertEquals("图文咨询-待开始", chat.binding.mFourthText.getText().toString());
    }

    @Test
    public void inquiryOrdersAreTheirOwnKind() throws Exception {
        signIn();
        OrderOnlineInquiryListActivity list = route("/mine/OrderOnlineInquiryListActivity", OrderOnlineInquiryListActivity.class);
        // The inquiry list holds a single completed order, separate from the five consultation
        // orders.
        RecyclerView orders = rows(list, R.id.rv_list, 1, this);
        assertEquals("已完成", text(orders.getChildAt(0), R.id.tv_status));
        tap(orders.getChildAt(0));
        OrderOnlineInquiryDetailsActivity details = nextScreen(OrderOnlineInquiryDetailsActivity.class);
        // On this screen tvConsultTime carries the order state, such as 问诊已完成.
        awaitMain(() -> "问诊已完成".equals(details.binding.tvConsultTime.getText().toString()));
        // a finished inquiry offers neither consulting, cancelling nor paying
        for (int button : new int[]{R.id.tv_consultation, R.id.tv_cancel, R.id.tv_pay}) {
            assertFalse(details.findViewById(button).isShown());
        }
    }

    /** An inquiry booked and left unpaid (确定离开 on the pay screen): its details offer 去支付 and 取消订单, which cancels it. */
    @Test
    public void anUnpaidInquirysDetailsOfferPaymentAndCancelIt() throws Exception {
        signIn();
        // This books an inquiry from the doctor's page: its one 问诊 row, then the disease form,
        // then the pay screen.
        ARouter.getInstance().build("/consultation/DoctorInfoActivity")
                .withInt("consultation_key_project_type", 1).withString("doctor_id", "d1").navigation();
        DoctorInfoActivity page = nextScreen(DoctorInfoActivity.class);
        tap(rows(page, R.id.rv_wz, 1, this).getChildAt(0).findViewById(R.id.tv_go));
        DiseaseInputActivity input = awaitScreen(DiseaseInputActivity.class);
        // The "show_again" dialog on the form is dismissed through its cancel button before the
        // form is used.
        tapInDialog(input, "show_again", R.id.tv_dialog_cancel);
        // Waiting for the card name makes sure the form has its patient before the fields are
        // typed.
        awaitMain(() -> "张三".equals(text(root(input), R.id.tv_card_name)));
        type(input.findViewById(R.id.et_disease), "胸闷一周");
        type(input.findViewById(R.id.et_org), "示例诊疗中心");
        type(input.findViewById(R.id.et_diagnose), "高血压");
        tapId(input, R.id.bt_next);
        OrderPayActivity pay = awaitScreen(OrderPayActivity.class);
        tapId(pay, R.id.btn_back);
        // Leaving through "cancel_pay_dialog" leaves the new order unpaid on the server.
        tapInDialog(pay, "cancel_pay_dialog", R.id.tv_dialog_cancel);

        OrderOnlineInquiryListActivity list = route("/mine/OrderOnlineInquiryListActivity", OrderOnlineInquiryListActivity.class);
        // The list now holds two orders, the completed one and the new unpaid one at index 1.
        View unpaid = rows(list, R.id.rv_list, 2, this).getChildAt(1);
        assertEquals("待支付", text(unpaid, R.id.tv_status));
        tap(unpaid);
        OrderOnlineInquiryDetailsActivity details = nextScreen(OrderOnlineInquiryDetailsActivity.class);
        awaitMain(() -> "订单待支付".equals(details.binding.tvConsultTime.getText().toString()));
        for (int button : new int[]{R.id.tv_pay, R.id.tv_cancel}) {
            assertTrue(details.findViewById(button).isShown());
        }
        assertEquals("去支付", text(root(details), R.id.tv_pay));
        assertEquals("取消订单", text(root(details), R.id.tv_cancel));
        // 取消订单 -> a reason -> 确定: the order is cancelled, and neither button is offered any more
        tapId(details, R.id.tv_cancel);
        // The cancel-reason dialog is a fragment with the empty tag, so the test waits until it is
        // attached before tapping 确定.
        awaitMain(() -> details.getSupportFragmentManager().findFragmentByTag("") != null);
        tapInDialog(details, "", R.id.btn_confirm);
        // After cancelling, the details reload and their state line reads 订单已取消.
        awaitMain(() -> "订单已取消".equals(details.binding.tvConsultTime.getText().toString()));
        assertEquals("已取消订单", lastToast());
        for (int button : new int[]{R.id.tv_pay, R.id.tv_cancel}) {
            assertFalse(details.findViewById(button).isShown());
        }
    }

    @Test
    public void aCompletedOrderIsEvaluatedOnceWithAScoreAndTags() throws Exception {
        signIn();
        OrderOnlineConsultationListActivity list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        View done = rows(list, R.id.rv_list, 5, this).getChildAt(0);
        // The evaluate button shows on the completed order at index 0.
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_evaluate).getVisibility());
        tap(done.findViewById(R.id.tv_evaluate));
        ToEvaluateActivity evaluate = nextScreen(ToEvaluateActivity.class);
        // the doctor (patientApp/inquiry/getDoctorInfo) as the doctor's page has them
        awaitMain(() -> "李医生".equals(evaluate.binding.shopNameText.getText().toString()));
        assertEquals("心血管内科 | 示例诊疗中心", evaluate.binding.titleText.getText().toString());
        // The three tags come from the server; one of them is chosen below.
        RecyclerView tags = rows(evaluate, R.id.rv_tags, 3, this);
        tapId(evaluate, R.id.tv_submit);
        // Submitting with no score does not send anything; it only shows this toast.
        assertEquals("请给医生打分", lastToast());
        // four stars, as the user gives them, then one tag
        FixCBRatingBar bar = (FixCBRatingBar) evaluate.findViewById(R.id.rating_bar_score);
        // The listener is called directly with fromUser true, as a touch would call it; 4 stars
        // give the verdict 满意.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4f, true);
        assertEquals("满意", text(root(evaluate), R.id.tv_verdict));
        // Tapping the name of tag index 1 selects 解答专业, the one tag the details list shows
        // afterwards.
        tap(tags.getChildAt(1).findViewById(R.id.tv_name));
        tapId(evaluate, R.id.tv_submit);
        awaitMain(evaluate::isFinishing);
        assertEquals("评价完成", lastToast());
        // the evaluation is the order's now: its details show the score and the tag
        ARouter.getInstance().build("/mine/EvaluateDetailsActivity")
                .withString("orderId", "ZX0901").withString("doctor_id", "d1").navigation();
        EvaluateDetailsActivity details = nextScreen(EvaluateDetailsActivity.class);
        // The verdict is awaited because the details load the saved evaluation from the server.
        awaitMain(() -> "满意".equals(text(root(details), R.id.tv_evaluate_tip)));
        RecyclerView shown = rows(details, R.id.rv_evaluate_content, 1, this);
        assertEquals("解答专业", ((android.widget.TextView) shown.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void anOrderNotBegunIsCancelledWithAReasonFromTheDictionary() throws Exception {
        signIn();
        OrderOnlineConsultationListActivity list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        // Index 1 is the order not begun yet; its refund button leads to the cancellation screen.
        View waiting = rows(list, R.id.rv_list, 5, this).getChildAt(1);
        assertEquals("待开始", text(waiting, R.id.tv_status));
        tap(waiting.findViewById(R.id.tv_request_refund));
        ToRefundActivity refund = nextScreen(ToRefundActivity.class);
        // The screen shows the order's paid amount of ¥50.00.
        assertEquals("¥50.00", text(root(refund), R.id.tv_cost));
        assertEquals("取消原因", text(root(refund), R.id.tv_reason_tip));
        tapId(refund, R.id.tv_confirm);
        // Confirming with no reason chosen only shows this toast.
        assertEquals("请选择取消原因", lastToast());
        // the reasons are the server's (咨询退费原因, in place of the screen's own until they come), the first one checked
        awaitMain(() -> refund.viewModel.getCommonDict().getValue() != null);
        tapId(refund, R.id.ll_refund_view);
        // The reason dialog is shown after the tap, so its Dialog is awaited before its list is
        // read.
        awaitMain(() -> refund.reasonDialog.getDialog() != null);
        RecyclerView reasons = (RecyclerView) refund.reasonDialog.getDialog().findViewById(R.id.list_select);
        // The three reasons from the server must be listed before the first one is read.
        awaitMain(() -> reasons.getAdapter().getItemCount() == 3);
        assertEquals("医生未及时接诊", ((android.widget.TextView) MineHelpAndFollowsTest.laidOut(reasons).getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // Confirming without a tap keeps the first reason, which was checked on opening.
        tap(refund.reasonDialog.getDialog().findViewById(R.id.btn_confirm));
        assertEquals("医生未及时接诊", text(root(refund), R.id.tv_refund_reason));
        ((android.widget.EditText) refund.findViewById(R.id.et_refund_describe)).setText("有事 ");
        // The counter counts the trailing space: "有事 " is 3 characters.
        assertEquals("3", text(root(refund), R.id.tv_count));
        tapId(refund, R.id.tv_confirm);
        // A successful submit finishes the refund screen, then shows 提交成功！
        awaitMain(refund::isFinishing);
        assertEquals("提交成功！", lastToast());
        // the server holds the order for refunding now
        list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        View refunding = rows(list, R.id.rv_list, 5, this).getChildAt(1);
        assertEquals("待退费", text(refunding, R.id.tv_status));
        // its details' refund history: the application with its reason
        tap(refunding);
        OrderOnlineConsultationDetailsActivity details = nextScreen(OrderOnlineConsultationDetailsActivity.class);
        // The order's details list one refund-history entry, holding the reason chosen above.
        View application = rows(details, R.id.rv_refund_history, 1, this).getChildAt(0);
        assertEquals("用户发起退费", text(application, R.id.tv_status));
        assertEquals("医生未及时接诊", text(application, R.id.tv_refund_reason));
    }

    @Test
    public void anUnpaidOrderIsCancelledWithAReason() throws Exception {
        signIn();
        OrderOnlineConsultationListActivity list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        // Index 2 of the five orders is the unpaid one.
        View unpaid = rows(list, R.id.rv_list, 5, this).getChildAt(2);
        tap(unpaid.findViewById(R.id.tv_cancel));
        // The cancel dialog is a fragment with the empty tag, awaited before its confirm button is
        // tapped.
        awaitMain(() -> list.getSupportFragmentManager().findFragmentByTag("") != null);
        tapInDialog(list, "", R.id.btn_confirm);
        awaitMain(() -> "已取消订单".equals(lastToast()));
        // the list asks again: the order is cancelled
        RecyclerView orders = (RecyclerView) list.findViewById(R.id.rv_list);
        // The list reloads after the toast. The lookup runs inside awaitMain so it is repeated
        // until row 2 shows 已取消.
        awaitMain(() -> "已取消".equals(text(MineHelpAndFollowsTest.laidOut(orders).getChildAt(2), R.id.tv_status)));
    }

    @Test
    public void checkOrdersAnUnpaidOneOpensItsBillADoneOneItsDetails() throws Exception {
        signIn();
        OrderOfflineCheckListActivity list = route("/mine/OrderOfflineCheckListActivity", OrderOfflineCheckListActivity.class);
        // The two check orders are one unpaid and one completed.
        RecyclerView orders = rows(list, R.id.rv_list, 2, this);
        assertEquals("待支付", text(orders.getChildAt(0), R.id.tv_status));
        assertEquals("慢性胃炎", text(orders.getChildAt(0), R.id.tv_diagnosis));
        assertEquals("已完成", text(orders.getChildAt(1), R.id.tv_status));
        tap(orders.getChildAt(0));
        // The unpaid row only starts the bill. The test reads the clinicNo and content extras, the
        // same values the bill test in MineHistoriesTest passes.
        android.content.Intent bill = started();
        assertEquals(BillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("MZ20260615002", bill.getStringExtra("clinicNo"));
        assertEquals("张三 36岁/男 0000123401", bill.getStringExtra("content"));
        tap(orders.getChildAt(1));
        OrderOfflineCheckDetailsActivity details = nextScreen(OrderOfflineCheckDetailsActivity.class);
        awaitMain(() -> "订单已完成".equals(details.binding.postNameText.getText().toString()));
        // On this screen patientInfoText holds the diagnosis.
        assertEquals("原发性高血压", details.binding.patientInfoText.getText().toString());
        // the 待检查 tab: none
        tap(rows(list, R.id.rv_tap, 4, this).getChildAt(2));
        rows(list, R.id.rv_list, 0, this);
    }

    @Test
    public void inpatientDepositsAndOnesDetails() throws Exception {
        signIn();
        OrderInpatientRechargeListActivity list = route("/mine/OrderInpatientRechargeListActivity", OrderInpatientRechargeListActivity.class);
        // The deposit list is read through its binding and awaited for two entries.
        awaitMain(() -> list.binding.rvList.getAdapter().getItemCount() == 2);
        RecyclerView deposits = MineHelpAndFollowsTest.laidOut(list.binding.rvList);
        // The name and the inpatient number are joined by two spaces.
        assertEquals("张三  ZY0001", text(deposits.getChildAt(0), R.id.tv_name_dept));
        assertEquals("已完成", text(deposits.getChildAt(0), R.id.tv_status));
        assertEquals("¥2000.00", text(deposits.getChildAt(0), R.id.tv_cost));
        assertEquals("充值失败", text(deposits.getChildAt(1), R.id.tv_status));
        tap(deposits.getChildAt(0));
        OrderInpatientRechargeDetailsActivity details = nextScreen(OrderInpatientRechargeDetailsActivity.class);
        // The details word the completed deposit as 充值成功, while the list wording is 已完成.
        assertEquals("充值成功", details.binding.tvStatus.getText().toString());
        assertEquals("CZ20260603001", details.binding.tvOrderId.getText().toString());
        assertEquals("¥2000.00", details.binding.tvOrderAmount.getText().toString());
        // 复制 puts the order number on the clipboard
        tapId(details, R.id.tv_copy);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) details.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the order number, and the toast confirms
        // the copy.
        assertEquals("CZ20260603001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", lastToast());
    }

    @Test
    public void anUnpaidOutpatientBillsDetailsOfferPayment() throws Exception {
        signIn();
        OrderOutpatientPaymentListActivity list = route("/mine/OrderOutpatientPaymentListActivity", OrderOutpatientPaymentListActivity.class);
        // The first of the two outpatient bills is the unpaid one.
        tap(rows(list, R.id.rv_list, 2, this).getChildAt(0));
        OrderOutpatientPaymentDetailsActivity details = nextScreen(OrderOutpatientPaymentDetailsActivity.class);
        assertEquals("订单待支付", text(root(details), R.id.tv_status));
        tapId(details, R.id.tv_pay);
        tapInDialog(details, "", R.id.btn_confirm);
        // Confirming the payment shows the toast 微信支付; no WeChat answer is sent in this test.
        assertEquals("微信支付", lastToast());
    }

    @Test
    public void aDeliverysLogisticsFromOrderedToSigned() throws Exception {
        signIn();
        LogisticsInfoActivity logistics = route("/mine/LogisticsInfoActivity", LogisticsInfoActivity.class);
        // The seven steps run from the newest, index 0, whose status label is hidden, down to the
        // order's submission at index 6.
        RecyclerView steps = rows(logistics, R.id.rv_logistics, 7, this);
        assertEquals("已签收", text(steps.getChildAt(1), R.id.tv_status));
        assertEquals(View.GONE, steps.getChildAt(0).findViewById(R.id.tv_status).getVisibility());
        assertEquals("您提交了订单，请等待系统确认", text(steps.getChildAt(6), R.id.tv_info));
    }

    @Test
    public void anUnpaidOrderIsPaidWithWeChatAndThenWaitsForTheDoctor() throws Exception {
        signIn();
        OrderOnlineConsultationListActivity list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        // One stub WeChat app answers both payment attempts below.
        stubserver.WeChatPayApp weChat = new stubserver.WeChatPayApp(server);
        tap(rows(list, R.id.rv_list, 5, this).getChildAt(2).findViewById(R.id.tv_pay));
        awaitMain(() -> list.getSupportFragmentManager().findFragmentByTag("") != null);
        tapInDialog(list, "", R.id.btn_confirm);
        // The list holds the order id the server returned for this payment before WeChat answers.
        awaitMain(() -> "WZ20260801002".equals(list.orderId));
        // WeChat answers: not paid, then paid
        weChat.cancel(RuntimeEnvironment.getApplication());
        assertEquals("支付已取消", lastToast());
        // After the cancelled payment the same unpaid row is paid again from the list.
        tap(rows(list, R.id.rv_list, 5, this).getChildAt(2).findViewById(R.id.tv_pay));
        awaitMain(() -> list.getSupportFragmentManager().findFragmentByTag("") != null);
        tapInDialog(list, "", R.id.btn_confirm);
        // Two createPayment requests mean the second attempt created its own payment. WeChat's
        // success is sent only after that request.
        awaitMain(() -> server.requests.stream().filter(r -> r.startsWith("POST /patientApp/user/createPayment")).count() == 2);
        weChat.pay(RuntimeEnvironment.getApplication());
        // the list confirms the payment with the server, says so and shows the order waiting for the doctor
        awaitMain(() -> "已完成支付".equals(lastToast()));
        // Success is followed by a confirmOrder request to the server before the row shows 待接受.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GET /patientApp/user/confirmOrder")));
        awaitMain(() -> "待接受".equals(text(MineHelpAndFollowsTest.laidOut(list.findViewById(R.id.rv_list)).getChildAt(2), R.id.tv_status)));
    }

    @Test
    public void labTestOrdersByStatusAndOnesDetails() throws Exception {
        signIn();
        OrderOfflineTestListActivity list = route("/mine/OrderOfflineTestListActivity", OrderOfflineTestListActivity.class);
        // Of the two lab-test orders, one waits for the test and one is cancelled.
        RecyclerView orders = rows(list, R.id.rv_list, 2, this);
        assertEquals("待检验", text(orders.getChildAt(0), R.id.tv_status));
        assertEquals("已取消", text(orders.getChildAt(1), R.id.tv_status));
        // the 待检验 tab asks for status 3
        tap(rows(list, R.id.rv_tap, 4, this).getChildAt(2));
        orders = rows(list, R.id.rv_list, 1, this);
        assertEquals("血常规复查", text(orders.getChildAt(0), R.id.tv_diagnosis));
        tap(orders.getChildAt(0));
        OrderOfflineTestDetailsActivity details = nextScreen(OrderOfflineTestDetailsActivity.class);
        // The details state is awaited because it loads after the screen opens.
        awaitMain(() -> "支付完成，待检验".equals(details.binding.tvStatus.getText().toString()));
        assertEquals("李医生", details.binding.tvDoctorName.getText().toString());
    }

    @Test
    public void aDeliveredPrescriptionOrderIsReceived() throws Exception {
        signIn();
        OrderElectronicPrescriptionListActivity list = route("/mine/OrderElectronicPrescriptionListActivity", OrderElectronicPrescriptionListActivity.class);
        RecyclerView orders = rows(list, R.id.rv_list, 3, this);
        View delivered = orders.getChildAt(1);
        assertEquals("待收货", text(delivered, R.id.tv_status));
        assertEquals("待发货", text(orders.getChildAt(2), R.id.tv_status));
        // Confirm-receipt is gone on the order not yet shipped, so only the delivered one at index
        // 1 can be received.
        assertEquals(View.GONE, orders.getChildAt(2).findViewById(R.id.tv_confirm_receipt).getVisibility());
        tap(delivered.findViewById(R.id.tv_confirm_receipt));
        // The confirmation dialog is tagged "confirm_receipt_dialog".
        tapInDialog(list, "confirm_receipt_dialog", R.id.tv_dialog_confirm);
        // After confirming, the list reloads and row 1 shows 已完成.
        awaitMain(() -> "已完成".equals(text(MineHelpAndFollowsTest.laidOut(list.findViewById(R.id.rv_list)).getChildAt(1), R.id.tv_status)));
    }

    /** An unpaid prescription's bill paid for delivery to the user's (default) address: its details show that address. */
    @Test
    public void aPrescriptionPaidForDeliveryShowsTheChosenAddress() throws Exception {
        signIn();
        // An address is added first, so that the delivery bill has one to take.
        AddressListActivity addresses = route("/mine/AddressListActivity", AddressListActivity.class);
        tapId(addresses, R.id.to_add);
        AddressAddActivity add = nextScreen(AddressAddActivity.class);
        type(add.findViewById(R.id.et_name), "张三");
        type(add.findViewById(R.id.et_phone), "13900001111");
        tapId(add, R.id.ll_select_address);
        // The region picker's 确定 keeps its first selection; the saved address is that region
        // followed by the typed street.
        tap(MineAddressTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(add.findViewById(R.id.et_address), "大弯街道9号");
        tapId(add, R.id.to_add);
        awaitMain(add::isFinishing);
        OrderElectronicPrescriptionListActivity list = route("/mine/OrderElectronicPrescriptionListActivity", OrderElectronicPrescriptionListActivity.class);
        // 快递到家: the bill takes the user's default address
        payFirstBill(list, 3, "￥24.0", R.id.tv_man, "CF20260809001");
        // The details open after the payment is confirmed, so the test waits for the screen with
        // awaitScreen.
        OrderElectronicPrescriptionDetailsActivity details = awaitScreen(OrderElectronicPrescriptionDetailsActivity.class);
        awaitMain(() -> "支付完成，待发货".equals(details.binding.tvCost.getText().toString()));
        assertTrue(details.binding.tvAddressNamePhone.isShown());
        // The phone number is shown masked: 13900001111 becomes 139****1111.
        assertEquals("张三 139****1111", details.binding.tvAddressNamePhone.getText().toString());
        // Spaces are stripped, so only the region and the street are compared, not the separators.
        assertEquals("四川省成都市青白江区大弯街道9号", details.binding.tvReceiverTip.getText().toString().replace(" ", ""));
    }

    @Test
    public void visitOrdersByStatusAndOneOpensItsDetails() throws Exception {
        signIn();
        OrderCollarAndSendListActivity list = route("/mine/OrderCollarAndSendListActivity", OrderCollarAndSendListActivity.class);
        // The two visit orders are led by a pending one costing ¥10.00.
        RecyclerView orders = rows(list, R.id.rv_list, 2, this);
        assertEquals("王医生 心内科", text(orders.getChildAt(0), R.id.tv_name_dept));
        assertEquals("待就诊", text(orders.getChildAt(0), R.id.tv_status));
        assertEquals("¥10.00", text(orders.getChildAt(0), R.id.tv_cost));
        // the 已完成 tab asks for status 12
        tap(rows(list, R.id.rv_tap, 4, this).getChildAt(3));
        orders = rows(list, R.id.rv_list, 1, this);
        assertEquals("已完成", text(orders.getChildAt(0), R.id.tv_status));
        tap(orders.getChildAt(0));
        OrderCollarAndSendDetailsActivity details = nextScreen(OrderCollarAndSendDetailsActivity.class);
        // The details screen holds the order id before its state has loaded.
        assertEquals("GH20260701001", details.orderId);
        awaitMain(() -> "订单已完成".equals(details.binding.statusText.getText().toString()));
        assertEquals("李医生", details.binding.doctorNameText.getText().toString());
    }

    /** An unpaid check order's bill paid from its details through WeChat: the order waits for the check (待检查). */
    @Test
    public void anUnpaidCheckOrdersBillIsPaidFromItsDetails() throws Exception {
        signIn();
        OrderOfflineCheckListActivity list = route("/mine/OrderOfflineCheckListActivity", OrderOfflineCheckListActivity.class);
        // tv_woman is the take-in-person choice, so no address is needed; the expected total is
        // ￥56.0.
        payFirstBill(list, 2, "￥56.0", R.id.tv_woman, "JC20260806001");
        // the bill asks the server until the payment has come, then shows the order
        OrderOfflineCheckDetailsActivity details = awaitScreen(OrderOfflineCheckDetailsActivity.class);
        // The details screen was opened with the order id of the paid order.
        assertEquals("JC20260806001", details.getIntent().getStringExtra("orderId"));
        awaitMain(() -> "支付完成，待检查".equals(details.binding.postNameText.getText().toString()));
        // Calling onResume by hand reloads the list, and its first row then changes from 待支付 to
        // 待检查.
        list.onResume();
        awaitMain(() -> "待检查".equals(text(MineHelpAndFollowsTest.laidOut(list.findViewById(R.id.rv_list)).getChildAt(0), R.id.tv_status)));
    }
}
