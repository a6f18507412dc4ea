/*
 * Holds the final view references of a refreshable list layout: an image, a title text, a list
 * container, a refresh layout, the list itself and an empty-state view. A subclass passes them
 * through the constructor, which stores each one once.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class ListRefreshBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleText;
    public final LinearLayout listLayout;
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView emptyView;

    /**
     * Each parameter maps to the field of the same role, in declaration order.
     */
    public ListRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView titleText, LinearLayout listLayout,
        DaisyRefreshLayout refreshLayout, RecyclerView recyclerView, NoDataView emptyView) {
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.listLayout = listLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
