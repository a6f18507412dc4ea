/*
 * Builds the drug row binding: mapBindings turns the inflated view tree into slots, and the
 * located views are handed to DrugItemBinding. No variables or observable fields are bound, so the
 * dirty flag only tracks whether a rebind is pending. Construction and invalidateAll set it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

public class DrugItemBindingImpl extends DrugItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root. For
   * example, R.id.tv_no goes to slot 2, which the second constructor passes on as noText.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_drug, 1);
    sViewsWithIds.put(R.id.tv_no, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_format_number, 4);
    sViewsWithIds.put(R.id.tv_sub_number, 5);
    sViewsWithIds.put(R.id.tv_usage, 6);
    sViewsWithIds.put(R.id.line, 7);
  }

  /**
   * Starts at -1 (all bits set), so a new binding reports pending bindings until executeBindings
   * runs.
   */
  public long mDirtyFlags = -1L;
  public DrugItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count must cover every index used in sViewsWithIds plus the root, here 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DrugItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because no observable fields are tracked, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (View) bindings[7]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // Clears the tag on the root view before setRootTag records this binding on it.
    super.rootLayout.setTag(null);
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
        // Reports every variable id as handled without storing the value, so setting a variable
        // changes no view.
        return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty flag; no view is written here, so text and visibility come from
    // callers such as DrugDetailAdapter.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
