/*
 * Helpers for RecyclerView layouts. bindGridSpanSizer lets a caller decide the span size for each
 * position in a grid while keeping access to the grid's previous lookup. setFullSpan makes an item
 * stretch across all columns of a staggered grid. Layout managers of other types are left
 * unchanged by both helpers.
 */
package app.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewUtil {

    public static void bindGridSpanSizer(RecyclerView.Adapter<?> adapter, RecyclerView recyclerView,
                                  final SpanSizeProvider provider) {

        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        //目前仅处理GridLayoutManager布局
        if(layoutManager instanceof GridLayoutManager) {

            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            //保存原有的SpanSizeLookup
            final GridLayoutManager.SpanSizeLookup defaultSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            //监听,主要根据当前position设置占比
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The provider receives the saved lookup, so for positions it does not handle
                    // it can return defaultSpanSizeLookup.getSpanSize(position).
                    return provider.getSpanSize(gridLayoutManager, defaultSpanSizeLookup,
                            position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * The returned value is the number of columns the item at the given position occupies. It must
     * lie between 1 and the grid's span count.
     */
    public interface SpanSizeProvider {
        int getSpanSize(GridLayoutManager gridLayoutManager,
                        GridLayoutManager.SpanSizeLookup defaultSpanSizeLookup,
                        int position);
    }

    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only staggered-grid layout params carry a full-span flag, so items in any other layout
        // are skipped.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams flp = (StaggeredGridLayoutManager.LayoutParams) lp;
            flp.setFullSpan(true);
        }
    }

}
