/*
 * Holds the eight views of a conversation row as final fields. The subclass constructor fills them
 * once from the slots mapBindings found, so callers read views directly instead of searching the
 * tree.
 */
package app.notification.databinding;

import android.view.View;

/**
 * Row of a doctor conversation: avatar, name, service tag, time, last message, unread badge and divider.
 */
public abstract class ItemMessageBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTape;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvUnread;
    public final android.view.View line;

    /**
     * ItemMessageBindingImpl passes bindings[0] to bindings[7] in this parameter order; since five
     * parameters are TextViews, swapping two compiles but wires the wrong views.
     */
    public ItemMessageBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout rootLayout, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvTape, android.widget.TextView tvTime, android.widget.TextView tvContent, android.widget.TextView tvUnread, android.view.View line) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvTape = tvTape;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.tvUnread = tvUnread;
        this.line = line;
    }
}
