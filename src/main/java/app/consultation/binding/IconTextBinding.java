package app.consultation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the icon and text views of this layout; the root is not exposed here.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvFee;
    public final TextView tvGo;
    public final TextView tvTip;
    public final TextView tvType;

    /**
     * Each view is stored as passed; none is checked for null.
     */
    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, TextView tvFee, TextView tvGo, TextView tvTip
        , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvFee = tvFee;
        this.tvGo = tvGo;
        this.tvTip = tvTip;
        this.tvType = tvType;
    }
}
