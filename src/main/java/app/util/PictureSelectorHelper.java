/*
 * Opens the picture selector in several modes: single-image gallery, camera or gallery with
 * optional cropping, multi-select gallery, and external preview. Every chain loads pictures
 * through GlideImageEngine's shared instance. The picking chains ask only for images and end with
 * forResult(num), so num returns with the picked media to the caller's result handling.
 * getMediaPath then chooses which file path of a returned LocalMedia to use.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.norrinex.patient2qbj.R;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

/**
 * 封装的打开裁剪界面方法
 * Description: 打开裁剪界面
 */
public class PictureSelectorHelper {


    /**
     * Single-image pick from the gallery with no camera entry, no crop and no compression; num
     * goes unchanged to forResult.
     */
    public static void openGallery(Activity activity,int num){

        // The two file names read System.currentTimeMillis separately, so their numbers can differ
        // by a millisecond, and each call builds fresh names from the current time.
        PictureSelectionModel selectionModel = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .isAndroidQTransform(true)
                .imageSpanCount(4)
                .isSingleDirectReturn(false)
                .selectionMode(1)
                .previewImage(true)
                .cameraFileName("img1H" + System.currentTimeMillis() + ".jpg")
                .renameCompressFile("img2H" + System.currentTimeMillis() + ".jpg")
                .isCamera(false)
                .enableCrop(false)
                .compress(false)
                .compressQuality(80)
                .isGif(false)
                .cutOutQuality(90)
                .minimumCompressSize(100);
               // Nothing opens until forResult runs; the calls above only configure
               // selectionModel.
               selectionModel.forResult(num);
    }

    /**
     * 1张图片裁剪
     */
    public static void openCropGalleryFragment(Fragment fragment, int num, boolean isCrop) {
        // Unlike openGallery, this starts from a Fragment, calls openCamera instead of openGallery,
        // and passes isCrop to both enableCrop() and freeStyleCropEnabled().
        PictureSelectionModel selectionModel = PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .isAndroidQTransform(true)
                .enableCrop(isCrop)
                .compress(true)
                .cameraFileName("img1H" + System.currentTimeMillis() + ".jpg")
                .renameCompressFile("img2H" + System.currentTimeMillis() + ".jpg")
                .compressQuality(80)
                .withAspectRatio(1, 1)
                .showCropFrame(true)
                .freeStyleCropEnabled(isCrop)
                .isGif(false)
                .cutOutQuality(90)
                .minimumCompressSize(100);
        // Even when isCrop is false, the result is still compressed and the 1:1 ratio and
        // crop-frame settings are still passed.
        selectionModel.forResult(num);
    }

    /**
     * Matches openCropGalleryFragment except for isCamera(true) and the imageSpanCount(4), isSingleDirectReturn(false),
     * selectionMode(1), previewImage(true)
     * settings it shares with openGallery.
     */
    public static void openCropCameraFragment(Fragment fragment, int num, boolean isCrop) {
        // isCamera(true) adds a camera entry to the gallery grid here, whereas openGallery passes
        // false.
        PictureSelectionModel selectionModel = PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .isAndroidQTransform(true)
                .imageSpanCount(4)
                .isSingleDirectReturn(false)
                .selectionMode(1)
                .previewImage(true)
                .cameraFileName("img1H" + System.currentTimeMillis() + ".jpg")
                .renameCompressFile("img2H" + System.currentTimeMillis() + ".jpg")
                .isCamera(true)
                .enableCrop(isCrop)
                .compress(true)
                .compressQuality(80)
                .withAspectRatio(1,1)
                .showCropFrame(true)
                .freeStyleCropEnabled(isCrop)
                .isGif(false)
                .cutOutQuality(90)
                .minimumCompressSize(100);

        selectionModel.forResult(num);
    }

    /**
     * This and openMultiGalleryFragment differ only in taking an Activity or a Fragment; keep the
     * two chains identical. selectList is passed to selectionMedia() along with max.
     */
    public static void openMultiGallery(Activity activity, int max, List<LocalMedia> selectList, int num) {
        // selectionMode(2) with minSelectNum(1) and maxSelectNum(max) allows one to max images,
        // and selectList goes to selectionMedia so those items start out selected; unlike the
        // single-image methods, no crop or file-name settings are made.
        PictureSelectionModel selectionModel = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .isAndroidQTransform(true)
                .imageSpanCount(4)
                .isPreviewEggs(true)
                .maxSelectNum(max)
                .minSelectNum(1)
                .isSingleDirectReturn(false)
                .selectionMode(2)
                .isCamera(true)
                .compress(true)
                .selectionMedia(selectList)
                .compressQuality(80)
                .minimumCompressSize(100);
        // num is the request number for this multi-select result.
        selectionModel.forResult(num);
    }

    public static void openMultiGalleryFragment(Fragment fragment, int max, List<LocalMedia> selectList, int num) {
        PictureSelectionModel selectionModel = PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideImageEngine.getInstance())
                .isAndroidQTransform(true)
                .imageSpanCount(4)
                .isPreviewEggs(true)
                .maxSelectNum(max)
                .minSelectNum(1)
                .isSingleDirectReturn(false)
                .selectionMode(2)
                .isCamera(true)
                .compress(true)
                .selectionMedia(selectList)
                .compressQuality(80)
                .minimumCompressSize(100);
        selectionModel.forResult(num);
    }


    public static void openPreview(Activity activity, int num, List<LocalMedia> selectList) {
        // A new style object is built on each call and carries only the two external-preview
        // delete settings set below.
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // 外部预览是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        PictureSelectionModel selectionModel = PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style);
        // The style is applied after themeStyle on the same model and before openExternalPreview,
        // which starts the preview with both.
        selectionModel.setPictureStyle(mPictureParameterStyle);   //使用用户自定义样式
        // num and selectList are passed together to the final openExternalPreview() call, after the custom style has
        // been applied.
        selectionModel.setRequestedOrientation(-1)
                .isNotPreviewDownload(false)
                .loadImageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(num, selectList);
    }

    /**
     * On SDK 29 this always returns the Android 10 copy; otherwise the compressed path if
     * non-empty, else the cropped path if non-empty, else the picked path.
     */
    public static String getMediaPath(LocalMedia media) {
        // The test is equality, so API 30 and above also use the compressed, cropped, picked
        // order. For example, on API 28 with no compressed path but a cropped one, the cropped
        // path is returned.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ? media.getAndroidQToPath() : TextUtils.isEmpty(media.getCompressPath()) ? TextUtils.isEmpty(media.getCutPath())
                ? media.getPath() : media.getCutPath() : media.getCompressPath();
    }


}
