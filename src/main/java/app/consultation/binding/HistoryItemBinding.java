/*
 * Declares the typed views of a history message row: a clickable container, a divider and two text
 * views. The constructor also accepts a CardView argument, which it does not store.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final View divider;
    public final TextView tvContent;
    public final TextView tvDateTime;
    /**
     * Arguments arrive as card, container, divider, content, date-time, and subclasses must pass
     * the views in that order.
     */
    public HistoryItemBinding(Object bindingComponent, View root, int localFieldCount, CardView flIcon, ConstraintLayout container, View divider, TextView tvContent, TextView tvDateTime) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.tvContent = tvContent;
        this.tvDateTime = tvDateTime;
    }
}
