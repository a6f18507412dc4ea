/*
 * Declares the views and click-handler variable for an offline record list screen built on
 * ViewDataBinding. The constructor stores the icon, the two side layouts and the four text views;
 * the content frame and toolbar arguments are accepted but not kept. setClick is left to a
 * subclass, which in OfflineRecordListBinding stores the handler in mData and wires it to clicks.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.main.OfflineRecordListActivity;

public abstract class AbstractOfflineRecordListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    /**
     * Handler last given to setClick and read by the subclass's executeBindings; null until set.
     */
    public OfflineRecordListActivity.ViewClickHandler mData;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvPatientInfo;
    @NonNull
    public final TextView tvSwitchPatient;
    @NonNull
    public final TextView filterIndicator;

    public AbstractOfflineRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftIcon
            , FrameLayout contentFrame
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , Toolbar toolbar
            , TextView tvTitle
            , TextView tvPatientInfo
            , TextView tvSwitchPatient
            , TextView filterIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tvTitle = tvTitle;
        this.tvPatientInfo = tvPatientInfo;
        this.tvSwitchPatient = tvSwitchPatient;
        this.filterIndicator = filterIndicator;
    }
    /**
     * Implementations must accept null; in OfflineRecordListBinding a null handler removes the
     * click listeners.
     */
    public abstract void setClick(@Nullable OfflineRecordListActivity.ViewClickHandler Data);
}
