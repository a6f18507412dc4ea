/*
 * Turns a layout resource id plus an inflated root view into the matching health-module binding
 * object. The static block fills layoutIds once, mapping each ResIds value to a local index from 1
 * to 15. getDataBinding looks that index up, demands a tag on the root view, and builds the
 * binding only when the tag equals the expected layout string. collectDependencies returns three
 * other mappers for layouts outside this module. The View-array overload shares the lookup and tag
 * check but builds no binding.
 */
package com.norrinex.module_health;

import lib.databinding.DataBinderMapper;
import lib.databinding.BindingComponent;

import app.res.ResIds;
import app.module.health.databinding.ActivityAddEquipmentBinding;
import app.module.health.databinding.ActivityAddItemBinding;
import app.module.health.databinding.ActivityDrugHisDetailBinding;
import app.module.health.databinding.ActivityEquipmentBinding;
import app.module.health.databinding.ActivityHealthAssessBinding;
import app.module.health.databinding.ActivityHealthFileBinding;
import app.module.health.databinding.ActivityPrescriptionListBinding;
import app.module.health.databinding.FragmentHealthBinding;
import app.module.health.databinding.FragmentSubAssessBinding;
import app.module.health.databinding.FragmentSubFileInfoBinding;
import app.module.health.databinding.FragmentSubMyPlanBinding;
import app.module.health.databinding.ItemFileCheckReportBinding;
import app.module.health.databinding.ItemFileHospitalRecordListBinding;
import app.module.health.databinding.ItemFileOpcRecordListBinding;
import app.module.health.databinding.ItemHealthDrugsDetailBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-instance state, so every instance shares the one static layoutIds table, and each
 * call depends only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
    * mean "not a layout of this module". Each value must stay unique and have one case in the
    * getDataBinding switch.
    */
   private static final int LAYOUT_ACTIVITYADDEQUIPMENT = 1;
   private static final int LAYOUT_ACTIVITYADDITEM = 2;
   private static final int LAYOUT_ACTIVITYDRUGHISDETAIL = 3;
   private static final int LAYOUT_ACTIVITYEQUIPMENT = 4;
   private static final int LAYOUT_ACTIVITYHEALTHASSESS = 5;
   private static final int LAYOUT_ACTIVITYHEALTHFILE = 6;
   private static final int LAYOUT_ACTIVITYPRESCRIPTIONLIST = 7;
   private static final int LAYOUT_FRAGMENTHEALTH = 8;
   private static final int LAYOUT_FRAGMENTSUBASSESS = 9;
   private static final int LAYOUT_FRAGMENTSUBFILEINFO = 10;
   private static final int LAYOUT_FRAGMENTSUBMYPLAN = 11;
   private static final int LAYOUT_ITEMFILECHECKREPORT = 12;
   private static final int LAYOUT_ITEMFILEHOSPITALRECORDLIST = 13;
   private static final int LAYOUT_ITEMFILEOPCRECORDLIST = 14;
   private static final int LAYOUT_ITEMHEALTHDRUGSDETAIL = 15;

   // Maps layout resource ids to this module's local layout indices
   public static final SparseIntArray layoutIds = new SparseIntArray(15);

   static {
      // Table capacity 15 matches these 15 entries. Adding a layout takes three matching edits: a
      // new constant, a put here and a switch case. A layout left out of this block makes
      // getDataBinding return null for it even if its case exists.
      layoutIds.put(ResIds.ACTIVITY_ADD_EQUIPMENT, LAYOUT_ACTIVITYADDEQUIPMENT);
      layoutIds.put(ResIds.ACTIVITY_ADD_ITEM, LAYOUT_ACTIVITYADDITEM);
      layoutIds.put(ResIds.ACTIVITY_DRUG_HIS_DETAIL, LAYOUT_ACTIVITYDRUGHISDETAIL);
      layoutIds.put(ResIds.ACTIVITY_EQUIPMENT, LAYOUT_ACTIVITYEQUIPMENT);
      layoutIds.put(ResIds.ACTIVITY_HEALTH_ASSESS, LAYOUT_ACTIVITYHEALTHASSESS);
      layoutIds.put(ResIds.ACTIVITY_HEALTH_FILE, LAYOUT_ACTIVITYHEALTHFILE);
      layoutIds.put(ResIds.ACTIVITY_PRESCRIPTION_LIST, LAYOUT_ACTIVITYPRESCRIPTIONLIST);
      layoutIds.put(ResIds.FRAGMENT_HEALTH, LAYOUT_FRAGMENTHEALTH);
      layoutIds.put(ResIds.FRAGMENT_SUB_ASSESS, LAYOUT_FRAGMENTSUBASSESS);
      layoutIds.put(ResIds.FRAGMENT_SUB_FILE_INFO, LAYOUT_FRAGMENTSUBFILEINFO);
      layoutIds.put(ResIds.FRAGMENT_SUB_MY_PLAN, LAYOUT_FRAGMENTSUBMYPLAN);
      layoutIds.put(ResIds.ITEM_FILE_CHECK_REPORT, LAYOUT_ITEMFILECHECKREPORT);
      layoutIds.put(ResIds.ITEM_FILE_HOSPITAL_RECORD_LIST, LAYOUT_ITEMFILEHOSPITALRECORDLIST);
      layoutIds.put(ResIds.ITEM_FILE_OPC_RECORD_LIST, LAYOUT_ITEMFILEOPCRECORDLIST);
      layoutIds.put(ResIds.ITEM_HEALTH_DRUGS_DETAIL, LAYOUT_ITEMHEALTHDRUGSDETAIL);
   }

   /**
    * Builds a new list on every call, sized 3 for exactly the three mappers added. The order is
    * the base adapters mapper, the common module, then module_mine.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.norrinex.common.DataBinderMapperImpl());
      result.add(new com.norrinex.module_mine.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinding(BindingComponent component, View view, int layoutId) {
      // An id outside the table yields 0, so the whole block is skipped and null is returned. For
      // example, ResIds.FRAGMENT_HEALTH yields 8 and reaches the fragment_health case.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         // The tag is read only after the id is known to belong here, so views of other modules'
         // layouts are never touched.
         final Object tag = view.getTag();
         // For a layout this module owns, an untagged root is treated as an error rather than a
         // miss, so the caller gets an exception, not null.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
         // Every index put in layoutIds has a case here. Each case either returns or throws, so
         // none falls through to the next.
         switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYADDEQUIPMENT: {
               // The literal sits on the left of equals, so a non-String tag simply fails to
               // match. For example, an Integer tag of 5 leads to the IllegalArgumentException
               // below, whose message shows the received tag.
               if ("layout/activity_add_equipment_0".equals(tag)) {
                  return new ActivityAddEquipmentBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_add_equipment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDITEM: {
               if ("layout/activity_add_item_0".equals(tag)) {
                  return new ActivityAddItemBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_add_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDRUGHISDETAIL: {
               if ("layout/activity_drug_his_detail_0".equals(tag)) {
                  return new ActivityDrugHisDetailBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_drug_his_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEQUIPMENT: {
               if ("layout/activity_equipment_0".equals(tag)) {
                  return new ActivityEquipmentBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_equipment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHEALTHASSESS: {
               if ("layout/activity_health_assess_0".equals(tag)) {
                  return new ActivityHealthAssessBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_health_assess is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHEALTHFILE: {
               if ("layout/activity_health_file_0".equals(tag)) {
                  return new ActivityHealthFileBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_health_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRESCRIPTIONLIST: {
               if ("layout/activity_prescription_list_0".equals(tag)) {
                  return new ActivityPrescriptionListBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for activity_prescription_list is invalid. Received: " + tag);
            }
            // The view must carry the fragment_health tag, not merely be of that layout id; a root
            // from another layout passed with this id throws here.
            case  LAYOUT_FRAGMENTHEALTH: {
               if ("layout/fragment_health_0".equals(tag)) {
                  return new FragmentHealthBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUBASSESS: {
               if ("layout/fragment_sub_assess_0".equals(tag)) {
                  return new FragmentSubAssessBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_sub_assess is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUBFILEINFO: {
               if ("layout/fragment_sub_file_info_0".equals(tag)) {
                  return new FragmentSubFileInfoBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_sub_file_info is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUBMYPLAN: {
               if ("layout/fragment_sub_my_plan_0".equals(tag)) {
                  return new FragmentSubMyPlanBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for fragment_sub_my_plan is invalid. Received: " + tag);
            }
            // Item layouts go through the same single-view path as activities and fragments, one
            // binding per inflated row root.
            case  LAYOUT_ITEMFILECHECKREPORT: {
               if ("layout/item_file_check_report_0".equals(tag)) {
                  return new ItemFileCheckReportBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for item_file_check_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILEHOSPITALRECORDLIST: {
               if ("layout/item_file_hospital_record_list_0".equals(tag)) {
                  return new ItemFileHospitalRecordListBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for item_file_hospital_record_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILEOPCRECORDLIST: {
               if ("layout/item_file_opc_record_list_0".equals(tag)) {
                  return new ItemFileOpcRecordListBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for item_file_opc_record_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHEALTHDRUGSDETAIL: {
               if ("layout/item_health_drugs_detail_0".equals(tag)) {
                  return new ItemHealthDrugsDetailBinding(component, view);
               }
               throw new IllegalArgumentException("The tag for item_health_drugs_detail is invalid. Received: " + tag);
            }
         }
      }
      // Reached only for ids missing from layoutIds. Null tells the caller this mapper does not
      // handle the id.
      return null;
   }

   @Override
   public ViewDataBinding getDataBinding(BindingComponent component, View[] views, int layoutId) {
      // A null or empty array returns null before any lookup, which guarantees views[0] exists
      // below.
      if(views == null || views.length == 0) {
         return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         // Only the first view's tag is checked, and no case builds a binding. Every path here
         // ends in null or the missing-tag exception, for all 15 mapped layouts.
         final Object tag = views[0].getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      return null;
   }
}
