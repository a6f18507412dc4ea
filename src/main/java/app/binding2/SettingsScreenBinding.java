/*
 * Binds the settings screen, made of a root ScrollView plus ten views found by id, with no
 * variables. The constructors pass the views to SettingsBaseBinding. The dirty-flag methods keep
 * the usual protocol, while executeBindings sets nothing on the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

public class SettingsScreenBinding extends SettingsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the root ScrollView, is found through its binding tag; these ids fill slots 1 to
        // 10 of the 11 requested.
        sViewsWithIds.put(R.id.rl_info, 1);
        sViewsWithIds.put(R.id.rl_account_ma, 2);
        sViewsWithIds.put(R.id.rl_address_ma, 3);
        sViewsWithIds.put(R.id.rl_notification_ma, 4);
        sViewsWithIds.put(R.id.iv_notification, 5);
        sViewsWithIds.put(R.id.rl_ram_ma, 6);
        sViewsWithIds.put(R.id.tv_ram, 7);
        sViewsWithIds.put(R.id.rl_privacy_ma, 8);
        sViewsWithIds.put(R.id.rl_about, 9);
        sViewsWithIds.put(R.id.bt_logout, 10);
    }
    // views
    @NonNull
    public final ScrollView rootScroll;

    public SettingsScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SettingsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because of slot order, accountRow holds R.id.rl_about, addressRow rl_account_ma,
        // notificationRow rl_address_ma, ramRow rl_info, privacyRow rl_privacy_ma and aboutRow
        // rl_ram_ma. iconView holds iv_notification, titleView bt_logout and ramValueView tv_ram.
        // Slot 4, rl_notification_ma, goes to the row4 parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, so the binding reports pending work until the first
                // bind clears it.
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; nothing on the views changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
