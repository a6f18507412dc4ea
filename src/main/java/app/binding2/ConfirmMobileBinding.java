package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the first phone-change step (activity_change_phone_one): the current number and the button to the next step.
 */
public abstract class ConfirmMobileBinding extends ViewDataBinding {
    public final TextView mobileText;
    public final Button confirmButton;

    public ConfirmMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mobileText, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileText = mobileText;
        this.confirmButton = confirmButton;
    }
}
