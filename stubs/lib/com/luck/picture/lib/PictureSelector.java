// Stand-in for PictureSelector v2's com.luck.picture.lib.PictureSelector (LuckSiege), which no
// registry serves here. Instead of its own gallery screens it asks the device: the gallery
// (ACTION_GET_CONTENT) or the camera (ACTION_IMAGE_CAPTURE), for the caller's activity result.
// obtainMultipleResult turns that result into LocalMedia, processed by the selection's settings
// (see PictureResults); a result built by putIntentResult is returned as it is.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    /** For the external preview: a model with the given theme. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return openGallery(0).theme(themeStyleId);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data == null) {
            return new ArrayList<>();
        }
        @SuppressWarnings("unchecked")
        List<LocalMedia> given = (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (given != null) {
            return new ArrayList<>(given);
        }
        return PictureResults.fromDevice(data, PictureSelectionConfig.getInstance());
    }

    /** A result intent holding the given pictures as they are. */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(data));
    }

    Activity getActivity() {
        return activity;
    }

    Fragment getFragment() {
        return fragment;
    }
}
