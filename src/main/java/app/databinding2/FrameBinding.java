/*
 * Base type for the frame layout binding; it forwards the binding component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  public FrameBinding(Object bindingComponent, View root_, int localFieldCount,
      FrameLayout fragment) {
    super(bindingComponent, root_, localFieldCount);
  }

}
