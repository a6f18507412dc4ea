package com.norrinex.module_mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_mine.activity.OrderOnlineConsultationDetailsActivity;
import com.norrinex.module_mine.activity.OrderOnlineConsultationListActivity;
import com.norrinex.module_mine.activity.OrderOnlineInquiryListActivity;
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
        RecyclerView orders = rows(list, R.id.rv_list, 2, this);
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
}
