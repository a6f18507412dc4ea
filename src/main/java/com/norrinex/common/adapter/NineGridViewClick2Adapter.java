/*
 * Extends NineGridViewAdapter so that tapping a picture opens ImagePreviewSaveActivity, passing
 * the whole list, the tapped index and showSave in extras under that activity's keys.
 */
package com.norrinex.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import com.norrinex.common.activity.ImagePreviewSaveActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Picture grid adapter whose taps open the pictures full size (ImagePreviewSaveActivity) at the one
 * tapped; showSave says whether the preview offers saving a picture.
 */
public class NineGridViewClick2Adapter extends NineGridViewAdapter {
    /**
     * Read at tap time, so a change after construction affects later taps.
     */
    public boolean showSave;

    public NineGridViewClick2Adapter(Context context, List<ImageInfo> imageInfo, boolean showSave) {
        super(context, imageInfo);
        this.showSave = showSave;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        Intent intent = new Intent(context, ImagePreviewSaveActivity.class);
        Bundle bundle = new Bundle();
        // The list must be a Serializable implementation such as ArrayList, or this cast throws
        // ClassCastException.
        bundle.putSerializable(ImagePreviewSaveActivity.IMAGE_INFO, (Serializable) imageInfo);
        // The tapped index; ImagePreviewSaveActivity clamps it into the list's range.
        bundle.putInt(ImagePreviewSaveActivity.CURRENT_ITEM, index);
        bundle.putBoolean(ImagePreviewSaveActivity.IS_SHOW_SAVE, showSave);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // Only an Activity can override its transition; passing 0 for both removes the enter and
        // exit animations.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }
}
