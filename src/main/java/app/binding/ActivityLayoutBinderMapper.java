/*
 * Maps Android layout resources to the binding objects that wrap their inflated views, for the 61
 * layouts listed here. A caller passes an R.layout id to getDataBinder. It turns that id into a
 * local id from 1 to 61 through LAYOUT_ID_LOOKUP, requires the view to carry a tag, and hands off
 * to one of two factory methods chosen by blocks of 50 local ids. Each factory case compares the
 * tag with one expected string and builds the matching binding class, or throws. getLayoutId works
 * the other way, turning such a tag string back into an R.layout id through a map that is built on
 * first use.
 */
package app.binding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding2.AboutBindingImpl;
import app.binding2.AccountArticleBindingImpl;
import app.binding2.ActivityEditNicknameBinding;
import app.binding2.ActivityMyFamilyListBinding;
import app.binding2.AddFamilyBinding;
import app.binding2.AddMedicalCardBindingImpl;
import app.binding2.AddressEditBindingImpl;
import app.binding2.ActivityAddressEditBindingImpl;
import app.binding2.AddressItemBindingImpl;
import app.binding2.AttentionListBindingImpl;
import app.binding2.BindMobileBinding;
import app.binding2.CardMessageBinding;
import app.binding2.ChangeMobileBinding;
import app.binding2.ConfirmMobileBindingImpl;
import app.binding2.ElectronicPrescriptionDetailBindingImpl;
import app.binding2.ElectronicPrescriptionListBinding;
import app.binding2.EvaluateBinding;
import app.binding2.EvaluateDetailsBindingImpl;
import app.binding2.FamilyDetailsBindingImpl;
import app.binding2.FeedbackBindingImpl;
import app.binding2.FollowUpDetailBindingImpl;
import app.binding2.FollowUpItemBinding;
import app.binding2.FollowUpListBindingImpl;
import app.binding2.FollowUpTabBinding;
import app.binding2.HealthTestListBinding;
import app.binding2.HistoryConsultationBinding;
import app.binding2.IdentityAuthBindingImpl;
import app.binding2.IdentityBindingImpl;
import app.binding2.InpatientRechargeListBindingImpl;
import app.binding2.ItemAddressBindingImpl;
import app.binding2.DoctorCardBinding;
import app.binding2.ItemOrderBindingImpl;
import app.binding2.ItemPhotoBindingImpl;
import app.binding2.LoginFormBinding;
import app.binding2.LogisticsInfoBinding;
import app.binding2.MedicalCardDetailsBindingImpl;
import app.binding2.MedicalCardListBindingImpl;
import app.binding2.MineInfoBindingImpl;
import app.binding2.MyPrescriptionBinding;
import app.binding2.OfflineTestDetailBindingImpl;
import app.binding2.OfflineTestListBinding;
import app.binding2.OnlineInquiryListBinding;
import app.binding2.OrderCollarAndSendListBindingImpl;
import app.binding2.OrderCollarSendDetailsBindingImpl;
import app.binding2.OrderConsultationListBindingImpl;
import app.binding2.OrderDetailsBindingImpl;
import app.binding2.OrderInpatientRechargeDetailsBindingImpl;
import app.binding2.OrderOfflineCheckDetailsBindingImpl;
import app.binding2.OrderOfflineCheckListBindingImpl;
import app.binding2.OrderOnlineInquiryDetailsBindingImpl;
import app.binding2.OutpatientOrderDetailBindingImpl;
import app.binding2.PatientCenterBindingImpl;
import app.binding2.PatientListBinding;
import app.binding2.PaymentDetailsBinding;
import app.binding2.PaymentListBindingImpl;
import app.binding2.PhotoItemBindingImpl;
import app.binding2.RefreshListBinding;
import app.binding2.SetPasswordBinding;
import app.binding2.SettingsScreenBinding;
import app.binding2.TabRefreshListBindingImpl;
import app.binding2.ToRefundBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, which calls these overrides. The class
 * keeps no instance state. Both tables are static and are filled once: LAYOUT_ID_LOOKUP when this
 * class loads, and the tag map when its holder class is first touched. The two tables and the
 * switch cases describe the same layouts and must be changed together.
 */
