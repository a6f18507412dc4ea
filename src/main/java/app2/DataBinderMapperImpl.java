/*
 * Maps this module's data-binding layouts to the binding class that wraps each inflated view for
 * androidx data binding. getDataBinder turns an R.layout id into a local case number through
 * layoutIds, checks the root view's tag string, and constructs the matching binding. getLayoutId
 * goes the other way, from a tag string back to the R.layout id through InnerLayoutIdLookup.
 * Layouts this mapper does not know give null or 0, and collectDependencies names the other
 * mappers. Adding a layout needs a new constant, a layoutIds entry, a switch case and an sKeys
 * entry, all kept consistent.
 */
package app2;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consultation.binding.AppointmentResultBindingImpl;
import app.consultation.binding.CardItemBinding;
import app.consultation.binding.ConsultationRecordBinding;
import app.consultation.binding.ConsultationRecordDetailBinding;
import app.consultation.binding.ConversationBindingImpl;
import app.consultation.binding.DateItemBindingImpl;
import app.consultation.binding.DeptScheduleBinding;
import app.consultation.binding.DetailScrollBinding;
import app.consultation.binding.DiseaseInputBinding;
import app.consultation.binding.DoctorCardBindingImpl;
import app.consultation.binding.DoctorInfoBinding;
import app.consultation.binding.DoctorListBinding;
import app.consultation.binding.EvaluateListBinding;
import app.consultation.binding.EvaluationItemBindingImpl;
import app.consultation.binding.FeeItemBinding;
import app.consultation.binding.FourImagesBindingImpl;
import app.consultation.binding.HistoryMessageBindingImpl;
import app.consultation.binding.IconTextBindingImpl;
import app.consultation.binding.ImageDeleteBinding;
import app.consultation.binding.InquirySchedulingBindingImpl;
import app.consultation.binding.ConsultationItemBindingImpl;
import app.consultation.binding.LabResultItemBindingImpl;
import app.consultation.binding.NoDataRefreshListBinding;
import app.consultation.binding.NoDataRefreshPageBinding;
import app.consultation.binding.OrderPayBinding;
import app.consultation.binding.PayMethodItemBinding;
import app.consultation.binding.PayResultBindingImpl;
import app.consultation.binding.ProgressWebBindingImpl;
import app.consultation.binding.RefreshListBinding;
import app.consultation.binding.ServiceNoticeBindingImpl;
import app.consultation.binding.SingleTextBindingImpl;
import app.consultation.binding.TextOnlyBinding;
import app.consultation.binding.ThreeListBinding;
import app.consultation.binding.TipGoBinding;
import app.consultation.binding.TipItemBinding;
import app.consultation.binding.TitledScrollBinding;
import app.consultation.binding.TitleWebBindingImpl;
import app.consultation.binding.VideoItemBinding;
import app.consultation.binding.VideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case numbers 1 through 39, one per layout, used only inside this class as switch
     * labels. They start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
     * to mean "not one of these layouts". Reusing a number would send two layouts to one case, and
     * assigning 0 would make a layout look unknown.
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

    /**
     * Numbers 21 to 23 belong to fragment layouts and 24 to 39 to item layouts; the switch matches
     * by value, so this ordering has no effect on dispatch.
     */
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
     * Last constant; its value 39 equals the number of layouts and matches the initial capacities
     * given to layoutIds and sKeys.
     */
    private static final int LAYOUT_ITEMSERVICEMODE = 39;

    /**
     * Keyed by R.layout id and valued by a local constant. The reference is final but the array's
     * contents are not, so any entry put here from elsewhere would also reach getDataBinder's
     * switch. A capacity of 39 holds every entry without growing.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(39);

    static {
        // Filled once when the class initializes, before any getDataBinder call can read it. Each
        // R.layout id is put once; putting the same key again would replace the earlier constant
        // rather than add a second entry.
        layoutIds.put(R.layout.activity_appointment_result, LAYOUT_ACTIVITYAPPOINTMENTRESULT);
        layoutIds.put(R.layout.activity_browse_detail, LAYOUT_ACTIVITYBROWSEDETAIL);
        layoutIds.put(R.layout.activity_check_report, LAYOUT_ACTIVITYCHECKREPORT);
        layoutIds.put(R.layout.activity_check_report_item, LAYOUT_ACTIVITYCHECKREPORTITEM);
        layoutIds.put(R.layout.activity_consultation_record, LAYOUT_ACTIVITYCONSULTATIONRECORD);
        layoutIds.put(R.layout.activity_consultation_record_detail, LAYOUT_ACTIVITYCONSULTATIONRECORDDETAIL);
        layoutIds.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
        layoutIds.put(R.layout.activity_disease_input, LAYOUT_ACTIVITYDISEASEINPUT);
        layoutIds.put(R.layout.activity_doctor_info, LAYOUT_ACTIVITYDOCTORINFO);
        layoutIds.put(R.layout.activity_doctor_list, LAYOUT_ACTIVITYDOCTORLIST);
        layoutIds.put(R.layout.activity_evaluation_list, LAYOUT_ACTIVITYEVALUATIONLIST);
        layoutIds.put(R.layout.activity_history_message, LAYOUT_ACTIVITYHISTORYMESSAGE);
        layoutIds.put(R.layout.activity_history_message_play, LAYOUT_ACTIVITYHISTORYMESSAGEPLAY);
        layoutIds.put(R.layout.activity_informed_book, LAYOUT_ACTIVITYINFORMEDBOOK);
        layoutIds.put(R.layout.activity_inquiry_scheduling, LAYOUT_ACTIVITYINQUIRYSCHEDULING);
        layoutIds.put(R.layout.activity_inspection_report, LAYOUT_ACTIVITYINSPECTIONREPORT);
        layoutIds.put(R.layout.activity_inspection_report_item, LAYOUT_ACTIVITYINSPECTIONREPORTITEM);
        layoutIds.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
        layoutIds.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
        layoutIds.put(R.layout.activity_service_notice, LAYOUT_ACTIVITYSERVICENOTICE);
        // Fragment and item layouts share this table with the activity layouts, and getDataBinder
        // treats all three kinds the same way.
        layoutIds.put(R.layout.fragment_appointment_date_list, LAYOUT_FRAGMENTAPPOINTMENTDATELIST);
        layoutIds.put(R.layout.fragment_consultation_record, LAYOUT_FRAGMENTCONSULTATIONRECORD);
        layoutIds.put(R.layout.fragment_dept, LAYOUT_FRAGMENTDEPT);
        layoutIds.put(R.layout.item_appointment_schedule, LAYOUT_ITEMAPPOINTMENTSCHEDULE);
        layoutIds.put(R.layout.item_check_report_images, LAYOUT_ITEMCHECKREPORTIMAGES);
        layoutIds.put(R.layout.item_consultation_record, LAYOUT_ITEMCONSULTATIONRECORD);
        layoutIds.put(R.layout.item_dept_list, LAYOUT_ITEMDEPTLIST);
        layoutIds.put(R.layout.item_evaluation, LAYOUT_ITEMEVALUATION);
        layoutIds.put(R.layout.item_history_message_play, LAYOUT_ITEMHISTORYMESSAGEPLAY);
        layoutIds.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        layoutIds.put(R.layout.item_inquing_scheduling, LAYOUT_ITEMINQUINGSCHEDULING);
        layoutIds.put(R.layout.item_inspection_report_list, LAYOUT_ITEMINSPECTIONREPORTLIST);
        layoutIds.put(R.layout.item_inspection_report_project_list, LAYOUT_ITEMINSPECTIONREPORTPROJECTLIST);
        layoutIds.put(R.layout.item_pay_method, LAYOUT_ITEMPAYMETHOD);
        layoutIds.put(R.layout.item_player_audio, LAYOUT_ITEMPLAYERAUDIO);
        layoutIds.put(R.layout.item_quick_consulting_service, LAYOUT_ITEMQUICKCONSULTINGSERVICE);
        layoutIds.put(R.layout.item_schedule_dept, LAYOUT_ITEMSCHEDULEDEPT);
        layoutIds.put(R.layout.item_schedulind_date_week, LAYOUT_ITEMSCHEDULINDDATEWEEK);
        layoutIds.put(R.layout.item_service_mode, LAYOUT_ITEMSERVICEMODE);
    }

    /**
     * Builds the binding for one inflated root view and returns a new binding object on every
     * call, with no caching here. A layout id missing from layoutIds gives null rather than an
     * exception, which leaves the layout to another mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.item_image reads 30 (LAYOUT_ITEMIMAGE). An id from another module
        // reads the SparseIntArray default 0 and skips straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // layouts are never required to carry a tag by this method.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is an error, not an unknown layout, so it
            // throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag: "layout/" plus the layout name plus "_0". The
            // comparison calls equals on the literal, so a tag that is not a String just fails to
            // match and reaches the throw. Example: case 30 with tag "layout/item_image_0" builds
            // ImageDeleteBinding, while the same layout tagged "layout/item_image_1" throws
            // IllegalArgumentException naming item_image and the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPOINTMENTRESULT: {
                    if ("layout/activity_appointment_result_0".equals(tag)) {
                        // Each binding constructor gets the DataBindingComponent exactly as the
                        // caller passed it, together with the root view.
                        return new AppointmentResultBindingImpl(bindingComponent, view);
                    }
                    // Every case ends in its own throw, so no case falls through into the next.
                    // The message names the expected layout, which points a bad tag to one layout
                    // file.
                    throw new IllegalArgumentException("The tag for activity_appointment_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBROWSEDETAIL: {
                    if ("layout/activity_browse_detail_0".equals(tag)) {
                        // Binding class names do not follow layout names, for example
                        // activity_browse_detail builds ProgressWebBindingImpl. Each of the 39
                        // cases builds a different class, so changing one return affects only that
                        // layout.
                        return new ProgressWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_browse_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHECKREPORT: {
                    if ("layout/activity_check_report_0".equals(tag)) {
                        return new NoDataRefreshPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_check_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHECKREPORTITEM: {
                    if ("layout/activity_check_report_item_0".equals(tag)) {
                        return new DetailScrollBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_check_report_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONSULTATIONRECORD: {
                    if ("layout/activity_consultation_record_0".equals(tag)) {
                        return new ConsultationRecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consultation_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONSULTATIONRECORDDETAIL: {
                    if ("layout/activity_consultation_record_detail_0".equals(tag)) {
                        return new ConsultationRecordDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consultation_record_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONVERSATION: {
                    if ("layout/activity_conversation_0".equals(tag)) {
                        return new ConversationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDISEASEINPUT: {
                    if ("layout/activity_disease_input_0".equals(tag)) {
                        return new DiseaseInputBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_disease_input is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOCTORINFO: {
                    if ("layout/activity_doctor_info_0".equals(tag)) {
                        return new DoctorInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_doctor_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOCTORLIST: {
                    if ("layout/activity_doctor_list_0".equals(tag)) {
                        return new DoctorListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_doctor_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEVALUATIONLIST: {
                    if ("layout/activity_evaluation_list_0".equals(tag)) {
                        return new EvaluateListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_evaluation_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORYMESSAGE: {
                    if ("layout/activity_history_message_0".equals(tag)) {
                        return new HistoryMessageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history_message is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHISTORYMESSAGEPLAY: {
                    if ("layout/activity_history_message_play_0".equals(tag)) {
                        // activity_history_message_play builds VideoPlayerBindingImpl, while
                        // item_history_message_play (case 29) builds CardItemBinding. The activity
                        // and item layouts with similar names have separate tags and separate
                        // cases.
                        return new VideoPlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_history_message_play is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINFORMEDBOOK: {
                    if ("layout/activity_informed_book_0".equals(tag)) {
                        return new TitleWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_informed_book is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINQUIRYSCHEDULING: {
                    if ("layout/activity_inquiry_scheduling_0".equals(tag)) {
                        return new InquirySchedulingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inquiry_scheduling is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINSPECTIONREPORT: {
                    if ("layout/activity_inspection_report_0".equals(tag)) {
                        // The similar NoDataRefreshPageBinding belongs to activity_check_report in
                        // case 3. Each class is reached only through its own layout's tag.
                        return new NoDataRefreshListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspection_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINSPECTIONREPORTITEM: {
                    if ("layout/activity_inspection_report_item_0".equals(tag)) {
                        return new TitledScrollBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspection_report_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERPAY: {
                    if ("layout/activity_order_pay_0".equals(tag)) {
                        return new OrderPayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPAYRESULT: {
                    if ("layout/activity_pay_result_0".equals(tag)) {
                        return new PayResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSERVICENOTICE: {
                    if ("layout/activity_service_notice_0".equals(tag)) {
                        return new ServiceNoticeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_service_notice is invalid. Received: " + tag);
                }
                // Fragment layouts are handled like activity layouts: the
                // fragment_appointment_date_list tag builds DeptScheduleBinding.
                case  LAYOUT_FRAGMENTAPPOINTMENTDATELIST: {
                    if ("layout/fragment_appointment_date_list_0".equals(tag)) {
                        return new DeptScheduleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_appointment_date_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONSULTATIONRECORD: {
                    if ("layout/fragment_consultation_record_0".equals(tag)) {
                        return new RefreshListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_consultation_record is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEPT: {
                    if ("layout/fragment_dept_0".equals(tag)) {
                        return new ThreeListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dept is invalid. Received: " + tag);
                }
                // Item layouts, cases 24 to 39, follow the same pattern. Each call builds a fresh
                // binding, so several views inflated from one item layout get separate binding
                // objects.
                case  LAYOUT_ITEMAPPOINTMENTSCHEDULE: {
                    if ("layout/item_appointment_schedule_0".equals(tag)) {
                        return new TipGoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_appointment_schedule is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKREPORTIMAGES: {
                    if ("layout/item_check_report_images_0".equals(tag)) {
                        return new FourImagesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_check_report_images is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONSULTATIONRECORD: {
                    if ("layout/item_consultation_record_0".equals(tag)) {
                        return new DoctorCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_consultation_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEPTLIST: {
                    if ("layout/item_dept_list_0".equals(tag)) {
                        return new SingleTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dept_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEVALUATION: {
                    if ("layout/item_evaluation_0".equals(tag)) {
                        return new EvaluationItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHISTORYMESSAGEPLAY: {
                    if ("layout/item_history_message_play_0".equals(tag)) {
                        return new CardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_history_message_play is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGE: {
                    if ("layout/item_image_0".equals(tag)) {
                        return new ImageDeleteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                }
                // The name item_inquing_scheduling must be spelled the same in the tag literal,
                // the layout reference and the sKeys key, or the lookups stop matching.
                case  LAYOUT_ITEMINQUINGSCHEDULING: {
                    if ("layout/item_inquing_scheduling_0".equals(tag)) {
                        return new TipItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inquing_scheduling is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINSPECTIONREPORTLIST: {
                    if ("layout/item_inspection_report_list_0".equals(tag)) {
                        // item_inspection_report_list takes ConsultationItemBindingImpl (the
                        // report row its adapter binds), while item_inspection_report_project_list
                        // below takes LabResultItemBindingImpl.
                        return new ConsultationItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inspection_report_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINSPECTIONREPORTPROJECTLIST: {
                    if ("layout/item_inspection_report_project_list_0".equals(tag)) {
                        return new LabResultItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_inspection_report_project_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPAYMETHOD: {
                    if ("layout/item_pay_method_0".equals(tag)) {
                        return new PayMethodItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay_method is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLAYERAUDIO: {
                    if ("layout/item_player_audio_0".equals(tag)) {
                        return new VideoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_player_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMQUICKCONSULTINGSERVICE: {
                    if ("layout/item_quick_consulting_service_0".equals(tag)) {
                        return new FeeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_quick_consulting_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSCHEDULEDEPT: {
                    if ("layout/item_schedule_dept_0".equals(tag)) {
                        return new TextOnlyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedule_dept is invalid. Received: " + tag);
                }
                // item_schedulind_date_week also has to be spelled identically in the tag literal
                // and the sKeys key for both directions of lookup to succeed.
                case  LAYOUT_ITEMSCHEDULINDDATEWEEK: {
                    if ("layout/item_schedulind_date_week_0".equals(tag)) {
                        return new DateItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_schedulind_date_week is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSERVICEMODE: {
                    if ("layout/item_service_mode_0".equals(tag)) {
                        // This is the last case. Every value put into layoutIds in the static
                        // block has a case; a positive value without one would leave the switch
                        // and return null.
                        return new IconTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_service_mode is invalid. Received: " + tag);
                }
            }
        }
        // Reached when layoutIds gives 0 or another value that is not positive, or a positive
        // value with no case. Every matched case returns or throws before this line.
        return null;
    }

    /**
     * Variant for layouts bound from an array of root views, and the tag is read from the first
     * view only. None of this mapper's layouts is bound this way. A known layout has its tag
     * checked and then still gets null. Null input, empty input and unknown layouts return null at
     * once.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null and empty arrays return before views[0] is read, since reading it would otherwise
        // throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method; 0 means the layout belongs to some other mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A known layout whose first view has no tag throws here, as in the single-view
            // method; a tagged view continues on to null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Lists the mappers declared as dependencies: the androidx base adapters mapper and the
     * common mapper (app.DataBinderMapperImpl, the common layouts).
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added. New mapper instances are built on every call
        // and the list keeps them in insertion order, base adapters first.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a BR id into its name. Only BR._all is named here, and any other id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // So convertBrIdToString(BR._all) gives "_all", and any other int gives null.
        return localId == BR._all ? "_all" : null;
    }

    /**
     * Reverse of getDataBinder's tag check: turns a root tag string into its R.layout id. Unknown
     * tags and null both give 0, the value that marks no matching layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 early. HashMap.get(null) would also give null and so 0, but this
        // exit does not touch InnerLayoutIdLookup, so that class is not initialized for it.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/item_image_0" gives R.layout.item_image. "layout/item_image_1" or a tag
        // from another module is absent and gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check, because unboxing a null Integer throws
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder for the tag-to-id map. As a nested class, its static block runs on the first
     * getLayoutId call that passes the null check, not when DataBinderMapperImpl itself
     * initializes.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With the default 0.75 load factor, an initial capacity of 39 becomes a 64-bucket table
         * with a resize threshold of 48, so all 39 entries go in without a rehash. In the code
         * shown it is filled only in the static block and only read afterwards.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(39);

        static {
            // Keys are exactly the tag strings getDataBinder compares against. A layout added
            // there must get the same string here, or getLayoutId returns 0 for it.
            sKeys.put("layout/activity_appointment_result_0", R.layout.activity_appointment_result);
            sKeys.put("layout/activity_browse_detail_0", R.layout.activity_browse_detail);
            sKeys.put("layout/activity_check_report_0", R.layout.activity_check_report);
            sKeys.put("layout/activity_check_report_item_0", R.layout.activity_check_report_item);
            sKeys.put("layout/activity_consultation_record_0", R.layout.activity_consultation_record);
            sKeys.put("layout/activity_consultation_record_detail_0", R.layout.activity_consultation_record_detail);
            sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
            sKeys.put("layout/activity_disease_input_0", R.layout.activity_disease_input);
            sKeys.put("layout/activity_doctor_info_0", R.layout.activity_doctor_info);
            sKeys.put("layout/activity_doctor_list_0", R.layout.activity_doctor_list);
            sKeys.put("layout/activity_evaluation_list_0", R.layout.activity_evaluation_list);
            sKeys.put("layout/activity_history_message_0", R.layout.activity_history_message);
            sKeys.put("layout/activity_history_message_play_0", R.layout.activity_history_message_play);
            sKeys.put("layout/activity_informed_book_0", R.layout.activity_informed_book);
            sKeys.put("layout/activity_inquiry_scheduling_0", R.layout.activity_inquiry_scheduling);
            sKeys.put("layout/activity_inspection_report_0", R.layout.activity_inspection_report);
            sKeys.put("layout/activity_inspection_report_item_0", R.layout.activity_inspection_report_item);
            sKeys.put("layout/activity_order_pay_0", R.layout.activity_order_pay);
            sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
            sKeys.put("layout/activity_service_notice_0", R.layout.activity_service_notice);
            sKeys.put("layout/fragment_appointment_date_list_0", R.layout.fragment_appointment_date_list);
            sKeys.put("layout/fragment_consultation_record_0", R.layout.fragment_consultation_record);
            sKeys.put("layout/fragment_dept_0", R.layout.fragment_dept);
            sKeys.put("layout/item_appointment_schedule_0", R.layout.item_appointment_schedule);
            sKeys.put("layout/item_check_report_images_0", R.layout.item_check_report_images);
            sKeys.put("layout/item_consultation_record_0", R.layout.item_consultation_record);
            sKeys.put("layout/item_dept_list_0", R.layout.item_dept_list);
            sKeys.put("layout/item_evaluation_0", R.layout.item_evaluation);
            sKeys.put("layout/item_history_message_play_0", R.layout.item_history_message_play);
            sKeys.put("layout/item_image_0", R.layout.item_image);
            sKeys.put("layout/item_inquing_scheduling_0", R.layout.item_inquing_scheduling);
            // Values are R.layout ids, the same keys layoutIds uses, so the result of getLayoutId
            // can be passed straight back to getDataBinder.
            sKeys.put("layout/item_inspection_report_list_0", R.layout.item_inspection_report_list);
            sKeys.put("layout/item_inspection_report_project_list_0", R.layout.item_inspection_report_project_list);
            sKeys.put("layout/item_pay_method_0", R.layout.item_pay_method);
            sKeys.put("layout/item_player_audio_0", R.layout.item_player_audio);
            sKeys.put("layout/item_quick_consulting_service_0", R.layout.item_quick_consulting_service);
            sKeys.put("layout/item_schedule_dept_0", R.layout.item_schedule_dept);
            sKeys.put("layout/item_schedulind_date_week_0", R.layout.item_schedulind_date_week);
            sKeys.put("layout/item_service_mode_0", R.layout.item_service_mode);
        }
    }
}
