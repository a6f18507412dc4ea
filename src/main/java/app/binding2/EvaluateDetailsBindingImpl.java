/*
 * Binds the evaluation-details layout. Ten views are found by id and handed to the base binding.
 * The single variable, a callback under BR.click, is accepted but not used. No listeners or values
 * are ever written to the views, so every rebind only clears the dirty flags.
 */
package app.binding2;

import android.view.View;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class EvaluateDetailsBindingImpl extends EvaluateDetailsBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from ids and slot 0 is the root, giving mapBindings 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.guideline1, 2);
        sViewsWithIds.put(R.id.tv_doctor_name, 3);
        sViewsWithIds.put(R.id.tv_post_name, 4);
        sViewsWithIds.put(R.id.rating_bar_doctor, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.tv_dept_organization, 7);
        sViewsWithIds.put(R.id.rating_bar_order, 8);
        sViewsWithIds.put(R.id.tv_evaluate_tip, 9);
        sViewsWithIds.put(R.id.rv_evaluate_content, 10);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public EvaluateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public EvaluateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order, not the slot order: the guideline (slot
        // 2) comes first and the avatar (slot 1) second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.norrinex.common.view.FixCBRatingBar) bindings[5]
            , (com.norrinex.common.view.FixCBRatingBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is raised here. Bit 0x1 is never set, since setCallback does
                // nothing.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The cast still runs, so a value of another type throws ClassCastException even though
        // the callback is then discarded. Any other id returns false.
        if (BR.click == variableId) {
            setCallback((com.norrinex.module_mine.activity.EvaluateDetailsActivity.PlaceholderCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(com.norrinex.module_mine.activity.EvaluateDetailsActivity.PlaceholderCallback EvaluateDetails) {
        // The layout binds no expression to this variable.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor gets 0 local fields, so there is never an observed field to report.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does, and it makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
