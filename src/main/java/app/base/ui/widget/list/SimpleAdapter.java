package app.base.ui.widget.list;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.core.common.dialog.list.ItemAdapter;

/**
 * An ItemAdapter for the hospital map's floor list under the names that screen uses: rows are
 * filled by bindItem, the entries replaced with setItems (null empties them), and one position
 * can be marked selected.
 */
public abstract class SimpleAdapter<T> extends ItemAdapter<T> {

    private int selectedPosition = -1;

    public SimpleAdapter(Context context) {
        super(context);
    }

    public abstract void bindItem(SimpleAdapter adapter, int pos, View itemView, T item);

    @Override
    public void convert(ItemAdapter adapter, int pos, View itemView, T item) {
        bindItem(this, pos, itemView, item);
    }

    public List<T> getItems() {
        return getData();
    }

    public void setItems(List<T> items) {
        getData().clear();
        if (items != null) {
            getData().addAll(items);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public interface OnItemClickListener<T> extends ItemAdapter.OnItemClickListener<T> {
    }
}
