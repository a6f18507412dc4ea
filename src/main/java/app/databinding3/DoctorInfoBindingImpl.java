/*
 * Concrete binding for a doctor-details layout that extends DoctorItemBinding. It maps ten views
 * from the inflated tree and passes them to the parent constructor in the parent's argument order
 * rather than in slot order. No variables are bound, so the binding lifecycle reduces to setting
 * and clearing one pending flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.FixCBRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;


public class DoctorInfoBindingImpl extends DoctorItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array from mapBindings; these ids fill slots 1 to 9 and
        // slot 0 is left for the root.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.lin_doctor_info, 2);
        sViewsWithIds.put(R.id.tv_doctor_name, 3);
        sViewsWithIds.put(R.id.tv_job_title, 4);
        sViewsWithIds.put(R.id.tv_department_and_organization, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.cb_bar, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.tv_pjrs, 9);
    }

    public long pendingFlags = -1;


    public DoctorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 must exceed the highest slot used, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots out of order, e.g. the rating bar at slot 7 goes first; reordering
        // the sViewsWithIds entries requires matching changes here.
        super(bindingComponent, root, 0, (FixCBRatingBar) bindings[7], (ConstraintLayout) bindings[0], (CircleImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8]);
        // rootLayout comes from the parent class; its mapping tag is cleared once the view has
        // been captured.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }






    @Override
    public void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }

    }

}
