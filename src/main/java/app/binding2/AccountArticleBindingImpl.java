/*
 * Looks up the three views of an article list layout by id and hands them to the abstract base. It
 * then runs the usual dirty-flag cycle: the constructor marks the binding dirty and requests a
 * rebind, and executeBindings clears the flag. setVariable accepts only the presenter id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import androidx.databinding.DataBindingComponent;

public class AccountArticleBindingImpl extends AccountArticleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings. Slot 0 is the LinearLayout root. The view with id
     * rv_list_article goes into slot 2 and becomes the base field rvList.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv_list_article, 2);
        sViewsWithIds.put(R.id.view_no_data, 3);
    }
    // views
    public final LinearLayout rootLayout;

    public AccountArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AccountArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.norrinex.common.view.NoDataView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x2, replacing the all-ones initial value, and schedules the
        // first executeBindings.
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
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout. A presenter of the wrong type fails here with a ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.norrinex.module_mine.activity.AccountArticleActivity.ArticleStateListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.norrinex.module_mine.activity.AccountArticleActivity.ArticleStateListener Presenter) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroes the flags under the same lock as invalidateAll. After this, hasPendingBindings
        // returns false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
