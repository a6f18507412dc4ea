/*
 * Wraps another RecyclerView adapter, placing registered header views before its items and footer
 * views after them. Positions fall into three ranges: headers from 0 to headerCount, then the
 * inner items, then the footers. Every position-based call subtracts the header count before
 * delegating to the inner adapter. The header and footer maps are keyed by view type, so one key
 * both orders a view and tells onCreateViewHolder which view to wrap. An observer re-emits the
 * inner adapter's changes shifted by the header count, and grid layouts give headers and footers
 * the full row width.
 */
package app.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.RecyclerViewUtil;

public class HeaderFooterWrapperAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the middle range; its positions start at 0, while this adapter's inner positions
     * start after the headers.
     */
    public RecyclerView.Adapter innerAdapter;
    // 头部
    public androidx.collection.SparseArrayCompat<View> headerViews = new androidx.collection.SparseArrayCompat<>();
    // 底部
    public androidx.collection.SparseArrayCompat<View> footerViews = new androidx.collection.SparseArrayCompat<>();

    public HeaderFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
        // Registered once, in the constructor; without it, changes in the inner adapter would not
        // reach the RecyclerView through this wrapper. For example, with 2 headers an inner insert
        // at 0 becomes an insert at 2.
        this.innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // A full change is passed on without any shift, because everything is redrawn.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                // Both ends of the move are shifted by the header count.
                notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
            }
        });
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * Read from the inner adapter on each call, so the three ranges follow its current size.
     */
    public final int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    public final boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    public final boolean isFooterPosition(int position) {
        // For example, with 2 headers and 5 inner items, positions 7 and above are footers.
        return position >= (getHeaderCount() + getInnerItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        // SparseArrayCompat keeps its keys sorted, and each new key is larger than the last, so
        // keyAt(position) returns the header added at that 0-based index. With 2 headers, 5 items
        // and 1 footer, position 1 returns 100001, position 7 returns footerViews.keyAt(0), which
        // is 200000, and position 3 asks the inner adapter about its position 1.
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            return footerViews.keyAt(position - getHeaderCount() - getInnerItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // In a grid, header and footer view types take the whole row through getSpanCount. Other
        // positions use defaultLookup's span size, or 1 when there is no default lookup.
        RecyclerViewUtil.bindGridSpanSizer(innerAdapter, recyclerView, new RecyclerViewUtil.SpanSizeProvider() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup defaultLookup, int position) {
                int viewType = getItemViewType(position);
                if (headerViews.get(viewType) != null) {
                    return gridLayoutManager.getSpanCount();
                } else if (footerViews.get(viewType) != null) {
                    return gridLayoutManager.getSpanCount();
                }
                return defaultLookup != null ? defaultLookup.getSpanSize(position) : 1;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer keys are checked first, so an inner view type equal to one of those
        // keys would get the header or footer view instead of an inner holder.
        if (headerViews.get(viewType) != null) {
            return GenericViewHolder.create(parent.getContext(), headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return GenericViewHolder.create(parent.getContext(), footerViews.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders already carry their views and need no binding. Inner positions
        // are shifted back, so with 2 headers, position 3 binds inner item 1.
        if (isHeaderPosition(position)) {
            return;
        } else if (isFooterPosition(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        // For example, 2 headers, 5 items and 1 footer give a count of 8.
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Every holder, header and footer ones included, is passed to the inner adapter before the
        // full-span check.
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            RecyclerViewUtil.setFullSpan(holder);
        }
    }

    /** MineFragment's call: a header keyed from 100000, which doubles as its view type. */
    public void addHeaderView(View view) {
        // The first two headers get keys 100000 and 100001, and each later view goes after the
        // existing ones. Adding a view sends no change notification.
        headerViews.put(headerViews.size() + 100000, view);
    }

    /**
     * Footers follow the same scheme as headers, so the first two get 200000 and 200001. Keeping
     * them apart from the header keys lets onCreateViewHolder tell the two kinds apart. Adding a
     * footer sends no change notification.
     */
    public void addFooterView(View view) {
        // The footer key is footerViews.size() plus 200000, and it doubles as the footer's view type.
        footerViews.put(footerViews.size() + 200000, view);
    }
}
