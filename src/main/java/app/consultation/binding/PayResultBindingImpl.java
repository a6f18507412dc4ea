/*
 * Binding for the payment-result screen that connects its button to a
 * PayResultActivity.PayResultClickListener. setClickListener or setVariable store the listener and
 * mark bit 0x1, and invalidateAll marks bit 0x2. executeBindings then wraps the stored listener in
 * a reused PayResultClickListener and installs it on the button, or clears the button's listener
 * when none is stored.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app2.ToggleState;

import com.norrinex.module_consultation.PayResultActivity;

public class PayResultBindingImpl extends PayResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public PayResultBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root and 1 is the button, both found by tag, while 2 to 4
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the button, the only view given a listener; slots 2 to 4 follow the id
        // table.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the binding tags on the button and root once they have been located.
        this.mButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Null until the first pass with a listener, then reused on later passes.
     */
    public PayResultClickListener mClickHandler;

    /**
     * 0x1 is the listener-changed bit and 0x2 the full-invalidation bit; -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    /**
     * Adapts View.OnClickListener to the activity's listener type; each binding keeps at most one
     * instance.
     */
    public static class PayResultClickListener implements android.view.View.OnClickListener {

        public PayResultActivity.PayResultClickListener mPayResult;

        /**
         * Returns null for a null listener, so the button gets no listener instead of one that
         * would fail on click.
         */
        public PayResultClickListener bind(PayResultActivity.PayResultClickListener payResult) {
            this.mPayResult = payResult;
            return (payResult == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Installed only after bind with a non-null value, so mPayResult is set whenever this
            // runs.
            this.mPayResult.onClick(v);
        }
    }

    @Override
    public void setClickListener(@Nullable PayResultActivity.PayResultClickListener payResult) {
        this.mPayResult = payResult;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks.
        notifyPropertyChanged(ToggleState.STATE_ON);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset together under the lock, so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayResultActivity.PayResultClickListener payResult = this.mPayResult;

        PayResultClickListener clickHandler = null;

        // Example: after construction the flags are 0x2 and no listener is stored, so clickHandler
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (payResult != null) {
                if (mClickHandler == null) {
                    mClickHandler = new PayResultClickListener();
                }
                clickHandler = mClickHandler.bind(payResult);
            }
        }
        // Runs on either bit; passing null removes a listener set by an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mButton.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, but executeBindings tests both bits with one mask,
            // so the listener is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value not of the listener type throws ClassCastException.
        if (ToggleState.STATE_ON == variableId) {
            setClickListener((PayResultActivity.PayResultClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // Index 1, the button, is absent because it is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_pay_tip, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
    }

    @NonNull
    public final ConstraintLayout mRoot;

}
