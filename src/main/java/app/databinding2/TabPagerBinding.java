/*
 * Base binding for a tab screen with two subtitle text views, a title strip and a ViewPager. Its
 * constructor forwards the binding component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemSubTitleDone, TextView itemSubTitleIng, LinearLayout tempTitle,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
