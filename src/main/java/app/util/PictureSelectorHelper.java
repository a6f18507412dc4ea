package app.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.norrinex.patient2qbj.R;

import c.o.a.a.c_2;
import c.o.a.a.d_2;
import c.o.a.a.u.a_2;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

/**
 * 封装的打开裁剪界面方法
 * Description: 打开裁剪界面
 */
public class PictureSelectorHelper {


    public static void openGallery(Activity activity,int num){

        // The "img1H" and "img2H" names take the current millisecond time, so each call gets new
        // file names.
        c_2 selectionModel = d_2.a(activity)
                .b(a_2.c())
                .a(GlideImageEngine.getInstance())
                .j(true)
                .d(4)
                .h(false)
                .h(1)
                .i(true)
                .a("img1H" + System.currentTimeMillis() + ".jpg")
                .b("img2H" + System.currentTimeMillis() + ".jpg")
                .c(false)
                .e(false)
                .d(false)
                .a(80)
                .k(false)
                .b(90)
                .g(100);
               selectionModel.c(num);
    }

    /**
     * 1张图片裁剪
     */
    public static void openCropGalleryFragment(Fragment fragment, int num, boolean isCrop) {
        // Unlike openGallery, this starts from a Fragment, calls a(a_2.c()) instead of b(a_2.c()),
        // and passes isCrop to both e() and a().
        c_2 selectionModel = d_2.a(fragment)
                .a(a_2.c())
                .a(GlideImageEngine.getInstance())
                .j(true)
                .e(isCrop)
                .d(true)
                .a("img1H" + System.currentTimeMillis() + ".jpg")
                .b("img2H" + System.currentTimeMillis() + ".jpg")
                .a(80)
                .a(1, 1)
                .b(true)
                .a(isCrop)
                .k(false)
                .b(90)
                .g(100);
        selectionModel.c(num);
    }

    /**
     * Matches openCropGalleryFragment except for c(true) and the d(4), h(false), h(1), i(true)
     * settings it shares with openGallery.
     */
    public static void openCropCameraFragment(Fragment fragment, int num, boolean isCrop) {
        c_2 selectionModel = d_2.a(fragment)
                .b(a_2.c())
                .a(GlideImageEngine.getInstance())
                .j(true)
                .d(4)
                .h(false)
                .h(1)
                .i(true)
                .a("img1H" + System.currentTimeMillis() + ".jpg")
                .b("img2H" + System.currentTimeMillis() + ".jpg")
                .c(true)
                .e(isCrop)
                .d(true)
                .a(80)
                .a(1,1)
                .b(true)
                .a(isCrop)
                .k(false)
                .b(90)
                .g(100);

        selectionModel.c(num);
    }

    /**
     * This and openMultiGalleryFragment differ only in taking an Activity or a Fragment; keep the
     * two chains identical. selectList is passed to a() along with max.
     */
    public static void openMultiGallery(Activity activity, int max, List<LocalMedia> selectList, int num) {
        c_2 selectionModel = d_2.a(activity)
                .b(a_2.c())
                .a(GlideImageEngine.getInstance())
                .j(true)
                .d(4)
                .f(true)
                .e(max)
                .f(1)
                .h(false)
                .h(2)
                .c(true)
                .d(true)
                .a(selectList)
                .a(80)
                .g(100);
        selectionModel.c(num);
    }

    public static void openMultiGalleryFragment(Fragment fragment, int max, List<LocalMedia> selectList, int num) {
        c_2 selectionModel = d_2.a(fragment)
                .b(a_2.c())
                .a(GlideImageEngine.getInstance())
                .j(true)
                .d(4)
                .f(true)
                .e(max)
                .f(1)
                .h(false)
                .h(2)
                .c(true)
                .d(true)
                .a(selectList)
                .a(80)
                .g(100);
        selectionModel.c(num);
    }


    public static void openPreview(Activity activity, int num, List<LocalMedia> selectList) {
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        // 外部预览是否显示删除按钮
        mPictureParameterStyle.S = R.drawable.picture_icon_delete;
        mPictureParameterStyle.U = true;
        c_2 selectionModel = d_2.a(activity)
                .c(R.style.picture_default_style);
        selectionModel.a(mPictureParameterStyle);   //使用用户自定义样式
        // num and selectList are passed together to the final a() call, after the custom style has
        // been applied.
        selectionModel.i(-1)
                .g(false)
                .a(GlideImageEngine.getInstance())
                .a(num, selectList);
    }

    /**
     * On SDK 29 this always returns a(); otherwise it returns d() if non-empty, else o() if
     * non-empty, else e().
     */
    public static String getMediaPath(LocalMedia media) {
        return Build.VERSION.SDK_INT == 29 ? media.a() : TextUtils.isEmpty(media.d()) ? TextUtils.isEmpty(media.o())
                ? media.e() : media.o() : media.d();
    }


}
