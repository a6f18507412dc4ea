package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.view.FixCBRatingBar;
import com.norrinex.module_mine.activity.EvaluateDetailsActivity;
import com.norrinex.module_mine.activity.OrderOnlineConsultationDetailsActivity;
import com.norrinex.module_mine.activity.OrderOnlineConsultationListActivity;
import com.norrinex.module_mine.activity.OrderOnlineInquiryListActivity;
import com.norrinex.module_mine.activity.ToEvaluateActivity;
import com.norrinex.module_mine.activity.ToRefundActivity;
import com.norrinex.patient2qbj.R;

import org.junit.Test;

/** Issue 17: orders. */
public class MineOrdersTest extends MineTest {

    static RecyclerView rows(android.app.Activity screen, int id, int n, MineTest test) {
        RecyclerView list = (RecyclerView) screen.findViewById(id);
        test.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        return MineHelpAndFollowsTest.laidOut(list);
    }

    @Test
    public void consultationOrdersFilterByStatusAndOpenTheirDetails() throws Exception {
        signIn();
        OrderOnlineConsultationListActivity list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        RecyclerView orders = rows(list, R.id.rv_list, 3, this);
        assertEquals("已完成", text(orders.getChildAt(0), R.id.tv_status));
        assertEquals("¥30.00", text(orders.getChildAt(0), R.id.tv_cost));
        // the 待支付 tab asks the server for status 1
        tap(rows(list, R.id.rv_tap, 6, this).getChildAt(1));
        orders = rows(list, R.id.rv_list, 1, this);
        View unpaid = orders.getChildAt(0);
        assertEquals("待支付", text(unpaid, R.id.tv_status));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.tv_pay).getVisibility());
        tap(unpaid);
        OrderOnlineConsultationDetailsActivity details = nextScreen(OrderOnlineConsultationDetailsActivity.class);
        awaitMain(() -> "订单待支付".equals(text(root(details), R.id.tv_status)));
        assertEquals("WZ20260801002", text(root(details), R.id.tv_order_id));
    }

    @Test
    public void inquiryOrdersAreTheirOwnKind() throws Exception {
        signIn();
        OrderOnlineInquiryListActivity list = route("/mine/OrderOnlineInquiryListActivity", OrderOnlineInquiryListActivity.class);
        RecyclerView orders = rows(list, R.id.rv_list, 1, this);
        assertEquals("已完成", text(orders.getChildAt(0), R.id.tv_status));
    }

    @Test
    public void aCompletedOrderIsEvaluatedOnceWithAScoreAndTags() throws Exception {
        signIn();
        OrderOnlineConsultationListActivity list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        View done = rows(list, R.id.rv_list, 3, this).getChildAt(0);
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_evaluate).getVisibility());
        tap(done.findViewById(R.id.tv_evaluate));
        ToEvaluateActivity evaluate = nextScreen(ToEvaluateActivity.class);
        RecyclerView tags = rows(evaluate, R.id.rv_tags, 3, this);
        tapId(evaluate, R.id.tv_submit);
        assertEquals("请给医生打分", lastToast());
        // four stars, as the user gives them, then one tag
        FixCBRatingBar bar = (FixCBRatingBar) evaluate.findViewById(R.id.rating_bar_score);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4f, true);
        assertEquals("满意", text(root(evaluate), R.id.tv_verdict));
        tap(tags.getChildAt(1).findViewById(R.id.tv_name));
        tapId(evaluate, R.id.tv_submit);
        awaitMain(evaluate::isFinishing);
        assertEquals("评价完成", lastToast());
        // the evaluation is the order's now: its details show the score and the tag
        ARouter.getInstance().build("/mine/EvaluateDetailsActivity")
                .withString("orderId", "WZ20260801001").withString("doctor_id", "D12").navigation();
        EvaluateDetailsActivity details = nextScreen(EvaluateDetailsActivity.class);
        awaitMain(() -> "满意".equals(text(root(details), R.id.tv_evaluate_tip)));
        RecyclerView shown = rows(details, R.id.rv_evaluate_content, 1, this);
        assertEquals("解答专业", ((android.widget.TextView) shown.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void anOrderNotBegunIsCancelledWithAReasonFromTheDictionary() throws Exception {
        signIn();
        OrderOnlineConsultationListActivity list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        View waiting = rows(list, R.id.rv_list, 3, this).getChildAt(1);
        assertEquals("待开始", text(waiting, R.id.tv_status));
        tap(waiting.findViewById(R.id.tv_request_refund));
        ToRefundActivity refund = nextScreen(ToRefundActivity.class);
        assertEquals("¥50.00", text(root(refund), R.id.tv_cost));
        assertEquals("取消原因", text(root(refund), R.id.tv_reason_tip));
        tapId(refund, R.id.tv_confirm);
        assertEquals("请选择取消原因", lastToast());
        // the reasons are the server's (咨询退费原因), the first one checked
        tapId(refund, R.id.ll_refund_view);
        awaitMain(() -> refund.reasonDialog.getDialog() != null);
        RecyclerView reasons = (RecyclerView) refund.reasonDialog.getDialog().findViewById(R.id.list_select);
        awaitMain(() -> reasons.getAdapter().getItemCount() == 3);
        assertEquals("医生未及时接诊", ((android.widget.TextView) MineHelpAndFollowsTest.laidOut(reasons).getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        tap(refund.reasonDialog.getDialog().findViewById(R.id.btn_confirm));
        assertEquals("医生未及时接诊", text(root(refund), R.id.tv_refund_reason));
        ((android.widget.EditText) refund.findViewById(R.id.et_refund_describe)).setText("有事 ");
        assertEquals("3", text(root(refund), R.id.tv_count));
        tapId(refund, R.id.tv_confirm);
        awaitMain(refund::isFinishing);
        assertEquals("提交成功！", lastToast());
        // the server holds the order for refunding now
        list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        assertEquals("待退费", text(rows(list, R.id.rv_list, 3, this).getChildAt(1), R.id.tv_status));
    }

    @Test
    public void anUnpaidOrderIsCancelledWithAReason() throws Exception {
        signIn();
        OrderOnlineConsultationListActivity list = route("/mine/OrderOnlineConsultationListActivity", OrderOnlineConsultationListActivity.class);
        View unpaid = rows(list, R.id.rv_list, 3, this).getChildAt(2);
        tap(unpaid.findViewById(R.id.tv_cancel));
        awaitMain(() -> list.getSupportFragmentManager().findFragmentByTag("") != null);
        tapInDialog(list, "", R.id.btn_confirm);
        awaitMain(() -> "已取消订单".equals(lastToast()));
        // the list asks again: the order is cancelled
        RecyclerView orders = (RecyclerView) list.findViewById(R.id.rv_list);
        awaitMain(() -> "已取消".equals(text(MineHelpAndFollowsTest.laidOut(orders).getChildAt(2), R.id.tv_status)));
    }
}
