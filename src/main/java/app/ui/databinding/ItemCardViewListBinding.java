/*
 * Declares the views of one card row as final fields, set once by the constructor that the
 * generated binding subclass calls; adapters read these fields instead of looking views up by id.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_card_view_list binding: the views its adapter reads. The layout has no variables.
 */
public abstract class ItemCardViewListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvAgeGender;
    @NonNull
    public final android.widget.TextView mineTag;
    @NonNull
    public final android.widget.TextView healthCardTag;
    @NonNull
    public final android.widget.TextView extraTag;
    @NonNull
    public final android.widget.TextView tvCardNumber;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding unchanged,
     * then stores the seven views in declaration order. A subclass must pass them in this
     * parameter order, because several share the TextView type and the compiler would not catch a
     * swap.
     */
    public ItemCardViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout cardLayout
            , android.widget.TextView tvName
            , android.widget.TextView tvAgeGender
            , android.widget.TextView mineTag
            , android.widget.TextView healthCardTag
            , android.widget.TextView extraTag
            , android.widget.TextView tvCardNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.tvName = tvName;
        this.tvAgeGender = tvAgeGender;
        this.mineTag = mineTag;
        this.healthCardTag = healthCardTag;
        this.extraTag = extraTag;
        this.tvCardNumber = tvCardNumber;
    }
}
