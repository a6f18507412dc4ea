/*
 * Binds the consultation history layout and routes clicks on its title text to a
 * ConsultationSwitchPatientListener given as the layout variable. setVariable or setConsultation
 * stores the listener, ORs bit 0 into the dirty flags and requests a rebind, while invalidateAll
 * sets bit 1. executeBindings copies and clears the flags under the lock and, if either bit was
 * set, installs a reused ConsultationClickListener on the title, or null when no listener is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.HistoryConsultationTabActivity;

public class HistoryConsultationBinding extends HistoryConsultationBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the title text, which has no entry here; slots 2 to 6 are
        // these ids, giving seven slots.
        sViewsWithIds.put(R.id.ll_card_view, 2);
        sViewsWithIds.put(R.id.tv_patient_info, 3);
        sViewsWithIds.put(R.id.view_no_data, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    /**
     * This is created on the first bind with a non-null listener and reused for later ones, so at
     * most one exists per binding.
     */
    public ConsultationClickListener clickListener;

    public HistoryConsultationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
     }
    
    public HistoryConsultationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in superclass order: 2 is the card, 5 the refresh layout, 6 the list, 3
        // the patient info, 1 the title and 4 the empty view.
        super(bindingComponent, view, 0, (LinearLayout) bindings[2], (DaisyRefreshLayout) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[1], (NoDataView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
                // Value 2 is bit 1. Assigning it drops a pending bit 0, but 2 & 3 is still
                // nonzero, so the next pass rebinds the title.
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
        // Only BR.variable is accepted; other ids return false and change nothing. A wrongly typed
        // value fails the cast with ClassCastException.
        if (BR.variable == variableId) {
            setConsultation((HistoryConsultationTabActivity.ConsultationSwitchPatientListener) variable);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setConsultation(HistoryConsultationTabActivity.ConsultationSwitchPatientListener consultationClick) {
        this.consultation = consultationClick;
        synchronized (this) {
            // ORing keeps an earlier invalidation: flags of 2 become 3, and both bits are read as
            // one change.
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
            // Copying and zeroing together under the lock lets a setter that runs during the pass
            // set a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryConsultationTabActivity.ConsultationSwitchPatientListener consultation = this.consultation;
        ConsultationClickListener frameworkConsultationToandroidViewViewOnClickListener = null;

        // bit 0: variable changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) != 0) {
        // When consultation is null the local listener stays null, so the title's click listener
        // is removed.
        if (consultation != null) {
            if (clickListener == null) {
                clickListener = new ConsultationClickListener();
            }
            // bind returns the reused listener because the value here is non-null.
            frameworkConsultationToandroidViewViewOnClickListener = clickListener.bind(consultation);
        }
        }
        if ((dirtyFlags & 3) != 0) {
            // Uses the same mask as above; for example, flags of 1 after setConsultation(null)
            // give 1 & 3 = 1, so null is installed.
            this.titleText.setOnClickListener(frameworkConsultationToandroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class ConsultationClickListener implements View.OnClickListener{
        /**
         * This is rebound on every pass, so clicks reach the latest listener set on the binding.
         */
        public HistoryConsultationTabActivity.ConsultationSwitchPatientListener consultation;

        public ConsultationClickListener bind(HistoryConsultationTabActivity.ConsultationSwitchPatientListener value) {
            this.consultation = value;
            // A null value yields null so the caller installs no listener rather than one with
            // nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // consultation is non-null whenever this runs, because the listener is installed only
            // after binding a non-null value.
            this.consultation.onClick(arg0);
        }
    }
}
