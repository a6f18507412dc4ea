/*
 * Maps a scrolling detail layout's twelve id-bearing views into DetailBaseBinding and keeps the
 * root ConstraintLayout itself. The first constructor asks mapBindings for a 13-slot array indexed
 * by sViewsWithIds, and the second picks views out of it by slot. Nothing is bound, so the only
 * state is mDirtyFlags: -1 at construction, 1 after invalidateAll, and 0 once executeBindings
 * runs.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DetailScrollBinding extends DetailBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers 1 to 12 set below are the indices the second constructor reads, so changing
     * one means changing its cast there too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_lock_images, 3);
        sViewsWithIds.put(R.id.sv_content, 4);
        sViewsWithIds.put(R.id.tv_card_age, 5);
        sViewsWithIds.put(R.id.tv_project, 6);
        sViewsWithIds.put(R.id.tv_doctor, 7);
        sViewsWithIds.put(R.id.tv_check_time, 8);
        sViewsWithIds.put(R.id.tv_inspection_doctor, 9);
        sViewsWithIds.put(R.id.tv_result_time, 10);
        sViewsWithIds.put(R.id.tv_check_result, 11);
        sViewsWithIds.put(R.id.tv_check_summary, 12);
    }

    public final ConstraintLayout root;
    /**
     * -1 sets every bit, so the binding counts as pending before invalidateAll first runs.
     */
    public long mDirtyFlags = -1;

    public DetailScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 13 slots: the root at 0 plus the twelve ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DetailScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailBaseBinding's parameter order, not slot order. For example,
        // ivBack is slot 2 and rlTitle is slot 1, and slot 4, the NestedScrollView, goes in as
        // svContent.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RelativeLayout) bindings[1],
                (NestedScrollView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[10]);

        // The root is slot 0, which has no entry in sViewsWithIds.
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then links the root view to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
