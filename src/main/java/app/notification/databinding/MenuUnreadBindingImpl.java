/*
 * Binds the message menu layout and routes clicks on its four entries to one handler. mapBindings
 * fills a 13-slot array; the static table supplies slots 5 to 12, and slots 0 to 4 (the root and
 * the four entries) are found without it. setHandler stores the handler, sets bit 0x1 and asks for
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes the mask and, if either bit is
 * set, puts one MenuClickWrapper on all four entries. The wrapper calls the handler's
 * onNotificationClick with the clicked view.
 */
package app.notification.databinding;

import com.norrinex.patient2qbj.R;

import android.view.View;

import com.norrinex.patient2qbj.BR;
import app.ui.menu.ChatListFragment;

public class MenuUnreadBindingImpl extends MenuUnreadBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_menu, 5);
        sViewsWithIds.put(R.id.tv_platform_unread, 6);
        sViewsWithIds.put(R.id.tv_system_unread, 7);
        sViewsWithIds.put(R.id.tv_consultation_unread, 8);
        sViewsWithIds.put(R.id.tv_order_unread, 9);
        sViewsWithIds.put(R.id.view_no_data, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
    }
    // views
    public final android.widget.LinearLayout menuRoot;
    // variables
    public app.notification.databinding.MenuUnreadBindingImpl.MenuClickWrapper listenerWrapper;

    /**
     * -1 marks bindings as pending until the first pass clears the mask.
     */
    public long dirtyFlags = -1;
    public MenuUnreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root, four entries, the menu container and the seven ids in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MenuUnreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries come from slots 3 (platform), 2 (system), 4 (consultation) and 1 (order). Slot 5
        // is the menu container, 11 and 12 are the refresh layout and list, 6 to 9 are the unread
        // texts and 10 is the empty view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.norrinex.common.view.NoDataView) bindings[10]
            );
        this.platformItem.setTag(null);
        this.systemItem.setTag(null);
        this.consultationItem.setTag(null);
        this.orderItem.setTag(null);
        this.menuRoot = (android.widget.LinearLayout) bindings[0];
        this.menuRoot.setTag(null);
        setRootTag(root);
        // rebind dirty fields
        invalidateAll();
    }

    @Override
    public void  setHandler(ChatListFragment.NotificationClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The change is announced under BR.clickListener, the same id that setVariable maps to
        // this handler.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // The mask is read and zeroed under the lock, so a setHandler call that runs during this
        // pass sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                ChatListFragment.NotificationClickHandler handler = this.handler;
                app.notification.databinding.MenuUnreadBindingImpl.MenuClickWrapper handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setHandler on an already bound object the mask is 0x1, and 0x1 & 0x3 = 1,
        // so all four listeners are set again.
        if ((dirtyFlags & 0x3L) != 0) {

            if (handler != null) {
                {
                    // One wrapper is created the first time a non-null handler is bound and kept
                    // for later passes.
                    if (listenerWrapper == null) {
                        listenerWrapper = new MenuClickWrapper();
                    }
                // A null handler leaves this local null, which removes the click listener from all
                // four entries below.
                handlerOnClickAndroidViewViewOnClickListener = listenerWrapper.setValue(handler);
                }
            }
            this.platformItem.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.systemItem.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.consultationItem.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.orderItem.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The handler is registered under the BR.clickListener id. A value of another type fails
        // this cast with ClassCastException.
        if (BR.clickListener == variableId) {
            setHandler((ChatListFragment.NotificationClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    public static class MenuClickWrapper implements android.view.View.OnClickListener {
            public ChatListFragment.NotificationClickHandler value;

        public MenuClickWrapper setValue(ChatListFragment.NotificationClickHandler param) {
            this.value = param;
            // Returning null for a null handler lets executeBindings clear the entries' listeners
            // instead of installing a wrapper.
            return param == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one handler serves all four entries.
            this.value.onNotificationClick(arg0);
        }
    }
}
