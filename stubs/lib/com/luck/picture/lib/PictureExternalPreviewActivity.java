// Stand-in for PictureSelector v2's com.luck.picture.lib.PictureExternalPreviewActivity (LuckSiege),
// which no registry serves here: shows one of the given pictures (through the selection's image
// engine), its place ("2/3"), and, when the style asks for it, a delete button. Delete removes the
// picture shown, tells the app through BroadcastManager (ACTION_DELETE_PREVIEW_POSITION with its
// "position"), and shows the next one, or closes when none is left. Taps on the picture go to the
// next one.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.broadcast.BroadcastAction;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends Activity {
    public ImageView imageView;
    public TextView titleView;
    public ImageView deleteView;
    public List<LocalMedia> medias = new ArrayList<>();
    public int position;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        List<LocalMedia> given = (List<LocalMedia>) getIntent().getSerializableExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        if (given != null) {
            medias.addAll(given);
        }
        position = getIntent().getIntExtra(PictureConfig.EXTRA_POSITION, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xff000000);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A tap on the picture moves to the next one and wraps to the first after the last, where
        // the library's preview pages through them by swiping.
        imageView.setOnClickListener(v -> {
            if (!medias.isEmpty()) {
                position = (position + 1) % medias.size();
                show();
            }
        });
        root.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        titleView = new TextView(this);
        titleView.setTextColor(0xffffffff);
        root.addView(titleView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        deleteView = new ImageView(this);
        if (config.style != null && config.style.pictureExternalPreviewDeleteStyle != 0) {
            deleteView.setImageResource(config.style.pictureExternalPreviewDeleteStyle);
        }
        deleteView.setVisibility(config.style != null && config.style.pictureExternalPreviewGonePreviewDelete ? View.VISIBLE : View.GONE);
        deleteView.setOnClickListener(v -> delete());
        root.addView(deleteView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        show();
    }

    private void show() {
        if (medias.isEmpty()) {
            finish();
            return;
        }
        position = Math.max(0, Math.min(position, medias.size() - 1));
        titleView.setText((position + 1) + "/" + medias.size());
        LocalMedia media = medias.get(position);
        String path = media.getCompressPath() != null ? media.getCompressPath()
                : media.getCutPath() != null ? media.getCutPath() : media.getPath();
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        if (config.imageEngine != null) {
            config.imageEngine.loadImage(this, path, imageView);
        } else if (path != null && !path.contains("://")) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    private void delete() {
        if (medias.isEmpty()) {
            return;
        }
        int deleted = position;
        medias.remove(deleted);
        Bundle bundle = new Bundle();
        bundle.putInt(PictureConfig.EXTRA_POSITION, deleted);
        BroadcastManager.getInstance(this).action(BroadcastAction.ACTION_DELETE_PREVIEW_POSITION).extras(bundle).broadcast();
        show();
    }
}
