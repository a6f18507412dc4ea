/*
 * Shows options in a three-column grid where taps keep at most one marked, with reset and complete
 * buttons. Selection lives in each SelectBean's select flag. A tap clears every flag in items and
 * sets the tapped one, and reset clears all. Complete copies the marked entry into a fresh result
 * bean for onSelected before dismissing, and dismiss clears showing and calls onDismiss.
 */
package app.dialog;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;

import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;

import java.util.List;

public class TimeSelectPopup extends PopupWindow {
    public ObservableArrayList<SelectBean> items = new ObservableArrayList<>();

    public boolean showing = false;

    public RecyclerView recyclerView;

    public TimeSelectListener listener;

    public TimeSelectPopup(Context context) {
        View view = View.inflate(context, R.layout.dialog_popup_select_time, null);

        recyclerView = view.findViewById(R.id.rv_list);
        TextView reset = view.findViewById(R.id.tv_reset);
        final TextView completeView = view.findViewById(R.id.tv_complete);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        RecyclerView listView = recyclerView;
        BaseListAdapter<SelectBean> adapter = new BaseListAdapter<SelectBean>(context, items, R.layout.item_time_view) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean bean, int position) {
                TextView titleView = (TextView) holder.findView(R.id.tv_title);
                titleView.setSelected(bean.isSelect());
                titleView.setText(bean.getContent());
            }
        };
        // Flowable.fromIterable with no scheduler runs subscribe synchronously, so every flag is
        // cleared before the tapped bean is set, and dispose afterwards has nothing left to stop.
        adapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<SelectBean>) (bean, position) -> {
            Flowable
                    .fromIterable(items)
                    .subscribe(bean1 -> bean1.setSelect(false))
                    .dispose();
            bean.setSelect(true);
            recyclerView.getAdapter().notifyDataSetChanged();
        });
        listView.setAdapter(adapter);

        // Reset only clears the marks and redraws; it neither reports nor closes.
        reset.setOnClickListener(v -> {
            Flowable.fromIterable(items).subscribe(bean -> {
                        bean.setSelect(false);
                    }
            ).dispose();
            recyclerView.getAdapter().notifyDataSetChanged();

        });

        completeView.setOnClickListener(v -> {
            // The default result has content 筛选 and select false, and it is sent as is when
            // nothing is marked.
            SelectBean bean = new SelectBean("筛选", false);
            Flowable.fromIterable(items).subscribe(bean1 -> {
                        // If several beans are marked, the last one in list order wins. The copy
                        // happens only when a listener is set, matching the check before
                        // onSelected below.
                        if (bean1.isSelect() && listener != null) {
                            bean.setContent(bean1.getContent());
                            bean.setSelect(bean1.isSelect());
                        }
                    }
            ).dispose();
            if (listener != null) {
                listener.onSelected(bean);
            }
            // Runs with or without a listener, and dismiss then calls onDismiss after onSelected.
            dismiss();
        });

        setContentView(view);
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
        showAsDropDown(anchor, xoff, yoff, Gravity.BOTTOM);
        showing = true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        showing = true;
    }

    public void setItems(List<SelectBean> list) {
        // Null or empty lists are skipped; otherwise the caller's beans are added, and their
        // select flags are what taps and reset change.
        if (list != null && list.size() > 0) {
            items.clear();
            items.addAll(list);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * onSelected receives a new bean, never an entry from items.
     */
    public interface TimeSelectListener {
        void onSelected(SelectBean bean);

        void onDismiss();
    }

}
