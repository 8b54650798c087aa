/*
 * Turns Android layout resource ids into binding objects for nine layouts. A resource id is first
 * mapped to a small local number, and then the root view's tag must equal the expected
 * "layout/<name>_0" string before the matching binding class is built. getLayoutId goes the other
 * way, from tag string to resource id, and convertBrIdToString maps BR numbers to property names.
 * Layouts and properties outside these tables are left to the four mappers returned by
 * collectDependencies.
 */
package com.lorrilia.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.databinding.ActivityAgeConfirmBindingImpl;
import com.lorrilia.im.databinding.FragmentBusinessJoinInquiryBindingImpl;
import com.lorrilia.im.databinding.FragmentBusinessReservationInquiryBindingImpl;
import com.lorrilia.im.databinding.FragmentOutstandingCategoryBindingImpl;
import com.lorrilia.im.databinding.FragmentPrivateAccountBindingImpl;
import com.lorrilia.im.databinding.FragmentUsedCategoryBindingImpl;
import com.lorrilia.im.databinding.ItemAccountColumnBindingImpl;
import com.lorrilia.im.databinding.ItemDatePickerBindingImpl;
import com.lorrilia.im.databinding.ItemInputBusinessInquiryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; all lookups use static tables that are filled once, in static
 * initialisers, when each class is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYAGECONFIRM = 1;

  private static final int LAYOUT_FRAGMENTBUSINESSJOININQUIRY = 2;

  private static final int LAYOUT_FRAGMENTBUSINESSRESERVATIONINQUIRY = 3;

  private static final int LAYOUT_FRAGMENTOUTSTANDINGCATEGORY = 4;

  private static final int LAYOUT_FRAGMENTPRIVATEACCOUNT = 5;

  private static final int LAYOUT_FRAGMENTUSEDCATEGORY = 6;

  private static final int LAYOUT_ITEMACCOUNTCOLUMN = 7;

  private static final int LAYOUT_ITEMDATEPICKER = 8;

  private static final int LAYOUT_ITEMINPUTBUSINESSINQUIRY = 9;

  /**
   * Keys are generated R.layout ids and values are the LAYOUT_ constants; the capacity of 9
   * matches the nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.R.layout.activity_age_confirm, LAYOUT_ACTIVITYAGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.R.layout.fragment_business_join_inquiry, LAYOUT_FRAGMENTBUSINESSJOININQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.R.layout.fragment_business_reservation_inquiry, LAYOUT_FRAGMENTBUSINESSRESERVATIONINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.R.layout.fragment_outstanding_category, LAYOUT_FRAGMENTOUTSTANDINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.R.layout.fragment_private_account, LAYOUT_FRAGMENTPRIVATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.R.layout.fragment_used_category, LAYOUT_FRAGMENTUSEDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.R.layout.item_account_column, LAYOUT_ITEMACCOUNTCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.R.layout.item_date_picker, LAYOUT_ITEMDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.R.layout.item_input_business_inquiry, LAYOUT_ITEMINPUTBUSINESSINQUIRY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unrecognised layoutId gives 0, skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout id is recognised, a missing tag is an error: the method throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in the lookup has a case here; a new table entry without a case would
      // fall through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGECONFIRM: {
          // Only the _0 tag is accepted; any other tag, for example
          // "layout/activity_age_confirm_1", throws IllegalArgumentException that names the tag
          // received.
          if ("layout/activity_age_confirm_0".equals(tag)) {
            return new ActivityAgeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_age_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSJOININQUIRY: {
          if ("layout/fragment_business_join_inquiry_0".equals(tag)) {
            return new FragmentBusinessJoinInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_join_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSRESERVATIONINQUIRY: {
          if ("layout/fragment_business_reservation_inquiry_0".equals(tag)) {
            return new FragmentBusinessReservationInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_reservation_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTSTANDINGCATEGORY: {
          if ("layout/fragment_outstanding_category_0".equals(tag)) {
            return new FragmentOutstandingCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outstanding_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATEACCOUNT: {
          if ("layout/fragment_private_account_0".equals(tag)) {
            return new FragmentPrivateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSEDCATEGORY: {
          if ("layout/fragment_used_category_0".equals(tag)) {
            return new FragmentUsedCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_used_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTCOLUMN: {
          if ("layout/item_account_column_0".equals(tag)) {
            return new ItemAccountColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEPICKER: {
          if ("layout/item_date_picker_0".equals(tag)) {
            return new ItemDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINPUTBUSINESSINQUIRY: {
          if ("layout/item_input_business_inquiry_0".equals(tag)) {
            return new ItemInputBusinessInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_business_inquiry is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-view form, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag of views[0] is checked; a known layout with a tag still ends at return null,
    // because no branch builds a binding from an array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // Needs the exact tag string; for example, "layout/item_date_picker_0" gives
    // R.layout.item_date_picker, while any other spelling gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id that is not stored, such as 20 or any negative number, because
    // SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call with four mappers: the library's base-adapter mapper and
    // three module mappers. The initial capacity of 4 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrilia.im.user.core.ui.DataBinderMapperImpl());
    result.add(new com.lorrilia.im.user.feature.common.DataBinderMapperImpl());
    result.add(new com.lorrilia.im.user.feature.designated.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR: each key from 0 to 19 maps to the name of the BR constant with that value. A BR
   * field added without an entry here makes convertBrIdToString return null for it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "alert");
      sKeys.put(2, "cardType");
      sKeys.put(3, "count");
      sKeys.put(4, "couponList");
      sKeys.put(5, "description");
      sKeys.put(6, "fare");
      sKeys.put(7, "fareInfo");
      sKeys.put(8, "historyType");
      sKeys.put(9, "imgRes");
      sKeys.put(10, "isDescription");
      sKeys.put(11, "length");
      sKeys.put(12, "model");
      sKeys.put(13, "placeholder");
      sKeys.put(14, "point");
      sKeys.put(15, "selectedCard");
      sKeys.put(16, "selectedCoupon");
      sKeys.put(17, "serviceName");
      sKeys.put(18, "title");
      sKeys.put(19, "vm");
    }
  }

  /**
   * Keys are exactly the nine tag strings that getDataBinder accepts, and each value is the
   * resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the matching LAYOUT_ constant. Both tables
   * must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_age_confirm_0", com.lorrilia.im.R.layout.activity_age_confirm);
      sKeys.put("layout/fragment_business_join_inquiry_0", com.lorrilia.im.R.layout.fragment_business_join_inquiry);
      sKeys.put("layout/fragment_business_reservation_inquiry_0", com.lorrilia.im.R.layout.fragment_business_reservation_inquiry);
      sKeys.put("layout/fragment_outstanding_category_0", com.lorrilia.im.R.layout.fragment_outstanding_category);
      sKeys.put("layout/fragment_private_account_0", com.lorrilia.im.R.layout.fragment_private_account);
      sKeys.put("layout/fragment_used_category_0", com.lorrilia.im.R.layout.fragment_used_category);
      sKeys.put("layout/item_account_column_0", com.lorrilia.im.R.layout.item_account_column);
      sKeys.put("layout/item_date_picker_0", com.lorrilia.im.R.layout.item_date_picker);
      sKeys.put("layout/item_input_business_inquiry_0", com.lorrilia.im.R.layout.item_input_business_inquiry);
    }
  }
}
