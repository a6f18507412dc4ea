package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the nickname screen (activity_set_nickname), under the names ChangeNicknameActivity
 * reads: the edit, its clear icon, the hint line and the submit button.
 */
public abstract class PhoneInputBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText phoneEdit;
    public final ImageView clearIcon;
    public final TextView toastText;

    public PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, EditText phoneEdit, ImageView clearIcon, TextView toastText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.phoneEdit = phoneEdit;
        this.clearIcon = clearIcon;
        this.toastText = toastText;
    }
}
