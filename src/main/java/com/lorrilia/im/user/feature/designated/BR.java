/*
 * Holds the integer ids that name the bindable properties of this module's data-binding layouts.
 * DataBinderMapperImpl's InnerBrLookup maps each id back to the identical name, so the two lists
 * must change together.
 */
package com.lorrilia.im.user.feature.designated;

public class BR {
  /**
   * Id 0 is used to notify a change to every bound property at once.
   */
  public static final int _all = 0;

  public static final int alert = 1;

  public static final int cardType = 2;

  public static final int count = 3;

  public static final int couponList = 4;

  public static final int description = 5;

  public static final int fare = 6;

  public static final int fareInfo = 7;

  public static final int historyType = 8;

  public static final int imgRes = 9;

  public static final int isDescription = 10;

  public static final int length = 11;

  public static final int model = 12;

  public static final int placeholder = 13;

  public static final int point = 14;

  public static final int selectedCard = 15;

  public static final int selectedCoupon = 16;

  public static final int serviceName = 17;

  public static final int title = 18;

  public static final int vm = 19;
}
