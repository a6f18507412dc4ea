/*
 * Base binding that exposes four RecyclerViews from one layout as public final fields, each set
 * once in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFourListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;

    /**
     * Lists are stored by position: the first RecyclerView argument becomes recyclerView and the
     * fourth becomes recyclerView4. Callers must therefore keep this order.
     */
    public AbstractFourListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RecyclerView recyclerView2
        , RecyclerView recyclerView3
        , RecyclerView recyclerView4
        , LinearLayout recyclerLayout
        , LinearLayout recyclerLayout2
        , LinearLayout recyclerLayout3
        , LinearLayout recyclerLayout4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
    }
}
