package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no view fields, so the photo and delete views must be looked up from the root.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {

    // the image views are passed in but not kept
    public PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDelete, ImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
