/*
 * Holds three Gson-exposed response fields and returns them through the four overridden accessors,
 * with no style list.
 */
package com.talrevia.mapsdk.auth;

import com.google.gson.annotations.Expose;

import java.util.Collections;
import java.util.List;

public class DevAuthResult implements c {
  @Expose private int resCode;
  @Expose private String resMsg;
  @Expose private String resValue;

  @Override
  public int a() {
    return resCode;
  }

  @Override
  public String b() {
    return resMsg;
  }

  @Override
  public String c() {
    // Appends resValue to the string from constants.b.e(); a null resValue puts the text null at
    // the end.
    return com.talrevia.mapsdk.constants.b.e() + resValue;
  }

  @Override
  public List<AuthMapStyle> d() {
    return Collections.emptyList();
  }
}
