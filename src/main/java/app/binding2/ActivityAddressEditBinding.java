/*
 * Holds final references to three clearable edit fields, a row layout, an image view and three
 * text views of one layout, so callers reach them without looking them up by ID. The subclass
 * constructor finds the views and passes them in, and each field is assigned exactly once.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {

    public final ClearEditText etAddress;

    public final ClearEditText etName;

    public final ClearEditText etPhone;

    public final LinearLayout llSelectAddress;

    public final ImageView swDefault;

    public final TextView toAdd;

    public final TextView tvToRemove;

    public final TextView tvAddress;

    /**
     * Only stores the views it is given. _localFieldCount goes to ViewDataBinding for
     * observable-field tracking, and the subclass shown passes 0 because nothing here is observed.
     */
    public ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etAddress, ClearEditText etName, ClearEditText etPhone, LinearLayout llSelectAddress, ImageView swDefault, TextView toAdd, TextView tvToRemove, TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.llSelectAddress = llSelectAddress;
        this.swDefault = swDefault;
        this.toAdd = toAdd;
        this.tvToRemove = tvToRemove;
        this.tvAddress = tvAddress;
    }
}
