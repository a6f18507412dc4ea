/*
 * Builds the refund form binding from an inflated root. It attaches one click listener, which
 * forwards to the handler's onRefundClick, to the submit layout and the price text. setItem and
 * invalidateAll set bits 0x1 and 0x2 of mDirtyFlags under the instance lock. executeBindings takes
 * and clears those bits and rewires both views, attaching null when no handler is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class ToRefundBindingImpl extends ToRefundBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids occupy slots 3 to 9. Slot 0 is the root, and slots 1 and 2 hold the tagged submit
        // layout and price text, giving 10 slots.
        sViewsWithIds.put(R.id.tv_reason_tip, 3);
        sViewsWithIds.put(R.id.tv_refund_reason, 4);
        sViewsWithIds.put(R.id.tv_cost, 5);
        sViewsWithIds.put(R.id.tv_describe_tip, 6);
        sViewsWithIds.put(R.id.et_refund_describe, 7);
        sViewsWithIds.put(R.id.tv_200, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
    }
    // views
    public final LinearLayout rootLayout;
    // variables
    public OnClickListenerImpl listener;

    public ToRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ToRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the binding tags of the three tagged views once each is held in a field.
        this.submitLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones start value. Through the 0x3 mask, 0x2 alone triggers a full
            // pass.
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
        // Only BR.item is handled. Other ids return false, and a value of the wrong type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.norrinex.module_mine.activity.ToRefundActivity.RefundClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.norrinex.module_mine.activity.ToRefundActivity.RefundClickHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR, so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setItem during this pass leaves a new bit
            // and another scheduled pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.module_mine.activity.ToRefundActivity.RefundClickHandler Item = mItem;
        OnClickListenerImpl itemOnRefundClickListener = null;
        // Example: after construction the flags are 0x2, and with no handler yet the listener
        // stays null and both views are cleared. A later setItem(h) sets 0x1, so the next pass
        // attaches h's listener.
        if ((dirtyFlags & 0x3L) != 0 && Item != null) {
            // reuse the cached listener, bound to the current item
            if (listener == null) {
                listener = new OnClickListenerImpl();
            }
            itemOnRefundClickListener = listener.init(Item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // Both views share the one listener, so a tap on either calls the same
                    // onRefundClick.
                    submitLayout.setOnClickListener(itemOnRefundClickListener);
                    priceText.setOnClickListener(itemOnRefundClickListener);
                            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public com.norrinex.module_mine.activity.ToRefundActivity.RefundClickHandler value;
        @Override
        public void onClick(android.view.View view) {
            // This is reached only after init has received a non-null handler, because
            // executeBindings attaches the listener only under that condition.
            value.onRefundClick(view); 
        }
        public OnClickListenerImpl init(com.norrinex.module_mine.activity.ToRefundActivity.RefundClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can clear a view's listener directly.
            return value == null ? null : this ;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
