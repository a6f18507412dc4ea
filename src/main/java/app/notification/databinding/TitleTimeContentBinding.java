/*
 * Holds the title, time and content text views of one layout; it declares no variables.
 */
package app.notification.databinding;

import android.view.View;

public abstract class TitleTimeContentBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView contentText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView titleText;

    public TitleTimeContentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView contentText, android.widget.TextView timeText, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.contentText = contentText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
