/*
 * Binds one service menu item, a LinearLayout root holding an icon and a title, to a
 * ServiceMenuBean. setServiceMenu, or setVariable with BR.serviceMenu, stores the bean and raises
 * bit 0x1; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it loads the bean's background resource into the icon through ImageLoader and
 * sets the title text.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrinex.patient2qbj.BR;
import app.ui.adapter.ImageLoader;

public class ServiceMenuItemBinding extends ServiceMenuItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here (slots 0 to 2) is located by its binding tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: serviceMenu changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ServiceMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root layout (0), the icon (1) and the title (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds) );
    }
    public ServiceMenuItemBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Slot 0 is both the root and rootLayout, so the root has no separate field.
        super(bindings, root, 0, (android.widget.ImageView) views[1]
            , (android.widget.LinearLayout) views[0]
            , (android.widget.TextView) views[2]
        );
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind passes the 0x3 test on its own, so the first pass binds the icon
                // and title even before a bean is set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.serviceMenu is accepted; other ids return false.
        if (BR.serviceMenu == variableId) {
            setServiceMenu((com.norrinex.net.entity.ServiceMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceMenu(com.norrinex.net.entity.ServiceMenuBean ServiceMenu) {
        this.mServiceMenu = ServiceMenu;
        synchronized(this) {
            // ORed so a pending full rebind is kept; a bean set before the first pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.serviceMenu);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a bean set mid-pass raises a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        com.norrinex.net.entity.ServiceMenuBean serviceMenu = mServiceMenu;
        // Defaults used when no bean is set: a null title and resource 0 go to the views below.
        java.lang.String serviceMenuTitle = null;
        int serviceMenuBgResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if (serviceMenu != null) {
                    serviceMenuTitle = serviceMenu.getTitle();
                    serviceMenuBgResource = serviceMenu.getBgResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on any dirty pass, so with a null bean it sets a null title and passes 0 to
            // ImageLoader.loadResource.
            ImageLoader.loadResource(this.iconImage, serviceMenuBgResource);
            TextViewBindingAdapter.setText(this.titleText, serviceMenuTitle);
        }
    }
}
