/*
 * Base binding for a list screen. It exposes the RecyclerView from list_view as recyclerView and
 * the TextView from to_add as addButton, both set once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithTitleBinding extends ViewDataBinding {
  public ListWithTitleBinding(Object bindingComponent, View root_, int localFieldCount,
      RecyclerView listView, TextView toAdd) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = listView;
    this.addButton = toAdd;
  }
  public final RecyclerView recyclerView;
  public final TextView addButton;

}
