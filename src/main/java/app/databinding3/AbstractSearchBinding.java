/*
 * Base binding for a search screen: a header holding a clearable text field, a search icon and a
 * cancel button, above a refreshable result list. The constructor stores all seven views in public
 * final fields in argument order, so subclasses and screen code reach them directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class AbstractSearchBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ClearEditText searchEdit;
    public final ImageView searchIcon;
    /**
     * SearchDrugBinding passes its layout root here, then clears that view's tag through this
     * field.
     */
    public final ConstraintLayout rootLayout;
    public final DaisyRefreshLayout refreshLayout;
    public final RelativeLayout headerLayout;
    public final TextView cancelButton;

    /**
     * The fields are final and set here, so a subclass can read them only after its super call
     * returns.
     */
    public AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ClearEditText searchEdit
        , ImageView searchIcon
        , ConstraintLayout rootLayout
        , DaisyRefreshLayout refreshLayout
        , RelativeLayout headerLayout
        , TextView cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.headerLayout = headerLayout;
        this.cancelButton = cancelButton;
    }
}
