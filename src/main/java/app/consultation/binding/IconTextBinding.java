/*
 * Holds an icon ImageView and four TextViews of an icon-and-text layout; the root view itself is
 * kept by the subclass.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView feeText;
    public final TextView goText;
    public final TextView tipText;
    public final TextView typeText;

    /**
     * ViewDataBinding is set up first, then each view is stored once in parameter order.
     */
    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, TextView feeText, TextView goText, TextView tipText
        , TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.feeText = feeText;
        this.goText = goText;
        this.tipText = tipText;
        this.typeText = typeText;
    }
}
