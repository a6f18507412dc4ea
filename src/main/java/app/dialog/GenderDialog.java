/*
 * Shows a bottom sheet with up to two tappable rows and a cancel row, filled from a list of
 * SelectBean entries. The caller sets items and listener before the view is created. onViewCreated
 * puts the first entry's content in the upper row and the second's in the lower row, and hides the
 * lower row and its divider when the list has one entry. Tapping a row passes the matching entry
 * to the listener and then dismisses the sheet.
 */
package app.dialog;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;


import com.norrinex.net.entity.SelectBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class GenderDialog extends BottomSheetDialogFragment {
    /**
     * Read both when the rows are filled and when they are tapped: index 0 backs the upper row,
     * index 1 the lower one, and entries past index 1 are never shown.
     */
    public ArrayList<SelectBean> items;
    public GenderListener listener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Runs once the sheet is shown and laid out, so getHeight returns its measured height.
        // Using that as the peek height makes the collapsed state show the whole sheet, and the
        // layout request on the coordinator's parent applies it.
        getDialog().setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            CoordinatorLayout parent = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(bottomSheet.getHeight());

            parent.getParent().requestLayout();
        });
        return inflater.inflate(R.layout.dialog_bottom_select_gender, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView men = view.findViewById(R.id.tv_man);
        View line = view.findViewById(R.id.v_split);
        TextView women = view.findViewById(R.id.tv_woman);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        // A null list keeps the layout's own texts.
        if (items != null) {
            if (items.size() == 1) {
                men.setText(items.get(0).getContent());
                women.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                men.setText(items.get(0).getContent());
                women.setText(items.get(1).getContent());
            }
        }

        cancel.setOnClickListener(view1 -> dismiss());
        men.setOnClickListener(view1 -> {
            listener.onGenderSelected(items.get(0));
            dismiss();
        });
        women.setOnClickListener(view1 -> {
            listener.onGenderSelected(items.get(1));
            dismiss();
        });
    }

    public GenderDialog setListener(GenderListener listener) {
        this.listener = listener;
        return this;
    }

    public void setItems(java.util.List<SelectBean> items) {
        // Copies into a new ArrayList, so later adds or removes on the caller's list do not change
        // the rows; the SelectBean objects themselves are shared.
        this.items = new ArrayList<>(items);
    }

    public interface GenderListener {
        void onGenderSelected(SelectBean item);
    }
}
