/*
 * Abstract binding for a layout that pairs a TabLayout with a ViewPager; it only stores the two
 * views and links nothing itself.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabLayoutBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


}
