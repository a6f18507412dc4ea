/*
 * Concrete binding for the main screen. It maps three slots, passes the frame and the navigation
 * view to MainBinding and schedules one rebind. setVariable routes BR.viewModel to setViewModel,
 * whose body is empty, so neither the handler nor any flag changes and bind passes only clear
 * pendingFlags.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.BottomNavigationViewEx;

import com.norrinex.patient2qbj.BR;

public class MainBindingImpl extends MainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_content, 1);
        sViewsWithIds.put(R.id.navigation_menu, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public long pendingFlags = -1;

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root at slot 0 and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (BottomNavigationViewEx) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is 2 rather than 1, but only its difference from zero is ever tested, so
            // any non-zero value marks the binding dirty.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for BR.viewModel even though setViewModel keeps nothing; other ids return
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.norrinex.patient2qbj.main.MainActivity.EmptyCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norrinex.patient2qbj.main.MainActivity.EmptyCallback viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag set by invalidateAll; no view is written.
            this.pendingFlags = 0;
        }
    }

}
