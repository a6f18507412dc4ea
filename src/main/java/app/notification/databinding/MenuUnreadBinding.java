/*
 * Holds the views of a message menu: four clickable entries, each with an unread-count text, plus
 * a pull-to-refresh list and an empty-state view. The handler field keeps the current
 * NotificationClickHandler. Subclasses implement setHandler so that this handler becomes the click
 * target of all four entries. The constructor accepts a menu container layout but keeps no field
 * for it.
 */
package app.notification.databinding;

import android.view.View;

import app.ui.menu.ChatListFragment;

public abstract class MenuUnreadBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Read on each binding pass; null leaves the four entries without a click listener.
     */
    public ChatListFragment.NotificationClickHandler handler;
    public final android.widget.LinearLayout platformItem;
    public final android.widget.LinearLayout systemItem;
    public final android.widget.LinearLayout consultationItem;
    public final android.widget.LinearLayout orderItem;
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView consultationUnread;
    public final android.widget.TextView orderUnread;
    public final android.widget.TextView platformUnread;
    public final android.widget.TextView systemUnread;
    public final com.norrinex.common.view.NoDataView noDataView;

    /**
     * Parameter order does not follow slot order. The subclass casts each array slot to fit the
     * position here, so reordering these parameters means reordering those casts too.
     */
    public MenuUnreadBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout platformItem, android.widget.LinearLayout systemItem, android.widget.LinearLayout menuLayout, android.widget.LinearLayout consultationItem, android.widget.LinearLayout orderItem, com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView consultationUnread, android.widget.TextView orderUnread, android.widget.TextView platformUnread, android.widget.TextView systemUnread, com.norrinex.common.view.NoDataView noDataView) {
        super(bindingComponent, root, localFieldCount);
        this.platformItem = platformItem;
        this.systemItem = systemItem;
        this.consultationItem = consultationItem;
        this.orderItem = orderItem;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.consultationUnread = consultationUnread;
        this.orderUnread = orderUnread;
        this.platformUnread = platformUnread;
        this.systemUnread = systemUnread;
        this.noDataView = noDataView;
    }
    public abstract void setHandler(ChatListFragment.NotificationClickHandler handler);

}
