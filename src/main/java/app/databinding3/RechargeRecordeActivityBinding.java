/*
 * Base binding for the recharge record layout. It keeps the refresh container and the list view as
 * typed fields, and leaves setPresenter to subclasses to accept a refresh handler.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.patient2qbj.main.RechargeRecordeActivity;

public abstract class RechargeRecordeActivityBinding extends ViewDataBinding {

  @NonNull
  public final DaisyRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views arrive from the subclass in this parameter order. Only refreshLayout and recyclerView are kept as
   * fields.
   */
  public RechargeRecordeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DaisyRefreshLayout refreshLayout, RecyclerView recyclerView, NoDataView viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The shown subclass reaches this method from setVariable when the id is BR.handler.
   */
  public abstract void setPresenter(@Nullable RechargeRecordeActivity.RechargeRefreshHandler Presenter);

}
