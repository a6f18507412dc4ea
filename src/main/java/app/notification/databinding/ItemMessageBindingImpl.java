/*
 * Builds ItemMessageBinding for the conversation row. Seven ids are mapped to slots, mapBindings
 * collects the root and those views into an 8-slot array, and the constructor casts and passes
 * them up, then marks the binding dirty. Later calls only set or clear the dirty flag under the
 * instance lock.
 */
package app.notification.databinding;

import android.view.View;

import com.norrinex.patient2qbj.R;

/**
 * Binding of layout item_conversation_list: the root (slot 0) and the views with ids (slots 1 to 7); no
 * variables, so a pass only clears the pending flag.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_tape, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_unread, 6);
        // line is cast to plain View in the constructor, so any view class can sit at that id.
        sViewsWithIds.put(R.id.line, 7);
    }

    public long dirtyFlags = -1;

    public ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 equals the root plus the seven ids, one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clearing the root's tag first lets setRootTag attach this binding to root without the
        // tag mapBindings relied on.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Called outside the lock, so the scheduling in the base class runs without holding this
        // binding's monitor.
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
