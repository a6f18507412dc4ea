/*
 * Builds its whole screen in code: a black FrameLayout holding a ViewPager of ImageViews over
 * imageInfo and a white index label at top centre. Extras are read once in onCreate, and the start
 * index is clamped into range before the pager jumps to it; an empty list closes the screen at
 * once. When showSave is on, a long press opens SaveImageDialog, whose confirm calls save with the
 * URL of the page currently shown. save loads that picture as a bitmap through Glide, inserts it
 * into MediaStore and reports the result in a toast.
 */
package com.norrinex.common.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import app.dialog.SaveImageDialog;
import app.ui.adapter.ImageLoader;
import app.util.ToastUtil;

/**
 * Full-size pictures (IMAGE_INFO, a list of ImageInfo) paged from CURRENT_ITEM, with "n/total";
 * a tap closes it. With IS_SHOW_SAVE, a long press offers saving the picture shown to the gallery
 * (SaveImageDialog).
 */
public class ImagePreviewSaveActivity extends AppCompatActivity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";
    public static final String IS_SHOW_SAVE = "IS_SHOW_SAVE";

    public final List<ImageInfo> imageInfo = new ArrayList<>();
    public ViewPager viewPager;
    public TextView indexView;
    public boolean showSave;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras become an empty Bundle, so the lookups below fall back to their defaults.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // Unchecked cast: an extra of another type under this key throws ClassCastException here.
        List<ImageInfo> given = (List<ImageInfo>) extras.getSerializable(IMAGE_INFO);
        if (given != null) {
            // Copied into the activity's own list; a null extra leaves it empty, which closes the
            // screen below.
            imageInfo.addAll(given);
        }
        showSave = extras.getBoolean(IS_SHOW_SAVE, false);
        int current = extras.getInt(CURRENT_ITEM, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xff000000);
        viewPager = new ViewPager(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageInfo.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePreviewSaveActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.loadImage(imageView, imageInfo.get(position).getBigImageUrl());
                // A tap on any page closes the preview.
                imageView.setOnClickListener(v -> finish());
                imageView.setOnLongClickListener(v -> {
                    if (showSave) {
                        SaveImageDialog dialog = SaveImageDialog.newInstance();
                        // Reads the pager's current item when the user confirms, which is the page
                        // that was long-pressed because only the visible page receives it.
                        dialog.setListener(() -> save(imageInfo.get(viewPager.getCurrentItem()).getBigImageUrl()));
                        dialog.show(getSupportFragmentManager(), "SaveImageDialog");
                    }
                    // Consumes the long press even when saving is off, so it is not also treated
                    // as a tap.
                    return true;
                });
                // Added here and removed in destroyItem, so the pager holds only the pages it
                // keeps alive.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based, so page 0 of 5 shows "1/5"; indexView is created below,
                // before any page change can fire.
                indexView.setText((position + 1) + "/" + imageInfo.size());
            }
        });
        root.addView(viewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indexView = new TextView(this);
        indexView.setTextColor(0xffffffff);
        root.addView(indexView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        if (imageInfo.isEmpty()) {
            finish();
            return;
        }
        // Clamps the start index; 7 with 5 pictures becomes 4, shown "5/5", and a negative index
        // becomes 0.
        current = Math.max(0, Math.min(current, imageInfo.size() - 1));
        // Jumps without animation; staying on page 0 fires no page change, hence the label is also
        // set directly below.
        viewPager.setCurrentItem(current, false);
        indexView.setText((current + 1) + "/" + imageInfo.size());
    }

    /** Downloads the picture and adds it to the gallery. */
    public void save(String url) {
        // CustomTarget's no-argument constructor requests the picture at its original size.
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // insertImage returns the new entry's URI as a string, or null on failure, which
                // selects the failure toast; the title is built from the current time.
                String saved = MediaStore.Images.Media.insertImage(getContentResolver(), resource,
                        "IMG_" + System.currentTimeMillis(), null);
                ToastUtil.showToast(saved != null ? "图片已保存到相册" : "保存失败");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtil.showToast("保存失败");
            }

            // Nothing is held after onResourceReady, so there is nothing to release here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
