/*
 * Binds an edit form whose root is a LinearLayout containing a title, an input field and a save
 * control. mapBindings fills four slots, the constructor passes slots 1 to 3 to SubEditBinding,
 * and slot 0 is kept as rootLayout. The dirty flag is set on construction and cleared by
 * executeBindings, with no data bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

public class SubEditBindingImpl extends SubEditBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sub_title, 1);
    sViewsWithIds.put(R.id.sub_edit, 2);
    sViewsWithIds.put(R.id.sub_save, 3);
  }
  // views
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;
  public SubEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public SubEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: slot 2 (sub_edit) becomes editText, slot 3
    // (sub_save) becomes saveButton, and slot 1 (sub_title) becomes titleText.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // The layout's root must be a LinearLayout for this cast to succeed.
    this.rootLayout = (LinearLayout) bindings[0];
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
        // Returns true for any id; the variable is not kept.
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
