package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base exposing two RecyclerViews, rvOrders and rvStatus.
 */
public abstract class RecyclerPairBindingBase extends ViewDataBinding {
  // views
  public final RecyclerView rvOrders;
  public final RecyclerView rvStatus;

  /**
   * RecyclerTapListBinding passes the rv_list view as rvOrders and the rv_tap view as
   * rvStatus.
   */
  public RecyclerPairBindingBase(Object bindingComponent, View root, int localFieldCount
    , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
    , RecyclerView rvOrders
    , RecyclerView rvStatus
    , com.norrinex.common.view.NoDataView noDataView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.rvOrders = rvOrders;
    this.rvStatus = rvStatus;
  }
}
