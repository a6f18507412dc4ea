/*
 * Holds three views for list pages as public final fields: a DaisyRefreshLayout, a RecyclerView
 * and a NoDataView. The constructor initialises ViewDataBinding and then copies each argument into
 * its same-named field.
 */
package app.consultation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * 列表页面的基类binding
 *
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {
    // views
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final NoDataView emptyView;

    public RefreshListBindingBase(Object bindingComponent, View root, int localFieldCount
        , DaisyRefreshLayout refreshLayout
        , RecyclerView listView
        , NoDataView emptyView
        ) {
        // Java requires the super call to come first, and the final view fields can only be
        // assigned after it.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.emptyView = emptyView;
    }
}
