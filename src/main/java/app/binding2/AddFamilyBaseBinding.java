/*
 * Declares the abstract binding for the add-family form. It keeps eight view references handed in
 * by a subclass and one replaceable click handler, and it leaves storing that handler and
 * scheduling a rebind to the subclass through setHandler.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_mine.activity.AddFamilyActivity;

public abstract class AddFamilyBaseBinding extends ViewDataBinding {

    /**
     * Not final; the handler is replaced each time setHandler runs.
     */
    public AddFamilyActivity.ClickHandler mAddFamilyItem;
    public final Button btnSubmit;
    public final ClearEditText idNumberInput;
    public final ClearEditText nameInput;
    public final ClearEditText mobileInput;
    public final TextView ageText;
    public final TextView genderText;

    public final TextView addressText;
    public final TextView relationText;

    /**
     * Parameters come in a different order from the fields: relationText comes before ageText, and
     * addressText before genderText. A subclass must pass views positionally in this order, and
     * each one is then assigned by name, so field order does not matter.
     */
    public AddFamilyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSubmit
            , ClearEditText idNumberInput
            , ClearEditText nameInput
            , ClearEditText mobileInput
            , TextView relationText
            , TextView ageText
            , TextView addressText
            , TextView genderText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.idNumberInput = idNumberInput;
        this.nameInput = nameInput;
        this.mobileInput = mobileInput;
        this.ageText = ageText;
        this.genderText = genderText;
        this.addressText = addressText;
        this.relationText = relationText;
    }
    public abstract void setHandler(AddFamilyActivity.ClickHandler item);
}
