/*
 * Abstract binding for a dialog button row. It keeps the confirm button and the cancel and confirm
 * texts, plus a click listener field paired with the abstract setClickListener that subclasses
 * implement.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public View.OnClickListener clickListener;

    public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
