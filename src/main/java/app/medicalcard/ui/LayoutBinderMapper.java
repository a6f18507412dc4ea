/*
 * Maps Android layout resource ids to the data-binding classes that wrap views inflated from those
 * layouts, and maps root-view tag strings back to layout ids. A layout id is first turned into a
 * compact local id from 1 to 72 through layoutIds. getDataBinder then sends that local id to
 * createBinding or createLaterBinding, and each case checks the root view's tag string before
 * building the matching binding class. getLayoutId does the reverse lookup through a map that is
 * only built when first used, and collectDependencies gives the data-binding framework two more
 * mappers to consult. The local ids, the switch cases and the tag strings are three parallel
 * tables that have to be kept in step by hand.
 */
package app.medicalcard.ui;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.DataBinderMapperImpl;
import app.databinding3.ActivityConfirmOrderReportBinding;
import app.databinding3.ActivityDepartmentListBinding;
import app.databinding3.ActivityIllDetailBinding;
import app.databinding3.ActivityOutpatienGuideBinding;
import app.databinding3.ActivityServiceNotesCollarSendBinding;
import app.databinding3.AmountTimeBindingImpl;
import app.databinding3.AppNoticeItemBinding;
import app.databinding3.CardSwitchBindingImpl;
import app.databinding3.ConfirmOrderMedicalRecordsBinding;
import app.databinding3.ContainerBinding;
import app.databinding3.DoctorInfoBindingImpl;
import app.databinding3.DoctorListBinding;
import app.databinding3.DrugDetailBinding;
import app.databinding3.DrugListBinding;
import app.databinding3.EditSearchBinding;
import app.databinding3.ExpenseDetailBinding;
import app.databinding3.ExpenseDetailsActivityBindingImpl;
import app.databinding3.ExpenseDetailsOutPayActivityBindingImpl;
import app.databinding3.ExpenseStatementBindingImpl;
import app.databinding3.ExpenseStatementDetailsBindingImpl;
import app.databinding3.FragmentOutpatientExpensesListBinding;
import app.databinding3.GuideBannerBinding;
import app.databinding3.HomeTabBindingImpl;
import app.databinding3.HospitalMapBinding;
import app.databinding3.IllDepartBinding;
import app.databinding3.IllSearchBinding;
import app.databinding3.InpatientRechargeActivityBindingImpl;
import app.databinding3.ItemPatientBinding;
import app.databinding3.ItemRechargeRecordListBinding;
import app.databinding3.LinearTextBinding;
import app.databinding3.ListNoDataBinding;
import app.databinding3.ListViewBinding;
import app.databinding3.MainBindingImpl;
import app.databinding3.MedicalRecordDetailBindingImpl;
import app.databinding3.MedicinePagerBinding;
import app.databinding3.NameItemBinding;
import app.databinding3.NoDataRefreshListBinding;
import app.databinding3.NoDataRefreshListImplBinding;
import app.databinding3.NoDataScrollBinding;
import app.databinding3.OfflineRecordListBinding;
import app.databinding3.PatientCardBinding;
import app.databinding3.NucleatePayBinding;
import app.databinding3.PatientInfoBinding;
import app.databinding3.PatientItemBinding;
import app.databinding3.PayServiceDetailsBinding;
import app.databinding3.PaymentListBinding;
import app.databinding3.RecordDetailBinding;
import app.databinding3.RecordInfoBinding;
import app.databinding3.RecordItemBinding;
import app.databinding3.RecordListBinding;
import app.databinding3.RechargeRecordeActivityBindingImpl;
import app.databinding3.RecyclerTapListBinding;
import app.databinding3.ClassRoomListBindingImpl;
import app.databinding3.RefreshNoDataBinding;
import app.databinding3.ReportServiceBindingImpl;
import app.databinding3.ReportServiceDetailsBindingImpl;
import app.databinding3.ScanQrBinding;
import app.databinding3.SearchDrugBinding;
import app.databinding3.SearchListBinding;
import app.databinding3.SelectMedicalRecordsBindingImpl;
import app.databinding3.SelectableItemBindingImpl;
import app.databinding3.SelfServiceInquiryBinding;
import app.databinding3.ServiceApplicationBinding;
import app.databinding3.ServiceHomeBinding;
import app.databinding3.ServiceListBindingImpl;
import app.databinding3.ServiceMenuItemBinding;
import app.databinding3.SettlementBinding;
import app.databinding3.SingleLayoutBindingImpl;
import app.databinding3.TabLayoutBindingImpl;
import app.databinding3.WebBinding;
import app.databinding3.WebViewSwitchBinding;
import app.databinding3.WheelchairItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only the 72 layouts listed here. A layout id that is not in layoutIds, or a tag that is
 * not in InnerLayoutIdLookup, gives null or 0 instead of an exception, which tells the caller this
 * mapper does not handle it. An exception is thrown only when a known layout comes with a missing
 * or unexpected tag.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Keys are generated R.layout resource ids and values are local ids 1..72, which are the labels
   * of the switch cases. SparseIntArray.get returns 0 for a key that is not present, so 0 is never
   * used as a local id, and callers test for a value greater than 0 to tell a known layout from an
   * unknown one.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(72);

  static {
    // The local ids follow the alphabetical order of the layout names: activity_ first, then
    // fragment_, then itam_ and item_. The numbers mean nothing beyond matching a case label. Each
    // one must be unique and positive, and it must equal the case label that builds that layout's
    // binding.
    layoutIds.put(R.layout.activity_announcement, 1);
    layoutIds.put(R.layout.activity_class_room, 2);
    layoutIds.put(R.layout.activity_confirm_order_medical_records, 3);
    layoutIds.put(R.layout.activity_confirm_order_report, 4);
    layoutIds.put(R.layout.activity_department_list, 5);
    layoutIds.put(R.layout.activity_drug_detail, 6);
    layoutIds.put(R.layout.activity_drug_list, 7);
    layoutIds.put(R.layout.activity_drug_search, 8);
    layoutIds.put(R.layout.activity_expense_details, 9);
    layoutIds.put(R.layout.activity_expense_details_outpay, 10);
    layoutIds.put(R.layout.activity_expense_statement, 11);
    layoutIds.put(R.layout.activity_expense_statement_details, 12);
    layoutIds.put(R.layout.activity_guidance_list, 13);
    layoutIds.put(R.layout.activity_guidancewis, 14);
    layoutIds.put(R.layout.activity_hospital_info, 15);
    layoutIds.put(R.layout.activity_hospital_navig, 16);
    layoutIds.put(R.layout.activity_hospitalization_book, 17);
    layoutIds.put(R.layout.activity_ill_detail, 18);
    layoutIds.put(R.layout.activity_illness, 19);
    layoutIds.put(R.layout.activity_illness_search, 20);
    layoutIds.put(R.layout.activity_inpatient_orders, 21);
    layoutIds.put(R.layout.activity_inpatient_recharge, 22);
    layoutIds.put(R.layout.activity_inspection_report_list, 23);
    layoutIds.put(R.layout.activity_main_view, 24);
    layoutIds.put(R.layout.activity_nucleate, 25);
    layoutIds.put(R.layout.activity_nucleate_pay, 26);
    layoutIds.put(R.layout.activity_offline_case_history, 27);
    layoutIds.put(R.layout.activity_offline_record_detail, 28);
    layoutIds.put(R.layout.activity_offline_record_list, 29);
    layoutIds.put(R.layout.activity_online_refund_list, 30);
    layoutIds.put(R.layout.activity_outpatien_guide, 31);
    layoutIds.put(R.layout.activity_outpatient_expense_details, 32);
    layoutIds.put(R.layout.activity_outpatient_payment, 33);
    layoutIds.put(R.layout.activity_pay_service_details, 34);
    layoutIds.put(R.layout.activity_platform_service, 35);
    layoutIds.put(R.layout.activity_recharge_recorde, 36);
    layoutIds.put(R.layout.activity_report_service, 37);
    layoutIds.put(R.layout.activity_report_service_details, 38);
    layoutIds.put(R.layout.activity_scan_qr_code, 39);
    layoutIds.put(R.layout.activity_select_medical_records, 40);
    layoutIds.put(R.layout.activity_select_medical_records_details, 41);
    layoutIds.put(R.layout.activity_self_service_inquiry, 42);
    layoutIds.put(R.layout.activity_service_application, 43);
    layoutIds.put(R.layout.activity_service_notes_collar_send, 44);
    layoutIds.put(R.layout.activity_settlement_list_details, 45);
    layoutIds.put(R.layout.activity_triage_stationctivity, 46);
    layoutIds.put(R.layout.activity_wartezimmer, 47);
    layoutIds.put(R.layout.activity_we_chat_login, 48);
    layoutIds.put(R.layout.activity_wheelchair, 49);
    // Local id 50 is the last one handled by createBinding. The integer division in getDataBinder
    // sends 51 and higher to createLaterBinding, so renumbering across this boundary also means
    // moving the case into the other method.
    layoutIds.put(R.layout.fragment_class_room, 50);
    layoutIds.put(R.layout.fragment_class_room_list, 51);
    layoutIds.put(R.layout.fragment_department_doctor, 52);
    layoutIds.put(R.layout.fragment_department_introduce, 53);
    layoutIds.put(R.layout.fragment_home, 54);
    layoutIds.put(R.layout.fragment_inspection_report_list, 55);
    layoutIds.put(R.layout.fragment_offline_record_list, 56);
    layoutIds.put(R.layout.fragment_outpatient_expenses_list, 57);
    layoutIds.put(R.layout.fragment_pay_service_list, 58);
    layoutIds.put(R.layout.fragment_sub_illness, 59);
    layoutIds.put(R.layout.fragment_sub_pay_service, 60);
    layoutIds.put(R.layout.itam_tab_guidancewis, 61);
    layoutIds.put(R.layout.item_department_doctor, 62);
    layoutIds.put(R.layout.item_expense_statement_details, 63);
    layoutIds.put(R.layout.item_guidance_msg, 64);
    layoutIds.put(R.layout.item_hospitalization_record_list, 65);
    layoutIds.put(R.layout.item_inspection_report_list_list, 66);
    layoutIds.put(R.layout.item_offline_record_list, 67);
    layoutIds.put(R.layout.item_outpatient_payment, 68);
    layoutIds.put(R.layout.item_platform_service_list, 69);
    layoutIds.put(R.layout.item_recharge_record_list, 70);
    layoutIds.put(R.layout.item_self_service_inquiry, 71);
    // 72 is the highest local id, and both lookup tables are sized for 72 entries. A local id
    // above 100 would give (id - 1) / 50 = 2 in getDataBinder, which has no case, so that layout
    // would quietly return null until a third creation method and case were added.
    layoutIds.put(R.layout.item_zybl_view, 72);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout that is not in the table this is 0, so the check below skips straight to
    // returning null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. Views from other
      // layouts therefore never need a tag here.
      Object tag = view.getTag();
      if (tag == null) {
        // A null tag on a known layout is a hard error, not a "not mine" result, because the
        // layout id has already matched one of this mapper's layouts.
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids 1..50 and 51..72 are handled by separate methods
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLaterBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids that are not in layoutIds, and for any local id whose quotient has no
    // case above.
    return null;
  }

  /**
   * Takes a local id from layoutIds, not an R.layout value. Ids outside 1..50 match no case and
   * fall through to null. It is public, so other code can call it directly, but only with the
   * local numbering.
   */
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 1: {
        // The comparison is written with the literal first, so a tag that is not a String, or not
        // equal, gives false without a NullPointerException. The same string is registered in
        // InnerLayoutIdLookup for getLayoutId.
        if ("layout/activity_announcement_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        // A known layout with an unexpected tag throws instead of returning null, so the mismatch
        // shows up when the binding is built. The message builds the received tag into the text
        // through string concatenation, which calls its toString.
        throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_class_room_0".equals(tag)) {
          // Binding class names here do not follow the layout names. Code that casts the result
          // has to use the class built in the case, such as SearchListBinding for
          // activity_class_room.
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_room is invalid. Received: " + tag);
      }
      case 3: {
        // Layouts with similar names get separate local ids and separate classes:
        // activity_confirm_order_medical_records (3) builds ConfirmOrderMedicalRecordsBinding,
        // while activity_confirm_order_report (4) builds ActivityConfirmOrderReportBinding.
        if ("layout/activity_confirm_order_medical_records_0".equals(tag)) {
          return new ConfirmOrderMedicalRecordsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_medical_records is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_confirm_order_report_0".equals(tag)) {
          return new ActivityConfirmOrderReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order_report is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_department_list_0".equals(tag)) {
          return new ActivityDepartmentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_department_list is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_drug_detail_0".equals(tag)) {
          return new DrugDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drug_detail is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_drug_list_0".equals(tag)) {
          return new DrugListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drug_list is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_drug_search_0".equals(tag)) {
          return new SearchDrugBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drug_search is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_expense_details_0".equals(tag)) {
          return new ExpenseDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_details is invalid. Received: " + tag);
      }
      case 10: {
        // Tags are compared for exact equality, not by prefix. "layout/activity_expense_details_0"
        // therefore never matches this case, and each of the two expense-details layouts needs its
        // own literal.
        if ("layout/activity_expense_details_outpay_0".equals(tag)) {
          return new ExpenseDetailsOutPayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_details_outpay is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_expense_statement_0".equals(tag)) {
          return new ExpenseStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_statement is invalid. Received: " + tag);
      }
      case 12: {
        // Same rule as the expense-details pair: activity_expense_statement (11) and
        // activity_expense_statement_details (12) are told apart only by the full tag string.
        if ("layout/activity_expense_statement_details_0".equals(tag)) {
          return new ExpenseStatementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_statement_details is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_guidance_list_0".equals(tag)) {
          // RefreshNoDataBinding is separate from NoDataRefreshListBinding (local id 55) and
          // NoDataRefreshListImplBinding (local id 56). The names are close, so check which one a
          // screen really receives before casting.
          return new RefreshNoDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guidance_list is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_guidancewis_0".equals(tag)) {
          return new HomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guidancewis is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_hospital_info_0".equals(tag)) {
          return new WebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_info is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_hospital_navig_0".equals(tag)) {
          return new HospitalMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospital_navig is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_hospitalization_book_0".equals(tag)) {
          // ListNoDataBinding is another separate class in the same family as the no-data bindings
          // noted at local id 13.
          return new ListNoDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hospitalization_book is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_ill_detail_0".equals(tag)) {
          return new ActivityIllDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ill_detail is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_illness_0".equals(tag)) {
          return new IllDepartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_illness is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_illness_search_0".equals(tag)) {
          return new IllSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_illness_search is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_inpatient_orders_0".equals(tag)) {
          return new NoDataScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inpatient_orders is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_inpatient_recharge_0".equals(tag)) {
          // The classes ending in Impl are constructed by name directly here, in the same way as
          // the classes without that suffix.
          return new InpatientRechargeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inpatient_recharge is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_inspection_report_list_0".equals(tag)) {
          return new CardSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inspection_report_list is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_main_view_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_view is invalid. Received: " + tag);
      }
      case 25: {
        // activity_nucleate (25) and activity_nucleate_pay (26) are separate cases. Because
        // matching is exact, the shorter name's tag cannot be taken for the longer one's.
        if ("layout/activity_nucleate_0".equals(tag)) {
          return new WebViewSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nucleate is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_nucleate_pay_0".equals(tag)) {
          // This is a different class from the PatientCardBinding used for
          // item_self_service_inquiry (local id 71).
          return new NucleatePayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nucleate_pay is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_offline_case_history_0".equals(tag)) {
          return new MedicalRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_case_history is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_offline_record_detail_0".equals(tag)) {
          return new RecordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_record_detail is invalid. Received: " + tag);
      }
      case 29: {
        // The offline-record list appears as three separate layouts: the activity here (29), a
        // fragment (56) and an item (67). Each builds a different binding class.
        if ("layout/activity_offline_record_list_0".equals(tag)) {
          return new OfflineRecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_record_list is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_online_refund_list_0".equals(tag)) {
          return new RecyclerTapListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_refund_list is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_outpatien_guide_0".equals(tag)) {
          return new ActivityOutpatienGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outpatien_guide is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_outpatient_expense_details_0".equals(tag)) {
          return new ExpenseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outpatient_expense_details is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_outpatient_payment_0".equals(tag)) {
          return new PaymentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outpatient_payment is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_pay_service_details_0".equals(tag)) {
          return new PayServiceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_service_details is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_platform_service_0".equals(tag)) {
          return new ServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_platform_service is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_recharge_recorde_0".equals(tag)) {
          return new RechargeRecordeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_recorde is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_report_service_0".equals(tag)) {
          return new ReportServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_service is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_report_service_details_0".equals(tag)) {
          return new ReportServiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_service_details is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_scan_qr_code_0".equals(tag)) {
          return new ScanQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_select_medical_records_0".equals(tag)) {
          return new SelectMedicalRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_medical_records is invalid. Received: " + tag);
      }
      case 41: {
        // The details screen for selecting medical records builds RecordListBinding, not a class
        // derived from its layout name. Casts in the matching screen must follow this case.
        if ("layout/activity_select_medical_records_details_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_medical_records_details is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_self_service_inquiry_0".equals(tag)) {
          return new SelfServiceInquiryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_service_inquiry is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_service_application_0".equals(tag)) {
          return new ServiceApplicationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_application is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_service_notes_collar_send_0".equals(tag)) {
          return new ActivityServiceNotesCollarSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_notes_collar_send is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_settlement_list_details_0".equals(tag)) {
          return new SettlementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settlement_list_details is invalid. Received: " + tag);
      }
      case 46: {
        // The tag literal must match the layout resource name character for character, as it
        // stands here and in its entry in InnerLayoutIdLookup. Renaming the resource means
        // changing layoutIds, this literal and the reverse-map key together.
        if ("layout/activity_triage_stationctivity_0".equals(tag)) {
          return new PatientInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_triage_stationctivity is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_wartezimmer_0".equals(tag)) {
          return new ListViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wartezimmer is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_we_chat_login_0".equals(tag)) {
          return new SingleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_we_chat_login is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_wheelchair_0".equals(tag)) {
          return new WheelchairItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wheelchair is invalid. Received: " + tag);
      }
      case 50: {
        // The last case in createBinding. Its sibling fragment_class_room_list has the next local
        // id, 51, but is handled in createLaterBinding.
        if ("layout/fragment_class_room_0".equals(tag)) {
          return new TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_room is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends ids 1..50 here, so this null is reached only when the method is
    // called directly with a local id outside that range.
    return null;
  }

  /**
   * The second half of the dispatch, for local ids 51..72. It follows the same pattern: match an
   * exact tag and build the class, or throw IllegalArgumentException. An id with no case gives
   * null.
   */
  public final ViewDataBinding createLaterBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case 51: {
        if ("layout/fragment_class_room_list_0".equals(tag)) {
          // Pairs with fragment_class_room (local id 50) in createBinding. Adjacent ids are split
          // across the two methods only because of the division by 50.
          return new ClassRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_room_list is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_department_doctor_0".equals(tag)) {
          return new DoctorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_department_doctor is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_department_introduce_0".equals(tag)) {
          return new GuideBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_department_introduce is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new ServiceHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_inspection_report_list_0".equals(tag)) {
          // Builds NoDataRefreshListBinding. It is easily confused with the Impl-named class at
          // local id 56 and with RefreshNoDataBinding at local id 13.
          return new NoDataRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_report_list is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_offline_record_list_0".equals(tag)) {
          // The class name has "Impl" before "Binding", unlike the classes ending in BindingImpl
          // elsewhere in this mapper. It has to be referred to exactly as written.
          return new NoDataRefreshListImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_record_list is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_outpatient_expenses_list_0".equals(tag)) {
          return new FragmentOutpatientExpensesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outpatient_expenses_list is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_pay_service_list_0".equals(tag)) {
          return new MedicinePagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_service_list is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_sub_illness_0".equals(tag)) {
          return new LinearTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_illness is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_sub_pay_service_0".equals(tag)) {
          return new EditSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_pay_service is invalid. Received: " + tag);
      }
      case 61: {
        // The tag starts with "layout/itam_", written as the resource name stands. Its sort
        // position is also why this layout takes local id 61, just before the item_ layouts.
        if ("layout/itam_tab_guidancewis_0".equals(tag)) {
          return new SelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for itam_tab_guidancewis is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_department_doctor_0".equals(tag)) {
          return new DoctorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_department_doctor is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_expense_statement_details_0".equals(tag)) {
          return new AmountTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expense_statement_details is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_guidance_msg_0".equals(tag)) {
          return new AppNoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guidance_msg is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/item_hospitalization_record_list_0".equals(tag)) {
          return new ItemPatientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hospitalization_record_list is invalid. Received: " + tag);
      }
      case 66: {
        // The doubled "_list_list" is part of the resource name, so it has to appear the same way
        // in the tag, in layoutIds and in the reverse map.
        if ("layout/item_inspection_report_list_list_0".equals(tag)) {
          return new RecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspection_report_list_list is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_offline_record_list_0".equals(tag)) {
          return new RecordInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_record_list is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/item_outpatient_payment_0".equals(tag)) {
          // item_outpatient_payment builds PatientItemBinding. The list screen at local id 33
          // builds PaymentListBinding, so an item and its list use unrelated class names.
          return new PatientItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outpatient_payment is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_platform_service_list_0".equals(tag)) {
          return new ServiceMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_platform_service_list is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_recharge_record_list_0".equals(tag)) {
          return new ItemRechargeRecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_record_list is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/item_self_service_inquiry_0".equals(tag)) {
          // This is a different class from the NucleatePayBinding used for activity_nucleate_pay
          // (local id 26).
          return new PatientCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_service_inquiry is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/item_zybl_view_0".equals(tag)) {
          // The last case. A new layout given local id 73 could be added here without changing
          // getDataBinder, because (73 - 1) / 50 is still 1. That holds for every id up to 100.
          return new NameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zybl_view is invalid. Received: " + tag);
      }
    }
    // As in createBinding, this null is reached only by direct calls with ids that have no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local-id table as the single-view overload, so unknown layouts skip the tag
    // check and return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two adds below, so the list never grows.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx mapper is written with its full package name because DataBinderMapperImpl is
    // also imported from the app package. Without the full name, the simple name below would be
    // ambiguous.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the imported app.DataBinderMapperImpl, a different class from the androidx one added
    // just above, even though the simple name is the same.
    result.add(new DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning early for a null tag means InnerLayoutIdLookup is not touched, so its map is not
    // built for a call that could never match.
    if (tag == null) {
      return 0;
    }
    // This first access to sKeys is what starts InnerLayoutIdLookup's static initializer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing the Integer. Returning tmpVal directly when the key is
    // missing would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A holder class: the JVM runs its static initializer once, the first time sKeys is used, not
   * when LayoutBinderMapper itself is loaded. Callers that only use getDataBinder therefore never
   * build the tag map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 72 up to 128 buckets with a resize threshold of 96
     * (128 × 0.75), so the 72 entries below fit without a rehash.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(72);

    static {
      // Each key is the same literal that the matching case compares the tag against, and each
      // value is a key of layoutIds. So layoutIds.get(sKeys.get(tag)) gives the local id:
      // "layout/activity_announcement_0" leads to R.layout.activity_announcement, then to local id
      // 1, then to case 1, which builds ContainerBinding.
      sKeys.put("layout/activity_announcement_0", R.layout.activity_announcement);
      sKeys.put("layout/activity_class_room_0", R.layout.activity_class_room);
      sKeys.put("layout/activity_confirm_order_medical_records_0", R.layout.activity_confirm_order_medical_records);
      sKeys.put("layout/activity_confirm_order_report_0", R.layout.activity_confirm_order_report);
      sKeys.put("layout/activity_department_list_0", R.layout.activity_department_list);
      sKeys.put("layout/activity_drug_detail_0", R.layout.activity_drug_detail);
      sKeys.put("layout/activity_drug_list_0", R.layout.activity_drug_list);
      sKeys.put("layout/activity_drug_search_0", R.layout.activity_drug_search);
      sKeys.put("layout/activity_expense_details_0", R.layout.activity_expense_details);
      sKeys.put("layout/activity_expense_details_outpay_0", R.layout.activity_expense_details_outpay);
      sKeys.put("layout/activity_expense_statement_0", R.layout.activity_expense_statement);
      sKeys.put("layout/activity_expense_statement_details_0", R.layout.activity_expense_statement_details);
      sKeys.put("layout/activity_guidance_list_0", R.layout.activity_guidance_list);
      sKeys.put("layout/activity_guidancewis_0", R.layout.activity_guidancewis);
      sKeys.put("layout/activity_hospital_info_0", R.layout.activity_hospital_info);
      sKeys.put("layout/activity_hospital_navig_0", R.layout.activity_hospital_navig);
      sKeys.put("layout/activity_hospitalization_book_0", R.layout.activity_hospitalization_book);
      sKeys.put("layout/activity_ill_detail_0", R.layout.activity_ill_detail);
      sKeys.put("layout/activity_illness_0", R.layout.activity_illness);
      sKeys.put("layout/activity_illness_search_0", R.layout.activity_illness_search);
      sKeys.put("layout/activity_inpatient_orders_0", R.layout.activity_inpatient_orders);
      sKeys.put("layout/activity_inpatient_recharge_0", R.layout.activity_inpatient_recharge);
      sKeys.put("layout/activity_inspection_report_list_0", R.layout.activity_inspection_report_list);
      sKeys.put("layout/activity_main_view_0", R.layout.activity_main_view);
      sKeys.put("layout/activity_nucleate_0", R.layout.activity_nucleate);
      sKeys.put("layout/activity_nucleate_pay_0", R.layout.activity_nucleate_pay);
      sKeys.put("layout/activity_offline_case_history_0", R.layout.activity_offline_case_history);
      sKeys.put("layout/activity_offline_record_detail_0", R.layout.activity_offline_record_detail);
      sKeys.put("layout/activity_offline_record_list_0", R.layout.activity_offline_record_list);
      sKeys.put("layout/activity_online_refund_list_0", R.layout.activity_online_refund_list);
      sKeys.put("layout/activity_outpatien_guide_0", R.layout.activity_outpatien_guide);
      sKeys.put("layout/activity_outpatient_expense_details_0", R.layout.activity_outpatient_expense_details);
      sKeys.put("layout/activity_outpatient_payment_0", R.layout.activity_outpatient_payment);
      sKeys.put("layout/activity_pay_service_details_0", R.layout.activity_pay_service_details);
      sKeys.put("layout/activity_platform_service_0", R.layout.activity_platform_service);
      sKeys.put("layout/activity_recharge_recorde_0", R.layout.activity_recharge_recorde);
      sKeys.put("layout/activity_report_service_0", R.layout.activity_report_service);
      sKeys.put("layout/activity_report_service_details_0", R.layout.activity_report_service_details);
      sKeys.put("layout/activity_scan_qr_code_0", R.layout.activity_scan_qr_code);
      sKeys.put("layout/activity_select_medical_records_0", R.layout.activity_select_medical_records);
      sKeys.put("layout/activity_select_medical_records_details_0", R.layout.activity_select_medical_records_details);
      sKeys.put("layout/activity_self_service_inquiry_0", R.layout.activity_self_service_inquiry);
      sKeys.put("layout/activity_service_application_0", R.layout.activity_service_application);
      sKeys.put("layout/activity_service_notes_collar_send_0", R.layout.activity_service_notes_collar_send);
      sKeys.put("layout/activity_settlement_list_details_0", R.layout.activity_settlement_list_details);
      sKeys.put("layout/activity_triage_stationctivity_0", R.layout.activity_triage_stationctivity);
      sKeys.put("layout/activity_wartezimmer_0", R.layout.activity_wartezimmer);
      sKeys.put("layout/activity_we_chat_login_0", R.layout.activity_we_chat_login);
      sKeys.put("layout/activity_wheelchair_0", R.layout.activity_wheelchair);
      // Like the switch, the entries run in local-id order, so entry n corresponds to case n.
      // Keeping that order makes it easy to see when the tables have drifted apart.
      sKeys.put("layout/fragment_class_room_0", R.layout.fragment_class_room);
      sKeys.put("layout/fragment_class_room_list_0", R.layout.fragment_class_room_list);
      sKeys.put("layout/fragment_department_doctor_0", R.layout.fragment_department_doctor);
      sKeys.put("layout/fragment_department_introduce_0", R.layout.fragment_department_introduce);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_inspection_report_list_0", R.layout.fragment_inspection_report_list);
      sKeys.put("layout/fragment_offline_record_list_0", R.layout.fragment_offline_record_list);
      sKeys.put("layout/fragment_outpatient_expenses_list_0", R.layout.fragment_outpatient_expenses_list);
      sKeys.put("layout/fragment_pay_service_list_0", R.layout.fragment_pay_service_list);
      sKeys.put("layout/fragment_sub_illness_0", R.layout.fragment_sub_illness);
      sKeys.put("layout/fragment_sub_pay_service_0", R.layout.fragment_sub_pay_service);
      sKeys.put("layout/itam_tab_guidancewis_0", R.layout.itam_tab_guidancewis);
      sKeys.put("layout/item_department_doctor_0", R.layout.item_department_doctor);
      sKeys.put("layout/item_expense_statement_details_0", R.layout.item_expense_statement_details);
      sKeys.put("layout/item_guidance_msg_0", R.layout.item_guidance_msg);
      sKeys.put("layout/item_hospitalization_record_list_0", R.layout.item_hospitalization_record_list);
      sKeys.put("layout/item_inspection_report_list_list_0", R.layout.item_inspection_report_list_list);
      sKeys.put("layout/item_offline_record_list_0", R.layout.item_offline_record_list);
      sKeys.put("layout/item_outpatient_payment_0", R.layout.item_outpatient_payment);
      sKeys.put("layout/item_platform_service_list_0", R.layout.item_platform_service_list);
      sKeys.put("layout/item_recharge_record_list_0", R.layout.item_recharge_record_list);
      sKeys.put("layout/item_self_service_inquiry_0", R.layout.item_self_service_inquiry);
      // The 72nd entry, matching local id 72. Adding a layout here without a matching layoutIds
      // entry and case lets getLayoutId resolve its tag, but getDataBinder would still return null
      // for it.
      sKeys.put("layout/item_zybl_view_0", R.layout.item_zybl_view);
    }
  }
}
