/*
 * Abstract binding for the payment-result screen. It keeps a button, an icon and two text views in
 * final fields and declares the setter through which a PayResultActivity.PayResultClickListener
 * reaches the implementation.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrinex.module_consultation.PayResultActivity;

public abstract class PayResultBinding extends ViewDataBinding {

    /**
     * bind fills mButton, iv fills mIcon, tvPay fills mPayTip and tv fills mTip.
     */
    public PayResultBinding(Object bindingComponent, View root, int localFieldCount
            , Button bind
            , ImageView iv
            , TextView tvPay
            , TextView tv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mButton = bind;
        this.mIcon = iv;
        this.mPayTip = tvPay;
        this.mTip = tv;
    }

    /**
     * PayResultBindingImpl implements this by storing the listener into mPayResult and requesting
     * a rebind.
     */
    public abstract void setClickListener(@Nullable PayResultActivity.PayResultClickListener listener);

    /**
     * Null until setClickListener stores a value. The implementation reads this field in
     * executeBindings.
     */
    @Nullable public PayResultActivity.PayResultClickListener mPayResult;

    @NonNull public final Button mButton;
    @NonNull public final ImageView mIcon;
    @NonNull public final TextView mPayTip;
    @NonNull public final TextView mTip;
}
