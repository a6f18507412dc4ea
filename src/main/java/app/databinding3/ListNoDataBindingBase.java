/*
 * Abstract base that stores the refresh layout, RecyclerView and empty-state view of a no-data
 * list layout as public final fields. NoDataRefreshListImplBinding supplies them from its mapped
 * view slots.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListNoDataBindingBase extends ViewDataBinding {
  // views
  public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final com.norrinex.common.view.NoDataView noDataView;

  public ListNoDataBindingBase(Object bindingComponent, View root, int localFieldCount
    , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
    , RecyclerView recyclerView
    , com.norrinex.common.view.NoDataView noDataView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.noDataView = noDataView;
  }
}
