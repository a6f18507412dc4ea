/*
 * Builds NoticeItemBinding for the in-hospital notice row. Sixteen ids go to slots, mapBindings
 * gathers the root and those views into a 17-slot array, and the second constructor casts each
 * entry to the type the superclass expects and passes them up in slot order. Then the binding is
 * marked dirty; from there on invalidateAll, executeBindings and hasPendingBindings only set,
 * clear and test one flag under the instance lock.
 */
package app.notification.databinding;

import android.view.View;

import com.norrinex.patient2qbj.R;

/**
 * Binding of layout item_in_hospital_notification_list: the root (slot 0) and the views with ids (slots 1 to 16); no
 * variables, so a pass only clears the pending flag.
 */
public class NoticeItemBindingImpl extends NoticeItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here is read back by index in the constructor. ll_dept at 6 and ll_view5 at 12
        // are cast to LinearLayout and line at 15 to View, so moving an id means updating its cast
        // too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.iv_is_read, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ll_dept, 6);
        sViewsWithIds.put(R.id.tv_dept, 7);
        sViewsWithIds.put(R.id.tv_doctor_name, 8);
        sViewsWithIds.put(R.id.tv_doctor, 9);
        sViewsWithIds.put(R.id.tv_location_title, 10);
        sViewsWithIds.put(R.id.tv_time_rank, 11);
        sViewsWithIds.put(R.id.ll_view5, 12);
        sViewsWithIds.put(R.id.tv_position_title, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.tv_look, 16);
    }

    public long dirtyFlags = -1;

    public NoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is one root slot plus sixteen id slots; the array must be longer than the highest
        // index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public NoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the row gets its first pass even with nothing to
        // bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called after leaving the synchronized block, so the lock is not held while the base
        // class schedules the pass.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
