/*
 * Holds the five views of an order list item for code using the binding: the image, the title and
 * itemPub texts, and the cancel and item areas. The layout has no variables. Views are matched by
 * position, so a subclass must keep the constructor's parameter order.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderBinding extends ViewDataBinding {
    public final ImageView itemImage;
    public final TextView itemPub;
    public final TextView itemTitle;
    public final LinearLayout llCancel;
    public final LinearLayout llItemView;

    public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView itemImage, TextView itemPub, TextView itemTitle, LinearLayout llCancel,
                               LinearLayout llItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemPub = itemPub;
        this.itemTitle = itemTitle;
        this.llCancel = llCancel;
        this.llItemView = llItemView;
    }
}
