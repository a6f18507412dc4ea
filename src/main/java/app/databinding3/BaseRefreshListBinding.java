/*
 * Holds the views of a list screen with a title bar: an icon, the title layout, two texts, and a
 * RecyclerView wrapped in a DaisyRefreshLayout. A subclass supplies them once.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A list under a title bar: back icon, the chosen patient and the switch link, the refreshable list.
 */
public abstract class BaseRefreshListBinding extends ViewDataBinding {

    public final android.widget.ImageView ivIcon;
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout titleLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;

    /**
     * Parameter order differs from the on-screen layout: ivIcon, refreshLayout, titleLayout,
     * recyclerView, tvFirst, tvSecond; a subclass must pass them in exactly this order.
     */
    public BaseRefreshListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivIcon
            , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
            , android.widget.RelativeLayout titleLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvFirst
            , android.widget.TextView tvSecond) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
