package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;

/**
 * The history-message player with its own controls: a list player that tells its listener when it
 * moves on to the next entry.
 */
public class MyListGSYVideoPlayer extends ListGSYVideoPlayer {
    public ListGSYVideoPlayerListener listGSYVideoPlayerListener;

    public MyListGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListGSYVideoPlayerListener(ListGSYVideoPlayerListener listener) {
        this.listGSYVideoPlayerListener = listener;
    }

    @Override
    public boolean playNext() {
        boolean next = super.playNext();
        if (next && listGSYVideoPlayerListener != null) {
            listGSYVideoPlayerListener.onPlayNext();
        }
        return next;
    }
}
