/*
 * Concrete binding for a layout whose only resolved view is a ConstraintLayout root and which has
 * no variables, so a rebind just clears a dirty flag. The short constructor lets
 * ViewDataBinding.mapBindings scan the root into a one-slot array. The long one takes the root
 * from slot 0, clears its binding tag, registers this binding on the root and marks everything
 * dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding extends GenericDataBinding {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = null;
    public final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so hasPendingBindings is true from the start; invalidateAll then narrows
     * the flags to 1.
     */
    public long dirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * Returns true for any id without storing the value; this layout has no variables to bind.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean valueSet = true;
        return valueSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock; no view is updated, so pending work always ends here.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
