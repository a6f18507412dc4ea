/*
 * Abstract holder for an order inquiry list layout. It keeps a refresh layout, a list, a filter
 * list and an empty-state view as final fields set once by a subclass, and requires that subclass
 * to implement setHandler for the activity's StateHandler.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.OrderOnlineInquiryListActivity;

public abstract class OrderInquiryListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFilter;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final DaisyRefreshLayout refreshLayout;
    @NonNull
    public final NoDataView noDataView;

    /**
     * Parameter order, with the refresh layout first, differs from field order. rvList and
     * rvFilter share a type, so swapping those two arguments still compiles but binds the wrong
     * views.
     */
    public OrderInquiryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DaisyRefreshLayout refreshLayout
        , RecyclerView rvList
        , androidx.recyclerview.widget.RecyclerView rvFilter
        , NoDataView noDataView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFilter = rvFilter;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.noDataView = noDataView;
    }

    public abstract void setHandler(@Nullable OrderOnlineInquiryListActivity.StateHandler Handler);

}
