/*
 * Binds the home screen layout to its views, with no variables or observed fields. The first
 * constructor has ViewDataBinding.mapBindings fill a nine-slot view array from the id table in
 * sViewsWithIds, and the second casts those slots into the base-class fields, with slot 0 as the
 * root ConstraintLayout. A dirty flag, guarded by the instance lock, records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.ui.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.home.R;
import common.binding.BindingComponent;

public class HomeBinding extends HomeBindingBase {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sDataBindingComponent = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout constraintLayout;

    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public HomeBinding(BindingComponent bindingComponent, View root) {
        // Nine slots cover index 0 for the root plus indexes 1 to 8 from sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sDataBindingComponent, sViewsWithIds));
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

    public HomeBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (View) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (ViewPager) bindings[7]
                , (View) bindings[8]);
        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null); // Root parent ConstraintLayout
        // Tags the root view with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty at once, so a rebind is requested as soon as it exists.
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
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.header_tab, 2);
        sViewsWithIds.put(R.id.footer_layout, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.overlay, 8);
    }
}
