/*
 * Maps a LinearLayout root and three RecyclerViews into the base's leftList, centerList and
 * rightList. No variables are bound, so executeBindings only clears the dirty flags.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.view.View;


public class ThreeListBinding extends AbstractThreeListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id to base field: list_hospital (slot 1) becomes leftList, list_left (slot 2) becomes
        // centerList, and list_right (slot 3) becomes rightList.
        sViewsWithIds.put(R.id.list_hospital, 1);
        sViewsWithIds.put(R.id.list_left, 2);
        sViewsWithIds.put(R.id.list_right, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ThreeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three lists at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ThreeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in order 1, 2, 3, matching the base's left, center, right parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the root has a layout tag to clear; the lists were found by id.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer with 0x1, so hasPendingBindings is true until
                // the first bind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the flags are just zeroed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
