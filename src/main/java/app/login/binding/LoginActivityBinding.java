/*
 * Binds the login layout to a click handler. The views are looked up once and handed to the parent
 * binding's fields, and each click target is wired to one shared listener that forwards to the
 * handler. setHandler and invalidateAll only set bits in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies the listeners. No
 * observable fields are registered, so views change only through those two calls.
 */
package app.login.binding;

import com.norrinex.patient2qbj.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

public class LoginActivityBinding extends AbstractLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to their slots by id, filling slots 8 to 14.
     * mapBindings fills slots 0 to 7 from tagged views, giving 15 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.tv_no_register_tip, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.cb_look_pass, 11);
        sViewsWithIds.put(R.id.tv_pass_error_tip, 12);
        sViewsWithIds.put(R.id.cb_remember_password, 13);
        sViewsWithIds.put(R.id.cb_remember_privacy, 14);
    }
    /**
     * The two containers come from slots 0 and 1 and are held here rather than in the parent
     * binding.
     */
    public final android.widget.LinearLayout layoutFirst;
    public final android.widget.LinearLayout layoutSecond;
    public app.login.binding.LoginActivityBinding.LoginClickListener clickListener;

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 15-slot array, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
                , (com.norrinex.common.view.ClearEditText) bindings[10]
                , (com.norrinex.common.view.ClearEditText) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.titleView.setTag(null);
        this.layoutFirst = (android.widget.LinearLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.firstTip.setTag(null);
        this.fourthTip.setTag(null);
        this.fifthTip.setTag(null);
        this.sixthTip.setTag(null);
        this.seventhTip.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the listeners, or clears
        // them if no handler is set yet.
        invalidateAll();
    }

    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full refresh. The initial -1 is
     * overwritten by the invalidateAll call in the constructor, because field initializers run
     * before the constructor body.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.norrinex.module_login.activity.LoginActivity.ClickHandler) variable);

        } else {
            variableSet = false;
        }
        // True only for BR.handler; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.norrinex.module_login.activity.LoginActivity.ClickHandler Handler) {

        this.mHandler = Handler;
        synchronized (this) {
            // Set under the lock so the bit cannot be lost while executeBindings clears the flags.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.handler);
        // requestRebind only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets in one locked step, so a setter called during this pass marks
            // the flags again for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.norrinex.module_login.activity.LoginActivity.ClickHandler Handler = this.mHandler;
        app.login.binding.LoginActivityBinding.LoginClickListener HandlerHandleClickAndroidViewViewJavaLangObjectNull = null;

        // Mask 0x3 covers the handler bit and the full-refresh bit. For example, after setHandler
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null handler the listener variable stays null, so the views below have their
            // click listeners removed.
            if (Handler != null) {
                // One listener object is created lazily and reused across passes; only its target
                // changes.
                if (clickListener == null) {
                    clickListener = new LoginClickListener();
                }
                HandlerHandleClickAndroidViewViewJavaLangObjectNull = clickListener.setListener(Handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleView.setOnClickListener(HandlerHandleClickAndroidViewViewJavaLangObjectNull);
            this.firstTip.setOnClickListener(HandlerHandleClickAndroidViewViewJavaLangObjectNull);
            this.fourthTip.setOnClickListener(HandlerHandleClickAndroidViewViewJavaLangObjectNull);
            this.fifthTip.setOnClickListener(HandlerHandleClickAndroidViewViewJavaLangObjectNull);
            this.sixthTip.setOnClickListener(HandlerHandleClickAndroidViewViewJavaLangObjectNull);
            this.seventhTip.setOnClickListener(HandlerHandleClickAndroidViewViewJavaLangObjectNull);
        }
    }

    // Listener Stub Implementations
    public static class LoginClickListener implements View.OnClickListener {
        /**
         * Handler that clicks are forwarded to; replaced on each pass that applies the handler
         * bit.
         */
        public com.norrinex.module_login.activity.LoginActivity.ClickHandler listener;

        public LoginClickListener setListener(com.norrinex.module_login.activity.LoginActivity.ClickHandler listener) {
            this.listener = listener;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to clear the click.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Passes the clicked view along, so a single handler receives clicks from all six
            // targets.
            this.listener.handleClick(v);
        }
    }
}
