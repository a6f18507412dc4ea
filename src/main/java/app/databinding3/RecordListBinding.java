/*
 * Concrete binding for a list screen that resolves four views, passes the recycler list and two
 * text views to BaseRecordListBinding, and wires one DetailsClickHandler variable to clicks on
 * pageCountText. BR.click routes through setVariable to setListModel, which stores the handler,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags under the lock. If either bit is set, it installs a reused
 * RecordListClickListener wrapping the handler, or null when the handler is null.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.main.SelectMedicalRecordsDetailsActivity;

import com.norrinex.patient2qbj.BR;

public class RecordListBinding extends BaseRecordListBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    public RecordListClickListener mClickListener;
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        // Only slots 2 and 3 are looked up by id. Slots 0 and 1, the root and the clickable text
        // view, are found by their binding tags, which the constructor clears.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_list, 2);
        viewIds.put(R.id.tv_page_count, 3);
    }

    public RecordListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] goes third, so the tag-located text view becomes pageCountText, while the
        // id-mapped tv_page_count view is the second argument.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // pageCountText was resolved through its binding tag, so its tag is cleared along with the
        // root's.
        this.pageCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and falls inside the 0x3 mask, so a full rebind
                // reapplies the listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Non-matching ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.click == variableId) {
            setListModel((SelectMedicalRecordsDetailsActivity.DetailsClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListModel(SelectMedicalRecordsDetailsActivity.DetailsClickHandler listModel) {
        this.listModel = listModel;
        synchronized(this) {
            // OR preserves a pending 0x2: 0x2 | 0x1 = 0x3, handled in one pass.
            dirtyFlags |= 0x1L;
        }
        // Observers of BR.click are notified before the rebind that moves the handler onto the
        // view.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so bits set by a concurrent
            // setListModel survive for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        SelectMedicalRecordsDetailsActivity.DetailsClickHandler listModel = this.listModel;
        RecordListClickListener listModelOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlagsLocal & 0x3L) != 0) {

                // A null handler leaves the listener null, so pageCountText loses its click
                // listener below.
                if (listModel != null) {
                    RecordListClickListener value = this.mClickListener;
                    if (value == null) {
                        value = new RecordListClickListener();
                        this.mClickListener = value;
                    }
                    listModelOnClickAndroidViewViewOnClickListener = value.setValue(listModel);
                }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            // pageCountText is the only view that receives the handler.
            this.pageCountText.setOnClickListener(listModelOnClickAndroidViewViewOnClickListener);
        }
    }

    // Forwards view clicks to the bound handler
    public static class RecordListClickListener implements android.view.View.OnClickListener{
        public SelectMedicalRecordsDetailsActivity.DetailsClickHandler listModel;

        /**
         * Returning null for a null handler lets executeBindings clear the listener with the same
         * call.
         */
        public RecordListClickListener setValue(SelectMedicalRecordsDetailsActivity.DetailsClickHandler listModel) {
            this.listModel = listModel;
            return (listModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the handler most recently set; the wrapper object is reused, so updating
            // it retargets the view.
            this.listModel.onClick(view);
        }
    }
}
