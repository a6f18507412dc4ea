/*
 * Exposes a refresh container, two lists and an empty-state view of one layout, each assigned once
 * in the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.OrderOnlineConsultationListActivity;

public abstract class OrderConsultationListBinding extends ViewDataBinding {
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final RecyclerView rvTap;
    public final NoDataView viewNoData;

    public OrderConsultationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DaisyRefreshLayout refreshLayout, RecyclerView rvList, RecyclerView rvTap,
        NoDataView viewNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.rvTap = rvTap;
        this.viewNoData = viewNoData;
    }

    /**
     * Abstract, and the base class keeps no field for its argument, so whether the value is
     * retained depends on the implementing subclass.
     */
    public abstract void setProxy(OrderOnlineConsultationListActivity.EmptyPlaceholder proxy);
}
