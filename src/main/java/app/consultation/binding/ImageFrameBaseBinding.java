/*
 * Holds an image view and the FrameLayout ivDelete for subclasses that map them, and forwards the
 * rest to ViewDataBinding.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final FrameLayout ivDelete;

    // view保存
    public ImageFrameBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, FrameLayout ivDelete) {
        // ImageDeleteBinding passes 0 here.
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.ivDelete = ivDelete;
    }
}
