/*
 * Shows a bottom sheet listing medical cards, where the user can pick one or ask to add another.
 * Cards live in an observable list that the adapter shares, and updateCards refills it. A tap on
 * an item or on the add row is passed to the listener before the sheet closes. After layout the
 * sheet is made non-hideable, so it cannot be swiped down to the hidden state.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;
import app.ui.adapter.MedicalCardAdapter;
import app.util.CommonUtils;

import com.norrinex.net.entity.MedicalCardBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * 选择就诊人
 */
public class SelectCardDialog extends BottomSheetDialogFragment {

    /**
     * Shared by reference with the adapter, so refilling it here and notifying the adapter updates
     * the rows.
     */
    public ObservableArrayList<MedicalCardBean> cards = new ObservableArrayList<>();
    public MedicalCardAdapter adapter;

    public boolean showAddButton = true;

    public SelectCardListener listener;

    public SelectCardDialog(boolean showAddButton){
        // Passing false hides the add row once the view is built.
        this.showAddButton = showAddButton;
    }

    /**
     * The fragment manager's constructor, used when it restores an open sheet after the screen is
     * made anew.
     */
    public SelectCardDialog() {
    }

    /**
     * Always shows the add row.
     */
    public static SelectCardDialog newInstance() {
        return new SelectCardDialog(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_select_card_list, container, false);
        TextView tvCancel = root.findViewById(R.id.tv_cancel);
        RecyclerView rvList = root.findViewById(R.id.rv_list);
        TextView tvAdd = root.findViewById(R.id.tv_add);

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        tvAdd.setOnClickListener(v -> {
            if(listener != null) {
                // The add request is forwarded only when a listener exists and checkCardLimit
                // accepts the current card count; the sheet closes in every case.
                if(CommonUtils.checkCardLimit(getContext(),cards.size())) {
                    listener.onAddCard();
                }
            }

            dismiss();
        });

        if(!showAddButton){
            tvAdd.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter = new MedicalCardAdapter(getContext(), cards);
        // Selecting a card closes the sheet only when a listener is set.
        adapter.setListener((item, position) -> {
            if(listener != null) {
                listener.onCardSelected(item);
                dismiss();
            }
        });
        rvList.setAdapter(adapter);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        View view = getView();

        // Posted so it runs after the sheet is attached, when the parent's layout params are
        // CoordinatorLayout ones carrying the BottomSheetBehavior.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            if (behavior != null) {
                behavior.setHideable(false);
            }
        });

        View layout = getDialog().getWindow().findViewById(R.id.design_bottom_sheet);
        layout.setBackgroundResource(android.R.color.transparent);
    }

    public void updateCards(List<MedicalCardBean> newCards) {
        // A null or empty list is ignored, so the existing cards stay. Before the view exists only
        // the list changes, and the adapter built later picks it up.
        if(newCards != null && newCards.size() > 0) {
            cards.clear();
            cards.addAll(newCards);
            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void setListener(SelectCardListener listener) {
        this.listener = listener;
    }

    public interface SelectCardListener {
        void onAddCard();
        void onCardSelected(MedicalCardBean card);
    }

}
