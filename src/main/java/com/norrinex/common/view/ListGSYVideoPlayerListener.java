package com.norrinex.common.view;

/**
 * Told when a list player moves on to the next entry by itself (the one playing ended), so a
 * screen can keep its highlighted row in step with getPlayPosition().
 */
public interface ListGSYVideoPlayerListener {
    void onPlayNext();
}
