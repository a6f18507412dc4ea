/*
 * Implements the picture selector's ImageEngine with Glide, so grid cells, folder covers, previews
 * and GIFs all load through Glide.with(context). The long-image loader reports progress to an
 * OnImageCompleteCallback and, once the bitmap arrives, shows it in either a
 * SubsamplingScaleImageView or a plain ImageView depending on its dimensions. getInstance hands
 * out one shared engine, which PictureSelectorHelper passes to every picker it opens.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.norrinex.patient2qbj.R;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;

import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {

    /**
     * Created lazily by getInstance and stays null until the first call.
     */
    public static GlideImageEngine instance;

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Without asBitmap or asGif, the request loads a Drawable straight into imageView with no
        // placeholder.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(final Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // The request decodes to a Bitmap because the size check and both views below work on a
        // Bitmap.
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap();
        builder.load(url);
        builder.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // super runs first so the base target still handles the placeholder; callback may
                // be null, so each call to it is guarded.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure the loading indicator is hidden, but neither view's visibility is
                // changed.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // onShowLoading fires when the load starts; onHideLoading fires here and on an error. This
            // override does not call super, so the views are set only by the code below.
            @Override
            protected void setResource(Bitmap resource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Exactly one view ends up visible: the long-image view when isLongImg accepts the
                // bitmap's width and height, otherwise the plain ImageView.
                if (resource != null) {
                    // Width and height decide the view; the loading state is already hidden, so a
                    // null bitmap leaves both views as they were with no further signal.
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        // Zoom, quick scale and pan are enabled before setImage, so the long image
                        // can be explored as soon as it is shown.
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });

    }

    @Override
    public void loadFolderImage(final Context context, String url, final ImageView imageView) {
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap();
        builder.load(url);
        // picture_image_placeholder is shown until the bitmap arrives, and the bitmap is then
        // shown through RoundedBitmapDrawableFactory.create with corner radius 8.0F.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.picture_image_placeholder);
        builder.apply(options)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap glideDrawable) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), glideDrawable);
                        circularBitmapDrawable.setCornerRadius(8.0F);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Same as the plain loadImage except for the placeholder shown while the request runs.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * Uses the builder from asGif() instead of asBitmap(), so the loaded type is GifDrawable rather
     * than Bitmap.
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        RequestBuilder<GifDrawable> gifBuilder = Glide.with(context)
                .asGif();
        gifBuilder.load(url);
        gifBuilder.into(imageView);
    }

    public static GlideImageEngine getInstance() {
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test inside the lock stops two first callers from each building an engine.
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }
}
