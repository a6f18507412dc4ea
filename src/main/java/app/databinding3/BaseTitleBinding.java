package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A page that shows one text: the text view.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {

    public final android.widget.TextView tvTitle;

    public BaseTitleBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
}
