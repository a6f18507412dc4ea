/*
 * Offers a bottom sheet with two ways to obtain a single photo, each launched through
 * PictureSelectorHelper with a request code and a boolean type flag. The flag comes from the
 * arguments set by newInstance and is read when the view is built, so instances must be created
 * through newInstance. Results return through onActivityResult, where the code picks the listener
 * method that receives the first item, after which the sheet closes.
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

import java.util.List;

public class PhotoTypeDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Stays false until onCreateView copies the argument in.
     */
    public boolean mediaType = false;
    public PhotoTypeListener listener;

    public void setListener(PhotoTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not OK leaves the sheet open.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Code 10001 comes from the select button and 10002 from the take-photo button;
                // each passes on only the first returned item.
                case 10001:
                    List<LocalMedia> selected = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if(listener != null) {
                        listener.onPhotoSelected(selected.get(0));
                    }
                    dismiss();
                    break;
                case 10002:
                    List<LocalMedia> taken = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    if(listener != null) {
                        listener.onPhotoTaken(taken.get(0));
                    }
                    dismiss();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons pass mediaType, so the argument given to newInstance shapes both pickers.
        if(id == R.id.btn_take_photo) {
            PictureSelectorHelper.openCropGalleryFragment(this, 10002, mediaType);
        } else if(id == R.id.btn_select_photo) {
            PictureSelectorHelper.openCropCameraFragment(this, 10001, mediaType);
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
        Bundle bundle = getArguments();
        // getArguments is null if the fragment was built with the plain constructor, and this line
        // would then throw.
        mediaType = bundle.getBoolean("type");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the Material sheet container's background, so the inflated layout alone defines
        // the look.
        View view = getDialog().getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
    }

    public interface PhotoTypeListener {
        void onPhotoTaken(LocalMedia media);
        void onPhotoSelected(LocalMedia media);
    }

    public static PhotoTypeDialog newInstance(boolean type) {
        PhotoTypeDialog dialog = new PhotoTypeDialog();
        Bundle args = new Bundle();
        args.putBoolean("type", type);
        dialog.setArguments(args);
        return dialog;
    }
}
