/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. RongWebView: the kit's web view, a plain WebView.
 */
package io.rong.common;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class RongWebView extends WebView {

    public RongWebView(Context context) {
        super(context);
    }

    public RongWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
