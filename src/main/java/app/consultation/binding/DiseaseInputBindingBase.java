/*
 * Holds the disease description form's views as public final fields, together with the
 * click-handler slot that DiseaseInputBinding fills. The constructor forwards the component, root
 * and local field count to ViewDataBinding, then copies its view arguments into fields.
 * DiseaseInputBinding passes its mapped views positionally, so the order of the 31 parameters is
 * the contract between the two classes, and reordering them here means changing the casts there as
 * well.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_consultation.DiseaseInputActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 填写病症描述页面
 */
public abstract class DiseaseInputBindingBase extends ViewDataBinding {
    // views
    public final Button submitButton;
    /**
     * Receives the rootLayout argument, which DiseaseInputBinding takes from slot 2. The root of
     * the hierarchy is kept separately there as rootLayout2. This is one of the four views given
     * the click listener.
     */
    public final ConstraintLayout rootLayout;
    public final EditText diagnoseEdit;
    public final EditText diseaseEdit;
    public final EditText orgEdit;
    public final CircleImageView doctorAvatar;
    public final LinearLayout againMsgLayout;
    public final LinearLayout doctorInfoLayout;
    public final LinearLayout imagesLayout;
    public final LinearLayout inputLayout;
    public final LinearLayout diagnoseLayout;
    public final LinearLayout quickLayout;
    public final LinearLayout buttonLayout;
    public final RecyclerView imagesList;
    public final RecyclerView quickList;
    public final TextView feeText;
    public final TextView titleText;
    public final TextView departmentText;
    public final TextView timeText;
    public final TextView healthLabelText;
    public final TextView healthTestText;
    public final TextView priceText;
    public final TextView cardAgeText;
    public final TextView cardNumberText;
    public final TextView phoneText;
    public final TextView diseaseCountText;
    /**
     * The subclass assigns this in setClickHandler. On the next rebind it becomes the click listener of
     * the submit button and three layouts, and null removes those listeners.
     */
    public DiseaseInputActivity.ClickHandler handler;

    public DiseaseInputBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , ConstraintLayout rootLayout
        , EditText diagnoseEdit
        , EditText diseaseEdit
        , EditText orgEdit
        , CircleImageView doctorAvatar
        , View line
        , LinearLayout againMsgLayout
        , LinearLayout diagnoseLayout
        , LinearLayout doctorInfoLayout
        , LinearLayout imagesLayout
        , LinearLayout inputLayout
        , LinearLayout orgLayout
        , LinearLayout quickHeaderLayout
        , LinearLayout quickLayout
        , LinearLayout submitLayout
        , RelativeLayout bottomLayout
        , RecyclerView imagesList
        , RecyclerView quickList
        , TextView feeText
        , TextView titleText
        , TextView departmentText
        , TextView timeText
        , TextView healthLabelText
        , TextView healthTestText
        , TextView priceText
        , TextView cardAgeText
        , TextView cardNumberLabelText
        , TextView cardNumberText
        , TextView phoneText
        , TextView diseaseCountText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.diagnoseEdit = diagnoseEdit;
        this.diseaseEdit = diseaseEdit;
        this.orgEdit = orgEdit;
        this.doctorAvatar = doctorAvatar;
        this.againMsgLayout = againMsgLayout;
        this.doctorInfoLayout = doctorInfoLayout;
        this.imagesLayout = imagesLayout;
        this.inputLayout = inputLayout;
        // Filled from the quickHeaderLayout argument, which DiseaseInputBinding supplies from slot
        // 3, one of the four views given the click listener.
        this.diagnoseLayout = quickHeaderLayout;
        this.quickLayout = quickLayout;
        // Filled from the submitLayout argument, which DiseaseInputBinding supplies from slot 1;
        // this view also gets the click listener.
        this.buttonLayout = submitLayout;
        this.imagesList = imagesList;
        this.quickList = quickList;
        this.feeText = feeText;
        this.titleText = titleText;
        this.departmentText = departmentText;
        this.timeText = timeText;
        this.healthLabelText = healthLabelText;
        this.healthTestText = healthTestText;
        this.priceText = priceText;
        this.cardAgeText = cardAgeText;
        this.cardNumberText = cardNumberText;
        this.phoneText = phoneText;
        this.diseaseCountText = diseaseCountText;
    }

    /**
     * DiseaseInputBinding implements this by storing into handler, setting bit 0 of its flags and
     * requesting a rebind. Its setVariable also reaches this for the ToggleState.STATE_ON id.
     */
    public abstract void setClickHandler(DiseaseInputActivity.ClickHandler handler);
}
