/*
 * Keeps the same three view fields as ListNoDataBindingBase, each set once in the constructor, and
 * adds an abstract setClickListener. This lets a subclass such as ListNoDataBinding accept a
 * View.OnClickListener through setVariable with BR.data.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListNoDataClickBindingBase extends ViewDataBinding {
  // views
  public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final com.norrinex.common.view.NoDataView noDataView;

  public ListNoDataClickBindingBase(Object bindingComponent, View root, int localFieldCount
    , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
    , RecyclerView recyclerView
    , com.norrinex.common.view.NoDataView noDataView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.noDataView = noDataView;
  }
  public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
