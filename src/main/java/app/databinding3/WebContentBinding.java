/*
 * Abstract binding for a web content layout. It exposes a content layout, header and body texts
 * and a WebView, stores each exactly as the constructor receives it, and has no variables or
 * setters.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView bodyText;
    /**
     * Non-null per its annotation; the binding does no WebView setup.
     */
    @NonNull
    public final WebView webView;

    public WebContentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, TextView headerText, TextView bodyText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.webView = webView;
    }

}
