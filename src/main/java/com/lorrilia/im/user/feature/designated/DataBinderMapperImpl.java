/*
 * Resolves data-binding implementations for this module's two layouts. A layout resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant, then the root view's
 * tag is checked against the expected tag string before the matching binding class is constructed.
 * getLayoutId maps in the other direction, from tag to resource id. convertBrIdToString turns BR
 * ids into property names. collectDependencies returns further mappers from the base adapters,
 * core UI and common feature modules.
 */
package com.lorrilia.im.user.feature.designated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedFareBindingImpl;
import com.lorrilia.im.user.feature.designated.databinding.FragmentDesignatedPaymentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTDESIGNATEDFARE = 1;

  private static final int LAYOUT_FRAGMENTDESIGNATEDPAYMENT = 2;

  /**
   * Filled once at class load; it maps R.layout ids to the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.user.feature.designated.R.layout.fragment_designated_fare, LAYOUT_FRAGMENTDESIGNATEDFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrilia.im.user.feature.designated.R.layout.fragment_designated_payment, LAYOUT_FRAGMENTDESIGNATEDPAYMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, fragment_designated_payment's resource id yields 2 and takes the payment
    // branch, while a layout id from another module yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDESIGNATEDFARE: {
          // The tag must match exactly, including the _0 suffix; any other value throws
          // IllegalArgumentException with the received tag.
          if ("layout/fragment_designated_fare_0".equals(tag)) {
            return new FragmentDesignatedFareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_designated_fare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIGNATEDPAYMENT: {
          if ("layout/fragment_designated_payment_0".equals(tag)) {
            return new FragmentDesignatedPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_designated_payment is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No branch here constructs a binding, so even a known
      // layout whose view carries a tag ends at return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0 rather than a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added: base adapters first, then core UI, then
    // the common feature module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorrilia.im.user.core.ui.DataBinderMapperImpl());
    result.add(new com.lorrilia.im.user.feature.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * As a nested holder class, this table is built only on first use of convertBrIdToString. Its
     * entries mirror BR's constants one for one.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and loaded lazily on the first
     * getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_designated_fare_0", com.lorrilia.im.user.feature.designated.R.layout.fragment_designated_fare);
      sKeys.put("layout/fragment_designated_payment_0", com.lorrilia.im.user.feature.designated.R.layout.fragment_designated_payment);
    }
  }
}
