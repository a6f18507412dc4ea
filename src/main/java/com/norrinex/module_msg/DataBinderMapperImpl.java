/*
 * Resolves the message module's layout ids into binding instances for a given root view. The
 * static block fills layoutIds with thirteen entries, each pairing a LayoutIds value with a local
 * index 1 to 13. getDataBinding translates the id, insists on a tag on the root, then returns the
 * binding whose expected tag string matches or throws if it differs. collectDependencies supplies
 * the base adapters and common mappers. The View-array overload performs the same lookup and tag
 * check but always returns null or throws.
 */
package com.norrinex.module_msg;

import lib.databinding.DataBinderMapper;
import lib.databinding.BindingComponent;

import app.module.msg.LayoutIds;

import app.module.msg.databinding.ActivityConsultationNotificationBinding;
import app.module.msg.databinding.ActivityInHospitalNotificationBinding;
import app.module.msg.databinding.ActivityOrderNotificationBinding;
import app.module.msg.databinding.ActivityPlatformNoticeDetailBinding;
import app.module.msg.databinding.ActivityPlatformNotificationBinding;
import app.module.msg.databinding.ActivityWriteTabBinding;
import app.module.msg.databinding.FragmentMsgBinding;
import app.module.msg.databinding.FragmentMsgChetListBinding;
import app.module.msg.databinding.ItemConsultationNotificationListBinding;
import app.module.msg.databinding.ItemConversationListBinding;
import app.module.msg.databinding.ItemInHospitalNotificationListBinding;
import app.module.msg.databinding.ItemOrderNotificationListBinding;
import app.module.msg.databinding.ItemPlatformNotificationListBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static tables and constants; instances differ in nothing, so creating several is
 * harmless.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Indices run 1 to 13 with none repeated; 0 is left free because SparseIntArray.get returns 0
    * for an absent key, which is how unmapped ids are detected.
    */
   private static final int LAYOUT_ACTIVITYCONSULTATIONNOTIFICATION = 1;
   private static final int LAYOUT_ACTIVITYINHOSPITALNOTIFICATION = 2;
   private static final int LAYOUT_ACTIVITYORDERNOTIFICATION = 3;
   private static final int LAYOUT_ACTIVITYPLATFORMNOTICEDETAIL = 4;
   private static final int LAYOUT_ACTIVITYPLATFORMNOTIFICATION = 5;
   private static final int LAYOUT_ACTIVITYWRITETAB = 6;
   private static final int LAYOUT_FRAGMENTMSG = 7;
   private static final int LAYOUT_FRAGMENTMSGCHETLIST = 8;
   private static final int LAYOUT_ITEMCONSULTATIONNOTIFICATIONLIST = 9;
   private static final int LAYOUT_ITEMCONVERSATIONLIST = 10;
   private static final int LAYOUT_ITEMINHOSPITALNOTIFICATIONLIST = 11;
   private static final int LAYOUT_ITEMORDERNOTIFICATIONLIST = 12;
   /**
    * The name of this constant is matched by the LayoutIds field and the tag string below, so all
    * three must be changed together if renamed.
    */
   private static final int LAYOUT_ITEMPLATFORNNOTIFICATIONLIST = 13;

   // Maps layout resource ids to this module's local layout indices
   public static final SparseIntArray layoutIds = new SparseIntArray(13);

   static {
      // Thirteen puts fill a table sized 13. Each key must be a distinct resource id; a repeated
      // key would overwrite the earlier index and leave that layout unreachable.
      layoutIds.put(LayoutIds.ACTIVITY_CONSULTATION_NOTIFICATION, LAYOUT_ACTIVITYCONSULTATIONNOTIFICATION);
      layoutIds.put(LayoutIds.ACTIVITY_IN_HOSPITAL_NOTIFICATION, LAYOUT_ACTIVITYINHOSPITALNOTIFICATION);
      layoutIds.put(LayoutIds.ACTIVITY_ORDER_NOTIFICATION, LAYOUT_ACTIVITYORDERNOTIFICATION);
      layoutIds.put(LayoutIds.ACTIVITY_PLATFORM_NOTICE_DETAIL, LAYOUT_ACTIVITYPLATFORMNOTICEDETAIL);
      layoutIds.put(LayoutIds.ACTIVITY_PLATFORM_NOTIFICATION, LAYOUT_ACTIVITYPLATFORMNOTIFICATION);
      layoutIds.put(LayoutIds.ACTIVITY_WRITE_TAB, LAYOUT_ACTIVITYWRITETAB);
      layoutIds.put(LayoutIds.FRAGMENT_MSG, LAYOUT_FRAGMENTMSG);
      layoutIds.put(LayoutIds.FRAGMENT_MSG_CHET_LIST, LAYOUT_FRAGMENTMSGCHETLIST);
      layoutIds.put(LayoutIds.ITEM_CONSULTATION_NOTIFICATION_LIST, LAYOUT_ITEMCONSULTATIONNOTIFICATIONLIST);
      layoutIds.put(LayoutIds.ITEM_CONVERSATION_LIST, LAYOUT_ITEMCONVERSATIONLIST);
      layoutIds.put(LayoutIds.ITEM_IN_HOSPITAL_NOTIFICATION_LIST, LAYOUT_ITEMINHOSPITALNOTIFICATIONLIST);
      layoutIds.put(LayoutIds.ITEM_ORDER_NOTIFICATION_LIST, LAYOUT_ITEMORDERNOTIFICATIONLIST);
      layoutIds.put(LayoutIds.ITEM_PLATFORN_NOTIFICATION_LIST, LAYOUT_ITEMPLATFORNNOTIFICATIONLIST);
   }

   /**
    * Each call returns a newly built list of two mappers, base adapters before common; this module
    * lists no mapper of another feature module.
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
      // Example: LayoutIds.FRAGMENT_MSG yields 7 and selects the fragment_msg branch. An id from
      // another module yields 0, and the method returns null without reading any tag.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         // The tag is fetched after the ownership check, so a view whose id belongs elsewhere may
         // lack a tag without error.
         final Object tag = view.getTag();
         // A null tag on an owned layout throws RuntimeException instead of returning null, so
         // callers cannot mistake it for an unhandled id.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
         // Each of the thirteen cases returns a binding or throws; none can fall through, and
         // every mapped index has a case.
         switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYCONSULTATIONNOTIFICATION: {
               // equals is called on the literal, so a tag that is not a String never matches and
               // the case throws with the received value in its message.
               if ("layout/activity_consultation_notification_0".equals(tag)) {
                  return new ActivityConsultationNotificationBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_consultation_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINHOSPITALNOTIFICATION: {
               if ("layout/activity_in_hospital_notification_0".equals(tag)) {
                  return new ActivityInHospitalNotificationBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_in_hospital_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERNOTIFICATION: {
               if ("layout/activity_order_notification_0".equals(tag)) {
                  return new ActivityOrderNotificationBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_order_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLATFORMNOTICEDETAIL: {
               if ("layout/activity_platform_notice_detail_0".equals(tag)) {
                  return new ActivityPlatformNoticeDetailBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_platform_notice_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLATFORMNOTIFICATION: {
               if ("layout/activity_platform_notification_0".equals(tag)) {
                  return new ActivityPlatformNotificationBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_platform_notification is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWRITETAB: {
               if ("layout/activity_write_tab_0".equals(tag)) {
                  return new ActivityWriteTabBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_write_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMSG: {
               if ("layout/fragment_msg_0".equals(tag)) {
                  return new FragmentMsgBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
            }
            // This layout's name, constant, tag string and binding class all spell it chet, and
            // they must stay in step for the lookup to succeed.
            case  LAYOUT_FRAGMENTMSGCHETLIST: {
               if ("layout/fragment_msg_chet_list_0".equals(tag)) {
                  return new FragmentMsgChetListBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_msg_chet_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCONSULTATIONNOTIFICATIONLIST: {
               if ("layout/item_consultation_notification_list_0".equals(tag)) {
                  return new ItemConsultationNotificationListBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for item_consultation_notification_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCONVERSATIONLIST: {
               if ("layout/item_conversation_list_0".equals(tag)) {
                  return new ItemConversationListBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for item_conversation_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINHOSPITALNOTIFICATIONLIST: {
               if ("layout/item_in_hospital_notification_list_0".equals(tag)) {
                  return new ItemInHospitalNotificationListBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for item_in_hospital_notification_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERNOTIFICATIONLIST: {
               if ("layout/item_order_notification_list_0".equals(tag)) {
                  return new ItemOrderNotificationListBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for item_order_notification_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPLATFORNNOTIFICATIONLIST: {
               // The tag string, resource id and constant use platforn while the binding class
               // uses Platform; a mismatched tag still throws below.
               if ("layout/item_platforn_notification_list_0".equals(tag)) {
                  return new ItemPlatformNotificationListBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for item_platforn_notification_list is invalid. Received: " + tag);
            }
         }
      }
      // Only ids absent from layoutIds reach here; null means the mapper does not own the layout.
      return null;
   }

   @Override
   public ViewDataBinding getDataBinding(BindingComponent component, View[] views, int layoutId) {
      // Returning null for a null or empty array first makes the views[0] access below always
      // valid.
      if(views == null || views.length == 0) {
         return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         // Only the first element's tag is examined. No branch constructs a binding, so the
         // overload yields null for every id unless that tag is null.
         final Object tag = views[0].getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      return null;
   }
}
