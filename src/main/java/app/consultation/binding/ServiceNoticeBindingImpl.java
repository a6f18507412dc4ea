/*
 * Binding for the service-notice screen that routes clicks on the title and content texts to a
 * ServiceNoticeActivity.ServiceNoticeClickHandler. setServiceNotice or setVariable store the
 * handler and mark bit 0x1, and invalidateAll marks bit 0x2. executeBindings then installs one
 * shared ServiceNoticeClickListener on both texts, or clears their listeners when no handler is
 * stored. The WebView and checkbox are only exposed through the base fields.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app2.ToggleState;

import com.norrinex.module_consultation.ServiceNoticeActivity;

public class ServiceNoticeBindingImpl extends ServiceNoticeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public ServiceNoticeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the content and 2 the title, all found by tag, while 3
        // (WebView) and 4 (checkbox) come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ServiceNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not index order: the title is bindings[2],
        // and the checkbox is bindings[4], per R.id.cb_read_agree.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (CheckBox) bindings[4]
                , (TextView) bindings[1]
                , (WebView) bindings[3]
        );
        // Clears the tags used to find the title, root and content.
        this.mTitle.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Created on the first pass with a non-null handler, then rebound on later passes.
     */
    public ServiceNoticeClickListener mClickHandler;

    /**
     * 0x1 means the handler changed and 0x2 means full invalidation; the -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Shared by the title and content, so the handler receives the clicked View to tell them
     * apart.
     */
    public static class ServiceNoticeClickListener implements android.view.View.OnClickListener {

        public ServiceNoticeActivity.ServiceNoticeClickHandler mServiceNotice;

        /**
         * A null handler yields a null listener, so executeBindings never installs a listener that
         * holds no handler.
         */
        public ServiceNoticeClickListener bind(ServiceNoticeActivity.ServiceNoticeClickHandler serviceNotice) {
            this.mServiceNotice = serviceNotice;
            return (serviceNotice == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            // mServiceNotice is non-null whenever executeBindings installed this listener.
            this.mServiceNotice.onClick(v);
        }
    }

    @Override
    public void setServiceNotice(@Nullable ServiceNoticeActivity.ServiceNoticeClickHandler serviceNotice) {
        this.mServiceNotice = serviceNotice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ToggleState.STATE_ON);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset under the same lock as the read, so a setter running mid-pass leaves its bit
            // for the next pass.
            this.mDirtyFlags = 0L;
        }
        ServiceNoticeActivity.ServiceNoticeClickHandler serviceNotice = this.mServiceNotice;

        ServiceNoticeClickListener clickHandler = null;

        // Example: right after construction the flags are 0x2 with no handler, so clickHandler
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (serviceNotice != null) {
                if (mClickHandler == null) {
                    mClickHandler = new ServiceNoticeClickListener();
                }
                clickHandler = mClickHandler.bind(serviceNotice);
            }
        }
        // Only the title and content receive listeners; passing null clears any listener left from
        // an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mTitle.setOnClickListener(clickHandler);
            this.mContent.setOnClickListener(clickHandler);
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
            // Overwrites rather than ORs; both bits fall under the same 0x3 mask, so a pending
            // handler change is still applied.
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
        // Other ids return false; a value of another type throws ClassCastException.
        if (ToggleState.STATE_ON == variableId) {
            setServiceNotice((ServiceNoticeActivity.ServiceNoticeClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // Indices 0 to 2 are absent because those views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.cb_read_agree, 4);
    }

    @NonNull
    public final LinearLayout mRoot;
}
