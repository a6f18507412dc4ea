/*
 * Concrete binding for a list-item layout that resolves five views (root, name, result and time
 * text views, and a right-side icon) and passes them to InspectionItemBinding without binding any
 * variables. The short constructor uses mapBindings with the four-entry viewIds table. The long
 * one casts the slots into the superclass argument order, clears the root tag and registers the
 * binding. Rebinding only clears a dirty flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class RecordItemBinding extends InspectionItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_name, 1);
        viewIds.put(R.id.tv_result, 2);
        viewIds.put(R.id.iv_right, 3);
        viewIds.put(R.id.tv_time, 4);
    }

    public RecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is root slot 0 plus the id slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor, not slot number: root (0), icon (3), name (1),
        // result (2), time (4).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // The root is found by its binding tag rather than by id, so that tag is cleared once
        // resolved.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything; this layout has no variables.
        boolean valueSet = true;
        return valueSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is written during a rebind.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
