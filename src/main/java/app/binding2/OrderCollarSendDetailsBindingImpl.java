/*
 * Builds the order detail binding from an inflated root and drives one shared click listener for
 * seven views from the handler given to setItem or setVariable. setItem sets bit 0x1 of
 * mDirtyFlags and invalidateAll sets bit 0x2. Either bit makes executeBindings re-initialise the
 * listener and attach it, or attach null when no handler is set. Each method reads or writes the
 * flags under the instance lock, and hasPendingBindings reports whether any bit is still waiting.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class OrderCollarSendDetailsBindingImpl extends OrderCollarSendDetailsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 8 to 36. Slots 0 to 7 hold the root and the seven clickable views, which
        // carry binding tags instead of listed ids, so the array needs 8 + 29 = 37 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_status_tip, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.ll_view1, 11);
        sViewsWithIds.put(R.id.tv_order_amount, 12);
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.iv_avatar, 14);
        sViewsWithIds.put(R.id.guideline1, 15);
        sViewsWithIds.put(R.id.tv_doctor_name, 16);
        sViewsWithIds.put(R.id.tv_post_name, 17);
        sViewsWithIds.put(R.id.tv_dept_organization, 18);
        sViewsWithIds.put(R.id.tv_jz_time, 19);
        sViewsWithIds.put(R.id.tv_patient_info, 20);
        sViewsWithIds.put(R.id.ll_view2, 21);
        sViewsWithIds.put(R.id.ll_view3, 22);
        sViewsWithIds.put(R.id.ll_shdz_view, 23);
        sViewsWithIds.put(R.id.tv_address_all, 24);
        sViewsWithIds.put(R.id.tv_order_id, 25);
        sViewsWithIds.put(R.id.tv_create_time, 26);
        sViewsWithIds.put(R.id.ll_fee_number, 27);
        sViewsWithIds.put(R.id.tv_fee_number, 28);
        sViewsWithIds.put(R.id.ll_serial_number_view, 29);
        sViewsWithIds.put(R.id.tv_serial_number, 30);
        sViewsWithIds.put(R.id.tv_pay_time, 31);
        sViewsWithIds.put(R.id.tv_pay_method, 32);
        sViewsWithIds.put(R.id.ll_refund_history_view, 33);
        sViewsWithIds.put(R.id.rv_refund_history, 34);
        sViewsWithIds.put(R.id.ll_bt_view, 35);
        sViewsWithIds.put(R.id.tv_pay_tip, 36);
    }
    // views
    public final LinearLayout llRoot;
    // variables
    public OnClickListenerImpl listener;

    public OrderCollarSendDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public OrderCollarSendDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[13]
            , (Guideline) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (RecyclerView) bindings[34]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[28]
            , (TextView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[36]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[30]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        // Clears the binding tags of the eight tagged views (slots 0 to 7) once each is held in a
        // field. setRootTag then records this binding on the root view.
        this.ivAction.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.remarkText.setTag(null);
        this.refundTimeText.setTag(null);
        this.costText.setTag(null);
        this.payAmountText.setTag(null);
        this.refundReasonText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so listeners are set or cleared even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 over the all-ones start value and over any pending 0x1. That is enough,
            // because executeBindings tests both bits with one 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. A value of another type under that id fails the cast, and other
        // ids return false.
        if (BR.item == variableId) {
            setItem((com.norrinex.module_mine.activity.OrderCollarAndSendDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.norrinex.module_mine.activity.OrderCollarAndSendDetailsActivity.ClickHandler Item) {
        // The handler is stored before the flag is set, so the scheduled pass reads the new value.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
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
            // Taking and zeroing the flags in one locked step means a setItem racing with this
            // pass leaves a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl itemOnClickListener = null;
        com.norrinex.module_mine.activity.OrderCollarAndSendDetailsActivity.ClickHandler Item = mItem;
        // Example: after construction the flags are 0x2 and mItem is null, so this branch is
        // skipped and the views below get null. After setItem(h) the flags are 0x1, so h's
        // listener is attached.
        if ((dirtyFlags & 0x3L) != 0 && Item != null) {
            // reuse the cached listener, bound to the current item
            if (listener == null) {
                listener = new OnClickListenerImpl();
            }
            // init returns this for a non-null handler. Because the one instance is reused, views
            // already holding it call the new handler straight away.
            itemOnClickListener = listener.init(Item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // This runs whenever any bit is set, so a null handler removes listeners left
                    // by an earlier pass.
                    ivAction.setOnClickListener(itemOnClickListener);
                    remarkText.setOnClickListener(itemOnClickListener);
                    refundTimeText.setOnClickListener(itemOnClickListener);
                    costText.setOnClickListener(itemOnClickListener);
                    payAmountText.setOnClickListener(itemOnClickListener);
                    refundReasonText.setOnClickListener(itemOnClickListener);
                    nameText.setOnClickListener(itemOnClickListener);
                            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public com.norrinex.module_mine.activity.OrderCollarAndSendDetailsActivity.ClickHandler value;
        @Override
        public void onClick(android.view.View view) {
            // There is no null check because executeBindings attaches this listener only after
            // init has been given a non-null handler.
            value.onClick(view); 
        }
        public OnClickListenerImpl init(com.norrinex.module_mine.activity.OrderCollarAndSendDetailsActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to clear it.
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
