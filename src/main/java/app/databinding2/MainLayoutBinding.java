/*
 * Holds direct references to the views of a screen built around a refresh container: user name and
 * age text, several shortcut entries, plan and assessment lists, a mission section and a no-data
 * view. A concrete subclass finds each view and passes them all to the constructor. The
 * constructor hands the binding component, root and observable-field count up to ViewDataBinding,
 * then copies the views into public final fields. The fields are set once and never reassigned, so
 * any code holding the binding can read them after construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.SuperDaisyRefreshLayout;

public abstract class MainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changeCardLayout;
    @NonNull
    public final RecyclerView listViewAssess;
    @NonNull
    public final RecyclerView listViewPlan;
    @NonNull
    public final LinearLayout assessLayout;
    @NonNull
    public final ImageView chineseIcon;
    @NonNull
    public final LinearLayout missionLayout;
    @NonNull
    public final LinearLayout llPlan;
    @NonNull
    public final SuperDaisyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView classRoomList;
    @NonNull
    public final RecyclerView tapList;
    @NonNull
    public final LinearLayout toAssessLayout;
    @NonNull
    public final ImageView toDrugIcon;
    @NonNull
    public final TextView toEquipmentText;
    @NonNull
    public final TextView toFileText;
    @NonNull
    public final TextView toFixText;
    @NonNull
    public final ImageView toIllessIcon;
    @NonNull
    public final LinearLayout toPlanLayout;
    @NonNull
    public final TextView missionMoreText;
    @NonNull
    public final TextView userAgeText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final NoDataView noDataView;

    /**
     * Argument order is positional and must match the order in which the subclass passes its
     * casts. Several parameters are stored under other names, for example llChinese ends up in
     * chineseIcon and toIllness in toIllessIcon.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout changeCardLayout, RecyclerView listViewAssess, RecyclerView listViewPlan,
            LinearLayout llAssess, ImageView llChinese, LinearLayout llMission, LinearLayout llPlan,
            LinearLayout llServer, LinearLayout llUserInfo, SuperDaisyRefreshLayout refreshLayout,
            RecyclerView rvClassRoomList, RecyclerView rvTap, LinearLayout toAssess,
            ImageView toDrug, TextView toEquipment, TextView toFile, TextView toFix,
            ImageView toIllness, LinearLayout toPlan, TextView tvMissionMore, TextView userAge,
            TextView userName, NoDataView viewNoData) {
        // Java requires this call first; ViewDataBinding keeps the root view and the count of
        // local fields it may observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeCardLayout = changeCardLayout;
        this.listViewAssess = listViewAssess;
        this.listViewPlan = listViewPlan;
        this.assessLayout = llAssess;
        this.chineseIcon = llChinese;
        this.missionLayout = llMission;
        this.llPlan = llPlan;
        this.refreshLayout = refreshLayout;
        this.classRoomList = rvClassRoomList;
        this.tapList = rvTap;
        this.toAssessLayout = toAssess;
        this.toDrugIcon = toDrug;
        this.toEquipmentText = toEquipment;
        this.toFileText = toFile;
        this.toFixText = toFix;
        this.toIllessIcon = toIllness;
        this.toPlanLayout = toPlan;
        this.missionMoreText = tvMissionMore;
        this.userAgeText = userAge;
        this.userNameText = userName;
        this.noDataView = viewNoData;
    }
}
