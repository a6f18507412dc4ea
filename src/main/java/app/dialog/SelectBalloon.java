/*
 * Shows a selection list in a Balloon aligned under an anchor view. createBalloon builds the
 * balloon, finds its list and connects a SelectPopupAdapter3 over the shared items. A tap
 * highlights the row, reports it through the SelectPopup.SelectListener and closes the balloon.
 * Each balloon dismissal reaches onDismiss through the balloon's dismiss listener, and visibility
 * is read from the balloon itself.
 */
package app.dialog;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SelectPopupAdapter3;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.norrinex.net.entity.SelectBean;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.List;

public class SelectBalloon {

    public Balloon balloon;
    public ObservableArrayList<SelectBean> items = new ObservableArrayList<>();

    public SelectPopupAdapter3 adapter;
    public SelectPopup.SelectListener listener;

    public SelectBalloon(Context context, LifecycleOwner lifecycleOwner) {
        balloon = createBalloon(context, lifecycleOwner);
    }

    /**
     * Also sets the adapter field as a side effect, so adapter is ready once the constructor
     * returns.
     */
    public final Balloon createBalloon(Context context, LifecycleOwner lifecycleOwner) {

        Balloon.Builder builder = new Balloon.Builder(context);
        builder.setLayout(R.layout.dialog_popup_select_list2);

        builder.setArrowSize(0);
        builder.setPadding(0);
        builder.setElevation(5);
        builder.setCornerRadius(0f);
        builder.setArrowPosition(0f);
        builder.setDismissWhenTouchOutside(true);
        // With zero arrow, padding and corner radius and a transparent background, the list layout
        // supplies the whole look.
        builder.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        builder.setBalloonAnimation(BalloonAnimation.FADE);
        builder.setLifecycleOwner(lifecycleOwner);

        builder.setOnBalloonDismissListener(() -> {
            if (listener != null) listener.onDismiss();
        });

        Balloon balloon = builder.build();

        RecyclerView listView = (RecyclerView) balloon.getContentView().findViewById(R.id.rv_list);

        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new SelectPopupAdapter3(context, items);
        adapter.setListener((bean, p) -> {
            adapter.setSelectedPosition(p);
            adapter.notifyDataSetChanged();

            if (listener != null) {
                listener.onSelected(bean);
                // Refers to the local balloon built above, the same object the constructor stores
                // in the field.
                balloon.dismiss();
            }
        });
        listView.setAdapter(adapter);

        return balloon;
    }

    /**
     * 判断对话框是否显示
     */
    public boolean isShowing() {
        return balloon.isShowing();
    }

    /**
     * Returns this for chaining; a null or empty list leaves the current items unchanged.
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
        balloon.showAlignBottom(anchor);

    }

    /**
     * 隐藏对话框
     */
    public void dismiss() {
        balloon.dismiss();
    }

    public void setListener(SelectPopup.SelectListener listener) {
        this.listener = listener;
    }

}
