// Stand-in for NineGridView (com.lzy.widget:ninegridview, jeasonlzy), which no registry serves here.
// NineGridView: up to nine pictures in a grid (three columns; two for four pictures; one picture
// alone at singleImageSize), loaded through the app's ImageLoader; a tap goes to the adapter with
// the pictures' on-screen places filled in.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out up to maxImageSize pictures from the adapter as child image views: setAdapter picks the
 * rows and columns, onMeasure sizes the cells, and onLayout places them and loads each thumbnail
 * through the static ImageLoader. A tap fills every ImageInfo with its view's window place and
 * size before calling the adapter's onImageItemClick.
 */
public class NineGridView extends ViewGroup {
    public static final int MODE_FILL = 0;
    public static final int MODE_GRID = 1;

    private static ImageLoader mImageLoader;

    private int singleImageSize;
    private float singleImageRatio = 1.0f;
    private int maxImageSize = 9;
    private int gridSpacing;
    private int mode = MODE_FILL;

    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;

    private final List<ImageView> imageViews = new ArrayList<>();
    private List<ImageInfo> mImageInfo;
    protected NineGridViewAdapter mAdapter;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library reads its ngv_ attributes from attrs here, but this stub ignores them and
        // always starts with 3dp spacing and a 250dp single-picture size.
        float density = context.getResources().getDisplayMetrics().density;
        gridSpacing = (int) (3 * density);
        singleImageSize = (int) (250 * density);
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        List<ImageInfo> imageInfo = adapter.getImageInfo();
        if (imageInfo == null || imageInfo.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int imageCount = imageInfo.size();
        // When the list is cut, the library shows on the last cell how many pictures were left
        // out, but this stub shows no such count.
        if (maxImageSize > 0 && imageCount > maxImageSize) {
            imageInfo = imageInfo.subList(0, maxImageSize);
            imageCount = imageInfo.size();
        }
        rowCount = imageCount / 3 + (imageCount % 3 == 0 ? 0 : 1);
        columnCount = 3;
        if (mode == MODE_GRID && imageCount == 4) {
            rowCount = 2;
            columnCount = 2;
        }
        if (mode == MODE_FILL) {
            if (imageCount == 4) {
                rowCount = 2;
                columnCount = 2;
            } else if (imageCount < 3) {
                rowCount = 1;
                columnCount = imageCount;
            }
        }
        removeAllViews();
        for (int i = 0; i < imageCount; i++) {
            ImageView imageView = i < imageViews.size() ? imageViews.get(i) : getImageView(i);
            addView(imageView, generateDefaultLayoutParams());
        }
        mImageInfo = imageInfo;
        requestLayout();
    }

    private ImageView getImageView(final int position) {
        ImageView imageView = mAdapter.generateImageView(getContext());
        imageView.setOnClickListener(v -> {
            for (int i = 0; i < getChildCount() && i < mImageInfo.size(); i++) {
                View child = getChildAt(i);
                int[] points = new int[2];
                child.getLocationInWindow(points);
                ImageInfo info = mImageInfo.get(i);
                info.imageViewWidth = child.getWidth();
                info.imageViewHeight = child.getHeight();
                info.imageViewX = points[0];
                info.imageViewY = points[1];
            }
            mAdapter.onImageItemClick(getContext(), NineGridView.this, position, mAdapter.getImageInfo());
        });
        imageViews.add(imageView);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        if (mImageInfo != null && !mImageInfo.isEmpty()) {
            if (mImageInfo.size() == 1) {
                gridWidth = singleImageSize > totalWidth || totalWidth == 0 ? totalWidth : singleImageSize;
                gridHeight = (int) (gridWidth / singleImageRatio);
                if (gridHeight > singleImageSize && singleImageSize > 0) {
                    float ratio = singleImageSize * 1.0f / gridHeight;
                    gridWidth = (int) (gridWidth * ratio);
                    gridHeight = singleImageSize;
                }
            } else {
                gridWidth = gridHeight = (totalWidth - gridSpacing * 2) / 3;
            }
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mImageInfo == null) {
            return;
        }
        int childrenCount = Math.min(getChildCount(), mImageInfo.size());
        for (int i = 0; i < childrenCount; i++) {
            ImageView childView = (ImageView) getChildAt(i);
            int rowNum = i / columnCount;
            int columnNum = i % columnCount;
            int left = (gridWidth + gridSpacing) * columnNum + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * rowNum + getPaddingTop();
            childView.layout(left, top, left + gridWidth, top + gridHeight);
            if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), childView, mImageInfo.get(i).thumbnailUrl);
            }
        }
    }

    public void setGridSpacing(int spacing) {
        gridSpacing = spacing;
    }

    public void setSingleImageSize(int maxImageSize) {
        singleImageSize = maxImageSize;
    }

    public void setSingleImageRatio(float ratio) {
        singleImageRatio = ratio;
    }

    public void setMaxSize(int maxSize) {
        maxImageSize = maxSize;
    }

    public int getMaxSize() {
        return maxImageSize;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public NineGridViewAdapter getAdapter() {
        return mAdapter;
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
