/*
 * Binds the QR scanning layout and wires one shared click listener to the left and right
 * ImageButtons. setPresenter, reached through setVariable with BR.listener, stores the handler in
 * mPresenter, sets bit 0x1 and schedules a rebind. executeBindings wraps the handler in a
 * ScanQrClickListener, created once and reused, and sets it on both buttons; with no handler, it
 * sets null. The constructor's invalidate-all bit 0x4 makes the first pass run.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

public class ScanQrBinding extends ScanQrBaseBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scanner view is found by id; slots 0 to 2 are filled from the views' tags.
        sViewsWithIds.put(R.id.zxingview, 3);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public ScanQrClickListener listener;

    public ScanQrBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ScanQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to leftButton and slot 1 to rightButton, so this order decides which button
        // is which.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (com.norrinex.zxing.ZXingView) bindings[3]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        // The root is stored here rather than passed to the base class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks invalidate-all and bit 0x1 the presenter; the 0x5 mask in
                // executeBindings combines these two.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.listener routes to setPresenter. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.listener == variableId) {
            setPresenter((com.norrinex.patient2qbj.main.ScanQrCodeActivity.ScanClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norrinex.patient2qbj.main.mvvm.viewmodel.ScanQrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.norrinex.patient2qbj.main.ScanQrCodeActivity.ScanClickHandler presenter) {
        // The reference is stored outside the lock; only the bit update is synchronized.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.listener, the id that setVariable uses for this setter.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(com.norrinex.patient2qbj.main.mvvm.viewmodel.ScanQrCodeViewModel ViewModel) {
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
            // Reads and clears the flags under the lock, so a presenter set during a pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        com.norrinex.patient2qbj.main.ScanQrCodeActivity.ScanClickHandler presenter = mPresenter;
        ScanQrClickListener viewModelListenerBackAndroidViewViewOnClickListener = null;

        // Example: the constructor leaves 0x4, and 0x4 & 0x5 = 4, so the first pass runs. After
        // setPresenter the flags are 0x1, and 0x1 & 0x5 = 1.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // One ScanQrClickListener is created when first needed and reused afterwards.
                    viewModelListenerBackAndroidViewViewOnClickListener = (((listener == null) ? (listener = new ScanQrClickListener()) : listener).withPresenter(presenter));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both buttons share the same listener; the handler receives the clicked button as its
            // View argument.
            this.leftButton.setOnClickListener(viewModelListenerBackAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(viewModelListenerBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ScanQrClickListener implements android.view.View.OnClickListener{
        public com.norrinex.patient2qbj.main.ScanQrCodeActivity.ScanClickHandler presenter;

        public ScanQrClickListener withPresenter(com.norrinex.patient2qbj.main.ScanQrCodeActivity.ScanClickHandler presenter) {
            this.presenter = presenter;
            // Returns null for a null presenter, so the buttons get no listener in that case.
            return presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the presenter set by the last withPresenter call.
            presenter.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
    flag mapping end*/
}
