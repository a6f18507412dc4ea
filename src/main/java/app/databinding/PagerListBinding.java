/*
 * Declares the binding type for a layout holding a RecyclerView and a ViewPager, exposing both as
 * final fields that a subclass fills in through its constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final ViewPager viewPager;

  public PagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }
}
