/*
 * Base binding that exposes a single RecyclerView. RecyclerListBindingImpl takes it from the
 * list_view id, and it is stored once in the final recyclerView field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public RecyclerListBinding(Object bindingComponent, View root_, int localFieldCount,
      RecyclerView listView) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = listView;
  }
  public final RecyclerView recyclerView;

}
