/*
 * Declares the abstract binding for the logistics info screen. It holds the shipment list, the
 * express and tracking-number text views, and a replaceable copy-click listener that subclasses
 * store through setLogisticsItem.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_mine.activity.LogisticsInfoActivity;

public abstract class LogisticsInfoBaseBinding extends ViewDataBinding {

    public LogisticsInfoActivity.CopyClickListener mLogisticsItem;
    public final TextView tvExpress;
    public final TextView logisticsNoView;
    public final RecyclerView logisticsList;

    /**
     * Parameters are positional and ordered differently from the fields, with the list first.
     */
    public LogisticsInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView logisticsList
            , TextView tvExpress
            , TextView tvExpressLabel
            , TextView logisticsNoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logisticsList = logisticsList;
        this.tvExpress = tvExpress;
        this.logisticsNoView = logisticsNoView;
    }
    public abstract void setLogisticsItem(LogisticsInfoActivity.CopyClickListener item);
}
