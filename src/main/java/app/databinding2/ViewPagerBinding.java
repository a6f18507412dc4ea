/*
 * Base binding for a screen that pairs a RecyclerView with a ViewPager, both stored in final
 * fields by the constructor. ViewPagerBindingImpl supplies the RecyclerView from the temp_title id
 * and the ViewPager from view_pager.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
  public ViewPagerBinding(Object bindingComponent, View root_, int localFieldCount,
      RecyclerView recyclerView, ViewPager viewPager) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }
  public final RecyclerView recyclerView;
  public final ViewPager viewPager;

}
