/*
 * Holds the root LinearLayout and the time, tip and title text views of a tip item. The
 * LinearLayout arrives as root1 because the View parameter already has the name root.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipBaseBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final TextView tvTime;
    public final TextView tvTip;
    public final TextView tvTitle;

    // view保存
    public TipBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout root1, TextView tvTime, TextView tvTip, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);

        this.root = root1;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
}
