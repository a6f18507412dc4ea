/*
 * Binds the user info layout. Fourteen ids map to slots 1 to 14, and the constructor fills a
 * fifteen-slot array from the view tree, hands all fourteen views to MineInfoBinding and schedules
 * a first pass. There are no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings only answer or reset the dirty flags shared under the object lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineInfoBindingImpl extends MineInfoBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The constructor sizes the slot array at 15, one past the highest slot 14, so an added id
        // needs a larger size there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_icon_change, 2);
        sViewsWithIds.put(R.id.rl_name, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.rl_nick_name, 5);
        sViewsWithIds.put(R.id.tv_nick_name, 6);
        sViewsWithIds.put(R.id.rl_wei_chat, 7);
        sViewsWithIds.put(R.id.tv_wei_chat, 8);
        sViewsWithIds.put(R.id.tv_real_name, 9);
        sViewsWithIds.put(R.id.rl_gender, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.rel_account_auth, 12);
        sViewsWithIds.put(R.id.tv_auth, 13);
        sViewsWithIds.put(R.id.tv_reg_time, 14);
    }
    // views
    @NonNull
    public final LinearLayout mRoot;

    public MineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MineInfoBinding's parameter order, so slots are read out of sequence:
        // relAccountAuth is slot 12, rlGender slot 10, rlName slot 3, and tvWeiChat, passed last,
        // is slot 8.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Leaves the root tagged with this binding once its layout tag has been cleared above.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the pass that invalidateAll schedules. executeBindings resets it, and
                // only then does hasPendingBindings turn false.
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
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
