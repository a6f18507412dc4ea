/*
 * Concrete binding for the expense statement screen that wires clicks on the header text to a
 * PatientSwitchListener. setListener stores the handler and raises a pending bit. executeBindings
 * then takes and clears the bits under the lock and points a reusable forwarding listener at the
 * handler. It installs that listener on the header, or removes the header's listener when the
 * handler is null.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.patient2qbj.main.ExpenseStatementActivity;

import com.norrinex.patient2qbj.BR;

public class ExpenseStatementBindingImpl extends ExpenseStatementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is absent: the header text reaches slot 1 through a binding tag rather than
        // through its id.
        sViewsWithIds.put(R.id.ll_card_view, 2);
        sViewsWithIds.put(R.id.tv_patient_info, 3);
        sViewsWithIds.put(R.id.fl_view, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.view_no_data, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created on the first bind with a non-null handler and reused afterwards, so later handler
     * changes only retarget it.
     */
    public ExpenseStatementClickListener clickListener;
    public long pendingFlags = -1;


    public ExpenseStatementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ExpenseStatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (LinearLayout) bindings[2], (DaisyRefreshLayout) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[1], (NoDataView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that let mapBindings place the header at slot 1.
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because this value alone already forces the full rebind,
            // header listener included.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.norrinex.patient2qbj.main.ExpenseStatementActivity.PatientSwitchListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.norrinex.patient2qbj.main.ExpenseStatementActivity.PatientSwitchListener viewModel) {
        // Stored before the flag is raised, so the next bind pass reads the new handler.
        this.viewModel = viewModel;
        synchronized(this) {
            pendingFlags |= 1;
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
        // Taking and zeroing the bits in one locked step means a setListener call made during the
        // bind re-marks the binding for a later pass.
        long pendingFlags = 0;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        com.norrinex.patient2qbj.main.ExpenseStatementActivity.PatientSwitchListener viewModel = this.viewModel;
        ExpenseStatementClickListener viewModelClickAndroidViewViewOnClickListener = null;
        // bit 0: view model changed, bit 1: everything invalidated
        if ((pendingFlags & 3) != 0) {
            if (viewModel != null) {
                if (this.clickListener == null) {
                    this.clickListener = new ExpenseStatementClickListener();
                }
                // Example: the constructor sets 2 and setListener(h) ORs in 1, giving 3, so the
                // shared listener is pointed at h and returned.
                viewModelClickAndroidViewViewOnClickListener = this.clickListener.setViewModel(viewModel);
            }
        }
        if ((pendingFlags & 3) != 0) {
            // With a null handler the local is still null here, which removes any earlier click
            // listener from the header.
            this.headerText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }




    public static class ExpenseStatementClickListener implements View.OnClickListener {
        public com.norrinex.patient2qbj.main.ExpenseStatementActivity.PatientSwitchListener viewModel;

        public ExpenseStatementClickListener setViewModel(ExpenseStatementActivity.PatientSwitchListener viewModel) {
            this.viewModel = viewModel;
            // A null handler yields null, so the header gets no listener rather than one with
            // nothing to forward to.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The binding installs this adapter only after setViewModel has received a non-null
            // handler.
            this.viewModel.onClick(arg0);
        }
    }

}
