package app.core.common.dialog.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a plain view group (com.norrinex.common.view.layout.MyLinearLayout): one view per
 * entry of getData(), inflated from getLayoutId() and filled by convert. notifyDataSetChanged
 * makes the attached group rebuild its rows; a tap on a row reports its entry and position.
 */
public abstract class ItemAdapter<T> {

    /** Told when the entries change. */
    public interface DataObserver {
        void onChanged();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public final Context context;
    public final List<T> data = new ArrayList<>();
    public OnItemClickListener<T> listener;
    public DataObserver observer;

    public ItemAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void convert(ItemAdapter adapter, int pos, View itemView, T item);

    public List<T> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setDataObserver(DataObserver observer) {
        this.observer = observer;
    }

    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.onChanged();
        }
    }

    /** Inflates and fills the row of one entry; a tap reports it to the click listener. */
    public View getView(ViewGroup parent, final int pos) {
        View itemView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        final T item = data.get(pos);
        convert(this, pos, itemView, item);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item, pos);
            }
        });
        return itemView;
    }
}
