// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo), which no registry serves here.
// ListGSYVideoPlayer: plays a list of addresses from a position; when one ends, the next is set up
// and played (playNext), the last one ends the list.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.ArrayList;
import java.util.List;

public class ListGSYVideoPlayer extends StandardGSYVideoPlayer {
    protected List<GSYVideoModel> mUriList = new ArrayList<>();
    protected int mPlayPosition;

    public ListGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The list (any GSYVideoModel kind) and the position to play from. */
    public boolean setUp(List<? extends GSYVideoModel> url, boolean cacheWithPlay, int position) {
        mUriList = new ArrayList<>(url);
        mPlayPosition = position;
        if (position < 0 || position >= mUriList.size()) {
            return false;
        }
        GSYVideoModel model = mUriList.get(position);
        return setUp(model.getUrl(), cacheWithPlay, model.getTitle());
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    /** Sets up and plays the next entry; false at the end of the list. */
    public boolean playNext() {
        if (mPlayPosition >= mUriList.size() - 1) {
            return false;
        }
        mPlayPosition++;
        GSYVideoModel model = mUriList.get(mPlayPosition);
        setUp(model.getUrl(), mCache, model.getTitle());
        startPlayLogic();
        return true;
    }

    @Override
    public void onAutoCompletion() {
        if (playNext()) {
            return;
        }
        super.onAutoCompletion();
    }
}
