/*
 * Holds the typed views of a hospital map screen for a ViewDataBinding subclass: search box, back
 * and search buttons, building and floor lists, map image, current-floor label and department
 * layout. No binding variables are declared, so a subclass only fills these fields. The title
 * layout argument is accepted but not stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.layout.MyLinearLayout;

public abstract class AbstractHospitalMapBinding extends ViewDataBinding {

    @NonNull
    public final TextView currentFloor;
    @NonNull
    public final ClearEditText departNameEdit;
    @NonNull
    public final RecyclerView hospitalBuildingList;
    @NonNull
    public final RecyclerView hospitalFloorList;
    @NonNull
    public final ImageView hospitalImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final MyLinearLayout departLayout;
    @NonNull
    public final ImageView searchButton;

    /**
     * Arguments must arrive in this order. HospitalMapBinding casts each slot of its bindings
     * array to the matching type, and swapping the two RecyclerViews would still compile and run
     * but bind the wrong lists.
     */
    public AbstractHospitalMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currentFloor
        , ClearEditText departNameEdit
        , RecyclerView hospitalBuildingList
        , RecyclerView hospitalFloorList
        , ImageView hospitalImage
        , ImageView backButton
        , MyLinearLayout departLayout
        , RelativeLayout tempTitleLayout
        , ImageView searchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentFloor = currentFloor;
        this.departNameEdit = departNameEdit;
        this.hospitalBuildingList = hospitalBuildingList;
        this.hospitalFloorList = hospitalFloorList;
        this.hospitalImage = hospitalImage;
        this.backButton = backButton;
        this.departLayout = departLayout;
        this.searchButton = searchButton;
    }
}
