/*
 * Connects a six-slot layout to a LoginAgainActivity.AgainClickHandler and puts one shared click
 * listener on the first, third and fourth labels. The dirty word uses bit 0x1 for a new handler
 * and 0x2 for invalidateAll. executeBindings takes a copy of it under synchronized(this), clears
 * it, and rewires the labels when either bit was set. secondLabel, from slot 5, gets no listener.
 */
package app.login.binding;

import com.norrinex.patient2qbj.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

import com.norrinex.module_login.activity.LoginAgainActivity;

public class LoginAgainBinding extends AbstractLoginAgainBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 5 is the only slot taken from this table; the constructor reads slots 0 to 5.
    sViewsWithIds.put(R.id.tv_phone,5);
  }
  // views
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;
  // listeners
  public LoginAgainClickListener handlerOnClickAndroidViewViewOnClickListener;

  public long mDirtyFlags = -1L;

  public LoginAgainBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots, one more than the highest index, 5, that the next constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LoginAgainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Tags are cleared on the views from slots 0 to 4 (both layouts and the first, third and
    // fourth labels), but not on secondLabel from slot 5.
    this.firstLabel.setTag(null);
    this.firstLayout = (LinearLayout) bindings[0];
    this.firstLayout.setTag(null);
    this.secondLayout = (LinearLayout) bindings[1];
    this.secondLayout.setTag(null);
    this.thirdLabel.setTag(null);
    this.fourthLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Here the full-invalidate bit is 0x2, not the 0x4 that ForgetPasswordBinding uses; the 0x3
      // mask in executeBindings covers this bit and the handler bit.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only BR.handler is accepted; any other id returns false without using the value.
    if (BR.handler == variableId) {
      setHandler((LoginAgainActivity.AgainClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(LoginAgainActivity.AgainClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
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
      // Clearing under the lock means a handler set during this pass sets 0x1 again and is picked
      // up on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginAgainClickListener handlerOnClickAndroidViewViewOnClickListenerValue = null;
    com.norrinex.module_login.activity.LoginAgainActivity.AgainClickHandler handler = mHandler;

    // Example: the constructor leaves 0x2, then setHandler(h) makes it 0x2 | 0x1 = 0x3; 0x3 & 0x3
    // is non-zero, so h is attached in one pass.
    if ((dirtyFlags & 0x3L) != 0) {
        if (handler != null) {
            if (handlerOnClickAndroidViewViewOnClickListener == null) {
                handlerOnClickAndroidViewViewOnClickListener = new LoginAgainClickListener();
            }
            handlerOnClickAndroidViewViewOnClickListenerValue = handlerOnClickAndroidViewViewOnClickListener.setValue(handler);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
        // A null handler leaves the value null, which clears the listener on all three labels.
        this.firstLabel.setOnClickListener(handlerOnClickAndroidViewViewOnClickListenerValue);
        this.thirdLabel.setOnClickListener(handlerOnClickAndroidViewViewOnClickListenerValue);
        this.fourthLabel.setOnClickListener(handlerOnClickAndroidViewViewOnClickListenerValue);
    }
  }
  // Listener Stub Implementations
  public static class LoginAgainClickListener implements android.view.View.OnClickListener{
        public LoginAgainActivity.AgainClickHandler value;
        public LoginAgainClickListener setValue(LoginAgainActivity.AgainClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void onClick(android.view.View arg0) {
        // Forwards each click on the three labels to handleClick, passing the clicked view.
        this.value.handleClick(arg0); 
    }
  }
}
