/*
 * Binds the splash layout: a frame root and one message text whose click is forwarded to a skip
 * handler. setHandler records the handler with dirty bit 0x1 and requests a rebind.
 * executeBindings then clears the flags and attaches or removes a reused click listener on the
 * message text.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

import com.norrinex.module_login.activity.SplashActivity;

public class SplashBinding extends SplashBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id map means both views are found through their binding tags alone, so mapBindings
     * fills only slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout frameContainer;
    public app.login.binding.SplashBinding.SplashClickListener clickListener;


    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, hence the zero count and an onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );

        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass sets the click listener, or clears
        // it if no handler is set yet.
        invalidateAll();
    }

    /**
     * 0x1 marks a new handler and 0x2 a full refresh; executeBindings acts on either through mask
     * 0x3.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is accepted; other ids return false.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.norrinex.module_login.activity.SplashActivity.SkipClickHandler) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.norrinex.module_login.activity.SplashActivity.SkipClickHandler Handler) {

        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a concurrent setHandler from being
            // lost; its bit waits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.login.binding.SplashBinding.SplashClickListener HandlerHandleClickAndroidViewViewJavaLangObjectNull = null;
        com.norrinex.module_login.activity.SplashActivity.SkipClickHandler Handler = this.mHandler;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null handler leaves the listener variable null, so the message text loses its
            // click listener.
            if (Handler != null) {
                if (clickListener == null) {
                    clickListener = new app.login.binding.SplashBinding.SplashClickListener();
                }
                HandlerHandleClickAndroidViewViewJavaLangObjectNull = clickListener.setListener(Handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.messageText.setOnClickListener(HandlerHandleClickAndroidViewViewJavaLangObjectNull);
        }
    }

    // Listener Stub Implementations
    public static class SplashClickListener implements View.OnClickListener {
        public SplashActivity.SkipClickHandler listener;

        public app.login.binding.SplashBinding.SplashClickListener setListener(SplashActivity.SkipClickHandler listener) {
            this.listener = listener;
            // Returning null for a null handler lets the result go straight to setOnClickListener.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.listener.handleClick(v);
        }
    }

}
