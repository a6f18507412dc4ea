/*
 * Binds the card detail layout and keeps its button's click listener in step with the
 * clickListener variable. The static table maps view ids to slots in the array that mapBindings
 * fills, and the constructor casts each slot to its view. A dirty mask, guarded by the object's
 * lock, records what changed: bit 0x1 for the listener and bit 0x2 for a full invalidation.
 * setClickListener and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the mask, then installs a ClickListenerWrapper that forwards clicks to the current
 * listener.
 */
package app.notification.databinding;

import com.norrinex.patient2qbj.R;

import android.view.View;

import com.norrinex.patient2qbj.BR;

public class CardDetailBindingImpl extends CardDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot for slots 2 to 5; slot 0 (the root) and slot 1 (the button) are
     * not listed and are found without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 2);
        sViewsWithIds.put(R.id.tv_card_name, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public app.notification.databinding.CardDetailBindingImpl.ClickListenerWrapper listenerWrapper;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first binding pass
     * clears it.
     */
    public long dirtyFlags = -1;
    public CardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 button, 2 scroll view, 3 name text, 4 list, 5 bottom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty fields
        invalidateAll();
    }

    @Override
    public void  setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. It is set under the same lock that
            // executeBindings uses to read and clear the mask.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that lands during this pass
        // sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                View.OnClickListener clickListener = this.clickListener;
                app.notification.databinding.CardDetailBindingImpl.ClickListenerWrapper listenerClickListenerWrapper = null;

        // Runs when either bit is set. Right after construction the mask is 0x2, and 0x2 & 0x3 =
        // 2, so the button is given its listener, which is null if none has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {

            if (clickListener != null) {
                {
                    // One wrapper is created the first time a non-null listener is bound, then
                    // reused so the same object stays on the button.
                    if (listenerWrapper == null) {
                        listenerWrapper = new ClickListenerWrapper();
                    }
                // setValue returns the wrapper only for a non-null listener. With a null listener
                // this local stays null and the button's click listener is removed.
                listenerClickListenerWrapper = listenerWrapper.setValue(clickListener);
                }
            }
            this.button.setOnClickListener(listenerClickListenerWrapper);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.clickListener is accepted; any other id returns false and changes nothing.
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
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
            public View.OnClickListener value;

        public ClickListenerWrapper setValue(View.OnClickListener param) {
            this.value = param;
            // Returning null for a null listener lets the caller clear the button's listener
            // instead of installing a wrapper with nothing to call.
            return param == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the stored listener. The wrapper is only on the button while
            // that listener is non-null.
            this.value.onClick(arg0);
        }
    }
}
