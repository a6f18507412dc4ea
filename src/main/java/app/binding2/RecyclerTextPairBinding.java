/*
 * Holds a list and two text views for bindings that look them up and pass them in. The second text
 * argument becomes titleView and the third becomes subtitleView.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextPairBinding extends ViewDataBinding {

  public RecyclerTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList,
      TextView tvCardMsg, TextView tvAllFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvList;
    this.titleView = tvCardMsg;
    this.subtitleView = tvAllFee;
  }


  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;

}
