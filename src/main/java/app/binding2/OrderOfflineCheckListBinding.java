/*
 * Holds a refresh layout, two lists and an empty-state view for an offline check list as final
 * fields. The implementing subclass fills them once in its constructor and also provides the
 * presenter setter.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.OrderOfflineCheckListActivity;

public abstract class OrderOfflineCheckListBinding extends ViewDataBinding {
  public final DaisyRefreshLayout refresh;

  public final RecyclerView rvList;

  public final RecyclerView rvTap;

  public final NoDataView viewNoData;

  public OrderOfflineCheckListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DaisyRefreshLayout refresh, RecyclerView rvList, RecyclerView rvTap,
      NoDataView viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvTap = rvTap;
    this.viewNoData = viewNoData;
  }

  /**
   * The subclass's setVariable calls this when the variable id equals BR.presenter.
   */
  public abstract void setPresenter(OrderOfflineCheckListActivity.OrderOfflineCheckListHandler presenter);
}
