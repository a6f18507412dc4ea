/*
 * Base binding for a result row with number, department, result and time lines, each a title
 * TextView plus a value TextView. The constructor passes the binding basics to ViewDataBinding and
 * keeps the outer LinearLayout as rootLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, TextView tvDept, TextView tvDeptTitle, TextView tvNumber,
            TextView tvNumberTitle, TextView tvResult, TextView tvResultTitle, TextView tvTime,
            TextView tvTimeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
