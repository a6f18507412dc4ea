/*
 * Holds the views of a card item as public final fields, so callers can write to them directly
 * instead of searching the view tree. A concrete subclass finds the views and passes them in. The
 * ViewDataBinding base keeps the binding component, root view and local field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * This class is a binding object of a card item.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView detailText;

    /**
     * Java requires the super call to run first. Each field is then assigned exactly once, so the
     * references stay fixed for the life of the binding.
     */
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, CardView cardView, View dividerView, LinearLayout firstRow, FrameLayout cardFooter, LinearLayout metaRow, LinearLayout secondRow, TextView titleText, TextView valueText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.titleText = titleText;
        this.valueText = valueText;
        this.detailText = detailText;
    }
}
