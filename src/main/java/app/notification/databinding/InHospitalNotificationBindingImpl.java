/*
 * Binds a layout that has no expressions. The static table puts the no-data view, refresh layout
 * and list into slots 1 to 3 of the array that mapBindings fills, and slot 0 holds the root frame.
 * With no variables, the dirty mask is just a flag: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings only clears it.
 */
package app.notification.databinding;

import com.norrinex.patient2qbj.R;

import android.view.View;

public class InHospitalNotificationBindingImpl extends InHospitalNotificationBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_no_data, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings reports true until the first pass sets it to 0.
     */
    public long dirtyFlags = -1;
    public InHospitalNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InHospitalNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: refresh layout is slot 2, list slot 3, empty
        // view slot 1.
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.norrinex.common.view.NoDataView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty fields
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for any variableId without storing anything.
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No fields are observed, so a field change never triggers a rebind.
            return false;
        }
}
