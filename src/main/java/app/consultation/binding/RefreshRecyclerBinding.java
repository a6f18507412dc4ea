/*
 * Gives typed access to a pull-to-refresh list screen: the action button, the refresh container,
 * the list and the no-data view. No variables are declared, so it serves only as a view holder,
 * filled from the constructor arguments in the order button, refresh layout, list, empty view.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * 自定义刷新的RecyclerView XML绑定
 */
public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    public final Button btnAction;
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView emptyView;
    public RefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount, Button btnAction, DaisyRefreshLayout refreshLayout, RecyclerView recyclerView, NoDataView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
