/*
 * Abstract base binding that receives a refresh layout, a RecyclerView and a NoDataView. It stores
 * the first two as public final fields and does not keep the NoDataView.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
    // views
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public RefreshListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , com.norrinex.common.view.NoDataView viewNoData
        ) {
            // Runs the ViewDataBinding constructor before the final view fields are assigned.
            super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
