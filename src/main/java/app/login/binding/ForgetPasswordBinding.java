/*
 * Connects a form's views to a ForgetPasswordActivity.ClickHandler. The constructor pulls the
 * views out of a 17-slot bindings array, and executeBindings puts one shared click listener on two
 * buttons, two check boxes and the send-code view. The only state is the mDirtyFlags word, guarded
 * by synchronized(this): setHandler ORs in 0x1, invalidateAll sets 0x4, and executeBindings takes
 * a copy of the word, clears it, and rewires the listeners when either bit was set.
 */
package app.login.binding;

import com.norrinex.patient2qbj.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.ForgetPasswordActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

public class ForgetPasswordBinding extends AbstractForgetPasswordBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 8 to 16 of the bindings array to the R.id keys listed; the constructor also reads
   * slots 0 to 7, which this table does not cover.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_id_card_number,8);
    sViewsWithIds.put(R.id.tv_id_card_tip,9);
    sViewsWithIds.put(R.id.et_phone_number,10);
    sViewsWithIds.put(R.id.tv_phone_tip,11);
    sViewsWithIds.put(R.id.et_verification_code,12);
    sViewsWithIds.put(R.id.tv_code_tip,13);
    sViewsWithIds.put(R.id.et_new_password,14);
    sViewsWithIds.put(R.id.et_new_password2,15);
    sViewsWithIds.put(R.id.tv_pass_tip,16);
  }
  // views
  public final FrameLayout rootLayout;
  // OnClickListener
  public ForgetPasswordClickListener handlerOnClickAndroidViewViewOnClickListener;

  public long mDirtyFlags = -1L;

  public ForgetPasswordBinding(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for 17 slots, one more than the highest index, 16, that the next
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[3]
        , (AppCompatCheckBox) bindings[5]
        , (AppCompatCheckBox) bindings[6]
        , (ClearEditText) bindings[8]
        , (ClearEditText) bindings[14]
        , (ClearEditText) bindings[15]
        , (ClearEditText) bindings[10]
        , (ClearEditText) bindings[12]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[11]
        );
    // Tags are cleared on exactly the views taken from slots 0 to 7 (root, both layouts, both
    // buttons, both check boxes and sendCodeView); the views from slots 8 to 16 are left alone.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.firstCheckBox.setTag(null);
    this.secondCheckBox.setTag(null);
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sendCodeView.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first executeBindings wires the listeners even if setHandler is never
    // called; with a null handler that pass installs null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x4 on its own still passes the
      // 0x5 test in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true only for BR.handler and BR.viewModel; any other id returns false and the value
    // is ignored. A value of the wrong type makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((ForgetPasswordActivity.ClickHandler) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(LoginViewModel ViewModel) {
  }

  @Override
  public void setHandler(ForgetPasswordActivity.ClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // ORs rather than assigns, so a pending 0x4 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset happen together under the lock, so a setHandler call that arrives
      // during this pass sets a fresh bit and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norrinex.module_login.activity.ForgetPasswordActivity.ClickHandler handler = mHandler;

    ForgetPasswordClickListener handlerOnClickAndroidViewViewOnClickListenerValue = null;

    // 0x5 is 0x1 | 0x4: a new handler or a full invalidate. Example: the constructor leaves 0x4,
    // then setHandler(h) makes it 0x4 | 0x1 = 0x5; 0x5 & 0x5 is non-zero, so a single pass
    // attaches h.
    if ((dirtyFlags & 0x5L) != 0) {
        if (handler != null) {
            if (handlerOnClickAndroidViewViewOnClickListener == null) {
                handlerOnClickAndroidViewViewOnClickListener = new ForgetPasswordClickListener();
            }
            handlerOnClickAndroidViewViewOnClickListenerValue = handlerOnClickAndroidViewViewOnClickListener.setValue(handler);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // When the handler is null the value stays null, which removes the listener from all five
        // views.
        this.firstButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListenerValue);
        this.secondButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListenerValue);
        this.firstCheckBox.setOnClickListener(handlerOnClickAndroidViewViewOnClickListenerValue);
        this.secondCheckBox.setOnClickListener(handlerOnClickAndroidViewViewOnClickListenerValue);
        this.sendCodeView.setOnClickListener(handlerOnClickAndroidViewViewOnClickListenerValue);
    }
  }
  // Listener Stub Implementations
  public static class ForgetPasswordClickListener implements android.view.View.OnClickListener{
        public ForgetPasswordActivity.ClickHandler value;
        public ForgetPasswordClickListener setValue(ForgetPasswordActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void onClick(android.view.View arg0) {
        this.value.onClick(arg0); 
    }
  }
}
