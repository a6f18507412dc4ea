/*
 * Abstract binding base for a layout with an expand label and four level labels. Its constructor
 * accepts those five views and forwards only the remaining arguments to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextStatsBinding extends ViewDataBinding {

    // the text views are not kept as fields
    public TextStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvExpand
        , TextView tvLevel0
        , TextView tvLevel1
        , TextView tvLevel2
        , TextView tvLevel3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
