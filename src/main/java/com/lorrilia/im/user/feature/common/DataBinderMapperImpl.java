/*
 * Maps this module's four data-binding layouts to their binding classes. getDataBinder first
 * translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, switches
 * on it, and checks the view's tag string before it constructs the binding. getLayoutId and
 * convertBrIdToString use the two inner static tables for reverse lookups, and collectDependencies
 * lists the base adapters mapper and the core ui module's mapper.
 */
package com.lorrilia.im.user.feature.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.user.feature.common.databinding.FragmentCommPaymentBindingImpl;
import com.lorrilia.im.user.feature.common.databinding.ItemCardInfoBindingImpl;
import com.lorrilia.im.user.feature.common.databinding.ItemServiceTypeBindingImpl;
import com.lorrilia.im.user.feature.common.databinding.ViewCardViewpagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTCOMMPAYMENT = 1;

  private static final int LAYOUT_ITEMCARDINFO = 2;

  private static final int LAYOUT_ITEMSERVICETYPE = 3;

  private static final int LAYOUT_VIEWCARDVIEWPAGER = 4;

  /**
   * Its capacity of 4 matches the four layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comm_payment, LAYOUT_FRAGMENTCOMMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_info, LAYOUT_ITEMCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_type, LAYOUT_ITEMSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_viewpager, LAYOUT_VIEWCARDVIEWPAGER);
  }

  /**
   * Returns null for a layout id unknown here, throws RuntimeException for an untagged view, and
   * throws IllegalArgumentException when the tag differs from the layout's expected tag string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.item_card_info maps to 2, so a view tagged layout/item_card_info_0
      // gets an ItemCardInfoBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOMMPAYMENT: {
          if ("layout/fragment_comm_payment_0".equals(tag)) {
            return new FragmentCommPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comm_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDINFO: {
          if ("layout/item_card_info_0".equals(tag)) {
            return new ItemCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICETYPE: {
          if ("layout/item_service_type_0".equals(tag)) {
            return new ItemServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDVIEWPAGER: {
          if ("layout/view_card_viewpager_0".equals(tag)) {
            return new ViewCardViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_viewpager is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as layout/item_card_info_0 back to R.layout.item_card_info. A null or unknown
   * tag gives 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for ids outside 0 to 19, because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The capacity of 2 matches the two mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrilia.im.user.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from variable id to name, read by convertBrIdToString. Its capacity of 20 equals
   * the number of entries put.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Each key equals the matching constant in BR, so a variable added there needs an entry
      // here.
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
   * Keyed by the same tag strings getDataBinder compares against, so a tag must change in both
   * places for getLayoutId and getDataBinder to agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_comm_payment_0", R.layout.fragment_comm_payment);
      sKeys.put("layout/item_card_info_0", R.layout.item_card_info);
      sKeys.put("layout/item_service_type_0", R.layout.item_service_type);
      sKeys.put("layout/view_card_viewpager_0", R.layout.view_card_viewpager);
    }
  }
}
