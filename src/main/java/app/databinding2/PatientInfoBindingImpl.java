/*
 * Binds a patient information form whose root is a ConstraintLayout. A static table gives 19 view
 * ids slots 1 to 19, and mapBindings fills a 20-slot array from the inflated tree. The second
 * constructor casts each slot and passes the views in PatientInfoBaseBinding's parameter order,
 * keeping the root itself in mboundView0. Three of the views are cast to MyEditText and five to
 * MyLinearLayout; the rest are platform widgets. No expressions are bound: a single dirty flag,
 * guarded by the binding's monitor, is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

public class PatientInfoBindingImpl extends PatientInfoBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to resolve beyond the id
        // table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.item_gender, 2);
        sViewsWithIds.put(R.id.item_age, 3);
        sViewsWithIds.put(R.id.ll_nation, 4);
        sViewsWithIds.put(R.id.item_nation, 5);
        sViewsWithIds.put(R.id.card_id, 6);
        sViewsWithIds.put(R.id.marital_status, 7);
        sViewsWithIds.put(R.id.item_height, 8);
        sViewsWithIds.put(R.id.item_weight, 9);
        sViewsWithIds.put(R.id.hei_kilometre, 10);
        sViewsWithIds.put(R.id.waistCircumference, 11);
        sViewsWithIds.put(R.id.item_blood, 12);
        sViewsWithIds.put(R.id.ly_info_present_illness, 13);
        sViewsWithIds.put(R.id.ly_info_past_medical, 14);
        sViewsWithIds.put(R.id.ly_info_allergy, 15);
        sViewsWithIds.put(R.id.ly_info_operation, 16);
        sViewsWithIds.put(R.id.ly_info_family, 17);
        sViewsWithIds.put(R.id.temp_bottom, 18);
        sViewsWithIds.put(R.id.to_save, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PatientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots: index 0 for the root ConstraintLayout plus ids 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public PatientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: R.id.card_id maps to 6, so bindings[6] goes first. R.id.item_height (8),
        // item_weight (9) and waistCircumference (11) are cast to MyEditText, so those views must
        // be of that type in the layout or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.norrinex.common.view.MyEditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.norrinex.common.view.MyEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.norrinex.common.view.layout.MyLinearLayout) bindings[15]
            , (com.norrinex.common.view.layout.MyLinearLayout) bindings[17]
            , (com.norrinex.common.view.layout.MyLinearLayout) bindings[16]
            , (com.norrinex.common.view.layout.MyLinearLayout) bindings[14]
            , (com.norrinex.common.view.layout.MyLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.norrinex.common.view.MyEditText) bindings[11]
            );
        // The root is not among the base class's arguments, so it is kept here. Clearing its tag
        // and then calling setRootTag leaves only this binding attached to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
