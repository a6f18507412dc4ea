/*
 * Holds the final view references of the change-mobile layout: the confirm button, phone and code
 * edit fields and the get-code text. These are set once by the subclass constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

public abstract class ChangeMobileBaseBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ClearEditText phoneEdit;
    public final ClearEditText codeEdit;
    public final TextView getCodeView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the subclass here passes 0 because
     * it observes nothing.
     */
    public ChangeMobileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, ClearEditText phoneEdit, ClearEditText codeEdit,
        TextView currentMobileText, TextView getCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.getCodeView = getCodeView;
    }
}
