package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.Color2;
import app.IdRes;
import app.LayoutRes;
import app.ui.adapter.SelectPopupAdapter3;

import b.j.i.b_2;
import b.r.j_2;

import com.norrinex.net.entity.SelectBean;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.List;

/**
 * Balloon-based single-choice list that reuses SelectPopup.SelectListener, so callers can swap
 * between the two.
 */
public class SelectBalloon {

    public Balloon balloon;
    public ObservableArrayList<SelectBean> items = new ObservableArrayList<>();

    public SelectPopupAdapter3 adapter;
    public SelectPopup.SelectListener listener;

    public SelectBalloon(Context context, j_2 lifecycleOwner) {
        balloon = createBalloon(context, lifecycleOwner);
    }

    public final Balloon createBalloon(Context context, j_2 lifecycleOwner) {

        Balloon.Builder builder = new Balloon.Builder(context);
        builder.e(LayoutRes.dialog_popup_select_list2);

        builder.b(0);
        builder.a(0);
        builder.d(5);
        builder.b(0f);
        builder.a(0f);
        builder.b(true);
        builder.c(b_2.a(context, Color2.transparent));
        builder.a(BalloonAnimation.FADE);
        builder.a(lifecycleOwner);

        // The listener field is read when the callback runs, so a listener set after construction
        // still gets onDismiss.
        builder.a(() -> {
            if (listener != null) listener.onDismiss();
        });

        Balloon balloon = builder.a();

        RecyclerView listView = (RecyclerView) balloon.g().findViewById(IdRes.rv_list);

        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new SelectPopupAdapter3(context, items);
        // The highlight updates even with no listener; balloon.d(), the same call dismiss() makes,
        // runs only when a listener exists.
        adapter.setOnItemClickListener((bean, p) -> {
            adapter.setSelectedPosition(p);
            adapter.notifyDataSetChanged();

            if (listener != null) {
                listener.onSelected((SelectBean) bean);
                balloon.d();
            }
        });
        listView.setAdapter(adapter);

        return balloon;
    }

    /**
     * 判断对话框是否显示
     */
    public boolean isShowing() {
        // No local flag is kept here, unlike the PopupWindow variants; the state comes from the
        // balloon.
        return balloon.w();
    }

    /**
     * A null or empty list is ignored. Returns this so setItems can chain into show.
     */
    public SelectBalloon setItems(List<SelectBean> list) {
        if (list != null && list.size() > 0) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public void show(View anchor) {
        balloon.e(anchor);

    }

    /**
     * 隐藏对话框
     */
    public void dismiss() {
        balloon.d();
    }

    public void setListener(SelectPopup.SelectListener listener) {
        this.listener = listener;
    }

}
