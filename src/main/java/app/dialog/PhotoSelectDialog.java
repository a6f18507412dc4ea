/*
 * Offers a bottom sheet to pick several images from the gallery or take one photo, and reports the
 * outcome to a listener. A button tap launches a picker through PictureSelectorHelper with a
 * request code. The result returns through onActivityResult, where the code decides which listener
 * method gets it, and the sheet then closes. Call configure before showing, so the picker starts
 * from the current selection and results have a receiver.
 */
package app.dialog;

import com.norrinex.patient2qbj.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.PictureSelectorHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Starts empty, so the gallery picker still gets a non-null list if configure is never called.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public PhotoSelectListener listener;

    public static PhotoSelectDialog newInstance() {
        return new PhotoSelectDialog();
    }

    public void configure(List<LocalMedia> selectedMedia, PhotoSelectListener listener) {
        this.selectedMedia = selectedMedia;
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the sheet open and calls nothing.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    List<LocalMedia> selected = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if(listener != null) {
                        listener.onMediaListSelected(selected);
                    }
                    dismiss();
                    break;
                case 10002:
                    List<LocalMedia> taken = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if(listener != null) {
                        // Only the first item is passed on; an empty result list would throw here.
                        listener.onMediaSelected(taken.get(0));
                    }
                    dismiss();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_take_photo) {
            PictureSelectorHelper.openCropGalleryFragment(this, 10002, false);
        } else if(id == R.id.btn_select_photo) {
            // Allows up to 9 items and passes the current selection along.
            PictureSelectorHelper.openMultiGalleryFragment(this, 9, selectedMedia, 10001);
        } else if(id == R.id.btn_cancel) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_photo_select, container, false);
        TextView btn1 = root.findViewById(R.id.btn_select_photo);
        TextView btn2 = root.findViewById(R.id.btn_take_photo);
        TextView btn3 = root.findViewById(R.id.btn_cancel);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the Material sheet container; clearing its background leaves only
        // the inflated layout's own background visible.
        View view = getDialog().getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
    }

    public interface PhotoSelectListener {
        void onMediaSelected(LocalMedia media);
        void onMediaListSelected(List<LocalMedia> media);
    }

}
