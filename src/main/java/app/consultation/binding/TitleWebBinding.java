/*
 * Holds the back text view and the web view of the titled web page layout as typed fields, filled
 * from the constructor in that order.
 */
package app.consultation.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 自定义WebView XML绑定
 */
public abstract class TitleWebBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final WebView webView;
    public TitleWebBinding(Object bindingComponent, View root, int localFieldCount, TextView tvBack, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.tvBack = tvBack;
        this.webView = webView;
    }
}
