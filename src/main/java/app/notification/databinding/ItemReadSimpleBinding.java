/*
 * Keeps the five views of a platform notice row as final fields, assigned once when the subclass
 * passes in what mapBindings found.
 */
package app.notification.databinding;

import android.view.View;

/**
 * Row of a platform notice: time, title, content and the unread dot.
 */
public abstract class ItemReadSimpleBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTime;
    public final android.widget.ImageView ivIsRead;
    public final android.widget.TextView tvContent;

    /**
     * ItemReadSimpleBindingImpl passes bindings[0] through bindings[4] in this order, so the
     * parameter order and the slot numbers must change together.
     */
    public ItemReadSimpleBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout rootLayout, android.widget.TextView tvTitle, android.widget.TextView tvTime, android.widget.ImageView ivIsRead, android.widget.TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.ivIsRead = ivIsRead;
        this.tvContent = tvContent;
    }
}
