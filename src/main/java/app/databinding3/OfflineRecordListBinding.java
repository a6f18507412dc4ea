/*
 * Binds the offline record list layout and routes taps on the left icon, left layout and right
 * layout to one OfflineRecordListActivity.ViewClickHandler. setClick stores the handler in mData
 * and raises bit 0x1 of mDirtyFlags, and invalidateAll raises 0x2. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it attaches a reused
 * OfflineClickListener wrapping the handler to all three views, or null when there is no handler.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.main.OfflineRecordListActivity;

import com.norrinex.patient2qbj.BR;

public class OfflineRecordListBinding extends AbstractOfflineRecordListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 4 to 9, and slot 0 is the root. Slots 1 to 3 are the icon and the two side
     * layouts, found through their binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.toolbar_title, 5);
        viewsWithIds.put(R.id.tv_time, 6);
        viewsWithIds.put(R.id.tv_card_name, 7);
        viewsWithIds.put(R.id.tv_switch, 8);
        viewsWithIds.put(R.id.frame_content, 9);
    }

    /**
     * Created on the first bind with a non-null handler and reused afterwards, so later binds only
     * replace its value.
     */
    public OfflineClickListener dataOnClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public OfflineRecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public OfflineRecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_time (slot 6) is passed last and so becomes filterIndicator, while tv_card_name (slot
        // 7) becomes tvPatientInfo; renumbering the ids above means updating these casts.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        this.leftIcon.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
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
        // Any other id returns false; a value that is not a ViewClickHandler throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setClick((OfflineRecordListActivity.ViewClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable OfflineRecordListActivity.ViewClickHandler Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under the lock means a setClick during this pass raises a fresh
            // bit, and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfflineRecordListActivity.ViewClickHandler data = mData;
        OfflineClickListener dataOnClickAndroidViewViewOnClickListener = null;

        // Example: after setClick(h) the flags are 0x1, so the test passes and the wrapper takes
        // h. After setClick(null) the local stays null, and the three views lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                if (this.dataOnClickAndroidViewViewOnClickListener == null) {
                    this.dataOnClickAndroidViewViewOnClickListener = new OfflineClickListener();
                }
                dataOnClickAndroidViewViewOnClickListener = this.dataOnClickAndroidViewViewOnClickListener.setValue(data);
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {

            this.leftIcon.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.leftLayout.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
            this.rightLayout.setOnClickListener(dataOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OfflineClickListener implements android.view.View.OnClickListener{
        public OfflineRecordListActivity.ViewClickHandler value;
        public OfflineClickListener setValue(OfflineRecordListActivity.ViewClickHandler value) {
            this.value = value;
            // Returns null for a null value so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
