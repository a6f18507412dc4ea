/*
 * Concrete binding that resolves eleven views of a banner card layout, passes ten of them to
 * CardItemBinding and keeps the LinearLayout root itself. The static viewIds table maps each
 * layout id to a slot in the array that ViewDataBinding.mapBindings fills. The long constructor
 * casts slots 1 to 10 into the superclass arguments in the order that constructor declares. There
 * are no variables, so rebinding only clears a dirty flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class GuideBannerBinding extends CardItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Each id gets a distinct slot from 1 to 10, leaving slot 0 for the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_banner_view, 1);
        viewIds.put(R.id.card_view, 2);
        viewIds.put(R.id.banner_guide_content, 3);
        viewIds.put(R.id.webview, 4);
        viewIds.put(R.id.ll_bottom, 5);
        viewIds.put(R.id.ll_phone, 6);
        viewIds.put(R.id.tv_phone, 7);
        viewIds.put(R.id.line, 8);
        viewIds.put(R.id.ll_address, 9);
        viewIds.put(R.id.tv_address, 10);
    }

    public GuideBannerBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot 0 plus ten id slots; it must exceed the largest slot number or the
        // array would be too short.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }

    public GuideBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and casts must agree with viewIds. For example, ll_bottom is put at slot 5
        // and read here as the LinearLayout bindings[5]; a mismatch would throw ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (CardView) bindings[2]
                , (View) bindings[8]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is located through its binding tag; clearing it once resolved returns the
        // view's tag to the app.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once after
        // construction.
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
        boolean valueSet = true;
        return valueSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
