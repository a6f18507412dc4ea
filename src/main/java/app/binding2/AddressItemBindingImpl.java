/*
 * Binds one address list entry to a row of text views. setAddress stores the entry, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits, reads the detail address, mobile, default marker and receiver name from the
 * entry, and pushes them into the views. The entry and mDirtyFlags are the state shared between
 * setter and binding pass, with the flags guarded by the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.net.entity.AddressListBean;

public class AddressItemBindingImpl extends AddressItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
    }

    /**
     * All bits are set at construction, so a binding pass stays pending until executeBindings
     * first clears them.
     */
    public long mDirtyFlags = -1L;

    public AddressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    public AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        llRoot.setTag(null);
        tvName.setTag(null);
        tvPhone.setTag(null);
        tvTag.setTag(null);
        tvDefaultLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.address is accepted; any other id returns false and leaves the entry unchanged.
        // A value of another type throws ClassCastException on the cast.
        if (BR.address == variableId) {
            setAddress((AddressListBean.DataListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(AddressListBean.DataListBean address) {
        this.address = address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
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
            mDirtyFlags = 0;
        }
        java.lang.String adDetailAddress = null;
        java.lang.String adReceiverRealName = null;
        int adIsDefault = 0;
        boolean adIsDefaultInt1 = false;
        int adIsDefaultVisibility = 0;
        java.lang.String adMobile = null;
        AddressListBean.DataListBean address = this.address;

        long dirtyFlagsAndAd = dirtyFlags & 0x3L;
        if (dirtyFlagsAndAd != 0) {
            // With a null entry every value keeps its default: the texts stay null and isDefault
            // stays 0, which hides tvName below.
            if (address != null) {
                // read address.detailAddress
                adDetailAddress = address.getDetailAddress();
                // read address.mobile
                adMobile = address.getMobile();
                // read address.isDefault
                adIsDefault = address.getIsDefault();
                // read address.receiverRealName
                adReceiverRealName = address.getReceiverRealName();
            }


            // read address.isDefault == 1
            adIsDefaultInt1 = adIsDefault == 1;
            // Bits 0x4 and 0x8 record which branch was taken, but only on the local copy. They lie
            // outside the 0x3 mask checked below, so they change no view update.
            if (dirtyFlagsAndAd != 0) {
                if (adIsDefaultInt1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read address.isDefault == 1 ? View.VISIBLE : View.GONE
            adIsDefaultVisibility = ((adIsDefaultInt1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Values go to views by this mapping: detail address into tvPhone, receiver name into
            // tvTag and mobile into tvDefaultLabel, while tvName only receives the visibility.
            this.tvName.setVisibility(adIsDefaultVisibility);
            TextViewBindingAdapter.setText(tvPhone, adDetailAddress);
            TextViewBindingAdapter.setText(tvTag, adReceiverRealName);
            TextViewBindingAdapter.setText(tvDefaultLabel, adMobile);
        }
    }

}
