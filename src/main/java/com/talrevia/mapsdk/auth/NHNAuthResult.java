/*
 * Holds a response split into a header, a result string and a data block with a style list.
 */
package com.talrevia.mapsdk.auth;

import java.util.Collections;
import java.util.List;

public class NHNAuthResult implements c {
  private Data data;
  private ResultHeader header;
  private String result;

  @Override
  public int a() {
    // Requires header to be set; a null header raises NullPointerException here and in b().
    return header.resultCode;
  }

  @Override
  public String b() {
    return header.resultMessage;
  }

  @Override
  public String c() {
    return result;
  }

  @Override
  public List<AuthMapStyle> d() {
    // Falls back to an immutable empty list when either the data block or its list is absent.
    if (data != null && data.styleList != null) {
      return data.styleList;
    }
    return Collections.emptyList();
  }

  private class ResultHeader {
    private String isSuccessful;
    private int resultCode;
    private String resultMessage;
  }

  public class Data {
    public int count;
    public List<AuthMapStyle> styleList;
  }
}
