package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.norrinex.patient2qbj.R;

import b.j.j.n.c_2;
import b.j.j.n.d_2;

import c.o.a.a.g0.h_2;
import c.o.a.a.h0.d.e_2;

import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * One shared loader, obtained through getInstance, is passed to every picture selector setup in
 * PictureSelectorHelper.
 */
public class GlideImageEngine implements c.o.a.a.x.b_2 {

    public static GlideImageEngine instance;

    @Override
    public void c(Context context, String url, ImageView imageView) {
        c.d.a.c_2.e(context).a(url).a(imageView);
    }

    @Override
    public void a(final Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImageView, final c.o.a.a.b0.d_2 callback) {
        c.d.a.g_2<Bitmap> builder = c.d.a.c_2.e(context)
                .b();
        builder.a(url);
        builder.a(new c.d.a.p.i.e_2<Bitmap>(imageView) {
            @Override
            public void a(Drawable placeholder) {
                super.a(placeholder);
                if (callback != null) {
                    callback.b();
                }
            }

            @Override
            public void b(Drawable errorDrawable) {
                super.b(errorDrawable);
                if (callback != null) {
                    callback.a();
                }
            }

            // Callback b() fires here and on the placeholder; a() fires only on error. This
            // override does not call super, so the views are set only by the code below.
            @Override
            public void c(Bitmap resource) {
                if (callback != null) {
                    callback.b();
                }
                // Exactly one view ends up visible: the long-image view when h_2.a accepts the
                // bitmap's width and height, otherwise the plain ImageView.
                if (resource != null) {
                    boolean eqLongImg = h_2.a(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(2);
                        longImageView.setDoubleTapZoomDpi(2);
                        // Zoom, pan and double-tap settings are applied before the image is set;
                        // the view then starts from scale 0, centre (0, 0) and orientation 0.
                        longImageView.a(e_2.a(resource), new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });

    }

    @Override
    public void b(final Context context, String url, final ImageView imageView) {
        c.d.a.g_2<Bitmap> builder = c.d.a.c_2.e(context)
                .b();
        builder.a(url);
        // picture_image_placeholder is shown until the bitmap arrives, and the bitmap is then
        // shown through d_2.a with 8.0F passed to it.
        c.d.a.p.f_2 options = new c.d.a.p.f_2().d(R.drawable.picture_image_placeholder);
        builder.a(options)
                .a(new c.d.a.p.i.b_2(imageView) {
                    @Override
                    public void c(Bitmap glideDrawable) {
                        c_2 circularBitmapDrawable = d_2.a(context.getResources(), glideDrawable);
                        circularBitmapDrawable.a(8.0F);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void d(Context context, String url, ImageView imageView) {
        c.d.a.c_2.e(context)
                .a(url)
                .a(new c.d.a.p.f_2().d(R.drawable.picture_image_placeholder))
                .a(imageView);
    }

    /**
     * Uses the builder from d() instead of b(), so the loaded type is c.d.a.l.l.g.c_2 rather than
     * Bitmap.
     */
    @Override
    public void a(Context context, String url, ImageView imageView) {
        c.d.a.g_2<c.d.a.l.l.g.c_2> gifBuilder = c.d.a.c_2.e(context)
                .d();
        gifBuilder.a(url);
        gifBuilder.a(imageView);
    }

    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    public static GlideImageEngine getInstance() {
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
