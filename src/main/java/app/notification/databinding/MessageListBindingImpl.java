/*
 * Binds the two-tab layout, which has no expressions. The static table puts the tab row, both tabs
 * with their titles and underlines, and the pager into slots 1 to 8 of the array that mapBindings
 * fills; the root is slot 0. invalidateAll sets the dirty mask to 1 and requests a rebind.
 * executeBindings only clears the mask, since there is nothing to set.
 */
package app.notification.databinding;

import com.norrinex.patient2qbj.R;

import android.view.View;

public class MessageListBindingImpl extends MessageListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab, 1);
        sViewsWithIds.put(R.id.ll_msg, 2);
        sViewsWithIds.put(R.id.tv_msg_title, 3);
        sViewsWithIds.put(R.id.msg_line, 4);
        sViewsWithIds.put(R.id.ll_wait_room, 5);
        sViewsWithIds.put(R.id.tv_wait_room_title, 6);
        sViewsWithIds.put(R.id.wait_room_line, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until the first pass zeroes the mask.
     */
    public long dirtyFlags = -1;
    public MessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tab row, 2 and 5 are the tab layouts, 3 and 6 the titles, 4 and 7 the
        // underlines, and 8 the pager.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty fields
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables exist, so the pass only marks the bindings as current.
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
            // Nothing is observed, so this never asks for a rebind.
            return false;
        }
}
