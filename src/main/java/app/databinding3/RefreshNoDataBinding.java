/*
 * Binds a FrameLayout screen that holds a no-data view, a refresh layout and a list, passing them
 * to RefreshNoDataBaseBinding by position. It declares no variables or expressions, so after
 * construction the only work is clearing the single dirty bit.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class RefreshNoDataBinding extends RefreshNoDataBaseBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3; slot 0, the FrameLayout root, is found from its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_no_data, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    public final android.widget.FrameLayout frameLayout;

    public RefreshNoDataBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshNoDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here differs from the id table: slot 2 is the refresh layout, slot 3 the list
        // and slot 1 the no-data view, matching the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (com.norrinex.common.view.NoDataView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root after lookup.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding uses; it marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
