/*
 * Wires the doctor-list layout's root and its three id-tagged children (refresh layout, recycler
 * view, no-data view) into the base binding's fields, with no variables or observable fields to
 * bind. The root-only constructor has ViewDataBinding.mapBindings collect the views into an array
 * using the id table, and the array constructor casts each slot. Dirty flags only track whether a
 * rebind is pending; executeBindings just clears them.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DoctorListBinding extends RefreshListBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.rv_doctor_list, 2);
    sViewsWithIds.put(R.id.view_no_data, 3);
  }

  public DoctorListBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the array size: the root plus the three ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DoctorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 follow the id table, so changing either the table or these casts misassigns
    // views.
    super(bindingComponent, root, 0
        , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.norrinex.common.view.NoDataView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
