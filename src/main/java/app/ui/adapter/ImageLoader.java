/*
 * Static helpers that put images into ImageViews, mostly through Glide, with a per-call
 * RequestOptions choosing scaling and the drawables shown while loading and on error. Every Glide
 * call here is tied to the target view's lifecycle through Glide.with and turns off transition
 * animations with dontAnimate. loadBitmap instead decodes to a Bitmap and sets it through a custom
 * target rather than letting Glide drive the view.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.norrinex.patient2qbj.R;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader {

    /**
     * 加载资源图片
     */
    @SuppressLint("CheckResult")
    public static void loadResource(ImageView imageView, int resId){
        // Sets the drawable synchronously without Glide, so no placeholder or error handling
        // applies.
        imageView.setImageResource(resId);
    }

    /**
     * 使用Glide加载图片
     */
    @SuppressLint("CheckResult")
    public static void loadBanner(ImageView view, String url) {
        // fitCenter scales the whole image inside the view without cropping; the banner drawable
        // serves as both placeholder and error image.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.banner_png)
                .placeholder(R.drawable.banner_png)
                .dontAnimate();
        Glide.with(view).load(url).apply(options).into(view);
    }

    /**
     * 使用Glide加载 默认图片
     */
    @SuppressLint("CheckResult")
    public static void loadDefaultPic(ImageView view, String url) {
        // centerCrop fills the view and crops the overflow, unlike loadDefaultPicFit, which uses
        // fitCenter with the same drawables.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.default_pic)
                .placeholder(R.drawable.default_pic)
                .dontAnimate();
        Glide.with(view).load(url).apply(options).into(view);
    }


    /**
     * 使用Glide加载 默认图片
     */
    @SuppressLint("CheckResult")
    public static void loadDefaultPicFit(ImageView view, String url) {
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.default_pic)
                .placeholder(R.drawable.default_pic)
                .dontAnimate();
        Glide.with(view).load(url).apply(options).into(view);
    }

    /**
     * 加载医生头像
     */
    @SuppressLint("CheckResult")
    public static void loadDoctorAvatar(ImageView view, String url) {
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.default_doctor_jpg)
                .placeholder(R.drawable.default_doctor_jpg)
                .dontAnimate();
        Glide.with(view).load(url).apply(options).into(view);
    }

    /**
     * 使用Glide加载Bitmap图片
     * */
    @SuppressLint("CheckResult")
    public static void loadBitmap(ImageView imageView,String url){
        // 显示图片
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_pic)
                .placeholder(R.drawable.default_pic)
                .dontAnimate();
        RequestBuilder<Bitmap> builder = Glide.with(imageView).asBitmap();
        builder.load(url);
        builder.apply(options).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.picture_icon_placeholder);
                }
            }
            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (imageView != null) {
                    // A recycled bitmap cannot be drawn, so it is skipped and the view keeps what
                    // it showed.
                    if (resource != null && !resource.isRecycled()) {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (imageView != null) {
                    // Shows the error drawable from the options, default_pic.
                    imageView.setImageDrawable(errorDrawable);
                }
            }
            @Override
            public void onLoadStarted(@Nullable Drawable errorDrawable) {
                // Despite its name the parameter is the placeholder, default_pic, shown while
                // loading.
                super.onLoadStarted(errorDrawable);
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
        // No placeholder or error drawable is set, so the view shows nothing while loading or
        // after a failure.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .dontAnimate();
        Glide.with(view).load(url).apply(options).into(view);
    }

    /**
     * 加载头像
     */
    @SuppressLint("CheckResult")
    public static void loadAvatar(ImageView view, String url) {
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.default_avatar)
                .placeholder(R.drawable.default_avatar)
                .dontAnimate();
        Glide.with(view).load(url).apply(options).into(view);
    }
}
