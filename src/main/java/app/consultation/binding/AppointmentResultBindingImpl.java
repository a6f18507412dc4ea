/*
 * Connects the appointment result layout to its views and rebinds llAction's click listener
 * whenever the appointment handler changes. Views are located once by mapBindings into a 13-slot
 * array and then handed to the parent constructor. A long of dirty bits records what has changed:
 * setAppointment and invalidateAll set bits and schedule a rebind. executeBindings then takes and
 * clears those bits under the lock and wires the listener through a reusable
 * AppointmentClickListener.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

import com.norrinex.module_consultation.AppointmentResultActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class AppointmentResultBindingImpl extends AppointmentResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slot 0 is the root and slot 1 is llAction,
     * which has no id entry here and has its tag cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nsv_view, 2);
        sViewsWithIds.put(R.id.cl_doctor_info, 3);
        sViewsWithIds.put(R.id.ll_doctor_info, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_doctor_name, 6);
        sViewsWithIds.put(R.id.tv_job_title, 7);
        sViewsWithIds.put(R.id.tv_department_and_organization, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_card, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
    }

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public AppointmentClickListener clickListener;

    public AppointmentResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: the root, llAction and the eleven ids above, at indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AppointmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds; for example, R.id.tv_card is slot 10 and is
        // passed as tvCard.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (CircleImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        // Clears the tags that marked llAction and the root for mapping, now that both views have
        // been found.
        this.llAction.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial field value with the full-refresh bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. Assigning it overwrites a pending 0x1, which is
            // harmless because 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The handler arrives under the BR.listener id and is stored through setAppointment; any
        // other id is reported as not set.
        if (BR.listener == variableId) {
            setAppointment((AppointmentResultActivity.ActionClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppointment(AppointmentResultActivity.ActionClickHandler appointment) {
        // The field is written before the dirty bit is set, so executeBindings reads the new
        // handler once it sees 0x1.
        this.appointment = appointment;
        synchronized (this) {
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
        synchronized (this) {
            // Snapshots and clears the flags under the same lock the setters use. A change made
            // during binding therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        AppointmentResultActivity.ActionClickHandler appointment = this.appointment;

        // 0x3 covers both the handler bit and the full-refresh bit. For example, after
        // setAppointment the flags are 0x1; 0x1 & 0x3 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the listener variable stays null, so llAction's click listener
            // is cleared.
            if (appointment != null) {
                // One wrapper is created lazily and reused; bind only swaps its handler.
                if (clickListener == null) {
                    clickListener = new AppointmentClickListener();
                }
                androidViewViewOnClickListener = clickListener.bind(appointment);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llAction.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class AppointmentClickListener implements android.view.View.OnClickListener {
        public AppointmentResultActivity.ActionClickHandler handler;

        public AppointmentClickListener bind(AppointmentResultActivity.ActionClickHandler handler) {
            this.handler = handler;
            // Returns null for a null handler, so the view gets no listener instead of one that
            // would call through null.
            return this.handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings calls bind only with a non-null handler, so an attached wrapper
            // always has one here.
            this.handler.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appointment
        flag 1 (0x2L): null
    flag mapping end*/
}
