// Stand-in for PictureSelector v2's com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
// (LuckSiege, after subsampling-scale-image-view), which no registry serves here: a view for long
// pictures. It keeps the settings it is given and draws the picture scaled to its width from the
// top (no tiling, no gestures).
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stores the bitmap, state and gesture settings it is given and redraws after setImage.
 */
public class SubsamplingScaleImageView extends View {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private Bitmap bitmap;
    private ImageViewState state;
    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private boolean panEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int doubleTapZoomDpi;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource source, ImageViewState state) {
        this.bitmap = source.getBitmap();
        this.state = state;
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public ImageViewState getState() {
        return state;
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        this.doubleTapZoomDuration = durationMs;
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    public void setDoubleTapZoomDpi(int dpi) {
        this.doubleTapZoomDpi = dpi;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public boolean isPanEnabled() {
        return panEnabled;
    }

    public boolean isQuickScaleEnabled() {
        return quickScaleEnabled;
    }

    public int getMinimumScaleType() {
        return minimumScaleType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.getWidth() == 0 || getWidth() == 0) {
            return;
        }
        // Unlike the library's view, the stored state and the zoom, pan and scale-type settings
        // are ignored; a 540-pixel-wide bitmap in a 1080-wide view is scaled by 2.
        float scale = (float) getWidth() / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
