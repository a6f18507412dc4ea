/*
 * Builds the offline check detail binding from an inflated root and drives one shared click
 * listener from the handler given to setClickHandler or setVariable. That setter sets bit 0x1 of
 * mDirtyFlags and invalidateAll sets bit 0x2. The next executeBindings pass consumes both bits and
 * attaches the listener, or null when no handler is set. hasPendingBindings reports whether either
 * bit is still waiting.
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

public class OrderOfflineCheckDetailsBindingImpl extends OrderOfflineCheckDetailsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 6 to 32. Slots 0 to 5 hold the root and the five clickable views, which
        // carry binding tags instead of listed ids, so the array needs 6 + 27 = 33 slots.
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_status_tip, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.ll_result, 9);
        sViewsWithIds.put(R.id.iv_result, 10);
        sViewsWithIds.put(R.id.ll_view1, 11);
        sViewsWithIds.put(R.id.tv_order_amount, 12);
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.iv_avatar, 14);
        sViewsWithIds.put(R.id.guideline1, 15);
        sViewsWithIds.put(R.id.tv_doctor_name, 16);
        sViewsWithIds.put(R.id.tv_post_name, 17);
        sViewsWithIds.put(R.id.tv_dept_organization, 18);
        sViewsWithIds.put(R.id.tv_patient_info, 19);
        sViewsWithIds.put(R.id.tv_diagnosis, 20);
        sViewsWithIds.put(R.id.ll_view2, 21);
        sViewsWithIds.put(R.id.tv_name_cost, 22);
        sViewsWithIds.put(R.id.rv_list_item, 23);
        sViewsWithIds.put(R.id.ll_view3, 24);
        sViewsWithIds.put(R.id.tv_order_id, 25);
        sViewsWithIds.put(R.id.tv_create_time, 26);
        sViewsWithIds.put(R.id.tv_fee_number, 27);
        sViewsWithIds.put(R.id.ll_serial_number_view, 28);
        sViewsWithIds.put(R.id.tv_serial_number, 29);
        sViewsWithIds.put(R.id.tv_pay_time, 30);
        sViewsWithIds.put(R.id.tv_pay_method, 31);
        sViewsWithIds.put(R.id.ll_bt_view, 32);
    }
    // views
    public final LinearLayout llRoot;
    // variables
    public OnClickListenerImpl listener;

    public OrderOfflineCheckDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public OrderOfflineCheckDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[13]
            , (Guideline) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[24]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[29]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        // Clears the binding tags of the six tagged views (slots 0 to 5) now that each is held in
        // a field.
        this.ivAction.setTag(null);
        this.actionLayout.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.actionText.setTag(null);
        this.payAmountText.setTag(null);
        this.refundTipText.setTag(null);
        setRootTag(root);
        // Guarantees a first pass even when no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 over the all-ones start value and over any pending 0x1. The 0x3 mask in
            // executeBindings makes 0x2 alone enough.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and it routes to setClickHandler. A value that is not this
        // ClickHandler type fails the cast, and other ids return false.
        if (BR.item == variableId) {
            setClickHandler((com.norrinex.module_mine.activity.OrderOfflineCheckDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(com.norrinex.module_mine.activity.OrderOfflineCheckDetailsActivity.ClickHandler Item) {
        // The field is written before the flag, so the scheduled pass sees the new handler.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Announces the item property to observers of this binding, then requests the rebind.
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
        // Flags are read and reset under the lock so a concurrent setClickHandler schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl itemOnClickListener = null;
        com.norrinex.module_mine.activity.OrderOfflineCheckDetailsActivity.ClickHandler Item = mItem;
        // Example: with flags 0x1 after setClickHandler(h), 0x1 & 0x3 is nonzero and h is
        // non-null, so the listener is initialised with h. With flags 0x2 and no handler, the
        // listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && Item != null) {
            // reuse the cached listener, bound to the current item
            if (listener == null) {
                listener = new OnClickListenerImpl();
            }
            // Because init rebinds the same instance, views already holding it start calling the
            // new handler before setOnClickListener runs again.
            itemOnClickListener = listener.init(Item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // Passing null when no handler is set removes any listener from an earlier
                    // pass.
                    ivAction.setOnClickListener(itemOnClickListener);
                    actionLayout.setOnClickListener(itemOnClickListener);
                    actionText.setOnClickListener(itemOnClickListener);
                    payAmountText.setOnClickListener(itemOnClickListener);
                    refundTipText.setOnClickListener(itemOnClickListener);
                            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The handler each click is forwarded to. It is set only by init.
         */
        public com.norrinex.module_mine.activity.OrderOfflineCheckDetailsActivity.ClickHandler value;
        @Override
        public void onClick(android.view.View view) {
            // There is no null check because executeBindings attaches this object only after init
            // has been given a non-null handler.
            value.onClick(view); 
        }
        public OnClickListenerImpl init(com.norrinex.module_mine.activity.OrderOfflineCheckDetailsActivity.ClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the result can be passed straight to
            // setOnClickListener.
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
