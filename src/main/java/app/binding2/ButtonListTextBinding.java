/*
 * Holds the views of a layout with one button, one list and two text views, plus the click
 * listener. Concrete bindings pass in views already looked up and implement setClickListener.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListTextBinding extends ViewDataBinding {

  public ButtonListTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bt, RecyclerView rvList,
      TextView tvCardMsg, TextView tvAllFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = bt;
    this.recyclerView = rvList;
    this.titleView = tvCardMsg;
    this.subtitleView = tvAllFee;
  }

  /**
   * CardMessageBinding stores the value in clickListener and schedules a rebind, so the button
   * changes only when bindings next execute.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener clickListener;

  @NonNull
  public final Button button;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView titleView;
}
