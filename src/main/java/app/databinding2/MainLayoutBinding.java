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

/**
 * Holds the views of the main screen layout, looked up once by the data binding library. Every
 * field is final and non-null once the constructor returns.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changeCardLayout;
    @NonNull
    public final RecyclerView listViewAssess;
    @NonNull
    public final RecyclerView listViewPlan;
    @NonNull
    public final LinearLayout llAssess;
    @NonNull
    public final ImageView llChinese;
    @NonNull
    public final LinearLayout llPlan;
    /**
     * Root view of the layout; MainLayoutBindingImpl takes it from slot 0 of the bindings array.
     */
    @NonNull
    public final SuperDaisyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvClassRoomList;
    @NonNull
    public final RecyclerView rvTap;
    @NonNull
    public final LinearLayout toAssess;
    @NonNull
    public final ImageView toDrug;
    @NonNull
    public final TextView toEquipment;
    @NonNull
    public final TextView toFile;
    @NonNull
    public final TextView toFix;
    @NonNull
    public final ImageView toIllness;
    @NonNull
    public final LinearLayout toPlan;
    @NonNull
    public final TextView tvMissionMore;
    @NonNull
    public final TextView userAge;
    @NonNull
    public final TextView userName;
    @NonNull
    public final NoDataView viewNoData;

    /**
     * Parameters are sorted by view name, not by position in the layout, and MainLayoutBindingImpl
     * passes its casts in this same order. A new view goes in by its name; putting it at the end
     * would shift every later view into the wrong field or fail the cast.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout changeCardLayout, RecyclerView listViewAssess, RecyclerView listViewPlan,
            LinearLayout llAssess, ImageView llChinese, LinearLayout llMission, LinearLayout llPlan,
            LinearLayout llServer, LinearLayout llUserInfo, SuperDaisyRefreshLayout refreshLayout,
            RecyclerView rvClassRoomList, RecyclerView rvTap, LinearLayout toAssess,
            ImageView toDrug, TextView toEquipment, TextView toFile, TextView toFix,
            ImageView toIllness, LinearLayout toPlan, TextView tvMissionMore, TextView userAge,
            TextView userName, NoDataView viewNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeCardLayout = changeCardLayout;
        this.listViewAssess = listViewAssess;
        this.listViewPlan = listViewPlan;
        this.llAssess = llAssess;
        this.llChinese = llChinese;
        this.llPlan = llPlan;
        this.refreshLayout = refreshLayout;
        this.rvClassRoomList = rvClassRoomList;
        this.rvTap = rvTap;
        this.toAssess = toAssess;
        this.toDrug = toDrug;
        this.toEquipment = toEquipment;
        this.toFile = toFile;
        this.toFix = toFix;
        this.toIllness = toIllness;
        this.toPlan = toPlan;
        this.tvMissionMore = tvMissionMore;
        this.userAge = userAge;
        this.userName = userName;
        this.viewNoData = viewNoData;
    }
}
