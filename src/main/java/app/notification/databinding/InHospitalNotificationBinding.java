/*
 * Holds references to a pull-to-refresh container, its list and an empty-state view for one
 * layout. No variables are declared, so it only exposes the views its constructor receives.
 */
package app.notification.databinding;

import android.view.View;

public abstract class InHospitalNotificationBinding extends androidx.databinding.ViewDataBinding {
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.norrinex.common.view.NoDataView noDataView;

    public InHospitalNotificationBinding(Object bindingComponent, View root, int localFieldCount, com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.norrinex.common.view.NoDataView noDataView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
    }
}
