/*
 * Holds the views of a two-tab screen. Each tab has a layout, a title text and an underline view,
 * and a ViewPager shows the pages. No variables are declared, so the class only exposes the views
 * it receives. The tab row container is accepted but not kept.
 */
package app.notification.databinding;

import android.view.View;

public abstract class MessageListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout msgLayout;
    public final android.widget.RelativeLayout waitRoomLayout;
    public final android.view.View msgLine;
    public final android.widget.TextView msgTitle;
    public final android.widget.TextView waitRoomTitle;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.view.View waitRoomLine;

    /**
     * The subclass passes array slots 2, 1, 5, 4, 3, 6, 8 and 7, in that order, to these view
     * parameters.
     */
    public MessageListBinding(Object bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout msgLayout, android.widget.LinearLayout menuLayout, android.widget.RelativeLayout waitRoomLayout, android.view.View msgLine, android.widget.TextView msgTitle, android.widget.TextView waitRoomTitle, androidx.viewpager.widget.ViewPager viewPager, android.view.View waitRoomLine) {
        super(bindingComponent, root, localFieldCount);
        this.msgLayout = msgLayout;
        this.waitRoomLayout = waitRoomLayout;
        this.msgLine = msgLine;
        this.msgTitle = msgTitle;
        this.waitRoomTitle = waitRoomTitle;
        this.viewPager = viewPager;
        this.waitRoomLine = waitRoomLine;
    }
}
