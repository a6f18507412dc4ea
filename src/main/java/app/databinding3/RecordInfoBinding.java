/*
 * Binds a record info item layout that has no variables: it maps the root and ten id-tagged text
 * views, passes them to BaseRecordItemBinding, and tracks one dirty bit that executeBindings
 * clears. Before the first invalidateAll, the inherited rootLayout has its tag cleared and root is
 * tagged with this binding.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class RecordInfoBinding extends BaseRecordItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 10 come from these ids and slot 0 is the root, which is why mapBindings is asked
     * for 11 slots. Each number must match a cast in the constructor below; for example, tv_result
     * is slot 8.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.tv_age, 2);
        viewsWithIds.put(R.id.tv_number_title, 3);
        viewsWithIds.put(R.id.tv_number, 4);
        viewsWithIds.put(R.id.tv_dept_title, 5);
        viewsWithIds.put(R.id.tv_dept, 6);
        viewsWithIds.put(R.id.tv_result_title, 7);
        viewsWithIds.put(R.id.tv_result, 8);
        viewsWithIds.put(R.id.tv_time_title, 9);
        viewsWithIds.put(R.id.tv_time, 10);
    }

    public long mDirtyFlags = -1;

    public RecordInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public RecordInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Values come before their titles here: slot 4 precedes 3, 6 precedes 5, 8 precedes 7 and
        // 10 precedes 9. The order must follow the superclass's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // rootLayout is inherited and must already be set by the super constructor, or this line
        // throws NullPointerException.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
