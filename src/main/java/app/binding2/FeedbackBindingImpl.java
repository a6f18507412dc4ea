/*
 * Binds the feedback layout. A static table maps each view id to a slot, and the constructor fills
 * a slot array from the view tree, hands the views to FeedbackBinding and marks the binding dirty.
 * Variables arrive through setVariable, and each rebind pass ends in executeBindings, which clears
 * the dirty flags. Those flags are the only state the methods share, and they are read and written
 * under the object lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.module_mine.activity.FeedbackActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;

public class FeedbackBindingImpl extends FeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so the seven
        // ids take slots 1 to 7 and the array size passed below is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_dec_num, 2);
        sViewsWithIds.put(R.id.et_dec, 3);
        sViewsWithIds.put(R.id.rv_photo_list, 4);
        sViewsWithIds.put(R.id.et_lxr, 5);
        sViewsWithIds.put(R.id.et_lxr_num, 6);
        sViewsWithIds.put(R.id.btn_confirm, 7);
    }
    // views
    @NonNull
    public final LinearLayout mRoot;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // After the root's tag is cleared above, this leaves the root tagged with this binding, so
        // the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones value that the field initializer gave mDirtyFlags and schedules
        // the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending, and 0x4 is the only bit this class
                // sets after construction.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // An id that matches neither variable returns false, so the caller knows it was not taken.
        // A non-null value of the wrong type throws ClassCastException at the cast, while null
        // passes through.
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else if (BR.proxy == variableId) {
            setActivity((FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable FeedbackActivity Activity) {
    }

    public void setViewModel(@Nullable MineViewModel ViewModel) {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;



}
