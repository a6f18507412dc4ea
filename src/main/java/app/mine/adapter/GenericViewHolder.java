/*
 * Wraps an already-built view as a RecyclerView holder that carries no bound data;
 * HeaderFooterWrapperAdapter creates these through the create factory for its headers and footers.
 */
package app.mine.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GenericViewHolder extends RecyclerView.ViewHolder {

    public GenericViewHolder(Context context, View itemView) {
        super(itemView);
        new SparseArray<>();
    }

    public static GenericViewHolder create(Context context, View view) {
        return new GenericViewHolder(context, view);
    }

}
