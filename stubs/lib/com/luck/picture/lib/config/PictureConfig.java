// Stand-in for PictureSelector v2's com.luck.picture.lib.config.PictureConfig (LuckSiege), which no
// registry serves here: the selection modes and the result intent's extra.
package com.luck.picture.lib.config;

public final class PictureConfig {
    private PictureConfig() {
    }

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_PREVIEW_SELECT_LIST = "previewSelectList";
}
