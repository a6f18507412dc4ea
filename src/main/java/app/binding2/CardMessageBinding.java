/*
 * Binds a card layout whose button takes a click listener supplied as a data-binding variable. The
 * constructors look the views up, pass them to ButtonListTextBinding and mark the binding dirty.
 * setVariable or setClickListener records the listener and sets a dirty bit. The later
 * executeBindings pass then attaches a reused forwarding wrapper to the button. mDirtyFlags is the
 * shared state and is read and written under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class CardMessageBinding extends ButtonListTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1, the root layout and the button, are not listed here; mapBindings fills
        // them from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_msg, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.tv_all_fee, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    public CardClickWrapper clickWrapper;

    public CardMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CardMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent stores tvCardMsg as titleView, so titleView gets bindings[4]
        // (R.id.tv_all_fee) and subtitleView gets bindings[2] (R.id.tv_card_msg).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings sets the
        // still-null listener on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.listener returns false and changes nothing.
        if (BR.listener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // After construction this makes the flags 0x3; either bit alone is enough to trigger
            // the bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a listener set during binding marks the
            // binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        app.binding2.CardMessageBinding.CardClickWrapper clickListenerAppBindingCard = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (clickListener != null) {
                            // Created once and reused, so the button keeps one listener object
                            // whose forwarding target is swapped.
                            if (clickWrapper == null) {
                                clickWrapper = new app.binding2.CardMessageBinding.CardClickWrapper();
                            }
                    clickListenerAppBindingCard = clickWrapper.wrap(clickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null clickListener the wrapper is skipped and the button's listener is
            // cleared.
            this.button.setOnClickListener(clickListenerAppBindingCard);
        }
    }
    // Listener Stub Implementations
    public static class CardClickWrapper implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public CardClickWrapper wrap(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
