/*
 * Builds the patient detail binding from a layout rooted in a NestedScrollView with 27 identified
 * child views. mapBindings fills a 28-slot array using the id-to-slot table. The second
 * constructor casts each slot to its view type and passes them to PatientDetailBinding in that
 * class's parameter order, and keeps the scroll view itself as scrollView. No data variables are
 * bound, so the dirty flag only records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

public class PatientDetailBindingImpl extends PatientDetailBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the layout's order of ids, not the constructor's parameter order. The
    // constructor reorders them; for example, slot 19 (doctor_name0) is passed first.
    sViewsWithIds.put(R.id.history_name, 1);
    sViewsWithIds.put(R.id.drug_time, 2);
    sViewsWithIds.put(R.id.drug_order_id, 3);
    sViewsWithIds.put(R.id.temp_v0, 4);
    sViewsWithIds.put(R.id.patient_name, 5);
    sViewsWithIds.put(R.id.temp_v1, 6);
    sViewsWithIds.put(R.id.patient_sex, 7);
    sViewsWithIds.put(R.id.temp_v2, 8);
    sViewsWithIds.put(R.id.patient_age, 9);
    sViewsWithIds.put(R.id.temp_v3, 10);
    sViewsWithIds.put(R.id.patient_weight, 11);
    sViewsWithIds.put(R.id.temp_v4, 12);
    sViewsWithIds.put(R.id.patient_depart, 13);
    sViewsWithIds.put(R.id.temp_v5, 14);
    sViewsWithIds.put(R.id.patient_result, 15);
    sViewsWithIds.put(R.id.drug_type, 16);
    sViewsWithIds.put(R.id.rv_drugs, 17);
    sViewsWithIds.put(R.id.temp_v10, 18);
    sViewsWithIds.put(R.id.doctor_name0, 19);
    sViewsWithIds.put(R.id.iv_doctor_ca, 20);
    sViewsWithIds.put(R.id.temp_v11, 21);
    sViewsWithIds.put(R.id.doctor_name1, 22);
    sViewsWithIds.put(R.id.temp_v12, 23);
    sViewsWithIds.put(R.id.doctor_name2, 24);
    sViewsWithIds.put(R.id.tv_ca_tip, 25);
    sViewsWithIds.put(R.id.temp_v13, 26);
    sViewsWithIds.put(R.id.total_account, 27);
  }
  // views
  public final NestedScrollView scrollView;

  public long mDirtyFlags = -1L;
  public PatientDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 28 slots: the root at 0 plus indices 1 to 27 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  public PatientDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout: slot 20 is the only ImageView and slot 17
    // the only RecyclerView. A mismatched cast throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (TextView) bindings[19]
        , (TextView) bindings[22]
        , (TextView) bindings[24]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[16]
        , (TextView) bindings[1]
        , (ImageView) bindings[20]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (RecyclerView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[18]
        , (TextView) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[26]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[27]
        , (TextView) bindings[25]
        );
    // Slot 0 is the root, so the layout's root must be a NestedScrollView.
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
        // Returns true for any id without keeping the value.
        return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole rebind; no view contents are set here.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
