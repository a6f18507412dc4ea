/*
 * Binds the nickname-editing layout. It maps the root and four id'd views into a five-slot array
 * and passes the edit text, clear icon, toast text and confirm button to PhoneInputBinding,
 * keeping only the scroll root itself. No variables are bound, so the dirty flag only records that
 * a rebind was requested, and executeBindings just clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

public class ActivityEditNicknameBinding extends PhoneInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root scroll view and slots 1 to 4 are these ids; the numbers must match the
     * indices cast in the three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_nickname, 1);
        sViewsWithIds.put(R.id.iv_nickname_clean, 2);
        sViewsWithIds.put(R.id.tv_nickname_toast, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    public long mDirtyFlags = -1L;
    public final NestedScrollView rootScrollView;
    
    public ActivityEditNicknameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
     }
    
    public ActivityEditNicknameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order; for example, the
        // button from slot 4 comes first.
        super(bindingComponent, view, 0, (Button) bindings[4], (EditText) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // After the root's plain tag is cleared, setRootTag attaches this binding to the root
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only bit this class uses; hasPendingBindings only tests for
                // nonzero.
                mDirtyFlags = 1;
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

    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any id.
        boolean bound = true;
        return bound;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
