/*
 * Declares the abstract binding for the offline test list. It holds the refresh container, the
 * item list, the tab list and the empty view, and declares a setter for the event handler that
 * subclasses implement.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.module_mine.activity.OrderOfflineTestListActivity;

public abstract class OfflineTestListBaseBinding extends ViewDataBinding {

    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final RecyclerView tapView;
    public final NoDataView noDataView;

    /**
     * Views are assigned by parameter name, so a subclass must pass them in this order: refresh
     * container, item list, tab list, empty view.
     */
    public OfflineTestListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
            , RecyclerView listView
            , RecyclerView tapView
            , NoDataView noDataView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.tapView = tapView;
        this.noDataView = noDataView;
    }

    public abstract void setEventHandler(OrderOfflineTestListActivity.EventHandler item);
}
