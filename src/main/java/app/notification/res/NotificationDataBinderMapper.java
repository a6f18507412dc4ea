/*
 * Maps the notification module's layouts to their generated binding classes. Each of the 13
 * layouts gets a small internal number in INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder turns a layout
 * id into that number, requires the root view's tag to equal the expected "layout/<name>_0"
 * string, and then builds the matching binding class. getLayoutId goes the other way, from tag
 * string back to layout id, through the InnerLayoutIdLookup map. Both tables must list the same
 * layouts under the same tag strings, or lookups in one direction will miss. collectDependencies
 * names two further mappers.
 */
package app.notification.res;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.DataBinderMapperImpl;

import app.notification.databinding.ApplicationItemBindingImpl;
import app.notification.databinding.CardDetailBindingImpl;
import app.notification.databinding.ItemMessageBindingImpl;
import app.notification.databinding.ItemReadBindingImpl;
import app.notification.databinding.ItemReadSimpleBindingImpl;
import app.notification.databinding.MenuUnreadBindingImpl;
import app.notification.databinding.MessageListBindingImpl;
import app.notification.databinding.NoticeItemBindingImpl;
import app.notification.databinding.OrderNotificationBindingImpl;
import app.notification.databinding.PlatformNotificationBindingImpl;
import app.notification.databinding.InHospitalNotificationBindingImpl;
import app.notification.databinding.RefreshRecyclerBindingImpl;
import app.notification.databinding.TitleTimeContentBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class NotificationDataBinderMapper extends DataBinderMapper {

    /**
     * The internal numbers run densely from 1 to 13 and start at 1 because SparseIntArray.get
     * returns 0 for a missing key, so 0 has to mean "not this mapper's layout".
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

    private static final int LAYOUT_ITEMPLATFORNNOTIFICATIONLIST = 13;

    /**
     * Sized for exactly the 13 entries put in the static block below; a layout added here also
     * needs a constant above, a case in getDataBinder and a key in InnerLayoutIdLookup.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_notification, LAYOUT_ACTIVITYCONSULTATIONNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_hospital_notification, LAYOUT_ACTIVITYINHOSPITALNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_notification, LAYOUT_ACTIVITYORDERNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_notice_detail, LAYOUT_ACTIVITYPLATFORMNOTICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_notification, LAYOUT_ACTIVITYPLATFORMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_tab, LAYOUT_ACTIVITYWRITETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_chet_list, LAYOUT_FRAGMENTMSGCHETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_notification_list, LAYOUT_ITEMCONSULTATIONNOTIFICATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_list, LAYOUT_ITEMCONVERSATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_hospital_notification_list, LAYOUT_ITEMINHOSPITALNOTIFICATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_notification_list, LAYOUT_ITEMORDERNOTIFICATIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platforn_notification_list, LAYOUT_ITEMPLATFORNNOTIFICATIONLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_msg yields 7, while a layout id this mapper does not know
        // yields 0 and skips straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Inflated binding roots carry a tag naming their layout; a missing tag means the view
            // did not come from a binding layout, so it is rejected outright.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact "_0" tag for its layout. For fragment_msg, a root
            // tagged "layout/fragment_msg_0" yields a MessageListBindingImpl, and any other tag
            // throws IllegalArgumentException with the received tag in the message.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCONSULTATIONNOTIFICATION: {
                    if ("layout/activity_consultation_notification_0".equals(tag)) {
                        // The binding class names do not follow the layout names, as with this
                        // layout and RefreshRecyclerBindingImpl, so each pairing in this switch
                        // has to be read case by case.
                        return new RefreshRecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consultation_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINHOSPITALNOTIFICATION: {
                    if ("layout/activity_in_hospital_notification_0".equals(tag)) {
                        return new InHospitalNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_in_hospital_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYORDERNOTIFICATION: {
                    if ("layout/activity_order_notification_0".equals(tag)) {
                        return new OrderNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLATFORMNOTICEDETAIL: {
                    if ("layout/activity_platform_notice_detail_0".equals(tag)) {
                        return new TitleTimeContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_platform_notice_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLATFORMNOTIFICATION: {
                    if ("layout/activity_platform_notification_0".equals(tag)) {
                        return new PlatformNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_platform_notification is invalid. Received: " + tag);
                }
                // activity_write_tab is bound with CardDetailBindingImpl, another pairing that
                // cannot be inferred from the layout name.
                case  LAYOUT_ACTIVITYWRITETAB: {
                    if ("layout/activity_write_tab_0".equals(tag)) {
                        return new CardDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_write_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMSG: {
                    if ("layout/fragment_msg_0".equals(tag)) {
                        return new MessageListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMSGCHETLIST: {
                    if ("layout/fragment_msg_chet_list_0".equals(tag)) {
                        return new MenuUnreadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_msg_chet_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONSULTATIONNOTIFICATIONLIST: {
                    if ("layout/item_consultation_notification_list_0".equals(tag)) {
                        return new ApplicationItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_consultation_notification_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCONVERSATIONLIST: {
                    if ("layout/item_conversation_list_0".equals(tag)) {
                        return new ItemMessageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_conversation_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINHOSPITALNOTIFICATIONLIST: {
                    if ("layout/item_in_hospital_notification_list_0".equals(tag)) {
                        return new NoticeItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_in_hospital_notification_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERNOTIFICATIONLIST: {
                    if ("layout/item_order_notification_list_0".equals(tag)) {
                        return new ItemReadBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_notification_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLATFORNNOTIFICATIONLIST: {
                    if ("layout/item_platforn_notification_list_0".equals(tag)) {
                        return new ItemReadSimpleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_platforn_notification_list is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds exactly two mappers, the androidx base-adapters one and
        // app.DataBinderMapperImpl, so its initial capacity is set to 2.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR._all resolves, to "_all"; every other id gives null.
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0, which also keeps the map lookup from being handed a null
        // key.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags map to 0 instead of unboxing a null Integer; for example
        // "layout/fragment_msg_0" returns R.layout.fragment_msg.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Held in a nested class so this map is filled only on first use, when the class is
     * initialized, not when the outer mapper loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 13 matches the entries below; each key must be exactly the same string that
         * getDataBinder compares the view tag against.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(13);

        static {
            sKeys.put("layout/activity_consultation_notification_0", R.layout.activity_consultation_notification);
            sKeys.put("layout/activity_in_hospital_notification_0", R.layout.activity_in_hospital_notification);
            sKeys.put("layout/activity_order_notification_0", R.layout.activity_order_notification);
            sKeys.put("layout/activity_platform_notice_detail_0", R.layout.activity_platform_notice_detail);
            sKeys.put("layout/activity_platform_notification_0", R.layout.activity_platform_notification);
            sKeys.put("layout/activity_write_tab_0", R.layout.activity_write_tab);
            sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
            sKeys.put("layout/fragment_msg_chet_list_0", R.layout.fragment_msg_chet_list);
            sKeys.put("layout/item_consultation_notification_list_0", R.layout.item_consultation_notification_list);
            sKeys.put("layout/item_conversation_list_0", R.layout.item_conversation_list);
            sKeys.put("layout/item_in_hospital_notification_list_0", R.layout.item_in_hospital_notification_list);
            sKeys.put("layout/item_order_notification_list_0", R.layout.item_order_notification_list);
            sKeys.put("layout/item_platforn_notification_list_0", R.layout.item_platforn_notification_list);
        }
    }
}
