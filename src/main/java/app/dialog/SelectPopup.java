/*
 * Shows a list of SelectBean choices in a drop-down popup and reports which one is tapped. items
 * is shared with a SelectPopupAdapter2. A tap marks the row selected, passes the bean to
 * onSelected and dismisses. dismiss always calls onDismiss after clearing the showing flag that
 * isShowing returns.
 */
package app.dialog;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SelectPopupAdapter2;

import com.norrinex.net.entity.SelectBean;

import java.util.List;

public class SelectPopup extends PopupWindow {

    public ObservableArrayList<SelectBean> items = new ObservableArrayList<>();

    public boolean showing = false;
    public SelectPopupAdapter2 adapter;

    public SelectListener listener;

    public SelectPopup(Context context) {
        View contentView = View.inflate(context, R.layout.dialog_popup_select_list, null);

        RecyclerView listView = (RecyclerView) contentView.findViewById(R.id.rv_list);

        contentView.findViewById(R.id.view).setOnClickListener(v -> dismiss());
        // The popup closes through the R.id.view tap above and through the action handed to
        // RecyclerClickHelper for the list.
        RecyclerClickHelper.attachClickListener(listView, v -> dismiss());

        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new SelectPopupAdapter2(context, items);
        adapter.setListener((bean, p) -> {
            adapter.setSelectedPosition(p);
            adapter.notifyDataSetChanged();

            // A selection closes the popup only when a listener is set; with none the highlight
            // changes and the list stays open.
            if (listener != null) {

                listener.onSelected(bean);

                dismiss();
            }
        });
        listView.setAdapter(adapter);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        showing = false;
        if (listener != null) listener.onDismiss();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);
        showing = true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Like the one-argument form, defaults gravity to Gravity.BOTTOM through the four-argument
        // override.
        showAsDropDown(anchor, xoff, yoff, Gravity.BOTTOM);
        showing = true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        showing = true;
    }

    public void setItems(List<SelectBean> list) {
        // Ignores null or empty input, so an empty result cannot blank a list already shown.
        if (list != null && list.size() > 0) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Also used by SelectBalloon, so changing it affects both.
     */
    public interface SelectListener {

        void onSelected(SelectBean bean);

        void onDismiss();
    }
}
