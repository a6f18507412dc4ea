/*
 * Holds the views of a card detail screen (a button, a list and a name text) and the current click
 * listener. Subclasses implement setClickListener, which must get that listener onto the button.
 */
package app.notification.databinding;

import android.view.View;

public abstract class CardDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written by setClickListener and read on each binding pass; null means the button ends up
     * with no click listener.
     */
    public View.OnClickListener clickListener;
    public final android.widget.Button button;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView cardName;

    public CardDetailBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button button, android.widget.RelativeLayout bottomLayout, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView cardName) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.cardName = cardName;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);

}
