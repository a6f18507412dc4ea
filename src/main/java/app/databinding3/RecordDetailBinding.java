/*
 * Concrete binding for a record detail layout that resolves 34 views, hands most of them to
 * BaseRecordDetailBinding, and wires one ClickHandler variable to five section layouts.
 * setVariable routes BR.click to setRecordDetail, which stores the handler, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags
 * under the lock. When either bit is set, it wraps the handler in a reused
 * RecordDetailClickListener and installs it on topLayout, middleLayout, bottomLayout, numberLayout
 * and doctorLayout. A null handler installs null instead.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.main.OfflineRecordDetailActivity;

import com.norrinex.patient2qbj.BR;

public class RecordDetailBinding extends BaseRecordDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    /**
     * Wrapper reused across rebinds, so a handler change updates one object instead of allocating
     * a new listener; it is created lazily on the first non-null handler.
     */
    public RecordDetailClickListener mClickListener;
    public final NestedScrollView mboundView0;

    /**
     * -1L marks every bit, so hasPendingBindings is true before the constructor's invalidateAll
     * replaces the flags with 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        // Ids map to slots 6 to 33. Slots 0 to 5, the root and five section layouts, are absent,
        // so mapBindings fills them from the views' binding tags, which the constructor later
        // clears.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_msg_title, 6);
        viewIds.put(R.id.tv_card_number, 7);
        viewIds.put(R.id.tv_card_phone, 8);
        viewIds.put(R.id.tv_msg_number_title, 9);
        viewIds.put(R.id.tv_msg_number, 10);
        viewIds.put(R.id.tv_msg_dept_title, 11);
        viewIds.put(R.id.tv_msg_dept, 12);
        viewIds.put(R.id.ll_msg_bed_no, 13);
        viewIds.put(R.id.tv_msg_bed_no, 14);
        viewIds.put(R.id.tv_msg_doctor_title, 15);
        viewIds.put(R.id.tv_msg_doctor, 16);
        viewIds.put(R.id.ll_input, 17);
        viewIds.put(R.id.tv_msg_input, 18);
        viewIds.put(R.id.ll_result_view, 19);
        viewIds.put(R.id.tv_msg_result_title, 20);
        viewIds.put(R.id.tv_msg_result, 21);
        viewIds.put(R.id.tv_msg_time_title, 22);
        viewIds.put(R.id.tv_msg_time, 23);
        viewIds.put(R.id.ll_msg_time_end, 24);
        viewIds.put(R.id.tv_msg_time_end_title, 25);
        viewIds.put(R.id.tv_msg_time_end, 26);
        viewIds.put(R.id.tv_fee, 27);
        viewIds.put(R.id.line1, 28);
        viewIds.put(R.id.tv_prescription, 29);
        viewIds.put(R.id.line2, 30);
        viewIds.put(R.id.line3, 31);
        viewIds.put(R.id.line4, 32);
        viewIds.put(R.id.tv_case_history, 33);
    }

    public RecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 34 is the highest slot, 33, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includedLayouts, viewIds));
    }
    public RecordDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseRecordDetailBinding's positional order: four divider views, then
        // nine layouts, then twenty text views. Slot numbers therefore do not run in order; for
        // example slot 5 becomes topLayout and slot 1 becomes bottomLayout.
        super(bindingComponent, root, 0
            , (View) bindings[28]
            , (View) bindings[30]
            , (View) bindings[31]
            , (View) bindings[32]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[33]
            , (TextView) bindings[27]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[29]
        );
        // These are the five tag-located layouts from slots 1 to 5, the same ones that later
        // receive the click listener.
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.numberLayout.setTag(null);
        this.doctorLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit and lies inside the 0x3 mask in
                // executeBindings, so a full rebind reapplies listeners even if the handler never
                // changed.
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
        // Only BR.click is accepted, and the cast throws ClassCastException for a value of another
        // type; any other id returns false.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setRecordDetail((OfflineRecordDetailActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordDetail(OfflineRecordDetailActivity.ClickHandler recordDetail) {
        this.recordDetail = recordDetail;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit. After construction the flags are 0x2, this makes
            // them 0x3, and one executeBindings pass handles both.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.click before scheduling the rebind that applies the new handler
        // to the views.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // The field is read once into a local, so both steps below use the same handler even if
        // the field changes meanwhile.
        OfflineRecordDetailActivity.ClickHandler recordDetail = this.recordDetail;
        RecordDetailClickListener recordDetailOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlagsLocal & 0x3L) != 0) {

                // With a null handler the listener variable stays null, and the step below clears
                // the layouts' click listeners.
                if (recordDetail != null) {
                    RecordDetailClickListener value = this.mClickListener;
                    if (value == null) {
                        value = new RecordDetailClickListener();
                        this.mClickListener = value;
                    }
                    // setValue returns the wrapper itself for a non-null handler, so one shared
                    // wrapper instance ends up on all five layouts.
                    recordDetailOnClickAndroidViewViewOnClickListener = value.setValue(recordDetail);
                }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            // The same listener, or null, is applied to all five layouts, so they always agree on
            // whether they are clickable.
            this.topLayout.setOnClickListener(recordDetailOnClickAndroidViewViewOnClickListener);
            this.middleLayout.setOnClickListener(recordDetailOnClickAndroidViewViewOnClickListener);
            this.bottomLayout.setOnClickListener(recordDetailOnClickAndroidViewViewOnClickListener);
            this.numberLayout.setOnClickListener(recordDetailOnClickAndroidViewViewOnClickListener);
            this.doctorLayout.setOnClickListener(recordDetailOnClickAndroidViewViewOnClickListener);
        }
    }

    // Forwards view clicks to the bound handler
    public static class RecordDetailClickListener implements android.view.View.OnClickListener{
        public OfflineRecordDetailActivity.ClickHandler recordDetail;

        /**
         * Returning null for a null handler lets executeBindings clear the views' listeners
         * through the same call path.
         */
        public RecordDetailClickListener setValue(OfflineRecordDetailActivity.ClickHandler recordDetail) {
            this.recordDetail = recordDetail;
            return (recordDetail == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates to the handler most recently given to setValue; because the wrapper is
            // shared, changing it retargets all five layouts at once.
            this.recordDetail.onClick(view);
        }
    }
}
