// Stand-in for PictureSelector v2's com.luck.picture.lib.PictureSelectionModel (LuckSiege), which
// no registry serves here: the settings of one selection (the members the app calls), then
// forResult, which asks the device's gallery or camera for the caller's activity result, or
// openExternalPreview, which shows the pictures with a delete button.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Each setter stores one value in this model's own PictureSelectionConfig and returns this for
 * chaining. forResult and openExternalPreview first publish that config as the static instance,
 * which obtainMultipleResult later reads, so the settings of the last started selection decide how
 * any result is processed.
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final PictureSelectionConfig config = new PictureSelectionConfig();

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        config.chooseMode = chooseMode;
        config.camera = camera;
        config.appContext = selector.getActivity().getApplicationContext();
    }

    public PictureSelectionModel theme(int themeStyleId) {
        config.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        config.style = style;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        config.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        config.selectionMedia = selectionMedia == null ? new ArrayList<>() : new ArrayList<>(selectionMedia);
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean isSingleDirectReturn) {
        config.isSingleDirectReturn = isSingleDirectReturn;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        config.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean isAndroidQTransform) {
        config.isAndroidQTransform = isAndroidQTransform;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        config.isGif = isGif;
        return this;
    }

    public PictureSelectionModel isPreviewEggs(boolean isPreviewEggs) {
        config.isPreviewEggs = isPreviewEggs;
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean isNotPreviewDownload) {
        config.isNotPreviewDownload = isNotPreviewDownload;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        config.showCropFrame = showCropFrame;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        config.freeStyleCropEnabled = freeStyleCropEnabled;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        config.aspectRatioX = aspectRatioX;
        config.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel cutOutQuality(int cropQuality) {
        config.cropQuality = cropQuality;
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        config.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel compressQuality(int compressQuality) {
        config.compressQuality = compressQuality;
        return this;
    }

    /** Pictures of at most this many KB are not compressed (their own file is the compressed one). */
    public PictureSelectionModel minimumCompressSize(int size) {
        config.minimumCompressSize = size;
        return this;
    }

    public PictureSelectionModel cameraFileName(String cameraFileName) {
        config.cameraFileName = cameraFileName;
        return this;
    }

    public PictureSelectionModel renameCompressFile(String renameFile) {
        config.renameCompressFileName = renameFile;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        config.requestedOrientation = requestedOrientation;
        return this;
    }

    /** Asks the device's camera or gallery; the answer comes to the caller's onActivityResult. */
    public void forResult(int requestCode) {
        PictureSelectionConfig.setInstance(config);
        Intent intent;
        // Unlike the library, which opens its own picker screen honouring maxSelectNum, span
        // count, crop and the rest, only chooseMode, camera and selectionMode shape the request
        // here, and multiple choice is just a hint the device's gallery may ignore.
        if (config.camera) {
            intent = new Intent(config.chooseMode == PictureMimeType.ofVideo()
                    ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(PictureMimeType.intentType(config.chooseMode))
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.selectionMode == PictureConfig.MULTIPLE);
        }
        start(intent, requestCode);
    }

    /** Shows the pictures from the given one on, with a delete button if the style asks for it. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        PictureSelectionConfig.setInstance(config);
        Intent intent = new Intent(selector.getActivity(), PictureExternalPreviewActivity.class)
                .putExtra(PictureConfig.EXTRA_POSITION, position)
                .putExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST, new ArrayList<>(medias));
        selector.getActivity().startActivity(intent);
    }

    private void start(Intent intent, int requestCode) {
        // With no app to handle the intent the ActivityNotFoundException is swallowed, so the
        // caller never gets onActivityResult for this request code.
        try {
            if (selector.getFragment() != null) {
                selector.getFragment().startActivityForResult(intent, requestCode);
            } else {
                Activity activity = selector.getActivity();
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            // no gallery or camera app on this device: nothing is picked
        }
    }
}
