/*
 * Binds the self-service inquiry layout, which has a tab RecyclerView and a ViewPager under a
 * LinearLayout root and no binding expressions. mapBindings fills three slots, and the constructor
 * passes slots 1 and 2 to AbstractSelfServiceInquiryBinding. The dirty flags only record that a
 * bind is pending until executeBindings clears them.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.main.SelfServiceInquiryActivity;

import com.norrinex.patient2qbj.BR;

public class SelfServiceInquiryBinding extends AbstractSelfServiceInquiryBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * rv_tap and view_pager fill slots 1 and 2, and slot 0 is the root, hence the size of 3 passed
     * to mapBindings.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.rv_tap, 1);
        viewsWithIds.put(R.id.view_pager, 2);
    }

    /**
     * Set to every bit at first. The constructor's invalidateAll narrows it to 0x2, so
     * hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SelfServiceInquiryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public SelfServiceInquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Returns true only for BR.data, after casting the value to SelfServiceClickHandler and
        // passing it to setViewModel; a value of another type throws ClassCastException.
        if (BR.data == variableId) {
            setViewModel((SelfServiceInquiryActivity.SelfServiceClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelfServiceInquiryActivity.SelfServiceClickHandler ViewModel) {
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
