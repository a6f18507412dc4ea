/*
 * Holds the payment list screen's views as final fields, already resolved by a subclass and passed
 * to the constructor, plus the click handler variable. The subclass stores the handler through
 * setPayment.
 */
package app.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the outpatient payment orders (activity_outpatient_payment_list): the status tabs and the refreshable list.
 */
public abstract class PaymentListBinding extends ViewDataBinding {
    public final RecyclerView tapView;
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView listView;
    /**
     * Null until setPayment stores a handler. It is not final, unlike the views.
     */
    public com.norrinex.module_mine.activity.OrderOutpatientPaymentListActivity.ClickHandler mPayment;

    /**
     * Takes the tabs, the refresh layout and the list in that order, and keeps them unchecked
     * after the base setup.
     */
    public PaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView tapView, DaisyRefreshLayout refreshLayout, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tapView = tapView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

    public abstract void setPayment(com.norrinex.module_mine.activity.OrderOutpatientPaymentListActivity.ClickHandler payment);
}
