/*
 * Maps an image frame layout into ImageFrameBaseBinding: slot 1, image_view, becomes imageView,
 * slot 2, iv_del, becomes the FrameLayout ivDelete, and slot 0 is kept as root. No variable is
 * bound. invalidateAll sets the dirty flag to 1 and schedules a rebind, and executeBindings clears
 * it to 0 without touching a view.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ImageDeleteBinding extends ImageFrameBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.iv_del, 2);
    }

    /**
     * -1 marks every bit dirty, so hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout root;

    public ImageDeleteBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 3 slots: the root at 0 and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_del is cast to FrameLayout, so in the layout that view must be a FrameLayout or a
        // subclass of it, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2]);

        this.root = (FrameLayout) bindings[0];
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
