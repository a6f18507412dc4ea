/*
 * Turns an inflated view and its layout resource id into the matching generated binding class.
 * First the resource id goes to a small local number through a static table. Then the view's tag
 * string is checked against the name expected for that layout, and only a match builds the
 * binding. A second table maps the same tag strings back to resource ids. Both tables and the
 * switch cases must list the same thirteen layouts in step.
 */
package app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.common.databinding.FragmentBaseListBinding;
import com.app.common.databinding.FragmentBaseListviewBinding;
import com.app.common.databinding.ItamTabLayoutBinding;
import com.app.common.databinding.ItemCardViewListBinding;
import com.app.common.databinding.ItemDoctorListAppointmentBinding;
import com.app.common.databinding.ItemDoctorListBinding;
import com.app.common.databinding.ItemSelectListPopupwindow2Binding;
import com.app.common.databinding.ItemSelectListPopupwindow3Binding;
import com.app.common.databinding.ItemSelectListPopupwindowBinding;
import com.app.common.databinding.ItemTapBinding;
import com.app.common.databinding.ItemTapMyAttentionBinding;
import com.app.common.databinding.ItemTapRefundBinding;
import com.app.common.databinding.ItemUserViewBinding;

import com.norrinex.patient2qbj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A mapper that knows only the thirteen layouts registered below and hands any other id back as
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Maps layout resource ids to local numbers 1 to 13. SparseIntArray.get returns 0 for an
     * absent key, so 0 is kept free to mean "not one of ours".
     */
    public static final SparseIntArray layoutIdMap;

    static {
        // The initial capacity of 13 equals the number of entries put in, so the table need not
        // grow.
        layoutIdMap = new SparseIntArray( 13 );
        layoutIdMap.put( R.layout.fragment_base_list, 1 );
        layoutIdMap.put( R.layout.fragment_base_listview, 2 );
        layoutIdMap.put( R.layout.itam_tab_layout, 3 );
        layoutIdMap.put( R.layout.item_card_view_list, 4 );
        layoutIdMap.put( R.layout.item_doctor_list, 5 );
        layoutIdMap.put( R.layout.item_doctor_list_appointment, 6 );
        layoutIdMap.put( R.layout.item_select_list_popupwindow, 7 );
        layoutIdMap.put( R.layout.item_select_list_popupwindow2, 8 );
        layoutIdMap.put( R.layout.item_select_list_popupwindow3, 9 );
        layoutIdMap.put( R.layout.item_tap, 10 );
        layoutIdMap.put( R.layout.item_tap_my_attention, 11 );
        layoutIdMap.put( R.layout.item_tap_refund, 12 );
        layoutIdMap.put( R.layout.item_user_view, 13 );
    }

    /**
     * Resolves one root view. Example: R.layout.item_tap maps to 10, and a tag of
     * "layout/item_tap_0" then yields an ItemTapBinding. Any other tag on that layout throws.
     */
    @Override
    public ViewDataBinding getDataBinder( DataBindingComponent bindingComponent, View view, int layoutId ) {
        // An unknown layout id yields 0 here, so the method falls to the final return null.
        int localizedLayoutId = layoutIdMap.get( layoutId );
        if ( localizedLayoutId > 0 ) {
            // The tag is read only once the layout is known to be ours. A null tag on a known
            // layout is treated as an error, not as a miss.
            final Object tag = view.getTag();
            if ( tag == null ) {
                throw new RuntimeException( "view must have a tag" );
            }
            // The cases cover every value put in layoutIdMap. Every case either returns or throws,
            // so no case falls through into the next.
            switch ( localizedLayoutId ) {
                case 1:
                    // The literal is the receiver of equals, so a tag that is not a String fails
                    // the match and leads to the exception below rather than to a cast error.
                    if ( "layout/fragment_base_list_0".equals( tag ) ) {
                        return new FragmentBaseListBinding( bindingComponent, view );
                    }
                    // Reports the tag it got, to show which view carried the wrong layout tag.
                    throw new IllegalArgumentException( "The tag for fragment_base_list is invalid. Received: " + tag );
                case 2:
                    if ( "layout/fragment_base_listview_0".equals( tag ) ) {
                        return new FragmentBaseListviewBinding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for fragment_base_listview is invalid. Received: " + tag );
                case 3:
                    if ( "layout/itam_tab_layout_0".equals( tag ) ) {
                        return new ItamTabLayoutBinding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for itam_tab_layout is invalid. Received: " + tag );
                case 4:
                    if ( "layout/item_card_view_list_0".equals( tag ) ) {
                        return new ItemCardViewListBinding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for item_card_view_list is invalid. Received: " + tag );
                case 5:
                    if ( "layout/item_doctor_list_0".equals( tag ) ) {
                        return new ItemDoctorListBinding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for item_doctor_list is invalid. Received: " + tag );
                case 6:
                    if ( "layout/item_doctor_list_appointment_0".equals( tag ) ) {
                        return new ItemDoctorListAppointmentBinding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for item_doctor_list_appointment is invalid. Received: " + tag );
                case 7:
                    if ( "layout/item_select_list_popupwindow_0".equals( tag ) ) {
                        return new ItemSelectListPopupwindowBinding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for item_select_list_popupwindow is invalid. Received: " + tag );
                case 8:
                    if ( "layout/item_select_list_popupwindow2_0".equals( tag ) ) {
                        return new ItemSelectListPopupwindow2Binding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for item_select_list_popupwindow2 is invalid. Received: " + tag );
                case 9:
                    if ( "layout/item_select_list_popupwindow3_0".equals( tag ) ) {
                        return new ItemSelectListPopupwindow3Binding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for item_select_list_popupwindow3 is invalid. Received: " + tag );
                case 10:
                    if ( "layout/item_tap_0".equals( tag ) ) {
                        return new ItemTapBinding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for item_tap is invalid. Received: " + tag );
                case 11:
                    if ( "layout/item_tap_my_attention_0".equals( tag ) ) {
                        return new ItemTapMyAttentionBinding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for item_tap_my_attention is invalid. Received: " + tag );
                case 12:
                    if ( "layout/item_tap_refund_0".equals( tag ) ) {
                        return new ItemTapRefundBinding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for item_tap_refund is invalid. Received: " + tag );
                case 13:
                    if ( "layout/item_user_view_0".equals( tag ) ) {
                        return new ItemUserViewBinding( bindingComponent, view );
                    }
                    throw new IllegalArgumentException( "The tag for item_user_view is invalid. Received: " + tag );
            }
        }
        // Reached only for layout ids that are absent from layoutIdMap.
        return null;
    }

    /**
     * This overload never builds a binding: it returns null on every path. On the way it still
     * throws when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder( DataBindingComponent bindingComponent, View[] views, int layoutId ) {
        // A null or empty array returns at once, before views[0] is read, so it cannot index out
        // of bounds.
        if ( views == null || views.length == 0 ) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get( layoutId );
        if ( localizedLayoutId > 0 ) {
            // No known layout has multiple root views; only the tag is checked.
            final Object tag = views[ 0 ].getTag();
            if ( tag == null ) {
                throw new RuntimeException( "view must have a tag" );
            }
        }
        // Tagged views of known layouts also end here with null.
        return null;
    }

    /**
     * Returns a single dependency mapper from the androidx base adapters library, so lookups this
     * class does not handle can go to it.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>( 1 );
        result.add( new androidx.databinding.library.baseAdapters.DataBinderMapperImpl() );
        return result;
    }

    /**
     * Only local id 0 has a name, "_all". Any other id gets null back from the SparseArray.
     */
    @Override
    public String convertBrIdToString( int localId ) {
        String tmpVal = InnerBrLookup.sKeys.get( localId );
        return tmpVal;
    }

    /**
     * The inverse of the tag checks above: a tag such as "layout/item_tap_0" gives
     * R.layout.item_tap.
     */
    @Override
    public int getLayoutId( String tag ) {
        // A null tag returns 0 before the map is touched.
        if ( tag == null ) {
            return 0;
        }
        // An unknown tag gives a null Integer. It is turned into 0 here rather than unboxed, which
        // would throw a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get( tag );
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A nested holder whose static initializer runs only on first use, so the table is built only
     * when convertBrIdToString is first called.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>( 1 );

        static {
            sKeys.put( 0, "_all" );
        }
    }

    /**
     * Built on the first call to getLayoutId, by the same holder pattern.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 13 is the entry count. The default load factor of 0.75 may still make the map
         * resize once.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>( 13 );

        static {
            // Each key must match, character for character, the literal that getDataBinder
            // compares for the same layout; otherwise a layout would resolve in one direction but
            // not the other.
            sKeys.put( "layout/fragment_base_list_0", R.layout.fragment_base_list );
            sKeys.put( "layout/fragment_base_listview_0", R.layout.fragment_base_listview );
            sKeys.put( "layout/itam_tab_layout_0", R.layout.itam_tab_layout );
            sKeys.put( "layout/item_card_view_list_0", R.layout.item_card_view_list );
            sKeys.put( "layout/item_doctor_list_0", R.layout.item_doctor_list );
            sKeys.put( "layout/item_doctor_list_appointment_0", R.layout.item_doctor_list_appointment );
            sKeys.put( "layout/item_select_list_popupwindow_0", R.layout.item_select_list_popupwindow );
            sKeys.put( "layout/item_select_list_popupwindow2_0", R.layout.item_select_list_popupwindow2 );
            sKeys.put( "layout/item_select_list_popupwindow3_0", R.layout.item_select_list_popupwindow3 );
            sKeys.put( "layout/item_tap_0", R.layout.item_tap );
            sKeys.put( "layout/item_tap_my_attention_0", R.layout.item_tap_my_attention );
            sKeys.put( "layout/item_tap_refund_0", R.layout.item_tap_refund );
            // Thirteen entries, the same layouts in the same order as layoutIdMap.
            sKeys.put( "layout/item_user_view_0", R.layout.item_user_view );
        }
    }
}
