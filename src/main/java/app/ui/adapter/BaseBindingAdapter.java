/*
 * Generic RecyclerView adapter base that inflates every row through data binding and hands the
 * row's binding and item to a subclass. onCreateViewHolder asks the subclass for a layout id,
 * inflates it with DataBindingUtil and wraps the root in a plain holder. onBindViewHolder later
 * recovers that same binding from the holder's itemView and calls bindItem. Subclasses read the
 * shared listener field to report clicks.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends
        RecyclerView.Adapter {

    public Context context;
    public OnItemClickListener<T> listener;
    public ObservableArrayList<T> items;

    public BaseBindingAdapter(Context context, ObservableArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    public abstract int getLayoutId(int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every row was inflated by onCreateViewHolder with binding type B.
        bindItem((B) DataBindingUtil.getBinding(holder.itemView), items.get(position), position);
    }

    public abstract void bindItem(B binding, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
        return new BindingViewHolder(binding.getRoot());
    }

    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener<E> {
        void onItemClick(E item, int position);
    }
}
