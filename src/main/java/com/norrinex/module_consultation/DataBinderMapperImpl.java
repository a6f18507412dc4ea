/*
 * Resolves this module's data-binding layouts. From a layout resource id and an inflated root view
 * it builds the matching generated binding, and from a root view's tag it recovers the resource
 * id. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local index from 1 to 39 that
 * getDataBinder switches on, while InnerLayoutIdLookup.sKeys maps each expected tag back to its
 * resource id. A binding is built only when the view's tag equals the exact "layout/<name>_0"
 * string for that layout; a wrong tag throws and an unlisted layout yields null.
 * collectDependencies adds the mappers of the androidx base adapters library and the common
 * module.
 */
package com.norrinex.module_consultation;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.module.consultation.LayoutIds;
import app.module.consultation.databinding.ActivityCheckReportItemBindingImpl;
import app.module.consultation.databinding.ActivityCheckReportBindingImpl;
import app.module.consultation.databinding.ActivityBrowseDetailBindingImpl;
import app.module.consultation.databinding.ActivityAppointmentResultBindingImpl;
import app.module.consultation.databinding.ActivityDoctorInfoBindingImpl;
import app.module.consultation.databinding.ActivityConversationBindingImpl;
import app.module.consultation.databinding.ActivityConsultationRecordDetailBindingImpl;
import app.module.consultation.databinding.ActivityConsultationRecordBindingImpl;
import app.module.consultation.databinding.ActivityDiseaseInputBindingImpl;
import app.module.consultation.databinding.ActivityDoctorListBindingImpl;
import app.module.consultation.databinding.FragmentAppointmentDateListBindingImpl;
import app.module.consultation.databinding.ActivityEvaluationListBindingImpl;
import app.module.consultation.databinding.ActivityHistoryMessagePlayBindingImpl;
import app.module.consultation.databinding.ActivityInformedBookBindingImpl;
import app.module.consultation.databinding.ActivityInquirySchedulingBindingImpl;
import app.module.consultation.databinding.ActivityInspectionReportItemBindingImpl;
import app.module.consultation.databinding.ActivityOrderPayBindingImpl;
import app.module.consultation.databinding.ActivityServiceNoticeBindingImpl;
import app.module.consultation.databinding.ItemAppointmentScheduleBindingImpl;
import app.module.consultation.databinding.FragmentConsultationRecordBindingImpl;
import app.module.consultation.databinding.FragmentDeptBindingImpl;
import app.module.consultation.databinding.ItemCheckReportImagesBindingImpl;
import app.module.consultation.databinding.ItemDeptListBindingImpl;
import app.module.consultation.databinding.ActivityHistoryMessageBindingImpl;
import app.module.consultation.databinding.ItemInspectionReportListBindingImpl;
import app.module.consultation.databinding.ItemInquingSchedulingBindingImpl;
import app.module.consultation.databinding.ItemPayMethodBindingImpl;
import app.module.consultation.databinding.ItemQuickConsultingServiceBindingImpl;
import app.module.consultation.databinding.ItemScheduleDeptBindingImpl;
import app.module.consultation.databinding.ItemSchedulindDateWeekBindingImpl;
import app.module.consultation.databinding.ItemServiceModeBindingImpl;
import app.module.consultation.databinding.ItemImageBindingImpl;
import app.module.consultation.databinding.ItemPlayerAudioBindingImpl;
import app.module.consultation.databinding.ItemInspectionReportProjectListBindingImpl;
import app.module.consultation.databinding.ItemConsultationRecordBindingImpl;
import app.module.consultation.databinding.ItemEvaluationBindingImpl;
import app.module.consultation.databinding.ActivityInspectionReportBindingImpl;
import app.module.consultation.databinding.ItemHistoryMessagePlayBindingImpl;
import app.module.consultation.databinding.ActivityPayResultBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the 39 layouts appears in five places that must agree: an import, a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag literal, and an sKeys entry with the
 * same tag. Leaving one out makes that layout yield null or 0, or throw on a valid view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean that the layout id belongs to no layout here. Indices must be distinct because they
   * serve as case labels, and they follow the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYAPPOINTMENTRESULT = 1;

  private static final int LAYOUT_ACTIVITYBROWSEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCHECKREPORT = 3;

  private static final int LAYOUT_ACTIVITYCHECKREPORTITEM = 4;

  private static final int LAYOUT_ACTIVITYCONSULTATIONRECORD = 5;

  private static final int LAYOUT_ACTIVITYCONSULTATIONRECORDDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 7;

  private static final int LAYOUT_ACTIVITYDISEASEINPUT = 8;

  private static final int LAYOUT_ACTIVITYDOCTORINFO = 9;

  private static final int LAYOUT_ACTIVITYDOCTORLIST = 10;

  private static final int LAYOUT_ACTIVITYEVALUATIONLIST = 11;

  private static final int LAYOUT_ACTIVITYHISTORYMESSAGE = 12;

  private static final int LAYOUT_ACTIVITYHISTORYMESSAGEPLAY = 13;

  private static final int LAYOUT_ACTIVITYINFORMEDBOOK = 14;

  private static final int LAYOUT_ACTIVITYINQUIRYSCHEDULING = 15;

  private static final int LAYOUT_ACTIVITYINSPECTIONREPORT = 16;

  private static final int LAYOUT_ACTIVITYINSPECTIONREPORTITEM = 17;

  private static final int LAYOUT_ACTIVITYORDERPAY = 18;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 19;

  private static final int LAYOUT_ACTIVITYSERVICENOTICE = 20;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTDATELIST = 21;

  private static final int LAYOUT_FRAGMENTCONSULTATIONRECORD = 22;

  private static final int LAYOUT_FRAGMENTDEPT = 23;

  private static final int LAYOUT_ITEMAPPOINTMENTSCHEDULE = 24;

  private static final int LAYOUT_ITEMCHECKREPORTIMAGES = 25;

  private static final int LAYOUT_ITEMCONSULTATIONRECORD = 26;

  private static final int LAYOUT_ITEMDEPTLIST = 27;

  private static final int LAYOUT_ITEMEVALUATION = 28;

  private static final int LAYOUT_ITEMHISTORYMESSAGEPLAY = 29;

  private static final int LAYOUT_ITEMIMAGE = 30;

  private static final int LAYOUT_ITEMINQUINGSCHEDULING = 31;

  private static final int LAYOUT_ITEMINSPECTIONREPORTLIST = 32;

  private static final int LAYOUT_ITEMINSPECTIONREPORTPROJECTLIST = 33;

  private static final int LAYOUT_ITEMPAYMETHOD = 34;

  private static final int LAYOUT_ITEMPLAYERAUDIO = 35;

  private static final int LAYOUT_ITEMQUICKCONSULTINGSERVICE = 36;

  private static final int LAYOUT_ITEMSCHEDULEDEPT = 37;

  private static final int LAYOUT_ITEMSCHEDULINDDATEWEEK = 38;

  /**
   * 39 is the highest index and equals the entry count that both lookup tables below are sized
   * for.
   */
  private static final int LAYOUT_ITEMSERVICEMODE = 39;

  // Maps layout resource ids to the local layout indices above
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Keys are LayoutIds resource ids. SparseIntArray.put replaces the value for a key already
    // present, so two layouts sharing one resource id would keep only the later index. Example:
    // this entry stores 1, so a later get(LayoutIds.activity_appointment_result) returns 1 and
    // selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_appointment_result, LAYOUT_ACTIVITYAPPOINTMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_browse_detail, LAYOUT_ACTIVITYBROWSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_check_report, LAYOUT_ACTIVITYCHECKREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_check_report_item, LAYOUT_ACTIVITYCHECKREPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_consultation_record, LAYOUT_ACTIVITYCONSULTATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_consultation_record_detail, LAYOUT_ACTIVITYCONSULTATIONRECORDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_disease_input, LAYOUT_ACTIVITYDISEASEINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_doctor_info, LAYOUT_ACTIVITYDOCTORINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_doctor_list, LAYOUT_ACTIVITYDOCTORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_evaluation_list, LAYOUT_ACTIVITYEVALUATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_history_message, LAYOUT_ACTIVITYHISTORYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_history_message_play, LAYOUT_ACTIVITYHISTORYMESSAGEPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_informed_book, LAYOUT_ACTIVITYINFORMEDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_inquiry_scheduling, LAYOUT_ACTIVITYINQUIRYSCHEDULING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_inspection_report, LAYOUT_ACTIVITYINSPECTIONREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_inspection_report_item, LAYOUT_ACTIVITYINSPECTIONREPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_service_notice, LAYOUT_ACTIVITYSERVICENOTICE);
        // Fragment and item layouts are registered the same way as activity layouts, and nothing
        // in this class treats the three kinds differently.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_appointment_date_list, LAYOUT_FRAGMENTAPPOINTMENTDATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_consultation_record, LAYOUT_FRAGMENTCONSULTATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_dept, LAYOUT_FRAGMENTDEPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_appointment_schedule, LAYOUT_ITEMAPPOINTMENTSCHEDULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_check_report_images, LAYOUT_ITEMCHECKREPORTIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_consultation_record, LAYOUT_ITEMCONSULTATIONRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_dept_list, LAYOUT_ITEMDEPTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_evaluation, LAYOUT_ITEMEVALUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_history_message_play, LAYOUT_ITEMHISTORYMESSAGEPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_inquing_scheduling, LAYOUT_ITEMINQUINGSCHEDULING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_inspection_report_list, LAYOUT_ITEMINSPECTIONREPORTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_inspection_report_project_list, LAYOUT_ITEMINSPECTIONREPORTPROJECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_pay_method, LAYOUT_ITEMPAYMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_player_audio, LAYOUT_ITEMPLAYERAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_quick_consulting_service, LAYOUT_ITEMQUICKCONSULTINGSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_schedule_dept, LAYOUT_ITEMSCHEDULEDEPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_schedulind_date_week, LAYOUT_ITEMSCHEDULINDDATEWEEK);
        // This put fills the 39th slot, so the SparseIntArray created with capacity 39 holds every
        // entry without growing its arrays.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_service_mode, LAYOUT_ITEMSERVICEMODE);
  }

  /**
   * Lists the mappers that the data binding runtime consults in addition to this one: the base
   * adapters library's mapper and the common module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. A new list is built on each call, so changing a
    // returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. A layout id missing from INTERNAL_LAYOUT_ID_LOOKUP
   * gives null. A known id with a null tag throws RuntimeException, and a known id with any tag
   * other than the expected one throws IllegalArgumentException. Otherwise a new binding
   * constructed from component and view is returned on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered ids come back as SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are handled. An index of 0 skips the tag check and goes straight to
    // the null return, so an unrelated view without a tag does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals against a literal, so a tag of any other type, or a
      // String that differs in any character, fails the match.
      final Object tag = view.getTag();
      // Checked once before the switch, so a missing tag gives one generic message rather than a
      // per-layout one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag against one literal and then either returns or throws, so no case
      // falls through to the next. An index with no case label would reach the null return.
      switch(localizedLayoutId) {
        // Trace: layoutId LayoutIds.activity_appointment_result gives index 1 and lands here. The
        // tag "layout/activity_appointment_result_0" builds ActivityAppointmentResultBindingImpl.
        // A tag such as "layout/activity_browse_detail_0" throws below, even though that tag is
        // valid for index 2.
        case  LAYOUT_ACTIVITYAPPOINTMENTRESULT: {
          if ("layout/activity_appointment_result_0".equals(tag)) {
            return new ActivityAppointmentResultBindingImpl(component, view);
          }
          // The message includes the received tag, which helps diagnose a view passed with the
          // wrong layout id.
          throw new IllegalArgumentException("The tag for activity_appointment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSEDETAIL: {
          if ("layout/activity_browse_detail_0".equals(tag)) {
            return new ActivityBrowseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKREPORT: {
          if ("layout/activity_check_report_0".equals(tag)) {
            return new ActivityCheckReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKREPORTITEM: {
          if ("layout/activity_check_report_item_0".equals(tag)) {
            return new ActivityCheckReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONRECORD: {
          if ("layout/activity_consultation_record_0".equals(tag)) {
            return new ActivityConsultationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONRECORDDETAIL: {
          if ("layout/activity_consultation_record_detail_0".equals(tag)) {
            return new ActivityConsultationRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISEASEINPUT: {
          if ("layout/activity_disease_input_0".equals(tag)) {
            return new ActivityDiseaseInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disease_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORINFO: {
          if ("layout/activity_doctor_info_0".equals(tag)) {
            return new ActivityDoctorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORLIST: {
          if ("layout/activity_doctor_list_0".equals(tag)) {
            return new ActivityDoctorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATIONLIST: {
          if ("layout/activity_evaluation_list_0".equals(tag)) {
            return new ActivityEvaluationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYMESSAGE: {
          if ("layout/activity_history_message_0".equals(tag)) {
            return new ActivityHistoryMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYMESSAGEPLAY: {
          if ("layout/activity_history_message_play_0".equals(tag)) {
            return new ActivityHistoryMessagePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_message_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFORMEDBOOK: {
          if ("layout/activity_informed_book_0".equals(tag)) {
            return new ActivityInformedBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_informed_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYSCHEDULING: {
          if ("layout/activity_inquiry_scheduling_0".equals(tag)) {
            return new ActivityInquirySchedulingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_scheduling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTIONREPORT: {
          if ("layout/activity_inspection_report_0".equals(tag)) {
            return new ActivityInspectionReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTIONREPORTITEM: {
          if ("layout/activity_inspection_report_item_0".equals(tag)) {
            return new ActivityInspectionReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERPAY: {
          if ("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICENOTICE: {
          if ("layout/activity_service_notice_0".equals(tag)) {
            return new ActivityServiceNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_notice is invalid. Received: " + tag);
        }
        // Fragment layouts keep the same tag form as activities: the "layout/" prefix, the layout
        // name, and the "_0" suffix.
        case  LAYOUT_FRAGMENTAPPOINTMENTDATELIST: {
          if ("layout/fragment_appointment_date_list_0".equals(tag)) {
            return new FragmentAppointmentDateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_date_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTATIONRECORD: {
          if ("layout/fragment_consultation_record_0".equals(tag)) {
            return new FragmentConsultationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consultation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPT: {
          if ("layout/fragment_dept_0".equals(tag)) {
            return new FragmentDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dept is invalid. Received: " + tag);
        }
        // Item layouts, indices 24 to 39, are matched the same way, and each call constructs a
        // fresh binding instance.
        case  LAYOUT_ITEMAPPOINTMENTSCHEDULE: {
          if ("layout/item_appointment_schedule_0".equals(tag)) {
            return new ItemAppointmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKREPORTIMAGES: {
          if ("layout/item_check_report_images_0".equals(tag)) {
            return new ItemCheckReportImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_report_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONRECORD: {
          if ("layout/item_consultation_record_0".equals(tag)) {
            return new ItemConsultationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPTLIST: {
          if ("layout/item_dept_list_0".equals(tag)) {
            return new ItemDeptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dept_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATION: {
          if ("layout/item_evaluation_0".equals(tag)) {
            return new ItemEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYMESSAGEPLAY: {
          if ("layout/item_history_message_play_0".equals(tag)) {
            return new ItemHistoryMessagePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_message_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUINGSCHEDULING: {
          if ("layout/item_inquing_scheduling_0".equals(tag)) {
            return new ItemInquingSchedulingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquing_scheduling is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECTIONREPORTLIST: {
          if ("layout/item_inspection_report_list_0".equals(tag)) {
            return new ItemInspectionReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_report_list is invalid. Received: " + tag);
        }
        // Separate from item_inspection_report_list at index 32. The two tag literals differ only
        // by "_project", and equals compares the whole string, so neither tag is accepted for the
        // other's index.
        case  LAYOUT_ITEMINSPECTIONREPORTPROJECTLIST: {
          if ("layout/item_inspection_report_project_list_0".equals(tag)) {
            return new ItemInspectionReportProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_report_project_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMETHOD: {
          if ("layout/item_pay_method_0".equals(tag)) {
            return new ItemPayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYERAUDIO: {
          if ("layout/item_player_audio_0".equals(tag)) {
            return new ItemPlayerAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKCONSULTINGSERVICE: {
          if ("layout/item_quick_consulting_service_0".equals(tag)) {
            return new ItemQuickConsultingServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_consulting_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEDEPT: {
          if ("layout/item_schedule_dept_0".equals(tag)) {
            return new ItemScheduleDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_dept is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULINDDATEWEEK: {
          if ("layout/item_schedulind_date_week_0".equals(tag)) {
            return new ItemSchedulindDateWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedulind_date_week is invalid. Received: " + tag);
        }
        // Last case, index 39. A new layout needs its own case here with its tag literal; without
        // one, its valid view would reach the null return.
        case  LAYOUT_ITEMSERVICEMODE: {
          if ("layout/item_service_mode_0".equals(tag)) {
            return new ItemServiceModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_mode is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an index of 0, since every index from 1 to 39 either returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. Null or empty input gives null, and a
   * known layout whose first view lacks a tag throws. Every other input gives null, known layout
   * or not, because the switch below has no case labels.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a null array and against
    // ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every index passes through, so none of this module's 39 layouts is
      // built from a view array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Names a data binding variable id; this module declares only the library's "_all" (id 0).
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, such as 1, returns null, meaning that id has no name in this module.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Turns a root view's tag ("layout/<name>_0") into the layout resource id it was inflated from,
   * or 0 for a tag this module does not own.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, without touching InnerLayoutIdLookup.
    if(tag == null) {
      return 0;
    }
    // Example: "layout/item_image_0" gives LayoutIds.item_image. "layout/item_image" has no "_0"
    // suffix, so it misses, get returns null, and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, which would throw NullPointerException on unboxing, so
    // it is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The tag table lives in its own nested class. Java initializes a class on first access to a
   * non-constant static field, so this HashMap and its 39 boxed entries are built on the first
   * getLayoutId call with a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 39 rounds up to a 64-bucket table whose resize threshold at the default load factor
     * of 0.75 is 48, so the 39 puts never trigger a rehash.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(39);

    static {
      // Keys are the same literals the switch cases compare against, and values are the same
      // LayoutIds keys INTERNAL_LAYOUT_ID_LOOKUP uses, so a lookup round-trips:
      // "layout/activity_appointment_result_0" gives LayoutIds.activity_appointment_result, then
      // index 1, then ActivityAppointmentResultBindingImpl.
      sKeys.put("layout/activity_appointment_result_0", LayoutIds.activity_appointment_result);
      sKeys.put("layout/activity_browse_detail_0", LayoutIds.activity_browse_detail);
      sKeys.put("layout/activity_check_report_0", LayoutIds.activity_check_report);
      sKeys.put("layout/activity_check_report_item_0", LayoutIds.activity_check_report_item);
      sKeys.put("layout/activity_consultation_record_0", LayoutIds.activity_consultation_record);
      sKeys.put("layout/activity_consultation_record_detail_0", LayoutIds.activity_consultation_record_detail);
      sKeys.put("layout/activity_conversation_0", LayoutIds.activity_conversation);
      sKeys.put("layout/activity_disease_input_0", LayoutIds.activity_disease_input);
      sKeys.put("layout/activity_doctor_info_0", LayoutIds.activity_doctor_info);
      sKeys.put("layout/activity_doctor_list_0", LayoutIds.activity_doctor_list);
      sKeys.put("layout/activity_evaluation_list_0", LayoutIds.activity_evaluation_list);
      sKeys.put("layout/activity_history_message_0", LayoutIds.activity_history_message);
      sKeys.put("layout/activity_history_message_play_0", LayoutIds.activity_history_message_play);
      sKeys.put("layout/activity_informed_book_0", LayoutIds.activity_informed_book);
      sKeys.put("layout/activity_inquiry_scheduling_0", LayoutIds.activity_inquiry_scheduling);
      sKeys.put("layout/activity_inspection_report_0", LayoutIds.activity_inspection_report);
      sKeys.put("layout/activity_inspection_report_item_0", LayoutIds.activity_inspection_report_item);
      sKeys.put("layout/activity_order_pay_0", LayoutIds.activity_order_pay);
      sKeys.put("layout/activity_pay_result_0", LayoutIds.activity_pay_result);
      sKeys.put("layout/activity_service_notice_0", LayoutIds.activity_service_notice);
      // Fragment and item tags use the same layout/<name>_0 form. A repeated tag passed to
      // HashMap.put would replace the earlier resource id.
      sKeys.put("layout/fragment_appointment_date_list_0", LayoutIds.fragment_appointment_date_list);
      sKeys.put("layout/fragment_consultation_record_0", LayoutIds.fragment_consultation_record);
      sKeys.put("layout/fragment_dept_0", LayoutIds.fragment_dept);
      sKeys.put("layout/item_appointment_schedule_0", LayoutIds.item_appointment_schedule);
      sKeys.put("layout/item_check_report_images_0", LayoutIds.item_check_report_images);
      sKeys.put("layout/item_consultation_record_0", LayoutIds.item_consultation_record);
      sKeys.put("layout/item_dept_list_0", LayoutIds.item_dept_list);
      sKeys.put("layout/item_evaluation_0", LayoutIds.item_evaluation);
      sKeys.put("layout/item_history_message_play_0", LayoutIds.item_history_message_play);
      sKeys.put("layout/item_image_0", LayoutIds.item_image);
      sKeys.put("layout/item_inquing_scheduling_0", LayoutIds.item_inquing_scheduling);
      sKeys.put("layout/item_inspection_report_list_0", LayoutIds.item_inspection_report_list);
      sKeys.put("layout/item_inspection_report_project_list_0", LayoutIds.item_inspection_report_project_list);
      sKeys.put("layout/item_pay_method_0", LayoutIds.item_pay_method);
      sKeys.put("layout/item_player_audio_0", LayoutIds.item_player_audio);
      sKeys.put("layout/item_quick_consulting_service_0", LayoutIds.item_quick_consulting_service);
      sKeys.put("layout/item_schedule_dept_0", LayoutIds.item_schedule_dept);
      sKeys.put("layout/item_schedulind_date_week_0", LayoutIds.item_schedulind_date_week);
      // This final put leaves 39 entries, one for each LAYOUT_ constant.
      sKeys.put("layout/item_service_mode_0", LayoutIds.item_service_mode);
    }
  }
}
