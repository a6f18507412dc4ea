/*
 * Binds a click handler to the content and player containers of the history message screen.
 * setClickHandler, called directly or through setVariable, stores the handler, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. If either bit was set, executeBindings
 * installs one shared MessageClickListener wrapping the handler on both containers, or installs
 * null when there is no handler.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app2.ToggleState;

public class HistoryMessageBindingImpl extends HistoryMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slot 0 is the root and slots 1 and 2, the two containers,
        // have no entry here.
        sViewsWithIds.put(R.id.view_no_data, 3);
        sViewsWithIds.put(R.id.lv_list, 4);
        sViewsWithIds.put(R.id.tv_top_tip, 5);
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.ll_msg, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.iv_state, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on the first pass with a non-null handler and then reused; only its wrapped handler
     * is swapped in place.
     */
    public MessageClickListener clickHandler;

    public HistoryMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, two containers and eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public HistoryMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (com.norrinex.common.view.NoControlListGSYVideoPlayer) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.norrinex.common.view.NoDataView) bindings[3]
            );
        // Tags on both containers and the root are cleared once mapping is done.
        this.contentContainer.setTag(null);
        this.playerContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 with 0x2 loses nothing, because executeBindings tests
                // both bits with the same 0x3 mask.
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
        // Only this id is accepted, and any other id returns false. The cast throws
        // ClassCastException for a value that is not a ClickHandler, while null passes and later
        // removes the listeners.
        if (ToggleState.STATE_ON == variableId) {
            setClickHandler((com.norrinex.module_consultation.HistoryMessageActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(com.norrinex.module_consultation.HistoryMessageActivity.ClickHandler Message) {
        this.message = Message;
        synchronized(this) {
            // The field write above is outside the lock; only the bit update is synchronized.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable checks.
        notifyPropertyChanged(ToggleState.STATE_ON);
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
            // Flags are read and cleared under the lock. A setClickHandler during the pass marks the
            // binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.module_consultation.HistoryMessageActivity.ClickHandler message = this.message;
        MessageClickListener clickHandlerOnClickAndroidX = null;

        // Example: after construction the bits are 0x2, and 0x2 & 0x3 is nonzero, so the listener
        // is recomputed even with no handler set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null, so both containers lose any earlier
                // listener.
                if (message != null) {
                    clickHandlerOnClickAndroidX = (((clickHandler == null) ? (clickHandler = new MessageClickListener()) : clickHandler).withMessage(message));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both containers share one listener object, so a click on either reaches the same
            // handler.
            contentContainer.setOnClickListener(clickHandlerOnClickAndroidX);
            playerContainer.setOnClickListener(clickHandlerOnClickAndroidX);
        }
    }
    // Listener Stub Implementations
    public static class MessageClickListener implements android.view.View.OnClickListener{
        public com.norrinex.module_consultation.HistoryMessageActivity.ClickHandler message;

        public MessageClickListener withMessage(com.norrinex.module_consultation.HistoryMessageActivity.ClickHandler message) {
            this.message = message;
                // Returns null for a null handler, so the result can go straight to
                // setOnClickListener.
                return (message == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only right after a withMessage call with a
            // non-null handler.
            this.message.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
