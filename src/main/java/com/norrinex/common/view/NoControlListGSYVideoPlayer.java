package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The history-message player without controls of its own: the screen plays, pauses and resumes it
 * from its own buttons. changeAdUIState keeps the player's buttons hidden before each of those.
 */
public class NoControlListGSYVideoPlayer extends MyListGSYVideoPlayer {

    public NoControlListGSYVideoPlayer(Context context) {
        super(context);
        changeAdUIState();
    }

    public NoControlListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        changeAdUIState();
    }

    public void changeAdUIState() {
        setControlsVisible(false);
    }
}
