/*
 * Generic RecyclerView adapter base for rows built from one layout id, with views looked up
 * through CommonViewHolder instead of data binding. The final two-argument onBindViewHolder passes
 * each item to the subclass's bindItem and then puts click and long-click handlers on the row
 * root. The payload overload sends empty-payload binds there. Clicks report the holder's current
 * adapter position and are dropped when it is NO_POSITION.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ClickGuard;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    public Context context;
    public List<T> items;
    public int layoutId;
    public OnItemClickListener<T> clickListener;
    public OnItemLongClickListener<T> longClickListener;
    public int selectedPosition = -1;//正在选中的位置
    /**
     * Only the short click checks this flag; long clicks are never throttled.
     */
    public boolean enabled = true; //为false时拦截快速重复点击

    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId,parent,false);
        return new CommonViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final CommonViewHolder holder, final int position) {
        if (items != null && items.size() != 0) {//有数据显示数据
            final T t = items.get(position);
            bindItem(holder, t, position);
            holder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!enabled) {
                        if(ClickGuard.isFastClick())
                            return;
                    }
                    // Read at click time because rows can move after binding, while the item t
                    // stays the one captured when the row was bound.
                    int current = holder.getAdapterPosition();
                    if (clickListener != null && current != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(t, current);
                    }
                }
            });
            holder.getRootView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int current = holder.getAdapterPosition();
                    if (longClickListener != null && current != RecyclerView.NO_POSITION) {
                        longClickListener.onItemLongClick(t, current);
                    }
                    // Returning false leaves the long press unconsumed, so the view may still
                    // deliver a normal click when the finger lifts.
                    return false;
                }
            });
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Lazily replaces a null list with an empty ArrayList, and that same object is then the list
     * the adapter displays.
     */
    public List<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public abstract void bindItem(CommonViewHolder holder, T t, int position);

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position, List<Object> payloads) {
        // Empty payloads mean a full rebind through the final method; with payloads the default
        // adapter behaviour also ends in a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public BaseListAdapter setOnItemClickListener(OnItemClickListener<T> listener) {
        // A null argument is ignored, so this cannot clear an existing listener; returns this for
        // chaining.
        if (listener != null) {
            this.clickListener = listener;
        }
        return this;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

   public interface OnItemLongClickListener<T> {
        void onItemLongClick(T t, int position);
    }

   public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }
}
