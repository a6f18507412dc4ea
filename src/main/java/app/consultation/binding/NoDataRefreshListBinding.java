/*
 * Maps a list layout with a NoDataView, a DaisyRefreshLayout, a RecyclerView and a Button into
 * RefreshRecyclerBinding, and keeps the root LinearLayout as its own field. mapBindings fills a
 * 5-slot array using sViewsWithIds, and the second constructor casts each slot to the type its
 * base expects. No variable is bound: the dirty flag goes from -1 to 1 in invalidateAll and back
 * to 0 in executeBindings, which changes no view.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public class NoDataRefreshListBinding extends RefreshRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, before any constructor can read it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_no_data, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.bt_next, 4);
    }

    public final LinearLayout root;
    /**
     * Starts at -1 so the binding reads as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1;

    public NoDataRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NoDataRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base argument order differs from slot order: the Button in slot 4 comes first, then
        // refresh (slot 2), the list (slot 3) and the no-data view (slot 1).
        super(bindingComponent, root, 0, (Button) bindings[4], (DaisyRefreshLayout) bindings[2], (RecyclerView) bindings[3], (NoDataView) bindings[1]);

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
