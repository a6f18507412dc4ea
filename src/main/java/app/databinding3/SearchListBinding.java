/*
 * Binds a search list layout and forwards taps on the inherited clearImage view to a
 * View.OnClickListener supplied as the BR.data variable. setClickListener stores the listener in
 * the inherited clickListener field and raises bit 0x1, and invalidateAll raises 0x2.
 * executeBindings clears the flags under the lock. When either bit is set, it installs on
 * clearImage a reused SearchClickListener wrapping the listener, or null.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

public class SearchListBinding extends BaseSearchBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 2 to 7, and slot 0 is the root. Slot 1 is the clear image, found through its
     * binding tag, which is why the constructor clears it with setTag(null).
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.ll_search_view, 2);
        viewsWithIds.put(R.id.et_search, 3);
        viewsWithIds.put(R.id.rv_tap, 4);
        viewsWithIds.put(R.id.view_no_data, 5);
        viewsWithIds.put(R.id.refresh, 6);
        viewsWithIds.put(R.id.rv_class_room_list, 7);
    }

    /**
     * Wrapper kept across binds; it is created once, on the first bind with a non-null listener.
     */
    public SearchClickListener clickListenerOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root, clear image and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.norrinex.common.view.ClearEditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.norrinex.common.view.NoDataView) bindings[5]
        );
        this.clearImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough for the next executeBindings to pass its 0x3 test and install
            // the current listener, or null.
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
        if (BR.data == variableId) {
            // Any id other than BR.data returns false; a value that is not an OnClickListener
            // throws ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        SearchClickListener clickListenerOnClickAndroidViewViewOnClickListener = null;

        // Example: setClickListener(l) makes the flags 0x1, the test passes, the wrapper's value
        // becomes l and clearImage gets the wrapper. With l null the local stays null, and
        // clearImage's listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                if (this.clickListenerOnClickAndroidViewViewOnClickListener == null) {
                    this.clickListenerOnClickAndroidViewViewOnClickListener = new SearchClickListener();
                }
                clickListenerOnClickAndroidViewViewOnClickListener = this.clickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
            this.clearImage.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class SearchClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public SearchClickListener setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The wrapper is only installed after setValue received a non-null listener.
            this.value.onClick(view);
        }
    }
}
