/*
 * Shows a title, an optional confirm label and a list of choices, and keeps the choice state in
 * the selected flag of each SelectBean itself. A tap on a row rewrites every item's flag so that
 * only the tapped one is set, then redraws the list. The confirm button scans for the first set
 * flag, reports that item to the listener if there is one, and dismisses in every case. The title,
 * confirm text and listener must be set before the view is created, because onCreateView reads
 * them once.
 */
package app.core.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.net.entity.SelectBean;
import com.norrinex.patient2qbj.R;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of choices (SelectBean), one of which is marked at a time. Confirm hands the marked
 * choice to the listener and closes; with nothing marked it just closes.
 */
public class ListPickerDialog extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm(SelectBean bean);
    }

    /**
     * Kept by reference, not copied, so marks set here change the caller's SelectBean objects, and
     * an item that is already marked shows as marked when the dialog opens.
     */
    public final List<SelectBean> items;
    public String title;
    public String confirmText;
    public OnConfirmListener confirmListener;

    /** The fragment manager's constructor, used when it restores an open dialog: no choices. */
    public ListPickerDialog() {
        // A restored dialog gets an empty list: it shows no choices, and confirm only dismisses.
        this(new ArrayList<>());
    }

    public ListPickerDialog(List<SelectBean> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_list_picker, container, false);
        TextView titleView = root.findViewById(R.id.tv_title);
        TextView confirmView = root.findViewById(R.id.btn_confirm);
        RecyclerView listView = root.findViewById(R.id.list_select);
        titleView.setText(title);
        // When no text was set, the button keeps the label from the layout.
        if (confirmText != null) {
            confirmView.setText(confirmText);
        }
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseListAdapter<SelectBean> adapter = new BaseListAdapter<SelectBean>(getContext(), items, R.layout.item_list_picker) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectBean bean, int position) {
                holder.setText2(R.id.tv_content, bean.getContent());
                // The row's selected state, and so its marked look, comes from the item's own
                // flag.
                holder.getRootView().setSelected(bean.isSelect());
            }
        };
        adapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<SelectBean>) (bean, position) -> {
            // Compares by identity, so when two beans are equal only the tapped instance stays
            // marked.
            for (SelectBean item : items) {
                item.setSelect(item == bean);
            }
            adapter.notifyDataSetChanged();
        });
        listView.setAdapter(adapter);
        confirmView.setOnClickListener(v -> {
            // The first marked item wins: if the caller marked several beforehand, only the first
            // reaches the listener.
            for (SelectBean item : items) {
                if (item.isSelect()) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm(item);
                    }
                    break;
                }
            }
            // Dismisses even when nothing is marked or no listener is set.
            dismiss();
        });
        return root;
    }
}
