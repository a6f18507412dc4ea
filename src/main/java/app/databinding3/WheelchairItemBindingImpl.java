/*
 * Concrete binding for a wheelchair list item that extends WheelchairItemBinding. It maps five
 * slots, passes the card, the image and two text views to the parent in the parent's argument
 * order, and keeps the root ConstraintLayout itself. With no variables, binding only sets and
 * clears the pending flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class WheelchairItemBindingImpl extends WheelchairItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to an array slot from mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.temp_view0, 1);
        sViewsWithIds.put(R.id.wheelchair_image, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.to_lease, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long pendingFlags = -1;


    public WheelchairItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WheelchairItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: the message text at slot 3 comes first and the card at
        // slot 1 second.
        super(bindingComponent, root, 0, (TextView) bindings[3], (CardView) bindings[1], (TextView) bindings[4], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }






    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            this.pendingFlags = 0;
        }

    }

}
