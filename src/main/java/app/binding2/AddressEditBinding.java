/*
 * Holds the seven views of the address-edit form for code that uses the binding. The layout has no
 * variables, so the subclass only passes views in.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

public abstract class AddressEditBinding extends ViewDataBinding {
    public final ClearEditText etAddress;
    public final ClearEditText etName;
    public final ClearEditText etPhone;
    public final LinearLayout llSelectAddress;
    public final ImageView swDefault;
    public final TextView toAdd;
    public final TextView tvAddress;

    /**
     * Views are matched by position only, so a subclass must pass them in this parameter order.
     * Each view is stored as given, with no null check.
     */
    public AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ClearEditText etAddress, ClearEditText etName, ClearEditText etPhone,
                                 LinearLayout llSelectAddress, ImageView swDefault, TextView toAdd,
                                 TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.llSelectAddress = llSelectAddress;
        this.swDefault = swDefault;
        this.toAdd = toAdd;
        this.tvAddress = tvAddress;
    }
}
