/*
 * Shows HistoryMessageBean entries in a vertical list inside a bottom sheet and reports the entry
 * the user taps. The adapter is built in onCreateView over the shared items list, which
 * updateItems refills from outside. A tap is handled only when a listener has been set: the tapped
 * row is marked selected, the listener gets the entry and its position, and the sheet closes.
 */
package app.consult.dialog;

import com.norrinex.patient2qbj.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AudioMessageAdapter;

import com.norrinex.net.entity.HistoryMessageBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class AudioPlayerListDialog extends BottomSheetDialogFragment {
    public ObservableArrayList<HistoryMessageBean> items = new ObservableArrayList<>();
    public AudioMessageAdapter adapter;
    public AudioPlayerListDialog.ItemSelectListener listener;

    public static AudioPlayerListDialog newInstance() {
        return new AudioPlayerListDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_audio_player_list, container, false);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        cancel.setOnClickListener(v -> dismiss());
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new AudioMessageAdapter(getContext(), items);
        // With no listener set, a tap does nothing at all: no highlight and no dismiss.
        adapter.setListener((item, position) -> {
            if (AudioPlayerListDialog.this.listener != null) {
                adapter.setSelectedPosition(position);
                AudioPlayerListDialog.this.listener.onItemSelected(item, position);
                dismiss();
            }
        });
        rvList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the Material sheet container transparent so only the inflated layout's own
        // background is drawn; getDialog() is relied on to exist by the time onStart runs.
        getDialog().getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
    }

    public void updateItems(List<HistoryMessageBean> list) {
        // A null or empty list is ignored, so earlier entries stay. Before onCreateView the
        // adapter is still null, so only items is filled, and the adapter built later reads it.
        if (list != null && list.size() > 0) {
            items.clear();
            items.addAll(list);
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }

    public void selectItem(int position) {
        // Ignored before the view exists or when position is at or past the end, for example
        // position 3 with 3 items.
        if (adapter != null && items.size() > position) {
            adapter.setSelectedPosition(position);
        }
    }

    public void setListener(AudioPlayerListDialog.ItemSelectListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectListener {
        void onItemSelected(HistoryMessageBean item, int position);
    }
}
