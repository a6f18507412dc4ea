/*
 * Concrete binding for a patient info block whose root is a LinearLayout; it extends
 * TextBlockBinding directly. mapBindings fills eleven slots. The second constructor passes slot 0
 * as the root, then the ten text views in TextBlockBinding's parameter order: age, dept, dept
 * title, name, number, number title, result, result title, time, time title. Dirty-flag handling
 * follows the same pattern as the other bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

public class PatientInfoBinding extends TextBlockBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids come in title/value pairs in layout order, for example tv_number_title at 3 and
    // tv_number at 4. The constructor reorders them into TextBlockBinding's parameter order.
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_age, 2);
    sViewsWithIds.put(R.id.tv_number_title, 3);
    sViewsWithIds.put(R.id.tv_number, 4);
    sViewsWithIds.put(R.id.tv_dept_title, 5);
    sViewsWithIds.put(R.id.tv_dept, 6);
    sViewsWithIds.put(R.id.tv_result_title, 7);
    sViewsWithIds.put(R.id.tv_result, 8);
    sViewsWithIds.put(R.id.tv_time_title, 9);
    sViewsWithIds.put(R.id.tv_time, 10);
  }

  public long mDirtyFlags = -1L;
  public PatientInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public PatientInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        );
    // rootLayout was set by TextBlockBinding from slot 0, the root view, so this clears the tag on
    // the same view that setRootTag then tags with this binding.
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
        // Every id is reported as handled; nothing is stored.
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
