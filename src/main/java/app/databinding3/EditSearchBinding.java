/*
 * Concrete binding for a search layout. mapBindings fills a four-slot array from the root's view
 * tree, and the second constructor casts slots 1 to 3 to the edit text, icon and list before
 * passing them to AbstractSearchEditBinding. Slot 0 becomes the LinearLayout root. With no
 * variables or observed fields, executeBindings only clears the pending flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class EditSearchBinding extends AbstractSearchEditBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.edit_view, 1);
        viewIds.put(R.id.search, 2);
        viewIds.put(R.id.list_view, 3);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public EditSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public EditSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's order, not in slot order: 1 (edit text), 3 (list),
        // 2 (icon).
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.ClearEditText) bindings[1]
            , (RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs as the last step of construction, so the first rebind is requested only after every
        // view field is set.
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
        // Runs after the flag is set and outside the lock; it asks the library to schedule
        // executeBindings.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
