package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Same shape as PhotoItemBinding: it exposes no view fields and holds no variables.
 */
public abstract class PhotoPreviewBinding extends ViewDataBinding {

    // the image views are passed in but not kept
    public PhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDelete, ImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
