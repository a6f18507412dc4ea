package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base exposing two RecyclerViews, listRecyclerView and tapRecyclerView.
 */
public abstract class RecyclerPairBindingBase extends ViewDataBinding {
  // views
  public final RecyclerView listRecyclerView;
  public final RecyclerView tapRecyclerView;

  /**
   * RecyclerTapListBinding passes the rv_list view as listRecyclerView and the rv_tap view as
   * tapRecyclerView.
   */
  public RecyclerPairBindingBase(Object bindingComponent, View root, int localFieldCount
    , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
    , RecyclerView listRecyclerView
    , RecyclerView tapRecyclerView
    , com.norrinex.common.view.NoDataView noDataView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.tapRecyclerView = tapRecyclerView;
  }
}
