/*
 * Binds a patient info screen: a title bar with a back icon and two text views, above a
 * refreshable list. mapBindings fills seven slots, slot 0 the ConstraintLayout root and slots 1 to
 * 6 by id. The second constructor reorders six of them into BaseRefreshListBinding's parameter
 * order. No variables or observed fields exist, so rebinding just clears dirtyFlags.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class PatientInfoBinding extends BaseRefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Each id is paired with a slot index; the largest, 6, plus the root slot gives the 7 passed
     * to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.rl_title, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(R.id.tv_patient_info, 3);
        viewIds.put(R.id.tv_swich_patient, 4);
        viewIds.put(R.id.refresh, 5);
        viewIds.put(R.id.rv_list, 6);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public PatientInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public PatientInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base constructor, not the slots: icon 2, refresh 5, title bar
        // 1, list 6, then the texts 3 and 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is the only view this class keeps itself, taken from slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Queues the first rebind; executeBindings then resets dirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
        // Any id is accepted and the value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
