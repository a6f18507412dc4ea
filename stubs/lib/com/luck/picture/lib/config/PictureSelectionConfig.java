// Stand-in for PictureSelector v2's com.luck.picture.lib.config.PictureSelectionConfig (LuckSiege),
// which no registry serves here: the settings of the selection last started, which the result is
// processed by (compress, crop, Android 10 copy, preselected items, maximum count).
package com.luck.picture.lib.config;

import android.content.Context;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain public fields with the defaults below; the single static instance is swapped by each
 * forResult or openExternalPreview call and read back when a result becomes LocalMedia.
 */
public final class PictureSelectionConfig {
    private static PictureSelectionConfig instance = new PictureSelectionConfig();

    public Context appContext;
    public int chooseMode = PictureMimeType.ofAll();
    public boolean camera;
    public int themeStyleId;
    public PictureParameterStyle style;
    public ImageEngine imageEngine;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int imageSpanCount = 4;
    public List<LocalMedia> selectionMedia = new ArrayList<>();
    public boolean isCamera = true;
    public boolean isSingleDirectReturn;
    public boolean previewImage = true;
    public boolean isAndroidQTransform;
    public boolean isGif;
    public boolean isPreviewEggs;
    public boolean isNotPreviewDownload;
    public boolean enableCrop;
    public boolean showCropFrame = true;
    public boolean freeStyleCropEnabled;
    public int aspectRatioX;
    public int aspectRatioY;
    public int cropQuality = 90;
    public boolean isCompress;
    public int compressQuality = 80;
    public int minimumCompressSize = 100;
    public String cameraFileName;
    public String renameCompressFileName;
    public int requestedOrientation = -1;

    public static PictureSelectionConfig getInstance() {
        return instance;
    }

    public static void setInstance(PictureSelectionConfig config) {
        instance = config;
    }
}
