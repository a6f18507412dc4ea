/*
 * Binds a layout whose root is a DaisyRefreshLayout holding one RecyclerView. mapBindings returns
 * two slots: slot 0, the root, becomes refreshLayout, and slot 1, found by id, becomes
 * recyclerView; both go to AbstractRefreshListBinding. No variables exist, so executeBindings only
 * clears the pending flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class ListViewBinding extends AbstractRefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.listview, 1);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public ListViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public ListViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[0]
            );
        // Uses the field the base constructor has just set, so this must follow the super call.
        // The tag cleared here is the root's.
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Queues one rebind right away; until it runs, hasPendingBindings reports true.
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }
}
