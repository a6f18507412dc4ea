/*
 * Binds the outpatient payment-details layout and routes clicks on four of its views to one
 * ClickHandler. The constructors map 25 view slots, pass them to PaymentDetailsBaseBinding and
 * mark the binding dirty. setVariable or setHandler stores the handler and sets a dirty bit.
 * executeBindings later wraps it in one reused PaymentClickWrapper, set on the avatar, the second
 * row and the first and third texts. mDirtyFlags is shared between the setters and the bind pass
 * and is guarded by the instance lock.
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
import com.norrinex.module_mine.activity.OrderOutpatientPaymentDetailsActivity;

public class PaymentDetailsBinding extends PaymentDetailsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are not listed. They are the root and the four clickable views, found
        // through their binding tags, which is why only these have their tags cleared below.
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_status_tip, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.ll_view1, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.tv_doctor_name, 12);
        sViewsWithIds.put(R.id.tv_post_name, 13);
        sViewsWithIds.put(R.id.tv_dept_organization, 14);
        sViewsWithIds.put(R.id.tv_visiting_time, 15);
        sViewsWithIds.put(R.id.tv_patient_info, 16);
        sViewsWithIds.put(R.id.ll_view3, 17);
        sViewsWithIds.put(R.id.tv_order_id, 18);
        sViewsWithIds.put(R.id.tv_create_time, 19);
        sViewsWithIds.put(R.id.ll_serial_number_view, 20);
        sViewsWithIds.put(R.id.tv_serial_number, 21);
        sViewsWithIds.put(R.id.tv_pay_time, 22);
        sViewsWithIds.put(R.id.tv_pay_method, 23);
        sViewsWithIds.put(R.id.ll_bt_view, 24);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    public PaymentClickWrapper clickWrapper;

    public PaymentDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, covering indices 0 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public PaymentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Names in the parent signature differ from the ids here. For example,
        // llDoctorDeptOrganizationInfo, stored as firstRow, is bindings[24] (R.id.ll_bt_view), and
        // thirdRow is bindings[20] (R.id.ll_serial_number_view).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            );
        // avatarView, secondRow, firstText and thirdText are bindings[1] to [4]; this clears the
        // binding tags mapBindings used to find them.
        this.avatarView.setTag(null);
        this.secondRow.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first bind installs no click listeners while
        // paymentDetails is null.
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
        // BR.listener feeds setHandler. A value that is not a ClickHandler throws
        // ClassCastException.
        if (BR.listener == variableId) {
            setHandler((OrderOutpatientPaymentDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false and stores nothing.
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.norrinex.module_mine.activity.OrderOutpatientPaymentDetailsActivity.ClickHandler PaymentDetails) {
        this.paymentDetails = PaymentDetails;
        synchronized(this) {
            // Combined with the 0x2 bit from construction, the flags become 0x3; either bit
            // triggers the bind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.listener before the rebind is requested, matching the id
        // setVariable accepts.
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
            // Reading and clearing under one lock means a handler set while views are being bound
            // marks the binding dirty again rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.module_mine.activity.OrderOutpatientPaymentDetailsActivity.ClickHandler paymentDetails = this.paymentDetails;
        app.binding2.PaymentDetailsBinding.PaymentClickWrapper paymentDetailsAppBindingPayment = null;

        // Mask 0x3 covers both flag bits; with flags at 0 the four views keep their current
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (paymentDetails != null) {
                            // One wrapper serves all four views and all later handlers; wrap only
                            // replaces its target.
                            if (clickWrapper == null) {
                                clickWrapper = new app.binding2.PaymentDetailsBinding.PaymentClickWrapper();
                            }
                    paymentDetailsAppBindingPayment = clickWrapper.wrap(paymentDetails);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If paymentDetails is null, the wrapper is skipped and all four views get a null
            // listener, clearing earlier clicks.
            this.avatarView.setOnClickListener(paymentDetailsAppBindingPayment);
            this.secondRow.setOnClickListener(paymentDetailsAppBindingPayment);
            this.firstText.setOnClickListener(paymentDetailsAppBindingPayment);
            this.thirdText.setOnClickListener(paymentDetailsAppBindingPayment);
        }
    }
    // Listener Stub Implementations
    public static class PaymentClickWrapper implements android.view.View.OnClickListener{
        public OrderOutpatientPaymentDetailsActivity.ClickHandler value;
        /**
         * Returns null for a null handler, so callers can pass the result directly to
         * setOnClickListener.
         */
        public PaymentClickWrapper wrap(OrderOutpatientPaymentDetailsActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever handler was wrapped last, since the same wrapper instance
            // stays on the views.
            this.value.onClick(arg0);
        }
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
