package com.app.common.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norrinex.net.entity.SelectBean;

import java.util.ArrayList;
import java.util.List;

/** A picker of one item from a list (a family relation, a feedback type): the listener gets the item tapped. */
public class RelationDialog extends DialogFragment {
    public interface OnSelectListener {
        void onSelect(SelectBean item);
    }

    public final List<SelectBean> items;
    public String title;
    public String confirmText;
    public OnSelectListener listener;

    /** The fragment manager's constructor, used when it restores an open dialog: no choices. */
    public RelationDialog() {
        this(new ArrayList<>());
    }

    public RelationDialog(List<SelectBean> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getContent();
        }
        return new AlertDialog.Builder(requireContext()).setTitle(title)
                .setItems(names, (d, which) -> listener.onSelect(items.get(which))).create();
    }
}
