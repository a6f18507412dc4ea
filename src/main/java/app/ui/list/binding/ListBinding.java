/*
 * Binds the list screen layout to its views, with no variables or observed fields. The first
 * constructor has ViewDataBinding.mapBindings fill a five-slot view array from the id table in
 * sViewsWithIds; the second casts slot 0 to the root ConstraintLayout and the other slots to the
 * base-class arguments. A dirty flag, read and written under the instance lock, tracks whether a
 * rebind is pending: invalidateAll sets it to 1 and requests a rebind, and executeBindings resets
 * it to 0.
 */
package app.ui.list.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.R;
import common.binding.BindingComponent;

public class ListBinding extends ListBindingBase {

    public static final ViewDataBinding.IncludedLayouts sDataBindingComponent = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout constraintLayout;

    /**
     * -1 means a rebind is pending from the start; only executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public ListBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sDataBindingComponent, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[2]);
        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null); // Root parent ConstraintLayout
        setRootTag(root);
        // Called last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.overlay, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.yarn_layout, 4);
    }
}
