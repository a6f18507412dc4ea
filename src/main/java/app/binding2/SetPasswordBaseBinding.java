/*
 * Holds the final view references of the set-password layout: a confirm button, two password
 * fields, each with a show-password check box, and a tip text. A subclass finds the views and
 * passes them through the constructor, which stores each reference once.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

public abstract class SetPasswordBaseBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final AppCompatCheckBox showPasswordCheck;
    public final AppCompatCheckBox showPasswordAgainCheck;
    public final ClearEditText passwordEdit;
    public final ClearEditText passwordAgainEdit;
    public final TextView tipView;

    /**
     * The check boxes and edits are taken in pairs, the first field before its repeat.
     */
    public SetPasswordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, AppCompatCheckBox showPasswordCheck,
        AppCompatCheckBox showPasswordAgainCheck, ClearEditText passwordEdit,
        ClearEditText passwordAgainEdit, TextView tipView) {
        // _localFieldCount is forwarded to ViewDataBinding; the subclass here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.showPasswordCheck = showPasswordCheck;
        this.showPasswordAgainCheck = showPasswordAgainCheck;
        this.passwordEdit = passwordEdit;
        this.passwordAgainEdit = passwordAgainEdit;
        this.tipView = tipView;
    }
}
