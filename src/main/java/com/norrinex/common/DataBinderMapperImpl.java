/*
 * Turns a layout resource id and an inflated view into the generated binding class for that
 * layout. A static table maps each of the module's 13 layout ids to a small local id, and
 * getDataBinding switches on that local id. It then checks that the view's tag names the expected
 * layout before building the binding. Layout ids outside the table give null; getDataBinders lists
 * one more mapper from the androidx base adapters.
 */
package com.norrinex.common;

import lib.databinding.DataBinderMapper;
import lib.databinding.BindingComponent;

import app.common.module.LayoutIds;
import app.common.module.databinding.FragmentBaseListBindingImpl;
import app.common.module.databinding.FragmentBaseListviewBindingImpl;
import app.common.module.databinding.ItemDoctorListAppointmentBindingImpl;
import app.common.module.databinding.ItemCardViewListBindingImpl;
import app.common.module.databinding.ItemSelectListPopupwindow2BindingImpl;
import app.common.module.databinding.ItamTabLayoutBindingImpl;
import app.common.module.databinding.ItemSelectListPopupwindow3BindingImpl;
import app.common.module.databinding.ItemTapBindingImpl;
import app.common.module.databinding.ItemTapRefundBindingImpl;
import app.common.module.databinding.ItemTapMyAttentionBindingImpl;
import app.common.module.databinding.ItemDoctorListBindingImpl;
import app.common.module.databinding.ItemUserViewBindingImpl;
import app.common.module.databinding.ItemSelectListPopupwindowBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and the
   * lookups below treat 0 as a layout this mapper does not handle. Each constant pairs with one
   * table entry and one switch case.
   */
  private static final int LAYOUT_FRAGMENTBASELIST = 1;

  private static final int LAYOUT_FRAGMENTBASELISTVIEW = 2;

  private static final int LAYOUT_ITAMTABLAYOUT = 3;

  private static final int LAYOUT_ITEMCARDVIEWLIST = 4;

  private static final int LAYOUT_ITEMDOCTORLIST = 5;

  private static final int LAYOUT_ITEMDOCTORLISTAPPOINTMENT = 6;

  private static final int LAYOUT_ITEMSELECTLISTPOPUPWINDOW = 7;

  private static final int LAYOUT_ITEMSELECTLISTPOPUPWINDOW2 = 8;

  private static final int LAYOUT_ITEMSELECTLISTPOPUPWINDOW3 = 9;

  private static final int LAYOUT_ITEMTAP = 10;

  private static final int LAYOUT_ITEMTAPMYATTENTION = 11;

  private static final int LAYOUT_ITEMTAPREFUND = 12;

  private static final int LAYOUT_ITEMUSERVIEW = 13;

  /**
   * Filled once in the static block below and only read afterwards; the capacity of 13 matches the
   * number of entries put into it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_base_listview, LAYOUT_FRAGMENTBASELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.itam_tab_layout, LAYOUT_ITAMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_card_view_list, LAYOUT_ITEMCARDVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_doctor_list, LAYOUT_ITEMDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_doctor_list_appointment, LAYOUT_ITEMDOCTORLISTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_select_list_popupwindow, LAYOUT_ITEMSELECTLISTPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_select_list_popupwindow2, LAYOUT_ITEMSELECTLISTPOPUPWINDOW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_select_list_popupwindow3, LAYOUT_ITEMSELECTLISTPOPUPWINDOW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_tap, LAYOUT_ITEMTAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_tap_my_attention, LAYOUT_ITEMTAPMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_tap_refund, LAYOUT_ITEMTAPREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_user_view, LAYOUT_ITEMUSERVIEW);
  }

  /**
   * Returns a one-element list holding the base adapters mapper from androidx.databinding.
   */
  @Override
  public List<DataBinderMapper> getDataBinders() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinding(BindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.item_tap maps to 10 (LAYOUT_ITEMTAP); an id never put in the table
    // returns 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view from a known layout must carry a tag; a missing tag throws RuntimeException before
      // any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can hold, 1 to 13, has a case, and each case either returns a
      // binding or throws, so the switch never falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASELIST: {
          // The expected tag has the form layout/ plus the layout name plus _0; any other tag
          // value throws IllegalArgumentException naming the layout and the tag received.
          if ("layout/fragment_base_list_0".equals(tag)) {
            return new FragmentBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELISTVIEW: {
          if ("layout/fragment_base_listview_0".equals(tag)) {
            return new FragmentBaseListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITAMTABLAYOUT: {
          if ("layout/itam_tab_layout_0".equals(tag)) {
            return new ItamTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itam_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDVIEWLIST: {
          if ("layout/item_card_view_list_0".equals(tag)) {
            return new ItemCardViewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_view_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORLIST: {
          if ("layout/item_doctor_list_0".equals(tag)) {
            return new ItemDoctorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORLISTAPPOINTMENT: {
          if ("layout/item_doctor_list_appointment_0".equals(tag)) {
            return new ItemDoctorListAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_list_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLISTPOPUPWINDOW: {
          if ("layout/item_select_list_popupwindow_0".equals(tag)) {
            return new ItemSelectListPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_list_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLISTPOPUPWINDOW2: {
          if ("layout/item_select_list_popupwindow2_0".equals(tag)) {
            return new ItemSelectListPopupwindow2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_list_popupwindow2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLISTPOPUPWINDOW3: {
          if ("layout/item_select_list_popupwindow3_0".equals(tag)) {
            return new ItemSelectListPopupwindow3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_list_popupwindow3 is invalid. Received: " + tag);
        }
        // Example: layoutId LayoutIds.item_tap gives local id 10, and a root view tagged
        // layout/item_tap_0 yields a new ItemTapBindingImpl.
        case  LAYOUT_ITEMTAP: {
          if ("layout/item_tap_0".equals(tag)) {
            return new ItemTapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tap is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAPMYATTENTION: {
          if ("layout/item_tap_my_attention_0".equals(tag)) {
            return new ItemTapMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tap_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAPREFUND: {
          if ("layout/item_tap_refund_0".equals(tag)) {
            return new ItemTapRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tap_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERVIEW: {
          if ("layout/item_user_view_0".equals(tag)) {
            return new ItemUserViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids the table does not contain.
    return null;
  }

  @Override
  public ViewDataBinding getDataBindingArray(BindingComponent component, View[] views,
      int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout in the table only the first view's tag is checked, and a null tag throws
    // RuntimeException.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method returns null for known and unknown
    // layouts alike.
    return null;
  }
}
