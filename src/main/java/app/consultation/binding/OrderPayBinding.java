/*
 * Binds the order payment layout: mapBindings fills 15 slots, the constructor passes them to
 * OrderPayBaseBinding, and the only bound variable is an OrderPayClickListener. setVariable routes
 * the ToggleState.STATE_ON id to setClickListener, which stores the listener, sets dirty bit 1 and
 * schedules a rebind. executeBindings then wraps the listener in a reused OnClickListenerImpl and
 * attaches it to tvFirst and tvSecond, or attaches null when none is set.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app2.ToggleState;

import com.norrinex.module_consultation.OrderPayActivity;

public class OrderPayBinding extends OrderPayBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0, 1 and 2 (root, tvFirst, tvSecond) have no id entry; mapBindings fills them
        // without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_fee, 4);
        sViewsWithIds.put(R.id.ll_doctor, 5);
        sViewsWithIds.put(R.id.tv_doctor_title, 6);
        sViewsWithIds.put(R.id.tv_doctor_name, 7);
        sViewsWithIds.put(R.id.ll_type, 8);
        sViewsWithIds.put(R.id.tv_order_type, 9);
        sViewsWithIds.put(R.id.ll_service_time, 10);
        sViewsWithIds.put(R.id.tv_service_time_title, 11);
        sViewsWithIds.put(R.id.tv_service_time, 12);
        sViewsWithIds.put(R.id.list_paymethod, 13);
        sViewsWithIds.put(R.id.tv_pay_tip, 14);
    }

    public final LinearLayout root;
    /**
     * Created on the first executeBindings that has a listener, then reused; later passes only
     * retarget it through bind.
     */
    public OnClickListenerImpl clickListener;
    /**
     * -1 sets bits 1 and 2 among all others, so a first executeBindings passes the 0x3 test.
     */
    public long mDirtyFlags = -1L;

    public OrderPayBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 15 slots: the root at 0, tvFirst and tvSecond at 1 and 2, and the listed ids at
        // 3 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public OrderPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[13], (LinearLayout) bindings[5], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[3]);

        // Clears the tags of the two clickable views once the mapping has read them.
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.root = (LinearLayout) bindings[0];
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
            // 2 is the invalidate-all bit. Calling setClickListener afterwards ORs in 1, giving 3, and
            // both bits fall inside the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and the value is not stored. A value passed under STATE_ON is
        // cast, so another type throws ClassCastException.
        if (ToggleState.STATE_ON == variableId) {
            setClickListener((OrderPayActivity.OrderPayClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(OrderPayActivity.OrderPayClickListener orderInfo) {
        // Written first, then bit 1 marks it dirty. If null is stored, the next executeBindings
        // clears both click listeners.
        this.mOrderInfo = orderInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of STATE_ON, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(ToggleState.STATE_ON);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setClickListener during this pass
        // leaves a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderPayActivity.OrderPayClickListener orderInfo = mOrderInfo;
        OnClickListenerImpl orderInfoClickAndroidViewViewOnClickListener = null;
        // Example: after construction the flags are 2, and 2 & 0x3 = 2, which is nonzero, so the
        // views are refreshed even with no listener set and receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves the local null, which removes any earlier click listener from
            // both views below.
            if (orderInfo != null) {
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl();
                }
                // bind returns this for a non-null listener, so both views share one
                // OnClickListenerImpl.
                orderInfoClickAndroidViewViewOnClickListener = clickListener.bind(orderInfo);
            }
        }
        // Same mask as above, so both views always get the same listener, or null, together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFirst.setOnClickListener(orderInfoClickAndroidViewViewOnClickListener);
            this.tvSecond.setOnClickListener(orderInfoClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts OrderPayClickListener to View.OnClickListener so one instance can be set on views and
     * retargeted through bind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {

        public OrderPayActivity.OrderPayClickListener info;

        public OnClickListenerImpl bind(OrderPayActivity.OrderPayClickListener info) {
            this.info = info;
            // Returning null here makes executeBindings detach the views rather than attach a
            // wrapper around a null target.
            if (info == null) {
                return null;
            } else {
                return this;
            }
        }

        @Override
        public void onClick(View view) {
            // Forwards each click from either view to the bound listener, passing the clicked
            // view.
            this.info.onClick(view);
        }
    }
}
