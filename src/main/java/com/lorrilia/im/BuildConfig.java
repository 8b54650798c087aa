package com.lorrilia.im;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorrilia.im";
  public static final String BUILD_TYPE = "release";
  public static final String NAVER_CLIENT_ID = "1";
  public static final String NAVER_CLIENT_SECRET = "2";
  public static final String NAVER_CLIENT_ID_STAGE = "3";
  public static final String NAVER_CLIENT_SECRET_STAGE = "4";
  public static final String API_SERVER_HOST = "https://rider-api.example";
  public static final String API_SERVER_MAP_HOST = "https://maps-api.example";
  public static final String API_REPLACEMENT_SERVER_HOST = "https://replacement-driver-api.example";
  public static final String WEB_SITE_AUTHORITY = "support.example";
  public static final String WEB_SITE_RESERVATION_AUTHORITY = "reservation.example";
  public static final int VERSION_CODE = 545;
  public static final String VERSION_NAME = "2.1.30";
  public static final boolean RELEASE = true;
}
