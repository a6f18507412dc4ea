/*
 * Resolves the payment list layout's views into numbered slots and tracks pending work in one
 * dirty-flag word: bit 0 means a new handler, bit 1 means a full rebind. The constructor maps the
 * views, tags the root with this binding and invalidates. setVariable and setPayment store the
 * handler, mark bit 0 and request a rebind. executeBindings takes and clears the flags under the
 * same lock that the setters use.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

/**
 * Binds activity_outpatient_payment_list: slot 0 is the root, slots 1-3 the views in the order the base
 * class takes them; the handler set through setPayment receives the clicks of the tagged views.
 */
public class PaymentListBindingImpl extends PaymentListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must match the indexes the constructor casts from bindings: 1 for the
     * tabs, 2 for the refresh layout, 3 for the list.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_tap, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public final android.widget.LinearLayout rootView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;
    public View.OnClickListener clickListener;

    public PaymentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3: one for the root and one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root is slot 0; its tag is cleared once the view is resolved.
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so the word holds only bit 1 afterwards.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from invalidateAll or setPayment, counts as pending until
            // executeBindings clears the word.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is accepted and any other id returns false; a value of another type
        // fails the cast with a ClassCastException.
        if (BR.handler == variableId) {
            setPayment((com.norrinex.module_mine.activity.OrderOutpatientPaymentListActivity.ClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPayment(com.norrinex.module_mine.activity.OrderOutpatientPaymentListActivity.ClickHandler payment) {
        this.mPayment = payment;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the word under the same
            // lock, so this mark cannot be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and cleared in one step; a setter that runs after this marks its work for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
