/*
 * Binds a fragment layout rooted in a ConstraintLayout with a RecyclerView and a ViewPager.
 * mapBindings fills three slots: the root at 0, kept as rootLayout, temp_title at 1 and view_pager
 * at 2, with the last two cast and passed to ViewPagerFragmentBinding. No variables are bound; the
 * dirty flag only marks a pending rebind until executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrinex.patient2qbj.R;

public class ViewPagerFragmentBindingImpl extends ViewPagerFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // temp_title must be a RecyclerView in the layout, because slot 1 is cast to that type below.
    sViewsWithIds.put(R.id.temp_title, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }
  // views
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;
  public ViewPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ViewPager) bindings[2]
        );
    // The layout's root must be a ConstraintLayout for this cast.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id without storing the variable.
        return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
