/*
 * Maps layout resource ids from LayoutIds and an inflated root view to the login module's binding
 * classes. A static table translates each id into a local index 1 to 8. The single-view
 * getDataBinding checks that the root has a tag equal to the expected layout string before
 * constructing the binding. collectDependencies names two other mappers, and the array overload
 * validates tags but returns null.
 */
package com.norrinex.module_login;

import lib.databinding.DataBinderMapper;
import lib.databinding.BindingComponent;

import app.module.login.LayoutIds;
import app.module.login.databinding.RegisterViewBinding;
import app.module.login.databinding.ActivityRegisterBinding;
import app.module.login.databinding.ActivityAgainLoginBinding;
import app.module.login.databinding.ActivityForgetPasswordBinding;
import app.module.login.databinding.ActivityLoginBinding;
import app.module.login.databinding.ActivityWeChatBindingBinding;
import app.module.login.databinding.ActivitySplashBinding;
import app.module.login.databinding.RealNameAuthenticationViewBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Values begin at 1 so that the 0 that SparseIntArray.get returns for an unknown key never
    * collides with a real layout; the constants need not follow the import order, only stay
    * unique.
    */
   private static final int LAYOUT_ACTIVITYAGAINLOGIN = 1;
   private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;
   private static final int LAYOUT_ACTIVITYLOGIN = 3;
   private static final int LAYOUT_ACTIVITYREGISTER = 4;
   private static final int LAYOUT_ACTIVITYSPLASH = 5;
   private static final int LAYOUT_ACTIVITYWECHATBINDING = 6;
   private static final int LAYOUT_REALNAMEAUTHENTICATIONVIEW = 7;
   private static final int LAYOUT_REGISTERVIEW = 8;

   // Maps layout resource ids to this module's local layout indices
   public static final SparseIntArray layoutIds = new SparseIntArray(8);

   static {
      // Eight puts fill a table sized 8. A layout id missing here is reported as unhandled (null)
      // even if a switch case exists for its index.
      layoutIds.put(LayoutIds.ACTIVITY_AGAIN_LOGIN, LAYOUT_ACTIVITYAGAINLOGIN);
      layoutIds.put(LayoutIds.ACTIVITY_FORGET_PASSWORD, LAYOUT_ACTIVITYFORGETPASSWORD);
      layoutIds.put(LayoutIds.ACTIVITY_LOGIN, LAYOUT_ACTIVITYLOGIN);
      layoutIds.put(LayoutIds.ACTIVITY_REGISTER, LAYOUT_ACTIVITYREGISTER);
      layoutIds.put(LayoutIds.ACTIVITY_SPLASH, LAYOUT_ACTIVITYSPLASH);
      layoutIds.put(LayoutIds.ACTIVITY_WE_CHAT_BINDING, LAYOUT_ACTIVITYWECHATBINDING);
      layoutIds.put(LayoutIds.REAL_NAME_AUTHENTICATION_VIEW, LAYOUT_REALNAMEAUTHENTICATIONVIEW);
      layoutIds.put(LayoutIds.REGISTER_VIEW, LAYOUT_REGISTERVIEW);
   }

   /**
    * Returns a new two-element list per call: the base adapters mapper first, then the common
    * module's mapper.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.norrinex.common.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinding(BindingComponent component, View view, int layoutId) {
      // Worked case: LayoutIds.ACTIVITY_LOGIN yields 3, which selects the activity_login branch.
      // Any id not in the table yields 0 and falls straight to return null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         final Object tag = view.getTag();
         // Only reached for this module's layouts; an untagged root here is a hard error, not an
         // unhandled id.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
         switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYAGAINLOGIN: {
               // The string must match exactly, including its layout/ prefix and _0 suffix; a tag
               // of any other type or text throws the exception below.
               if ("layout/activity_again_login_0".equals(tag)) {
                  return new ActivityAgainLoginBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_again_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGETPASSWORD: {
               if ("layout/activity_forget_password_0".equals(tag)) {
                  return new ActivityForgetPasswordBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
               if ("layout/activity_login_0".equals(tag)) {
                  return new ActivityLoginBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTER: {
               if ("layout/activity_register_0".equals(tag)) {
                  return new ActivityRegisterBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
               if ("layout/activity_splash_0".equals(tag)) {
                  return new ActivitySplashBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            // The binding class name here ends in BindingBinding because it follows the layout
            // name activity_we_chat_binding.
            case  LAYOUT_ACTIVITYWECHATBINDING: {
               if ("layout/activity_we_chat_binding_0".equals(tag)) {
                  return new ActivityWeChatBindingBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_we_chat_binding is invalid. Received: " + tag);
            }
            case  LAYOUT_REALNAMEAUTHENTICATIONVIEW: {
               if ("layout/real_name_authentication_view_0".equals(tag)) {
                  return new RealNameAuthenticationViewBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for real_name_authentication_view is invalid. Received: " + tag);
            }
            case  LAYOUT_REGISTERVIEW: {
               if ("layout/register_view_0".equals(tag)) {
                  return new RegisterViewBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for register_view is invalid. Received: " + tag);
            }
         }
      }
      // Null signals the id is not one of the eight login layouts.
      return null;
   }

   @Override
   public ViewDataBinding getDataBinding(BindingComponent component, View[] views, int layoutId) {
      // Guarding null and empty arrays first keeps views[0] from throwing an index or null error.
      if(views == null || views.length == 0) {
         return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         // Checks just the first view's tag and then returns null for every layout, mapped or not,
         // unless that tag is missing.
         final Object tag = views[0].getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      return null;
   }
}
