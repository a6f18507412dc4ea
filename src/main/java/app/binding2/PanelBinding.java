/*
 * Gives typed access to the four RelativeLayout panels and the title label of a panel layout,
 * receiving the views already cast from a subclass constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {
    public final RelativeLayout firstPanel;
    public final RelativeLayout secondPanel;
    public final RelativeLayout thirdPanel;
    public final RelativeLayout fourthPanel;
    public final TextView titleText;
    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, RelativeLayout rlFirstPanel, RelativeLayout rlSecondPanel, RelativeLayout rlThirdPanel
        , RelativeLayout rlFourPanel, TextView tvTitle, TextView tvTitleOne) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPanel = rlFirstPanel;
        this.secondPanel = rlSecondPanel;
        this.thirdPanel = rlThirdPanel;
        this.fourthPanel = rlFourPanel;
        this.titleText = tvTitle;
    }
}
