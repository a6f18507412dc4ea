/*
 * Base binding that pairs a RecyclerView with its DaisyRefreshLayout; both are set once in the
 * constructor and exposed as public final fields.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final DaisyRefreshLayout refreshLayout;

    /**
     * ListViewBinding passes its root view as refreshLayout, so this field can also be the layout
     * root.
     */
    public AbstractRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , DaisyRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
