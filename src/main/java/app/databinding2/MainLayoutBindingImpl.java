/*
 * Builds the main screen binding from an inflated view tree. A static table gives each view id a
 * slot number, the library's mapBindings walks the tree and fills an array by those slots, and the
 * second constructor casts each slot to its view type and passes it to MainLayoutBinding. No
 * layout expressions or variables exist, so rebinding only tracks a single dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. Every access to the flag synchronizes on the binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.NoDataView;

public class MainLayoutBindingImpl extends MainLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 22 with no gaps; slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 1);
        sViewsWithIds.put(R.id.user_age, 2);
        sViewsWithIds.put(R.id.to_file, 3);
        sViewsWithIds.put(R.id.change_card, 4);
        sViewsWithIds.put(R.id.to_fix, 5);
        sViewsWithIds.put(R.id.ll_user_info, 6);
        sViewsWithIds.put(R.id.to_equipment, 7);
        sViewsWithIds.put(R.id.ll_server, 8);
        sViewsWithIds.put(R.id.to_drug, 9);
        sViewsWithIds.put(R.id.to_illess, 10);
        sViewsWithIds.put(R.id.ll_plan, 11);
        sViewsWithIds.put(R.id.to_plan, 12);
        sViewsWithIds.put(R.id.list_view_plan, 13);
        sViewsWithIds.put(R.id.ll_assess, 14);
        sViewsWithIds.put(R.id.to_assess, 15);
        sViewsWithIds.put(R.id.list_view_assess, 16);
        sViewsWithIds.put(R.id.ll_chinese, 17);
        sViewsWithIds.put(R.id.ll_mission, 18);
        sViewsWithIds.put(R.id.tv_mission_more, 19);
        sViewsWithIds.put(R.id.rv_tap, 20);
        sViewsWithIds.put(R.id.view_no_data, 21);
        sViewsWithIds.put(R.id.rv_class_room_list, 22);
    }

    public MainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 23: one root slot plus the 22 ids above. A smaller size would leave no
        // room for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional. R.id.change_card was given slot 4, so bindings[4] is the first
        // view argument and becomes changeCardLayout, and bindings[0], the root, becomes the
        // refresh layout. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.norrinex.common.view.SuperDaisyRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (NoDataView) bindings[21]
            );
        // Clears the root's tag, which mapBindings read; setRootTag then stores this binding on
        // the root instead.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind. The field's all-ones initial value is already in place
        // when this runs, and it is replaced with 1.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Nothing is bound to views, so a rebind only clears the flag, and hasPendingBindings
        // turns false afterwards.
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
