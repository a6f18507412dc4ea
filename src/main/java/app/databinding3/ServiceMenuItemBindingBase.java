/*
 * Abstract base that keeps the icon, root LinearLayout and title of a service menu item as final
 * fields. It declares mServiceMenu, the bean that ServiceMenuItemBinding stores in setServiceMenu
 * and reads in executeBindings.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ServiceMenuItemBindingBase extends ViewDataBinding {
  // views
  public final android.widget.ImageView iconImage;
  public final android.widget.LinearLayout rootLayout;
  public final android.widget.TextView titleText;
  // variables
  public com.norrinex.net.entity.ServiceMenuBean mServiceMenu;

  public ServiceMenuItemBindingBase(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView iconImage
    , android.widget.LinearLayout rootLayout
    , android.widget.TextView titleText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
  /**
   * The concrete binding stores the bean and marks it dirty so the next pass refreshes the icon
   * and title.
   */
  public abstract void setServiceMenu(com.norrinex.net.entity.ServiceMenuBean ServiceMenu);

}
