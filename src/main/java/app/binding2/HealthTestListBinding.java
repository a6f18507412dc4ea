/*
 * Binds a layout of one list and two text views under a root LinearLayout, with no variables. The
 * constructors find the views by id and pass them to RecyclerTextPairBinding. The dirty-flag
 * methods keep the usual protocol, but executeBindings sets nothing on the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

public class HealthTestListBinding extends RecyclerTextPairBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found through its binding tag; the three ids fill slots 1 to 3,
        // matching the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.health_testlistview, 1);
        sViewsWithIds.put(R.id.tv_ol, 2);
        sViewsWithIds.put(R.id.tv_feed_back, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public HealthTestListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HealthTestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView receives bindings[3] (R.id.tv_feed_back) and subtitleView bindings[2]
        // (R.id.tv_ol), because the parent assigns its second text argument to titleView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though none is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state only.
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
