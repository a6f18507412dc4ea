/*
 * Binding for the consultation-record screen that routes clicks from an image and two side
 * containers to one ConsultationRecordActivity.ClickHandler. setClickHandler or setVariable store
 * the handler and mark bit 0x1, invalidateAll marks bit 0x2, and each path requests a rebind.
 * executeBindings then wraps the handler in a reused ConsultationRecordClickListener and installs
 * that one listener on all three views, or null when no handler is set. The toolbar, texts and
 * frame are only cast and handed to the base constructor.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app2.ToggleState;

import com.norrinex.module_consultation.ConsultationRecordActivity;

public class ConsultationRecordBinding extends RecordBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ConsultationRecordBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, 1 to 3 are the clickable views located by their layout
        // tags, and 4 to 9 come from the id table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ConsultationRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up with the id table: R.id.frame_content maps to 9, so bindings[9] is
        // the FrameLayout, and R.id.toolbar maps to 4 for the Toolbar.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (Toolbar) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        // Clears the tags mapBindings used to find the three clickable views.
        this.imageView.setTag(null);
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        // The root is kept here as a LinearLayout rather than passed to the base constructor.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Created on the first pass that has a non-null handler and reused afterwards, so later passes
     * rebind the same object.
     */
    public ConsultationRecordClickListener mClickHandler;

    /**
     * Bit 0x1 means the click handler changed and 0x2 means full invalidation; the initial -1 is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setClickHandler(@Nullable ConsultationRecordActivity.ClickHandler RecordInfo) {
        this.mRecordInfo = RecordInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with the same id that setVariable dispatches on.
        notifyPropertyChanged(ToggleState.STATE_ON);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConsultationRecordActivity.ClickHandler recordInfo = this.mRecordInfo;
        ConsultationRecordClickListener clickHandler = null;

        // The 0x3 mask covers both bits. After construction the flags are 0x2, so this block runs
        // even with no handler, leaving clickHandler null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (recordInfo != null) {
                if (mClickHandler == null) {
                    mClickHandler = new ConsultationRecordClickListener();
                }
                // bind returns the listener itself for a non-null handler.
                clickHandler = mClickHandler.bind(recordInfo);
            }
        }

        // With a null handler this passes null and removes any earlier listener from all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickHandler);
            this.llLeft.setOnClickListener(clickHandler);
            this.llRight.setOnClickListener(clickHandler);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the ToggleState.STATE_ON id is accepted; any other id returns false and leaves the
        // binding unchanged, and a value of another type makes the cast throw ClassCastException.
        if (ToggleState.STATE_ON == variableId) {
            setClickHandler((ConsultationRecordActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // Maps view ids to slot indices; indices 0 to 3 are absent because those views are found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_card_name, 7);
        sViewsWithIds.put(R.id.tv_switch, 8);
        sViewsWithIds.put(R.id.frame_content, 9);
    }

    @NonNull
    public final LinearLayout mRoot;

    /**
     * One instance serves all three views, so the handler must tell them apart by the View passed
     * to handleClick.
     */
    public static class ConsultationRecordClickListener implements View.OnClickListener {

        public ConsultationRecordActivity.ClickHandler mRecord;

        public ConsultationRecordClickListener bind(ConsultationRecordActivity.ClickHandler record) {
            this.mRecord = record;
            return (record == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            // mRecord is non-null whenever this listener is installed, since executeBindings only
            // binds a non-null handler.
            this.mRecord.handleClick(v);
        }
    }
}
