package com.norrinex.common.view.ninegridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;

/**
 * The order and consultation screens' picture grid: a NineGridView that loads its pictures the
 * app's way (ImageLoader.loadDefaultPic) unless a loader was set for all grids.
 */
public class FixNineGridView extends NineGridView {

    public FixNineGridView(Context context) {
        this(context, null);
    }

    public FixNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (NineGridView.getImageLoader() == null) {
            NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                @Override
                public void onDisplayImage(Context context, ImageView imageView, String url) {
                    app.ui.adapter.ImageLoader.loadDefaultPic(imageView, url);
                }

                @Override
                public Bitmap getCacheImage(String url) {
                    return null;
                }
            });
        }
    }
}
