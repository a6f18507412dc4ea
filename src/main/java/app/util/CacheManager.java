/*
 * Measures and clears the app's cache folders. getTotalCacheSize stores the external pictures,
 * downloads and cache directories in fields, and it sums the internal cache, downloads and
 * external cache sizes into a readable string; the pictures folder is not counted. clearCache
 * deletes files in the three stored directories and then calls CacheCleaner. Because clearCache
 * reads those fields, getTotalCacheSize must run first on the shared instance; otherwise the
 * fields are null and the three deletes do nothing.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

public class CacheManager {

    public File pictureDir;
    public File downloadDir;
    public File externalCacheDir;

    public static CacheManager instance;
    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * 获取应用程序缓存的总大小
     */
    public String getTotalCacheSize(Context context) {

        pictureDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        externalCacheDir = context.getExternalCacheDir();

        long cacheSize = getDirSize(context.getCacheDir());
        cacheSize += getDirSize(downloadDir);
        cacheSize += getDirSize(externalCacheDir);
        return formatSize(cacheSize);

    }

    /**
     * 返回文件夹大小
     *  包括所有文件的大小和子文件夹本身的大小
     */
    public final long getDirSize(File dir) {
        // External directories can be null when shared storage is unavailable, and they then count
        // as zero.
        if (dir == null) {
            return 0;
        }
        if (!dir.isDirectory()) return 0;

        long dirSize = 0;
        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                dirSize += file.length();
            } else if (file.isDirectory()) {
                // A subdirectory adds the length of its own entry plus, through recursion, the
                // size of everything inside it.
                dirSize += file.length();
                dirSize += getDirSize(file);
            }
        }
        return dirSize;
    }

    /**
     * 格式化单位
     * 把byte转为KB、MB等形式
     */
    public final String formatSize(long size){
        // For example, 1536 bytes is not below 1024, so it is divided by 1024 and gives "1.50KB".
        // The pattern always keeps two decimals, so 0 bytes gives "0.00B".
        DecimalFormat df = new DecimalFormat("#0.00");
        String fileSizeString;
        if(size < 1024){
            fileSizeString = df.format((double)size) + "B";
        }else if(size < 1024 * 1024){
            fileSizeString = df.format((double)size / 1024) + "KB";
        }else if(size < 1024 * 1024 * 1024){
            fileSizeString = df.format((double)size / (1024 * 1024)) + "MB";
        }else{
            fileSizeString = df.format((double)size / (1024 * 1024 * 1024)) + "G";
        }
        return fileSizeString;
    }

    /**
     * 清除缓存
     */
    public void clearCache(Context context) {
        // The cutoff is the current time, so almost every file last modified before this call is
        // deleted.
        deleteOlderFiles(pictureDir, System.currentTimeMillis());
        deleteOlderFiles(downloadDir, System.currentTimeMillis());
        deleteOlderFiles(externalCacheDir, System.currentTimeMillis());
        CacheCleaner.getInstance().clear(context);
    }


    // 删除时间为time以前的文件
    public final int deleteOlderFiles(File file, long time) {
        int cnt = 0;
        if (file == null) return cnt;
        if (file.isDirectory()) {
            try {
                File[] files = file.listFiles();
                for (File f : files) {
                    if (f.isDirectory()) {
                        // A subdirectory is emptied first so that its own delete can succeed. A
                        // directory that still holds newer files fails to delete and is left in
                        // place. Each deleted file or directory adds 1 to the count.
                        cnt += deleteOlderFiles(f, time);
                    }
                    if (f.lastModified() < time) {
                        if (f.delete()) {
                            cnt += 1;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cnt;
    }

}
