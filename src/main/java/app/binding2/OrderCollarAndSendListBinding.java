/*
 * Keeps final references to a refresh layout, a main list, a second list and an empty-state view.
 * All four are supplied once by the subclass constructor, and presenter handling is left to the
 * subclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.OrderCollarAndSendListActivity;

public abstract class OrderCollarAndSendListBinding extends ViewDataBinding {
  public final DaisyRefreshLayout refresh;

  public final RecyclerView rvList;

  public final RecyclerView rvTap;

  public final NoDataView viewNoData;

  public OrderCollarAndSendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DaisyRefreshLayout refresh, RecyclerView rvList, RecyclerView rvTap, NoDataView viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvTap = rvTap;
    this.viewNoData = viewNoData;
  }

  /**
   * The subclass's setVariable calls this when the variable id is BR.presenter.
   */
  public abstract void setPresenter(OrderCollarAndSendListActivity.EmptyPlaceholder presenter);
}
