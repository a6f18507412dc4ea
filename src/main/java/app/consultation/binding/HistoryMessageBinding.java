/*
 * Declares the views of a history message screen plus one bindable variable. The views are two
 * FrameLayout containers, a ListView, a player view, a no-data view, a message LinearLayout, a
 * state icon and a top tip TextView. The variable lives in the public field message and is set
 * through the abstract setClickHandler, whose implementation marks it dirty and schedules a
 * rebind.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.NoControlListGSYVideoPlayer;
import com.norrinex.common.view.NoDataView;
import com.norrinex.module_consultation.HistoryMessageActivity;

public abstract class HistoryMessageBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;
    public final ImageView stateIcon;
    public final LinearLayout messageLayout;
    public final FrameLayout playerContainer;
    public final ListView listView;
    public final NoControlListGSYVideoPlayer playerView;
    public final TextView topTipView;
    public final NoDataView noDataView;
    /**
     * Not final; it is null until setClickHandler runs and is read during each bind pass.
     */
    public HistoryMessageActivity.ClickHandler message;

    public HistoryMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer, ImageView stateIcon, LinearLayout messageLayout
        , FrameLayout playerContainer, ListView listView, NoControlListGSYVideoPlayer playerView
        , TextView timeTxt, TextView topTipView
        , TextView typeTxt, NoDataView noDataView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.stateIcon = stateIcon;
        this.messageLayout = messageLayout;
        this.playerContainer = playerContainer;
        this.listView = listView;
        this.playerView = playerView;
        this.topTipView = topTipView;
        this.noDataView = noDataView;
    }

    /**
     * Also reachable through setVariable, using the id that the implementation accepts.
     */
    public abstract void setClickHandler(HistoryMessageActivity.ClickHandler message);
}
