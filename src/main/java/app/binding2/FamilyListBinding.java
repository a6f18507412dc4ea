/*
 * Holds the family list screen's button, list and empty view as final fields and exposes the
 * add-member handler, with setClickHandler as a second entry point that forwards to the abstract
 * setFamily.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.module_mine.activity.MyFamilyListActivity;

/**
 * Views of the family member list (activity_my_family_list), under the names MyFamilyListActivity
 * reads, and its add-member handler.
 */
public abstract class FamilyListBinding extends ViewDataBinding {
    public final Button button;
    public final RecyclerView list;
    public final NoDataView emptyView;

    @Bindable
    public MyFamilyListActivity.AddFamilyClickHandler family;

    public FamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, RecyclerView list, NoDataView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.list = list;
        this.emptyView = emptyView;
    }

    public abstract void setFamily(MyFamilyListActivity.AddFamilyClickHandler family);

    /** The name the screen calls. */
    public void setClickHandler(MyFamilyListActivity.AddFamilyClickHandler handler) {
        // Forwards unchanged, so both names reach the same subclass logic.
        setFamily(handler);
    }
}
