package app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.norrinex.patient2qbj.R;

import c.d.a.c_2;
import c.d.a.g_2;
import c.d.a.p.f_2;
import c.d.a.p.j.b_2;

/**
 * Static helpers that load an image into a view. Each helper has its own fallback drawable.
 */
public class ImageLoader {

    /**
     * 加载资源图片
     */
    @SuppressLint("CheckResult")
    public static void loadResource(ImageView imageView, int resId){
        // Sets the resource directly, without the request path the other helpers use.
        imageView.setImageResource(resId);
    }

    /**
     * 使用Glide加载图片
     */
    @SuppressLint("CheckResult")
    public static void loadBanner(ImageView view, String url) {
        // loadBanner, loadDefaultPicFit, loadDoctorAvatar and loadAvatar share this option chain
        // and differ only in the drawable. loadDefaultPic starts the chain with d() instead of
        // b().
        f_2 options = new f_2()
                .b()
                .a(R.drawable.banner_png)
                .d(R.drawable.banner_png)
                .c();
        c_2.a(view).a(url).a(options).a(view);
    }

    /**
     * 使用Glide加载 默认图片
     */
    @SuppressLint("CheckResult")
    public static void loadDefaultPic(ImageView view, String url) {
        f_2 options = new f_2()
                .d()
                .a(R.drawable.default_pic)
                .d(R.drawable.default_pic)
                .c();
        c_2.a(view).a(url).a(options).a(view);
    }


    /**
     * 使用Glide加载 默认图片
     */
    @SuppressLint("CheckResult")
    public static void loadDefaultPicFit(ImageView view, String url) {
        f_2 options = new f_2()
                .b()
                .a(R.drawable.default_pic)
                .d(R.drawable.default_pic)
                .c();
        c_2.a(view).a(url).a(options).a(view);
    }

    /**
     * 加载医生头像
     */
    @SuppressLint("CheckResult")
    public static void loadDoctorAvatar(ImageView view, String url) {
        f_2 options = new f_2()
                .b()
                .a(R.drawable.default_doctor_jpg)
                .d(R.drawable.default_doctor_jpg)
                .c();
        c_2.a(view).a(url).a(options).a(view);
    }

    /**
     * 使用Glide加载Bitmap图片
     * */
    @SuppressLint("CheckResult")
    public static void loadBitmap(ImageView imageView,String url){
        // 显示图片
        f_2 options = new f_2()
                .a(R.drawable.default_pic)
                .d(R.drawable.default_pic)
                .c();
        // The url is set on the builder before the options and target are attached.
        g_2<Bitmap> builder = c_2.a(imageView).b();
        builder.a(url);
        builder.a(options).a(new c.d.a.p.i.c_2<Bitmap>() {
            @Override
            public void c_5(Drawable placeholder) {
                if (imageView != null) {
                    imageView.setImageResource(R.drawable2.picture_icon_placeholder);
                }
            }
            @Override
            public void a(Bitmap resource, b_2<? super Bitmap> transition) {
                if (imageView != null) {
                    // A recycled bitmap cannot be drawn, so it is skipped and the view keeps its
                    // current image.
                    if (resource != null && !resource.isRecycled()) {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
            @Override
            public void a(Drawable errorDrawable) {
                // The super call runs before the view shows the supplied drawable.
                super.a(errorDrawable);
                if (imageView != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
            @Override
            public void b(Drawable errorDrawable) {
                super.b(errorDrawable);
                if (imageView != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        });
    }

    /**
     * 加载图片
     */
    @SuppressLint("CheckResult")
    public static void loadImage(ImageView view, String url) {
        // No fallback drawable is set here, unlike in the other helpers.
        f_2 options = new f_2()
                .b()
                .c();
        c_2.a(view).a(url).a(options).a(view);
    }

    /**
     * 加载头像
     */
    @SuppressLint("CheckResult")
    public static void loadAvatar(ImageView view, String url) {
        f_2 options = new f_2()
                .b()
                .a(R.drawable.default_avatar)
                .d(R.drawable.default_avatar)
                .c();
        c_2.a(view).a(url).a(options).a(view);
    }
}
