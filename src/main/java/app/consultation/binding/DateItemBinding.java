package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one date item; rootLayout is also the layout's root view.
 */
public abstract class DateItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView tvDate;
    public final TextView tvIsNum;
    public final TextView tvWeek;
    public final View viewLine;

    /**
     * Each view is stored as passed; none is checked for null here.
     */
    public DateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView tvDate, TextView tvIsNum, TextView tvWeek
        , View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvDate = tvDate;
        this.tvIsNum = tvIsNum;
        this.tvWeek = tvWeek;
        this.viewLine = viewLine;
    }
}
