/*
 * Wires the patient list item's root LinearLayout and five id-tagged TextViews (name, age, number,
 * department, time) into the base binding's fields, with no variables to bind. The root-only
 * constructor has ViewDataBinding.mapBindings collect the views into an array using the id table,
 * and the array constructor casts each slot into the base constructor. Dirty flags only track
 * whether a rebind is pending; executeBindings just clears them.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ItemPatientBinding extends LinearItemBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_age, 2);
    sViewsWithIds.put(R.id.tv_number, 3);
    sViewsWithIds.put(R.id.tv_dept, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
  }

  public ItemPatientBinding(DataBindingComponent bindingComponent, View root) {
    // 6 is the array size: the root at slot 0 plus the five ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemPatientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots come from the id table, so the base constructor receives age (2), department (4), name
    // (1), number (3), time (5) in that order; reordering either side misassigns the text views.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // rootLayout is the base-class field filled from bindings[0].
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Reports true for any id even though nothing is stored.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change is reported as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

}
