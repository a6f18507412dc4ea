/*
 * Base binding for a video screen. It keeps a player view, a RecyclerView and three TextViews as
 * public final fields, each assigned once by the constructor.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.MyListGSYVideoPlayer;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public final MyListGSYVideoPlayer playerView;
    public final RecyclerView recyclerView;
    public final TextView durationText;
    public final TextView timeText;
    public final TextView typeText;

    /**
     * The subclass's super call fixes the parameter order: line, llCurrent, the player, the list,
     * then the duration, time and type texts.
     */
    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, LinearLayout llCurrent, MyListGSYVideoPlayer playerView
        , RecyclerView recyclerView, TextView durationText, TextView timeText
        , TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.durationText = durationText;
        this.timeText = timeText;
        this.typeText = typeText;
    }
}
