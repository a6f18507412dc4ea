/*
 * Holds typed references to the confirm button, the name and ID-card inputs and the state label of
 * an identity form, so callers reach these views as fields instead of looking them up by id.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

public abstract class IdentityAuthBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ClearEditText idCardEdit;
    public final ClearEditText nameEdit;
    public final TextView authStateText;
    /**
     * Each view arrives already cast by the subclass constructor, and none is checked for null
     * here.
     */
    public IdentityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btAutoLayout, Button btnConfirm, ClearEditText etIdCard, ClearEditText etName
        , TextView tvAuthState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btnConfirm;
        this.idCardEdit = etIdCard;
        this.nameEdit = etName;
        this.authStateText = tvAuthState;
    }
}
