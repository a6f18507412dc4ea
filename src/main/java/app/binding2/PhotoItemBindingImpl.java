/*
 * Resolves the two image views of one item layout and accepts a photo item variable without
 * binding anything to it. The parent constructor receives both views but keeps neither, so this
 * class holds only the root. executeBindings does nothing beyond clearing the dirty flags.
 */
package app.binding2;

import android.view.View;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class PhotoItemBindingImpl extends PhotoItemBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_photo is slot 1 and iv_delete is slot 2. The parent takes ivDelete before ivPhoto, so
     * slot 2 is passed first.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for BR.photoItem even though setPhotoItem keeps nothing.
        if (BR.photoItem == variableId) {
            setPhotoItem((mine.route.PhotoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public PhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks work pending, so hasPendingBindings is true until the next pass.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags change; no view is written.
            mDirtyFlags = 0;
        }
    }

    public void setPhotoItem(mine.route.PhotoItem PhotoItem) {
        // nothing in the layout is bound to this variable
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
