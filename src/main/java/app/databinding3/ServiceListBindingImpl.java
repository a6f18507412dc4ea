/*
 * Concrete binding for a layout of four service sections, each a container paired with a list
 * view. Eight ids map to slots 1 to 8, which the constructor casts and hands to the base class,
 * and the scroll root is kept here. No variables are declared, so binding only manages the dirty
 * flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceListBindingImpl extends AbstractFourListBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids come in pairs, each container followed by its list: slots 1 and 2, 3 and 4, 5 and 6,
        // and 7 and 8.
        sViewsWithIds.put(R.id.ll_internet_service, 1);
        sViewsWithIds.put(R.id.list_internet_service, 2);
        sViewsWithIds.put(R.id.ll_complex_service, 3);
        sViewsWithIds.put(R.id.list_complex_service, 4);
        sViewsWithIds.put(R.id.ll_outpatient_service, 5);
        sViewsWithIds.put(R.id.list_outpatient_service, 6);
        sViewsWithIds.put(R.id.ll_hospital_service, 7);
        sViewsWithIds.put(R.id.list_hospital_service, 8);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public ServiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the four lists first and then the four containers, so the
        // order is slots 4, 8, 2, 6 and then 3, 7, 1, 5. A wrong cast here throws at construction.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // The flags start all ones and are narrowed here to 0x1, with a first bind pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks the binding stale until executeBindings sets the
                // flags back to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id as set, since there is no variable to assign.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
