/*
 * Binds the hospital map layout: it looks up the root and nine id-tagged views, hands them to
 * AbstractHospitalMapBinding, and keeps a single dirty bit that the library's rebind cycle clears.
 * The layout has no variables or expressions, so after construction the only work is marking the
 * binding invalid once. hasPendingBindings reports true until executeBindings clears that flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class HospitalMapBinding extends AbstractHospitalMapBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots in the array built by mapBindings, with slot 0 the root. Each
     * number here must match a cast in the three-argument constructor; for example, current_flo is
     * slot 8, and bindings[8] becomes currentFloor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.temp_title_layout, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.et_depart_name, 3);
        viewsWithIds.put(R.id.to_search, 4);
        viewsWithIds.put(R.id.hospital_building, 5);
        viewsWithIds.put(R.id.hospital_flo, 6);
        viewsWithIds.put(R.id.hospital_image, 7);
        viewsWithIds.put(R.id.current_flo, 8);
        viewsWithIds.put(R.id.ly_depart, 9);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HospitalMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public HospitalMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (com.norrinex.common.view.ClearEditText) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (com.norrinex.common.view.layout.MyLinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so the library can find the binding again from the view;
        // invalidateAll then schedules the first pass.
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
