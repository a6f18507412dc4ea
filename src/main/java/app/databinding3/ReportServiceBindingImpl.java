/*
 * Concrete binding for the report service screen that routes clicks on both tab text views to a
 * ReportClickHandler. setViewModel stores the handler and raises a pending bit. executeBindings
 * then takes and clears the bits under the lock and points one reusable forwarding listener at the
 * handler. It installs that listener on both tabs, or clears both when the handler is null.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.main.ReportServiceActivity;

import com.norrinex.patient2qbj.BR;

public class ReportServiceBindingImpl extends ReportServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are absent: the two tab texts reach them through binding tags rather than
        // through their ids.
        sViewsWithIds.put(R.id.rg_view, 3);
        sViewsWithIds.put(R.id.rb_check_report, 4);
        sViewsWithIds.put(R.id.rb_test_report, 5);
        sViewsWithIds.put(R.id.rb_physical_examination_report, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Created on the first bind with a non-null handler and kept, so both tabs share one instance.
     */
    public ReportServiceClickListener clickListener;
    public long pendingFlags = -1;


    public ReportServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ReportServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor arguments follow the parent's order, not slot order: e.g. the check report
        // button is slot 4 and goes first, but the test report button, slot 5, is passed third.
        super(bindingComponent, root, 0, (RadioButton) bindings[4], (RadioButton) bindings[6], (RadioButton) bindings[5], (RadioGroup) bindings[3], (RecyclerView) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTabText.setTag(null);
        // Clears the mapping tags on both tabs once their views have been captured.
        this.secondTabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, since the full-rebind value also covers a pending
            // setViewModel.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.norrinex.patient2qbj.main.ReportServiceActivity.ReportClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrinex.patient2qbj.main.ReportServiceActivity.ReportClickHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long pendingFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a setViewModel call during the
            // bind re-marks the binding for a later pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        com.norrinex.patient2qbj.main.ReportServiceActivity.ReportClickHandler viewModel = this.viewModel;
        ReportServiceClickListener viewModelClickAndroidViewViewOnClickListener = null;
        // bit 0: view model changed, bit 1: everything invalidated
        if ((pendingFlags & 3) != 0) {
            if (viewModel != null) {
                if (this.clickListener == null) {
                    this.clickListener = new ReportServiceClickListener();
                }
                // Example: the constructor gives 2 and setViewModel(h) ORs in 1, so the flags are
                // 3 and the listener returned here targets h.
                viewModelClickAndroidViewViewOnClickListener = this.clickListener.setViewModel(viewModel);
            }
        }
        if ((pendingFlags & 3) != 0) {
            // Both tabs get the same listener; the handler receives the clicked view, which is how
            // it can tell the tabs apart.
            this.firstTabText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.secondTabText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }


    public static class ReportServiceClickListener implements View.OnClickListener {
        public com.norrinex.patient2qbj.main.ReportServiceActivity.ReportClickHandler viewModel;

        public ReportServiceClickListener setViewModel(ReportServiceActivity.ReportClickHandler viewModel) {
            this.viewModel = viewModel;
            // A null handler yields null, so the tabs end up with no listener.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The binding installs this adapter only after it has received a non-null handler.
            this.viewModel.onClick(arg0);
        }
    }

}
