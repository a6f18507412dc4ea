/*
 * Binds a single click listener to the button of one layout, using a dirty-flag cycle.
 * setClickListener or setVariable stores the listener and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings then installs a cached ClickProxy that forwards clicks to the listener. The
 * fields clickListener and btnConfirm belong to the parent binding, which receives the button and
 * two text views in its constructor.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class IdentityBindingImpl extends DialogButtonsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two text views are found by ID, at slots 2 and 3. The root (0) and the button (1)
     * are resolved without an ID entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_id_no, 3);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public ClickProxy mBindingMClickListenerProxy;

    // ---OnClickListener
    @Override
    public void setClickListener(View.OnClickListener listener) {
        // The listener is stored before the flag is set, so the next executeBindings, which reads
        // the field after taking the flags, sees it.
        this.clickListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told under BR.clickListener, the ID that setVariable maps to this method.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public IdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, the button and the two ID-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 to follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that located the button and the root.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, but the 0x3 test in executeBindings still
                // passes.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ClickProxy mBindingMClickListener = null;

        // Example: after setClickListener(null) the flags are 0x1 and the test passes, but the
        // local listener stays null. The button's click listener is therefore cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clickListener != null) {
                    // reuse the cached proxy, creating it on first use
                    mBindingMClickListener = ((mBindingMClickListenerProxy == null) ? (mBindingMClickListenerProxy = new ClickProxy()) : mBindingMClickListenerProxy).setDelegate(clickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnConfirm.setOnClickListener(mBindingMClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickProxy implements View.OnClickListener {

        public View.OnClickListener delegate;

        @Override
        public void onClick(View arg0) {
            this.delegate.onClick(arg0);

        }

        public ClickProxy setDelegate(View.OnClickListener delegate) {
             this.delegate = delegate;
            // A null delegate returns null, so the button then gets no listener at all.
            return this.delegate == null ? null : this;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
