/*
 * Concrete binding for a web page layout that resolves five views, passes the back icon, two
 * tappable rows and the RongWebView to BaseWebBinding, and keeps the ConstraintLayout root. The
 * viewIds table maps layout ids to slots 1 to 4 for ViewDataBinding.mapBindings. The long
 * constructor casts those slots into the superclass order, clears the root tag and registers the
 * binding. There are no variables, so a rebind only clears the dirty flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.rong.common.RongWebView;


public class WebBinding extends BaseWebBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    /**
     * -1L sets all bits, so the binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.webview, 1);
        viewIds.put(R.id.back_iv, 2);
        viewIds.put(R.id.to_call, 3);
        viewIds.put(R.id.to_map, 4);
    }

    public WebBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is root slot 0 plus the four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: back icon (2), call row (3), map row (4),
        // web view (1). A cast mismatch would throw ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RongWebView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is resolved by its binding tag, so that tag is cleared afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value; this layout binds no variables.
        boolean valueSet = true;
        return valueSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the lock; no view is changed.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
