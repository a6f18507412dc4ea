/*
 * Shows a bottom sheet with save and cancel choices: save calls the listener's onSave and closes
 * the sheet, and cancel only closes it.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.patient2qbj.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SaveImageDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public SaveImageListener listener;

    public static SaveImageDialog newInstance() {
        return new SaveImageDialog();
    }

    /**
     * onClick reads this field at tap time, so a listener set after showing still takes effect.
     */
    public void setListener(SaveImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener set, tapping save does nothing and the sheet stays open.
        if(id == R.id.btn_save) {
            if(listener != null) {
                listener.onSave();
                dismiss();
            }
        } else if(id == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both buttons route to onClick, which tells them apart by view id.
        View root = inflater.inflate(R.layout.dialog_save_image, container, false);
        TextView btn1 = root.findViewById(R.id.btn_save);
        TextView btn2 = root.findViewById(R.id.btn_cancel);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material sheet container; making it transparent lets the
        // inflated layout supply the visible background.
        View view = getDialog().getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
    }

    public interface SaveImageListener {
        void onSave();
    }

}
