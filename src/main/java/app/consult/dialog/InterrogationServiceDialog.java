/*
 * Bottom-sheet picker with two tabs, each backed by its own list of InterrogationListBean entries:
 * the left tab stands for service type 12 and the right for type 1. updateLists stores the two
 * source lists. selectTab restyles both tabs, records currentType and calls showItems, which
 * copies the chosen list into the shared items list the adapter displays and toggles the empty
 * view. A tap on an entry passes currentType and the entry to the listener and closes the sheet.
 * selectTab and showItems use views and the adapter, so they work only after onCreateView has run.
 */
package app.consult.dialog;

import com.norrinex.patient2qbj.R;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InterrogationAdapter;

import com.norrinex.net.entity.InterrogationListBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class InterrogationServiceDialog extends BottomSheetDialogFragment {
    public FrameLayout leftTabContainer;
    public FrameLayout rightTabContainer;
    public RelativeLayout leftTab;
    public RelativeLayout rightTab;
    public TextView leftTabText;
    public TextView rightTabText;
    public View leftTabLine;
    public View rightTabLine;
    public ObservableArrayList<InterrogationListBean> items = new ObservableArrayList<>();
    public LinearLayout emptyView;
    public List<InterrogationListBean> leftItems = new ArrayList<>();
    public List<InterrogationListBean> rightItems = new ArrayList<>();
    // Service type of the selected tab: 12 for the left tab, 1 for the right tab
    public int currentType = 12;
    public InterrogationAdapter adapter;
    public ServiceSelectListener listener;

    public static InterrogationServiceDialog newInstance() {
        return new InterrogationServiceDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_service_list, container, false);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        leftTabContainer = view.findViewById(R.id.fl_tab_left);
        rightTabContainer = view.findViewById(R.id.fl_tab_right);
        leftTab = view.findViewById(R.id.ll_tab_left);
        rightTab = view.findViewById(R.id.ll_tab_right);
        leftTabText = view.findViewById(R.id.tv_tab_left);
        rightTabText = view.findViewById(R.id.tv_tab_right);
        leftTabLine = view.findViewById(R.id.line_tab_left);
        rightTabLine = view.findViewById(R.id.line_tab_right);
        emptyView = view.findViewById(R.id.no_wz);
        leftTabText.setText("在线咨询");
        rightTabText.setText("线上问诊");
        leftTab.setOnClickListener(v -> selectTab(true));
        rightTab.setOnClickListener(v -> selectTab(false));
        RecyclerView rvList = view.findViewById(R.id.rv_wz);
        cancel.setOnClickListener(v -> dismiss());
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new InterrogationAdapter(getContext(), items);
        // Unlike the tap handler in the audio list dialog, this one dismisses even when no
        // listener is set.
        adapter.setListener((item, position) -> {
            if (listener != null)
                listener.onServiceSelected(currentType, item);
            dismiss();
        });
        rvList.setAdapter(adapter);
        // Opens on the left tab, so currentType starts at 12 and whatever updateLists stored
        // before the view existed is shown.
        selectTab(true);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same transparent sheet container as in the audio dialog, so only the layout's own
        // background shows.
        getDialog().getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    /**
     * A null or empty argument keeps the earlier list for that side. Only leftItems and rightItems
     * change here, not items, so notifyDataSetChanged redraws the current rows; new data appears
     * after the next selectTab or showItems call.
     */
    public void updateLists(List<InterrogationListBean> leftList, List<InterrogationListBean> rightList) {
        if (leftList != null && leftList.size() > 0) {
            leftItems.clear();
            leftItems.addAll(leftList);
        }
        if (rightList != null && rightList.size() > 0) {
            rightItems.clear();
            rightItems.addAll(rightList);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * Both the inner tab layout and its container get the selected state, and only the chosen
     * tab's underline is visible; the other is INVISIBLE, so it keeps its space.
     */
    public final void selectTab(boolean isLeft) {
        leftTab.setSelected(isLeft);
        leftTabLine.setVisibility(isLeft ? View.VISIBLE : View.INVISIBLE);
        rightTab.setSelected(!isLeft);
        rightTabLine.setVisibility(isLeft ? View.INVISIBLE : View.VISIBLE);

        leftTabContainer.setSelected(isLeft);
        rightTabContainer.setSelected(!isLeft);

        // Typeface.create derives a bold or normal face from the text's current typeface, so the
        // family is kept and only the style flips.
        leftTabText.setTypeface(Typeface.create(leftTabText.getTypeface(), isLeft ? Typeface.BOLD : Typeface.NORMAL));
        rightTabText.setTypeface(Typeface.create(rightTabText.getTypeface(), isLeft ? Typeface.NORMAL : Typeface.BOLD));

        if (isLeft) {
            currentType = 12;
            adapter.setSelectedPosition(currentType);
            showItems(12);
        } else {
            currentType = 1;
            adapter.setSelectedPosition(currentType);
            showItems(1);
        }
    }

    /**
     * Type 12 copies leftItems, type 1 copies rightItems, and any other value leaves items empty,
     * which then shows the empty view.
     */
    public final void showItems(int type) {
        items.clear();
        if (type == 12) {
            items.addAll(leftItems);
        } else if (type == 1) {
            items.addAll(rightItems);
        }
        adapter.notifyDataSetChanged();
        // For example, if the right tab is chosen and rightItems is empty, items has size 0 and
        // emptyView becomes VISIBLE.
        emptyView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public void setListener(ServiceSelectListener listener) {
        this.listener = listener;
    }

    public interface ServiceSelectListener {
        void onServiceSelected(int type, InterrogationListBean item);
    }
}
