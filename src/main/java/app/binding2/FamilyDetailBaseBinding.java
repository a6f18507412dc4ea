/*
 * Holds the final view references of the family detail layout: a root linear layout, a list, a
 * scroll view and four text views. A subclass passes them through the constructor, which stores
 * each one once.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FamilyDetailBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView summaryText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView statusText;

    /**
     * Parameters are stored in the same order they are declared, one field per view.
     */
    public FamilyDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, RecyclerView recyclerView, NestedScrollView scrollView,
        TextView summaryText, TextView detailText, TextView noteText, TextView statusText) {
        // _localFieldCount is forwarded to ViewDataBinding as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.statusText = statusText;
    }
}
