/*
 * Abstract base for an illness page binding that holds a tab list and a view pager. A subclass
 * locates both views and passes them in, and ViewDataBinding receives the component, the root and
 * the local field count.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An illness's page: the tab titles and the pager of its sub-pages.
 */
public abstract class IllnessDetailBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView tabList;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public IllnessDetailBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView tabList
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabList = tabList;
        this.viewPager = viewPager;
    }
}
