/*
 * Declares the home screen's view fields as final references handed in once at construction. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding, then stores seven of the views it receives. It does no casting or lookup,
 * leaving that to the subclass that maps the layout.
 */
package app.ui.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class HomeBindingBase extends ViewDataBinding {

    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final View divider;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ViewPager viewPager;
    public final View overlay;

    public HomeBindingBase(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout headerLayout
            , LinearLayout headerTab
            , RelativeLayout footerLayout
            , View divider
            , TextView subtitleText
            , TextView titleText
            , ViewPager viewPager
            , View overlay
    ) {
        // localFieldCount sizes ViewDataBinding's table of observed fields; HomeBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.overlay = overlay;
    }

}
