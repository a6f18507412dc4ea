/*
 * Holds references to a refresh container, the list inside it and an empty-state view. With no
 * variables declared, it only exposes the views passed to its constructor.
 */
package app.notification.databinding;

import android.view.View;

public abstract class RefreshRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.norrinex.common.view.NoDataView noDataView;

    public RefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount, com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.norrinex.common.view.NoDataView noDataView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
    }
}
