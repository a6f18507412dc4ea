/*
 * Binds a ConstraintLayout screen that holds a RecyclerView and an add TextView. The first
 * constructor lets mapBindings walk the inflated tree into three slots. The second casts slot 1 to
 * RecyclerView and slot 2 to TextView for the base class, and keeps slot 0 as rootLayout.
 * Construction ends with invalidateAll, which leaves a pending rebind that executeBindings clears
 * without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

public class ListWithTitleBindingImpl extends ListWithTitleBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.list_view, 1);
    sViewsWithIds.put(R.id.to_add, 2);
  }
  // views
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;
  public ListWithTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots cover the root at 0 and the two ids at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ListWithTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag attaches this binding to the root.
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
        // Any id is reported as set; the value is dropped.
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
