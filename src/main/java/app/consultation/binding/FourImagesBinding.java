/*
 * Base binding for a four-image layout; its constructor only hands the component, root and local
 * field count to ViewDataBinding.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FourImagesBinding extends ViewDataBinding {

    public FourImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImg1, ImageView ivImg2, ImageView ivImg3
        , ImageView ivImg4) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
