/*
 * Wraps a layout made of a single TextView, exposed as tvText, with no binding variables.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 单个文本类型 XML绑定
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView tvText;
    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.tvText = tvText;
    }
}
