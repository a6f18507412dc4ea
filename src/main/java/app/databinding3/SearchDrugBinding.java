/*
 * Binds a drug search layout: a header with a clearable input, a search icon and a cancel text,
 * above a refreshable list. mapBindings fills seven slots, slot 0 the ConstraintLayout root. All
 * seven go to AbstractSearchBinding, which stores them, so this class holds no view fields of its
 * own. No variables exist, and a rebind only clears dirtyFlags.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class SearchDrugBinding extends AbstractSearchBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.temp_view0, 1);
        viewIds.put(R.id.et_ill_name, 2);
        viewIds.put(R.id.iv_to_search, 3);
        viewIds.put(R.id.tv_cancel, 4);
        viewIds.put(R.id.refresh_layout, 5);
        viewIds.put(R.id.drug_list, 6);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public SearchDrugBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public SearchDrugBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged into the base order: list 6, input 2, icon 3, root 0, refresh 5,
        // header 1, cancel 4.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (com.norrinex.common.view.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is the base class field set from slot 0, so it can be used only after the
        // super call.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Comes last so that the queued rebind sees fully built fields.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll and the locked read
        // in hasPendingBindings.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so the answer is always false.
        return false;
    }
}
