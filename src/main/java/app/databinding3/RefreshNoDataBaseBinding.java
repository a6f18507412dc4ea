/*
 * Abstract base binding that holds the three views of a refreshable list screen as public final
 * fields: a refresh layout, its RecyclerView and a NoDataView.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RefreshNoDataBaseBinding extends ViewDataBinding {
    // views
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final com.norrinex.common.view.NoDataView noDataView;

    public RefreshNoDataBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , com.norrinex.common.view.NoDataView noDataView
        ) {
            // Each final field is assigned exactly once, after the ViewDataBinding constructor has
            // run.
            super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
    }

}
