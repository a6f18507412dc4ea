/*
 * Maps layout resource ids to the data-binding class for each of the 72 layouts listed here, and
 * builds that binding on a given root view. A static table turns each LayoutIds value into a local
 * number from 1 to 72. getDataBinder looks up that number, requires the root view to carry a tag,
 * and hands off to one of two builder methods according to the number's group of 50. Each builder
 * compares the tag with the string expected for its layout and constructs the matching binding, or
 * throws when the tag differs. collectDependencies lists two further mappers beside this one. The
 * table is filled in a static initializer, so it is complete before any method of the class can
 * run.
 */
package com.norrinex.patient2qbj.main;

import databinding.core.DataBindingComponent;
import databinding.core.DataBinderMapper;

import app.ui.list.LayoutIds;
import app.ui.list.binding.ActivityAnnouncementBinding;
import app.ui.list.binding.ActivityClassRoomBinding;
import app.ui.list.binding.ActivityConfirmOrderMedicalRecordsBinding;
import app.ui.list.binding.ActivityConfirmOrderReportBinding;
import app.ui.list.binding.ActivityDepartmentListBinding;
import app.ui.list.binding.ActivityDrugDetailBinding;
import app.ui.list.binding.ListBinding;
import app.ui.list.binding.ActivityInpatientRechargeBinding;
import app.ui.list.binding.ActivityIllDetailBinding;
import app.ui.list.binding.ActivityHospitalInfoBinding;
import app.ui.list.binding.ActivityHospitalNavigBinding;
import app.ui.list.binding.ActivityHospitalizationBookBinding;
import app.ui.list.binding.ActivityInpatientOrdersBinding;
import app.ui.list.binding.ActivityIllnessSearchBinding;
import app.ui.list.binding.ActivityIllnessBinding;
import app.ui.list.binding.ActivityOfflineCaseHistoryBinding;
import app.ui.list.binding.ActivityNucleateBinding;
import app.ui.list.binding.ActivityMainViewBinding;
import app.ui.list.binding.ActivityInspectionReportListBinding;
import app.ui.list.binding.ActivityNucleatePayBinding;
import app.ui.list.binding.ActivityGuidancewisBinding;
import app.ui.list.binding.ActivityOfflineRecordDetailBinding;
import app.ui.list.binding.ActivityScanQrCodeBinding;
import app.ui.list.binding.ActivityOfflineRecordListBinding;
import app.ui.list.binding.ActivityOutpatienGuideBinding;
import app.ui.list.binding.ActivityOutpatientExpenseDetailsBinding;
import app.ui.list.binding.ActivityOutpatientPaymentBinding;
import app.ui.list.binding.ActivityPlatformServiceBinding;
import app.ui.list.binding.ActivityRechargeRecordeBinding;
import app.ui.list.binding.ActivityReportServiceDetailsBinding;
import app.ui.list.binding.ActivitySelfServiceInquiryBinding;
import app.ui.list.binding.ActivitySelectMedicalRecordsBinding;
import app.ui.list.binding.ActivitySelectMedicalRecordsDetailsBinding;
import app.ui.list.binding.ActivityServiceApplicationBinding;
import app.ui.list.binding.ActivityServiceNotesCollarSendBinding;
import app.ui.list.binding.ActivitySettlementListDetailsBinding;
import app.ui.list.binding.ActivityExpenseDetailsBinding;
import app.ui.list.binding.ActivityOnlineRefundListBinding;
import app.ui.list.binding.ItemGuidanceMsgBinding;
import app.ui.list.binding.FragmentClassRoomBinding;
import app.ui.list.binding.ActivityWheelchairBinding;
import app.ui.list.binding.FragmentDepartmentDoctorBinding;
import app.ui.list.binding.FragmentHomeBinding;
import app.ui.list.binding.FragmentInspectionReportListBinding;
import app.ui.list.binding.FragmentOfflineRecordListBinding;
import app.ui.list.binding.FragmentOutpatientExpensesListBinding;
import app.ui.list.binding.FragmentSubIllnessBinding;
import app.ui.list.binding.FragmentSubPayServiceBinding;
import app.ui.list.binding.ActivityWeChatLoginBinding;
import app.ui.list.binding.ItemDepartmentDoctorBinding;
import app.ui.list.binding.FragmentPayServiceListBinding;
import app.ui.list.binding.ItemHospitalizationRecordListBinding;
import app.ui.list.binding.ItemOfflineRecordListBinding;
import app.ui.list.binding.ItemOutpatientPaymentBinding;
import app.ui.list.binding.ItemPlatformServiceListBinding;
import app.ui.list.binding.ItemRechargeRecordListBinding;
import app.ui.list.binding.ItemSelfServiceInquiryBinding;
import app.ui.list.binding.ItemZyblViewBinding;
import app.ui.list.binding.ActivityDrugSearchBinding;
import app.ui.list.binding.FragmentClassRoomListBinding;
import app.ui.list.binding.FragmentDepartmentIntroduceBinding;
import app.ui.list.binding.ActivityExpenseStatementDetailsBinding;
import app.ui.list.binding.ActivityTriageStationctivityBinding;
import app.ui.list.binding.ItemExpenseStatementDetailsBinding;
import app.ui.list.binding.ActivityExpenseStatementBinding;
import app.ui.list.binding.ActivityExpenseDetailsOutpayBinding;
import app.ui.list.binding.ActivityPayServiceDetailsBinding;
import app.ui.list.binding.ActivityWartezimmerBinding;
import app.ui.list.binding.ItamTabGuidancewisBinding;
import app.ui.list.binding.ActivityGuidanceListBinding;
import app.ui.list.binding.ActivityReportServiceBinding;
import app.ui.list.binding.ItemInspectionReportListListBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields: the lookup table and the local ids are static, so every instance
 * resolves layouts the same way. Callers reach bindings through the overridden getDataBinder
 * methods. The two builder methods are public too but expect a local id, not a LayoutIds value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a key it does
   * not hold, and getDataBinder treats any value not above 0 as an unknown layout. The constants
   * run from 1 to 72 with no gaps, ordered by layout name. Their value alone decides which builder
   * method handles each layout, through (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 1;

  private static final int LAYOUT_ACTIVITYCLASSROOM = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERMEDICALRECORDS = 3;

  private static final int LAYOUT_ACTIVITYCONFIRMORDERREPORT = 4;

  private static final int LAYOUT_ACTIVITYDEPARTMENTLIST = 5;

  private static final int LAYOUT_ACTIVITYDRUGDETAIL = 6;

  /**
   * Value 7 belongs to activity_drug_list, whose case in buildActivityBinding builds ListBinding.
   * The binding class name does not follow the layout name the way the others do, so find this
   * layout by its constant or tag string, not by class name.
   */
  private static final int LAYOUT_ACTIVITYDRUGLIST = 7;

  private static final int LAYOUT_ACTIVITYDRUGSEARCH = 8;

  private static final int LAYOUT_ACTIVITYEXPENSEDETAILS = 9;

  private static final int LAYOUT_ACTIVITYEXPENSEDETAILSOUTPAY = 10;

  private static final int LAYOUT_ACTIVITYEXPENSESTATEMENT = 11;

  private static final int LAYOUT_ACTIVITYEXPENSESTATEMENTDETAILS = 12;

  private static final int LAYOUT_ACTIVITYGUIDANCELIST = 13;

  private static final int LAYOUT_ACTIVITYGUIDANCEWIS = 14;

  private static final int LAYOUT_ACTIVITYHOSPITALINFO = 15;

  private static final int LAYOUT_ACTIVITYHOSPITALNAVIG = 16;

  private static final int LAYOUT_ACTIVITYHOSPITALIZATIONBOOK = 17;

  private static final int LAYOUT_ACTIVITYILLDETAIL = 18;

  private static final int LAYOUT_ACTIVITYILLNESS = 19;

  private static final int LAYOUT_ACTIVITYILLNESSSEARCH = 20;

  private static final int LAYOUT_ACTIVITYINPATIENTORDERS = 21;

  private static final int LAYOUT_ACTIVITYINPATIENTRECHARGE = 22;

  private static final int LAYOUT_ACTIVITYINSPECTIONREPORTLIST = 23;

  /**
   * activity_main_view takes 24, which lies in the first group: (24 - 1) / 50 = 0, so
   * buildActivityBinding builds it.
   */
  private static final int LAYOUT_ACTIVITYMAINVIEW = 24;

  private static final int LAYOUT_ACTIVITYNUCLEATE = 25;

  private static final int LAYOUT_ACTIVITYNUCLEATEPAY = 26;

  private static final int LAYOUT_ACTIVITYOFFLINECASEHISTORY = 27;

  private static final int LAYOUT_ACTIVITYOFFLINERECORDDETAIL = 28;

  private static final int LAYOUT_ACTIVITYOFFLINERECORDLIST = 29;

  private static final int LAYOUT_ACTIVITYONLINEREFUNDLIST = 30;

  private static final int LAYOUT_ACTIVITYOUTPATIENGUIDE = 31;

  private static final int LAYOUT_ACTIVITYOUTPATIENTEXPENSEDETAILS = 32;

  private static final int LAYOUT_ACTIVITYOUTPATIENTPAYMENT = 33;

  private static final int LAYOUT_ACTIVITYPAYSERVICEDETAILS = 34;

  private static final int LAYOUT_ACTIVITYPLATFORMSERVICE = 35;

  private static final int LAYOUT_ACTIVITYRECHARGERECORDE = 36;

  private static final int LAYOUT_ACTIVITYREPORTSERVICE = 37;

  private static final int LAYOUT_ACTIVITYREPORTSERVICEDETAILS = 38;

  private static final int LAYOUT_ACTIVITYSCANQRCODE = 39;

  private static final int LAYOUT_ACTIVITYSELECTMEDICALRECORDS = 40;

  private static final int LAYOUT_ACTIVITYSELECTMEDICALRECORDSDETAILS = 41;

  private static final int LAYOUT_ACTIVITYSELFSERVICEINQUIRY = 42;

  private static final int LAYOUT_ACTIVITYSERVICEAPPLICATION = 43;

  private static final int LAYOUT_ACTIVITYSERVICENOTESCOLLARSEND = 44;

  private static final int LAYOUT_ACTIVITYSETTLEMENTLISTDETAILS = 45;

  private static final int LAYOUT_ACTIVITYTRIAGESTATIONCTIVITY = 46;

  private static final int LAYOUT_ACTIVITYWARTEZIMMER = 47;

  private static final int LAYOUT_ACTIVITYWECHATLOGIN = 48;

  private static final int LAYOUT_ACTIVITYWHEELCHAIR = 49;

  /**
   * Value 50 is the last id of the first group: (50 - 1) / 50 = 0. So fragment_class_room is built
   * by buildActivityBinding, even though it is a fragment layout. Its case must stay in that
   * method. Placing it only in buildFragmentBinding would make getDataBinder get null back from
   * buildActivityBinding for it.
   */
  private static final int LAYOUT_FRAGMENTCLASSROOM = 50;

  /**
   * Value 51 opens the second group: (51 - 1) / 50 = 1. This constant and every later one up to 72
   * must have its case in buildFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTCLASSROOMLIST = 51;

  private static final int LAYOUT_FRAGMENTDEPARTMENTDOCTOR = 52;

  private static final int LAYOUT_FRAGMENTDEPARTMENTINTRODUCE = 53;

  /**
   * fragment_home takes 54: (54 - 1) / 50 = 1, so its binding comes from buildFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTHOME = 54;

  private static final int LAYOUT_FRAGMENTINSPECTIONREPORTLIST = 55;

  private static final int LAYOUT_FRAGMENTOFFLINERECORDLIST = 56;

  private static final int LAYOUT_FRAGMENTOUTPATIENTEXPENSESLIST = 57;

  private static final int LAYOUT_FRAGMENTPAYSERVICELIST = 58;

  private static final int LAYOUT_FRAGMENTSUBILLNESS = 59;

  private static final int LAYOUT_FRAGMENTSUBPAYSERVICE = 60;

  /**
   * itam_tab_guidancewis sorts before the item_ layouts, which is why it takes 61 ahead of them;
   * the constant keeps the layout's spelling as it stands.
   */
  private static final int LAYOUT_ITAMTABGUIDANCEWIS = 61;

  private static final int LAYOUT_ITEMDEPARTMENTDOCTOR = 62;

  private static final int LAYOUT_ITEMEXPENSESTATEMENTDETAILS = 63;

  private static final int LAYOUT_ITEMGUIDANCEMSG = 64;

  private static final int LAYOUT_ITEMHOSPITALIZATIONRECORDLIST = 65;

  private static final int LAYOUT_ITEMINSPECTIONREPORTLISTLIST = 66;

  private static final int LAYOUT_ITEMOFFLINERECORDLIST = 67;

  private static final int LAYOUT_ITEMOUTPATIENTPAYMENT = 68;

  private static final int LAYOUT_ITEMPLATFORMSERVICELIST = 69;

  private static final int LAYOUT_ITEMRECHARGERECORDLIST = 70;

  private static final int LAYOUT_ITEMSELFSERVICEINQUIRY = 71;

  /**
   * 72 is the highest local id. A layout appended after it would get 73, still in the second
   * group. An id of 101 or more would give methodIndex 2, and getDataBinder has no branch for
   * that, so it would return null.
   */
  private static final int LAYOUT_ITEMZYBLVIEW = 72;

  /**
   * Maps a LayoutIds value to one of the local ids above. The initial capacity of 72 matches the
   * number of entries put in the static block, so filling it needs no growth. getDataBinder reads
   * it on each call, in both its single-view and array forms.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once when the class is initialized, so the table is complete before the first lookup.
    // SparseIntArray.put replaces the value of an existing key. If two LayoutIds constants shared
    // a value, the later line would win, and the earlier layout would resolve to the wrong builder
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_announcement, LAYOUT_ACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_class_room, LAYOUT_ACTIVITYCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_confirm_order_medical_records, LAYOUT_ACTIVITYCONFIRMORDERMEDICALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_confirm_order_report, LAYOUT_ACTIVITYCONFIRMORDERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_department_list, LAYOUT_ACTIVITYDEPARTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_drug_detail, LAYOUT_ACTIVITYDRUGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_drug_list, LAYOUT_ACTIVITYDRUGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_drug_search, LAYOUT_ACTIVITYDRUGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_expense_details, LAYOUT_ACTIVITYEXPENSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_expense_details_outpay, LAYOUT_ACTIVITYEXPENSEDETAILSOUTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_expense_statement, LAYOUT_ACTIVITYEXPENSESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_expense_statement_details, LAYOUT_ACTIVITYEXPENSESTATEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_guidance_list, LAYOUT_ACTIVITYGUIDANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_guidancewis, LAYOUT_ACTIVITYGUIDANCEWIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_hospital_info, LAYOUT_ACTIVITYHOSPITALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_hospital_navig, LAYOUT_ACTIVITYHOSPITALNAVIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_hospitalization_book, LAYOUT_ACTIVITYHOSPITALIZATIONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_ill_detail, LAYOUT_ACTIVITYILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_illness, LAYOUT_ACTIVITYILLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_illness_search, LAYOUT_ACTIVITYILLNESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_inpatient_orders, LAYOUT_ACTIVITYINPATIENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_inpatient_recharge, LAYOUT_ACTIVITYINPATIENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_inspection_report_list, LAYOUT_ACTIVITYINSPECTIONREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main_view, LAYOUT_ACTIVITYMAINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_nucleate, LAYOUT_ACTIVITYNUCLEATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_nucleate_pay, LAYOUT_ACTIVITYNUCLEATEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_offline_case_history, LAYOUT_ACTIVITYOFFLINECASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_offline_record_detail, LAYOUT_ACTIVITYOFFLINERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_offline_record_list, LAYOUT_ACTIVITYOFFLINERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_online_refund_list, LAYOUT_ACTIVITYONLINEREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_outpatien_guide, LAYOUT_ACTIVITYOUTPATIENGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_outpatient_expense_details, LAYOUT_ACTIVITYOUTPATIENTEXPENSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_outpatient_payment, LAYOUT_ACTIVITYOUTPATIENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_pay_service_details, LAYOUT_ACTIVITYPAYSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_platform_service, LAYOUT_ACTIVITYPLATFORMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_recharge_recorde, LAYOUT_ACTIVITYRECHARGERECORDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_report_service, LAYOUT_ACTIVITYREPORTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_report_service_details, LAYOUT_ACTIVITYREPORTSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_scan_qr_code, LAYOUT_ACTIVITYSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_select_medical_records, LAYOUT_ACTIVITYSELECTMEDICALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_select_medical_records_details, LAYOUT_ACTIVITYSELECTMEDICALRECORDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_self_service_inquiry, LAYOUT_ACTIVITYSELFSERVICEINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_service_application, LAYOUT_ACTIVITYSERVICEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_service_notes_collar_send, LAYOUT_ACTIVITYSERVICENOTESCOLLARSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_settlement_list_details, LAYOUT_ACTIVITYSETTLEMENTLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_triage_stationctivity, LAYOUT_ACTIVITYTRIAGESTATIONCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_wartezimmer, LAYOUT_ACTIVITYWARTEZIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_we_chat_login, LAYOUT_ACTIVITYWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_wheelchair, LAYOUT_ACTIVITYWHEELCHAIR);
    // fragment_class_room takes local id 50 and stays in the first group. fragment_class_room_list
    // on the next line takes 51 and falls in the second. So two neighbouring lines here go to
    // different builder methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_class_room, LAYOUT_FRAGMENTCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_class_room_list, LAYOUT_FRAGMENTCLASSROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_department_doctor, LAYOUT_FRAGMENTDEPARTMENTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_department_introduce, LAYOUT_FRAGMENTDEPARTMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_inspection_report_list, LAYOUT_FRAGMENTINSPECTIONREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_offline_record_list, LAYOUT_FRAGMENTOFFLINERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_outpatient_expenses_list, LAYOUT_FRAGMENTOUTPATIENTEXPENSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_pay_service_list, LAYOUT_FRAGMENTPAYSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sub_illness, LAYOUT_FRAGMENTSUBILLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sub_pay_service, LAYOUT_FRAGMENTSUBPAYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itam_tab_guidancewis, LAYOUT_ITAMTABGUIDANCEWIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_department_doctor, LAYOUT_ITEMDEPARTMENTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_expense_statement_details, LAYOUT_ITEMEXPENSESTATEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_guidance_msg, LAYOUT_ITEMGUIDANCEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_hospitalization_record_list, LAYOUT_ITEMHOSPITALIZATIONRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_inspection_report_list_list, LAYOUT_ITEMINSPECTIONREPORTLISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_offline_record_list, LAYOUT_ITEMOFFLINERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_outpatient_payment, LAYOUT_ITEMOUTPATIENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_platform_service_list, LAYOUT_ITEMPLATFORMSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_recharge_record_list, LAYOUT_ITEMRECHARGERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_self_service_inquiry, LAYOUT_ITEMSELFSERVICEINQUIRY);
    // Last of 72 entries. Each LAYOUT_ constant is put exactly once, and each has a matching case
    // in one of the two builder methods. A new layout needs three things: a constant, an entry
    // here, and a case in the builder its group selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_zybl_view, LAYOUT_ITEMZYBLVIEW);
  }

  /**
   * Returns the two mappers listed below, as a new list built on each call with fresh instances.
   * The capacity of 2 matches the two adds, so nothing is cached or shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because its simple name is the same as this class,
    // DataBinderMapperImpl; an import would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same name clash. This one comes from the common package rather
    // than from the androidx base adapters.
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for one inflated root view. The global layout id becomes a local id through
   * the table, the tag is checked, then the call is dispatched by group. Results: null when the
   * layout is not one of the 72 here; RuntimeException when the layout is known but the view has
   * no tag; IllegalArgumentException from a builder when the tag is present but different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id not in the table gives 0 here
    // rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids go on. A 0 from a missing key skips to the final return null, and
    // the view's tag is never read in that case, so an untagged view of an unknown layout does not
    // throw.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, because every builder case decides by comparing
      // it with an expected string. A null tag could never match, so it is rejected up front with
      // its own message.
      final Object tag = view.getTag();
      if(tag == null) {
        // The missing-tag case throws plain RuntimeException, while a wrong tag throws
        // IllegalArgumentException from a builder. The latter is a subclass, so catching
        // RuntimeException covers both, and catching IllegalArgumentException covers only the
        // wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, each handled by its own builder method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: activity_wheelchair has local id 49, and (49 - 1) / 50 = 0, so
      // buildActivityBinding handles it. fragment_class_room is 50, and (50 - 1) / 50 = 0, which
      // is the same branch.
      if(methodIndex == 0) {
        return buildActivityBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // item_zybl_view is 72: (72 - 1) / 50 = 1, so it goes to buildFragmentBinding. Local ids 51
      // through 72 all land in this branch.
      if(methodIndex == 1) {
        return buildFragmentBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not in the table, and for a local id whose group has no branch, such as
    // any id from 101 upward.
    return null;
  }

  /**
   * Multi-root form, taking an array of views. It returns null for a null or empty array and for a
   * layout not in the table. For a known layout it requires a tag on the first view and throws
   * RuntimeException when that tag is null. No builder is called from here, so after that check it
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form; 0 again means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path end here with null.
    return null;
  }

  /**
   * Handles local ids 1 to 50, the first group from getDataBinder. Each case returns a new binding
   * built on the given view when the tag equals the layout's expected string. Otherwise it throws
   * IllegalArgumentException naming the layout and the tag received. A local id outside 1 to 50,
   * such as 51, matches no case and yields null.
   */
  public final ViewDataBinding buildActivityBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Cases are keyed on the local constants, not on LayoutIds values, so this switch depends only
    // on the numbering above, not on the resource ids.
    switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYANNOUNCEMENT: {
          // The string literal is the receiver of equals, so a null tag returns false instead of
          // throwing NullPointerException. A tag of another type, such as an Integer, also just
          // fails to match.
          if ("layout/activity_announcement_0".equals(tag)) {
            return new ActivityAnnouncementBinding(bindingComponent, view);
          }
          // The message is built by string concatenation, which prints "null" for a null tag. No
          // case falls through to the next, since each one either returns or throws.
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCLASSROOM: {
          if ("layout/activity_class_room_0".equals(tag)) {
            return new ActivityClassRoomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_room is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONFIRMORDERMEDICALRECORDS: {
          if ("layout/activity_confirm_order_medical_records_0".equals(tag)) {
            return new ActivityConfirmOrderMedicalRecordsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order_medical_records is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCONFIRMORDERREPORT: {
          if ("layout/activity_confirm_order_report_0".equals(tag)) {
            return new ActivityConfirmOrderReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order_report is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDEPARTMENTLIST: {
          if ("layout/activity_department_list_0".equals(tag)) {
            return new ActivityDepartmentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_department_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDRUGDETAIL: {
          if ("layout/activity_drug_detail_0".equals(tag)) {
            return new ActivityDrugDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDRUGLIST: {
          if ("layout/activity_drug_list_0".equals(tag)) {
            // activity_drug_list builds ListBinding, the one pairing here where the class name
            // does not echo the layout name. Keep the tag string and class together if either is
            // renamed.
            return new ListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDRUGSEARCH: {
          if ("layout/activity_drug_search_0".equals(tag)) {
            return new ActivityDrugSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXPENSEDETAILS: {
          if ("layout/activity_expense_details_0".equals(tag)) {
            return new ActivityExpenseDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXPENSEDETAILSOUTPAY: {
          if ("layout/activity_expense_details_outpay_0".equals(tag)) {
            return new ActivityExpenseDetailsOutpayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_details_outpay is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXPENSESTATEMENT: {
          if ("layout/activity_expense_statement_0".equals(tag)) {
            return new ActivityExpenseStatementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_statement is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXPENSESTATEMENTDETAILS: {
          if ("layout/activity_expense_statement_details_0".equals(tag)) {
            return new ActivityExpenseStatementDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense_statement_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGUIDANCELIST: {
          if ("layout/activity_guidance_list_0".equals(tag)) {
            return new ActivityGuidanceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guidance_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGUIDANCEWIS: {
          if ("layout/activity_guidancewis_0".equals(tag)) {
            return new ActivityGuidancewisBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guidancewis is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOSPITALINFO: {
          if ("layout/activity_hospital_info_0".equals(tag)) {
            return new ActivityHospitalInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOSPITALNAVIG: {
          if ("layout/activity_hospital_navig_0".equals(tag)) {
            return new ActivityHospitalNavigBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_navig is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOSPITALIZATIONBOOK: {
          if ("layout/activity_hospitalization_book_0".equals(tag)) {
            return new ActivityHospitalizationBookBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospitalization_book is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYILLDETAIL: {
          if ("layout/activity_ill_detail_0".equals(tag)) {
            return new ActivityIllDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ill_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYILLNESS: {
          if ("layout/activity_illness_0".equals(tag)) {
            return new ActivityIllnessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_illness is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYILLNESSSEARCH: {
          if ("layout/activity_illness_search_0".equals(tag)) {
            return new ActivityIllnessSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_illness_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINPATIENTORDERS: {
          if ("layout/activity_inpatient_orders_0".equals(tag)) {
            return new ActivityInpatientOrdersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_inpatient_orders is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINPATIENTRECHARGE: {
          if ("layout/activity_inpatient_recharge_0".equals(tag)) {
            return new ActivityInpatientRechargeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_inpatient_recharge is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINSPECTIONREPORTLIST: {
          if ("layout/activity_inspection_report_list_0".equals(tag)) {
            return new ActivityInspectionReportListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_report_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAINVIEW: {
          if ("layout/activity_main_view_0".equals(tag)) {
            return new ActivityMainViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNUCLEATE: {
          if ("layout/activity_nucleate_0".equals(tag)) {
            return new ActivityNucleateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nucleate is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNUCLEATEPAY: {
          if ("layout/activity_nucleate_pay_0".equals(tag)) {
            return new ActivityNucleatePayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nucleate_pay is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOFFLINECASEHISTORY: {
          if ("layout/activity_offline_case_history_0".equals(tag)) {
            return new ActivityOfflineCaseHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_case_history is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOFFLINERECORDDETAIL: {
          if ("layout/activity_offline_record_detail_0".equals(tag)) {
            return new ActivityOfflineRecordDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_record_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOFFLINERECORDLIST: {
          if ("layout/activity_offline_record_list_0".equals(tag)) {
            return new ActivityOfflineRecordListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_record_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYONLINEREFUNDLIST: {
          if ("layout/activity_online_refund_list_0".equals(tag)) {
            return new ActivityOnlineRefundListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_refund_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOUTPATIENGUIDE: {
          if ("layout/activity_outpatien_guide_0".equals(tag)) {
            return new ActivityOutpatienGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_outpatien_guide is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOUTPATIENTEXPENSEDETAILS: {
          if ("layout/activity_outpatient_expense_details_0".equals(tag)) {
            return new ActivityOutpatientExpenseDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_outpatient_expense_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOUTPATIENTPAYMENT: {
          if ("layout/activity_outpatient_payment_0".equals(tag)) {
            return new ActivityOutpatientPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_outpatient_payment is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPAYSERVICEDETAILS: {
          if ("layout/activity_pay_service_details_0".equals(tag)) {
            return new ActivityPayServiceDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_service_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPLATFORMSERVICE: {
          if ("layout/activity_platform_service_0".equals(tag)) {
            return new ActivityPlatformServiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_platform_service is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRECHARGERECORDE: {
          if ("layout/activity_recharge_recorde_0".equals(tag)) {
            return new ActivityRechargeRecordeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_recorde is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREPORTSERVICE: {
          if ("layout/activity_report_service_0".equals(tag)) {
            return new ActivityReportServiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_service is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREPORTSERVICEDETAILS: {
          if ("layout/activity_report_service_details_0".equals(tag)) {
            return new ActivityReportServiceDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_service_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSCANQRCODE: {
          if ("layout/activity_scan_qr_code_0".equals(tag)) {
            return new ActivityScanQrCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTMEDICALRECORDS: {
          if ("layout/activity_select_medical_records_0".equals(tag)) {
            return new ActivitySelectMedicalRecordsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_medical_records is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTMEDICALRECORDSDETAILS: {
          if ("layout/activity_select_medical_records_details_0".equals(tag)) {
            return new ActivitySelectMedicalRecordsDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_medical_records_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELFSERVICEINQUIRY: {
          if ("layout/activity_self_service_inquiry_0".equals(tag)) {
            return new ActivitySelfServiceInquiryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_service_inquiry is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSERVICEAPPLICATION: {
          if ("layout/activity_service_application_0".equals(tag)) {
            return new ActivityServiceApplicationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_application is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSERVICENOTESCOLLARSEND: {
          if ("layout/activity_service_notes_collar_send_0".equals(tag)) {
            return new ActivityServiceNotesCollarSendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_notes_collar_send is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTLEMENTLISTDETAILS: {
          if ("layout/activity_settlement_list_details_0".equals(tag)) {
            return new ActivitySettlementListDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settlement_list_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTRIAGESTATIONCTIVITY: {
          if ("layout/activity_triage_stationctivity_0".equals(tag)) {
            return new ActivityTriageStationctivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_triage_stationctivity is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWARTEZIMMER: {
          if ("layout/activity_wartezimmer_0".equals(tag)) {
            return new ActivityWartezimmerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wartezimmer is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWECHATLOGIN: {
          if ("layout/activity_we_chat_login_0".equals(tag)) {
            return new ActivityWeChatLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWHEELCHAIR: {
          if ("layout/activity_wheelchair_0".equals(tag)) {
            return new ActivityWheelchairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wheelchair is invalid. Received: " + tag);
        }
        // Local id 50 closes this method's range. Its case sits here rather than in
        // buildFragmentBinding because dispatch is by number, not by the activity_ or fragment_
        // prefix.
        case LAYOUT_FRAGMENTCLASSROOM: {
          if ("layout/fragment_class_room_0".equals(tag)) {
            return new FragmentClassRoomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_room is invalid. Received: " + tag);
        }
    }
    // Returned for a local id with no case here. Every id from 1 to 50 has a case, so values the
    // table gives never reach this line through getDataBinder.
    return null;
  }

  /**
   * Second group: local ids 51 to 72, covering the remaining fragment_ layouts and the itam_ and
   * item_ layouts. Same contract as buildActivityBinding: a matching tag gives a new binding, and
   * a different tag throws IllegalArgumentException. An id with no case returns null, as 1 through
   * 50 would.
   */
  public final ViewDataBinding buildFragmentBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // A new layout whose local id falls in 51 to 100 needs its case added to this switch. With
        // only a table entry, getDataBinder would reach this method, find no case and return null.
        case LAYOUT_FRAGMENTCLASSROOMLIST: {
          if ("layout/fragment_class_room_list_0".equals(tag)) {
            return new FragmentClassRoomListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_room_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDEPARTMENTDOCTOR: {
          if ("layout/fragment_department_doctor_0".equals(tag)) {
            return new FragmentDepartmentDoctorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_department_doctor is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDEPARTMENTINTRODUCE: {
          if ("layout/fragment_department_introduce_0".equals(tag)) {
            return new FragmentDepartmentIntroduceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_department_introduce is invalid. Received: " + tag);
        }
        // fragment_home, local id 54, reaches this case because (54 - 1) / 50 = 1 in
        // getDataBinder.
        case LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINSPECTIONREPORTLIST: {
          if ("layout/fragment_inspection_report_list_0".equals(tag)) {
            return new FragmentInspectionReportListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_report_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOFFLINERECORDLIST: {
          if ("layout/fragment_offline_record_list_0".equals(tag)) {
            return new FragmentOfflineRecordListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_record_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTOUTPATIENTEXPENSESLIST: {
          if ("layout/fragment_outpatient_expenses_list_0".equals(tag)) {
            return new FragmentOutpatientExpensesListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outpatient_expenses_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPAYSERVICELIST: {
          if ("layout/fragment_pay_service_list_0".equals(tag)) {
            return new FragmentPayServiceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_service_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSUBILLNESS: {
          if ("layout/fragment_sub_illness_0".equals(tag)) {
            return new FragmentSubIllnessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_illness is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSUBPAYSERVICE: {
          if ("layout/fragment_sub_pay_service_0".equals(tag)) {
            return new FragmentSubPayServiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_pay_service is invalid. Received: " + tag);
        }
        // The layout name, the tag string and the constant share the itam_ spelling. The tag
        // literal must equal the tag the inflated view actually carries, or every inflation of
        // this layout throws.
        case LAYOUT_ITAMTABGUIDANCEWIS: {
          if ("layout/itam_tab_guidancewis_0".equals(tag)) {
            return new ItamTabGuidancewisBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itam_tab_guidancewis is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDEPARTMENTDOCTOR: {
          if ("layout/item_department_doctor_0".equals(tag)) {
            return new ItemDepartmentDoctorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_department_doctor is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEXPENSESTATEMENTDETAILS: {
          if ("layout/item_expense_statement_details_0".equals(tag)) {
            return new ItemExpenseStatementDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_expense_statement_details is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGUIDANCEMSG: {
          if ("layout/item_guidance_msg_0".equals(tag)) {
            return new ItemGuidanceMsgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guidance_msg is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOSPITALIZATIONRECORDLIST: {
          if ("layout/item_hospitalization_record_list_0".equals(tag)) {
            return new ItemHospitalizationRecordListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hospitalization_record_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMINSPECTIONREPORTLISTLIST: {
          if ("layout/item_inspection_report_list_list_0".equals(tag)) {
            return new ItemInspectionReportListListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_inspection_report_list_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMOFFLINERECORDLIST: {
          if ("layout/item_offline_record_list_0".equals(tag)) {
            return new ItemOfflineRecordListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offline_record_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMOUTPATIENTPAYMENT: {
          if ("layout/item_outpatient_payment_0".equals(tag)) {
            return new ItemOutpatientPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_outpatient_payment is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPLATFORMSERVICELIST: {
          if ("layout/item_platform_service_list_0".equals(tag)) {
            return new ItemPlatformServiceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_service_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECHARGERECORDLIST: {
          if ("layout/item_recharge_record_list_0".equals(tag)) {
            return new ItemRechargeRecordListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_record_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSELFSERVICEINQUIRY: {
          if ("layout/item_self_service_inquiry_0".equals(tag)) {
            return new ItemSelfServiceInquiryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_self_service_inquiry is invalid. Received: " + tag);
        }
        // item_zybl_view, local id 72, is the highest id in the table and the last case in either
        // method.
        case LAYOUT_ITEMZYBLVIEW: {
          if ("layout/item_zybl_view_0".equals(tag)) {
            return new ItemZyblViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_zybl_view is invalid. Received: " + tag);
        }
    }
    // Returned for a local id with no case here, for example any id from 1 to 50 if this method is
    // called directly instead of through getDataBinder.
    return null;
  }
}
