/*
 * Abstract binding base that keeps final references to a back icon, two tappable rows and a
 * RongWebView, with no bindable variables. A subclass resolves these views and passes them in; the
 * constructor initialises ViewDataBinding first and then stores the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.rong.common.RongWebView;

public abstract class BaseWebBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LinearLayout callLayout;
    public final LinearLayout mapLayout;
    public final RongWebView webView;

    public BaseWebBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , LinearLayout callLayout
            , LinearLayout mapLayout
            , RongWebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.callLayout = callLayout;
        this.mapLayout = mapLayout;
        this.webView = webView;
    }
}
