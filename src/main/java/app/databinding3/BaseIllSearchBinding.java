/*
 * Holds the illness search screen's views as final fields: an EditText for the keyword, a search
 * icon, a cancel text, a container, and a DaisyRefreshLayout wrapping the results RecyclerView. A
 * subclass finds them and passes them through the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The illness search screen: the keyword field, its search and cancel buttons, and the results.
 */
public abstract class BaseIllSearchBinding extends ViewDataBinding {

    public final android.widget.EditText etSearch;
    public final android.widget.ImageView ivSearch;
    public final android.widget.TextView tvCancel;
    public final android.widget.LinearLayout container;
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView illList;

    /**
     * Parameter order must match the subclass's casts: etSearch, ivSearch, tvCancel, container,
     * refreshLayout, illList.
     */
    public BaseIllSearchBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.EditText etSearch
            , android.widget.ImageView ivSearch
            , android.widget.TextView tvCancel
            , android.widget.LinearLayout container
            , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView illList) {
        // The views are stored after the base class is set up with localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.tvCancel = tvCancel;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.illList = illList;
    }
}
