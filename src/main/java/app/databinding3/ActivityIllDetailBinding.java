/*
 * Binds the illness detail layout's tab list and view pager to its base class by id, with no
 * variables. The root takes slot 0 and the two views take slots 1 and 2. The private constructor
 * casts them in that order, and the rebind it schedules only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

/**
 * The binding of activity_ill_detail: each view is found by its id.
 */
public class ActivityIllDetailBinding extends IllnessDetailBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tab list is cast to RecyclerView, so the view under this id must be one.
        sViewsWithIds.put(R.id.tab_list, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public long dirtyFlags = -1;

    public ActivityIllDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the tab list and the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityIllDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes first and slot 2 second, matching the base constructor's order.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flag ends the pending state.
            dirtyFlags = 0;
        }
    }
}
