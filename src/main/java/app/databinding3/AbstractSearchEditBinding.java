/*
 * Base binding for a search field with an icon above a result list; the three views are stored
 * once in public final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;

public abstract class AbstractSearchEditBinding extends ViewDataBinding {
    public final ClearEditText searchEdit;
    public final RecyclerView recyclerView;
    public final ImageView searchIcon;

    /**
     * Argument order matters: EditSearchBinding passes the edit text first, then the list, then
     * the icon.
     */
    public AbstractSearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText searchEdit
        , RecyclerView recyclerView
        , ImageView searchIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.searchIcon = searchIcon;
    }
}
