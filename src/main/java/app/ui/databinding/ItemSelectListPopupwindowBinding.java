/*
 * Holds a popup list row with a selection image: besides the container, text and divider it keeps
 * ivSelected, an ImageView the adapter reads alongside the text.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_select_list_popupwindow binding: the views its adapter reads. The layout has no variables.
 */
public abstract class ItemSelectListPopupwindowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.ImageView ivSelected;
    @NonNull
    public final android.view.View divider;

    /**
     * Fields are assigned in parameter order, and ivSelected sits between tvContent and divider,
     * so a subclass passing views positionally must keep that slot.
     */
    public ItemSelectListPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout itemLayout
            , android.widget.TextView tvContent
            , android.widget.ImageView ivSelected
            , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.tvContent = tvContent;
        this.ivSelected = ivSelected;
        this.divider = divider;
    }
}
