/*
 * Binds the department list layout's three RecyclerViews to its base class by id, and the layout
 * declares no variables. The public constructor maps the root to slot 0 and the lists to slots 1
 * to 3. The private constructor casts the lists in that order, passes them on and schedules a
 * rebind, and the dirty flag set there is cleared by executeBindings, which binds nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;
import app.core.patient.ui.databinding.BaseDepartmentInfoBinding;

/**
 * The binding of activity_department_list: each view is found by its id.
 */
public class ActivityDepartmentListBinding extends BaseDepartmentInfoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1, 2 and 3 fix the order in which the private constructor casts and passes the
        // lists.
        sViewsWithIds.put(R.id.recycler_first, 1);
        sViewsWithIds.put(R.id.recycler_second, 2);
        sViewsWithIds.put(R.id.recycler_third, 3);
    }

    public long dirtyFlags = -1;

    public ActivityDepartmentListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three lists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityDepartmentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters: first, second, third.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind after the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings turns false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
}
