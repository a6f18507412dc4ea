/*
 * Binds the phone-and-code screen in both directions. A click handler is wrapped in one reused
 * listener and attached to the title, hint, back image, submit button and agreement text. The view
 * model's phone and code observable fields are written into the two inputs, and observers
 * registered on those fields set dirty bits when they change. In the other direction, two inverse
 * listeners copy each input's text back into its field on every edit. Setters and field observers
 * only set bits in dirtyFlags, and executeBindings clears them and updates only the parts whose
 * mask they hit.
 */
package app.login.binding;

import com.norrinex.patient2qbj.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrinex.patient2qbj.BR;

import com.norrinex.module_login.activity.WeChatBindingActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

public class WeChatBindingBinding extends WeChatBindingBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The register view has no binding expression, so it is found by id and takes slot 8;
        // slots 0 to 7 come from tagged views.
        sViewsWithIds.put(R.id.register_view, 8);
    }

    public WeChatBindingBinding.WeChatBindingClickListener clickListener;
    public final LinearLayout layoutRoot;


    public WeChatBindingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public WeChatBindingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the phone observable and id 1 for the code observable, both
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[4]
        );
        this.titleText.setTag(null);
        this.inputPhone.setTag(null);
        this.hintText.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.backImage.setTag(null);
        this.submitButton.setTag(null);
        this.agreementText.setTag(null);
        this.inputCode.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass also installs the text watchers, which only
        // that bit triggers.
        invalidateAll();
    }

    /**
     * Bits: 0x1 phone field changed, 0x2 code field changed, 0x4 handler, 0x8 view model, 0x10
     * full refresh.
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
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the observers that updateRegistration attaches. The id picks the field, and a
        // true result asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePhone((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePhone(ObservableField<String> Phone, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set on the phone field lands here and
        // sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePassword(ObservableField<String> Password, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts the handler and the view model; any other id returns false.
        if (BR.handler == variableId) {
            setHandler((WeChatBindingActivity.WeChatBindingClickHandler) variable);

        } else if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable WeChatBindingActivity.WeChatBindingClickHandler Handler) {

        this.handler = Handler;
        synchronized (this) {
            // 0x4 is tested by mask 0x14, which rebuilds the click wiring.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of masks 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both fields.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock; bits set while this pass runs survive for the
            // next one.
            this.dirtyFlags = 0;
        }
        WeChatBindingActivity.WeChatBindingClickHandler Handler = this.handler;
        WeChatBindingBinding.WeChatBindingClickListener HandlerAgreementAndroidViewViewAndroidViewViewHandleClickAndroidViewViewJavaLangObjectNull = null;
        LoginViewModel viewModel = this.mViewModel;
        java.lang.String viewModelPhoneJavaLangString = null;
        java.lang.String viewModelPasswordJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // Mask 0x14 is handler or full refresh.
        if ((dirtyFlags & 0x14L) != 0) {


            if (Handler != null) {
                if (clickListener == null) {
                    clickListener = new WeChatBindingBinding.WeChatBindingClickListener();
                }
                HandlerAgreementAndroidViewViewAndroidViewViewHandleClickAndroidViewViewJavaLangObjectNull = clickListener.setListener(Handler);
            }
        }
        // Mask 0x1b joins the phone, code, view-model and full-refresh bits. It gates both field
        // reads below, and each read narrows the test further.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is phone, view model or full refresh. Example: typing sets the phone field and
            // onChangePhone adds 0x1. Since 0x1 & 0x19 = 0x1, the phone is re-read, while the code
            // branch is skipped because 0x1 & 0x1a = 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null view model leaves the field null, so there is nothing to observe and
                    // the input is given null text.
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                // Observes the current phone field under local id 0, so its changes reach
                // onChangePhone; a different field object replaces the earlier registration.
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneJavaLangString = viewModelPhone.get();
                }
            }
            // 0x1a is code, view model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.code;
                    }
                // Observed under local id 1, so its changes reach onChangePassword and set bit
                // 0x2.
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordJavaLangString = viewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same wrapper, or null when there is no handler, goes to all five click targets.
            this.titleText.setOnClickListener(HandlerAgreementAndroidViewViewAndroidViewViewHandleClickAndroidViewViewJavaLangObjectNull);
            this.hintText.setOnClickListener(HandlerAgreementAndroidViewViewAndroidViewViewHandleClickAndroidViewViewJavaLangObjectNull);
            this.backImage.setOnClickListener(HandlerAgreementAndroidViewViewAndroidViewViewHandleClickAndroidViewViewJavaLangObjectNull);
            this.submitButton.setOnClickListener(HandlerAgreementAndroidViewViewAndroidViewViewHandleClickAndroidViewViewJavaLangObjectNull);
            this.agreementText.setOnClickListener(HandlerAgreementAndroidViewViewAndroidViewViewHandleClickAndroidViewViewJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The library setText leaves the view alone when the text already matches, which keeps
            // the watcher's write-back from causing another edit.
            TextViewBindingAdapter.setText(this.inputPhone, viewModelPhoneJavaLangString);
        }
        // Only the full-refresh bit installs the watchers, so they are attached once per
        // invalidateAll, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The last argument is called on each text change; the three nulls leave the before,
            // on and after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.inputPhone, null, null, null, this.usernameWatcher);

            TextViewBindingAdapter.setTextWatcher(this.inputCode, null, null, null, this.passwordWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.inputCode, viewModelPasswordJavaLangString);
        }
    }

    // Listener Stub Implementations
    public static class WeChatBindingClickListener implements View.OnClickListener {
        /**
         * Handler that receives forwarded clicks; replaced whenever the handler bit is applied.
         */
        public WeChatBindingActivity.WeChatBindingClickHandler listener;

        public WeChatBindingBinding.WeChatBindingClickListener setListener(WeChatBindingActivity.WeChatBindingClickHandler listener) {
            this.listener = listener;
            // Null for a null handler, so the click targets lose their listener.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.listener.handleClick(v);
        }
    }

    // Writes the phone input's text back into the view model
    public InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the phone input's current text as a string.
            java.lang.String handlerVmPhoneJavaLangObjectNullVmPhoneJavaLangString = TextViewBindingAdapter.getTextString(WeChatBindingBinding.this.inputPhone);
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or no phone field, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                boolean viewModelPhoneJavaLangObjectNull = false;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting the field notifies the observer registered under id 0, which sets
                    // 0x1 and schedules a pass that writes the same text back, and setText then
                    // ignores it.
                    viewModelPhone.set(((java.lang.String) (handlerVmPhoneJavaLangObjectNullVmPhoneJavaLangString)));
                }
            }
        }
    };
    // Writes the code input's text back into the view model
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as usernameWatcher, for the code input.
            java.lang.String handlerVmPasswordJavaLangObjectNullVmPasswordJavaLangString = TextViewBindingAdapter.getTextString(WeChatBindingBinding.this.inputCode);
            LoginViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The code input writes into viewModel.code, the same field that executeBindings
                // reads for this input and registers under id 1.
                viewModelPassword = viewModel.code;

                boolean viewModelPasswordJavaLangObjectNull = false;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Triggers onChangePassword through the id 1 registration, which sets bit 0x2.
                    viewModelPassword.set(((java.lang.String) (handlerVmPasswordJavaLangObjectNullVmPasswordJavaLangString)));
                }
            }
        }
    };
}
