// Stand-in for PictureSelector v2's com.luck.picture.lib.tools.MediaUtils (LuckSiege), which no
// registry serves here: the long-picture test the preview uses.
package com.luck.picture.lib.tools;

public final class MediaUtils {
    private MediaUtils() {
    }

    /** A picture is long when it is more than three times as high as it is wide. */
    public static boolean isLongImg(int width, int height) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        return height > width * 3;
    }
}
