/*
 * Abstract binding for a list screen that keeps only its refresh layout in a field; the recycler
 * view passed to the constructor is not stored, so refreshLayout is the only view reachable
 * through the binding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public abstract class ClassRoomListBinding extends ViewDataBinding {

    @NonNull
    public final DaisyRefreshLayout refreshLayout;

    public ClassRoomListBinding(Object bindingComponent, View root, int localFieldCount, DaisyRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

}
