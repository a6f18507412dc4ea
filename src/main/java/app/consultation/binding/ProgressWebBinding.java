/*
 * Holds the progress bar and web view of the web page layout for typed access; subclasses pass
 * these two views in that order.
 */
package app.consultation.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * 自定义WebView XML绑定
 */
public abstract class ProgressWebBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final WebView webView;
    public ProgressWebBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
