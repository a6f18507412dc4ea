// Stand-in for PictureSelector v2's com.luck.picture.lib.config.PictureMimeType (LuckSiege), which
// no registry serves here: the kinds of media a selector opens for.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** The MIME type an intent asks the gallery for. */
    public static String intentType(int chooseMode) {
        return chooseMode == 2 ? "video/*" : chooseMode == 1 ? "image/*" : "*/*";
    }
}
