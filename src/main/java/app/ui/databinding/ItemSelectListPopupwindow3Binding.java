/*
 * Keeps the same three row views as the popupwindow2 row binding, as final fields that the
 * generated subclass fills through the constructor.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_select_list_popupwindow3 binding: the views its adapter reads. The layout has no variables.
 */
public abstract class ItemSelectListPopupwindow3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.view.View divider;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then stores the
     * container, text and divider in that order.
     */
    public ItemSelectListPopupwindow3Binding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout itemLayout
            , android.widget.TextView tvContent
            , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.tvContent = tvContent;
        this.divider = divider;
    }
}
