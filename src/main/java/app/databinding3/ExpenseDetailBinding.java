/*
 * Binds the outpatient expense detail layout: nine views are found through an id-to-slot table and
 * passed by position to the base binding, and one click handler is wired onto six of the text
 * views. The public constructor builds the slot array with mapBindings, and the private one casts
 * each slot to its view type. setClick attaches listeners as soon as it is called, so
 * executeBindings only clears the dirty flag that invalidateAll sets. hasPendingBindings reports
 * that flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

/**
 * The binding of activity_outpatient_expense_details: each view is found by its id.
 */
public class ExpenseDetailBinding extends BaseExpenseDetailBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root, so
     * these ids fill slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_project_details1, 1);
        sViewsWithIds.put(R.id.tv_material_cost_details, 2);
        sViewsWithIds.put(R.id.tv_check_details, 3);
        sViewsWithIds.put(R.id.tv_project_details2, 4);
        sViewsWithIds.put(R.id.paid_detail_view, 5);
        sViewsWithIds.put(R.id.unpaid_action_view, 6);
        sViewsWithIds.put(R.id.tv_commit_order, 7);
        sViewsWithIds.put(R.id.paid_order_view, 8);
        sViewsWithIds.put(R.id.tv_look_outpatient_order, 9);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending. The constructor's
     * invalidateAll then narrows it to 1.
     */
    public long dirtyFlags = -1;

    public ExpenseDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: the root in slot 0 plus the nine mapped ids in slots 1 through 9.
        // No included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ExpenseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position, so slot n must line up with the base constructor's n-th view
        // parameter. The 0 means no observable local fields, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's own lock, the same lock hasPendingBindings and
        // executeBindings use.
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
        // Only the click id is accepted. A value of another type throws ClassCastException, and
        // any other id returns false.
        if (BR.click == variableId) {
            setClick((com.norrinex.patient2qbj.main.OutpatientExpensesDetailsActivity.ViewClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(com.norrinex.patient2qbj.main.OutpatientExpensesDetailsActivity.ViewClickHandler value) {
        // Listeners are set here, not in executeBindings. A null handler clears the listeners on
        // all six text views. The three LinearLayouts never get one.
        this.click = value;
        // the layout's android:onClick="@{click::onClick}"
        tvProjectDetails1.setOnClickListener(value == null ? null : value::onClick);
        tvMaterialCostDetails.setOnClickListener(value == null ? null : value::onClick);
        tvCheckDetails.setOnClickListener(value == null ? null : value::onClick);
        tvProjectDetails2.setOnClickListener(value == null ? null : value::onClick);
        tvCommitOrder.setOnClickListener(value == null ? null : value::onClick);
        tvLookOutpatientOrder.setOnClickListener(value == null ? null : value::onClick);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression depends on the flag, so a pass only clears it and hasPendingBindings
            // turns false.
            dirtyFlags = 0;
        }
    }
}
