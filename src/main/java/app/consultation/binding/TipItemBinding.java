/*
 * Maps a tip item layout: slot 0 becomes TipBaseBinding's root and slots 1 to 3 become the title,
 * time and tip text views. No variable is bound. The dirty flag goes from -1 at construction to 1
 * in invalidateAll and to 0 when executeBindings runs, and no view is changed.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class TipItemBinding extends TipBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
    }

    public long mDirtyFlags = -1;

    public TipItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_time) goes to tvTime, slot 3 (tv_tip) to tvTip, and slot 1 (tv_title) last to
        // tvTitle, matching the base parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

        // this.root is the base field set from slot 0 just above; setRootTag gets the View
        // parameter instead.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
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
