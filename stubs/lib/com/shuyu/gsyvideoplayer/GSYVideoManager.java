// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo), which no registry serves here.
// GSYVideoManager: one player plays at a time (starting one pauses the one playing before), and
// the player shown full screen, which backFromWindowFull takes back.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class GSYVideoManager {
    private static GSYBaseVideoPlayer playing;
    private static GSYBaseVideoPlayer fullScreen;

    private GSYVideoManager() {
    }

    /** True (and back from full screen) when a player was full screen; false otherwise. */
    public static boolean backFromWindowFull(Context context) {
        if (fullScreen != null) {
            GSYBaseVideoPlayer player = fullScreen;
            fullScreen = null;
            player.quitFullscreen();
            return true;
        }
        return false;
    }

    public static void onPause() {
        if (playing != null) {
            playing.onVideoPause();
        }
    }

    public static void onResume() {
        if (playing != null) {
            playing.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (playing != null) {
            GSYBaseVideoPlayer player = playing;
            playing = null;
            player.release();
        }
    }

    /** The player about to play: the one playing before is paused. */
    public static void setPlaying(GSYBaseVideoPlayer player) {
        if (playing != null && playing != player) {
            playing.onVideoPause();
        }
        playing = player;
    }

    public static void released(GSYBaseVideoPlayer player) {
        if (playing == player) {
            playing = null;
        }
        if (fullScreen == player) {
            fullScreen = null;
        }
    }

    public static void setFullScreen(GSYBaseVideoPlayer player) {
        fullScreen = player;
    }

    public static GSYBaseVideoPlayer getPlaying() {
        return playing;
    }
}
