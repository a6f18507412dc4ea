/*
 * Exposes the views of a refreshable list layout as typed fields, with no binding variables: an
 * action button, a refresh layout, a recycler view and an empty-state view. A subclass passes the
 * four views in this constructor order, and each fills the field of the same name.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class RefreshRecyclerAltBinding extends ViewDataBinding {
    public final Button btnAction;
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView emptyView;
    public RefreshRecyclerAltBinding(Object bindingComponent, View root, int localFieldCount, Button btnAction, DaisyRefreshLayout refreshLayout, RecyclerView recyclerView, NoDataView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
