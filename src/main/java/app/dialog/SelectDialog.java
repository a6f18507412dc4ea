/*
 * Shows a single-choice list in a bottom sheet and reports the choice. Callers set the title,
 * button text, items and listeners through the setters, then call show, which can pre-check the
 * item whose content equals the tag. When the view is created, initView builds a RecyclerView
 * adapter over the shared items list. Tapping a row checks only that row, redraws the list and
 * notifies selectListener. The confirm button passes the first checked item and its index to
 * confirmListener before dismissing, and an ItemBinder, if set, replaces the default row binding.
 */
package app.dialog;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.DrawableIds;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;

import io.reactivex.Observable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectDialog extends BottomSheetDialogFragment {
    /**
     * Created once and then only cleared and refilled by setItems, so the adapter built over this
     * same instance sees the current entries and the checked flags written by show and by row
     * taps.
     */
    public List<SelectItem> items = new ArrayList<>();
    public ItemBinder binder;
    public String title;
    public String confirmText;
    /**
     * The default binding expects iv_select, iv_left_icon, tv_content and view_line in this
     * layout; a layout without them needs an ItemBinder.
     */
    public int itemLayoutId = R.layout.item_bottom_select;
    public TextView titleView;
    public RecyclerView recyclerView;
    public Button confirmButton;
    public OnConfirmListener confirmListener;
    public OnItemSelectedListener selectListener;

    public SelectDialog() {
    }

    public SelectDialog(List<? extends SelectItem> items) {
        setItems(items);
    }

    /**
     * Needs recyclerView and confirmButton already assigned, so onViewCreated calls it after its
     * findViewById lookups.
     */
    public final void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        BaseListAdapter<SelectItem> adapter = new BaseListAdapter<SelectItem>(getActivity(), items, itemLayoutId) {
            @Override
            public void bindItem(CommonViewHolder holder, SelectItem item, int position) {
                // A binder takes over the whole row, and none of the default steps below run.
                if (binder != null) {
                    binder.bindItem(holder, item, position);
                } else {
                    ImageView sel_ico = holder.findView(R.id.iv_select);
                    ImageView left_icon = holder.findView(R.id.iv_left_icon);
                    TextView content = holder.findView(R.id.tv_content);
                    View lineView = holder.findView(R.id.view_line);
                    sel_ico.setImageResource(item.isChecked() ?
                            DrawableIds.shoucang_check_ico : DrawableIds.shoucang_no_check_ico);
                    // An icon resource of 0 means no icon, so the icon view is hidden.
                    if (item.getIconRes() != 0) {
                        left_icon.setVisibility(View.VISIBLE);
                        left_icon.setImageResource(item.getIconRes());
                    } else {
                        left_icon.setVisibility(View.GONE);
                    }
                    // Empty content clears the row's text.
                    if (!TextUtils.isEmpty(item.getContent())) {
                        content.setText(item.getContent());
                    } else {
                        content.setText("");
                    }
                    // The last row hides its divider: with three items, only position 2 does.
                    if (position == items.size() - 1) {
                        lineView.setVisibility(View.GONE);
                    } else {
                        lineView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        adapter.setOnItemClickListener((view, position) -> {
            // Keeps a single choice: tapping position 1 of three items leaves the flags false,
            // true, false. The whole list is redrawn because the previously checked row can be
            // anywhere.
            for (int i = 0; i < items.size(); i++) {
                if (i == position) {
                    items.get(i).setChecked(true);
                } else {
                    items.get(i).setChecked(false);
                }
            }
            recyclerView.getAdapter().notifyDataSetChanged();
            if (selectListener != null) {
                selectListener.onItemSelected(items.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                // Reports the first checked item in list order with its index. If none is checked
                // the listener is not called, but the sheet still closes.
                for (int i = 0; i < items.size(); i++) {
                    SelectItem mItem = items.get(i);
                    if (mItem.isChecked()) {
                        confirmListener.onConfirm(mItem, i);
                        break;
                    }
                }
            }
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Once shown, the peek height is set to the sheet's measured height so the collapsed state
        // shows the whole list.
        getDialog().setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            CoordinatorLayout parent = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(bottomSheet.getHeight());
            parent.getParent().requestLayout();
        });
        return inflater.inflate(R.layout.dialog_bottom_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.list_select);
        confirmButton = view.findViewById(R.id.btn_confirm);
        // A null or empty title or button text keeps the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        initView();
        View closeView = view.findViewById(R.id.fl_close);
        closeView.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // show commits its fragment transaction asynchronously, so the flags below are set before
        // onViewCreated builds the adapter.
        super.show(manager, tag);
        // Pre-select the item whose content matches the tag
        if (tag != null && !tag.isEmpty() && items != null) {
            // With no scheduler, fromIterable emits every item inside subscribe, so dispose runs
            // after the loop ends. With contents A, B, C and tag B, only B ends up checked; a tag
            // that matches nothing unchecks all of them.
            Observable.fromIterable(items)
                    .subscribe(sItem -> {
                        if (tag.equals(sItem.getContent())) {
                            sItem.setChecked(true);
                        } else {
                            sItem.setChecked(false);
                        }
                    }).dispose();
        }
    }

    public SelectDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SelectDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * A null or empty list is ignored and the current entries stay. Otherwise the contents are
     * replaced in place, which keeps the instance the adapter uses.
     */
    public SelectDialog setItems(List<? extends SelectItem> items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
        }
        return this;
    }

    public SelectDialog setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * Custom row binding that gets the same holder, item and position the adapter passes.
     */
    public interface ItemBinder {
        void bindItem(CommonViewHolder holder, SelectItem item, int position);
    }

    public interface OnConfirmListener {
        void onConfirm(SelectItem item, int position);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(SelectItem item);
    }
}
