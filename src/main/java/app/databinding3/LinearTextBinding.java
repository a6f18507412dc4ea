/*
 * Binds a layout whose only mapped child is one text view. The text view goes to BaseTitleBinding,
 * and the LinearLayout root is kept here. The two-slot array from mapBindings holds the root at 0
 * and the text view at 1. A rebind resets dirtyFlags and updates nothing.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;


public class LinearTextBinding extends BaseTitleBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // One id means one slot beyond the root, hence the count of 2 passed to mapBindings.
        viewIds.put(R.id.ill_text, 1);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public LinearTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public LinearTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is no longer needed once the root sits in slot 0.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when writing, so a
        // flag set on another thread is seen. For example, invalidateAll leaves 0x1, and this
        // returns true until executeBindings stores 0.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
