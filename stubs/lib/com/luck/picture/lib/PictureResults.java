// Part of the stand-in for PictureSelector v2 (LuckSiege), which no registry serves here: what its
// own screens do to the pictures before they return, done here on the device's answer. The
// answer's pictures (ClipData, data Uri, or a camera's "data" bitmap, written to the camera file
// name) follow the preselected ones up to the maximum (a single selection keeps one); each new one
// is cropped to the aspect ratio when cropping is on (single selection), compressed to JPEG when
// compression is on (pictures of at most minimumCompressSize KB keep their own file), and copied
// into the app's files on Android 10 when asked.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the answer of the device's gallery or camera into LocalMedia for
 * PictureSelector.obtainMultipleResult. fromDevice gathers the answer's pictures through media,
 * caps them with the preselected ones, and passes each new one to process. process crops first,
 * then compresses, working on the cropped file when there is one, and finally makes the Android 10
 * copy from the picture's own path. dir, read, writeJpeg and write move the bytes through the
 * app's cache folder. In PictureSelector, the user picks and crops on the library's own screens;
 * here the device's picker does the choosing, and the crop is taken from the centre of the picture
 * without asking the user.
 */
final class PictureResults {
    private PictureResults() {
    }

    static List<LocalMedia> fromDevice(Intent data, PictureSelectionConfig config) {
        Context context = config.appContext;
        List<LocalMedia> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    picked.add(media(context, clip.getItemAt(i).getUri(), config));
                }
            }
        } else if (data.getData() != null) {
            picked.add(media(context, data.getData(), config));
        } else if (data.getParcelableExtra("data") instanceof Bitmap && context != null) {
            String name = config.cameraFileName != null ? config.cameraFileName : "IMG_" + System.currentTimeMillis() + ".jpg";
            File file = new File(dir(context), name);
            writeJpeg((Bitmap) data.getParcelableExtra("data"), 100, file);
            picked.add(media(context, Uri.fromFile(file), config));
        }

        List<LocalMedia> result = new ArrayList<>();
        boolean single = config.selectionMode == PictureConfig.SINGLE || config.camera;
        if (!single && config.selectionMedia != null) {
            result.addAll(config.selectionMedia);
        }
        int max = single ? 1 : Math.max(config.maxSelectNum, 1);
        for (LocalMedia media : picked) {
            if (result.size() >= max) {
                break;
            }
            if (context != null) {
                process(context, media, config, picked.size() == 1, single);
            }
            result.add(media);
        }
        return result;
    }

    private static LocalMedia media(Context context, Uri uri, PictureSelectionConfig config) {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        String mime = context == null ? null : context.getContentResolver().getType(uri);
        LocalMedia media = new LocalMedia(path, mime != null ? mime
                : config.chooseMode == PictureMimeType.ofVideo() ? "video/mp4" : "image/jpeg");
        if (context != null) {
            byte[] bytes = read(context, path);
            if (bytes != null) {
                media.setSize(bytes.length);
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                media.setWidth(Math.max(bounds.outWidth, 0));
                media.setHeight(Math.max(bounds.outHeight, 0));
            }
        }
        return media;
    }

    private static void process(Context context, LocalMedia media, PictureSelectionConfig config, boolean only, boolean single) {
        boolean image = media.getMimeType() == null || media.getMimeType().startsWith("image");
        String source = media.getPath();
        if (image && config.enableCrop && single) {
            File cut = new File(dir(context), "CROP_" + System.nanoTime() + ".jpg");
            byte[] bytes = read(context, source);
            Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                writeJpeg(crop(bitmap, config.aspectRatioX, config.aspectRatioY), config.cropQuality, cut);
            } else if (bytes != null) {
                write(bytes, cut);
            }
            if (cut.exists()) {
                media.setCutPath(cut.getAbsolutePath());
                media.setCut(true);
                source = cut.getAbsolutePath();
            }
        }
        if (image && config.isCompress) {
            byte[] bytes = read(context, source);
            if (bytes != null && bytes.length <= config.minimumCompressSize * 1024L) {
                media.setCompressPath(source);
                media.setCompressed(true);
            } else if (bytes != null) {
                String name = only && config.renameCompressFileName != null ? config.renameCompressFileName
                        : "CMP_" + System.nanoTime() + ".jpg";
                File out = new File(dir(context), name);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null && bitmap.getWidth() > 0) {
                    writeJpeg(bitmap, config.compressQuality, out);
                } else {
                    write(bytes, out);
                }
                media.setCompressPath(out.getAbsolutePath());
                media.setCompressed(true);
            }
        }
        if (config.isAndroidQTransform && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            byte[] bytes = read(context, media.getPath());
            if (bytes != null) {
                File copy = new File(context.getFilesDir(), "Q_" + System.nanoTime() + ".jpg");
                write(bytes, copy);
                media.setAndroidQToPath(copy.getAbsolutePath());
            }
        }
    }

    /** The centre part of the bitmap with the given width:height (all of it when either is 0). */
    static Bitmap crop(Bitmap bitmap, int ratioX, int ratioY) {
        if (ratioX <= 0 || ratioY <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        int cropH = (int) ((long) w * ratioY / ratioX);
        if (cropH > h) {
            cropH = h;
            cropW = (int) ((long) h * ratioX / ratioY);
        }
        return Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, Math.max(cropW, 1), Math.max(cropH, 1));
    }

    private static File dir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }

    static byte[] read(Context context, String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = path.contains("://") ? context.getContentResolver().openInputStream(Uri.parse(path))
                : new FileInputStream(path)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static void writeJpeg(Bitmap bitmap, int quality, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            file.delete();
        }
    }

    private static void write(byte[] bytes, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            file.delete();
        }
    }
}
