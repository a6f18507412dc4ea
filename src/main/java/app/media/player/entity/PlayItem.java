package app.media.player.entity;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

/**
 * One entry of the history-message player's list (the list players take GSYVideoModel entries):
 * the audio or video address and the title shown for it (the message's time).
 */
public class PlayItem extends GSYVideoModel {

    public PlayItem(String url, String title) {
        super(url, title);
    }
}
