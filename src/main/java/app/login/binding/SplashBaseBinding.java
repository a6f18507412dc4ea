/*
 * Declares the splash screen's message text and skip-handler field, with an abstract setHandler
 * that the concrete binding implements to store the handler and request a rebind.
 */
package app.login.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norrinex.module_login.activity.SplashActivity;

public abstract class SplashBaseBinding extends ViewDataBinding {
    public abstract void setHandler(SplashActivity.SkipClickHandler handler);
    public SplashActivity.SkipClickHandler mHandler;
    @NonNull
    public final TextView messageText;
    public SplashBaseBinding(Object _superBindingComponent, View _root, int _localFieldCount
        , TextView messageText) {
        super(_superBindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
