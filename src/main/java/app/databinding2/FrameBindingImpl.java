/*
 * Binds a layout whose root is a ConstraintLayout holding a FrameLayout with id fragment.
 * mapBindings fills two slots: slot 0 is the root, kept here as rootLayout, and slot 1 is the
 * FrameLayout. The dirty flag is set on construction and by invalidateAll, and executeBindings
 * clears it; no variables are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

public class FrameBindingImpl extends FrameBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.fragment, 1);
  }
  // views
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;
  public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: index 0 for the root and index 1 registered for R.id.fragment.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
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
        // Accepts any variable id and returns true without storing anything.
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
