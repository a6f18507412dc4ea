/*
 * Abstract binding base for a search layout that keeps final references to a clearable text field,
 * a clear icon, a refresh container, two recycler lists and an empty-state view. It also holds a
 * mutable View.OnClickListener variable. The constructor forwards binding state to ViewDataBinding
 * and copies the views it is given into fields. Storing the listener and scheduling a rebind is
 * left to the subclass through setClickListener.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class BaseSearchBinding extends ViewDataBinding {
    public final ClearEditText searchEdit;
    public final ImageView clearImage;
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView secondaryRecycler;
    public final NoDataView noDataView;
    /**
     * Null until setClickListener runs; not final because it is replaced after construction.
     */
    public View.OnClickListener clickListener;

    public BaseSearchBinding(Object bindingComponent, View root, int localFieldCount
            , ClearEditText searchEdit
            , ImageView clearImage
            , LinearLayout headerLayout
            , DaisyRefreshLayout refreshLayout
            , RecyclerView recyclerView
            , RecyclerView secondaryRecycler
            , NoDataView noDataView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.clearImage = clearImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.secondaryRecycler = secondaryRecycler;
        this.noDataView = noDataView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
