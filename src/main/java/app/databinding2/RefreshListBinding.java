/*
 * Base binding for a screen with a pull-to-refresh container around a RecyclerView, exposing both
 * as public final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final DaisyRefreshLayout refreshLayout;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView listView, DaisyRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The listView argument is stored as recyclerView, and subclasses pass it first, ahead of
        // the refresh layout.
        this.recyclerView = listView;
        this.refreshLayout = refreshLayout;
    }
}
