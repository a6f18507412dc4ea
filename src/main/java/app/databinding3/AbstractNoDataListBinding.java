/*
 * Base binding for a pull-to-refresh list that also has an empty-state view. The three views are
 * kept in public final fields, and subclasses implement setClick to take a plain
 * View.OnClickListener.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class AbstractNoDataListBinding extends ViewDataBinding {
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView noDataView;

    public AbstractNoDataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DaisyRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , NoDataView noDataView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
    }
    /**
     * Takes the standard Android listener type, so any View.OnClickListener, including a lambda,
     * can be passed.
     */
    public abstract void setClick(View.OnClickListener clickHandler);

}
