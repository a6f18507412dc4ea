/*
 * Declares the fields of the phone-and-code screen: its title, phone and code inputs, hint, back
 * image, submit button and agreement text. It also holds the handler and view model that a
 * subclass sets and reads during binding.
 */
package app.login.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrinex.module_login.activity.WeChatBindingActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

public abstract class WeChatBindingBaseBinding extends ViewDataBinding {
    /**
     * The subclass stores the handler, sets its dirty bit and requests a rebind.
     */
    public abstract void setHandler(@Nullable WeChatBindingActivity.WeChatBindingClickHandler handler);
    public LoginViewModel mViewModel;
    /**
     * Read in executeBindings to build the shared click listener.
     */
    public WeChatBindingActivity.WeChatBindingClickHandler handler;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final EditText inputCode;
    @NonNull
    public final EditText inputPhone;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleText;
    /**
     * Arguments arrive in the subclass's slot order, which differs from field order; each view is
     * stored under its field name.
     */
    public WeChatBindingBaseBinding(Object _superBindingComponent, View _root, int _localFieldCount
        , TextView titleText, EditText inputPhone, TextView hintText
        , ImageView backImage, LinearLayout registerView, Button submitButton
        , TextView agreementText, EditText inputCode) {
        super(_superBindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.backImage = backImage;
        this.inputCode = inputCode;
        this.inputPhone = inputPhone;
        this.hintText = hintText;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

}
