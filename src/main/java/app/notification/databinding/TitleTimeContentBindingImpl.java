/*
 * Binds a title, time and content layout that has no expressions. The static table puts the title,
 * time and content texts in slots 1 to 3 of the array that mapBindings fills, and slot 0 is the
 * root scroll view. invalidateAll sets the dirty mask to 1 and requests a rebind. executeBindings
 * only clears the mask, because no values are bound.
 */
package app.notification.databinding;

import com.norrinex.patient2qbj.R;

import android.view.View;

public class TitleTimeContentBindingImpl extends TitleTimeContentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * -1 reports pending bindings until the first pass zeroes it.
     */
    public long dirtyFlags = -1;
    public TitleTimeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root scroll view plus three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleTimeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes content, time and title in that order, so slots 3, 2 and 1 are passed
        // in reverse.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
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
            // Returns true for any variableId, storing nothing.
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observed fields, so this always returns false.
            return false;
        }
}
