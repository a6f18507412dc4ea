/*
 * Maps a paged list layout, with the same four ids and slot numbers as the list variant, into
 * RefreshRecyclerAltBinding, and keeps the root LinearLayout. The first constructor builds a
 * 5-slot array through mapBindings, and the second casts each slot to the type its base
 * constructor expects. No variable is bound; invalidateAll sets the flag to 1 and schedules a
 * rebind, and executeBindings only resets it to 0.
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

public class NoDataRefreshPageBinding extends RefreshRecyclerAltBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigned in the static block below, which runs when the class loads.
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
     * -1 sets every bit, so hasPendingBindings is true before anything else runs.
     */
    public long mDirtyFlags = -1;

    public NoDataRefreshPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public NoDataRefreshPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 4 (bt_next) first, then slot 2 (refresh), slot 3 (rv_list) and slot 1
        // (view_no_data), matching the base parameter order.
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
        // Accepts any id and stores nothing.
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
