/*
 * Base binding for a list row. The constructor hands the binding component, root and field count
 * to ViewDataBinding and keeps the row's outer LinearLayout in rootLayout for callers to reach.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecordItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, ImageView ivRight, TextView tvName, TextView tvResult,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
