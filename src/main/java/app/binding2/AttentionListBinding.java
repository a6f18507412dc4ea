/*
 * Holds the four views of the followed list as final fields, each set once by the constructor in
 * parameter order, plus the handler field that a subclass fills through setAttention.
 */
package app.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.norrinex.common.view.NoDataView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the followed list (activity_my_attention_list): the type tabs, the doctor and user lists and the empty view.
 */
public abstract class AttentionListBinding extends ViewDataBinding {
    public final RecyclerView tapList;
    public final RecyclerView doctorList;
    public final RecyclerView userList;
    public final NoDataView emptyView;
    /**
     * Stays null until setAttention in a subclass assigns it.
     */
    public com.norrinex.module_mine.activity.MyAttentionListActivity.EmptyHandler mAttention;

    public AttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView tapList, RecyclerView doctorList, RecyclerView userList, NoDataView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tapList = tapList;
        this.doctorList = doctorList;
        this.userList = userList;
        this.emptyView = emptyView;
    }

    /**
     * AttentionListBindingImpl stores the handler here, raises dirty bit 0x1 and asks for a
     * rebind.
     */
    public abstract void setAttention(com.norrinex.module_mine.activity.MyAttentionListActivity.EmptyHandler attention);
}
