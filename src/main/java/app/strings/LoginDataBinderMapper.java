/*
 * Matches layouts to binding classes for the data-binding library. getDataBinder turns a layout
 * key into a local number from 1 to 8 through layoutIdMap, checks that the view's tag is the
 * expected string, and constructs the matching binding. getLayoutId goes the other way, from tag
 * string to layout key, through InnerLayoutIdLookup. collectDependencies lists two more mappers
 * for the library to consult. The two tables must stay in step; a layout added to only one of them
 * makes getDataBinder return null or getLayoutId return 0.
 */
package app.strings;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.binding.ForgetPasswordBinding;
import app.login.binding.LoginActivityBinding;
import app.login.binding.LoginAgainBinding;
import app.login.binding.PhoneRegisterBinding;
import app.login.binding.RealNameBinding;
import app.login.binding.RegisterAccountBinding;
import app.login.binding.SplashBinding;
import app.login.binding.WeChatBindingBinding;

import java.util.ArrayList;
import java.util.List;

public class LoginDataBinderMapper extends DataBinderMapper{

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not handled here.
   */
  final static int LAYOUT_ACTIVITYAGAINLOGIN = 1;

  final static int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  final static int LAYOUT_ACTIVITYLOGIN = 3;

  final static int LAYOUT_ACTIVITYREGISTER = 4;

  final static int LAYOUT_ACTIVITYSPLASH = 5;

  final static int LAYOUT_ACTIVITYWECHATBINDING = 6;

  final static int LAYOUT_REALNAMEAUTHENTICATIONVIEW = 7;

  final static int LAYOUT_REGISTERVIEW = 8;

  /**
   * Initial capacity 8 matches the eight entries put below; SparseIntArray grows if more are
   * added.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

  static {
    layoutIdMap.put(R.layout.activity_again_login, LAYOUT_ACTIVITYAGAINLOGIN);
    layoutIdMap.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    layoutIdMap.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdMap.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIdMap.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdMap.put(R.layout.activity_we_chat_binding, LAYOUT_ACTIVITYWECHATBINDING);
    layoutIdMap.put(R.layout.real_name_authentication_view, LAYOUT_REALNAMEAUTHENTICATIONVIEW);
    layoutIdMap.put(R.layout.register_view, LAYOUT_REGISTERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout key missing from layoutIdMap gives 0, fails the > 0 test, and the method
    // returns null without reading the tag.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGAINLOGIN: {
          // Every expected tag ends in _0; a known layout carrying any other tag throws
          // IllegalArgumentException instead of falling through to null.
          if("layout/activity_again_login_0".equals(tag)) {
            return new LoginAgainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_again_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if("layout/activity_forget_password_0".equals(tag)) {
            return new ForgetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            // Binding class names do not follow the layout names (activity_login goes to
            // LoginActivityBinding, register_view to PhoneRegisterBinding), so check this switch
            // when renaming either.
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new RegisterAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATBINDING: {
          if("layout/activity_we_chat_binding_0".equals(tag)) {
            return new WeChatBindingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_REALNAMEAUTHENTICATIONVIEW: {
          if("layout/real_name_authentication_view_0".equals(tag)) {
            return new RealNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for real_name_authentication_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERVIEW: {
          if("layout/register_view_0".equals(tag)) {
            return new PhoneRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for register_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if(views == null || views.length  == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR._all gets a name here; every other id maps to null.
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from sKeys both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked for null before it is unboxed to int, so an unknown tag cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested holder class, it builds sKeys when getLayoutId first reaches the lookup with a
   * non-null tag, not when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_again_login_0", R.layout.activity_again_login);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_we_chat_binding_0", R.layout.activity_we_chat_binding);
      sKeys.put("layout/real_name_authentication_view_0", R.layout.real_name_authentication_view);
      sKeys.put("layout/register_view_0", R.layout.register_view);
    }
  }
}
