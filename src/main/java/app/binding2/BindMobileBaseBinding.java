/*
 * Holds the final view references of the bind-mobile layout: the confirm button, phone and code
 * edit fields, the get-code text and a tip text. A subclass finds the views and passes them
 * through the constructor, which stores each reference once.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

public abstract class BindMobileBaseBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ClearEditText phoneEdit;
    public final ClearEditText codeEdit;
    public final TextView getCodeView;
    public final TextView tipView;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged; the subclass in this package
     * passes 0 because it observes no fields.
     */
    public BindMobileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, ClearEditText phoneEdit, ClearEditText codeEdit,
        TextView currentMobileText, TextView getCodeView, TextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.getCodeView = getCodeView;
        this.tipView = tipView;
    }
}
