/*
 * Binds the prescription list layout and routes clicks on its title text to a CardSwitchClick
 * handler given as the layout variable. setVariable or setPrescription stores the handler, ORs bit
 * 0 into the dirty flags and requests a rebind, while invalidateAll sets bit 1. executeBindings
 * copies and clears the flags under the lock and, if either bit was set, installs a reused
 * PrescriptionClickListener on the title, or null when no handler is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.MyPrescriptionActivity;

public class MyPrescriptionBinding extends MyPrescriptionBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the title text, which has no entry here; slots 2 to 6 are
        // these ids, giving seven slots.
        sViewsWithIds.put(R.id.ll_card_view, 2);
        sViewsWithIds.put(R.id.tv_patient_info, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_presciption, 5);
        sViewsWithIds.put(R.id.view_no_data, 6);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    /**
     * This is created on the first bind with a non-null handler and reused afterwards, so at most
     * one exists per binding.
     */
    public PrescriptionClickListener clickListener;

    public MyPrescriptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
     }
    
    public MyPrescriptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in superclass order: 2 is the card, 4 the refresh layout, 5 the list, 3
        // the patient info, 1 the title and 6 the empty view.
        super(bindingComponent, view, 0, (LinearLayout) bindings[2], (DaisyRefreshLayout) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (NoDataView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title's plain tag is cleared like the root's; it is the only view whose listener is
        // bound.
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is bit 1. Assigning it drops a pending bit 0, but 2 & 3 is nonzero, so
                // the next pass still rebinds the title.
                mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean bound = true;
        // Only BR.variable is accepted; other ids return false and leave state alone. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.variable == variableId) {
            setPrescription((MyPrescriptionActivity.CardSwitchClick) variable);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setPrescription(MyPrescriptionActivity.CardSwitchClick prescriptionClick) {
        this.prescription = prescriptionClick;
        synchronized (this) {
            // ORing keeps an earlier invalidation: flags of 2 become 3 after a handler is set.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.variable);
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
            // Copying and zeroing in one locked step means a setter during the pass sets a new bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPrescriptionActivity.CardSwitchClick prescription = this.prescription;
        PrescriptionClickListener frameworkPrescriptionToandroidViewViewOnClickListener = null;

        // bit 0: variable changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) != 0) {
        // A null handler leaves the local listener null, so the title's click listener is cleared.
        if (prescription != null) {
            if (clickListener == null) {
                clickListener = new PrescriptionClickListener();
            }
            // bind returns the reused listener because the handler here is non-null.
            frameworkPrescriptionToandroidViewViewOnClickListener = clickListener.bind(prescription);
        }
        }
        if ((dirtyFlags & 3) != 0) {
            // Uses the same mask; for example, flags of 1 after setPrescription(null) give 1 & 3 =
            // 1, so null is installed.
            this.titleText.setOnClickListener(frameworkPrescriptionToandroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class PrescriptionClickListener implements View.OnClickListener{
        /**
         * This is replaced on every bind, so clicks reach the most recent handler.
         */
        public MyPrescriptionActivity.CardSwitchClick prescription;

        public PrescriptionClickListener bind(MyPrescriptionActivity.CardSwitchClick value) {
            this.prescription = value;
            // A null value yields null so the caller installs no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // prescription is non-null whenever this runs, because the listener is installed only
            // after binding a non-null handler.
            this.prescription.onClick(arg0);
        }
    }
}
