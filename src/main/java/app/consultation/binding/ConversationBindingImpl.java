/*
 * Binds the conversation screen's views and sends clicks on its button and icon to a
 * ConversationActivity.ClickHandler. The constructor maps the inflated hierarchy into an index
 * array, passes the views to ConversationBinding and queues a full rebind. setConversation stores
 * the handler and sets a dirty bit. executeBindings later reads and clears the flags under the
 * object's lock, then attaches one shared ConversationClickListener to both views, or null when no
 * handler is set. All changes pass through mDirtyFlags, so a change must set a bit before
 * requestRebind, or executeBindings will skip the listener update.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app2.ToggleState;

import com.norrinex.module_consultation.ConversationActivity;

/**
 * ConversationActivity的绑定
 */
public class ConversationBindingImpl extends ConversationBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 3 through 11 of the bindings array. Slots 0 to 2 have no entry here;
     * the constructor reads them as the root layout, the icon and the button.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.conversation_title,4);
        viewIds.put(R.id.status_info,5);
        viewIds.put(R.id.ll_msg,6);
        viewIds.put(R.id.tv_top,7);
        viewIds.put(R.id.ll_button,8);
        viewIds.put(R.id.tv_button_title,9);
        viewIds.put(R.id.tv_button_content,10);
        viewIds.put(R.id.container,11);
    }

    // views
    public final LinearLayout rootLayout;
    /**
     * Created on the first rebind that has a handler, then reused: later rebinds only swap the
     * handler held inside it.
     */
    public ConversationClickListener listener;
    // bit 0: click handler changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array length, one slot for each index from 0 through 11 used by viewIds and
        // the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    public ConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (FrameLayout) bindings[11]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[5]
                , (Toolbar) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        this.mButton.setTag(null);
        this.mIcon.setTag(null);
        // The root layout is not passed to the superclass, so this class keeps its own reference
        // to it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 1, so the first executeBindings sets the listeners on
        // the button and icon even if setConversation is never called; in that case both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the ToggleState.STATE_ON id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (ToggleState.STATE_ON == variableId) {
            setConversation((ConversationActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConversation(ConversationActivity.ClickHandler Conversation) {
        this.mListener = Conversation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets its bit again and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        ConversationActivity.ClickHandler Conversation = mListener;
        ConversationClickListener androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. After construction the flags are 2, and after setConversation
        // they include 1; either one triggers the update. Example: flags 2 with a null handler
        // skip this block, and the views below get a null listener.
        if ((dirtyFlags & 0x3L) != 0 && Conversation != null) {
            // reuse the cached listener instance
            ConversationClickListener cachedListener = listener;
            if (cachedListener == null) {
                cachedListener = new ConversationClickListener();
                listener = cachedListener;
            }
            // For a non-null handler this returns the same cached instance, now pointing at the
            // new handler.
            androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener = cachedListener.withConversation(Conversation);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mButton.setOnClickListener(androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener);
            this.mIcon.setOnClickListener(androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener);
        }
    }

    public static class ConversationClickListener implements View.OnClickListener {
        public ConversationActivity.ClickHandler Conversation;

        public ConversationClickListener withConversation(ConversationActivity.ClickHandler Conversation) {
            this.Conversation = Conversation;
            // A null handler gives a null result, so the views are left with no listener rather
            // than one that would fail on click.
            return (Conversation == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            Conversation.onClick(arg0);
        }
    }
}
