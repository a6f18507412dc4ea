/*
 * Declares the views of the evaluate layout: an image, two FixCBRatingBar views, a list and eight
 * text views. It also declares a mutable EvaluateClickHandler that concrete subclasses assign
 * through setEvaluateItem. The constructor stores each view reference once.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.FixCBRatingBar;
import com.norrinex.module_mine.activity.ToEvaluateActivity;

public abstract class EvaluateBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final FixCBRatingBar ratingBar;
    public final FixCBRatingBar scoreBar;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView shopNameText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView statusText;
    public final TextView remarkText;
    public final TextView evaluateTipText;
    /**
     * This is the only non-final field; the constructor leaves it null until setEvaluateItem
     * assigns it.
     */
    public ToEvaluateActivity.EvaluateClickHandler evaluateItem;

    public EvaluateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline topGuideline, ImageView imageView, FixCBRatingBar ratingBar,
        FixCBRatingBar scoreBar, RecyclerView recyclerView, TextView titleText, TextView shopNameText,
        TextView priceText, TextView dateText, TextView countText, TextView statusText,
        TextView remarkText, TextView evaluateTipText) {
        // _localFieldCount is forwarded to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.scoreBar = scoreBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.shopNameText = shopNameText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.evaluateTipText = evaluateTipText;
    }

    /**
     * Implementations receive the handler for this layout and decide how it reaches the views.
     */
    public abstract void setEvaluateItem(ToEvaluateActivity.EvaluateClickHandler evaluateItem);
}
