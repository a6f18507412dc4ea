/*
 * Binds the outpatient expenses list fragment layout: six views are found through an id-to-slot
 * table and passed by position to the base binding. One choose handler is wired to the
 * switch-patient and choose-time text views. setClickHandler attaches listeners at once, so
 * executeBindings only clears the dirty flag that invalidateAll sets in the constructor.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import com.app.patient.main.databinding.OutpatientExpensesBinding;

/**
 * The binding of fragment_outpatient_expenses_list: each view is found by its id.
 */
public class FragmentOutpatientExpensesListBinding extends OutpatientExpensesBinding {

    /**
     * Slot 0 is the layout root, and these six ids fill slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_patient_name, 1);
        sViewsWithIds.put(R.id.tv_swich_patient, 2);
        sViewsWithIds.put(R.id.tv_choose_time, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.view_no_data, 6);
    }

    public long dirtyFlags = -1;

    public FragmentOutpatientExpensesListBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentOutpatientExpensesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. Slot 4 is the refresh
        // layout, slot 5 the list and slot 6 the empty-state view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.norrinex.common.view.NoDataView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.clickHandler == variableId) {
            // A value of another type throws ClassCastException. Any other id returns false.
            setClickHandler((app.expense.ui.OutpatientExpensesFragment.ChooseClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(app.expense.ui.OutpatientExpensesFragment.ChooseClickHandler value) {
        // Both listeners route to handleClick, and a null value clears them. The patient-name text
        // and the list views get no listener.
        this.clickHandler = value;
        // the layout's android:onClick="@{clickHandler::handleClick}"
        switchPatientText.setOnClickListener(value == null ? null : value::handleClick);
        chooseTimeText.setOnClickListener(value == null ? null : value::handleClick);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from the flag, so clearing it is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
