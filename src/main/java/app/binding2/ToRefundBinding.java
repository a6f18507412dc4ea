/*
 * Holds typed fields for a refund request form: the description input, submit area, price, cost,
 * count and reason texts. It also holds the RefundClickHandler set through setItem, which the
 * subclass uses to wire the submit area and the price text.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToRefundBinding extends ViewDataBinding {
    /**
     * Null until setItem is called. While it is null, the submit area and the price text have no
     * click listener.
     */
    public com.norrinex.module_mine.activity.ToRefundActivity.RefundClickHandler mItem;
    public final EditText refundDescribeEdit;
    public final LinearLayout submitLayout;
    public final TextView priceText;
    public final TextView costText;
    public final TextView countText;
    public final TextView describeTipText;
    public final TextView reasonTipText;
    public final TextView refundReasonText;
    public ToRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etRefundDescribe, LinearLayout llSubmitLayout, TextView tv200Text, TextView tvPrice, TextView tvCost
        , TextView tvCount, TextView tvDescribeTip, TextView tvReasonTip, TextView tvRefundReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refundDescribeEdit = etRefundDescribe;
        this.submitLayout = llSubmitLayout;
        this.priceText = tvPrice;
        this.costText = tvCost;
        this.countText = tvCount;
        this.describeTipText = tvDescribeTip;
        this.reasonTipText = tvReasonTip;
        this.refundReasonText = tvRefundReason;
    }

    /**
     * Implementations store the handler and schedule a rebind that attaches or clears the two
     * listeners.
     */
    public abstract void setItem(com.norrinex.module_mine.activity.ToRefundActivity.RefundClickHandler item);

}
