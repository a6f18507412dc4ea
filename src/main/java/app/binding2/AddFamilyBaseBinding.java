package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_mine.activity.AddFamilyActivity;

/**
 * Base for the add-family form. The constructor takes views in a different order from the field
 * declarations.
 */
public abstract class AddFamilyBaseBinding extends ViewDataBinding {

    /**
     * Not final; the handler is replaced each time setAddFamilyItem runs.
     */
    public AddFamilyActivity.ClickHandler mAddFamilyItem;
    public final Button btnSubmit;
    public final ClearEditText etIdNo;
    public final ClearEditText etName;
    public final ClearEditText etPhone;
    public final TextView tvAge;
    public final TextView tvGender;

    public final TextView tvType;
    public final TextView tvRelationship;

    public AddFamilyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSubmit
            , ClearEditText etIdNo
            , ClearEditText etName
            , ClearEditText etPhone
            , TextView tvRelationship
            , TextView tvAge
            , TextView tvType
            , TextView tvGender
    ) {
        // Views are matched by parameter name, so swapping two TextView or ClearEditText arguments
        // would wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etIdNo = etIdNo;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvAge = tvAge;
        this.tvGender = tvGender;
        this.tvType = tvType;
        this.tvRelationship = tvRelationship;
    }
    public abstract void setAddFamilyItem(AddFamilyActivity.ClickHandler item);
}