public class ActivityLayoutBinderMapper extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local ids 1 to 61. getDataBinder relies on
   * SparseIntArray.get returning 0 for a missing key, which is why no layout is given local id 0.
   * The 61 passed to the constructor is the initial capacity and equals the number of entries put
   * below.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Local ids are handed out in sequence, and each number must match the case label that checks
    // the same tag. For example, activity_about gets 1, and case 1 in createBindingGroupOne
    // expects "layout/activity_about_0". Renumbering an entry without moving its case would make
    // the tag check throw for that layout.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 1);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_account, 2);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_account_article, 3);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_add_family, 4);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_address_add, 5);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, 6);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, 7);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_history, 8);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, 9);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, 10);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_one, 11);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_three, 12);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_two, 13);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_collar_and_send_details, 14);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_collar_and_send_list, 15);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_electronic_prescription_details, 16);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_electronic_prescription_list, 17);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_details, 18);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_family_authentication, 19);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_family_details, 20);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, 21);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_help_feedback, 22);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_follow_up, 23);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_follow_up_details, 24);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_history_consultation_tab, 25);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_history_consultation_tab_detail, 26);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_information, 27);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_inpatient_recharge_details, 28);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_inpatient_recharge_list, 29);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_info, 30);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_card_add, 31);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_card_details, 32);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_card_list, 33);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_meinfo, 34);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_set, 35);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention_list, 36);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_my_family_list, 37);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_my_prescription_list, 38);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_mycollection, 39);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_check_details, 40);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_check_list, 41);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_test_details, 42);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_test_list, 43);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_online_consultation_details, 44);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_online_consultation_list, 45);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_online_inquiry_details, 46);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_online_inquiry_list, 47);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_outpatient_payment_details, 48);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_outpatient_payment_list, 49);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_set_nickname, 50);
    // This is the first entry with a local id above 50, so it and every entry after it is built by
    // createBindingGroupTwo rather than createBindingGroupOne.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, 51);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_to_evaluate, 52);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_to_refund, 53);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 54);
    LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, 55);
    LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_history, 56);
    LAYOUT_ID_LOOKUP.put(R.layout.item_collection, 57);
    LAYOUT_ID_LOOKUP.put(R.layout.item_drug_icon, 58);
    LAYOUT_ID_LOOKUP.put(R.layout.item_drug_icon2, 59);
    LAYOUT_ID_LOOKUP.put(R.layout.item_follow_record_list, 60);
    // 61 is the highest local id. getDataBinder's division by 50 maps it to block 1, so the two
    // factory methods together cover every id in this table.
    LAYOUT_ID_LOOKUP.put(R.layout.item_history_consultation_tab_list, 61);
  }

  /**
   * Builds the binding for local ids 1 to 50. layoutId here is the local id from LAYOUT_ID_LOOKUP,
   * not an R.id.layout value. Each case checks the view's tag before constructing the binding.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
       int layoutId, Object tag) {
    // Only cases 1 to 50 exist here. getDataBinder routes 51 and above to createBindingGroupTwo,
    // and any other value skips every case and reaches the null return.
    switch(layoutId) {
        case 1: {
          // The view's tag must name this exact layout. equals is called on the string literal, so
          // a null tag would count as a mismatch and throw IllegalArgumentException rather than
          // NullPointerException. getDataBinder already rejects null tags before calling here. The
          // message includes the received tag so the caller can see what the view actually
          // carried.
          if (!"layout/activity_about_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
          }
          // A new binding object is built on every call. The component and view go straight to its
          // constructor, and this mapper keeps no reference to the result.
          return new AboutBindingImpl(component, view);
        }
        case 2: {
          if (!"layout/activity_account_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
          }
          return new LoginFormBinding(component, view);
        }
        case 3: {
          if (!"layout/activity_account_article_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_account_article is invalid. Received: " + tag);
          }
          return new AccountArticleBindingImpl(component, view);
        }
        case 4: {
          if (!"layout/activity_add_family_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_add_family is invalid. Received: " + tag);
          }
          return new AddFamilyBinding(component, view);
        }
        case 5: {
          if (!"layout/activity_address_add_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
          }
          return new AddressEditBindingImpl(component, view);
        }
        case 6: {
          if (!"layout/activity_address_edit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
          }
          return new ActivityAddressEditBindingImpl(component, view);
        }
        case 7: {
          if (!"layout/activity_address_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
          }
          return new ItemAddressBindingImpl(component, view);
        }
        case 8: {
          if (!"layout/activity_appointment_history_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_appointment_history is invalid. Received: " + tag);
          }
          return new TabRefreshListBindingImpl(component, view);
        }
        case 9: {
          if (!"layout/activity_bill_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
          }
          return new CardMessageBinding(component, view);
        }
        case 10: {
          if (!"layout/activity_bill_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
          }
          return new OutpatientOrderDetailBindingImpl(component, view);
        }
        case 11: {
          if (!"layout/activity_change_phone_one_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_change_phone_one is invalid. Received: " + tag);
          }
          return new ConfirmMobileBindingImpl(component, view);
        }
        case 12: {
          if (!"layout/activity_change_phone_three_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_change_phone_three is invalid. Received: " + tag);
          }
          return new ChangeMobileBinding(component, view);
        }
        case 13: {
          if (!"layout/activity_change_phone_two_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_change_phone_two is invalid. Received: " + tag);
          }
          return new BindMobileBinding(component, view);
        }
        case 14: {
          if (!"layout/activity_collar_and_send_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_collar_and_send_details is invalid. Received: " + tag);
          }
          return new OrderCollarSendDetailsBindingImpl(component, view);
        }
        case 15: {
          if (!"layout/activity_collar_and_send_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_collar_and_send_list is invalid. Received: " + tag);
          }
          return new OrderCollarAndSendListBindingImpl(component, view);
        }
        case 16: {
          if (!"layout/activity_electronic_prescription_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_electronic_prescription_details is invalid. Received: " + tag);
          }
          return new ElectronicPrescriptionDetailBindingImpl(component, view);
        }
        case 17: {
          if (!"layout/activity_electronic_prescription_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_electronic_prescription_list is invalid. Received: " + tag);
          }
          return new ElectronicPrescriptionListBinding(component, view);
        }
        case 18: {
          if (!"layout/activity_evaluate_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_evaluate_details is invalid. Received: " + tag);
          }
          return new EvaluateDetailsBindingImpl(component, view);
        }
        case 19: {
          if (!"layout/activity_family_authentication_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_family_authentication is invalid. Received: " + tag);
          }
          return new IdentityBindingImpl(component, view);
        }
        case 20: {
          if (!"layout/activity_family_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_family_details is invalid. Received: " + tag);
          }
          return new FamilyDetailsBindingImpl(component, view);
        }
        case 21: {
          if (!"layout/activity_feedback_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
          }
          return new FeedbackBindingImpl(component, view);
        }
        case 22: {
          if (!"layout/activity_help_feedback_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_help_feedback is invalid. Received: " + tag);
          }
          return new HealthTestListBinding(component, view);
        }
        case 23: {
          if (!"layout/activity_historical_follow_up_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_historical_follow_up is invalid. Received: " + tag);
          }
          return new FollowUpListBindingImpl(component, view);
        }
        case 24: {
          if (!"layout/activity_historical_follow_up_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_historical_follow_up_details is invalid. Received: " + tag);
          }
          return new FollowUpDetailBindingImpl(component, view);
        }
        case 25: {
          if (!"layout/activity_history_consultation_tab_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_history_consultation_tab is invalid. Received: " + tag);
          }
          return new HistoryConsultationBinding(component, view);
        }
        case 26: {
          if (!"layout/activity_history_consultation_tab_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_history_consultation_tab_detail is invalid. Received: " + tag);
          }
          return new PatientListBinding(component, view);
        }
        case 27: {
          if (!"layout/activity_information_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
          }
          return new IdentityAuthBindingImpl(component, view);
        }
        case 28: {
          if (!"layout/activity_inpatient_recharge_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_inpatient_recharge_details is invalid. Received: " + tag);
          }
          return new OrderInpatientRechargeDetailsBindingImpl(component, view);
        }
        case 29: {
          if (!"layout/activity_inpatient_recharge_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_inpatient_recharge_list is invalid. Received: " + tag);
          }
          return new InpatientRechargeListBindingImpl(component, view);
        }
        case 30: {
          if (!"layout/activity_logistics_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
          }
          return new LogisticsInfoBinding(component, view);
        }
        case 31: {
          if (!"layout/activity_medical_card_add_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_medical_card_add is invalid. Received: " + tag);
          }
          return new AddMedicalCardBindingImpl(component, view);
        }
        case 32: {
          if (!"layout/activity_medical_card_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_medical_card_details is invalid. Received: " + tag);
          }
          return new MedicalCardDetailsBindingImpl(component, view);
        }
        case 33: {
          if (!"layout/activity_medical_card_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_medical_card_list is invalid. Received: " + tag);
          }
          return new MedicalCardListBindingImpl(component, view);
        }
        case 34: {
          if (!"layout/activity_meinfo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_meinfo is invalid. Received: " + tag);
          }
          return new MineInfoBindingImpl(component, view);
        }
        case 35: {
          if (!"layout/activity_mine_set_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_mine_set is invalid. Received: " + tag);
          }
          return new SettingsScreenBinding(component, view);
        }
        case 36: {
          if (!"layout/activity_my_attention_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_my_attention_list is invalid. Received: " + tag);
          }
          return new AttentionListBindingImpl(component, view);
        }
        case 37: {
          if (!"layout/activity_my_family_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_my_family_list is invalid. Received: " + tag);
          }
          return new ActivityMyFamilyListBinding(component, view);
        }
        case 38: {
          if (!"layout/activity_my_prescription_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_my_prescription_list is invalid. Received: " + tag);
          }
          return new MyPrescriptionBinding(component, view);
        }
        case 39: {
          if (!"layout/activity_mycollection_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_mycollection is invalid. Received: " + tag);
          }
          return new RefreshListBinding(component, view);
        }
        case 40: {
          if (!"layout/activity_offline_check_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_offline_check_details is invalid. Received: " + tag);
          }
          return new OrderOfflineCheckDetailsBindingImpl(component, view);
        }
        case 41: {
          if (!"layout/activity_offline_check_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_offline_check_list is invalid. Received: " + tag);
          }
          return new OrderOfflineCheckListBindingImpl(component, view);
        }
        case 42: {
          if (!"layout/activity_offline_test_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_offline_test_details is invalid. Received: " + tag);
          }
          return new OfflineTestDetailBindingImpl(component, view);
        }
        case 43: {
          if (!"layout/activity_offline_test_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_offline_test_list is invalid. Received: " + tag);
          }
          return new OfflineTestListBinding(component, view);
        }
        case 44: {
          if (!"layout/activity_online_consultation_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_online_consultation_details is invalid. Received: " + tag);
          }
          return new OrderDetailsBindingImpl(component, view);
        }
        case 45: {
          if (!"layout/activity_online_consultation_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_online_consultation_list is invalid. Received: " + tag);
          }
          return new OrderConsultationListBindingImpl(component, view);
        }
        case 46: {
          if (!"layout/activity_online_inquiry_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_online_inquiry_details is invalid. Received: " + tag);
          }
          return new OrderOnlineInquiryDetailsBindingImpl(component, view);
        }
        case 47: {
          if (!"layout/activity_online_inquiry_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_online_inquiry_list is invalid. Received: " + tag);
          }
          return new OnlineInquiryListBinding(component, view);
        }
        case 48: {
          if (!"layout/activity_outpatient_payment_details_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_outpatient_payment_details is invalid. Received: " + tag);
          }
          return new PaymentDetailsBinding(component, view);
        }
        case 49: {
          if (!"layout/activity_outpatient_payment_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_outpatient_payment_list is invalid. Received: " + tag);
          }
          return new PaymentListBindingImpl(component, view);
        }
        // This is the last id this method handles. In getDataBinder, (50 - 1) / 50 is 0, so 50
        // still lands here, while 51 gives 1 and goes to the second group.
        case 50: {
          if (!"layout/activity_set_nickname_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_set_nickname is invalid. Received: " + tag);
          }
          return new ActivityEditNicknameBinding(component, view);
        }
    }
    // Reached only when layoutId matches no case, such as 51 to 61 or a value outside 1 to 61.
    // getDataBinder never routes those here, but a direct caller gets null rather than an
    // exception.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 61, the block getDataBinder selects when (id - 1) / 50
   * is 1. Like createBindingGroupOne, it takes local ids rather than resource ids. It checks the
   * view's tag against one expected string per case and throws IllegalArgumentException on a
   * mismatch.
   */
  public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
       int layoutId, Object tag) {
    // The same division leaves room for ids up to 100 in this method. A layout numbered 62 would
    // need a case here, as well as entries in both lookup tables.
    switch(layoutId) {
        case 51: {
          // As in the first group, a mismatched tag throws instead of returning null. A view
          // inflated from another layout is reported rather than bound with the wrong class.
          if (!"layout/activity_set_password_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
          }
          return new SetPasswordBinding(component, view);
        }
        case 52: {
          if (!"layout/activity_to_evaluate_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_to_evaluate is invalid. Received: " + tag);
          }
          return new EvaluateBinding(component, view);
        }
        case 53: {
          if (!"layout/activity_to_refund_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_to_refund is invalid. Received: " + tag);
          }
          return new ToRefundBindingImpl(component, view);
        }
        case 54: {
          if (!"layout/fragment_mine_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          return new PatientCenterBindingImpl(component, view);
        }
        case 55: {
          if (!"layout/item_address_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
          }
          return new AddressItemBindingImpl(component, view);
        }
        case 56: {
          if (!"layout/item_appointment_history_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_appointment_history is invalid. Received: " + tag);
          }
          return new DoctorCardBinding(component, view);
        }
        case 57: {
          if (!"layout/item_collection_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
          }
          return new ItemOrderBindingImpl(component, view);
        }
        case 58: {
          // The tags for item_drug_icon and item_drug_icon2 differ only by the 2 before "_0". Each
          // case's exact equals keeps the two layouts from getting each other's binding class.
          if (!"layout/item_drug_icon_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_drug_icon is invalid. Received: " + tag);
          }
          return new ItemPhotoBindingImpl(component, view);
        }
        case 59: {
          if (!"layout/item_drug_icon2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_drug_icon2 is invalid. Received: " + tag);
          }
          return new PhotoItemBindingImpl(component, view);
        }
        case 60: {
          if (!"layout/item_follow_record_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_follow_record_list is invalid. Received: " + tag);
          }
          return new FollowUpItemBinding(component, view);
        }
        case 61: {
          if (!"layout/item_history_consultation_tab_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_history_consultation_tab_list is invalid. Received: " + tag);
          }
          return new FollowUpTabBinding(component, view);
        }
    }
    // Returned for any id that has no case here, including 1 to 50.
    return null;
  }

  /**
   * Looks up the binding for an R.layout id. It translates the resource id, requires a non-null
   * view tag, and delegates to one of the two group methods. A resource id that is not in
   * LAYOUT_ID_LOOKUP yields null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table comes back as 0, the SparseIntArray default
    // for a missing key.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means this mapper does not know the layout, since every known layout has a local id of
    // at least 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's.
      final Object tag = view.getTag();
      // Every factory case matches on the tag, so a view without one is rejected here with a
      // RuntimeException before either group method runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids are handled in groups of 50 per factory method.
      switch ((localizedLayoutId - 1) / 50) {
        // Local id 1 gives (1 - 1) / 50 = 0, and local id 50 gives 49 / 50 = 0, so both go to
        // group one. Local id 51 gives 50 / 50 = 1, and 61 gives 60 / 50 = 1, so both go to group
        // two. Integer division keeps the block edges at exact multiples of 50.
        case 0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        // The table holds no id above 61, so the quotient is never above 1. An id of 101 or more
        // would give 2 and fall through to the null return below.
        case 1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not in LAYOUT_ID_LOOKUP, or when the block number matches neither
    // case.
    return null;
  }

  /**
   * Overload that takes an array of root views. It returns null for a null or empty array. It
   * checks the first view's tag only when the layout is known, throwing if that tag is null. On
   * every path that does not throw, it returns null, so no binding is built by this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The empty check comes first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local translation as the single-view overload, with 0 meaning an
    // unknown layout.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both known and unknown layouts end here once they get past the tag check.
    return null;
  }

  /**
   * Lists the other mappers this one declares as dependencies: one from the data binding library's
   * baseAdapters package and the app package's own DataBinderMapperImpl. A new list is built on
   * each call, so changes a caller makes to it do not reach later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This name and the next are fully qualified because both classes share the simple name
    // DataBinderMapperImpl, and two imports of the same simple name cannot both be declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR field id into its name. Only BR._all is known here and gives "_all". Every other id
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Reverses the tag check. Given a tag string such as "layout/activity_about_0", it returns
   * R.layout.activity_about, which LAYOUT_ID_LOOKUP then maps to local id 1. A null tag and an
   * unknown tag both give 0 as the not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map lookup means a null tag never triggers the loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs the nested class's static initializer. The JVM runs it once,
    // so the 61-entry map is built a single time and only when a non-null tag is first looked up.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the auto-unboxing of a missing key, which would otherwise throw
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Holder class for the tag map. Keeping the map in a separate nested class delays building it
   * until getLayoutId first needs it, rather than when ActivityLayoutBinderMapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the group methods compare against. Values are R.layout ids,
     * the same keys LAYOUT_ID_LOOKUP uses, so a tag can go through getLayoutId and then
     * getDataBinder to reach its binding.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(61);

    static {
      // Each layout in LAYOUT_ID_LOOKUP has exactly one tag here, in the same order. A layout
      // added to LAYOUT_ID_LOOKUP but not here would still bind, but getLayoutId would return 0
      // for its tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_account_article_0", R.layout.activity_account_article);
      sKeys.put("layout/activity_add_family_0", R.layout.activity_add_family);
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_appointment_history_0", R.layout.activity_appointment_history);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_change_phone_one_0", R.layout.activity_change_phone_one);
      sKeys.put("layout/activity_change_phone_three_0", R.layout.activity_change_phone_three);
      sKeys.put("layout/activity_change_phone_two_0", R.layout.activity_change_phone_two);
      sKeys.put("layout/activity_collar_and_send_details_0", R.layout.activity_collar_and_send_details);
      sKeys.put("layout/activity_collar_and_send_list_0", R.layout.activity_collar_and_send_list);
      sKeys.put("layout/activity_electronic_prescription_details_0", R.layout.activity_electronic_prescription_details);
      sKeys.put("layout/activity_electronic_prescription_list_0", R.layout.activity_electronic_prescription_list);
      sKeys.put("layout/activity_evaluate_details_0", R.layout.activity_evaluate_details);
      sKeys.put("layout/activity_family_authentication_0", R.layout.activity_family_authentication);
      sKeys.put("layout/activity_family_details_0", R.layout.activity_family_details);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_help_feedback_0", R.layout.activity_help_feedback);
      sKeys.put("layout/activity_historical_follow_up_0", R.layout.activity_historical_follow_up);
      sKeys.put("layout/activity_historical_follow_up_details_0", R.layout.activity_historical_follow_up_details);
      sKeys.put("layout/activity_history_consultation_tab_0", R.layout.activity_history_consultation_tab);
      sKeys.put("layout/activity_history_consultation_tab_detail_0", R.layout.activity_history_consultation_tab_detail);
      sKeys.put("layout/activity_information_0", R.layout.activity_information);
      sKeys.put("layout/activity_inpatient_recharge_details_0", R.layout.activity_inpatient_recharge_details);
      sKeys.put("layout/activity_inpatient_recharge_list_0", R.layout.activity_inpatient_recharge_list);
      sKeys.put("layout/activity_logistics_info_0", R.layout.activity_logistics_info);
      sKeys.put("layout/activity_medical_card_add_0", R.layout.activity_medical_card_add);
      sKeys.put("layout/activity_medical_card_details_0", R.layout.activity_medical_card_details);
      sKeys.put("layout/activity_medical_card_list_0", R.layout.activity_medical_card_list);
      sKeys.put("layout/activity_meinfo_0", R.layout.activity_meinfo);
      sKeys.put("layout/activity_mine_set_0", R.layout.activity_mine_set);
      sKeys.put("layout/activity_my_attention_list_0", R.layout.activity_my_attention_list);
      sKeys.put("layout/activity_my_family_list_0", R.layout.activity_my_family_list);
      sKeys.put("layout/activity_my_prescription_list_0", R.layout.activity_my_prescription_list);
      sKeys.put("layout/activity_mycollection_0", R.layout.activity_mycollection);
      sKeys.put("layout/activity_offline_check_details_0", R.layout.activity_offline_check_details);
      sKeys.put("layout/activity_offline_check_list_0", R.layout.activity_offline_check_list);
      sKeys.put("layout/activity_offline_test_details_0", R.layout.activity_offline_test_details);
      sKeys.put("layout/activity_offline_test_list_0", R.layout.activity_offline_test_list);
      sKeys.put("layout/activity_online_consultation_details_0", R.layout.activity_online_consultation_details);
      sKeys.put("layout/activity_online_consultation_list_0", R.layout.activity_online_consultation_list);
      sKeys.put("layout/activity_online_inquiry_details_0", R.layout.activity_online_inquiry_details);
      sKeys.put("layout/activity_online_inquiry_list_0", R.layout.activity_online_inquiry_list);
      sKeys.put("layout/activity_outpatient_payment_details_0", R.layout.activity_outpatient_payment_details);
      sKeys.put("layout/activity_outpatient_payment_list_0", R.layout.activity_outpatient_payment_list);
      sKeys.put("layout/activity_set_nickname_0", R.layout.activity_set_nickname);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_to_evaluate_0", R.layout.activity_to_evaluate);
      sKeys.put("layout/activity_to_refund_0", R.layout.activity_to_refund);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_address_list_0", R.layout.item_address_list);
      sKeys.put("layout/item_appointment_history_0", R.layout.item_appointment_history);
      sKeys.put("layout/item_collection_0", R.layout.item_collection);
      sKeys.put("layout/item_drug_icon_0", R.layout.item_drug_icon);
      sKeys.put("layout/item_drug_icon2_0", R.layout.item_drug_icon2);
      sKeys.put("layout/item_follow_record_list_0", R.layout.item_follow_record_list);
      sKeys.put("layout/item_history_consultation_tab_list_0", R.layout.item_history_consultation_tab_list);
    }
  }
}
