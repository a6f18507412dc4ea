/*
 * Holds the department schedule layout's views as public final fields, together with the
 * click-handler slot that the concrete binding fills. The constructor forwards the component, root
 * and local field count to ViewDataBinding, then stores each view argument in the field of the
 * same name. The subclass decides which mapped view goes into each parameter, so the parameter
 * order is the contract between the two.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consultation.v2.AppointmentDateFragment;

/**
 * 数据绑定
 */
public abstract class DeptScheduleBindingBase extends ViewDataBinding {
    /**
     * The subclass sets this in setItem and attaches it to expandLayout on rebind. Null removes that
     * listener.
     */
    public AppointmentDateFragment.PushClickHandler selectedItem;
    // views
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    /**
     * This is the only view in this layout that the concrete binding gives a click listener on
     * rebind.
     */
    public final RelativeLayout expandLayout;
    public final RecyclerView deptList;
    public final RecyclerView dateList;
    public final RecyclerView timeList;
    public final TextView expandText;

    public DeptScheduleBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , ImageView iconView
        , LinearLayout contentLayout
        , RelativeLayout expandLayout
        , RecyclerView deptList
        , RecyclerView dateList
        , RecyclerView timeList
        , TextView expandText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.expandLayout = expandLayout;
        this.deptList = deptList;
        this.dateList = dateList;
        this.timeList = timeList;
        this.expandText = expandText;
    }

    /**
     * DeptScheduleBinding implements this by storing into selectedItem, setting bit 0 of its flags
     * and requesting a rebind. Its setVariable also routes here for the ToggleState.STATE_ON id.
     */
    public abstract void setItem(AppointmentDateFragment.PushClickHandler selectedItem);
}
