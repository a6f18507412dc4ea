/*
 * Abstract binding for the service-notice screen. It keeps a title, an agree checkbox, a content
 * text and a WebView in final fields, and declares the setter through which a
 * ServiceNoticeActivity.ServiceNoticeClickHandler reaches the implementation.
 */
package app.consultation.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrinex.module_consultation.ServiceNoticeActivity;

public abstract class ServiceNoticeBinding extends ViewDataBinding {

    /**
     * checkBox fills mAgree and wv fills mWebView.
     */
    public ServiceNoticeBinding(Object bindingComponent, View root, int localFieldCount
            , TextView title
            , CheckBox checkBox
            , TextView content
            , WebView wv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mTitle = title;
        this.mAgree = checkBox;
        this.mContent = content;
        this.mWebView = wv;
    }

    public abstract void setServiceNotice(@Nullable ServiceNoticeActivity.ServiceNoticeClickHandler handler);

    /**
     * Null until setServiceNotice stores a handler; ServiceNoticeBindingImpl reads it in
     * executeBindings.
     */
    @Nullable public ServiceNoticeActivity.ServiceNoticeClickHandler mServiceNotice;

    @NonNull public final TextView mTitle;
    @NonNull public final CheckBox mAgree;
    @NonNull public final TextView mContent;
    @NonNull public final WebView mWebView;
}
