/*
 * Binds a payment layout whose views, apart from the root, are all found by id. It has no
 * variables or expressions, so executeBindings only clears the dirty flags. The constructor casts
 * the mapped slots into PatientCardBaseBinding's parameter order and keeps the real layout root
 * separately as rootLayout4.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class NucleatePayBinding extends PatientCardBaseBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 7; slot 0 is the root, found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_patient_name, 1);
        sViewsWithIds.put(R.id.tv_card_no, 2);
        sViewsWithIds.put(R.id.tv_dept_name, 3);
        sViewsWithIds.put(R.id.tv_item_cast, 4);
        sViewsWithIds.put(R.id.ll_bt_view, 5);
        sViewsWithIds.put(R.id.tv_total_amount, 6);
        sViewsWithIds.put(R.id.tv_commit_order, 7);
    }
    // views
    public final android.widget.LinearLayout rootLayout4;

    public NucleatePayBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NucleatePayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: slot 7, tv_commit_order, lands in the base's titleView parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // This is the actual layout root, separate from the base class's rootLayout.
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single invalidate bit; no variable bits exist.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
