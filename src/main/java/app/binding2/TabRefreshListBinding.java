package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for a layout with tabs over a refreshable list. It keeps the refresh layout,
 * list, tab layout and empty view as final fields set once in the constructor, and makes
 * subclasses implement setClickListener. TabRefreshListBindingImpl is that subclass and supplies
 * the four views.
 */
public abstract class TabRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final DaisyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NoDataView emptyView;

    public TabRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DaisyRefreshLayout refreshLayout
        , RecyclerView rvList
        , TabLayout tabLayout
        , NoDataView emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tabLayout = tabLayout;
        this.emptyView = emptyView;
    }

    /**
     * TabRefreshListBindingImpl routes the BR.proxy variable here.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

}
